/*
 * Request body that names an option, one or more source file ids and a single target file id.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class PreCheckEncRRequestModel {
    public String option;
    public List<String> sourceFileId;
    public String targetFileId;

    @Override
    public String toString() {
        return "PreCheckEncRRequestModel{" +
                "option='" + option + '\'' +
                ", sourceFileId=" + sourceFileId +
                ", targetFileId='" + targetFileId + '\'' +
                '}';
    }
}
