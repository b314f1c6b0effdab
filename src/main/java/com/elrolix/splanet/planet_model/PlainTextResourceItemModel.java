/*
 * Holder of a file id with its qfs, groupPin and qug strings, filled through the four-argument
 * constructor; the class has no no-argument constructor.
 */
package com.elrolix.splanet.planet_model;

public class PlainTextResourceItemModel {
    public String fileId;
    public String qfs;
    public String groupPin;
    public String qug;


    /**
     * The argument order is fileId, qfs, groupPin, qug; all four are Strings, so swapping two of
     * them still compiles without any warning.
     */
    public PlainTextResourceItemModel(String fileId, String qfs, String groupPin, String qug) {
        this.fileId = fileId;
        this.qfs = qfs;
        this.groupPin = groupPin;
        this.qug = qug;
    }

    @Override
    public String toString() {
        return "PlainTextResourceItemModel{" +
                "fileId='" + fileId + '\'' +
                ", qfs='" + qfs + '\'' +
                ", groupPin='" + groupPin + '\'' +
                ", qug='" + qug + '\'' +
                '}';
    }
}
