/*
 * Builds bare FileItemModelV2 items with only name, folder flag, backup flag and modification time
 * set. It sorts a copy with each director's comparator and compares the resulting name order.
 * Inputs are given in scrambled order, so the expected list can only come from the comparator. In
 * every case shown, folders come before files, and backup folders come before other folders.
 */
package com.elrolix.splanet.planet_utils.sort;

import static org.junit.Assert.assertEquals;

import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.FileModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SortDirectorV2Test {

    private static FileItemModelV2 item(String name, int isDir, int isBackup, long lastModified) {
        FileItemModelV2 item = new FileItemModelV2();
        item.fileModel = new FileModel();
        item.fileModel.displayName = name;
        item.fileModel.isDir = isDir;
        item.fileModel.isBackup = isBackup;
        item.fileModel.lastModified = lastModified;
        return item;
    }

    /**
     * Returns the display names in the order the comparator leaves them.
     */
    private static List<String> sorted(Comparator<FileItemModelV2> comparator, FileItemModelV2... items) {
        List<FileItemModelV2> list = new ArrayList<>(Arrays.asList(items));
        list.sort(comparator);
        List<String> names = new ArrayList<>();
        for (FileItemModelV2 item : list) {
            names.add(item.fileModel.displayName);
        }
        return names;
    }

    @Test
    public void nameSortPutsFoldersFirstThenPinyinIgnoringCaseUpperFirstShorterFirst() {
        // zoo leads as the only folder. A.txt comes before a.txt because case is ignored and upper
        // case breaks the tie. b comes before bc as the shorter prefix. The two Chinese names
        // follow the Latin ones, ordered by pinyin, li before zhang.
        assertEquals(Arrays.asList("zoo", "A.txt", "a.txt", "b", "bc", "李.txt", "张.txt"),
                sorted(new SortNameDirectorV2(), item("张.txt", 0, 0, 0), item("bc", 0, 0, 0),
                        item("a.txt", 0, 0, 0), item("李.txt", 0, 0, 0), item("b", 0, 0, 0),
                        item("zoo", 1, 0, 0), item("A.txt", 0, 0, 0)));
    }

    @Test
    public void typeSortPutsBackupThenFoldersThenFamiliesByExtension() {
        // The files' expected order also runs a to g by name. This case therefore fixes the place
        // of the backup folder and the plain folder, but not how files within one family are
        // ordered.
        assertEquals(Arrays.asList("backup", "dir", "a.jpg", "b.png", "c.mp4", "d.doc", "e.docx", "f.pdf", "g.zip"),
                sorted(new SortTypeDirectorV2(), item("g.zip", 0, 0, 0), item("f.pdf", 0, 0, 0),
                        item("e.docx", 0, 0, 0), item("dir", 1, 0, 0), item("d.doc", 0, 0, 0),
                        item("c.mp4", 0, 0, 0), item("b.png", 0, 0, 0), item("a.jpg", 0, 0, 0),
                        item("backup", 1, 1, 0)));
    }

    @Test
    public void updateTimeSortPutsBackupThenFoldersThenNewestFirst() {
        // Time 9 is newer than 1. The backup folder leads even though its time is 0, and each
        // remaining group runs newest first.
        assertEquals(Arrays.asList("backup", "new dir", "old dir", "new", "old"),
                sorted(new SortUpdateTimeDirectorV2(), item("old", 0, 0, 1), item("old dir", 1, 0, 1),
                        item("new", 0, 0, 9), item("backup", 1, 1, 0), item("new dir", 1, 0, 9)));
    }

    @Test
    public void backupFoldersAmongThemselvesFollowTheFolderRules() {
        // album precedes wechat by name among backups, and both precede dir, which by name alone
        // would sort between them.
        assertEquals(Arrays.asList("album", "wechat", "dir"), sorted(new SortNameDirectorV2(),
                item("album", 1, 1, 0), item("wechat", 1, 1, 0), item("dir", 1, 0, 0)));
        // Among backups the newer comes first, while dir stays last even though its time ties the
        // newest.
        assertEquals(Arrays.asList("new backup", "old backup", "dir"), sorted(new SortUpdateTimeDirectorV2(),
                item("new backup", 1, 1, 9), item("old backup", 1, 1, 1), item("dir", 1, 0, 9)));
    }
}
