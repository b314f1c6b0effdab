/*
 * Sets up three shared folders on the stub server and checks the My links list. Photos' link is
 * switched off again, Notes' link is set to be read once and then opened, and only Docs' link
 * stays valid. Links are copied from the clipboard and opened in the running app through
 * ShareLinkTest.openLink, each confirmed in its dialog. After a refresh, each invalid row must
 * show the date it ended followed by the invalid label. Docs' access records must count one visit,
 * and clearing must leave Docs' link alone on the server.
 */
package com.elrolix.splanet.planet_share;

import static com.elrolix.splanet.planet_login.Accounts.await;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.click;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.elrolix.splanet.planet_share.ShareLinkTest.touch;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.folder;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.logIn;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.settle;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_model.ShareLinksData;
import com.elrolix.splanet.planet_model.ShareLinksResponseModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.TimeUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.SplanetServer;

/** The My links tab of the file list shows the valid and the expired links (closed or burnt) with their dates and a link's access records, and clears the expired ones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LinkListTest {
    /** The access records that the list shows, each with the visitor's IP. */
    private static int visits(RecyclerView list) {
        // Only rows attached to the RecyclerView are its children, so the count covers laid-out
        // records. A row counts when it has an IP view and that view is shown.
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View ip = list.getChildAt(i).findViewById(R.id.tv_ip);
            n += ip != null && ip.isShown() ? 1 : 0;
        }
        return n;
    }

    /** Opens the link in the running app and confirms its dialog; the folder's screen is started. */
    private static void open(Activity main, String link) throws Exception {
        ShareLinkTest.openLink(link);
        settle();
        AndroidHost.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // peekNextStartedActivity leaves the intent queued, so the wait does not consume it.
        // getNextStartedActivity then removes it, which keeps the queue clear for the next open.
        AndroidHost.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(ShareLinkFileDetailActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closedLinkIsDeletedAmongTheInvalidOnes() throws Exception {
        SplanetServer server = SplanetServer.start(0);
        ShareWithMembersTest.server = server;
        System.setProperty("splanet.server", server.baseUrl());
        try {
            logIn("13900000060", true);
            // The first element of the returned array is used as the folder's file id, as the
            // final check against docs[0] relies on.
            String[] photos = folder("Photos", "");
            String[] docs = folder("Docs", "");
            String[] notes = folder("Notes", "");
            Activity share = ShareWithMembersTest.shareScreen(photos[0], "Photos");
            touch(share, R.id.sw_link);
            // The two readings bracket the switching off. The row is accepted if its date matches
            // either one, so the check holds even when the close falls across a change in the
            // formatted time.
            long closing = System.currentTimeMillis();
            touch(share, R.id.sw_link);
            long closed = System.currentTimeMillis();
            share = ShareWithMembersTest.shareScreen(docs[0], "Docs");
            touch(share, R.id.sw_link);
            AndroidHost.touch(share.findViewById(R.id.tv_copy_link));
            ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copying may finish after the tap returns, so the test waits until the clipboard
            // holds a clip.
            AndroidHost.idleUntil(clipboard::hasPrimaryClip);
            String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            // Notes' link is read once, then burns.
            share = ShareWithMembersTest.shareScreen(notes[0], "Notes");
            touch(share, R.id.sw_link);
            AndroidHost.touch(share.findViewById(R.id.tv_modify));
            Activity settings = AndroidHost.start(shadowOf(share).getNextStartedActivity());
            touch(settings, R.id.sw_only_one);
            AndroidHost.touch(settings.findViewById(R.id.tv_action));
            AndroidHost.idleUntil(settings::isFinishing);
            AndroidHost.touch(share.findViewById(R.id.tv_copy_link));
            // The clipboard already holds Docs' link here, so waiting for a clip would prove
            // nothing; settling lets the new copy land before it is read.
            settle();
            String once = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            AndroidHost.serveBinds();
            Activity main = AndroidHost.start(AndroidHost.launcher());
            settle();
            // Each link is opened once in the app: its dialog, then the folder's screen.
            open(main, link);
            // burning and burnt bracket the opening of the read-once link, the moment its row is
            // expected to be dated by.
            long burning = System.currentTimeMillis();
            open(main, once);
            long burnt = System.currentTimeMillis();
            FileTab.press(main.getWindow().getDecorView(), main.getString(R.string.file_share_link));
            // Pulling down refreshes the list, so it shows the links just closed and burnt.
            FileTab.pullDown(main);
            settle();
            View screen = main.getWindow().getDecorView();
            assertNotNull(withText(screen, "Docs"));
            // A closed link is dated by its closing.
            String invalid = " " + main.getString(R.string.invalid);
            View photosRow = FileTab.row(screen, "Photos");
            assertTrue(withText(photosRow, TimeUtil.longToString(closing) + invalid) != null
                    || withText(photosRow, TimeUtil.longToString(closed) + invalid) != null);
            // A burnt link is dated by its burning.
            View notesRow = FileTab.row(screen, "Notes");
            assertTrue(withText(notesRow, TimeUtil.longToString(burning) + invalid) != null
                    || withText(notesRow, TimeUtil.longToString(burnt) + invalid) != null);
            FileTab.tap(main, "Docs", true);
            FileTab.pick(main.getString(R.string.access_record));
            Activity records = AndroidHost.start(shadowOf(main).getNextStartedActivity());
            RecyclerView list = records.findViewById(R.id.recycler_view);
            AndroidHost.idleUntil(() -> visits(list) > 0);
            settle();
            // Docs' link was opened once in the app, so exactly one access record is expected.
            assertEquals(1, visits(list));
            records.finish();
            click(screen, "Clear records");
            // After clearing, the server's own list is read instead of the screen, to show the
            // closed and burnt links are gone there too.
            MutableLiveData<Resource<ShareLinksResponseModel>> links = new MutableLiveData<>();
            new RepositoryGetAllShareLinks().getAllShareLinks(links);
            List<ShareLinksData> left = await(links).data;
            assertEquals(1, left.size());
            assertEquals(docs[0], left.get(0).fileId);
        } finally {
            System.clearProperty("splanet.server");
            server.stop();
        }
    }
}
