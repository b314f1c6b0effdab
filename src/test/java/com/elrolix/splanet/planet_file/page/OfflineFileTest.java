package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.idOf;
import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_file.TestFiles;
import com.elrolix.splanet.planet_file.repository.RepositoryDeleteFile;
import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.FileItemOfflineModel;
import com.elrolix.splanet.planet_my.LoggedInUser;
import com.elrolix.splanet.planet_my.RepositoryEmptyRecycleBin;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.DaoUtil;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Making a file and a folder offline from their "more" sheets on the file tab, and finding them on the
 * offline tab, the folder opening on its downloaded file; once the file is deleted elsewhere, a sync
 * takes it off the offline tab, and another user's sync leaves them be. A folder deleted for good elsewhere
 * is not reported as made offline. The screen is short enough that
 * both lists scroll.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class OfflineFileTest {

    @AfterClass
    public static void stopServer() {
        System.clearProperty("splanet.server");
        LoggedInUser.server.stop();
    }

    @Test
    public void fileAndFolderMadeOfflineAreListedOnTheOfflineTabUntilDeletedElsewhere() throws Exception {
        Activity main = FileTab.start("13800000111");
        String fileId = upload("offline.txt", "kept on the phone".getBytes(StandardCharsets.UTF_8));
        AndroidHost.touch(main.findViewById(R.id.tv_add));
        AndroidHost.touch(FileTab.dialog().findViewById(R.id.tv_folder));
        FileTab.type("Trips");
        FileTab.waitRow(main, "Trips");
        String routeId = upload(idOf("Trips"), "Route.gpx", "north along the coast".getBytes(StandardCharsets.UTF_8));
        TestFiles.create("Day1", 1, idOf("Trips"));
        String gone = TestFiles.create("Gone", 1);
        FileTab.pullDown(main);

        // A folder deleted for good on another device since the list was loaded cannot be made
        // offline: no toast tells of files added.
        MutableLiveData<Resource<DataStrModel>> goneDeleted = new MutableLiveData<>();
        new RepositoryDeleteFile().deleteFile(goneDeleted, gone);
        Accounts.await(goneDeleted);
        MutableLiveData<Resource<DataStrModel>> binEmptied = new MutableLiveData<>();
        new RepositoryEmptyRecycleBin().emptyRecycleBin(binEmptied);
        Accounts.await(binEmptied);
        FileTab.tap(main, "Gone", true);
        FileTab.pick(main.getString(R.string.outline_off));
        pause(3000);
        assertFalse(ShadowToast.getLatestToast() != null
                && LoggedInUser.shows(ShadowToast.getLatestToast().getView(), main.getString(R.string.count_add_to_outline, 0)));

        FileTab.tap(main, "Trips", true);
        FileTab.pick(main.getString(R.string.outline_off));
        AndroidHost.idleUntil(() -> downloaded(routeId));
        assertTrue(downloaded(routeId));
        // The folder's more sheet now offers to take it off offline.
        FileTab.tap(main, "Trips", true);
        assertNotNull(FileTab.waitRow(FileTab.dialog().getWindow().getDecorView(), main.getString(R.string.outline_on)));
        FileTab.dialog().onBackPressed();
        // offline.txt lies below the screen's end until a finger drags the list up.
        RecyclerView list = main.findViewById(R.id.recycler_view);
        drag(list, true);
        FileTab.tap(main, "offline.txt", true);
        FileTab.pick(main.getString(R.string.outline_off));
        AndroidHost.idleUntil(() -> downloaded(fileId));
        assertTrue(downloaded(fileId));

        FileTab.press(main.getWindow().getDecorView(), main.getString(R.string.file_outline));
        AndroidHost.idleUntil(() -> offline(list).size() == 2);
        assertEquals(List.of("Trips", "offline.txt"), offline(list));

        // Dragged so its header just leaves the screen, the list keeps its size when the folder's row
        // opens the folder over it, listing its file as downloaded. That file's unknown type opens the
        // unsupported-file page over the folder: the back key closes that page only.
        drag(list, true);
        assertEquals(1, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        FileTab.tap(main, "Trips", false);
        View folder = FileTab.page(main, FileDetailOfflineFragment.class);
        assertNotNull(FileTab.waitRow(folder, "Route.gpx"));
        // Listed in the offline tab's sort order (none chosen: by time), which puts the folder first.
        RecyclerView rows = folder.findViewById(R.id.recycler_view);
        assertEquals(0, rows.indexOfChild(FileTab.row(rows, "Day1")));
        FileTab.tap(main, "Route.gpx", false);
        assertNotNull(FileTab.page(main, FileNotSupportOfflineFragment.class));
        FileTab.back(main);
        assertNull(FileTab.page(main, FileNotSupportOfflineFragment.class));
        assertNotNull(FileTab.page(main, FileDetailOfflineFragment.class));
        // Day1, opened inside it, closes on its arrow; then the back key closes Trips.
        FileTab.tap(main, "Day1", false);
        ViewGroup pages = FileTab.page(main, FileFragment.class).findViewById(R.id.fl_fragment);
        assertEquals(2, pages.getChildCount());
        AndroidHost.touch(pages.getChildAt(1).findViewById(R.id.iv_back));
        assertEquals(1, pages.getChildCount());
        FileTab.back(main);
        assertNull(FileTab.page(main, FileDetailOfflineFragment.class));

        // The offline sync: the file is deleted on another device; a pull on the list syncs it away and keeps the folder.
        MutableLiveData<Resource<DataStrModel>> deleted = new MutableLiveData<>();
        new RepositoryDeleteFile().deleteFile(deleted, fileId);
        Accounts.await(deleted);
        drag(list, false);
        // The sync waits 5 s after the last one, which the offline tab's opening sent.
        pause(5000);
        FileTab.pullDown(main);
        AndroidHost.idleUntil(() -> offline(list).size() == 1);
        assertEquals(List.of("Trips"), offline(list));
        assertNull(DaoUtil.getInstance().queryOutlineFileInfoById(fileId));
        assertTrue(downloaded(routeId));

        // Another user of the phone makes a file offline; the sync of their offline tab keeps the first user's.
        LoginManager.getInstance().cleanUserInfo();
        Accounts.logIn("13800000112");
        Accounts.setPin("Abc123");
        Activity other = AndroidHost.start(AndroidHost.launcher());
        AndroidHost.touch(other.findViewById(R.id.radio_file));
        String theirs = upload("theirs.txt", "not shared".getBytes(StandardCharsets.UTF_8));
        FileTab.pullDown(other);
        FileTab.tap(other, "theirs.txt", true);
        FileTab.pick(other.getString(R.string.outline_off));
        AndroidHost.idleUntil(() -> downloaded(theirs));
        pause(5000);
        FileTab.press(other.getWindow().getDecorView(), other.getString(R.string.file_outline));
        RecyclerView otherList = other.findViewById(R.id.recycler_view);
        AndroidHost.idleUntil(() -> offline(otherList).size() == 1);
        pause(3000);
        assertTrue(downloaded(routeId));
    }

    /** Time passing as a user waits. */
    private static void pause(long millis) throws InterruptedException {
        long later = System.currentTimeMillis() + millis;
        AndroidHost.idleUntil(() -> System.currentTimeMillis() > later);
    }

    /** A finger dragged over the whole list, up from its bottom or down from its top, as a user scrolls it. */
    private static void drag(View list, boolean up) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int moved = 0; moved < list.getHeight(); moved += 20) {
            float y = at[1] + (up ? list.getHeight() - 1 - moved : moved);
            int action = moved == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            list.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, at[1] + (up ? 0 : list.getHeight() - 1), 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static boolean downloaded(String fileId) {
        DbOutlineFileInfo stored = DaoUtil.getInstance().queryOutlineFileInfoById(fileId);
        return stored != null && stored.isDownload;
    }

    private static List<String> offline(RecyclerView list) {
        List<String> offline = new ArrayList<>();
        for (Object o : ((MultiTypeAdapter) list.getAdapter()).getDatas()) {
            if (o instanceof FileItemOfflineModel) {
                offline.add(((FileItemOfflineModel) o).displayName);
            }
        }
        return offline;
    }
}
