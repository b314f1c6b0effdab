/*
 * Request body that wraps a list of file ids; the constructor stores the caller's list itself, not
 * a copy.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class RecoverFileRequestModel {

    public List<String> fileIds;

    public RecoverFileRequestModel(List<String> fileIds) {
        this.fileIds = fileIds;
    }
}
