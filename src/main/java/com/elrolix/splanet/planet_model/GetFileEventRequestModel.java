/*
 * Carries a single fileId, and toString prints it for logging.
 */
package com.elrolix.splanet.planet_model;

public class GetFileEventRequestModel {

    public String fileId;

    @Override
    public String toString() {
        return "GetFileEventRequestModel{" + "fileId='" + fileId + '\'' + '}';
    }
}
