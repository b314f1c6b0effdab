/*
 * Extends the local resource request with a qug string, a confirm flag and an EncQfsUpdates
 * object; toString prints every field except qug.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class LocalRequestV2Model {

    /**
     * fileId :
     * resources : [{"encFileId":"","encqfs":"","plainChecksum":"" }]
     */

    public String fileId;
    public String qug;
    public List<ResourceItemModel> resources;
    /**
     * Like any boolean field, this is false until it is set.
     */
    public boolean confirm;
    public EncQfsUpdates encQfsUpdates;

    @Override
    public String toString() {
        return "LocalRequestV2Model{" +
                "fileId='" + fileId + '\'' +
                ", resources=" + resources +
                ", confirm=" + confirm +
                ", encQfsUpdates=" + encQfsUpdates +
                '}';
    }
}
