package com.elrolix.splanet.planet_file.page;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityPlayVideoBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_base.ThreadManager;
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
import com.elrolix.splanet.planet_model.FileShareLinkResponseModel;
import com.elrolix.splanet.planet_model.ShareFileInfoModel;
import com.elrolix.splanet.planet_model.StarRequestModel;
import com.elrolix.splanet.planet_model.file_list_v2.MemberShowModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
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
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is itself the click listener for the player and toolbar views, for the rename
 * dialog's two buttons and for the file-more menu entries, so every callback below works on the
 * same fields.
 */
public class PlayVideoActivity extends PlanetBaseActivity implements View.OnClickListener, SimpleInputDialogV3.OnInputClickListener, FileMoreDialogV3.FileMoreClickListner {

    /**
     * Created in initViews; every later UI change goes through its generated setters, such as
     * setIsLoading, setIsPlaying and setIsHide.
     */
    private ActivityPlayVideoBinding mBinding;

    /**
     * Used only to request download info for the file; the result arrives in the observer
     * registered in bindData.
     */
    private PlayerViewModel mViewModel;
    /**
     * Carries every other request: encrypted resources, decoding, star, share links, rename,
     * delete, outline, comment count and access events.
     */
    private FileViewModel mFileViewModel;
    /**
     * The file described by the "key_bundle_file_model" extra. Handlers change it in place
     * (starId, isOutLine, hasLink), so later menu actions see the current state without a reload.
     */
    private FileNecessaryModel model;
    /**
     * Drives the play button toggle in play(). The prepared, completion and error listeners and
     * onStop also write it, and each write is mirrored into the binding.
     */
    private boolean isPlaying = false;
    private boolean isTitleShow = true;
    /**
     * A Handler created without a Looper binds to the thread that builds the activity, the main
     * thread, so handleMessage may touch the binding. The only message is HIDE: callers remove any
     * pending HIDE and then post a new one 3000 ms later, so controls hide 3 s after the most
     * recent interaction.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HIDE) {
                mBinding.setIsHide(true);
            }
        }
    };

    /**
     * Path of the decrypted, playable copy. It is set by whichever load path finishes first and is
     * passed straight to setFile.
     */
    private String decodePath;
    /**
     * Created once in initPlayer and released in onDestroy; setFile gives it exactly one data
     * source.
     */
    private MediaPlayer mPlayer;
    /**
     * Of these constants only CURRENT_STATE_PLAYING is ever assigned, by the prepared listener;
     * getCurrentPositionWhenPlaying and ProgressTimerTask compare against it.
     */
    private static final int CURRENT_STATE_PLAYING = 1;
    private static final int CURRENT_STATE_PAUSE = 2;
    private static final int CURRENT_STATE_COMPLETE = 3;
    private static final int CURRENT_STATE_ERROR = 4;
    /**
     * Duration in milliseconds, taken when the player is prepared. The seek bar works in percent,
     * so onStopTrackingTouch scales by it: for example, 25% of 120000 ms gives a seek to 30000 ms.
     */
    int videoLength = 0;
    /**
     * Starts at -1 so that no state matches CURRENT_STATE_PLAYING before the player is prepared.
     */
    private int currentState = -1;//当前的播放状态
    /**
     * The single message code the handler reacts to; it hides the controls.
     */
    private static final int HIDE = 0;
    /**
     * Built on the first showMoreDialog call and reused afterwards, with resetOptions pointing it
     * at the current model.
     */
    private FileMoreDialogV3 mFileMoreDialog;
    /**
     * Built on the first rename call and reused through setModel.
     */
    private SimpleInputDialogV3 mRenameDialog;
    /**
     * The name submitted in onRightClick, kept until the rename response arrives so that the
     * toolbar can show it on success.
     */
    private String mRenameStr;
    /**
     * Set from the first resource in the download-info response and needed when the encrypted
     * resource arrives; it stays null on the local decode paths, which read encQfs from the
     * database record instead.
     */
    private String encQfs;
    /**
     * From the "key_can_cancel_outline" extra, default false; it selects which option list the
     * more-menu gets.
     */
    private boolean canCancelOutline;
    /**
     * From the "key_file_parent_name" extra; it is stored in the outline record when the file is
     * marked for outline.
     */
    private String parentName;
    @Override
    protected void preHandle() {
        // The base class hook runs first, then the window is switched to immersive mode before any
        // views exist.
        super.preHandle();

        SystemBarUtils.immersive(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPlayer is still null when initData finished the activity early, before initView created
        // the player.
        if (mPlayer != null) {
            // stop is only issued while playing; release is valid in any state and frees the
            // decoder and surface resources.
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
        }
        // The Timer has its own thread that fires every 300 ms, so it is cancelled here to stop it
        // outliving the activity.
        cancelProgressTimer();
        // Any download still queued or running for this file id is cancelled, and the file id is
        // then passed to DirUtils.clearDownloadDecodeFile.
        DownloadTaskManagerForFile.getInstance().cancelAllDownload(model.fileId);
        DirUtils.clearDownloadDecodeFile(model.fileId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_play_video, null, false);
        setContentView(mBinding.getRoot());
        Intent intent = getIntent();
        MemberShowModel selfMemberModel = null;
        if (intent != null) {
            // The model is read here as well as in initData because this hook sets the role and
            // window flags before initData runs its own checks.
            model = intent.getParcelableExtra("key_bundle_file_model");
            // Owners skip the member lookup entirely, so selfMemberModel stays null and they later
            // get role 1 with no screenshot block.
            if (model != null && !model.ownerId.equals(LoginManager.getInstance().getUserId())) {

                if (model.memberShowModels != null) {
                    // A linear scan over the member list; if the user appears twice, the last
                    // match wins.
                    for (MemberShowModel memberModel : model.memberShowModels) {
                        if (LoginManager.getInstance().getUserId().equals(memberModel.memberModel.memberUid)) {
                            selfMemberModel = memberModel;
                        }
                    }
                }
                // The window is made secure only for a listed member whose role is none of "1",
                // "2" or "3". A non-owner who is missing from the list is not blocked.
                if (selfMemberModel != null && !"1".equals(selfMemberModel.memberModel.roleId) && !"2".equals(selfMemberModel.memberModel.roleId) && !"3".equals(selfMemberModel.memberModel.roleId)) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);// 禁止截屏
                }
            }

            // Maps the member role to the layout role: "1" gives 1, "2" or "3" give 2, "4" gives
            // 4, and any other value leaves the role unset. With no member match, which covers
            // owners, it defaults to 1.
            if (selfMemberModel != null) {
                if ("1".equals(selfMemberModel.memberModel.roleId)) {
                    mBinding.setRoleId(1);
                } else if ("2".equals(selfMemberModel.memberModel.roleId) || "3".equals(selfMemberModel.memberModel.roleId)) {
                    mBinding.setRoleId(2);
                } else if ("4".equals(selfMemberModel.memberModel.roleId)) {
                    mBinding.setRoleId(4);
                }
            } else {
                mBinding.setRoleId(1);
            }


            // A non-null starId means starred; the star observers keep this rule by writing "1" or
            // null.
            mBinding.setIsStar(model.starId == null ? false : true);
            mBinding.setIsOutline(model.isOutLine);
        }
        // Default label; it is replaced by the counted form once a response reports a non-zero
        // commentsCount.
        mBinding.setComment(getString(R.string.comment));

    }

    /**
     * Static launcher. The three extra keys must match the ones read in initViews and initData.
     * The model is passed as a Parcelable, so the new activity works on its own copy. A null
     * activity launches nothing.
     */
    public static void startActivity(Activity activity, String parentName, FileNecessaryModel model, boolean canCancelOutline) {
        if (activity != null) {
            Intent intent = new Intent(activity, PlayVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_file_parent_name", parentName);
            intent.putExtra("key_bundle_file_model", model);
            intent.putExtra("key_can_cancel_outline", canCancelOutline);
            activity.startActivity(intent);
        }
    }

    /**
     * Registers observers with this activity as lifecycle owner. Responses are routed purely by
     * which bind method received the observer, so each request made elsewhere depends on its
     * observer being registered here first.
     */
    private void bindData() {
        mViewModel = ViewModelProviders.of(this).get(PlayerViewModel.class);
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);

        // Third step of the network path: downloadComplete requests the encrypted resource, and a
        // "200" reply with data starts decodeFile. Any other reply takes no further step, so the
        // loading state stays as it is.
        mFileViewModel.bindFileEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> model) {
                EncResourceResponseModel resourceResponseModel = model.model;

                if (resourceResponseModel != null && "200".equals(resourceResponseModel.code)) {
                    final EncResourceData encResourceData = resourceResponseModel.data;

                    if (encResourceData != null) {
                        // encQfs is only filled by the download-info observer. If this response
                        // arrives without it, decoding is refused with a failure toast.
                        if (encQfs == null) {
                            ToastUtils.showFailedToast(getString(R.string.decry_fail));
                            return;
                        }
                        // Arguments: the target file id from the response, the encrypted file id
                        // from the model, the resource data and the stored encQfs. The result
                        // arrives in the bindDecodeFile observer.
                        mFileViewModel.decodeFile(encResourceData.targetFileId, PlayVideoActivity.this.model.encFileId, encResourceData, encQfs);
                    }
                }
            }
        });
        // Last step of the network path: on "200" the loading UI is switched off and the decoded
        // path goes to setFile; any other reply goes to showErrorDialog.
        mFileViewModel.bindDecodeFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> model) {
                DecodeFileResponseModel decodeFileResponseModel = model.model;

                if (decodeFileResponseModel != null && TextUtils.equals(decodeFileResponseModel.code, "200")) {
                    mBinding.setIsLoading(false);
                    mBinding.setIsLoadFinish(true);
                    decodePath = decodeFileResponseModel.decodeFilePath;
                    setFile(decodePath);
                } else {
                    showErrorDialog(getString(R.string.decry_fail));
                }
            }
        });
        // Entry of the network path. A usable reply needs code "200" plus data with at least one
        // resource, and only the first resource is downloaded; otherwise the progress dialog is
        // dismissed and an error is shown.
        mViewModel.bindDownloadFileInfoNofication(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> resourceModel) {
                if (resourceModel.model != null) {
                    FileDownloadInfoModel model = resourceModel.model;
                    if ("200".equals(model.code) && model.data != null && model.data.resources != null && model.data.resources.size() > 0) {

                        if (model.data != null && model.data.commentsCount != 0) {
                            // The comment label is updated from this same response, so the network
                            // path needs no separate comment-count request.
                            mBinding.setComment(getString(R.string.comment_count, model.data.commentsCount));
                        }
                        AwsResItemModel awsResItemModel = model.data.resources.get(0);


                        // Sizes above Integer.MAX_VALUE (2147483647 bytes) are rejected before any
                        // download starts.
                        if (awsResItemModel.size > Integer.MAX_VALUE) {
                            dismissDialog();
                            showErrorDialog(getString(R.string.file_size_over_limit));
                            return;
                        }
                        // qug comes from the response data and is copied onto the resource item,
                        // so the download event carries it with the other resource fields.
                        awsResItemModel.qug = model.data.qug;
                        encQfs = awsResItemModel.encQfs;
                        // The target directory comes from
                        // PlanetEncryptUtils.getDownloadFileDirectory, computed from the file id
                        // and display name; the event's numeric first argument is passed as 0.
                        DownloadFileEvent event = new DownloadFileEvent(0, model.data.credentials, awsResItemModel, model.data.fileId, PlanetEncryptUtils.getDownloadFileDirectory(model.data.fileId, model.data.displayName));
                        event.displayName = model.data.displayName;
                        downloadFile(event);

                    } else {
                        dismissDialog();
                        showErrorDialog(getString(R.string.get_download_info_error));
                    }
                }
            }
        });
        // Result of decoding a file that was already downloaded. On success it plays exactly like
        // the network path; on any failure, including a null resource, it falls back to requesting
        // download info, so the file is fetched again.
        mFileViewModel.bindDecodeDownloadFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> resource) {
                if (resource != null && resource.model != null && "200".equals(resource.model.code)) {
                    mBinding.setIsLoading(false);
                    mBinding.setIsLoadFinish(true);
                    decodePath = resource.model.decodeFilePath;
                    setFile(decodePath);
                } else {
                    mViewModel.downloadFileInfoNofication(PlayVideoActivity.this.model.fileId);
                }
            }
        });
        // First reply when copying an existing link. It derives the user's group pin from the
        // login id, pin, qu and the encrypted resource data, then asks for the share info. A
        // progress dialog covers that second request and is dismissed in the next observer.
        mFileViewModel.bindLinkEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> responseModelResource) {

                dismissDialog();

                if (responseModelResource != null) {
                    EncResourceResponseModel resourceResponseModel = responseModelResource.model;
                    if (resourceResponseModel != null && "200".equals(resourceResponseModel.code)) {
                        final EncResourceData encResourceData = resourceResponseModel.data;

                        String groupPin = PlanetEncryptUtils.getSelfGroupPin(LoginManager.getInstance().getUserId(), LoginManager.getInstance().getPin(), LoginManager.getInstance().getQu(), encResourceData);

                        showProgressDialog();
                        mFileViewModel.getShareFileInfo(encResourceData.targetFileId, groupPin);
                    }
                }
            }
        });
        // Builds the clipboard text as the link URL, "#", and the group pin after
        // ShareGroupInfoManager.enGroupPin has transformed it; for a link "L" and an encoded pin
        // "P" the text is "L#P". A successful copy also posts RefreshListEvent so that open lists
        // reload.
        mFileViewModel.bindShareFileInfo(this, new BaseObserver<Resource<ShareFileInfoModel>>() {

            @Override
            protected void onChangedImpl(Resource<ShareFileInfoModel> responseModelResource) {
                dismissDialog();

                ShareFileInfoModel model = responseModelResource.model;
                if (model != null && "200".equals(model.code)) {
                    if (model.data == null) {
                        ToastUtils.showHintToast(getString(R.string.no_share_link));
                    } else {
                        ClipData clipData = ClipData.newPlainText("Label", String.format("%s#%s", model.data.linkUrl, ShareGroupInfoManager.getInstance().enGroupPin(model.groupPin, model.fileId)));
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(clipData);
                        ToastUtils.showSuccessToast(getString(R.string.copy_to_clip_board));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                } else if (model != null) {
                    ToastUtils.showHintToast(model.message);
                }
            }
        });
        // Reply to creating a share link. On success hasLink is set so that later copyLink calls
        // skip creation, and the flow continues into the same link-resource request used for
        // existing links.
        mFileViewModel.bindFileShareLink(this, new BaseObserver<Resource<FileShareLinkResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<FileShareLinkResponseModel> resourceModel) {
                dismissDialog();

                FileShareLinkResponseModel model = resourceModel.model;
                if (model != null && "200".equals(model.code)) {
                    if (model.data == null) {
                        ToastUtils.showHintToast(getString(R.string.share_fail));
                    } else {
                        PlayVideoActivity.this.model.hasLink = true;
                        mFileViewModel.getLinkEncResource(model.data.fileId);
                    }
                } else if (model != null) {
                    ToastUtils.showHintToast(model.message);
                }
            }
        });
        // Star state in the model and the binding changes only on a "200" reply, so a failed
        // request leaves the UI unchanged.
        mFileViewModel.bindAddStar(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> responseModelResource) {
                if (responseModelResource != null && responseModelResource.model != null && TextUtils.equals(responseModelResource.model.code, "200")) {
                    ToastUtils.showSuccessToast(getString(R.string.set_star_success));
                    model.starId = "1";
                    mBinding.setIsStar(true);
                }
            }
        });
        // Mirror of the add-star observer: on "200" starId goes back to null, which star() and
        // onClick read as not starred.
        mFileViewModel.bindDeleteStar(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> responseModelResource) {
                if (responseModelResource != null && responseModelResource.model != null && TextUtils.equals(responseModelResource.model.code, "200")) {
                    ToastUtils.showSuccessToast(getString(R.string.cancel_star_success));
                    model.starId = null;
                    mBinding.setIsStar(false);
                }
            }
        });
        // On success the activity finishes before posting RefreshListEvent, so the list screens
        // underneath reload once they are visible again.
        mFileViewModel.bindDeleteFile(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> modelResource) {
                dismissDialog();

                if (modelResource != null && modelResource.model != null && "200".equals(modelResource.model.code)) {
                    ToastUtils.showSuccessToast(getString(R.string.file_delete_success));
                    finish();
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });
        // The toolbar shows mRenameStr only on "200". RefreshListEvent is posted after any
        // non-null reply, success or failure.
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
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });
        // Only called on the local-decode path in download; it replaces the default comment label
        // when the count is non-zero.
        mFileViewModel.bindGetFileCommentCount(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> resource) {
                FileDownloadInfoModel model = resource.model;
                if (model != null && "200".equals(model.code) && model.data != null && model.data.commentsCount != 0) {
                    mBinding.setComment(getString(R.string.comment_count, model.data.commentsCount));
                }
            }
        });
    }

    /**
     * Queues the download on the DownloadTaskManagerForFile singleton, keyed by the event's file
     * id, which onDestroy uses to cancel it. Completion continues the chain by requesting the
     * encrypted resource for decoding.
     */
    private void downloadFile(DownloadFileEvent downloadFileEvent) {
        DownloadTaskManagerForFile.getInstance().addDownloadTask(downloadFileEvent, new DownloadService.AwsDownloadListener() {
            @Override
            public void downloadComplete(AwsResItemModel awsResItemModel, String fileId) {
                mFileViewModel.getFileEncResource(fileId);
            }

            @Override
            public void downloadError(AwsResItemModel awsResItemModel, String fileId, Exception e) {
                mBinding.setIsLoading(false);

                showErrorDialog(getString(R.string.download_error_quit_confirm));
            }

            @Override
            public void downloadProgress(AwsResItemModel awsResItemModel, String fileId, long current, long total) {
                // Percent text rounded from a double ratio: current 512 of total 2048 gives 0.25 ×
                // 100 = 25, so "25%". With both values at 0 the division gives NaN, and Math.round
                // turns that into 0.
                mBinding.setProgress((Math.round(current * 1.0 / total * 100) + "%"));
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initView uses mBinding, which only initViews creates, so that hook must already have
        // run.
        super.initData(savedInstanceState);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        model = intent.getParcelableExtra("key_bundle_file_model");
        parentName = intent.getStringExtra("key_file_parent_name");
        canCancelOutline = intent.getBooleanExtra("key_can_cancel_outline", false);

        // Without a model there is no file id to load, so the activity closes before creating the
        // player or sending any request.
        if (model == null) {
            finish();
            return;
        }
        // The order matters: initView creates the player that setFile uses, and bindData registers
        // the observers that every request started by download relies on.
        initView();
        bindData();
        download();
    }

    private void initPlayer() {
        mPlayer = new MediaPlayer();
        // Fires after the synchronous prepare in setFile. It records the duration, keeps the
        // screen on during playback, starts at once and switches currentState so the timer task
        // begins updating.
        mPlayer.setOnPreparedListener(mp1 -> {
            videoLength = mp1.getDuration();
            mp1.setScreenOnWhilePlaying(true);
            dismissDialog();

            isPlaying = true;
            mBinding.setIsPlaying(isPlaying);
            mp1.start();
            currentState = CURRENT_STATE_PLAYING;
        });
        // Only the play flag is reset; currentState keeps its value.
        mPlayer.setOnCompletionListener(mp12 -> {
            isPlaying = false;
            mBinding.setIsPlaying(isPlaying);
        });
        // Returning false tells MediaPlayer the error was not handled, and the platform then also
        // invokes the completion listener.
        mPlayer.setOnErrorListener((mediaPlayer, i, i1) -> {

            isPlaying = false;
            mBinding.setIsPlaying(isPlaying);

            showErrorDialog(getString(R.string.play_error_quit_confirm));
            return false;
        });
        mPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                // The surface is resized whenever the decoder reports new dimensions, including
                // the first size after prepare.
                changeVideoSize();
            }
        });
        // The timer starts with the player, but its task does nothing until currentState becomes
        // CURRENT_STATE_PLAYING.
        startProgressTimer();
    }

    public void startProgressTimer() {
        // Any running timer is stopped first, so at most one timer and one task exist at a time.
        cancelProgressTimer();
        // A cancelled Timer cannot be scheduled again, so a new one is created each time. The
        // field belongs to this instance of the activity.
        UPDATE_PROGRESS_TIMER = new Timer();
        mProgressTimerTask = new ProgressTimerTask();
        // The task runs immediately, then every 300 ms.
        UPDATE_PROGRESS_TIMER.schedule(mProgressTimerTask, 0, 300);
    }

    /**
     * The fields are not cleared, and calling cancel again on an already cancelled Timer or
     * TimerTask has no effect, so repeated calls (onDestroy after a pause, for example) are
     * harmless.
     */
    public void cancelProgressTimer() {
        if (UPDATE_PROGRESS_TIMER != null) {
            UPDATE_PROGRESS_TIMER.cancel();
        }
        if (mProgressTimerTask != null) {
            mProgressTimerTask.cancel();
        }
    }

    /**
     * Records an access event only for files owned by someone else, always tagged accessThrough
     * "SHARE"; for the owner it returns before any request is sent.
     */
    private void addFileEvent(String fileAccessType, String fileId, String ownerId) {
        AddFileEventRequestModel model = new AddFileEventRequestModel();
        if (ownerId.equals(LoginManager.getInstance().getUserId())) {
            return;
        }
        model.accessThrough = "SHARE";
        model.fileAccessType = fileAccessType;
        model.fileId = fileId;
        mFileViewModel.addFileEvent(model);
    }

    /**
     * Owners, and members with role "1", "2" or "3", open the comment screen; other member roles
     * get an authority toast, and a user who is missing from the member list gets no response at
     * all.
     */
    @Override
    public void comment(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }

        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            FileCommentActivity.startActivity(this, model.fileId);
        } else {
            MemberShowModel selfMemberModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel memberModel : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(memberModel.memberModel.memberUid)) {
                        selfMemberModel = memberModel;
                    }
                }
            }

            if (selfMemberModel != null) {
                if ("1".equals(selfMemberModel.memberModel.roleId) || "2".equals(selfMemberModel.memberModel.roleId) || "3".equals(selfMemberModel.memberModel.roleId)) {
                    FileCommentActivity.startActivity(PlayVideoActivity.this, model.fileId);
                } else {
                    ToastUtils.showFailedToast(getString(R.string.insufficient_authority));
                }
            }
        }
    }
    /**
     * Only the owner can open the access-record screen; for anyone else the call just closes the
     * menu.
     */
    @Override
    public void accessRecode(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }

        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            FileEventActivity.startActivity(this, model.fileId);
        }
    }

    /**
     * Called from the timer task on the UI thread. The percent uses integer math, with a divisor
     * of 1 when the duration is 0: position 45000 of 180000 gives 25.
     */
    public void setProgressAndText() {
        int position = getCurrentPositionWhenPlaying();
        int duration = getDuration();
        int progress = position * 100 / (duration == 0 ? 1 : duration);
        // A position of 0 is what getCurrentPositionWhenPlaying returns outside the playing state
        // or on error, so skipping it stops the bar and label from jumping back to zero. The bar
        // is also left alone while the user drags it.
        if (!mTouchingProgressBar && position != 0) {
            mBinding.sbProgress.setProgress(progress);
        }
        if (position != 0) {
            mBinding.setCurrentTime(stringForTime(position));
        }
        mBinding.setTotalTime(stringForTime(duration));

    }

    /**
     * Splits milliseconds into h:mm:ss, or mm:ss when under an hour: 3725000 gives "1:02:05" and
     * 65000 gives "01:05". Values of 0 or less, and values of 24 hours or more, give "00:00".
     */
    public String stringForTime(int timeMs) {
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        StringBuilder stringBuilder = new StringBuilder();
        // A fresh Formatter over a fresh builder on every call, using the default locale for the
        // digits.
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
        return hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * 播放中进度条不断刷新
     */
    public int getCurrentPositionWhenPlaying() {
        // Without a player there is no position, and the caller treats 0 as "leave the display
        // unchanged".
        if (mPlayer == null)
            return 0;
        int position = 0;
        //只有在播放状态才取当前的position
        if (currentState == CURRENT_STATE_PLAYING) {
            try {
                // getCurrentPosition throws IllegalStateException in states where it is not
                // allowed; the exception is printed and the position stays 0.
                position = mPlayer.getCurrentPosition();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        return position;
    }

    /**
     * 获取播放 的总时长
     */
    public int getDuration() {
        // 0 before the player exists or when getDuration throws; setProgressAndText guards its
        // division against that 0.
        if (mPlayer == null)
            return 0;
        int duration = 0;
        try {
            duration = mPlayer.getDuration();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * 适配视频的width、height
     */
    public void changeVideoSize() {
        // Fits the video inside playContent while keeping its aspect ratio: the larger of the two
        // size ratios is used for both axes. For example, video 1920×1080 in a 1080×1920 container
        // gives ratios 1.78 and 0.5625, so the view becomes 1080 × 608 after ceil.
        int videoWidth = mPlayer.getVideoWidth();
        int videoHeight = mPlayer.getVideoHeight();

        float maxRatio;

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // playContent must already have a measured size; with a width or height of 0 the float
            // ratio is infinite and the computed size becomes 0.
            maxRatio = Math.max((float) videoWidth / mBinding.playContent.getWidth(),
                    (float) videoHeight / mBinding.playContent.getHeight());

        } else {
            // In landscape the container's width is matched against the video width, and its
            // height against the video height.
            maxRatio = Math.max((float) videoWidth / mBinding.playContent.getWidth(),
                    (float) videoHeight / mBinding.playContent.getHeight());

        }

        int w = (int) Math.ceil(videoWidth / maxRatio);
        int h = (int) Math.ceil(videoHeight / maxRatio);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
        // The new params replace the old ones entirely, so centering has to be requested again on
        // every resize.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, mBinding.rlParent.getId());
        mBinding.playContent.setLayoutParams(layoutParams);
    }

    private void initView() {
        // The initial flags show the loading state until one of the load paths reports a decoded
        // file.
        mBinding.setIsLoadFinish(false);
        mBinding.setIsLoading(true);

        mBinding.toolbarLayout.setName(model.displayName);
        mBinding.toolbarLayout.setTime(TimeUtil.longToString(model.lastModified));
        mBinding.toolbarLayout.setSize(DirUtils.formatSize(model.fileSize));
        // Both the toolbar and the root binding send their clicks to onClick, which dispatches by
        // view id.
        mBinding.toolbarLayout.setOnClickListener(this);
        mBinding.setOnClickListener(this);
        initPlayer();

        mBinding.playContent.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The player renders into the SurfaceView only after the holder hands over its
                // surface here.
                mPlayer.setSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });

        mBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While dragging, mTouchingProgressBar keeps the timer from moving the bar, and
                // the pending auto-hide is cancelled so the controls stay visible.
                mTouchingProgressBar = true;
                handler.removeMessages(HIDE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mTouchingProgressBar = false;
                // Converts percent back to milliseconds, for example 40 × 90000 / 100 = 36000,
                // then seeks and restarts the timer. Hiding is scheduled again 3 s later.
                int time = seekBar.getProgress() * videoLength / 100;
                mPlayer.seekTo(time);
                startProgressTimer();
                handler.sendEmptyMessageDelayed(HIDE, 3000);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Several ids share one action; the suffixed row ids go to the same branch.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.play_bt:
                play();
                break;
            case R.id.play_content:
            case R.id.rl_parent:
                showTitle();
                break;
            case R.id.rl_star_2:
            case R.id.rl_star_4:
                // Same toggle as star(): a null starId sends addStar, anything else sends
                // deleteStar, and the observers update the model only on success.
                if (model.starId == null) {
                    StarRequestModel starRequestModel = new StarRequestModel();
                    starRequestModel.fileIds = Arrays.asList(model.fileId);
                    mFileViewModel.addStar(starRequestModel);
                } else {
                    StarRequestModel starRequestModel = new StarRequestModel();
                    starRequestModel.fileIds = Arrays.asList(model.fileId);
                    mFileViewModel.deleteStar(starRequestModel);
                }
                break;
            case R.id.rl_share:
                share(model,true);
                break;
            case R.id.rl_send:
                send(model);
                break;
            case R.id.rl_outline_2:
                // Cancelling clears the flag right away, without waiting for a reply. Adding
                // writes the outline record locally and posts a sticky OutlineFileEvent, which
                // EventBus also delivers to subscribers that register later.
                if (model.isOutLine) {
                    mFileViewModel.cancelOutLine(model);
                    model.isOutLine = false;
                    mBinding.setIsOutline(false);
                } else {
                    ToastUtils.showHintToast(getString(R.string.add_outline_success));

                    // An existing record for this file id is reused and overwritten, so marking
                    // the same file twice keeps a single row.
                    DbOutlineFileInfo outlineInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
                    if (outlineInfo == null) {
                        outlineInfo = new DbOutlineFileInfo();
                    }

                    outlineInfo.userId = LoginManager.getInstance().getUserId();
                    outlineInfo.fileId = model.fileId;
                    outlineInfo.size = model.fileSize;
                    outlineInfo.displayName = model.displayName;
                    outlineInfo.parentName = parentName;
                    outlineInfo.lastModified = model.lastModified;
                    outlineInfo.createTime = model.createTime;
                    DaoUtil.getInstance().updateOutlineFileInfo(outlineInfo);

                    OutlineFileEvent outlineFileEvent = new OutlineFileEvent();
                    outlineFileEvent.fileId = model.fileId;
                    EventBusService.getInstance().postSticky(outlineFileEvent);

                    // Unlike outLine(), this button path also records a FILE_DOWNLOAD access event
                    // for non-owners.
                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);

                    model.isOutLine = true;
                    mBinding.setIsOutline(true);
                }
                break;
            case R.id.rl_comment_1:
            case R.id.rl_comment_2:
                comment(model);
                break;
            case R.id.rl_more_1:
            case R.id.rl_more_2:
            case R.id.rl_more_4:
                showMoreDialog(model);
                break;
        }
    }

    /**
     * The option list is chosen only when the dialog is first built. The two lists differ only in
     * whether option 5 is present, which happens when canCancelOutline is true; later calls only
     * rebind the model.
     */
    private void showMoreDialog(FileNecessaryModel model) {
        if (mFileMoreDialog == null) {
            Integer[] options = null;
            if (canCancelOutline) {
                options = new Integer[]{1, 3, 5, 12, 16, 17, 10, 9, 13, 18, 19, 4, 8, 7, 6};
            } else {
                options = new Integer[]{1, 3, 12, 16, 17, 10, 9, 13, 18, 19, 4, 8, 7, 6};
            }


            mFileMoreDialog = new FileMoreDialogV3(this, model, options);
            mFileMoreDialog.setFileMoreClickListner(this);
        } else {
            mFileMoreDialog.resetOptions(model);
        }
        mFileMoreDialog.show();
    }

    /**
     * Toggles the controls, then replaces any pending hide with a new one, so shown controls
     * disappear 3 s after the last tap.
     */
    private void showTitle() {
        mBinding.setIsHide(!mBinding.getIsHide());
        handler.removeMessages(HIDE);
        handler.sendEmptyMessageDelayed(HIDE, 3000);
    }

    /**
     * 播放
     */
    private void play() {
        // Playback is toggled from isPlaying. Pausing also stops the timer, and resuming restarts
        // it, so the bar does not move while paused.
        mBinding.playContent.setVisibility(View.VISIBLE);
        if (isPlaying) {//判断是否播放
            if (mPlayer != null) {
                mPlayer.pause();
                isPlaying = false;
                cancelProgressTimer();
            }
        } else {
            if (mPlayer != null) {
                mPlayer.start();
                startProgressTimer();
                isPlaying = true;
                isTitleShow = false;
            }
        }
        mBinding.setIsPlaying(isPlaying);
        // After every toggle the controls hide again 3 s later.
        handler.removeMessages(HIDE);
        handler.sendEmptyMessageDelayed(HIDE, 3000);
    }

    private void download() {
        Log.d("BaseActivity", "download: ");

        // The local record decides the path: a decoded path plays at once; a stored download with
        // encQfs, qug, both ids and the same user is decoded locally; anything else goes to the
        // network.
        DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
        if (downloadFileInfo != null && !TextUtils.isEmpty(downloadFileInfo.path)) {
            if (TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                // The userId check makes a record left by another login fall back to the network
                // path instead of being decoded with this user's keys.
                if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null && LoginManager.getInstance().getUserId().equals(downloadFileInfo.userId)) {
                    mFileViewModel.decodeDownloadFile(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                    mFileViewModel.getFileCommentCount(model.fileId);
                } else {
                    mViewModel.downloadFileInfoNofication(model.fileId);
                }
            } else {
                mBinding.setIsLoading(false);
                mBinding.setIsLoadFinish(true);
                decodePath = downloadFileInfo.decodeFilePath;
                setFile(decodePath);
            }

        } else {
            mViewModel.downloadFileInfoNofication(model.fileId);
        }
    }

    /**
     * Playback pauses when the activity leaves the foreground; onResume does not restart it, so
     * the user has to press play again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            isPlaying = false;
            mBinding.setIsPlaying(isPlaying);
        }
    }

    /**
     * 设置文件路径给播放器
     */
    private void setFile(String fileName) {
        // setDataSource is valid only in the idle state, so this runs once per player. prepare
        // blocks the calling thread until the file is ready, then triggers the prepared listener,
        // which starts playback.
        mBinding.playContent.setVisibility(View.VISIBLE);
        try {
            mPlayer.setDataSource(fileName);
            mPlayer.prepare();
            // The controls are shown at first, then hidden 3 s after loading.
            handler.sendEmptyMessageDelayed(HIDE, 3000);
        } catch (IOException e) {
            e.printStackTrace();

            showErrorDialog(getString(R.string.play_error_quit_confirm));
        }
    }

    @Override
    public void delete(FileNecessaryModel model) {
        if (model == null) {
            return;
        }
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }

        // In this dialog the positive button is labelled cancel and does nothing, while the
        // negative button is labelled confirm and sends the delete; the delete observer then
        // finishes the activity.
        new SimpleDialog.Builder(this)
                .setType(2)
                .setTitle(getString(R.string.dialog_confirm_delete_file))
                .setMessage(getString(R.string.save_file_10_day))
                .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {
                })
                .setPositiveButtonColor(getColor(R.color.gray_99A3AF))
                .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                    mFileViewModel.deleteFile(model.fileId);
                })
                .setNegativeButtonColor(getColor(R.color.red_FF5C62))
                .create().show();
    }

    @Override
    public void copyLink(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }
        // With an existing link the encrypted link resource is fetched directly; otherwise a link
        // is created first, and its observer continues into the same fetch.
        if (model.hasLink) {
            showProgressDialog();
            mFileViewModel.getLinkEncResource(model.fileId);
        } else {
            mFileViewModel.setFileShareLink(null, null, null, model.fileId, null, "1", 0, true);
        }
    }

    @Override
    public void rename(FileNecessaryModel model) {
        // The type value 4 and the model are passed to the dialog; onLeftClick and onRightClick
        // receive its result.
        if (mRenameDialog == null) {
            mRenameDialog = new SimpleInputDialogV3(
                    this,
                    4,
                    model,
                    getString(R.string.file_rename),
                    getString(R.string.enter_new_name),
                    getString(R.string.dialog_cancel),
                    getString(R.string.dialog_confirm)
            );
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

        // The same toggle as the outline button in onClick, but without recording an access event.
        if (model.isOutLine) {
            mFileViewModel.cancelOutLine(model);
            model.isOutLine = false;
            mBinding.setIsOutline(false);
        } else {
            ToastUtils.showHintToast(getString(R.string.add_outline_success));

            DbOutlineFileInfo outlineInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
            if (outlineInfo == null) {
                outlineInfo = new DbOutlineFileInfo();
            }

            outlineInfo.userId = LoginManager.getInstance().getUserId();
            outlineInfo.fileId = model.fileId;
            outlineInfo.size = model.fileSize;
            outlineInfo.displayName = model.displayName;
            outlineInfo.parentName = parentName;
            outlineInfo.lastModified = model.lastModified;
            outlineInfo.createTime = model.createTime;
            DaoUtil.getInstance().updateOutlineFileInfo(outlineInfo);

            OutlineFileEvent outlineFileEvent = new OutlineFileEvent();
            outlineFileEvent.fileId = model.fileId;
            EventBusService.getInstance().postSticky(outlineFileEvent);

            model.isOutLine = true;
            mBinding.setIsOutline(true);
        }

    }

    @Override
    public void copy(FileNecessaryModel model) {
        // The guard checks the activity's model, while the ids come from the parameter.
        if (this.model == null) return;
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }

        ArrayList<String> fileIds = new ArrayList<>();
        fileIds.add(model.fileId);
        // Owners copy with no member file id and true; others pass the fileId of the first member
        // entry and false. The target in both cases is FileFragment.getCanUploadParentId().
        if (LoginManager.getInstance().getUserId().equals(model.ownerId)) {
            CopyFileActivity.startActivity(this, FileFragment.getCanUploadParentId(), null, fileIds, true);
        } else {
            CopyFileActivity.startActivity(this, FileFragment.getCanUploadParentId(), model.memberShowModels.get(0).memberModel.fileId, fileIds, false);
        }
    }

    @Override
    public void move(FileNecessaryModel model) {
        if (this.model == null) return;
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }

        ArrayList<String> fileIds = new ArrayList<>();
        fileIds.add(model.fileId);

        // Same split as copy, with the file's current parentId also passed as the source.
        if (LoginManager.getInstance().getUserId().equals(model.ownerId)) {
            MoveFileActivity.startActivity(this, model.parentId, FileFragment.getCanUploadParentId(), null, fileIds, true);
        } else {
            MoveFileActivity.startActivity(this, model.parentId, FileFragment.getCanUploadParentId(), model.memberShowModels.get(0).memberModel.fileId, fileIds, false);
        }
    }

    @Override
    public void print(FileNecessaryModel model) {

    }

    @Override
    public void saveToDICM(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }

        // Three permissions are requested under code 10001; saving runs only in the success
        // callback.
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        checkPermissions(10001, new PermissionsCallback() {
            @Override
            public void onSuccess(String[] permissions, Map<String, Boolean> permissionGrantResult) {
                // The file is saved only when the record is marked downloaded, has a decoded path,
                // and the display name passes DirUtils.isVideo. A non-video name does nothing at
                // all.
                addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);

                DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                    if (DirUtils.isVideo(model.displayName)) {
                        DirUtils.saveVideoToDic(PlayVideoActivity.this, dbDownloadFileInfo.decodeFilePath, model.displayName);
                    }
                } else {
                    ToastUtils.showFailedToast(getString(R.string.decry_fail));
                }


            }

            @Override
            public void onFailure(String[] permissions, int requestCode, String failMessage) {
                // A denial is only logged, so nothing is shown to the user.
                Log.d("BaseActivity", "onFailure: ");
            }
        }, permissions);
    }

    @Override
    public void saveToPhone(FileNecessaryModel model) {
    }

    @Override
    public void openWithOther(FileNecessaryModel model) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }

        // For owners, addFileEvent returns at once because the same owner check is inside it.
        // Members with role "1", "2" or "3" record an access event and open the decoded file;
        // other roles get an authority toast.
        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
            // Opening works only from an existing decoded local copy; without one a
            // decryption-failure toast is shown instead.
            DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
            if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                FileOpenUtil.openFile(new File(dbDownloadFileInfo.decodeFilePath));
            } else {
                ToastUtils.showFailedToast(getString(R.string.decry_fail));
            }
        } else {
            MemberShowModel selfMemberModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel memberModel : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(memberModel.memberModel.memberUid)) {
                        selfMemberModel = memberModel;
                    }
                }
            }

            if (selfMemberModel != null) {
                if ("1".equals(selfMemberModel.memberModel.roleId) || "2".equals(selfMemberModel.memberModel.roleId) || "3".equals(selfMemberModel.memberModel.roleId)) {
                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                    DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                    if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                        FileOpenUtil.openFile(new File(dbDownloadFileInfo.decodeFilePath));
                    } else {
                        ToastUtils.showFailedToast(getString(R.string.decry_fail));
                    }
                } else {
                    ToastUtils.showFailedToast(getString(R.string.insufficient_authority));
                }
            }
        }
    }
    /**
     * Called from the send row in onClick. It applies the same role rules and decoded-copy check
     * as openWithOther, but hands the file to FileOpenUtil.sendFile.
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
            } else {
                ToastUtils.showFailedToast(getString(R.string.decry_fail));
            }
        } else {
            MemberShowModel selfMemberModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel memberModel : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(memberModel.memberModel.memberUid)) {
                        selfMemberModel = memberModel;
                    }
                }
            }

            if (selfMemberModel != null) {
                if ("1".equals(selfMemberModel.memberModel.roleId) || "2".equals(selfMemberModel.memberModel.roleId) || "3".equals(selfMemberModel.memberModel.roleId)) {
                    addFileEvent("FILE_DOWNLOAD", model.fileId, model.ownerId);
                    DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);

                    if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                        FileOpenUtil.sendFile(new File(dbDownloadFileInfo.decodeFilePath));
                    } else {
                        ToastUtils.showFailedToast(getString(R.string.decry_fail));
                    }
                } else {
                    ToastUtils.showFailedToast(getString(R.string.insufficient_authority));
                }
            }
        }
    }

    @Override
    public void waterMask(FileNecessaryModel model) {

    }

    @Override
    public void cancelCoop(FileNecessaryModel model) {

    }

    @Override
    public void quitCoop(FileNecessaryModel model) {

    }

    @Override
    public void onLeftClick(String result, int type, FileNecessaryModel model) {
        // The cancel button only closes the dialog.
        if (mRenameDialog != null) {
            mRenameDialog.dismiss();
        }
    }

    @Override
    public void onRightClick(String result, int type, FileNecessaryModel model) {
        // An empty name keeps the dialog open and shows a hint toast.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showSuccessToast(getString(R.string.enter_name));
            return;
        }
        if (mRenameDialog != null) {
            mRenameDialog.dismiss();
        }
        if (model != null) {
            // The progress dialog opened here is dismissed in the rename observer; mRenameStr must
            // be set before the request so the observer can read it.
            showProgressDialog();
            mRenameStr = result;
            mFileViewModel.renameFile(model.fileId, result);
        }

    }

    @Override
    public void share(FileNecessaryModel model,boolean isShowLink) {
        if (mFileMoreDialog != null) {
            mFileMoreDialog.dismiss();
        }

        // Sharing is narrower than comment or send: members need role "1" or "2", and role "3"
        // gets the authority toast.
        if (model.ownerId.equals(LoginManager.getInstance().getUserId())) {
            FileShareActivity.startShareActivity(this, model.fileId, false, model.hasLink, true, model.displayName);
        } else {
            MemberShowModel selfMemberModel = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel memberModel : model.memberShowModels) {
                    if (LoginManager.getInstance().getUserId().equals(memberModel.memberModel.memberUid)) {
                        selfMemberModel = memberModel;
                    }
                }
            }

            if (selfMemberModel != null) {
                if ("1".equals(selfMemberModel.memberModel.roleId) || "2".equals(selfMemberModel.memberModel.roleId)) {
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

        // Only sends the request; starId and the star icon change when the reply arrives in the
        // bindAddStar or bindDeleteStar observer.
        if (model.starId == null) {
            StarRequestModel starRequestModel = new StarRequestModel();
            starRequestModel.fileIds = Arrays.asList(model.fileId);
            mFileViewModel.addStar(starRequestModel);
        } else {
            StarRequestModel starRequestModel = new StarRequestModel();
            starRequestModel.fileIds = Arrays.asList(model.fileId);
            mFileViewModel.deleteStar(starRequestModel);
        }
    }

    private void showErrorDialog(String message) {
    }

    /**
     * Runs on the Timer's own thread. It only reads currentState there and posts
     * setProgressAndText to the UI thread through ThreadManager.runOnUi, because the views must be
     * touched on the main thread.
     */
    public class ProgressTimerTask extends TimerTask {
        @Override
        public void run() {
            if (currentState == CURRENT_STATE_PLAYING) {
                ThreadManager.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        setProgressAndText();
                    }
                });
            }
        }
    }


    /**
     * True only while the user drags the seek bar; setProgressAndText reads it to avoid moving the
     * bar under the finger.
     */
    protected boolean mTouchingProgressBar;
    //播放进度timer
    protected Timer UPDATE_PROGRESS_TIMER;
    /**
     * Replaced on every startProgressTimer call, because a cancelled TimerTask cannot be scheduled
     * again.
     */
    protected ProgressTimerTask mProgressTimerTask;


}
