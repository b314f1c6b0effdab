/*
 * Exercises the app's repositories and its S3 transfer manager against one SplanetServer shared by
 * the whole class. Each test logs in through the verification-code flow with its own phone number,
 * so accounts and files from one test never show up in another's results. Repository calls report
 * through MutableLiveData holding a Resource, and await drives the main looper until a call leaves
 * the loading state; the transfer steps poll their callbacks the same way. Each test calls login
 * before it creates or lists files.
 */
package com.elrolix.splanet.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_file.repository.RepositoryCreateFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDownloadFile;
import com.elrolix.splanet.planet_file.repository.RepositoryFileListV2;
import com.elrolix.splanet.planet_file.repository.RepositoryUploadNotice;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_login.LoginModel;
import com.elrolix.splanet.planet_login.RepositoryGetVerCode;
import com.elrolix.splanet.planet_login.RepositoryLogin;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.AwsUploadModel;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.FileDataModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.AwsManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.SplanetServer;

/** The app's repositories and S3 transfers against the server replacement in stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ServerReplacementTest {
    private static SplanetServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SplanetServer.start(0);
        // The server's address goes into this property before any test runs and is cleared after
        // the last one.
        System.setProperty("splanet.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("splanet.server");
        server.stop();
    }

    /**
     * Polls at most 3000 times, 10 ms apart, about 30 seconds in all; each round idles the main
     * looper, where LiveData delivers posted values, and the loop ends once a value is there and
     * its status is no longer loading.
     */
    private static <T> T await(MutableLiveData<Resource<T>> data) throws InterruptedException {
        for (int i = 0; i < 3000 && (data.getValue() == null || data.getValue().status == Resource.RESOURCE_CODE_LOADING); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Returns the model of the last value, whatever its status.
        return data.getValue().model;
    }

    private static LoginModel login(String phone, boolean rightCode) throws InterruptedException {
        MutableLiveData<Resource<ModelNoData>> sent = new MutableLiveData<>();
        // The server must accept the code request with code "200" before the login;
        // server.lastCode then reads the code it issued for this phone.
        new RepositoryGetVerCode().getVerCode(sent, phone, null);
        assertEquals("200", await(sent).code);
        MutableLiveData<Resource<LoginModel>> result = new MutableLiveData<>();
        new RepositoryLogin().login(result, phone, rightCode ? server.lastCode(phone) : "wrong", null);
        LoginModel user = await(result);
        // Only a successful login is recorded with LoginManager; a failed one is just returned for
        // the caller to check.
        if ("200".equals(user.code)) {
            LoginManager.getInstance().updateLoginInfo(user);
        }
        return user;
    }

    private static FileDataModel create(String name, int isDir) throws InterruptedException {
        CreateFileRequestModel body = new CreateFileRequestModel();
        body.isDir = isDir;
        body.bizType = "FILE";
        body.displayName = name;
        // An empty parentId puts the entry at the root, where createdFolderIsListedInTheRoot finds
        // it.
        body.parentId = "";
        MutableLiveData<Resource<FileInfoModel>> created = new MutableLiveData<>();
        new RepositoryCreateFile().createFile(created, body);
        FileInfoModel model = await(created);
        assertEquals("200", model.code);
        return model.data;
    }

    @Test
    public void logsInOnlyWithTheCodeSentToThePhone() throws Exception {
        // The wrong code is tried first, so the account does not yet exist when the first right
        // login arrives.
        assertNotEquals("200", login("13800000001", false).code);
        LoginModel first = login("13800000001", true);
        assertEquals("200", first.code);
        // isNew is 1 on the account's first successful login and 0 on the next one, with the same
        // userId both times.
        assertEquals(1, first.isNew);
        assertFalse(first.token.isEmpty());
        LoginModel again = login("13800000001", true);
        assertEquals(first.userId, again.userId);
        assertEquals(0, again.isNew);
    }

    @Test
    public void createdFolderIsListedInTheRoot() throws Exception {
        login("13800000002", true);
        create("Docs", 1);
        MutableLiveData<Resource<FileListDataModel>> listed = new MutableLiveData<>();
        new RepositoryFileListV2().getFileList(listed, Collections.singletonList("FILE"), "");
        FileListDataModel list = await(listed);
        // Exactly one entry, since no other test uses this phone's account and it holds only the
        // new folder.
        assertEquals(1, list.data.list.size());
        assertEquals("Docs", list.data.list.get(0).fileModel.displayName);
    }

    @Test
    public void uploadedBytesDownloadThroughS3() throws Exception {
        login("13800000003", true);
        FileDataModel file = create("notes.bin", 0);
        File src = File.createTempFile("upload", ".bin");
        byte[] bytes = "encrypted file bytes".getBytes("UTF-8");
        Files.write(src.toPath(), bytes);
        AwsManager aws = new AwsManager();
        AtomicReference<Object> done = new AtomicReference<>();
        aws.setUploadAswListener(new AwsManager.AwsUploadListener() {
            @Override
            public void uploadError(AwsUploadModel model, String fileId, Exception ex) {
                // The exception itself is stored so a failing assert shows it; "error" stands for
                // a callback that passed none.
                done.set(ex == null ? "error" : ex);
            }

            @Override
            public void uploadComplete(AwsUploadModel model, String requestId) {
                done.set("uploaded");
            }
        });
        AwsUploadModel upload = new AwsUploadModel();
        // The upload uses the credentials and the first resource the server returned with the
        // created file.
        upload.mCredentialsModel = file.credentials;
        upload.mAwsResItemModel = file.resources.get(0);
        aws.upload(RuntimeEnvironment.getApplication(), upload, file.fileId, src.getPath(), false);
        // The same 3000 by 10 ms polling as await, ending as soon as either callback has stored a
        // result.
        for (int i = 0; i < 3000 && done.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("uploaded", done.get());
        MutableLiveData<Resource<DataStrModel>> noticed = new MutableLiveData<>();
        // Tells the server the upload has finished, before the download info is asked for below.
        new RepositoryUploadNotice().uploadNotice(noticed, file.fileId, "1");
        assertEquals("200", await(noticed).code);

        MutableLiveData<Resource<FileDownloadInfoModel>> info = new MutableLiveData<>();
        new RepositoryDownloadFile().downloadFile(info, file.fileId);
        FileDataModel stored = await(info).data;
        File dest = new File(src.getParent(), "download-" + file.fileId);
        // Cleared so the wait below ends on a download callback and not on the upload's leftover
        // "uploaded".
        done.set(null);
        aws.setAswDownloadListener(new AwsManager.AwsDownloadListener() {
            @Override
            public void downloadError(AwsResItemModel model, String fileId, Exception ex) {
                done.set(ex == null ? "error" : ex);
            }

            @Override
            public void downloadComplete(AwsResItemModel model, String fileId) {
                done.set("downloaded");
            }

            @Override
            public void downloadProgress(AwsResItemModel model, String fileId, long currentSize, long totalSize) {
            }
        });
        // Downloads with the credentials and resource from the download info, not those from the
        // create response.
        aws.download(RuntimeEnvironment.getApplication(), stored.credentials, stored.resources.get(0), file.fileId, dest.getPath());
        for (int i = 0; i < 3000 && done.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("downloaded", done.get());
        // The bytes read back must match the uploaded ones exactly.
        assertArrayEquals(bytes, Files.readAllBytes(dest.toPath()));
    }
}
