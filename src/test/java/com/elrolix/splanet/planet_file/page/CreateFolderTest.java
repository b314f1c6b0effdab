/*
 * Checks that a folder made through the "+" sheet's folder entry is listed on the Files tab once
 * its name is typed, starting from a login on its own phone number.
 */
package com.elrolix.splanet.planet_file.page;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** "+", new folder, a name typed: the folder is listed in the Files tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CreateFolderTest {

    @Test
    public void newFolderFromThePlusSheetIsListed() throws Exception {
        Activity main = FileTab.start("13700000026");
        AndroidHost.touch(main.findViewById(R.id.tv_add));
        AndroidHost.touch(FileTab.dialog().findViewById(R.id.tv_folder));
        FileTab.type("Plans");
        // Nothing is pulled down here: the list shows the new folder with no manual refresh.
        assertNotNull(FileTab.waitRow(main, "Plans"));
    }
}
