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

/** J31: two files selected (long press, then a tap) are deleted together from the bar's "more" sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MultiSelectTest {

    @Test
    public void twoSelectedFilesAreDeletedTogether() throws Exception {
        Activity main = FileTab.start("13700000031");
        create("a.txt", 0);
        create("b.txt", 0);
        create("c.txt", 0);
        FileTab.pullDown(main);
        FileTab.hold(main.getWindow().getDecorView(), "a.txt");
        FileTab.tap(main, "b.txt", false);
        AndroidHost.touch(main.findViewById(R.id.tv_more));
        FileTab.pick(main.getString(R.string.move_to_recycle_bin));
        FileTab.press(main.getString(R.string.dialog_confirm));

        View screen = main.getWindow().getDecorView();
        AndroidHost.idleUntil(() -> FileTab.row(screen, "a.txt") == null && FileTab.row(screen, "b.txt") == null
                && FileTab.row(screen, "c.txt") != null);
        assertNull(FileTab.row(screen, "a.txt"));
        assertNull(FileTab.row(screen, "b.txt"));
        assertNotNull(FileTab.row(screen, "c.txt"));
    }
}
