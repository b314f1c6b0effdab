package com.elrolix.splanet.planet_file;

import static org.junit.Assert.assertFalse;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_file.repository.RepositoryCreateFile;
import com.elrolix.splanet.planet_file.repository.RepositoryGetEncResource;
import com.elrolix.splanet.planet_file.repository.RepositoryLocalResourceV2;
import com.elrolix.splanet.planet_file.repository.RepositoryUploadNotice;
import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.DaoUtil;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import stubserver.SplanetServer;

/** A signed-in user with files in the root, on the server replacement, for the file screens' tests. */
public final class TestFiles {
    private TestFiles() {
    }

    public static <T> T await(MutableLiveData<Resource<T>> data) throws InterruptedException {
        for (int i = 0; i < 3000 && (data.getValue() == null || data.getValue().status == Resource.RESOURCE_CODE_LOADING); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return data.getValue().model;
    }

    /** Waits until the download record of the file holds its decrypted copy, and answers its bytes. */
    public static byte[] decrypted(String fileId) throws Exception {
        AndroidHost.idleUntil(() -> {
            DbDownloadFileInfo info = DaoUtil.getInstance().queryDownloadFileInfoById(fileId);
            return info != null && !TextUtils.isEmpty(info.decodeFilePath);
        });
        DbDownloadFileInfo info = DaoUtil.getInstance().queryDownloadFileInfoById(fileId);
        assertFalse("decrypted", info == null || TextUtils.isEmpty(info.decodeFilePath));
        return Files.readAllBytes(new File(info.decodeFilePath).toPath());
    }

    /** The phone's user logs in on the server and sets the first PIN, as the app's login and first-PIN screens do. */
    public static void login(SplanetServer server, String phone) throws InterruptedException {
        Accounts.server = server;
        Accounts.logIn(phone);
        Accounts.setPin("Abc123");
    }

    /** A folder, or a file whose upload the server has been told of; returns its id. */
    public static String create(String name, int isDir) throws InterruptedException {
        return create(name, isDir, "");
    }

    public static String create(String name, int isDir, String parentId) throws InterruptedException {
        CreateFileRequestModel body = new CreateFileRequestModel();
        body.isDir = isDir;
        body.bizType = "FILE";
        body.displayName = name;
        body.parentId = parentId;
        body.needEncRes = isDir == 1;
        MutableLiveData<Resource<FileInfoModel>> created = new MutableLiveData<>();
        new RepositoryCreateFile().createFile(created, body);
        FileInfoModel model = await(created);
        if (isDir == 1) {
            // the folder's keys, as the app's create-folder makes them
            MutableLiveData<Resource<EncResourceResponseModel>> resource = new MutableLiveData<>();
            new RepositoryGetEncResource().getEncResource(resource, model.data.fileId);
            MutableLiveData<Resource<LocalResModel>> keys = new MutableLiveData<>();
            new RepositoryLocalResourceV2().localResV2(keys, PlanetEncryptUtils.createLocalRequestV2(await(resource).data));
            await(keys);
        } else {
            MutableLiveData<Resource<DataStrModel>> noticed = new MutableLiveData<>();
            new RepositoryUploadNotice().uploadNotice(noticed, model.data.fileId, RepositoryUploadNotice.UPLOAD_SUCCESS);
            await(noticed);
        }
        return model.data.fileId;
    }
}
