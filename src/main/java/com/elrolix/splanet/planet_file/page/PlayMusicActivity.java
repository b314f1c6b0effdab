/*
 * Plays one audio file on a screen that first makes sure a decrypted local copy exists and then
 * hands it to MediaService. initData reads the intent, sets up the views, registers the LiveData
 * observers, creates the player and only then calls download(). download() picks one of three
 * routes: reuse a decoded file already in the database, decrypt an encrypted download that is
 * already stored, or fetch download info, download the file, fetch its encryption resource and
 * decrypt it. Each route ends in setFile, which starts playback. The same screen handles the
 * toolbar and more-menu file actions (star, share, offline, rename, copy, move, comment, send),
 * gating most of them by the caller's role in the file's member list.
 */
package com.elrolix.splanet.planet_file.page;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.hrb.library.MediaService;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityPlayMusicBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_dialog.FileMoreDialogV3;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_dialog.SimpleInputDialogV3;
import com.elrolix.splanet.planet_download.DownloadService;
import com.elrolix.splanet.planet_download.DownloadTaskManagerForFile;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_event.OutlineFileEvent;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_file.PlayerViewModel;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AddFileEventRequestModel;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.FileNecessaryModel;
import com.elrolix.splanet.planet_model.ShareFileInfoModel;
import com.elrolix.splanet.planet_model.StarRequestModel;
import com.elrolix.splanet.planet_model.file_list_v2.MemberShowModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseActivity;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_service.ShareGroupInfoManager;
import com.elrolix.splanet.planet_share.FileShareActivity;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.FileOpenUtil;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.TimeUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Formatter;
import java.util.Map;

/**
 * The activity is its own click listener for the binding and toolbar, for the rename dialog's
 * buttons and for the more-menu, so every user action on this screen arrives in a method of this
 * class.
 */
public class PlayMusicActivity extends PlanetBaseActivity implements View.OnClickListener, SimpleInputDialogV3.OnInputClickListener, FileMoreDialogV3.FileMoreClickListner {
    /**
     * The only message code the handler acts on; each delayed post of it hides the title bar when
     * it fires.
     */
    private static final int HIDE = 0;

    /**
     * Tracks the play button state: set true by setFile and by play() when resuming, cleared by
     * pausing and by the completion callback.
     */
    private boolean isPlaying = false;
    private boolean isTitleShow = true;
    private String parentName;
    private FileNecessaryModel model;
    private MediaService mediaService;
    /**
     * Path of the decrypted, playable file, written by whichever of the three load routes in
     * download() finishes.
     */
    private String decodePath;
    private FileViewModel mFileViewModel;
    /**
     * Taken from the first resource in the download info response and read later, when the
     * encryption resource arrives, to decrypt the downloaded file; if it is still null at that
     * point a decrypt-failure toast is shown instead.
     */
    private String encQfs;

    /**
     * Player-side length reported by MediaService.onPrepared; stays 0 until then, so a seek before
     * preparation computes position 0.
     */
    int musicLength = 0;
    private PlayerViewModel mViewModel;
    private ActivityPlayMusicBinding mBinding;
    /**
     * Both dialogs are built on first use and then reused, with only their model swapped on later
     * calls.
     */
    private FileMoreDialogV3 mFileMoreDialog;
    private SimpleInputDialogV3 mRenameDialog;
    /**
     * Name typed into the rename dialog, kept until the rename response so the toolbar title
     * changes only when the server returns 200.
     */
    private String mRenameStr;
    /**
     * Read from the intent with a default of false; decides whether the more-menu is built with
     * option 5.
     */
    private boolean canCancelOutline;

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Releases the player first, then cancels any pending download for this file and clears its
     * decoded copy through DirUtils, so the decrypted audio is not kept after the screen closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaService.onDestroy();
        DownloadTaskManagerForFile.getInstance().cancelAllDownload(model.fileId);
        DirUtils.clearDownloadDecodeFile(model.fileId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_play_music, null, false);
        setContentView(mBinding.getRoot());

