/*
 * Exercises the recycle bin against the stub server, on a 1000dp-tall screen so every row is laid
 * out as a RecyclerView child. Three folders are created and deleted through the repositories
 * directly, which puts them in the bin. The bin screen then restores one and deletes one forever,
 * each through its row's menu dialog. It checks that a cancelled selection leaves no row ticked,
 * and empties the bin from its title. rows reads names in child order, so an index from it picks
 * the matching child view.
 */
package com.elrolix.splanet.planet_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_file.repository.RepositoryCreateFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDeleteFiles;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Folders deleted to the bin are listed; one is restored, one deleted forever, a selection is cancelled, then the bin is emptied. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class RecycleBinTest {

    /**
     * Only attached children are read, so a row that is not laid out is missing from the list.
     */
    private static List<String> rows(Activity bin) {
        List<String> names = new ArrayList<>();
        RecyclerView list = bin.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * The main looper runs first so that the dialog opened by the previous tap is showing and is
     * the latest dialog.
     */
    private static void clickInDialog(int id) {
        ShadowLooper.idleMainLooper();
        AndroidHost.touch(ShadowDialog.getLatestDialog().findViewById(id));
    }

    private static void waitForRows(Activity bin, int count) throws InterruptedException {
        // The check waits until exactly count rows are laid out, because each bin action updates
        // the list only after the server answers.
        AndroidHost.idleUntil(() -> rows(bin).size() == count);
    }

    @Test
    public void binListsRestoresDeletesForeverAndEmpties() throws Exception {
        Activity main = LoggedInUser.startOnMyTab("13700000019");
        List<String> ids = new ArrayList<>();
        // Each folder is created with isDir 1 and bizType "FILE"; Accounts.await blocks until its
        // resource arrives, and the new fileId is collected.
        for (String name : new String[] {"Alpha", "Beta", "Gamma"}) {
            CreateFileRequestModel body = new CreateFileRequestModel();
            body.isDir = 1;
            body.bizType = "FILE";
            body.displayName = name;
            body.parentId = "";
            MutableLiveData<Resource<FileInfoModel>> created = new MutableLiveData<>();
            new RepositoryCreateFile().createFile(created, body);
            ids.add(Accounts.await(created).data.fileId);
        }
        MutableLiveData<Resource<DataStrModel>> deleted = new MutableLiveData<>();
        // All three ids go in one delete call, and "200" confirms the server moved them to the
        // bin.
        new RepositoryDeleteFiles().deleteFiles(deleted, ids);
        assertEquals("200", Accounts.await(deleted).code);

        Activity bin = LoggedInUser.open(main, R.id.rl_recycle_bin);
        waitForRows(bin, 3);
        List<String> names = rows(bin);
        // containsAll is used because the bin's row order is not fixed.
        assertTrue(names.containsAll(List.of("Alpha", "Beta", "Gamma")));
        // As long as the delete confirmation (save_file_10_day) promises.
        assertTrue(LoggedInUser.shows(bin, "10 days left"));

        RecyclerView list = bin.findViewById(R.id.recycler_view);
        // The index from names equals the child position, because rows reads the children in
        // order.
        AndroidHost.touch(list.getChildAt(names.indexOf("Alpha")).findViewById(R.id.iv_more));
        clickInDialog(R.id.tv_restore);
        waitForRows(bin, 2);
        // The two remaining rows are sorted before the compare, since their order is not fixed.
        assertEquals(List.of("Beta", "Gamma"), rows(bin).stream().sorted().toList());

        // After a cancelled selection a tap on a row selects nothing: the next selection leaves it unticked.
        View picking = bin.findViewById(R.id.layout_title_multi);
        FileTab.hold(list, "Beta");
        AndroidHost.idleUntil(picking::isShown);
        FileTab.press(picking, bin.getString(R.string.cancel));
        // This tap comes after the selection was cancelled, so it must not tick Gamma.
        AndroidHost.touch(list.getChildAt(rows(bin).indexOf("Gamma")).findViewById(R.id.tv_name));
        FileTab.hold(list, "Beta");
        AndroidHost.idleUntil(picking::isShown);
        View tick = list.getChildAt(rows(bin).indexOf("Gamma")).findViewById(R.id.tv_checkbox);
        // The checkbox background still comes from the normal, unticked drawable, so the earlier
        // tap selected nothing.
        assertEquals(R.drawable.icon_file_list_checkbox_normal, shadowOf(tick.getBackground()).getCreatedFromResId());
        FileTab.press(picking, bin.getString(R.string.cancel));

        AndroidHost.touch(list.getChildAt(rows(bin).indexOf("Beta")).findViewById(R.id.iv_more));
        clickInDialog(R.id.tv_delete);
        // left_btn confirms the permanent delete in the second dialog that the delete option
        // opens.
        clickInDialog(R.id.left_btn);
        waitForRows(bin, 1);
        assertEquals(List.of("Gamma"), rows(bin));

        // A long press opens the selection title, whose "Cancel" closes it; the bin's own title then shows "Empty".
        FileTab.hold(list, "Gamma");
        View selection = bin.findViewById(R.id.layout_title_multi);
        AndroidHost.idleUntil(selection::isShown);
        FileTab.press(selection, bin.getString(R.string.cancel));
        View title = bin.findViewById(R.id.layout_title);
        AndroidHost.idleUntil(title::isShown);
        // The bin's own title becomes visible again once the selection title closes, and its
        // "Empty" text is tapped.
        FileTab.press(title, bin.getString(R.string.empty));
        clickInDialog(R.id.left_btn);
        waitForRows(bin, 0);
        // With no rows left, the empty view takes the list's place.
        assertEquals(View.VISIBLE, bin.findViewById(R.id.empty_view).getVisibility());
    }
}
