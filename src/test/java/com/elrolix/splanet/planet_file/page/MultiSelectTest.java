/*
 * Builds a folder holding three files by passing the folder's returned id, then opens it. It
 * drives selection mode by long press, select-all and a tap that deselects one, checking the
 * counted title after each step. It then deletes the two files still selected.
 */
package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.create;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

/** In a folder, two files selected (long press, "Select all", then a tap that leaves one out) are deleted together from the bar's "more" sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MultiSelectTest {

    @Test
    public void twoSelectedFilesAreDeletedTogether() throws Exception {
        Activity main = FileTab.start("13700000031");
        // The folder's id is passed as the parent of the three files.
        String docs = create("Docs", 1);
        create("a.txt", 0, docs);
        create("b.txt", 0, docs);
        create("c.txt", 0, docs);
        FileTab.pullDown(main);
        FileTab.tap(main, "Docs", false);
        View screen = main.getWindow().getDecorView();
        // Waits for c.txt, the last file created, before the long press.
        FileTab.waitRow(screen, "c.txt");
        FileTab.hold(screen, "a.txt");
        AndroidHost.idleUntil(() -> LoggedInUser.shows(screen, "1 selected"));
        FileTab.press(screen, main.getString(R.string.file_all_select));
        AndroidHost.idleUntil(() -> LoggedInUser.shows(screen, "3 selected"));
        // In selection mode the tap toggles the row, so c.txt leaves the selection.
        FileTab.tap(main, "c.txt", false);
        AndroidHost.idleUntil(() -> LoggedInUser.shows(screen, "2 selected"));
        assertTrue("the title counts what is selected", LoggedInUser.shows(screen, "2 selected"));
        // The bar's more control applies the sheet's action to every selected row.
        AndroidHost.touch(main.findViewById(R.id.tv_more));
        FileTab.pick(main.getString(R.string.move_to_recycle_bin));
        FileTab.press(main.getString(R.string.dialog_confirm));

        // Polls until both deleted rows are gone and c.txt is still listed, so a list emptied
        // wholesale does not pass.
        AndroidHost.idleUntil(() -> FileTab.row(screen, "a.txt") == null && FileTab.row(screen, "b.txt") == null
                && FileTab.row(screen, "c.txt") != null);
        assertNull(FileTab.row(screen, "a.txt"));
        assertNull(FileTab.row(screen, "b.txt"));
        assertNotNull(FileTab.row(screen, "c.txt"));
    }
}
