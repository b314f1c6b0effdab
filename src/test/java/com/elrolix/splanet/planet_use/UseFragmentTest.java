/*
 * Hosts UseFragment in a plain FragmentActivity, created through ExpandFragment.newFragment and
 * committed at once. The stub server is started once for the class and reached through the
 * splanet.server property. One test opens only one of two created files and expects just that file
 * in the recent list. The other test stops the server so no list loads, then checks that select
 * followed by cancel brings back the normal title bar. Names are read from the adapter's data, so
 * the checks do not depend on which rows are bound on screen.
 */
package com.elrolix.splanet.planet_use;

import static com.elrolix.splanet.planet_file.TestFiles.await;
import static com.elrolix.splanet.planet_file.TestFiles.create;
import static com.elrolix.splanet.planet_file.TestFiles.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_file.repository.RepositoryFileOpen;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.RecentData;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.SplanetServer;

/** The "recently used" tab, as MainFragment creates it, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class UseFragmentTest {
    private static SplanetServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server choose a free port, and its base URL is then published through
        // the property.
        server = SplanetServer.start(0);
        System.setProperty("splanet.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("splanet.server");
        server.stop();
    }

    /**
     * Keeps only RecentData rows, in adapter order, and takes each one's display name.
     */
    private static List<String> recentNames(MultiTypeAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (Object row : adapter.getDatas()) {
            if (row instanceof RecentData) {
                names.add(((RecentData) row).fileModel.displayName);
            }
        }
        return names;
    }

    @Test
    public void openedFilesAreListedAsRecentlyUsed() throws Exception {
        login(server, "13800000051");
        // Both files exist on the server but only the first is opened. A list of exactly one name
        // therefore shows that creating a file alone does not make it recent.
        String opened = create("opened.pdf", 0);
        create("never opened.pdf", 0);
        MutableLiveData<Resource<DataStrModel>> open = new MutableLiveData<>();
        new RepositoryFileOpen().fileOpen(open, opened);
        await(open);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UseFragment fragment = ExpandFragment.newFragment(activity, UseFragment.class);
        // commitNow attaches the fragment synchronously, so getView returns its view on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        MultiTypeAdapter adapter = (MultiTypeAdapter) ((RecyclerView) fragment.getView()
                .findViewById(R.id.recycler_view)).getAdapter();
        // The list loads asynchronously. Waiting for a non-empty list keeps the equality check
        // from running before the load.
        AndroidHost.idleUntil(() -> !recentNames(adapter).isEmpty());
        assertEquals(List.of("opened.pdf"), recentNames(adapter));
    }

    /** Offline, no list ever arrives: select, then cancel, leaves the tab as it was. */
    @Test
    public void selectThenCancelWithNoListLoaded() throws Exception {
        login(server, "13800000052");
        // The port is saved before stopping, so the finally block can restart on the same address
        // that the splanet.server property still names.
        int port = java.net.URI.create(server.baseUrl()).getPort();
        server.stop();
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            UseFragment fragment = ExpandFragment.newFragment(activity, UseFragment.class);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            View page = fragment.getView();
            // Waiting for the loading view to hide means the failed load has ended before the
            // title bar is touched.
            AndroidHost.idleUntil(() -> !page.findViewById(R.id.loading).isShown());
            AndroidHost.touch(page.findViewById(R.id.layout_title).findViewById(R.id.tv_select));
            // Cancel in the multi-select title must bring back the normal title, where the select
            // button shows again.
            AndroidHost.touch(page.findViewById(R.id.layout_title_multi).findViewById(R.id.tv_right_action));
            assertTrue(page.findViewById(R.id.layout_title).findViewById(R.id.tv_select).isShown());
        } finally {
            // Restarting in finally keeps a server running for the class teardown to stop, even
            // when an assertion above fails.
            server = SplanetServer.start(port);
        }
    }
}
