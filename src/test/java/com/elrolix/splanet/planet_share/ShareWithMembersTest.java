/*
 * Runs one end-to-end test of sharing a folder with a member, and provides static helpers that
 * ShareLinkTest also uses. The helpers log accounts in, create folders with their encryption
 * resource, drain the main looper, find views by text, and query members and pending invites. The
 * test invites a member by phone and resends the invite, after which the member's running app
 * accepts it and shows a notice. The owner then changes the member's role, removes them, invites
 * them again and cancels the pending invite. The static server field is shared state, passed on to
 * Accounts at each login, so it must be set first.
 */
package com.elrolix.splanet.planet_share;

import static com.elrolix.splanet.planet_login.Accounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_encrypt.EncryptSetPinActivity;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_file.repository.RepositoryCreateFile;
import com.elrolix.splanet.planet_file.repository.RepositoryGetEncResource;
import com.elrolix.splanet.planet_file.repository.RepositoryLocalResourceV2;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_login.LoginModel;
import com.elrolix.splanet.planet_model.AllShareInvitesResponseModel;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.FileShareMembersResponseModel;
import com.elrolix.splanet.planet_model.GroupInfo;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_model.ShareMemberInfoData;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_service.ShareGroupInfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.SplanetServer;

/** The owner invites a member by phone on the share screen and sends the invite again; the member's app accepts and tells of it; the owner manages them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShareWithMembersTest {
    /**
     * Set by whichever test starts a server; logIn reads it on each call.
     */
    public static SplanetServer server;

    /** Logs the phone's user in; with a new PIN the first-PIN screen makes the user's keys. */
    public static LoginModel logIn(String phone, boolean newPin) throws Exception {
        // Clearing the stored user first means nothing of the previous account carries over to the
        // next one.
        LoginManager.getInstance().cleanUserInfo();
        Accounts.server = server;
        LoginModel account = Accounts.logIn(phone);
        // With a new PIN, the set-PIN screen gets the same value in both fields and the test waits
        // until it finishes; the same PIN is then saved in both paths.
        if (newPin) {
            Activity setPin = Robolectric.buildActivity(EncryptSetPinActivity.class).setup().get();
            ((EditText) setPin.findViewById(R.id.et_pin)).setText("Abc123");
            ((EditText) setPin.findViewById(R.id.et_pin_confirm)).setText("Abc123");
            AndroidHost.touch(setPin.findViewById(R.id.tv_next_step));
            AndroidHost.idleUntil(setPin::isFinishing);
        }
        // folder later reads this saved PIN back to derive the group PIN.
        LoginManager.getInstance().savePin("Abc123");
        LoginManager.getInstance().saveAlreadyStarted();
        return account;
    }

    /** A folder with its key, made as the new-folder screens make it; answers the folder's group PIN. */
    static String[] folder(String name, String parentId) throws Exception {
        CreateFileRequestModel body = new CreateFileRequestModel();
        // A directory of the FILE type, named and placed under parentId.
        body.isDir = 1;
        body.bizType = "FILE";
        body.displayName = name;
        body.parentId = parentId;
        MutableLiveData<Resource<FileInfoModel>> created = new MutableLiveData<>();
        new RepositoryCreateFile().createFile(created, body);
        String id = await(created).data.fileId;
        MutableLiveData<Resource<EncResourceResponseModel>> res = new MutableLiveData<>();
        // The folder's encryption resource is fetched, turned into a local request and stored, and
        // the test waits for the store to finish.
        new RepositoryGetEncResource().getEncResource(res, id);
        MutableLiveData<Resource<LocalResModel>> stored = new MutableLiveData<>();
        new RepositoryLocalResourceV2().localResV2(stored, PlanetEncryptUtils.createLocalRequestV2(await(res).data));
        await(stored);
        res = new MutableLiveData<>();
        // Fetched again after storing, and the group PIN is derived from it with the user's id,
        // PIN and qu; the result is the folder id followed by that PIN.
        new RepositoryGetEncResource().getEncResource(res, id);
        LoginManager me = LoginManager.getInstance();
        return new String[] {id, PlanetEncryptUtils.getSelfGroupPin(me.getUserId(), me.getPin(), me.getQu(), await(res).data)};
    }

    /** Lets the screen's requests come back. */
    public static void settle() throws InterruptedException {
        // One hundred rounds of idling the main looper and sleeping 10 ms, so work that finishes
        // on other threads has time to post back.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /**
     * Depth-first and in child order; it returns the first TextView whose whole text equals the
     * given text, and null when none does.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the row (the nearest clickable view) that shows the text. */
    public static void click(View root, String text) throws InterruptedException {
        // Waits until the text appears, then touches the view that shows it and settles.
        AndroidHost.idleUntil(() -> withText(root, text) != null);
        AndroidHost.touch(withText(root, text));
        settle();
    }

    static ShareMemberInfoData member(String folderId, String uid) throws InterruptedException {
        MutableLiveData<Resource<FileShareMembersResponseModel>> members = new MutableLiveData<>();
        new RepositoryShareMember().getFileShareMembers(members, folderId);
        // Returns null when the user is neither a member nor invited, which is how a removal is
        // checked.
        for (ShareMemberInfoData m : await(members).data) {
            if (uid.equals(m.userId)) {
                return m;
            }
        }
        return null;
    }

    /** The sealed group PIN of the phone's user's pending invite, as its file list fetches it. */
    static String pendingInvite(String phone) throws Exception {
        // Leaves the given phone's user logged in, so the caller must log the owner back in.
        logIn(phone, false);
        MutableLiveData<Resource<AllShareInvitesResponseModel>> invites = new MutableLiveData<>();
        new RepositoryGetShareInvites().getShareInvites(invites);
        // Takes the first pending invite of that user.
        return await(invites).data.get(0).asymEncGroupPin;
    }

    static Activity shareScreen(String folderId, String name) throws Exception {
        // The folder id and name, with the group and link flags set, become the share screen's
        // extras.
        return AndroidHost.start(new Intent(RuntimeEnvironment.getApplication(), FileShareActivity.class)
                .putExtra("key_file_id", folderId).putExtra("key_is_group", true).putExtra("key_is_show_link", true)
                .putExtra("key_file_name", name));
    }

    @Test
    public void ownerInvitesByPhoneTheMemberJoinsAndTheOwnerChangesTheRoleAndRemovesThem() throws Exception {
        server = SplanetServer.start(0);
        System.setProperty("splanet.server", server.baseUrl());
        try {
            // The member logs in first so that its keys and user id exist; the owner logs in last
            // and creates the folder.
            String memberUid = logIn("13900000031", true).userId;
            logIn("13900000030", true);
            String[] team = folder("Team", "");

            Activity share = shareScreen(team[0], "Team");
            // The cooperate tab shows the members, and its action opens the add-member screen.
            AndroidHost.touch(share.findViewById(R.id.tv_cooperate));
            AndroidHost.touch(share.findViewById(R.id.tv_action));
            Activity add = AndroidHost.start(shadowOf(share).getNextStartedActivity());
            settle();
            ((EditText) add.findViewById(R.id.et_member)).setText("13900000031");
            AndroidHost.touch(add.findViewById(R.id.tv_action));
            AndroidHost.idleUntil(add::isFinishing);
            // Status -1 marks the invite as pending.
            assertEquals(-1, member(team[0], memberUid).status);
            // "re send" sends the pending invite again, with the group PIN sealed anew for the member.
            String sent = pendingInvite("13900000031");
            logIn("13900000030", false);
            Activity resend = shareScreen(team[0], "Team");
            AndroidHost.touch(resend.findViewById(R.id.tv_cooperate));
            // The members' header hides its "re send"; the pending invites' header shows it.
            FileTab.press(FileTab.waitRow(resend, "re send"), "re send");
            AndroidHost.idleUntil(() -> ShadowToast.getLatestToast() != null && withText(ShadowToast.getLatestToast().getView(),
                    resend.getString(R.string.resend_invite_success)) != null);
            // Resending seals the group PIN anew, so the stored value must differ from the first
            // one.
            assertNotEquals(sent, pendingInvite("13900000031"));

            // The member's file list answers the invite on its own, with the group PIN read by its key.
            logIn("13900000031", false);
            AndroidHost.serveBinds();
            Activity main = AndroidHost.start(AndroidHost.launcher());
            // Up to 20 settles, about 20 s, for the member's running app to accept (status 1); the
            // group PIN it reads must equal the owner's.
            for (int i = 0; i < 20 && member(team[0], memberUid).status != 1; i++) {
                settle();
            }
            assertEquals(1, member(team[0], memberUid).status);
            GroupInfo info = ShareGroupInfoManager.getInstance().getGroupInfoForFileIdBySync(team[0]);
            assertEquals(team[1], info.groupPin);
            // The team tab of the notices tells of the invite.
            AndroidHost.touch(main.findViewById(R.id.radio_notice));
            settle();
            // The notice names both masked phones, the folder and the role.
            assertNotNull(withText(main.getWindow().getDecorView(), "13900...00030 invited 13900...00031 to Team as editor"));

            logIn("13900000030", false);
            share = shareScreen(team[0], "Team");
            AndroidHost.touch(share.findViewById(R.id.tv_cooperate));
            // Tapping the member's role opens their screen; choosing viewer stores role id 4.
            click(share.getWindow().getDecorView(), "editor");
            Activity one = AndroidHost.start(shadowOf(share).getNextStartedActivity());
            click(one.getWindow().getDecorView(), "viewer");
            settle();
            assertEquals("4", member(team[0], memberUid).roleId);
            // Quitting and confirming removes the member, so the member query returns null.
            AndroidHost.touch(one.findViewById(R.id.tv_quit));
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), one.getString(R.string.dialog_confirm));
            AndroidHost.idleUntil(one::isFinishing);
            assertNull(member(team[0], memberUid));

            // Invited again, the member is removed while the invite is pending; the screen tells it was cancelled.
            share = shareScreen(team[0], "Team");
            AndroidHost.touch(share.findViewById(R.id.tv_cooperate));
            AndroidHost.touch(share.findViewById(R.id.tv_action));
            add = AndroidHost.start(shadowOf(share).getNextStartedActivity());
            settle();
            ((EditText) add.findViewById(R.id.et_member)).setText("13900000031");
            // The member is invited again, and the invite stays pending because the member's app
            // is not running.
            AndroidHost.touch(add.findViewById(R.id.tv_action));
            AndroidHost.idleUntil(add::isFinishing);
            share = shareScreen(team[0], "Team");
            AndroidHost.touch(share.findViewById(R.id.tv_cooperate));
            click(share.getWindow().getDecorView(), "editor");
            Activity pending = AndroidHost.start(shadowOf(share).getNextStartedActivity());
            // Removing a pending invitee cancels the invite, and the toast shows the
            // cancel-success text.
            AndroidHost.touch(pending.findViewById(R.id.tv_quit));
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), pending.getString(R.string.dialog_confirm));
            AndroidHost.idleUntil(pending::isFinishing);
            assertNotNull(withText(ShadowToast.getLatestToast().getView(), pending.getString(R.string.cancel_success)));
            assertNull(member(team[0], memberUid));
        } finally {
            // Clears the server address and stops the server even when an assertion fails.
            System.clearProperty("splanet.server");
            server.stop();
        }
    }
}
