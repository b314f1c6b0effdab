/*
 * Request body that names one file and the list of resource items that go with it.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class LocalRequestModel {

    /**
     * fileId :
     * resources : [{"encFileId":"","encqfs":"","plainChecksum":"" }]
     */

    public String fileId;
    public List<ResourceItemModel> resources;
}
