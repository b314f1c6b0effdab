package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_model.FileItemOfflineModel;
import com.elrolix.splanet.planet_my.LoggedInUser;
import com.elrolix.splanet.planet_utils.DaoUtil;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Making a file offline from its "more" sheet on the file tab, and finding it on the offline tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OfflineFileTest {

    @AfterClass
    public static void stopServer() {
        System.clearProperty("splanet.server");
        LoggedInUser.server.stop();
    }

    @Test
    public void fileMadeOfflineIsDownloadedAndListedOnTheOfflineTab() throws Exception {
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
        List<String> offline = new ArrayList<>();
        AndroidHost.idleUntil(() -> {
            offline.clear();
            for (Object o : ((MultiTypeAdapter) list.getAdapter()).getDatas()) {
                if (o instanceof FileItemOfflineModel) {
                    offline.add(((FileItemOfflineModel) o).displayName);
                }
            }
            return !offline.isEmpty();
        });
        assertEquals(List.of("offline.txt"), offline);
    }
}
