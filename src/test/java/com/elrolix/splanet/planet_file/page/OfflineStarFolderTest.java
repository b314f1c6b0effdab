package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.create;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_event.UploadFilesEvent;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_file.repository.RepositoryFileListV2;
import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.FileItemOfflineModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_my.LoggedInUser;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_use.UseFragment;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.services.EventBusService;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * J38 from the Use tab: a starred folder made offline from the star list's "more" sheet reaches the
 * offline tab with its file, downloaded, and stays there after the sync that follows.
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
        // Route.txt uploaded into Trips through the app's upload service, as an upload inside the folder asks.
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Route.txt");
        Files.write(local.toPath(), "along the coast".getBytes(StandardCharsets.UTF_8));
        UploadFilesEvent upload = new UploadFilesEvent(new ArrayList<>(List.of(Uri.fromFile(local))), trips);
        upload.bizType = "FILE";
        EventBusService.getInstance().postSticky(upload);
        String routeId = null;
        for (int i = 0; i < 100 && routeId == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            MutableLiveData<Resource<FileListDataModel>> listed = new MutableLiveData<>();
            new RepositoryFileListV2().getFileList(listed, List.of("FILE"), trips, 0);
            List<FileItemModelV2> held = Accounts.await(listed).data.list;
            routeId = held.isEmpty() ? null : held.get(0).fileModel.id;
        }
        FileTab.pullDown(main);
        FileTab.tap(main, "Trips", true);
        FileTab.pick(main.getString(R.string.set_start));

        AndroidHost.touch(main.findViewById(R.id.radio_use));
        View use = FileTab.page(main, UseFragment.class);
        FileTab.press(use, main.getString(R.string.star_target));
        AndroidHost.touch(FileTab.waitRow(use, "Trips").findViewById(R.id.iv_more));
        FileTab.pick(main.getString(R.string.outline_off));
        String route = routeId;
        AndroidHost.idleUntil(() -> {
            DbOutlineFileInfo stored = DaoUtil.getInstance().queryOutlineFileInfoById(route);
            return stored != null && stored.isDownload;
        });
        DbOutlineFileInfo folder = DaoUtil.getInstance().queryOutlineFileInfoById(trips);
        assertNotNull("the folder's own row is stored", folder);
        assertEquals(LoginManager.getInstance().getVirtualFile(), folder.parentId);
        assertTrue(folder.isDir && folder.isDownload);
        assertEquals(trips, DaoUtil.getInstance().queryOutlineFileInfoById(route).parentId);

        AndroidHost.touch(main.findViewById(R.id.radio_file));
        FileTab.press(main.getWindow().getDecorView(), main.getString(R.string.file_outline));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        AndroidHost.idleUntil(() -> offlineFolder(list) != null);
        assertEquals("Trips", offlineFolder(list).displayName);
        assertTrue("kept after the sync", DaoUtil.getInstance().queryOutlineFileInfoById(route).isDownload);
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
