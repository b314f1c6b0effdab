/*
 * Pairs a file id with a single ResourceItemModel; toString prints both, showing the item under
 * the label resources.
 */
package com.elrolix.splanet.planet_encrypt;

import com.elrolix.splanet.planet_model.ResourceItemModel;

public class LocalResourceV3Model {
    public String fileId;
    public ResourceItemModel localResource;

    @Override
    public String toString() {
        return "LocalResourceV3Model{" +
                "fileId='" + fileId + '\'' +
                ", resources=" + localResource +
                '}';
    }
}