        Intent intent = getIntent();
        if (intent != null) {
            model = intent.getParcelableExtra("key_bundle_file_model");

            MemberShowModel currentMemberShowModel = null;
            // Owners skip the member lookup. For others the loop has no break, so when several
            // entries match the current user, the last one wins.
            if (model != null && !model.ownerId.equals(LoginManager.getInstance().getUserId())) {
                if (model.memberShowModels != null) {
                    for (MemberShowModel memberShowModel : model.memberShowModels) {
                        if (LoginManager.getInstance().getUserId().equals(memberShowModel.memberModel.memberUid)) {
                            currentMemberShowModel = memberShowModel;
                        }
                    }
                }
                if (currentMemberShowModel != null) {
                    // A member whose role is not "1", "2" or "3" gets FLAG_SECURE, which makes
                    // Android block screenshots and screen recording of this window.
                    if (!"1".equals(currentMemberShowModel.memberModel.roleId) && !"2".equals(currentMemberShowModel.memberModel.roleId) && !"3".equals(currentMemberShowModel.memberModel.roleId)) {
                        //无读写权限
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                    }
                }
            }

            // Maps the member role to the binding's roleId: owners and users with no matching
            // entry get 1, roles "2" and "3" both map to 2, and "4" maps to 4. Any other role
            // value leaves roleId unset.
            if (currentMemberShowModel != null) {
                if ("1".equals(currentMemberShowModel.memberModel.roleId)) {
                    mBinding.setRoleId(1);
                } else if ("2".equals(currentMemberShowModel.memberModel.roleId) || "3".equals(currentMemberShowModel.memberModel.roleId)){
                    mBinding.setRoleId(2);
                } else if ("4".equals(currentMemberShowModel.memberModel.roleId)) {
                    mBinding.setRoleId(4);
                }
            }else {
                mBinding.setRoleId(1);
            }

            // A non-null starId is the only thing the star toggles check, so its presence means
            // starred.
            mBinding.setIsStar(model.starId == null ? false : true);
            mBinding.setIsOutline(model.isOutLine);

        }
        // Default label without a count; the download-info and comment-count observers replace it
        // only when the count is nonzero.
        mBinding.setComment(getString(R.string.comment));
    }

    /**
     * Does nothing for a null activity. The three extra keys must match the ones read back in
     * initViews and initData, and the model travels as a Parcelable.
     */
    public static void startActivity(Activity activity, String parentName, FileNecessaryModel model, boolean canCancelOutline) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PlayMusicActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_file_parent_name", parentName);
        intent.putExtra("key_bundle_file_model", model);
        intent.putExtra("key_can_cancel_outline", canCancelOutline);
        activity.startActivity(intent);
    }

    /**
     * Measures duration in milliseconds with a throwaway MediaPlayer that is prepared
     * synchronously on the calling thread and then released. A null or empty path returns 0
     * without creating a player, and an IOException from setDataSource or prepare also leaves the
     * result at 0.
     */
    public long getAudioFileVoiceTime(String filepath) {
        long time = 0;
        if (filepath == null || filepath.isEmpty()) {
            return time;
        }
        MediaPlayer mediaPlayerTmp = new MediaPlayer();
        try {
            mediaPlayerTmp.setDataSource(filepath);
            mediaPlayerTmp.prepare();
            time = mediaPlayerTmp.getDuration();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        mediaPlayerTmp.stop();
        mediaPlayerTmp.reset();
        mediaPlayerTmp.release();
        return time;
    }

    /**
     * Converts milliseconds to mm:ss. For example, 125000 ms gives 125 s, which is 2 minutes and 5
     * seconds, so "02:05". Minutes wrap at 60, so 3725000 ms (3725 s, 62 minutes) also shows
     * "02:05".
     */
    public static String stringForLong(long time) {
        long totalSeconds = (time) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        return new Formatter().format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * 绑定viewModel到activity生命周期
     */
    private void bindData() {
        mViewModel = ViewModelProviders.of(this).get(PlayerViewModel.class);
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        mFileViewModel.bindShareFileInfo(this, new BaseObserver<Resource<ShareFileInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<ShareFileInfoModel> model) {
                // Closes the progress dialog that copyLink opened before requesting the share
                // info.
                dismissDialog();
                ShareFileInfoModel result = model.model;
                if (result != null && "200".equals(result.code)) {
                    if (result.data == null) {
                        ToastUtils.showHintToast(getString(R.string.no_share_link));
                    } else {
                        // The clipboard text is the link URL, a '#', and the group pin encoded by
                        // ShareGroupInfoManager from the response's groupPin and fileId.
                        ClipData clipData = ClipData.newPlainText("Label", String.format("%s#%s", result.data.linkUrl, ShareGroupInfoManager.getInstance().enGroupPin(result.groupPin, result.fileId)));
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                        clipboard.setPrimaryClip(clipData);
                        ToastUtils.showSuccessToast(getString(R.string.copy_to_clip_board));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                } else if (result != null) {
                    ToastUtils.showHintToast(result.message);
                }
            }
        });
        mFileViewModel.bindFileEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> model) {
                // Second step of the fresh-download route: downloadComplete asks for the
                // encryption resource, and on 200 with data this observer starts decryption. Other
                // responses leave the loading state as it is.
                EncResourceResponseModel result = model.model;
                if (result != null && "200".equals(result.code)) {
                    EncResourceData data = result.data;
                    if (data != null) {
                        if (encQfs == null) {
                            ToastUtils.showFailedToast(getString(R.string.decry_fail));
                        } else {
                            //解密，得到decodePath
                            mFileViewModel.decodeFile(data.targetFileId, PlayMusicActivity.this.model.encFileId, data, encQfs);
                        }
                    }
                }
            }
        });
        //解密文件
        mFileViewModel.bindDecodeFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> baseModel) {
                // Ends the fresh-download route. On 200 it clears the loading flags and starts
                // playback; any other code, or a null model, opens the quit-or-stay error dialog.
                DecodeFileResponseModel model = baseModel.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    mBinding.setIsLoading(false);
                    mBinding.setIsLoadFinish(true);
                    decodePath = model.decodeFilePath;
                    setFile(decodePath);
                } else {
                    showErrorDialog(getString(R.string.decry_fail));
                }
            }
        });

        // First step of the fresh-download route. It requires code 200 and at least one resource,
        // and only the first resource is downloaded.
        mViewModel.bindDownloadFileInfoNofication(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> model) {
                if (model.model != null) {
                    FileDownloadInfoModel result = model.model;
                    if ("200".equals(result.code) && result.data.resources != null && result.data.resources.size() > 0) {
                        // Refreshes the comment label from the same response, so no separate count
                        // request is needed on this route.
                        if (result.data != null && result.data.commentsCount != 0) {
                            mBinding.setComment(getString(R.string.comment_count, result.data.commentsCount));
                        }
                        AwsResItemModel item = result.data.resources.get(0);
                        // 0x7fffffff is Integer.MAX_VALUE. A resource larger than that is refused
                        // with an error dialog instead of being downloaded.
                        if (item.size > 0x7fffffff) {
                            dismissDialog();
                            showErrorDialog(getString(R.string.file_size_over_limit));
                        } else {
                            // The resource item receives the response-level qug before it goes
                            // into the download event, and encQfs is saved for the later decrypt
                            // call.
                            item.qug = result.data.qug;
                            encQfs = item.encQfs;
                            // The download target directory comes from PlanetEncryptUtils using
                            // the file id and display name. The credentials and item travel with
                            // the event to the download manager.
                            DownloadFileEvent downloadFileEvent = new DownloadFileEvent(0, result.data.credentials, item, result.data.fileId, PlanetEncryptUtils.getDownloadFileDirectory(result.data.fileId, result.data.displayName));
                            downloadFileEvent.displayName = result.data.displayName;
                            downloadFile(downloadFileEvent);
                        }
                    } else {
                        dismissDialog();
                        showErrorDialog(getString(R.string.get_download_info_error));
                    }
                }
            }
        });

        mFileViewModel.bindDecodeDownloadFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> model) {
                // Ends the cached-encrypted route started in download(). A non-200 code does
                // nothing here, so the loading state stays visible.
                if (model == null || model.model == null) {
                    return;
                }
                DecodeFileResponseModel result = model.model;
                if ("200".equals(result.code)) {
                    mBinding.setIsLoading(false);
                    mBinding.setIsLoadFinish(true);
                    decodePath = result.decodeFilePath;
                    //设置文件
                    setFile(decodePath);
                }
            }
        });

        // Only used on the cached-encrypted route, which skips the download-info request that
        // would otherwise carry the count.
        mFileViewModel.bindGetFileCommentCount(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> model) {
                FileDownloadInfoModel result = model.model;
                if (result != null && "200".equals(result.code)) {
                    if (result.data != null && result.data.commentsCount != 0) {
                        mBinding.setComment(getString(R.string.comment_count, result.data.commentsCount));
                    }
                }
            }
        });

        mFileViewModel.bindAddStar(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> model) {
                if (model != null && model.model != null) {
                    DataStrModel result = model.model;
                    if (TextUtils.equals(result.code, "200")) {
                        ToastUtils.showSuccessToast(getString(R.string.set_star_success));
                        // "1" is just a non-null marker so later toggles send deleteStar. The
                        // server's star id is not stored.
                        PlayMusicActivity.this.model.starId = "1";
                        mBinding.setIsStar(true);
                    }
                }
            }
        });

        mFileViewModel.bindDeleteStar(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> model) {
                if (model != null && model.model != null) {
                    DataStrModel result = model.model;
                    if (TextUtils.equals(result.code, "200")) {
                        ToastUtils.showSuccessToast(getString(R.string.cancel_star_success));
                        // Clearing starId makes the next toggle send addStar again.
                        PlayMusicActivity.this.model.starId = null;
                        mBinding.setIsStar(false);
                    }
                }
            }
        });
        mFileViewModel.bindRenameFile(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> modelResource) {
                dismissDialog();
                if (modelResource != null && modelResource.model != null) {
                    if ("200".equals(modelResource.model.code)) {
                        mBinding.toolbarLayout.setName(mRenameStr);
                    } else {
                        ToastUtils.showFailedToast(modelResource.model.message);
                    }
                    // The list refresh is posted whether the rename succeeded or not, but only
                    // when a response model is present.
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });
    }

    /**
     * Records an access event with accessThrough "SHARE", but returns early when the given user id
     * (callers pass the owner's) is the current user, so owners never log their own access.
     */
    private void addFileEvent(String eventType, String fileId, String userId) {
        AddFileEventRequestModel addFileEventRequestModel = new AddFileEventRequestModel();
        if (userId.equals(LoginManager.getInstance().getUserId())) {
            return;
        }
        addFileEventRequestModel.accessThrough = "SHARE";
        addFileEventRequestModel.fileAccessType = eventType;
        addFileEventRequestModel.fileId = fileId;

        mFileViewModel.addFileEvent(addFileEventRequestModel);
    }

    /**
     * Hands the event to the shared download manager, whose callbacks drive the progress label and
     * the next step of the load chain.
     */
    private void downloadFile(DownloadFileEvent downloadFileEvent) {
        DownloadTaskManagerForFile.getInstance().addDownloadTask(downloadFileEvent, new DownloadService.AwsDownloadListener() {
            @Override
            public void downloadProgress(AwsResItemModel item, String fileId, long progress, long max) {
                // Progress is shown as a rounded whole percentage; for example, 512 of 2048 bytes
                // gives 0.25 × 100 = 25, so "25%".
                mBinding.setProgress(Math.round(progress * 1.0 / max * 100) + "%");
            }

            @Override
            public void downloadComplete(AwsResItemModel item, String filePath) {
                // Passing the downloaded path to getFileEncResource triggers the
                // encryption-resource observer, which starts decryption.
                mFileViewModel.getFileEncResource(filePath);
            }

            @Override
            public void downloadError(AwsResItemModel item, String fileId, Exception e) {
                // Stops the spinner and offers to quit; the failed download is not retried.
                mBinding.setIsLoading(false);
                showErrorDialog(getString(R.string.download_error_quit_confirm));
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        model = intent.getParcelableExtra("key_bundle_file_model");
        parentName = intent.getStringExtra("key_file_parent_name");
        canCancelOutline = intent.getBooleanExtra("key_can_cancel_outline", false);
        if (model == null) {
            finish();
            return;
        }
        initView();
        bindData();
        initPlayer();
        download();
    }

    /**
     * Creates the MediaService used by every playback call and wires its callbacks to the seek
     * bar, the time labels and the play button.
     */
    private void initPlayer() {
        mediaService = new MediaService();
        mediaService.onCreate();
        mediaService.setMediaStateListener(new MediaService.IMediaStateListener() {
            @Override
            public void onPrepared(int musicLength) {
                // Stored for the seek bar, which converts its 0–100 position into a player
                // position with this value.
                PlayMusicActivity.this.musicLength = musicLength;
            }

            @Override
            public void onProgressUpdate(int musicLength, int progress) {
                // The seek bar runs from 0 to 100, so the ratio of the two reported values is
                // scaled by 100. The current-time label uses the same ratio times totalTime, the
                // length measured in setFile.
                float percent = (float) musicLength / progress;
                mBinding.sbProgress.setProgress((int) (percent * 100));
                mBinding.setCurrentTime(stringForLong((long) (percent * totalTime)));
            }

            @Override
            public void onSeekComplete() {
            }

            @Override
            public void onCompletion() {
                // When playback ends the button goes back to the play state, and the next tap
                // resumes through play().
                isPlaying = false;
                mBinding.setIsPlaying(isPlaying);
            }

            @Override
            public boolean onError(int what, int extra) {
                return false;
            }

            @Override
            public boolean onInfo(int what, int extra) {
                return false;
            }
        });
    }

    /**
     * Puts the screen in its loading state and fills the toolbar with the name, modified time and
     * size before any network step runs.
     */
    private void initView() {
        mBinding.setIsLoadFinish(false);
        mBinding.setIsLoading(true);
        mBinding.toolbarLayout.setName(model.displayName);
        mBinding.toolbarLayout.setTime(TimeUtil.longToString(model.lastModified));
        mBinding.toolbarLayout.setSize(DirUtils.formatSize(model.fileSize));
        mBinding.toolbarLayout.setOnClickListener(this);
        mBinding.setOnClickListener(this);
        mBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Cancels the pending hide while the user drags, so the controls stay visible.
                handler.removeMessages(HIDE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Maps the 0–100 bar position to player units; for example, progress 40 with
                // musicLength 200000 gives 40 × 200000 / 100 = 80000.
                int seekMusic = progress * musicLength / 100;
                mediaService.seekToMusic(seekMusic);
                mBinding.setCurrentTime(stringForLong((long) (progress * 0.01 * totalTime)));
                // After a seek the controls hide again 3000 ms later.
                handler.sendEmptyMessageDelayed(HIDE, 3000);
            }
        });
    }

    /**
     * Handles the delayed HIDE message on the main thread, which is why the binding can be updated
     * directly here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HIDE:
                    mBinding.setIsHide(true);
                    break;
            }
        }
    };
    /**
     * Duration in milliseconds measured by setFile; it stays 0 until a file is set and scales the
     * current-time labels.
     */
    private long totalTime;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play_bt:
                play();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_parent:
                showTitle();
                break;
            case R.id.rl_more_1:
            case R.id.rl_more_2:
            case R.id.rl_more_4:
                showMoreDialog(model);
                break;
            case R.id.rl_star_2:
            case R.id.rl_star_4:
                // Adds the star when starId is null and removes it otherwise; the observers flip
                // starId and the icon only after a 200 response.
                if (model.starId == null) {
                    StarRequestModel requestModel = new StarRequestModel();
                    requestModel.fileIds = Arrays.asList(model.fileId);
                    mFileViewModel.addStar(requestModel);
                } else {
                    StarRequestModel requestModel = new StarRequestModel();
                    requestModel.fileIds = Arrays.asList(model.fileId);
                    mFileViewModel.deleteStar(requestModel);
                }
                break;
            case R.id.rl_comment_1:
            case R.id.rl_comment_2:
                comment(model);
                break;
            case R.id.rl_share:
                share(model, true);
                break;
            case R.id.rl_send:
                send(model);
                break;
            case R.id.rl_outline_2:
                // Cancelling the offline state updates the model and icon at once, without waiting
                // for any result.
                if (model.isOutLine) {    //已离线   取消离线
                    mFileViewModel.cancelOutLine(model);
                    model.isOutLine = false;
                    mBinding.setIsOutline(false);
                } else {      //未离线  加入离线
                    // The success toast appears before the database write. An existing offline row
                    // for this file is updated rather than duplicated.
                    ToastUtils.showHintToast(getString(R.string.add_outline_success));
                    DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
                    if (dbOutlineFileInfo == null) {
                        dbOutlineFileInfo = new DbOutlineFileInfo();
                    }
                    dbOutlineFileInfo.userId = LoginManager.getInstance().getUserId();
                    dbOutlineFileInfo.fileId = model.fileId;
                    dbOutlineFileInfo.size = model.fileSize;
                    dbOutlineFileInfo.displayName = model.displayName;
                    // parentName is the parent folder name passed in with the intent.
                    dbOutlineFileInfo.parentName = parentName;
                    dbOutlineFileInfo.lastModified = model.lastModified;
                    dbOutlineFileInfo.createTime = model.createTime;
                    DaoUtil.getInstance().updateOutlineFileInfo(dbOutlineFileInfo);

                    final OutlineFileEvent event = new OutlineFileEvent();
                    event.fileId = model.fileId;
                    // Posted sticky so subscribers that register later still receive the newly
                    // added offline file id.
                    EventBusService.getInstance().postSticky(event);

                    // Unlike outLine(), this toolbar path also logs a download event, which
                    // addFileEvent skips for the owner.
                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                    model.isOutLine = true;
                    mBinding.setIsOutline(true);
                }
                break;
        }
    }

    /**
     * The option set is fixed when the dialog is first built; later calls only reset the model, so
     * the list chosen by canCancelOutline stays the same for the screen's lifetime.
     */
    private void showMoreDialog(FileNecessaryModel model) {
        if (mFileMoreDialog == null) {
            Integer[] options;
            // The two option arrays differ only in whether option 5 is included.
            if (canCancelOutline)
                options = new Integer[]{1, 3, 5, 12, 16, 17, 10, 9, 13, 18, 19, 4, 8, 7, 6};
            else
                options = new Integer[]{1, 3, 12, 16, 17, 10, 9, 13, 18, 19, 4, 8, 7, 6};
            mFileMoreDialog = new FileMoreDialogV3(this, model, options);
            mFileMoreDialog.setFileMoreClickListner(this);
        } else {
            mFileMoreDialog.resetOptions(model);
        }
        mFileMoreDialog.show();
    }

    /**
     * 切换标题栏显示
     */
    private void showTitle() {
        mBinding.setIsHide(!mBinding.getIsHide());
        handler.removeMessages(HIDE);
        handler.sendEmptyMessageDelayed(HIDE, 3000);
    }

    /**
     * 播放/暂停音乐
     */
    private void play() {
        if (isPlaying) {
            //pause
            mediaService.pauseMusic();
            isPlaying = false;
        } else {
            mediaService.onPrepared(mediaService.getMediaPlayer());
            isPlaying = true;
            isTitleShow = false;
        }
        mBinding.setIsPlaying(isPlaying);
        handler.removeMessages(HIDE);
        handler.sendEmptyMessageDelayed(HIDE, 3000);
    }

    /**
     * Chooses the load route from the download database row. With no row or an empty path it
     * fetches fresh download info. With a stored download but no decoded path it decrypts the
     * stored file. With a decoded path it plays that file directly.
     */
    private void download() {
        DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
        if (dbDownloadFileInfo == null || TextUtils.isEmpty(dbDownloadFileInfo.path)) {
            mViewModel.downloadFileInfoNofication(model.fileId);
        } else if (TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
            if (dbDownloadFileInfo.encFileId != null &&
                    dbDownloadFileInfo.qug != null &&
                    dbDownloadFileInfo.encFileId != null &&
                    dbDownloadFileInfo.fileId != null &&
                    LoginManager.getInstance().getUserId().equals(dbDownloadFileInfo.userId
                    )) {
                // This route skips the download-info response, so the comment count is requested
                // separately.
                mFileViewModel.decodeDownloadFile(dbDownloadFileInfo.encQfs, dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                mFileViewModel.getFileCommentCount(model.fileId);
            } else {
                mViewModel.downloadFileInfoNofication(model.fileId);
            }
        } else {
            // The decoded file already exists, so loading ends immediately and playback starts
            // without any network call.
            mBinding.setIsLoading(false);
            mBinding.setIsLoadFinish(true);
            decodePath = dbDownloadFileInfo.decodeFilePath;
            setFile(decodePath);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 设置播放文件
     */
    private void setFile(String path) {
        mediaService.playMusic(path);
        handler.sendEmptyMessageDelayed(HIDE, 3000);
        isPlaying = true;
        mBinding.setIsPlaying(isPlaying);
        totalTime = getAudioFileVoiceTime(path);
        mBinding.setCurrentTime(stringForLong(0));
        mBinding.setTotalTime(stringForLong((totalTime)));
    }

    /**
     * A non-cancelable dialog: the positive button closes the activity, and the negative one only
     * dismisses the dialog, leaving the screen in its current state.
     */
    private void showErrorDialog(String msg){
        new SimpleDialog.Builder(this).setType(2).setTitle(msg).setCancelable(false).setPositiveButtonListener(getString(R.string.quit), view -> finish()).setNegativeButtonListener(getString(R.string.dialog_cancel), view -> { }).create().show();
    }

    @Override
    public void copyLink(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        if (model.hasLink) {
            showProgressDialog();
            mFileViewModel.getShareFileInfo(model.fileId);
        } else {
            // 如果文件没有链接数据，跳到分享页面
            FileShareActivity.startShareActivity(this, model.fileId, model.isDir == 1, true, true,
                    model.displayName);
        }
    }

    @Override
    public void rename(FileNecessaryModel model) {
        if (mRenameDialog == null) {
            mRenameDialog = new SimpleInputDialogV3(this, 4, model, getString(R.string.file_rename), getString(R.string.enter_new_name), getString(R.string.dialog_cancel), getString(R.string.dialog_confirm));
            mRenameDialog.setClickListener(this);
        } else {
            mRenameDialog.setModel(model);
        }
        mRenameDialog.show();
    }

    @Override
    public void outLine(FileNecessaryModel model) {
        if (model == null) {
            return;
        }
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        // Unlike the toolbar toggle, this path records no download event.
        if (model.isOutLine) {//已离线   取消离线
            mFileViewModel.cancelOutLine(model);
            model.isOutLine = false;
            mBinding.setIsOutline(false);
        } else {
            //未离线  加入离线
            ToastUtils.showHintToast(getString(R.string.add_outline_success));
            DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
            if (dbOutlineFileInfo == null) {
                dbOutlineFileInfo = new DbOutlineFileInfo();
            }
            dbOutlineFileInfo.userId = LoginManager.getInstance().getUserId();
            dbOutlineFileInfo.fileId = model.fileId;
            dbOutlineFileInfo.size = model.fileSize;
            dbOutlineFileInfo.displayName = model.displayName;
            dbOutlineFileInfo.parentName = parentName;
            dbOutlineFileInfo.lastModified = model.lastModified;
            dbOutlineFileInfo.createTime = model.createTime;
            DaoUtil.getInstance().updateOutlineFileInfo(dbOutlineFileInfo);
            final OutlineFileEvent event = new OutlineFileEvent();
            event.fileId = model.fileId;
            EventBusService.getInstance().postSticky(event);

            model.isOutLine = true;
            mBinding.setIsOutline(true);
        }
    }

    @Override
    public void copy(FileNecessaryModel targetModel) {
        if (model == null) {
            return;
        }
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        ArrayList<String> selectedIds = new ArrayList<>();
        selectedIds.add(model.fileId);
        if (LoginManager.getInstance().getUserId().equals(targetModel.ownerId)) {
            CopyFileActivity.startActivity(this, FileFragment.getCanUploadParentId(), null, selectedIds, true);
        } else {
            String groupPin = targetModel.memberShowModels.get(0).memberModel.fileId;
            CopyFileActivity.startActivity(this, FileFragment.getCanUploadParentId(), groupPin, selectedIds, false);
        }
    }

    @Override
    public void cancelCoop(FileNecessaryModel model) {

    }

    @Override
    public void quitCoop(FileNecessaryModel model) {

    }

    @Override
    public void move(FileNecessaryModel targetModel) {
        if (model == null) {
            return;
        }
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        ArrayList<String> selectedIds = new ArrayList<>();
        selectedIds.add(model.fileId);
        if (LoginManager.getInstance().getUserId().equals(targetModel.ownerId)) {
            MoveFileActivity.startActivity(this, targetModel.parentId, FileFragment.getCanUploadParentId(), null, selectedIds, true);
        } else {
            String groupPin = targetModel.memberShowModels.get(0).memberModel.fileId;
            MoveFileActivity.startActivity(this, targetModel.parentId, FileFragment.getCanUploadParentId(), groupPin, selectedIds, false);
        }
    }

    @Override
    public void delete(FileNecessaryModel model) {

    }

    @Override
    public void openWithOther(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
            DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
            if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                FileOpenUtil.openFile(new File(dbDownloadFileInfo.decodeFilePath));
            }
        } else {
            MemberShowModel currentMemberShowModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel memberShowModel : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(memberShowModel.memberModel.memberUid)) {
                        currentMemberShowModel = memberShowModel;
                    }
                }
            }


            // A non-owner with no matching member entry gets no toast and no action.
            if (currentMemberShowModel != null) {
                if ("1".equals(currentMemberShowModel.memberModel.roleId) || "2".equals(currentMemberShowModel.memberModel.roleId) || "3".equals(currentMemberShowModel.memberModel.roleId)) {
                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                    DbDownloadFileInfo dbDownloadFileInfo1 = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                    if (dbDownloadFileInfo1 != null && dbDownloadFileInfo1.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo1.decodeFilePath)) {
                        FileOpenUtil.openFile(new File(dbDownloadFileInfo1.decodeFilePath));
                    }
                } else {
                    ToastUtils.showFailedToast(getString(R.string.insufficient_authority));
                }
            }
        }

    }

    @Override
    public void print(FileNecessaryModel model) {

    }

    @Override
    public void waterMask(FileNecessaryModel model) {

    }

    /**
     * Same permission and file checks as openWithOther, but passes the decoded file to the send
     * action instead of opening it.
     */
    public void send(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
            DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
            if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                FileOpenUtil.sendFile(new File(dbDownloadFileInfo.decodeFilePath));
            }
        } else {

            MemberShowModel currentMemberShowModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel memberShowModel : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(memberShowModel.memberModel.memberUid)) {
                        currentMemberShowModel = memberShowModel;
                    }
                }
            }

            if (currentMemberShowModel != null) {
                if ("1".equals(currentMemberShowModel.memberModel.roleId) || "2".equals(currentMemberShowModel.memberModel.roleId) || "3".equals(currentMemberShowModel.memberModel.roleId)) {
                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                    DbDownloadFileInfo dbDownloadFileInfo1 = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                    if (dbDownloadFileInfo1 != null && dbDownloadFileInfo1.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo1.decodeFilePath)) {
                        FileOpenUtil.sendFile(new File(dbDownloadFileInfo1.decodeFilePath));
                    }
                } else {
                    ToastUtils.showFailedToast(getString(R.string.insufficient_authority));
                }
            }
        }
    }

    @Override
    public void onLeftClick(String tag, int id, FileNecessaryModel model) {
        if (mRenameDialog != null) {
            mRenameDialog.dismiss();
        }
    }

    @Override
    public void onRightClick(String input, int id, FileNecessaryModel model) {
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showSuccessToast(getString(R.string.enter_name));
        } else {
            if (mRenameDialog != null) {
                mRenameDialog.dismiss();
            }
            if (model != null) {
                showProgressDialog();
                mRenameStr = input;
                mFileViewModel.renameFile(model.fileId, input);
            }
        }
    }

    @Override
    public void share(FileNecessaryModel model, boolean isShowLink) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            FileShareActivity.startShareActivity(this, model.fileId, false, model.hasLink, true, model.displayName);
        } else {
            MemberShowModel currentMemberShowModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel memberShowModel : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(memberShowModel.memberModel.memberUid)) {
                        currentMemberShowModel = memberShowModel;
                    }
                }
            }
            if (currentMemberShowModel != null) {
                if ("1".equals(currentMemberShowModel.memberModel.roleId) || "2".equals(currentMemberShowModel.memberModel.roleId)) {
                    FileShareActivity.startShareActivity(this, model.fileId, false, model.hasLink, true, model.displayName);
                } else {
                    ToastUtils.showFailedToast(getString(R.string.insufficient_authority));
                }
            }
        }
    }

    @Override
    public void star(FileNecessaryModel model) {
        if (model == null) {
            return;
        }
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        if (model.starId == null) {
            StarRequestModel requestModel = new StarRequestModel();
            requestModel.fileIds = Arrays.asList(model.fileId);
            mFileViewModel.addStar(requestModel);
        } else {
            StarRequestModel requestModel = new StarRequestModel();
            requestModel.fileIds = Arrays.asList(model.fileId);
            mFileViewModel.deleteStar(requestModel);
        }
    }

    @Override
    public void accessRecode(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            FileEventActivity.startActivity(this, model.fileId);
        }
    }

    @Override
    public void saveToDICM(FileNecessaryModel model) {

    }

    @Override
    public void saveToPhone(final FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        if (this instanceof BaseActivity) {
            String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
            checkPermissions(10001, new PermissionsCallback() {
                @Override
                public void onSuccess(String[] permissions, Map<String, Boolean> permissionStatusMap) {
                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                    DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                    if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                        DirUtils.saveFileToPhone(dbDownloadFileInfo.decodeFilePath, model.displayName);
                    }
                }

                @Override
                public void onFailure(String[] permissions, int requestCode, String message) {

                }
            }, permission);
        }
    }

    @Override
    public void comment(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            FileCommentActivity.startActivity(this, model.fileId);
        } else {
            MemberShowModel currentMemberShowModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel memberShowModel : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(memberShowModel.memberModel.memberUid)) {
                        currentMemberShowModel = memberShowModel;
                    }
                }
            }
            if (currentMemberShowModel != null) {
                if ("1".equals(currentMemberShowModel.memberModel.roleId) || "2".equals(currentMemberShowModel.memberModel.roleId) || "3".equals(currentMemberShowModel.memberModel.roleId)) {
                    FileCommentActivity.startActivity(this, model.fileId);
                } else {
                    ToastUtils.showFailedToast(getString(R.string.insufficient_authority));
                }
            }
        }
    }
}
