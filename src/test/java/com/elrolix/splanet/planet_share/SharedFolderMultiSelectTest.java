/*
 * Runs an owner-then-member scenario against a local stub server, using the static helpers of
 * ShareWithMembersTest. The owner creates a folder with two files and adds the member from the
 * share screen. The member then logs in, waits for the membership to become active, selects every
 * file in the folder and opens the bottom bar's more sheet. The splanet.server property points the
 * app at the stub server for the test and is cleared in finally, so later tests never read the
 * address of a stopped server.
 */
package com.elrolix.splanet.planet_share;

import static com.elrolix.splanet.planet_share.ShareWithMembersTest.folder;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.logIn;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.member;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.settle;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.shareScreen;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.withText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_file.TestFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.SplanetServer;

/** A member selects the owner's files in a shared folder and opens the bar's "more" sheet, which offers no delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SharedFolderMultiSelectTest {

    @Test
    public void memberSelectsTheOwnersFilesAndOpensTheirMoreSheet() throws Exception {
        // Port 0 asks for any free port. The server is kept in ShareWithMembersTest's static
        // field, and the finally block stops it there.
        ShareWithMembersTest.server = SplanetServer.start(0);
        System.setProperty("splanet.server", ShareWithMembersTest.server.baseUrl());
        try {
            // The member's account is logged in first to obtain its user id, which the status poll
            // below needs. The second login makes the owner the active account for the folder,
            // files and invitation that follow.
            String memberUid = logIn("13900000033", true).userId;
            logIn("13900000032", true);
            // Only the first element of the returned array is used, as the folder id for the
            // files, the share screen and the membership lookup.
            String[] team = folder("Team", "");
            TestFiles.create("a.txt", 0, team[0]);
            TestFiles.create("b.txt", 0, team[0]);
            Activity share = shareScreen(team[0], "Team");
            // The add-member screen is only recorded as the next started activity by the shadow,
            // so AndroidHost.start has to bring it up by hand.
            AndroidHost.touch(share.findViewById(R.id.tv_cooperate));
            AndroidHost.touch(share.findViewById(R.id.tv_action));
            Activity add = AndroidHost.start(shadowOf(share).getNextStartedActivity());
            settle();
            ((EditText) add.findViewById(R.id.et_member)).setText("13900000033");
            AndroidHost.touch(add.findViewById(R.id.tv_action));
            // Waiting for the add screen to finish ensures the invitation has gone through before
            // the session switches to the member.
            AndroidHost.idleUntil(add::isFinishing);

            // Switches to the member's account for the rest of the test.
            logIn("13900000033", false);
            AndroidHost.serveBinds();
            Activity main = AndroidHost.start(AndroidHost.launcher());
            // Polls at most 20 settle rounds for the member's status to reach 1. If it never does,
            // the loop ends quietly and the later steps fail instead.
            for (int i = 0; i < 20 && member(team[0], memberUid).status != 1; i++) {
                settle();
            }
            AndroidHost.touch(main.findViewById(R.id.radio_file));
            FileTab.pullDown(main);
            FileTab.tap(main, "Team", false);
            View screen = main.getWindow().getDecorView();
            // A long press on one file enters multi-select, and the select-all entry then marks
            // both files.
            FileTab.hold(screen, "a.txt");
            FileTab.press(screen, main.getString(R.string.file_all_select));
            AndroidHost.touch(main.findViewById(R.id.tv_more));
            String star = main.getString(R.string.set_start);
            // The sheet is a dialog that appears asynchronously, so the test waits until one
            // exists and holds the star entry. Checking dialog() for null first keeps the
            // condition from failing while no dialog is open.
            AndroidHost.idleUntil(() -> FileTab.dialog() != null && withText(FileTab.dialog().getWindow().getDecorView(), star) != null);
            View sheet = FileTab.dialog().getWindow().getDecorView();
            assertNotNull("the more sheet opens", withText(sheet, star));
            // The member's sheet must lack the recycle-bin entry for files that belong to the
            // owner.
            assertNull(withText(sheet, main.getString(R.string.move_to_recycle_bin)));
        } finally {
            System.clearProperty("splanet.server");
            ShareWithMembersTest.server.stop();
        }
    }
}
