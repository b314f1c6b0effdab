/*
 * Logs in through LoggedInUser, then opens two files through the repository so they count as
 * recently used. It switches to the Use tab and posts a refresh event so the list loads. A long
 * press on one row enters multi-select with that row chosen, and the bottom bar's clear button
 * removes it. The test polls the adapter until one recent entry is left, then checks which one it
 * is. After all tests, the class stops the server held in LoggedInUser.server and clears the
 * splanet.server property.
 */
package com.elrolix.splanet.planet_use;

import static com.elrolix.splanet.planet_file.TestFiles.await;
import static com.elrolix.splanet.planet_file.TestFiles.create;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.services.EventBusService;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_file.repository.RepositoryFileOpen;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.RecentData;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_my.LoggedInUser;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Clearing a recently used file on the Use tab through multi-select and the bottom bar's "clear". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RecentDeleteTest {

    @AfterClass
    public static void stopServer() {
        System.clearProperty("splanet.server");
        LoggedInUser.server.stop();
    }

    /**
     * Reads names from the adapter's data rather than from the views, so rows that are not laid
     * out still count. Rows that are not RecentData are skipped.
     */
    private static List<String> recentNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object row : ((MultiTypeAdapter) list.getAdapter()).getDatas()) {
            if (row instanceof RecentData) {
                names.add(((RecentData) row).fileModel.displayName);
            }
        }
        return names;
    }

    @Test
    public void selectedRecentFileIsClearedAndTheOtherStays() throws Exception {
        Activity main = LoggedInUser.startOnMyTab("13800000131");
        for (String name : List.of("kept.pdf", "cleared.pdf")) {
            // A fresh LiveData per file keeps each open's result separate. Each open is awaited
            // before the next starts, so both are recorded before the tab loads.
            MutableLiveData<Resource<DataStrModel>> open = new MutableLiveData<>();
            new RepositoryFileOpen().fileOpen(open, create(name, 0));
            await(open);
        }
        AndroidHost.touch(main.findViewById(R.id.radio_use));
        View page = FileTab.page(main, UseFragment.class);
        // The refresh event asks the page to reload, so the list can include the two opens made
        // after login.
        EventBusService.getInstance().postEvent(new RefreshListEvent());
        RecyclerView list = page.findViewById(R.id.recycler_view);
        FileTab.hold(page, "cleared.pdf");
        AndroidHost.touch(main.findViewById(R.id.tv_clear));

        // Polling covers the asynchronous clear. The equality check that follows confirms the
        // remaining entry is kept.pdf, not just any single entry.
        AndroidHost.idleUntil(() -> recentNames(list).size() == 1);
        assertEquals(List.of("kept.pdf"), recentNames(list));
    }
}
