/*
 * Lets the user switch automatic backup on or off for album, document and WeChat files, and choose
 * Wi-Fi-only mode. Each choice is stored in a per-user DbBackupSettings row. Turning a category on
 * starts a chain of view-model calls, each answered by its own observer. The chain is: fetch the
 * backup directory list, create the root directory if it is missing, create the category's
 * sub-directory if it is missing, then fetch its encryption resource and submit a local request
 * built from it. The fields action, rootDirFileId and isNeedCreateDir carry state between these
 * observers.
 */
package com.elrolix.splanet.planet_my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityBackupBinding;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_db.DbBackupSettings;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.BackUpStatusChangeEvent;
import com.elrolix.splanet.planet_event.BackupEvent;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.BackupFileDir;
import com.elrolix.splanet.planet_model.BackupFileDirData;
import com.elrolix.splanet.planet_model.BackupFileDirResponseModel;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDataModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.LocalRequestV2Model;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.BackupFileUtils;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;

import java.util.Map;

/**
 * descriptor :备份
 */
public class BackupActivity extends PlanetBaseActivity implements View.OnClickListener {

    /**
     * Server fileId of the backup root directory, used as the parent when creating a category
     * directory. It is filled either from the directory list or from the localResV2 reply after
     * the root is created.
     */
    private String rootDirFileId;


    BackUpViewModel mBackUpViewModel;
    ActivityBackupBinding mBinding;
    /**
     * Set to true only after storage permission is granted for one of the three category switches.
     * onDestroy uses it to decide whether to post a BackupEvent.
     */
    boolean needCheckBackup;
    /**
     * Category chosen by the last granted toggle: 0 album, 1 document (BACKUP_FILE), 2 WeChat. The
     * observers use it to pick which sub-directory to create.
     */
    int action;


    /**
     * Does nothing when activity is null. Otherwise it opens this screen with
     * FLAG_ACTIVITY_NEW_TASK added to the intent.
     */
    public static void startActivity(Activity activity) {

        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, BackupActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        activity.startActivity(intent);

    }

    @Override
    protected void preHandle() {
        SystemBarUtils.immersive(this);


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Scoped to this activity through ViewModelProviders, so observers registered in bindData
        // keep the same view model across configuration changes.
        mBackUpViewModel = ViewModelProviders.of(this).get(BackUpViewModel.class);
        bindData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A BackupEvent is posted only if a category was toggled with permission granted during
        // this visit and at least one category is still on. Closing the screen with everything
        // off, or without toggling, posts nothing.
        if (needCheckBackup && (mBinding.getIsBackupAlbum() || mBinding.getIsBackupOffice() || mBinding.getIsBackupWechat())) {
            EventBusService.getInstance().postEvent(new BackupEvent());
        }


    }

