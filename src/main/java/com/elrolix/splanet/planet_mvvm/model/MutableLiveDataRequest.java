/*
 * Request whose tag is the LiveData that receives its Resource results; a null tag is rejected at
 * construction, so callbacks can set values on it without checking.
 */
package com.elrolix.splanet.planet_mvvm.model;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_base.Request;

public class MutableLiveDataRequest extends Request<MutableLiveData<Resource>> {
    public MutableLiveDataRequest(MutableLiveData<Resource> tag) {
        if (tag == null) {
            throw new NullPointerException("MutableLiveDataRequest, tag must not be null");
        }
        this.mTag = tag;
    }
}
