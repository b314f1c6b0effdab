/*
 * Orders V2 list items by file type at suffix level. Items with isBackup 1 go before everything
 * and tie with each other. All other items are ranked: folders, then images, videos, Word, Excel
 * and PowerPoint files split by their exact extension, then PDF, text, HTML and other files.
 * compare derives one rank per item with identical expressions and returns their difference, so
 * items of the same rank keep the order a stable sort receives them in.
 */
package com.elrolix.splanet.planet_utils.sort;

import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_utils.DirUtils;

import java.util.Comparator;

public class SortTypeDirectorV2 implements Comparator<FileItemModelV2> {
    /**
     * Ranks, one per category or suffix; a smaller value sorts earlier, and only relative order
     * matters because compare returns the difference of two ranks.
     */
    public static int DIR = 0;
    /**
     * Image suffixes take ranks 1 to 6, so every listed image format sorts before any video.
     */
    public static int JPG = 1;
    public static int JPEG = 2;
    public static int PNG = 3;
    public static int GIF = 4;
    public static int BMP = 5;
    public static int WBMP = 6;
    /**
     * Video suffixes take 7 to 16, after images and before documents.
     */
    public static int MP4 = 7;
    public static int _3GP = 8;
    public static int AVI = 9;
    public static int MOV = 10;
    public static int M4V = 11;
    public static int _3GPP = 12;
    public static int _3G2 = 13;
    public static int _3GPP2 = 14;
    public static int WMV = 15;
    public static int MKV = 16;
    /**
     * Word suffixes take 17 and 18, so .doc files precede .docx files.
     */
    public static int DOC = 17;
    public static int DOCX = 18;
    /**
     * Excel suffixes take 19 and 20, placed after all Word files.
     */
    public static int XLS = 19;
    public static int XLSX = 20;
    /**
     * PowerPoint suffixes take 21 to 23; PDF, text and HTML follow as whole categories with one
     * rank each.
     */
    public static int PPT = 21;
    public static int PPTX = 22;
    public static int PPS = 23;
    public static int PDF = 24;
    public static int TXT = 25;
    public static int HTML = 26;
    /**
     * Highest rank, so files that match none of the DirUtils checks sort last.
     */
    public static int OTHER = 27;

