/*
 * Titled group of ShareLinkDownloadInfoData entries whose childList starts empty after
 * construction.
 */
package com.elrolix.splanet.planet_model;

import java.util.ArrayList;
import java.util.List;

public class ShareLinkFileGroupEntity {

    public String groupTitle;
    public List<ShareLinkDownloadInfoData> childList;

    public ShareLinkFileGroupEntity(){
        childList = new ArrayList<>();
    }
}
