package com.elrolix.splanet.planet_file.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.R;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_db.DbTransportUploadInfo;
import com.elrolix.splanet.planet_event.SortTypeEvent;
import com.elrolix.splanet.planet_event.UploadFilesEvent;
import com.elrolix.splanet.planet_file.repository.RepositoryCreateFile;
import com.elrolix.splanet.planet_file.repository.RepositoryUploadNotice;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_login.LoginModel;
import com.elrolix.splanet.planet_login.RepositoryGetVerCode;
import com.elrolix.splanet.planet_login.RepositoryLogin;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_service.PlanetUploadService;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.services.EventBusService;

import java.time.Duration;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowLooper;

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

    private static <T> T await(MutableLiveData<Resource<T>> data) throws InterruptedException {
        for (int i = 0; i < 3000 && (data.getValue() == null || data.getValue().status == Resource.RESOURCE_CODE_LOADING); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return data.getValue().model;
    }

    private static void create(String name, int isDir) throws InterruptedException {
        CreateFileRequestModel body = new CreateFileRequestModel();
        body.isDir = isDir;
        body.bizType = "FILE";
        body.displayName = name;
        body.parentId = "";
        MutableLiveData<Resource<FileInfoModel>> created = new MutableLiveData<>();
        new RepositoryCreateFile().createFile(created, body);
        FileInfoModel model = await(created);
        if (isDir == 0) {
            MutableLiveData<Resource<DataStrModel>> noticed = new MutableLiveData<>();
            new RepositoryUploadNotice().uploadNotice(noticed, model.data.fileId, RepositoryUploadNotice.UPLOAD_SUCCESS);
            await(noticed);
        }
    }

    private static List<String> shownNames(RecyclerView list) throws InterruptedException {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 500 && names.size() < 3; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            names.clear();
            List<?> rows = ((MultiTypeAdapter) list.getAdapter()).getDatas();
            for (int row = 2; row < rows.size(); row++) {
                names.add(((FileItemModelV2) rows.get(row)).fileModel.displayName);
            }
        }
        return names;
    }

    private static void login(String phone) throws InterruptedException {
        MutableLiveData<Resource<ModelNoData>> sent = new MutableLiveData<>();
        new RepositoryGetVerCode().getVerCode(sent, phone, null);
        await(sent);
        MutableLiveData<Resource<LoginModel>> login = new MutableLiveData<>();
        new RepositoryLogin().login(login, phone, server.lastCode(phone), null);
        LoginManager.getInstance().updateLoginInfo(await(login));
    }

    private static FileFragment startFileTab() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FileFragment fragment = ExpandFragment.newFragment(activity, FileFragment.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void onlineTabListsTheFolderFirstAndFollowsTheChosenSort() throws Exception {
        login("13800000021");
        create("a.txt", 0);
        create("Docs", 1);
        create("b.txt", 0);

        RecyclerView list = startFileTab().getView().findViewById(R.id.recycler_view);

        assertEquals(List.of("Docs", "b.txt", "a.txt"), shownNames(list));

        EventBusService.getInstance().postEvent(new SortTypeEvent(1));
        assertEquals(List.of("Docs", "a.txt", "b.txt"), shownNames(list));
    }

    @Test
    public void storedUploadOfTheUserIsQueuedAgainOnResume() throws Exception {
        login("13800000022");
        EventBusService.getInstance();
        EventBus.getDefault().removeAllStickyEvents();
        Uri uri = Uri.parse("content://media/external/images/media/7");
        ServiceController<PlanetUploadService> service = Robolectric.buildService(PlanetUploadService.class).create();
        service.get().onEventMainThread(new UploadFilesEvent(new ArrayList<>(List.of(uri)), "dir1"));
        service.destroy();
        DaoUtil.getInstance().updateTransportUploadInfo(
                new DbTransportUploadInfo("file:///sdcard/DCIM/other.jpg", "dir1", "another user"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        startFileTab();
        UploadFilesEvent queued = null;
        for (int i = 0; i < 500 && queued == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            queued = EventBus.getDefault().getStickyEvent(UploadFilesEvent.class);
        }
        assertEquals("dir1", queued.parentId);
        assertEquals(List.of(uri), queued.uriList);
    }
}