    @Override
    public int compare(FileItemModelV2 file0, FileItemModelV2 file1) {
        // A backup goes ahead of every non-backup item, and two backups return 0 without looking
        // at type or name.
        if (file0.fileModel.isBackup == 1) {
            return file1.fileModel.isBackup == 1 ? 0 : -1;
        }
        // Reached only when file0 is not a backup, so a backup file1 must come first.
        if (file1.fileModel.isBackup == 1) {
            return 1;
        }
        // The category is chosen first through the DirUtils checks in fixed order; the lower-cased
        // name is then matched against suffixes inside that category. Lower-casing makes
        // "Photo.PNG" match ".png", so if DirUtils reports it as an image its rank is PNG (3). If
        // DirUtils reports "a.docx" as Word, it fails ".doc", matches ".docx" and gets DOCX (18).
        final int type0 = file0.fileModel.isDir == 1 ? DIR
                : DirUtils.isImage(file0.fileModel.displayName) ?
                (file0.fileModel.displayName.toLowerCase().endsWith(".jpg") ? JPG
                : file0.fileModel.displayName.toLowerCase().endsWith(".jpeg") ? JPEG
                : file0.fileModel.displayName.toLowerCase().endsWith(".png") ? PNG
                : file0.fileModel.displayName.toLowerCase().endsWith(".gif") ? GIF
                : file0.fileModel.displayName.toLowerCase().endsWith(".bmp") ? BMP
                : file0.fileModel.displayName.toLowerCase().endsWith(".wbmp") ? WBMP
                : 0)
                : DirUtils.isVideo(file0.fileModel.displayName) ?
                (file0.fileModel.displayName.toLowerCase().endsWith("mp4") ? MP4
                : file0.fileModel.displayName.toLowerCase().endsWith(".3gp") ? _3GP
                : file0.fileModel.displayName.toLowerCase().endsWith(".avi") ? AVI
                : file0.fileModel.displayName.toLowerCase().endsWith(".mov") ? MOV
                : file0.fileModel.displayName.toLowerCase().endsWith(".m4v") ? M4V
                : file0.fileModel.displayName.toLowerCase().endsWith(".3gpp") ? _3GPP
                : file0.fileModel.displayName.toLowerCase().endsWith(".3g2") ? _3G2
                : file0.fileModel.displayName.toLowerCase().endsWith(".3gpp2") ? _3GPP2
                : file0.fileModel.displayName.toLowerCase().endsWith(".wmv") ? WMV
                : file0.fileModel.displayName.toLowerCase().endsWith(".mkv") ? MKV
                : 0)
                : DirUtils.isWord(file0.fileModel.displayName) ?
                (file0.fileModel.displayName.toLowerCase().endsWith(".doc") ? DOC
                : file0.fileModel.displayName.toLowerCase().endsWith(".docx") ? DOCX
                : 0)
                : DirUtils.isExcel(file0.fileModel.displayName) ?
                (file0.fileModel.displayName.toLowerCase().endsWith(".xls") ? XLS
                : file0.fileModel.displayName.toLowerCase().endsWith(".xlsx") ? XLSX
                : 0)
                : DirUtils.isPPt(file0.fileModel.displayName) ?
                (file0.fileModel.displayName.toLowerCase().endsWith(".ppt") ? PPT
                : file0.fileModel.displayName.toLowerCase().endsWith(".pptx") ? PPTX
                : file0.fileModel.displayName.toLowerCase().endsWith(".pps") ? PPS
                : 0)
                : DirUtils.isPdf(file0.fileModel.displayName) ? PDF
                : DirUtils.isTxt(file0.fileModel.displayName) ? TXT
                : DirUtils.isHtml(file0.fileModel.displayName) ? HTML
                : OTHER;
        // Must mirror the file0 expression exactly; if one branch changed in only one copy, the
        // same file could get different ranks on each side and the ordering would no longer be
        // consistent.
        final int type1 = file1.fileModel.isDir == 1 ? DIR
                : DirUtils.isImage(file1.fileModel.displayName) ?
                (file1.fileModel.displayName.toLowerCase().endsWith(".jpg") ? JPG
                : file1.fileModel.displayName.toLowerCase().endsWith(".jpeg") ? JPEG
                : file1.fileModel.displayName.toLowerCase().endsWith(".png") ? PNG
                : file1.fileModel.displayName.toLowerCase().endsWith(".gif") ? GIF
                : file1.fileModel.displayName.toLowerCase().endsWith(".bmp") ? BMP
                : file1.fileModel.displayName.toLowerCase().endsWith(".wbmp") ? WBMP
                : 0)
                : DirUtils.isVideo(file1.fileModel.displayName) ?
                (file1.fileModel.displayName.toLowerCase().endsWith("mp4") ? MP4
                : file1.fileModel.displayName.toLowerCase().endsWith(".3gp") ? _3GP
                : file1.fileModel.displayName.toLowerCase().endsWith(".avi") ? AVI
                : file1.fileModel.displayName.toLowerCase().endsWith(".mov") ? MOV
                : file1.fileModel.displayName.toLowerCase().endsWith(".m4v") ? M4V
                : file1.fileModel.displayName.toLowerCase().endsWith(".3gpp") ? _3GPP
                : file1.fileModel.displayName.toLowerCase().endsWith(".3g2") ? _3G2
                : file1.fileModel.displayName.toLowerCase().endsWith(".3gpp2") ? _3GPP2
                : file1.fileModel.displayName.toLowerCase().endsWith(".wmv") ? WMV
                : file1.fileModel.displayName.toLowerCase().endsWith(".mkv") ? MKV
                : 0)
                : DirUtils.isWord(file1.fileModel.displayName) ?
                (file1.fileModel.displayName.toLowerCase().endsWith(".doc") ? DOC
                : file1.fileModel.displayName.toLowerCase().endsWith(".docx") ? DOCX
                : 0)
                : DirUtils.isExcel(file1.fileModel.displayName) ?
                (file1.fileModel.displayName.toLowerCase().endsWith(".xls") ? XLS
                : file1.fileModel.displayName.toLowerCase().endsWith(".xlsx") ? XLSX
                : 0)
                : DirUtils.isPPt(file1.fileModel.displayName) ?
                (file1.fileModel.displayName.toLowerCase().endsWith(".ppt") ? PPT
                : file1.fileModel.displayName.toLowerCase().endsWith(".pptx") ? PPTX
                : file1.fileModel.displayName.toLowerCase().endsWith(".pps") ? PPS
                : 0)
                : DirUtils.isPdf(file1.fileModel.displayName) ? PDF
                : DirUtils.isTxt(file1.fileModel.displayName) ? TXT
                : DirUtils.isHtml(file1.fileModel.displayName) ? HTML
                : OTHER;

        // JPG (1) against MKV (16) gives -15, so the image is placed first; equal ranks return 0.
        return type0 - type1;
    }
}
