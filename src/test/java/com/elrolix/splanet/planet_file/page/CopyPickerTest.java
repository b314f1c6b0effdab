/*
 * Drives the copy flow through the UI. It makes a folder from the "+" sheet and uploads a file,
 * then opens the folder picker from the file's "more" sheet and steps into the new folder. Finally
 * it checks that the picker's list no longer holds the root's rows.
 */
package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.upload;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An empty folder opened in the copy picker shows none of the rows of the folder before it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CopyPickerTest {

    @Test
    public void emptyFolderOpenedInThePickerShowsNoRows() throws Exception {
        Activity main = FileTab.start("13700000131");
        AndroidHost.touch(main.findViewById(R.id.tv_add));
        AndroidHost.touch(FileTab.dialog().findViewById(R.id.tv_folder));
        FileTab.type("Empty");
        FileTab.waitRow(main, "Empty");
        upload("notes.txt", "draft".getBytes());
        // The upload does not go through the list, so a pull refreshes it before the file's row is
        // tapped.
        FileTab.pullDown(main);
        FileTab.tap(main, "notes.txt", true);
        FileTab.pick(main.getString(R.string.copy));
        Activity picker = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        FileTab.tap(picker, "Empty", false);
        FileTab.waitRow(picker.findViewById(R.id.recycler_view_path), "Empty");
        // The folder's own name is a root row, so finding it here would mean the root listing was
        // kept.
        assertNull(FileTab.row(picker.findViewById(R.id.recycler_view), "Empty"));
    }
}
