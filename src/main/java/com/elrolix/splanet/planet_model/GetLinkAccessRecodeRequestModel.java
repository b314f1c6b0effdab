/*
 * Carries a single linkId, and toString shows it for logging.
 */
package com.elrolix.splanet.planet_model;

public class GetLinkAccessRecodeRequestModel {

    public String linkId;

    @Override
    public String toString() {
        return "GetLinkAccessRecodeRequestModel{" + "linkId='" + linkId + '\'' + '}';
    }
}