    /**
     * Registers the four observers that make up the directory-setup chain. Each one reacts to the
     * reply of the call made by the one before it, so no request here is sent directly.
     */
    private void bindData() {

        if (mBackUpViewModel == null) {
            return;
        }

        //获取根目录信息
        mBackUpViewModel.bindBackupData(this, new BaseObserver<Resource<BackupFileDirResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<BackupFileDirResponseModel> data) {
                // The progress dialog shown before getBackupDir or createFileDir is closed first,
                // whatever the outcome. A failed or non-"200" reply then does nothing more.
                dismissDialog();


                if (data == null || data.model == null || !"200".equals(data.model.code)) {
                    //请求失败
                } else {
                    BackupFileDirData model = data.model.data;
                    // When the list already holds a root entry, only the missing sub-directory for
                    // the current action is created. For example, with action 1 and no document
                    // directory, BACKUP_FILE is created under rootDirFileId.
                    if (BackupFileUtils.checkHasBackupRootDir(model)) {
                        //有根目录
                        for (BackupFileDir bModel : model.list) {
                            // If the list held more than one BACKUP_ROOT entry, the last one wins.
                            if ("BACKUP_ROOT".equals(bModel.backupType)) {
                                rootDirFileId = bModel.fileId;
                            }
                        }


                        // These checks are independent. Because action has a single value, at most
                        // one of the three directories is created per reply.
                        if (!BackupFileUtils.checkHasBackupAlbumDir(model) && action == 0) {
                            //이 폴더가 없습니다.newAlbum
                            createBackupDir("BACKUP_ALBUM", getString(R.string.album_dir), rootDirFileId);

                        }
                        if (!BackupFileUtils.checkHasBackFILEDir(model) && action == 1) {
                            //이 폴더가 없습니다.newDocument
                            createBackupDir("BACKUP_FILE", getString(R.string.document_dir), rootDirFileId);

                        }
                        if (!BackupFileUtils.checkHasBackupWechatDir(model) && action == 2) {
                            //이 폴더가 없습니다.newWeChat
                            createBackupDir("BACKUP_wechat", getString(R.string.wechat_dir), rootDirFileId);

                        }

                    } else {
                        // 没有根目录


                        if (TextUtils.isEmpty(LoginManager.getInstance().getVirtualFile())) {
                            // Without a virtual file id there is no parent to create the root
                            // under. All three categories are forced off, saved, and the Wi-Fi row
                            // is hidden, which undoes the toggle already applied by the switch
                            // handler.
                            ToastUtils.showFailedToast(getString(R.string.open_backup_fail));
                            mBinding.setIsBackupAlbum(false);
                            mBinding.setIsBackupOffice(false);
                            mBinding.setIsBackupWechat(false );

                            // Loads the user's row, or builds a new one defaulting to Wi-Fi-only,
                            // then writes the three cleared flags back.
                            DbBackupSettings backupSettings = DaoUtil.getInstance().queryBackupSettingsByUserId(LoginManager.getInstance().getUserId());
                            if (backupSettings == null) {
                                backupSettings = new DbBackupSettings();
                                backupSettings.userId = LoginManager.getInstance().getUserId();
                                backupSettings.isOnlyWorkWithWifi = true;
                            }

                            backupSettings.backupAlbum = mBinding.getIsBackupAlbum();
                            backupSettings.backupFile = mBinding.getIsBackupOffice();
                            backupSettings.backupWechat = mBinding.getIsBackupWechat();
                            DaoUtil.getInstance().updateBackupSettings(backupSettings);

                            mBinding.setIsShowWifi(false);
                            // Returns before any directory request, so isNeedCreateDir stays
                            // false.
                            return;
                        }

                        // Marks that the root is being created. The localResV2 observer then
                        // creates the category directory under the new root instead of stopping.
                        isNeedCreateDir = true;

                        // The root is created under the login's virtual file id. Its sub-directory
                        // is made later, once the chain reaches the localResV2 reply.
                        createBackupDir("BACKUP_ROOT", getString(R.string.automatic_backup_dir), LoginManager.getInstance().getVirtualFile());
                    }
                }
            }
        });

        //创建目录结果
        mBackUpViewModel.bindCreateFileDirData(this, new BaseObserver<Resource<FileInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileInfoModel> data) {

                dismissDialog();
                // A reply counts as success only with code "200" and a non-empty fileId. Otherwise
                // the toast shows the server message, or a network error text when the model is
                // null.
                if (data.model == null || data.model == null || !"200".equals(data.model.code) || data.model.data == null || TextUtils.isEmpty(data.model.data.fileId)) {
                    //fail
                    ToastUtils.showHintToast(data.model == null ? getString(R.string.network_error) : data.model.message);
                    return;
                }
                //SUCCESS

                FileDataModel model = data.model.data;
                // Every successfully created directory, root or category, goes on to fetch its
                // encryption resource by the new fileId.
                mBackUpViewModel.getFileEncResource(model.fileId);
            }
        });

        //请求加密资源信息
        mBackUpViewModel.bindFileEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> data) {

                // Failures end the chain silently. No dialog is open at this point because it was
                // dismissed in the create observer.
                if (data.model == null || !"200".equals(data.model.code)) {
                    //fail
                    return;
                }
                //SUCCESS

                EncResourceData encResourceData = data.model.data;
                if (encResourceData == null) {
                    return;
                }

                // The encryption resource is turned into a LocalRequestV2Model by
                // PlanetEncryptUtils and sent through localResV2. The reply arrives in the last
                // observer.
                LocalRequestV2Model localRequestV2Model = PlanetEncryptUtils.createLocalRequestV2(encResourceData);

                mBackUpViewModel.localResV2(localRequestV2Model);

            }
        });


        //apply for local list level
        mBackUpViewModel.bindLocalResV2Data(this, new BaseObserver<Resource<LocalResModel>>() {
            @Override
            protected void onChangedImpl(Resource<LocalResModel> data) {
                // Any non-"200" reply stops the chain. When isNeedCreateDir is false, for example
                // after a category directory was made, success also ends it here.
                if (data.model == null || !"200".equals(data.model.code)) {
                    return;
                }
                //success
                if (isNeedCreateDir) {
                    // Exceptions from reading the reply, such as a missing data object, are caught
                    // and printed so the observer does not crash the screen.
                    try {
                        // Cleared before the next request, so the category directory's own
                        // localResV2 reply does not start another creation.
                        isNeedCreateDir = false;
                        // The fileId in this reply becomes the root id and the parent for the
                        // category directory created next.
                        rootDirFileId = data.model.data.fileId;

                        // Same mapping as in the directory-list observer. An action outside 0 to 2
                        // creates nothing.
                        switch (action) {
                            case 0:
                                createBackupDir("BACKUP_ALBUM", getString(R.string.album_dir), rootDirFileId);
                                break;
                            case 1:
                                createBackupDir("BACKUP_FILE", getString(R.string.document_dir), rootDirFileId);
                                break;
                            case 2:
                                createBackupDir("BACKUP_wechat", getString(R.string.wechat_dir), rootDirFileId);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });


    }

    /**
     * True only between creating the root directory and handling its localResV2 reply.
     */
    private boolean isNeedCreateDir = false;

    /**
     * Builds a request for a backup directory named displayName, tagged with backTptpe, under
     * parent virtualId. isBackUp and isDir are 1, bizType is "FILE" and needEncRes is true.
     */
    private void createBackupDir(String backTptpe, String displayName, String virtualId) {

        CreateFileRequestModel requestModel = new CreateFileRequestModel();
        requestModel.isBackUp = 1;
        requestModel.backupType = backTptpe;
        requestModel.bizType = "FILE";
        requestModel.displayName = displayName;
        requestModel.isDir = 1;
        requestModel.parentId = virtualId;
        requestModel.needEncRes = true;
        // The dialog stays open until the create observer dismisses it.
        showProgressDialog();
        mBackUpViewModel.createFileDir(requestModel);


    }

    /**
     * Inflates the layout with data binding and no parent, makes its root the content view, then
     * wires the views.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        //初始化绑定
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_backup, null, false);
        setContentView(mBinding.getRoot());

        initViews();

    }


    /**
     * Returns early if inflation left mBinding null. Otherwise it sets listeners and the title,
     * then loads the stored state before the switch handlers are attached.
     */
    private void initViews() {

        if (mBinding == null) {
            return;
        }
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.layoutTitle.setTitle(getString(R.string.auto_backup));
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.layoutTitle.setIsShowLeft(true);

        checkStatus();


        //相册备份点击
        mBinding.swAlbum.setOnTouchListener((v, event) -> {

            // This local action holds the touch action and hides the field of the same name. That
            // is why the callback sets the field through BackupActivity.this.action.
            int action = event.getActionMasked();
            switch (action) {
                // Only ACTION_UP is handled. Since the listener returns true for every event, the
                // switch never toggles itself, and its state changes only through the binding.
                case MotionEvent.ACTION_UP:

                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    // The same storage permissions and request code 10001 are used by all three
                    // category switches.
                    checkPermissions(10001, new PermissionsCallback() {
                        @Override
                        public void onSuccess(String[] permission, Map<String, Boolean> result) {
                            //Switching switch status---Switch backup automation mode


                            BackupActivity.this.action = 0;
                            // The directory request is sent before the flag is flipped and saved.
                            // The switch and database change at once, without waiting for the
                            // server, and the directory-list observer may clear them again.
                            needCheckBackup = true;
                            showProgressDialog();
                            mBackUpViewModel.getBackupDir();
                            mBinding.setIsBackupAlbum(!mBinding.getIsBackupAlbum());
                            // Reads the user's settings row, or creates one defaulting to
                            // Wi-Fi-only. Then only the album flag is updated and saved.
                            DbBackupSettings backupSettings = DaoUtil.getInstance().queryBackupSettingsByUserId(LoginManager.getInstance().getUserId());
                            if (backupSettings == null) {
                                backupSettings = new DbBackupSettings();
                                backupSettings.userId = LoginManager.getInstance().getUserId();
                                backupSettings.isOnlyWorkWithWifi = true;
                            }
                            backupSettings.backupAlbum = mBinding.getIsBackupAlbum();
                            DaoUtil.getInstance().updateBackupSettings(backupSettings);
                            // Posted sticky, so subscribers registering later still receive the
                            // latest settings change.
                            EventBusService.getInstance().postSticky(new BackUpStatusChangeEvent());


                        }

                        @Override
                        public void onFailure(String[] permissions, int code, String msg) {

                            // Without permission the album backup is forced off and saved,
                            // whatever its previous value.
                            mBinding.setIsBackupAlbum(false);

                            DbBackupSettings backupSettings = DaoUtil.getInstance().queryBackupSettingsByUserId(LoginManager.getInstance().getUserId());
                            if (backupSettings == null) {
                                backupSettings = new DbBackupSettings();
                                backupSettings.userId = LoginManager.getInstance().getUserId();
                                backupSettings.isOnlyWorkWithWifi = true;
                            }
                            backupSettings.backupAlbum = mBinding.getIsBackupAlbum();
                            DaoUtil.getInstance().updateBackupSettings(backupSettings);

                        }
                    }, permissions);

                    // Re-reads the stored settings into the binding once checkPermissions returns,
                    // which also updates Wi-Fi row visibility.
                    checkStatus();
                    break;
            }
            return true;
        });


        // Works like the album switch, but uses action 1 and the backupFile flag.
        mBinding.swOffice.setOnTouchListener((v, event) -> {

            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_UP:
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    checkPermissions(10001, new PermissionsCallback() {
                        @Override
                        public void onSuccess(String[] permission, Map<String, Boolean> result) {
                            //Switching switch status---Switch backup automation mode

                            BackupActivity.this.action = 1;
                            needCheckBackup = true;
                            showProgressDialog();
                            mBackUpViewModel.getBackupDir();
                            mBinding.setIsBackupOffice(!mBinding.getIsBackupOffice());
                            DbBackupSettings backupSettings = DaoUtil.getInstance().queryBackupSettingsByUserId(LoginManager.getInstance().getUserId());
                            if (backupSettings == null) {
                                backupSettings = new DbBackupSettings();
                                backupSettings.userId = LoginManager.getInstance().getUserId();
                                backupSettings.isOnlyWorkWithWifi = true;
                            }
                            backupSettings.backupFile = mBinding.getIsBackupOffice();
                            DaoUtil.getInstance().updateBackupSettings(backupSettings);

                            EventBusService.getInstance().postSticky(new BackUpStatusChangeEvent());


                        }

                        @Override
                        public void onFailure(String[] permissions, int code, String msg) {
                            // Denial forces document backup off and saves it.
                            mBinding.setIsBackupOffice(false);

                            DbBackupSettings backupSettings = DaoUtil.getInstance().queryBackupSettingsByUserId(LoginManager.getInstance().getUserId());
                            if (backupSettings == null) {
                                backupSettings = new DbBackupSettings();
                                backupSettings.userId = LoginManager.getInstance().getUserId();
                                backupSettings.isOnlyWorkWithWifi = true;
                            }
                            backupSettings.backupFile = mBinding.getIsBackupOffice();
                            DaoUtil.getInstance().updateBackupSettings(backupSettings);


                        }
                    }, permissions);

                    checkStatus();
                    break;
            }
            return true;
        });
        //Wechat backup switch
        mBinding.swWechat.setOnTouchListener((v, event) -> {

            // Works like the album switch, but uses action 2 and the backupWechat flag.
            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_UP:
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    checkPermissions(10001, new PermissionsCallback() {
                        @Override
                        public void onSuccess(String[] permission, Map<String, Boolean> result) {
                            //Switching switch status---Switch backup automation mode

                            BackupActivity.this.action = 2;

                            needCheckBackup = true;
                            showProgressDialog();
                            mBackUpViewModel.getBackupDir();
                            mBinding.setIsBackupWechat(!mBinding.getIsBackupWechat());
                            DbBackupSettings backupSettings = DaoUtil.getInstance().queryBackupSettingsByUserId(LoginManager.getInstance().getUserId());
                            if (backupSettings == null) {
                                backupSettings = new DbBackupSettings();
                                backupSettings.userId = LoginManager.getInstance().getUserId();
                                backupSettings.isOnlyWorkWithWifi = true;
                            }
                            backupSettings.backupWechat = mBinding.getIsBackupWechat();
                            DaoUtil.getInstance().updateBackupSettings(backupSettings);


                            EventBusService.getInstance().postSticky(new BackUpStatusChangeEvent());


                        }

                        @Override
                        public void onFailure(String[] permissions, int code, String msg) {
                            // Denial forces WeChat backup off and saves it.
                            mBinding.setIsBackupWechat(false);
                            DbBackupSettings backupSettings = DaoUtil.getInstance().queryBackupSettingsByUserId(LoginManager.getInstance().getUserId());
                            if (backupSettings == null) {
                                backupSettings = new DbBackupSettings();
                                backupSettings.userId = LoginManager.getInstance().getUserId();
                                backupSettings.isOnlyWorkWithWifi = true;
                            }
                            backupSettings.backupWechat = mBinding.getIsBackupWechat();
                            DaoUtil.getInstance().updateBackupSettings(backupSettings);
                        }
                    }, permissions);

                    checkStatus();
                    break;
            }
            return true;
        });

        //WiFi backup switch
        mBinding.swWifi.setOnTouchListener((v, event) -> {

            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_UP:
                    // Wi-Fi-only needs no permission and no server call. It just flips the flag,
                    // saves it and posts the sticky change event.
                    mBinding.setIsOnlyWifi(!mBinding.getIsOnlyWifi());

                    DbBackupSettings backupSettings = DaoUtil.getInstance().queryBackupSettingsByUserId(LoginManager.getInstance().getUserId());
                    if (backupSettings == null) {
                        backupSettings = new DbBackupSettings();
                        backupSettings.userId = LoginManager.getInstance().getUserId();
                        backupSettings.isOnlyWorkWithWifi = true;
                    }
                    // The default true set on a new row is overwritten right away by the flipped
                    // value.
                    backupSettings.isOnlyWorkWithWifi = mBinding.getIsOnlyWifi();
                    DaoUtil.getInstance().updateBackupSettings(backupSettings);
                    EventBusService.getInstance().postSticky(new BackUpStatusChangeEvent());
                    break;
            }

            return true;
        });


    }

    /**
     * Copies the stored settings into the binding. With no row for the user, every category is
     * off, Wi-Fi-only is on and the Wi-Fi row is hidden.
     */
    private void checkStatus() {

        DbBackupSettings backupSettings = DaoUtil.getInstance().queryBackupSettingsByUserId(LoginManager.getInstance().getUserId());
        if (backupSettings == null) {
            mBinding.setIsBackupAlbum(false);
            mBinding.setIsBackupOffice(false);
            mBinding.setIsBackupWechat(false);
            mBinding.setIsOnlyWifi(true);
            mBinding.setIsShowWifi(false);
        } else {

            // With all three categories off, Wi-Fi-only is reset to true and saved, so the next
            // category turned on starts in Wi-Fi-only mode.
            if (!backupSettings.backupAlbum && !backupSettings.backupFile && !backupSettings.backupWechat) {
                //None of the three is selected by default, use wifi backup by default
                backupSettings.isOnlyWorkWithWifi = true;
                DaoUtil.getInstance().updateBackupSettings(backupSettings);
            }

            mBinding.setIsBackupAlbum(backupSettings.backupAlbum);
            mBinding.setIsBackupOffice(backupSettings.backupFile);
            mBinding.setIsBackupWechat(backupSettings.backupWechat);

            mBinding.setIsOnlyWifi(backupSettings.isOnlyWorkWithWifi);
            // The Wi-Fi option is shown only while at least one category is on.
            mBinding.setIsShowWifi(backupSettings.backupAlbum || backupSettings.backupFile || backupSettings.backupWechat);
        }

    }

    @Override
    public void onClick(View v) {

        // Only the back button is handled, and it closes the screen. Clicks on any other view
        // registered with this listener are ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }

    }
}
