/*
 * Wraps upload-thumbnail response data together with local context: source image and encoded
 * thumbnail paths, a Uri, a delete-after-upload flag and the request as a key-value map; result()
 * returns null.
 */
package com.elrolix.splanet.planet_model;

import android.net.Uri;

import com.elrolix.splanet.network.PlanetModel;

import java.util.Map;

public class UploadThumbResponseModel extends PlanetModel {
    public UploadThumbData data;

    public boolean deleteAfterUpload;

    public String srcImagePath;
    public String encodeThumbPath;
    public Uri uri;

    public Map<String, Object> uploadThumbRequestModel;

    @Override
    public Object result() {
        return null;
    }
}
