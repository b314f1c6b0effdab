/*
 * Creates a file, opens it from the file list, renames it through the rename option, and waits for
 * the list to show a row under the new name.
 */
package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.create;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A file renamed from its "more" sheet is listed under the new name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RenameTest {

    @Test
    public void renamedFileIsListedUnderItsNewName() throws Exception {
        Activity main = FileTab.start("13700000027");
        create("draft.txt", 0);
        FileTab.pullDown(main);
        FileTab.tap(main, "draft.txt", true);
        FileTab.pick(main.getString(R.string.file_rename));
        FileTab.type("final.txt");
        // waitRow waits until the list shows the new name; the test fails if it is not found.
        assertNotNull(FileTab.waitRow(main, "final.txt"));
    }
}
