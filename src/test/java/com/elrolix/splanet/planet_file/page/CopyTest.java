package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.create;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J29: a file copied from its "more" sheet into a folder picked in the folder picker stays and is listed there too. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CopyTest {

    @Test
    public void copiedFileIsListedInThePickedFolderToo() throws Exception {
        Activity main = FileTab.start("13700000129");
        create("Target", 1);
        create("doc.txt", 0);
        FileTab.pullDown(main);
        FileTab.tap(main, "doc.txt", true);
        FileTab.pick(main.getString(R.string.copy));
        Activity picker = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        FileTab.tap(picker, "Target", false);
        FileTab.waitRow(picker.findViewById(R.id.recycler_view_path), "Target");
        AndroidHost.touch(picker.findViewById(R.id.tv_choose));
        AndroidHost.idleUntil(picker::isFinishing);
        assertTrue(picker.isFinishing());

        FileTab.tap(main, "Target", false);
        assertNotNull(FileTab.waitRow(FileTab.page(main, FileDetailFragment.class), "doc.txt"));
    }
}
