/*
 * Groups download entries under one titled header; toString prints the title before the list, so
 * log lines read header first.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.planet_event.DownloadBean;

import java.util.List;

public class DownloadGroupEntity {

    public List<DownloadBean> downloadingList;
    public String groupTitle;

    @Override
    public String toString() {
        return "DownloadGroupEntity{" +
                "groupTitle='" + groupTitle + '\'' +
                ", downloadingList=" + downloadingList +
                '}';
    }
}
