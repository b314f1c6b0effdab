/*
 * Orders offline items with isDir 1 first, then by displayName, compared one char at a time over
 * the common prefix. Each char is mapped to its first Hanyu Pinyin reading by pinyin, so Chinese
 * and Latin names mix in one alphabetical order. Case is ignored at first and only breaks ties
 * between equal readings.
 */
package com.elrolix.splanet.planet_utils.sort;

import com.elrolix.splanet.planet_model.FileItemOfflineModel;

import java.util.Comparator;

import net.sourceforge.pinyin4j.PinyinHelper;

public class SortNameDirectorOffline implements Comparator<FileItemOfflineModel> {
    private static final String TAG = "FileFragment";

    @Override
    public int compare(FileItemOfflineModel file0, FileItemOfflineModel file1) {
        if (file0.isDir == 1 && file1.isDir == 0) {
            return -1;
        }
        if (file0.isDir == 0 && file1.isDir == 1) {
            return 1;
        }
        // Only indexes present in both names are visited; any leftover tail is settled by length
        // after the loop.
        for (int i = 0; i < file0.displayName.length() && i < file1.displayName.length(); i++) {
            char char0 = file0.displayName.charAt(i);
            char char1 = file1.displayName.charAt(i);

            // 增补字符直接按字符值比较，其余按拼音比较
            if (Character.isSupplementaryCodePoint(char0) || Character.isSupplementaryCodePoint(char1)) {
                if (char0 == char1) {
                    continue;
                }
                return char0 - char1;
            } else {
                String pinyin0 = pinyin(char0);
                String pinyin1 = pinyin(char1);
                // Chars the library cannot read, such as digits, are compared as themselves, so
                // "1a" against "a1" compares "1" with "a" and returns a negative value.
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
        // Equal common prefix, so the shorter name sorts first: "ab" against "abc" yields 2 - 3 =
        // -1.
        return file0.displayName.length() - file1.displayName.length();
    }

    /**
     * Gives the first reading of a char with several, or null when the library returns no array.
     */
    private String pinyin(char hz) {
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(hz);
        if (pinyin == null) {
            return null;
        }
        return pinyin[0];
    }
}
