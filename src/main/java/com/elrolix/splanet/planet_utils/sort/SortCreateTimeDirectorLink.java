/*
 * Orders share-link entries so that items with isDir 1 come before items with isDir 0, with no
 * time comparison at all.
 */
package com.elrolix.splanet.planet_utils.sort;

import com.elrolix.splanet.planet_model.ShareLinksData;

import java.util.Comparator;

public class SortCreateTimeDirectorLink implements Comparator<ShareLinksData> {

    @Override
    public int compare(ShareLinksData file0, ShareLinksData file1) {

        if (file0.isDir == 1 && file1.isDir == 0) {
            return -1;
        }
        if (file0.isDir == 0 && file1.isDir == 1) {
            return 1;
        }
        // Two folders, two files, or any other isDir values tie, so a stable sort keeps their
        // incoming order.
        return 0;

    }
}
