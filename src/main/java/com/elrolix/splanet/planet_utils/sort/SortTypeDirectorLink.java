/*
 * Groups share links by category: folders first, then images, videos, Word, Excel, PowerPoint,
 * PDF, text, HTML and all other files. compare maps each item to a rank and returns the difference
 * of the two ranks. Items in the same category tie, with no further ordering by name or time.
 */
package com.elrolix.splanet.planet_utils.sort;

import com.elrolix.splanet.planet_model.ShareLinksData;
import com.elrolix.splanet.planet_utils.DirUtils;

import java.util.Comparator;

public class SortTypeDirectorLink implements Comparator<ShareLinksData> {
    /**
     * Category ranks; lower ranks sort earlier, and only their relative order matters because
     * compare subtracts them.
     */
    public static int DIR = 0;

    public static int IMAGE = 1;
    public static int VIDEO = 2;
    public static int WORD = 3;
    public static int EXCEL = 4;
    public static int PPT = 5;
    public static int PDF = 6;
    public static int TXT = 7;
    public static int HTML = 8;
    public static int OTHER = 9;

    @Override
    public int compare(ShareLinksData file0, ShareLinksData file1) {
        // The tests run in this order and the first match wins, so isDir 1 gives DIR without
        // looking at the name, and a name matching several DirUtils checks takes the earliest
        // category.
        int type0 = file0.isDir == 1 ? DIR
                : DirUtils.isImage(file0.fileName) ? IMAGE
                : DirUtils.isVideo(file0.fileName) ? VIDEO
                : DirUtils.isWord(file0.fileName) ? WORD
                : DirUtils.isExcel(file0.fileName) ? EXCEL
                : DirUtils.isPPt(file0.fileName) ? PPT
                : DirUtils.isPdf(file0.fileName) ? PDF
                : DirUtils.isTxt(file0.fileName) ? TXT
                : DirUtils.isHtml(file0.fileName) ? HTML
                : OTHER;
        int type1 = file1.isDir == 1 ? DIR
                : DirUtils.isImage(file1.fileName) ? IMAGE
                : DirUtils.isVideo(file1.fileName) ? VIDEO
                : DirUtils.isWord(file1.fileName) ? WORD
                : DirUtils.isExcel(file1.fileName) ? EXCEL
                : DirUtils.isPPt(file1.fileName) ? PPT
                : DirUtils.isPdf(file1.fileName) ? PDF
                : DirUtils.isTxt(file1.fileName) ? TXT
                : DirUtils.isHtml(file1.fileName) ? HTML
                : OTHER;

        // A PDF (6) against a folder (0) gives 6, so the folder is placed first; both in one
        // category gives 0.
        return type0 - type1;
    }
}
