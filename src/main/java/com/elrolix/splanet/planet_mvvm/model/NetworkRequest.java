/*
 * Mutable HTTP request description (method, URL, headers, typed body and params), built on a
 * LiveData-tagged request so repositories can post results back to whoever created it.
 */
package com.elrolix.splanet.planet_mvvm.model;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

public class NetworkRequest<Body> extends MutableLiveDataRequest {
    /**
     * http method
     */
    public int mMethod;
    /**
     * http url
     */
    public String mUrl;
    /**
     * http headers
     */
    public Map<String, String> mHeaders;
    /**
     * http body
     */
    public Body mBody;
    /**
     * http params
     */
    public Map<String,Object> mParams;

    public NetworkRequest(final MutableLiveData<Resource> tag) {
        super(tag);
    }

    @Override
    public String toString() {
        // Used by the repository's debug logging; prints every field, header values included.
        return "NetworkRequest{" +
                "mMethod=" + mMethod +
                ", mUrl='" + mUrl + '\'' +
                ", mHeaders=" + mHeaders +
                ", mBody=" + mBody +
                ", mParams=" + mParams +
                '}';
    }
}
