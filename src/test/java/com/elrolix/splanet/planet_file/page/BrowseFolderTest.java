package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.create;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J25: a folder stored meanwhile shows after pulling the list down, and opens to list what it holds, below a title whose words stand apart. */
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
        View title = FileTab.page(main, FileDetailFragment.class).findViewById(R.id.layout_title);
        View transport = title.findViewById(R.id.tv_transport), search = title.findViewById(R.id.tv_search);
        assertTrue("the title's words stand apart", search.getLeft() + search.getPaddingLeft() > transport.getRight() - transport.getPaddingRight());
    }
}
