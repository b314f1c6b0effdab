/*
 * A page of FileEvent entries and a total count that is stored here, not computed from the list.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class FileEventData {
    public List<FileEvent> list;
    public int total;

    @Override
    public String toString() {
        return "FileCommentData{" +
                "list=" + list +
                ", total=" + total +
                '}';
    }
}
