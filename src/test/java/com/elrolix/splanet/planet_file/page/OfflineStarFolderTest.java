package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.create;
import static com.elrolix.splanet.planet_file.page.OfflineFileTest.downloaded;
import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.FileItemOfflineModel;
import com.elrolix.splanet.planet_my.LoggedInUser;
import com.elrolix.splanet.planet_use.UseFragment;
import com.elrolix.splanet.planet_utils.DaoUtil;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/**
 * Offline files from the Use tab: a starred folder made offline from the star list's "more" sheet reaches the
 * offline tab with its file, downloaded, and stays there after the sync that follows. Tapped, it opens
 * to its file and folder over the whole Use tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OfflineStarFolderTest {

    @AfterClass
    public static void stopServer() {
        System.clearProperty("splanet.server");
        LoggedInUser.server.stop();
    }

    @Test
    public void folderMadeOfflineFromTheStarListIsListedOnTheOfflineTab() throws Exception {
        Activity main = FileTab.start("13800000112");
        String trips = create("Trips", 1);
        String routeId = upload(trips, "Route.txt", "along the coast".getBytes(StandardCharsets.UTF_8));
        create("Day1", 1, trips);
        FileTab.pullDown(main);
        FileTab.tap(main, "Trips", true);
        FileTab.pick(main.getString(R.string.set_start));

        AndroidHost.touch(main.findViewById(R.id.radio_use));
        View use = FileTab.page(main, UseFragment.class);
        FileTab.press(use, main.getString(R.string.star_target));
        // The folder's page covers the whole Use tab: a tap where the Use title's "select" stands
        // leaves the star list as it was. A folder inside opens over it, and the back key closes
        // one page at a time.
        AndroidHost.touch(FileTab.waitRow(use, "Trips").findViewById(R.id.tv_name));
        assertNotNull(FileTab.waitRow(use, "Route.txt"));
        AndroidHost.touch(use.findViewById(R.id.tv_select));
        assertFalse("the star list stays out of selection", use.findViewById(R.id.layout_title_multi).isShown());
        AndroidHost.touch(FileTab.waitRow(use, "Day1").findViewById(R.id.tv_name));
        FileTab.back(main);
        FileTab.back(main);
        assertFalse("both pages closed", use.findViewById(R.id.fl_fragment).isShown());
        AndroidHost.touch(FileTab.waitRow(use, "Trips").findViewById(R.id.iv_more));
        FileTab.pick(main.getString(R.string.outline_off));
        AndroidHost.idleUntil(() -> downloaded(routeId));
        DbOutlineFileInfo folder = DaoUtil.getInstance().queryOutlineFileInfoById(trips);
        assertNotNull("the folder's own row is stored", folder);
        assertEquals(LoginManager.getInstance().getVirtualFile(), folder.parentId);
        assertTrue(folder.isDir && folder.isDownload);
        assertEquals(trips, DaoUtil.getInstance().queryOutlineFileInfoById(routeId).parentId);

        AndroidHost.touch(main.findViewById(R.id.radio_file));
        FileTab.press(main.getWindow().getDecorView(), main.getString(R.string.file_outline));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        AndroidHost.idleUntil(() -> offlineFolder(list) != null);
        assertEquals("Trips", offlineFolder(list).displayName);
        assertTrue("kept after the sync", downloaded(routeId));
    }

    /** The folder row that the offline tab's list holds, or null. */
    private static FileItemOfflineModel offlineFolder(RecyclerView list) {
        for (Object o : ((MultiTypeAdapter) list.getAdapter()).getDatas()) {
            if (o instanceof FileItemOfflineModel && ((FileItemOfflineModel) o).isDir == 1) {
                return (FileItemOfflineModel) o;
            }
        }
        return null;
    }
}
