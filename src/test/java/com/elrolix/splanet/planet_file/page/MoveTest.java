/*
 * Moves a root file through its "more" sheet and the folder picker, trying targets in turn. The
 * root itself is refused by the picker at once, and a file opened as a crumb is refused by the
 * server. Finally the file goes into an empty folder, after which it must be gone from the root
 * and listed in that folder.
 */
package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.create;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_my.LoggedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A file moved from its "more" sheet into a folder picked in the folder picker is listed there; a file is no target. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MoveTest {

    @Test
    public void movedFileLeavesTheRootForThePickedFolder() throws Exception {
        Activity main = FileTab.start("13700000029");
        // The files are created outside the UI, so a pull refreshes the list before a row is
        // tapped.
        create("Target", 1);
        create("doc.txt", 0);
        create("other.txt", 0);
        FileTab.pullDown(main);
        FileTab.tap(main, "doc.txt", true);
        FileTab.pick(main.getString(R.string.move));
        Activity picker = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        // Choosing with no folder opened targets the root, where the file already is.
        AndroidHost.touch(picker.findViewById(R.id.tv_choose));
        // One idle lets the toast be posted before it is read.
        ShadowLooper.idleMainLooper();
        assertTrue("the folder the file is in is refused",
                LoggedInUser.shows(ShadowToast.getLatestToast().getView(), "不可选择当前目录"));
        // The picker lists files too; one opened as a crumb is refused by the server as a target.
        FileTab.tap(picker, "other.txt", false);
        FileTab.waitRow(picker.findViewById(R.id.recycler_view_path), "other.txt");
        AndroidHost.touch(picker.findViewById(R.id.tv_choose));
        AndroidHost.idleUntil(() -> LoggedInUser.shows(ShadowToast.getLatestToast().getView(), "the parent is not a folder"));
        assertTrue(LoggedInUser.shows(ShadowToast.getLatestToast().getView(), "the parent is not a folder"));
        // A server refusal keeps the picker open, so another target can still be chosen.
        assertFalse(picker.isFinishing());
        // The back arrow drops the last crumb and returns to the root before the folder is picked.
        AndroidHost.touch(picker.findViewById(R.id.iv_back));
        AndroidHost.idleUntil(() -> FileTab.row(picker.findViewById(R.id.recycler_view_path), "other.txt") == null);
        FileTab.tap(picker, "Target", false);
        FileTab.waitRow(picker.findViewById(R.id.recycler_view_path), "Target");
        assertNull("the empty folder lists none of the root's rows", FileTab.row(picker.findViewById(R.id.recycler_view), "other.txt"));
        AndroidHost.touch(picker.findViewById(R.id.tv_choose));
        AndroidHost.idleUntil(picker::isFinishing);
        assertTrue(picker.isFinishing());

        View files = main.getWindow().getDecorView();
        AndroidHost.idleUntil(() -> FileTab.row(files, "doc.txt") == null);
        assertNull(FileTab.row(files, "doc.txt"));
        FileTab.tap(main, "Target", false);
        assertNotNull(FileTab.waitRow(FileTab.page(main, FileDetailFragment.class), "doc.txt"));
    }
}
