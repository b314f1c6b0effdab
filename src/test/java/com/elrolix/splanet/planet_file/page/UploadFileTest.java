/*
 * Covers the "+" upload-file path and the upload screen's service binding. The first test sends a
 * picked file through the upload and location screens into a new folder. It also forces a race:
 * LateResume, registered on the app's bus, holds a resumed UploadFilesEvent on a background thread
 * until the running upload's stored record is gone, then lets it through. The file must still be
 * listed exactly once. listed counts same-named entries through the repository, and the After
 * method ends services between tests.
 */
package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.create;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.test.platform.app.InstrumentationRegistry;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_event.UploadFilesEvent;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_file.repository.RepositoryFileListV2;
import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.services.EventBusService;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** "+", upload file, a file picked, a folder chosen: it is encrypted, stored in S3 and listed in that folder. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class UploadFileTest {

    /**
     * A busy machine: the resume of stored uploads, which the main screen's return sets off, reads the
     * records while the upload runs and reaches the upload service only once that upload has finished.
     */
    public static class LateResume {
        /**
         * Counted down when a background delivery has been caught, which tells the test the stored
         * records were read.
         */
        final CountDownLatch read = new CountDownLatch(1);
        /**
         * The test counts this down after the running upload's record has gone, which releases the
         * held delivery.
         */
        final CountDownLatch finished = new CountDownLatch(1);
        /**
         * volatile because bus deliveries and the test thread read and write these fields across
         * threads.
         */
        volatile Object held;
        /**
         * Becomes true once the held event has also reached the lower-priority subscriber.
         */
        volatile boolean delivered;

        /**
         * Priority 1 runs before subscribers of the default priority 0 in the same thread mode,
         * and priority -1 runs after them. The held event must pass both to count as delivered.
         */
        @Subscribe(priority = 1)
        public void beforeTheService(UploadFilesEvent resumed) throws InterruptedException {
            // Only the first event delivered off the main thread is held. Main-thread deliveries
            // pass straight on, and the await caps the hold at one minute.
            if (Looper.myLooper() != Looper.getMainLooper() && held == null) {
                held = resumed;
                read.countDown();
                finished.await(1, TimeUnit.MINUTES);
            }
        }

        @Subscribe(priority = -1)
        public void afterTheService(UploadFilesEvent resumed) {
            // The |= keeps the flag true once the held event has been seen; any other event leaves
            // it unchanged.
            delivered |= resumed == held;
        }
    }

    /** How many files of that name the server lists in the folder. */
    static int listed(String folderId, String name) throws InterruptedException {
        MutableLiveData<Resource<FileListDataModel>> listed = new MutableLiveData<>();
        new RepositoryFileListV2().getFileList(listed, List.of("FILE"), folderId, 0);
        int count = 0;
        // Counts every match instead of stopping at the first, so a second upload of the same file
        // would give 2.
        for (FileItemModelV2 item : Accounts.await(listed).data.list) {
            count += name.equals(item.fileModel.displayName) ? 1 : 0;
        }
        return count;
    }

    /** Each test's app ends with it, so no service of one test hears the events of the next. */
    @After
    public void endServices() {
        AndroidHost.endServices();
    }

    @Test
    public void pickedFileIsUploadedOnceAndListed() throws Exception {
        Activity main = FileTab.start("13700000032");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // create returns the new folder's id, which the final count looks in.
        String photos = create("Photos", 1);
        File picked = Files.createTempDirectory("picked").resolve("notes.txt").toFile();
        Files.writeString(picked.toPath(), "what the phone holds");
        // The file URI string is the key the stored upload record is looked up by in DaoUtil.
        String record = Uri.fromFile(picked).toString();

        AndroidHost.touch(main.findViewById(R.id.tv_add));
        AndroidHost.touch(FileTab.dialog().findViewById(R.id.tv_file));
        // The picker is answered by hand: the intent started for a result is taken from the
        // shadow, and a result carrying the file's URI is fed back.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Activity upload = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        // Pauses main so that the later performResume acts as a return to it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        AndroidHost.touch(upload.findViewById(R.id.tv_choose_location));
        Activity location = AndroidHost.start(shadowOf(upload).getNextStartedActivity());
        FileTab.tap(location, "Photos", false);
        // Waits until Photos shows in the path bar, meaning the location screen has moved into it,
        // before choosing.
        FileTab.waitRow(location.findViewById(R.id.recycler_view_path), "Photos");
        AndroidHost.touch(location.findViewById(R.id.tv_choose));
        AndroidHost.idleUntil(location::isFinishing);
        AndroidHost.touch(upload.findViewById(R.id.tv_upload));
        // Waits until the upload screen is closing and the upload's record exists in the local
        // store.
        AndroidHost.idleUntil(() -> upload.isFinishing() && DaoUtil.getInstance().queryTransportUploadInfo(record) != null);

        // The main screen comes back and resumes the stored uploads 3 s later, while this one runs.
        LateResume late = new LateResume();
        EventBusService.getInstance().register(late);
        // Calls performResume reflectively. Advancing the clock 3 s then fires the delayed resume
        // of stored uploads, which LateResume catches.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "upload closed"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        assertTrue(late.read.await(1, TimeUnit.MINUTES));
        // The held event is released only after the running upload has removed its record. Then
        // the test waits until that event has passed the service and no records remain.
        AndroidHost.idleUntil(() -> DaoUtil.getInstance().queryTransportUploadInfo(record) == null);
        late.finished.countDown();
        AndroidHost.idleUntil(() -> late.delivered && DaoUtil.getInstance().queryAllTransportUploadInfo().isEmpty());
        EventBusService.getInstance().unregister(late);
        // Exactly one entry shows the late resume did not upload the file a second time.
        assertEquals(1, listed(photos, picked.getName()));

        FileTab.pullDown(main);
        FileTab.tap(main, "Photos", false);
        assertNotNull(FileTab.waitRow(FileTab.page(main, FileDetailFragment.class), picked.getName()));
    }

    /** The screen, left for another app and come back to, then closed by its cancel, ends its binding to the upload service. */
    @Test
    public void closedScreenUnbindsTheUploadService() throws Exception {
        AndroidHost.serveBinds();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Starts the upload screen for one file URI. The started intent is built into a controller
        // so its lifecycle can be driven step by step.
        UploadFileActivity.startActivity(host, new ArrayList<>(List.of(Uri.parse("file:///sdcard/notes.txt"))), null, "My files");
        ActivityController<UploadFileActivity> upload = Robolectric.buildActivity(UploadFileActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        // Stop, restart and resume imitate leaving for another app and coming back. The snapshot
        // is taken after the return, so bindings made on restart are included.
        upload.pause().stop();
        upload.restart().resume();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        List<ServiceConnection> bound = new ArrayList<>(app.getBoundServiceConnections());
        AndroidHost.touch(upload.get().findViewById(R.id.tv_action));
        assertTrue(upload.get().isFinishing());
        upload.pause().stop().destroy();
        // The snapshot must be non-empty, or containsAll would pass on nothing. Every connection
        // bound before the cancel must be among those unbound after destroy.
        assertFalse(bound.isEmpty());
        assertTrue(app.getUnboundServiceConnections().containsAll(bound));
    }
}
