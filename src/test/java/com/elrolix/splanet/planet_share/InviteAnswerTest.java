/*
 * Walks a share invite through the repositories against the stub server, switching the logged-in
 * account between two phone numbers. The owner creates a folder and invites the member, with the
 * group PIN encrypted under the member's fresh RSA public key. The member then reads the invite,
 * recovers the PIN with the matching private key, answers, and appears among the folder's members
 * with the invited role. The session lives in the LoginManager singleton, so each repository call
 * acts for whoever logged in last, and the test depends on the order of the logins.
 */
package com.elrolix.splanet.planet_share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_encrypt.RSAUtil;
import com.elrolix.splanet.planet_file.repository.RepositoryCreateFile;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_login.LoginModel;
import com.elrolix.splanet.planet_login.RepositoryGetVerCode;
import com.elrolix.splanet.planet_login.RepositoryLogin;
import com.elrolix.splanet.planet_model.AllShareInvitesResponseModel;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.FileShareMembersResponseModel;
import com.elrolix.splanet.planet_model.InviteBatchResponseModel;
import com.elrolix.splanet.planet_model.InviteMemberRequestModel;
import com.elrolix.splanet.planet_model.ShareInvites;
import com.elrolix.splanet.planet_model.ShareMemberInfoData;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.SplanetServer;

/** Invites and their answers through the share repositories, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class InviteAnswerTest {

    /**
     * Polls up to 3000 times until a value exists and is no longer loading. Each round idles the
     * main looper so LiveData posts arrive, then sleeps 10 ms, about 30 seconds plus looper time
     * in all. The value's model is then returned as it stands.
     */
    private static <T> T await(MutableLiveData<Resource<T>> data) throws InterruptedException {
        for (int i = 0; i < 3000 && (data.getValue() == null || data.getValue().status == Resource.RESOURCE_CODE_LOADING); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return data.getValue().model;
    }

    /**
     * Requests a code and awaits it first, so the stub server has a code to hand back for this
     * phone. The login result is then stored in LoginManager, which makes this account the one
     * later calls act for.
     */
    private static String login(SplanetServer server, String phone) throws InterruptedException {
        MutableLiveData<Resource<ModelNoData>> sent = new MutableLiveData<>();
        new RepositoryGetVerCode().getVerCode(sent, phone, null);
        await(sent);
        MutableLiveData<Resource<LoginModel>> result = new MutableLiveData<>();
        new RepositoryLogin().login(result, phone, server.lastCode(phone), null);
        LoginManager.getInstance().updateLoginInfo(await(result));
        return LoginManager.getInstance().getUserId();
    }

    @Test
    public void invitedMemberReadsTheGroupPinAndJoinsByAnswering() throws Exception {
        SplanetServer server = SplanetServer.start(0);
        System.setProperty("splanet.server", server.baseUrl());
        try {
            // The member logs in first only to learn its user id, which the owner's invite needs.
            String memberUid = login(server, "13900000002");
            Map<String, String> memberKeys = RSAUtil.generateKeyPair(Files.createTempDirectory("keys").toString());

            login(server, "13900000001");
            CreateFileRequestModel folder = new CreateFileRequestModel();
            folder.isDir = 1;
            folder.bizType = "FILE";
            folder.displayName = "Team";
            folder.parentId = "";
            MutableLiveData<Resource<FileInfoModel>> created = new MutableLiveData<>();
            new RepositoryCreateFile().createFile(created, folder);
            String folderId = await(created).data.fileId;
            String groupPin = PlanetEncryptUtils.initGroupPin();
            MutableLiveData<Resource<InviteBatchResponseModel>> invited = new MutableLiveData<>();
            // The PIN is encrypted with the member's public key, so only the matching private key
            // reads it back. Role "3" is checked again once the member has joined.
            new RepositoryShareInviteBatch().shareInviteBatch(invited, Collections.singletonList(new InviteMemberRequestModel(
                    RSAUtil.encrypt(memberKeys.get("publicKey"), groupPin), folderId, memberUid, "13900000002", "", "3")));
            assertEquals("200", await(invited).code);

            // Logging in again switches the session to the member, so the invite list fetched next
            // is the member's.
            login(server, "13900000002");
            MutableLiveData<Resource<AllShareInvitesResponseModel>> invites = new MutableLiveData<>();
            new RepositoryGetShareInvites().getShareInvites(invites);
            ShareInvites invite = await(invites).data.get(0);
            assertEquals(groupPin, RSAUtil.decrypt(memberKeys.get("privateKey"), invite.asymEncGroupPin));
            // Another key cannot read it, and then the whole batch of answers is dropped.
            String otherKey = RSAUtil.generateKeyPair(Files.createTempDirectory("keys").toString()).get("privateKey");
            // A key from a second pair decrypts to null, not to some other string.
            assertNull(RSAUtil.decrypt(otherKey, invite.asymEncGroupPin));

            AnswerInviteRequest answer = new AnswerInviteRequest();
            answer.approve = 1;
            answer.inviteId = invite.inviteId;
            answer.qug = "qug";
            MutableLiveData<Resource<DataStrModel>> answered = new MutableLiveData<>();
            new RepositoryAnswerInviteBatch().answerInviteBatch(answered, Collections.singletonList(answer));
            assertEquals("200", await(answered).code);

            MutableLiveData<Resource<FileShareMembersResponseModel>> members = new MutableLiveData<>();
            new RepositoryShareMember().getFileShareMembers(members, folderId);
            ShareMemberInfoData joined = null;
            for (ShareMemberInfoData m : await(members).data) {
                if (memberUid.equals(m.userId)) {
                    joined = m;
                }
            }
            // An approving answer gives status 1, and the member keeps the role the owner set in
            // the invite.
            assertEquals(1, joined.status);
            assertEquals("3", joined.roleId);
        } finally {
            System.clearProperty("splanet.server");
            server.stop();
        }
    }
}
