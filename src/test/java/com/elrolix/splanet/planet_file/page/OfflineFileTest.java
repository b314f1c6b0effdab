package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.idOf;
import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_file.repository.RepositoryDeleteFile;
import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.FileItemOfflineModel;
import com.elrolix.splanet.planet_my.LoggedInUser;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.DaoUtil;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Making a file and a folder offline from their "more" sheets on the file tab, and finding them on the
 * offline tab, the folder opening on its downloaded file; once the file is deleted elsewhere, a sync
 * takes it off the offline tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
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
        String routeId = upload(idOf("Trips"), "Route.txt", "north along the coast".getBytes(StandardCharsets.UTF_8));
        FileTab.pullDown(main);

        FileTab.tap(main, "offline.txt", true);
        FileTab.pick(main.getString(R.string.outline_off));
        FileTab.tap(main, "Trips", true);
        FileTab.pick(main.getString(R.string.outline_off));
        AndroidHost.idleUntil(() -> downloaded(fileId) && downloaded(routeId));
        assertTrue(downloaded(fileId));
        assertTrue(downloaded(routeId));
        // The folder's more sheet now offers to take it off offline.
        FileTab.tap(main, "Trips", true);
        assertNotNull(FileTab.waitRow(FileTab.dialog().getWindow().getDecorView(), main.getString(R.string.outline_on)));
        FileTab.dialog().onBackPressed();

        FileTab.press(main.getWindow().getDecorView(), main.getString(R.string.file_outline));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        AndroidHost.idleUntil(() -> offline(list).size() == 2);
        assertEquals(List.of("Trips", "offline.txt"), offline(list));

        // J38's sync: the file is deleted on another device; a pull on the list syncs it away and keeps the folder.
        MutableLiveData<Resource<DataStrModel>> deleted = new MutableLiveData<>();
        new RepositoryDeleteFile().deleteFile(deleted, fileId);
        Accounts.await(deleted);
        FileTab.pullDown(main);
        AndroidHost.idleUntil(() -> offline(list).size() == 1);
        assertEquals(List.of("Trips"), offline(list));
        assertNull(DaoUtil.getInstance().queryOutlineFileInfoById(fileId));

        // The folder's row opens it, listing its file as downloaded.
        FileTab.tap(main, "Trips", false);
        assertNotNull(FileTab.waitRow(FileTab.page(main, FileDetailOfflineFragment.class), "Route.txt"));
        assertTrue(downloaded(routeId));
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
