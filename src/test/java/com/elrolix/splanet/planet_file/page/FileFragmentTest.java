/*
 * Hosts FileFragment in a bare FragmentActivity through ExpandFragment.newFragment, against a
 * SplanetServer kept for the whole class and addressed through the "splanet.server" system
 * property. Row names are read from the adapter's data rather than from views, so rows off screen
 * count too. One test checks the default order and then a re-sort by name. The other queues an
 * upload in a service that is then destroyed and plants another user's upload record, then checks
 * that a fresh service bound before the tab opens sends only the first upload.
 */
package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.create;
import static com.elrolix.splanet.planet_file.TestFiles.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_db.DbTransportUploadInfo;
import com.elrolix.splanet.planet_event.UploadFilesEvent;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_service.PlanetUploadService;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.services.EventBusService;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import stubserver.SplanetServer;

/** The online tab of the file list, as MainFragment creates it, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class FileFragmentTest {
    private static SplanetServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SplanetServer.start(0);
        System.setProperty("splanet.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("splanet.server");
        server.stop();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Rows of other types are skipped; names come from each file model's displayName.
        for (Object row : ((MultiTypeAdapter) list.getAdapter()).getDatas()) {
            if (row instanceof FileItemModelV2) {
                names.add(((FileItemModelV2) row).fileModel.displayName);
            }
        }
        return names;
    }

    private static List<String> shownNames(RecyclerView list) throws InterruptedException {
        // Four is the number of rows the first test expects, so the wait ends once that listing
        // has loaded.
        AndroidHost.idleUntil(() -> names(list).size() >= 4);
        return names(list);
    }

    private static FileFragment startFileTab() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FileFragment fragment = ExpandFragment.newFragment(activity, FileFragment.class);
        // commitNow makes the fragment's view exist on return, so getView is not null for the
        // caller.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void onlineTabListsTheFolderFirstAndFollowsTheChosenSort() throws Exception {
        login(server, "13800000021");
        create("a.txt", 0);
        create("Docs", 1);
        create("b.txt", 0);

        RecyclerView list = startFileTab().getView().findViewById(R.id.recycler_view);

        // "My files" is not created by the test yet is listed after the folder. Of the two files,
        // b.txt, created later, comes first in the default order.
        assertEquals(List.of("Docs", "My files", "b.txt", "a.txt"), shownNames(list));

        // Searched from the root view, as the control lies outside the list.
        AndroidHost.touch(list.getRootView().findViewById(R.id.tv_sort));
        FileTab.press("Name");
        assertEquals(List.of("Docs", "My files", "a.txt", "b.txt"), shownNames(list));
        // the sheet marks the chosen row
        assertTrue(((ViewGroup) FileTab.dialog().findViewById(R.id.ll_sort_name)).getChildAt(1).isShown());
    }

    /** An upload that a run queued and stored, and ended before it was sent, is sent by the next start's resume. */
    @Test
    public void storedUploadOfTheUserIsSentAfterARestart() throws Exception {
        login(server, "13800000022");
        EventBusService.getInstance();
        // Sticky events are cleared after the bus service is set up, so none left from earlier in
        // the run reaches the services created here.
        EventBus.getDefault().removeAllStickyEvents();
        File stored = new File(RuntimeEnvironment.getApplication().getCacheDir(), "stored.txt");
        Files.writeString(stored.toPath(), "queued before the restart");
        Uri uri = Uri.fromFile(stored);
        ServiceController<PlanetUploadService> service = Robolectric.buildService(PlanetUploadService.class).create();
        // The event carries the file's URI. The service is destroyed right after, before the
        // upload is sent, leaving only what it stored.
        service.get().onEventMainThread(new UploadFilesEvent(new ArrayList<>(List.of(uri)), ""));
        service.destroy();
        // A record for another user, stored directly, must not be resumed for this login.
        DaoUtil.getInstance().updateTransportUploadInfo(
                new DbTransportUploadInfo("file:///sdcard/DCIM/other.jpg", "dir1", "another user"));
        // Storage permissions are granted only after the first service is gone, ahead of the
        // restart.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        ServiceController<PlanetUploadService> restarted = Robolectric.buildService(PlanetUploadService.class).create().bind();
        RecyclerView list = startFileTab().getView().findViewById(R.id.recycler_view);
        AndroidHost.idleUntil(() -> names(list).contains("stored.txt"));
        // Exactly one row is expected: the resumed upload must not add the file twice.
        assertEquals(1, Collections.frequency(names(list), "stored.txt"));
        // the other user's record is not resumed
        assertTrue(restarted.get().getUploadBeanList().isEmpty());
        restarted.destroy();
    }
}
