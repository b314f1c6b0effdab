/*
 * Orders share links with isDir 1 first, then by fileName, which compare walks one char at a time
 * over the shared prefix. Each char is turned into its first Hanyu Pinyin reading through pinyin,
 * so Chinese names sort alphabetically among Latin ones. Case is ignored first and used only to
 * break ties.
 */
package com.elrolix.splanet.planet_utils.sort;

import com.elrolix.splanet.planet_model.ShareLinksData;

import java.util.Comparator;

import net.sourceforge.pinyin4j.PinyinHelper;

public class SortNameDirectorLink implements Comparator<ShareLinksData> {

    @Override
    public int compare(ShareLinksData file0, ShareLinksData file1) {

        if (file0.isDir == 1 && file1.isDir == 0) {
            return -1;
        }
        if (file0.isDir == 0 && file1.isDir == 1) {
            return 1;
        }
        for (int i = 0; i < file0.fileName.length() && i < file1.fileName.length(); i++) {
            char char0 = file0.fileName.charAt(i);
            char char1 = file1.fileName.charAt(i);
            // 增补字符直接按字符值比较，其余按拼音比较
            if (Character.isSupplementaryCodePoint(char0) || Character.isSupplementaryCodePoint(char1)) {
                if (char0 == char1) {
                    continue;
                }
                return char0 - char1;
            } else {
                String pinyin0 = pinyin(char0);
                String pinyin1 = pinyin(char1);
                // When the library gives no reading, the char itself is used as a one-char string,
                // so a name starting with 'a' sorts before one whose first char reads as
                // 'zhang...'.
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
        // All shared chars matched, so the shorter name comes first: "ab" against "abc" gives 2 -
        // 3 = -1.
        return file0.fileName.length() - file1.fileName.length();
    }

    /**
     * Returns the first reading of a char that has several, or null when the library returns no
     * array for it.
     */
    private String pinyin(char hz) {
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(hz);
        if (pinyin == null) {
            return null;
        }
        return pinyin[0];
    }
}
