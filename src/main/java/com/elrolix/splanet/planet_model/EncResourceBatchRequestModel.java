/*
 * Request body holding a batch of file ids; fileIds is null until the caller sets it.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class EncResourceBatchRequestModel {

    public List<String> fileIds;

    @Override
    public String toString() {
        return "EncResourceBatchRequestModel{" +
                "fileIds=" + fileIds +
                '}';
    }
}
