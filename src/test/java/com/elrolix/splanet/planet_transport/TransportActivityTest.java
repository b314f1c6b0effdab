package com.elrolix.splanet.planet_transport;

import static com.elrolix.splanet.planet_file.TestFiles.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_event.UploadFilesEvent;
import com.elrolix.splanet.services.EventBusService;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.SplanetServer;

/** The transfer list, opened from the file tab, over the app's bound transfer services. */
@RunWith(RobolectricTestRunner.class)
public class TransportActivityTest {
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
    public void queuedUploadsAreCountedOnTheUploadTab() throws Exception {
        login(server, "13800000061");
        AndroidHost.serveBinds();
        List<Uri> uris = List.of(Uri.parse("content://media/external/images/media/1"),
                Uri.parse("content://media/external/images/media/2"));
        EventBusService.getInstance().postSticky(new UploadFilesEvent(new ArrayList<>(uris), "dir1"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TransportActivity.startActivity(host);
        Activity transport = AndroidHost.start(shadowOf(host).getNextStartedActivity());
        TextView count = transport.findViewById(R.id.tv_upload_count);
        AndroidHost.idleUntil(() -> "2".equals(String.valueOf(count.getText())));
        assertEquals("2", String.valueOf(count.getText()));
    }
}
