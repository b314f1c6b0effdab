/*
 * Orders V2 list items by their fileModel in up to three steps: entries with isBackup 1 come
 * before all others, then entries with isDir 1 come before entries with isDir 0. Remaining ties
 * are broken by displayName. Names are compared char by char through each char's first Hanyu
 * Pinyin reading from pinyin, so Chinese and Latin names share one alphabetical order,
 * case-insensitive first and case-sensitive only on ties.
 */
package com.elrolix.splanet.planet_utils.sort;

import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;

import java.util.Comparator;

import net.sourceforge.pinyin4j.PinyinHelper;

public class SortNameDirectorV2 implements Comparator<FileItemModelV2> {
    private static final String TAG = "FileFragment";

    @Override
    public int compare(FileItemModelV2 file0, FileItemModelV2 file1) {

        // The backup check comes before the folder check, so a backup file outranks an ordinary
        // folder; two backups go on to the folder and name steps.
        if (file0.fileModel.isBackup == 1 && file1.fileModel.isBackup != 1) {
            return -1;
        }
        if (file1.fileModel.isBackup == 1 && file0.fileModel.isBackup != 1) {
            return 1;
        }
        // Applied only when both items have the same backup state.
        if (file0.fileModel.isDir == 1 && file1.fileModel.isDir == 0) {
            return -1;
        }
        if (file0.fileModel.isDir == 0 && file1.fileModel.isDir == 1) {
            return 1;
        }
        // The loop stops at the end of the shorter name, and any remaining difference is decided
        // by length after it.
        for (int i = 0; i < file0.fileModel.displayName.length() && i < file1.fileModel.displayName.length(); i++) {
            char char0 = file0.fileModel.displayName.charAt(i);
            char char1 = file1.fileModel.displayName.charAt(i);

            // 增补字符直接按字符值比较，其余按拼音比较
            if (Character.isSupplementaryCodePoint(char0) || Character.isSupplementaryCodePoint(char1)) {
                if (char0 == char1) {
                    continue;
                }
                return char0 - char1;
            } else {
                String pinyin0 = pinyin(char0);
                String pinyin1 = pinyin(char1);
                // A char with no reading is compared as itself: "a" against a char reading
                // "zhang..." gives a negative result, so the Latin name comes first.
                if (pinyin0 == null) {
                    pinyin0 = char0 + "";
                }
                if (pinyin1 == null) {
                    pinyin1 = char1 + "";
                }

                // 忽略大小写比较拼音
                if (!pinyin0.toLowerCase().equals(pinyin1.toLowerCase())) {
                    return pinyin0.toLowerCase().compareTo(pinyin1.toLowerCase());
                }

                // 比较大小写
                if (!pinyin0.equals(pinyin1)) {
                    return pinyin0.compareTo(pinyin1);
                }
            }
        }
        // Every shared char matched, so the shorter name comes first: "ab" against "abc" returns 2
        // - 3 = -1.
        return file0.fileModel.displayName.length() - file1.fileModel.displayName.length();
    }

    /**
     * Returns the first of several readings, or null when the library returns no array for the
     * char.
     */
    private String pinyin(char hz) {
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(hz);
        if (pinyin == null) {
            return null;
        }
        return pinyin[0];
    }
}
