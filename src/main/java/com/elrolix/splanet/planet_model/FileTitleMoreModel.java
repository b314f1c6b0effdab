/*
 * Pairs a display title with one of the four TYPE_ constants. Nothing here checks mType against
 * those constants.
 */
package com.elrolix.splanet.planet_model;

public class FileTitleMoreModel {

    public static final int TYPE_SELECT = 1;
    public static final int TYPE_ORDER = 2;
    public static final int TYPE_SHOW_HIDE = 3;
    public static final int TYPE_MODEL = 4;

    public String mTitle;
    public int mType;

    public FileTitleMoreModel(String mTitle, int mType) {
        this.mTitle = mTitle;
        this.mType = mType;
    }
}
