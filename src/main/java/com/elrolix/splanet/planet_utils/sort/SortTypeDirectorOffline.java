/*
 * Groups offline items by category in a fixed order: folders, images, videos, Word, Excel,
 * PowerPoint, PDF, text, HTML, then everything else. compare derives a rank for each item from
 * isDir and the DirUtils checks on displayName and returns the rank difference. Items of the same
 * category tie, with no name or time tiebreak.
 */
package com.elrolix.splanet.planet_utils.sort;

import com.elrolix.splanet.planet_model.FileItemOfflineModel;
import com.elrolix.splanet.planet_utils.DirUtils;

import java.util.Comparator;

public class SortTypeDirectorOffline implements Comparator<FileItemOfflineModel> {
    /**
     * Category ranks; a smaller value sorts earlier, and only the order between them matters since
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
    public int compare(FileItemOfflineModel file0, FileItemOfflineModel file1) {
        // The first matching test decides the rank, so isDir 1 gives DIR regardless of the name,
        // and a name accepted by two checks takes the earlier category.
        int type0 = file0.isDir == 1 ? DIR
                : DirUtils.isImage(file0.displayName) ? IMAGE
                : DirUtils.isVideo(file0.displayName) ? VIDEO
                : DirUtils.isWord(file0.displayName) ? WORD
                : DirUtils.isExcel(file0.displayName) ? EXCEL
                : DirUtils.isPPt(file0.displayName) ? PPT
                : DirUtils.isPdf(file0.displayName) ? PDF
                : DirUtils.isTxt(file0.displayName) ? TXT
                : DirUtils.isHtml(file0.displayName) ? HTML
                : OTHER;
        int type1 = file1.isDir == 1 ? DIR
                : DirUtils.isImage(file1.displayName) ? IMAGE
                : DirUtils.isVideo(file1.displayName) ? VIDEO
                : DirUtils.isWord(file1.displayName) ? WORD
                : DirUtils.isExcel(file1.displayName) ? EXCEL
                : DirUtils.isPPt(file1.displayName) ? PPT
                : DirUtils.isPdf(file1.displayName) ? PDF
                : DirUtils.isTxt(file1.displayName) ? TXT
                : DirUtils.isHtml(file1.displayName) ? HTML
                : OTHER;

        // Text (7) against an image (1) gives 6, so the image comes first; equal categories return
        // 0.
        return type0 - type1;
    }
}
