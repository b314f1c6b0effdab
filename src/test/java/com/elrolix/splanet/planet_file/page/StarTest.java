package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.create;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_use.UseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A file starred from its "more" sheet and a file and a folder starred from the multi-select bar's star action are listed under the Use tab's star list, the folder with its spaced item count; the rows show their day, and the folder's "more" sheet the size of the files in it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StarTest {

    @Test
    public void starredFileIsListedOnTheUseTab() throws Exception {
        Activity main = FileTab.start("13700000030");
        create("fav.txt", 0);
        create("picked.txt", 0);
        create("plain.txt", 0);
        SaveToPhoneTest.upload(create("Album", 1), "in.txt", new byte[2048]);
        FileTab.pullDown(main);
        FileTab.tap(main, "fav.txt", true);
        FileTab.pick(main.getString(R.string.set_start));
        View files = main.getWindow().getDecorView();
        AndroidHost.idleUntil(() -> starShown(files, "fav.txt"));
        assertTrue("fav.txt's row shows its star", starShown(files, "fav.txt"));
        FileTab.hold(files, "picked.txt");
        FileTab.tap(main, "Album", false);
        FileTab.press(files, main.getString(R.string.star_target));
        AndroidHost.idleUntil(() -> starShown(files, "picked.txt"));
        AndroidHost.touch(main.findViewById(R.id.radio_use));
        ShadowLooper.idleMainLooper();
        View use = FileTab.page(main, UseFragment.class);
        FileTab.press(use, main.getString(R.string.star_target));
        assertNotNull(FileTab.waitRow(use, "fav.txt"));
        assertNotNull(FileTab.waitRow(use, "picked.txt"));
        assertNull(FileTab.row(use, "plain.txt"));
        assertEquals("1 item", ((TextView) FileTab.waitRow(use, "Album").findViewById(R.id.tv_size)).getText().toString());
        for (String name : new String[] {"fav.txt", "Album"}) {
            String time = ((TextView) FileTab.row(use, name).findViewById(R.id.tv_time)).getText().toString();
            assertTrue(name + "'s row shows its day: " + time, time.matches("\\d{4}-\\d{2}-\\d{2}"));
        }
        AndroidHost.touch(FileTab.row(use, "Album").findViewById(R.id.iv_more));
        assertEquals("the folder's more sheet shows the size of its files", "2KB",
                ((TextView) FileTab.dialog().findViewById(R.id.tv_size)).getText().toString());
    }

    /** Whether the Files list's row of the name shows its star mark (an image of some size), once the list has refreshed after a star. */
    private static boolean starShown(View files, String name) {
        View row = FileTab.row(files, name);
        ImageView star = row == null ? null : row.findViewById(R.id.tv_star);
        return star != null && star.isShown() && star.getDrawable() != null && star.getDrawable().getIntrinsicWidth() > 0;
    }
}
