/*
 * This test makes a folder Docs holding inside.txt and a sub folder Sub holding deep.txt, then
 * refreshes by pulling the list down. It opens Docs and checks that the title's words do not
 * overlap, then opens Sub and checks that the top page is opaque and covers the parent's rows. It
 * checks that the covered Files title starts no selection. Finally the arrow and the back key
 * close one page each.
 */
package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.create;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A folder stored meanwhile shows after pulling the list down, and opens to list what it holds, below a title whose words stand apart; a folder opened inside it covers the tab, and back closes one page at a time. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BrowseFolderTest {

    @Test
    public void pulledListOpensAFolderToItsFiles() throws Exception {
        Activity main = FileTab.start("13700000025");
        // Created on the server after the tab is already shown, so only the pull-down refresh can
        // bring Docs into the list.
        String docs = create("Docs", 1);
        create("inside.txt", 0, docs);
        // Sub is made inside Docs, and deep.txt inside Sub.
        create("deep.txt", 0, create("Sub", 1, docs));
        FileTab.pullDown(main);
        FileTab.tap(main, "Docs", false);
        View inside = FileTab.waitRow(main, "inside.txt");
        assertNotNull(inside);
        View title = FileTab.page(main, FileDetailFragment.class).findViewById(R.id.layout_title);
        View transport = title.findViewById(R.id.tv_transport), search = title.findViewById(R.id.tv_search);
        // The search text starts to the right of where the transport text ends, padding excluded
        // on both sides.
        assertTrue("the title's words stand apart", search.getLeft() + search.getPaddingLeft() > transport.getRight() - transport.getPaddingRight());

        FileTab.tap(main, "Sub", false);
        assertNotNull(FileTab.waitRow(main, "deep.txt"));
        View files = FileTab.page(main, FileFragment.class);
        ViewGroup pages = files.findViewById(R.id.fl_fragment);
        // The last child of the page container is the topmost page; its title's parent is that
        // page's root view.
        View top = (View) pages.getChildAt(pages.getChildCount() - 1).findViewById(R.id.layout_title).getParent();
        Rect row = new Rect(), page = new Rect();
        inside.getGlobalVisibleRect(row);
        top.getGlobalVisibleRect(page);
        // The page needs a background that is opaque and whose visible rect contains inside.txt's
        // row, so the row cannot show through.
        assertTrue("the parent folder's rows lie under the opaque top page", top.getBackground() != null && top.getBackground().getOpacity() == PixelFormat.OPAQUE && page.contains(row));
        AndroidHost.touch(files.findViewById(R.id.layout_title).findViewById(R.id.tv_select));
        // Tapping select on the covered Files title must not show the multi-select title.
        assertFalse("the hidden Files list enters no selection", files.findViewById(R.id.layout_title_multi).isShown());

        // the arrow closes the top page, then the back key the parent folder
        AndroidHost.touch(top.findViewById(R.id.iv_back));
        // After the arrow, deep.txt is gone and the Docs page's row shows again.
        assertNull(FileTab.row(main.getWindow().getDecorView(), "deep.txt"));
        assertTrue(inside.isShown());
        FileTab.back(main);
        // Back closes the Docs page without finishing the main screen, and the page container is
        // no longer shown.
        assertFalse("the Files list shows again", pages.isShown() || main.isFinishing());
        assertNotNull(FileTab.waitRow(main, "Docs"));
    }
}
