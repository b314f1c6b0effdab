package com.elrolix.splanet.planet_model;

import java.util.List;

/**
 * Page of recycle bin entries. total and nextOffset are ints, and files may be null.
 */
public class RecycleBinModel {
    public List<RecycleBin> files;
    public int total;
    public int nextOffset;

    @Override
    public String toString() {
        return "RecycleBinModel{" +
                "files=" + files +
                ", total=" + total +
                ", nextOffset=" + nextOffset +
                '}';
    }
}
