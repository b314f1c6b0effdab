/*
 * Deletes one of two files through its "more" sheet's recycle-bin entry and the confirm dialog. It
 * then waits until the list drops that file while still showing the other.
 */
package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.create;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A file deleted from its "more" sheet, once confirmed, leaves the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DeleteTest {

    @Test
    public void confirmedDeleteTakesTheFileOffTheList() throws Exception {
        Activity main = FileTab.start("13700000028");
        create("old.txt", 0);
        // A second file lets the test tell a removed row from a list that is simply empty or not
        // yet loaded.
        create("kept.txt", 0);
        FileTab.pullDown(main);
        FileTab.tap(main, "old.txt", true);
        FileTab.pick(main.getString(R.string.move_to_recycle_bin));
        FileTab.press(main.getString(R.string.dialog_confirm));
        View screen = main.getWindow().getDecorView();
        // Both conditions are polled together, so a refresh that empties the whole list does not
        // pass.
        AndroidHost.idleUntil(() -> FileTab.row(screen, "old.txt") == null && FileTab.row(screen, "kept.txt") != null);
        assertNull(FileTab.row(screen, "old.txt"));
        assertNotNull(FileTab.row(screen, "kept.txt"));
    }
}
