package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.create;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.elrolix.splanet.planet_file.FileTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J25: a folder stored meanwhile shows after pulling the list down, and opens to list what it holds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BrowseFolderTest {

    @Test
    public void pulledListOpensAFolderToItsFiles() throws Exception {
        Activity main = FileTab.start("13700000025");
        create("inside.txt", 0, create("Docs", 1));
        FileTab.pullDown(main);
        FileTab.tap(main, "Docs", false);
        assertNotNull(FileTab.waitRow(main, "inside.txt"));
    }
}
