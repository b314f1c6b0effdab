/*
 * Request body that carries a link id and its password for a download.
 */
package com.elrolix.splanet.planet_model;

public class LinkDownloadRequest {
    public String linkId;
    public String password;
}
