/*
 * Wraps a list of DownloadFileEvent requests, stored by reference as passed in.
 */
package com.elrolix.splanet.planet_event;

import java.util.List;

public class DownloadFileListEvent {
    public List<DownloadFileEvent> list;

    public DownloadFileListEvent(List<DownloadFileEvent> list) {
        this.list = list;
    }
}
