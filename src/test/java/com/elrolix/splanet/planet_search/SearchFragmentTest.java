/*
 * Types a query into the search screen and checks which file names it lists, against the stub
 * server. The server is started once for the class, and its address is published through a system
 * property. The test logs in, creates its entries through TestFiles, and then drives the search
 * screen started from a bare FragmentActivity host.
 */
package com.elrolix.splanet.planet_search;

import static com.elrolix.splanet.planet_file.TestFiles.create;
import static com.elrolix.splanet.planet_file.TestFiles.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.adapter.FileAdapterV2;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.SplanetServer;

/** Search from the file tab's title bar, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    /**
     * Shared by every test in the class; it is set in startServer and stopped in stopServer.
     */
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

    @Test
    public void enterSearchesTheTypedNameAndListsTheHits() throws Exception {
        login(server, "13800000041");
        create("report 2024.pdf", 0);
        create("notes.txt", 0);
        create("Reports", 1);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The search screen is started by its own static starter from a plain host, then launched
        // from the intent the host queued.
        SearchActivity.startActivity(host, new Bundle());
        Activity search = AndroidHost.start(shadowOf(host).getNextStartedActivity());
        EditText text = search.findViewById(R.id.search_content);
        // The query is padded and upper-case, yet it is expected to match both names containing
        // "report" in any case, and not notes.txt.
        text.setText(" REPORT ");
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        FileAdapterV2 adapter = (FileAdapterV2) ((RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter();
        // The hits arrive asynchronously, so the test polls until the adapter holds data; the list
        // present at that moment is the one checked.
        AndroidHost.idleUntil(() -> adapter.getData() != null && !adapter.getData().isEmpty());
        List<String> names = new ArrayList<>();
        for (FileItemModelV2 item : adapter.getData()) {
            names.add(item.fileModel.displayName);
        }
        // The order is checked as well: Reports, created with the other second argument, must come
        // first.
        assertEquals(List.of("Reports", "report 2024.pdf"), names);
    }
}
