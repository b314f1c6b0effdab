/*
 * Describes one entry of a file action menu: a display title, an icon value and an integer type
 * from the constants below that says which action it is. The four-argument constructor also sets
 * isShowLink, while the three-argument one leaves it false.
 */
package com.elrolix.splanet.planet_model;

public class FileMoreModel {

    public static final int TYPE_COPY_LINK = 1;
    public static final int TYPE_SHARE = 3;
    public static final int TYPE_RENAME = 4;
    public static final int TYPE_OUTLINE = 5;
    public static final int TYPE_DELETE = 6;
    public static final int TYPE_COPY = 7;
    public static final int TYPE_MOVE = 8;
    public static final int TYPE_SAVE_TO_DCIM = 9;
    public static final int TYPE_OPEN_WITH_OTHER = 10;
    public static final int TYPE_OPEN_ORIGIN_lOCATION = 11;
    public static final int TYPE_START = 12;
    public static final int TYPE_SAVE_TO_PHONE = 13;
    public static final int TYPE_SEND_LINK = 13;
    public static final int TYPE_SET_LINK = 14;
    public static final int TYPE_CLOSE_LINK = 15;
    public static final int TYPE_COMMENT = 16;
    public static final int TYPE_ACCESS_RECODE = 17;
    public static final int TYPE_WATER_MASK = 18;
    public static final int TYPE_PRINT = 19;
    public static final int TYPE_CANCEL_COOP = 20;
    public static final int TYPE_QUIT_COOP = 21;

    public String mTitle;
    public int mIcon;
    /**
     * Holds one of the TYPE_ constants above. Both constructors assign it as given, and nothing
     * here checks that it matches any of them.
     */
    public int mType;
    public boolean isShowLink;

    public FileMoreModel(String mTitle, int mIcon, int mType) {
        this.mTitle = mTitle;
        this.mIcon = mIcon;
        this.mType = mType;
    }

    public FileMoreModel(String mTitle, int mIcon, int mType, boolean isShowLink) {
        this.mTitle = mTitle;
        this.mIcon = mIcon;
        this.mType = mType;
        this.isShowLink = isShowLink;
    }

}
