package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.await;
import static com.elrolix.splanet.planet_file.TestFiles.create;
import static com.elrolix.splanet.planet_file.TestFiles.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_file.repository.RepositoryRenameFile;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.SplanetServer;

/** A file's history, opened as the "access record" action opens it, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class FileEventActivityTest {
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

    /** The texts that the view and its children show. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void historyListsTheFilesEventsNewestFirst() throws Exception {
        login(server, "13800000081");
        String fileId = create("draft.txt", 0);
        MutableLiveData<Resource<ModelNoData>> renamed = new MutableLiveData<>();
        new RepositoryRenameFile().renameFile(renamed, fileId, "final.txt");
        await(renamed);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FileEventActivity.startActivity(host, fileId);
        Activity events = AndroidHost.start(shadowOf(host).getNextStartedActivity());
        View list = events.findViewById(R.id.recycler_view);
        List<String> shown = new ArrayList<>();
        AndroidHost.idleUntil(() -> {
            shown.clear();
            for (String text : texts(list)) {
                if (text.equals(events.getString(R.string.file_rename)) || text.equals(events.getString(R.string.file_create))) {
                    shown.add(text);
                }
            }
            return shown.size() == 2;
        });
        assertEquals(List.of(events.getString(R.string.file_rename), events.getString(R.string.file_create)), shown);
    }
}
