/*
 * Runs the comment screen against a SplanetServer started once for the class. Its base URL is
 * handed over in the "splanet.server" system property and removed after all tests. Each test logs
 * in its own account, creates a file and starts FileCommentActivity from a bare host activity. It
 * then sends one comment and polls the list until the text shows.
 */
package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.create;
import static com.elrolix.splanet.planet_file.TestFiles.login;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_my.LoggedInUser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import stubserver.SplanetServer;

/** Comments on a file, opened as the file's "more" sheet opens them, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class FileCommentActivityTest {
    private static SplanetServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SplanetServer.start(0);
        System.setProperty("splanet.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before the server stops, so nothing later picks up the address of a stopped
        // server.
        System.clearProperty("splanet.server");
        server.stop();
    }

    @Test
    public void sentCommentIsStoredAndListed() throws Exception {
        // A separate account per test keeps each test's file and comments apart.
        login(server, "13800000071");
        String fileId = create("plan.docx", 0);

        // startActivity needs an activity to start from. The shadow of this host then yields the
        // intent it fired, which AndroidHost.start turns into the comment screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FileCommentActivity.startActivity(host, fileId);
        Activity comments = AndroidHost.start(shadowOf(host).getNextStartedActivity());
        EditText text = comments.findViewById(R.id.et_comment);
        AndroidHost.touch(text);
        assertTrue("the finger lands on the comment box", text.isFocused());
        text.setText("looks good");
        AndroidHost.touch(comments.findViewById(R.id.tv_send));

        View list = comments.findViewById(R.id.recycler_view);
        AndroidHost.idleUntil(() -> LoggedInUser.shows(list, "looks good"));
        assertTrue(LoggedInUser.shows(list, "looks good"));
        assertTrue(text.getText().toString().isEmpty());
        // the row shows its time, as the app writes one
        TextView time = list.findViewById(R.id.tv_time);
        // The time text must be a four-digit year, a two-digit month and day, then hours and
        // minutes with no seconds, and the view must be on screen.
        assertTrue(time.isShown() && time.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }

    @Test
    public void commentWithALoneBraceIsShownWhole() throws Exception {
        login(server, "13800000072");
        String fileId = create("notes.txt", 0);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FileCommentActivity.startActivity(host, fileId);
        Activity comments = AndroidHost.start(shadowOf(host).getNextStartedActivity());
        AndroidHost.touch(comments.findViewById(R.id.et_comment));
        ((EditText) comments.findViewById(R.id.et_comment)).setText("see {draft 2");
        AndroidHost.touch(comments.findViewById(R.id.tv_send));
        View list = comments.findViewById(R.id.recycler_view);
        AndroidHost.idleUntil(() -> LoggedInUser.shows(list, "see {draft 2"));
        assertTrue(LoggedInUser.shows(list, "see {draft 2"));
    }
}
