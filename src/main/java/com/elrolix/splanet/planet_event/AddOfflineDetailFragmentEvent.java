/*
 * Wraps a single FileItemOfflineModel reference, which the constructor sets and which stays a
 * public, writable field.
 */
package com.elrolix.splanet.planet_event;

import com.elrolix.splanet.planet_model.FileItemOfflineModel;

public class AddOfflineDetailFragmentEvent {
    public FileItemOfflineModel fileItemOfflineModel;

    public AddOfflineDetailFragmentEvent(FileItemOfflineModel fileItemOfflineModel) {
        this.fileItemOfflineModel = fileItemOfflineModel;
    }
}
