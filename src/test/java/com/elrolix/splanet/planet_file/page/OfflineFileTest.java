package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.upload;
import static org.junit.Assert.assertEquals;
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
 * Making a file offline from its "more" sheet on the file tab, and finding it on the offline tab;
 * once deleted elsewhere, a sync takes it off the offline tab.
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
    public void fileMadeOfflineIsListedOnTheOfflineTabUntilDeletedElsewhere() throws Exception {
        Activity main = FileTab.start("13800000111");
        String fileId = upload("offline.txt", "kept on the phone".getBytes(StandardCharsets.UTF_8));
        FileTab.pullDown(main);

        FileTab.tap(main, "offline.txt", true);
        FileTab.pick(main.getString(R.string.outline_off));
        AndroidHost.idleUntil(() -> {
            DbOutlineFileInfo stored = DaoUtil.getInstance().queryOutlineFileInfoById(fileId);
            return stored != null && stored.isDownload;
        });
        assertTrue(DaoUtil.getInstance().queryOutlineFileInfoById(fileId).isDownload);

        FileTab.press(main.getWindow().getDecorView(), main.getString(R.string.file_outline));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        AndroidHost.idleUntil(() -> !offline(list).isEmpty());
        assertEquals(List.of("offline.txt"), offline(list));

        // J38's sync: the file is deleted on another device; a pull on the list syncs it away.
        MutableLiveData<Resource<DataStrModel>> deleted = new MutableLiveData<>();
        new RepositoryDeleteFile().deleteFile(deleted, fileId);
        Accounts.await(deleted);
        FileTab.pullDown(main);
        AndroidHost.idleUntil(() -> offline(list).isEmpty());
        assertEquals(List.of(), offline(list));
        assertNull(DaoUtil.getInstance().queryOutlineFileInfoById(fileId));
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
