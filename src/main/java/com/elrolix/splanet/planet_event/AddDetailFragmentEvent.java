/*
 * Holds a file item model and an isMain flag, both set by the one constructor and left as public,
 * writable fields.
 */
package com.elrolix.splanet.planet_event;

import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;

public class AddDetailFragmentEvent {
    public FileItemModelV2 fileItemModel;

    public boolean isMain;

    public AddDetailFragmentEvent(FileItemModelV2 fileItemModel, boolean isMain) {
        this.fileItemModel = fileItemModel;
        this.isMain = isMain;
    }
}
