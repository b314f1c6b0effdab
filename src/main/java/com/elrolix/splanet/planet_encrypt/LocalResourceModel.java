/*
 * Holds a file id with its resource models, as returned by encodeResource in initUser.
 */
package com.elrolix.splanet.planet_encrypt;

import java.util.List;

public class LocalResourceModel {
    public String fileId;
    public List<ResourceModel> resources;
}
