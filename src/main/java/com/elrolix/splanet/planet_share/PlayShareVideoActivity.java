/*
 * Plays a video received through a share link. On start it reads the share model and the download
 * flag from the intent. It then either plays an already decrypted local copy or downloads and
 * decrypts the file and re-enters download() to play the result. A MediaPlayer renders onto the
 * SurfaceView, and a Timer pushes position and time text to the seek bar every 300 ms through the
 * UI thread. A Handler hides the controls 3 s after each interaction. On destroy the player is
 * released, pending downloads for the file are cancelled and the decrypted copy is deleted from
 * disk and from its database record.
 */
package com.elrolix.splanet.planet_share;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.FileUtils;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityPlayShareVideoBinding;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_download.DownloadService;
import com.elrolix.splanet.planet_download.DownloadTaskManagerForFile;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AddFileEventRequestModel;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.ShareLinkDownloadInfoData;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.TimeUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class PlayShareVideoActivity extends PlanetBaseActivity implements View.OnClickListener {
    /**
     * Value assigned to currentState once preparation finishes; the timer task and
     * getCurrentPositionWhenPlaying only read the player position when currentState equals it.
     */
    private static final int CURRENT_STATE_PLAYING = 1;
    private ActivityPlayShareVideoBinding mBinding;
    private MediaPlayer mPlayer;
    private boolean isPlaying = false;
    private boolean isTitleShow = true;
    /**
     * Message code that hides the controls; it is always posted with a 3000 ms delay and removed
     * again whenever a new interaction restarts the countdown.
     */
    private static final int HIDE = 0x0000;
    private ShareLinkDownloadInfoData model;
    private FileViewModel mFileViewModel;
    /**
     * Taken from the intent extra, false when absent; when true, finding a ready decrypted copy
     * also sets the binding's load-finished flag.
     */
    private boolean canDownload;

    @Override
    protected void preHandle() {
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
        // The player is stopped only while playing and then always released, so no MediaPlayer
        // call may follow this point.
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
        }
        // Stops the timer so its task no longer posts progress updates that would read the
        // released player.
        cancelProgressTimer();
        // the activity finishes early without a model when the intent carries none
        if (model == null) {
            return;
        }
        // Cancels transfers for this file so no download callback arrives for a finished screen.
        DownloadTaskManagerForFile.getInstance().cancelAllDownload(model.fileId);
        // Deleting the decrypted copy and clearing decodeFilePath means the next visit finds an
        // empty path in download() and fetches and decrypts again.
        DbDownloadFileInfo info = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
        if(info != null && info.getDecodeFilePath() != null) {
            FileUtils.delete(info.getDecodeFilePath());
            info.decodeFilePath = null;
            DaoUtil.getInstance().updateDownloadFileInfo(info);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Inflated with no parent and then set as the content view, so the binding's root becomes
        // the whole window content.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_play_share_video, null, false);
        setContentView(mBinding.getRoot());
    }

    /**
     * A null context does nothing; the extra keys here must match the ones read in initData.
     */
    public static void startActivity(Activity context, ShareLinkDownloadInfoData data, boolean canDownload) {
        if (context != null) {
            Intent intent = new Intent(context, PlayShareVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_bundle_file_model", data);
            intent.putExtra("key_is_can_download", canDownload);
            context.startActivity(intent);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Created before the intent checks, so the view model exists for addFileEvent whenever the
        // screen stays open.
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        model = intent.getParcelableExtra("key_bundle_file_model");
        canDownload = intent.getBooleanExtra("key_is_can_download", false);
        if (model == null) {
            finish();
            return;
        }
        // initView must run before download(), because download() can call setFile, which needs
        // the player created by initPlayer inside initView.
        initView();
        download();
    }

    private void initPlayer() {
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(mPlayer -> {
            // Duration in ms is cached for onStopTrackingTouch, which converts a seek bar
            // percentage into a seek position.
            videoLength = mPlayer.getDuration();
            mPlayer.setScreenOnWhilePlaying(true);
            dismissDialog();
            isPlaying = true;
            mBinding.setIsPlaying(true);
            mPlayer.start();
            // Only after this assignment do the timer ticks start refreshing the seek bar and time
            // labels.
            currentState = CURRENT_STATE_PLAYING;
        });
        mPlayer.setOnCompletionListener(mediaPlayer -> {
            isPlaying = false;
            mBinding.setIsPlaying(false);
        });
        // Returning false follows the MediaPlayer contract under which the completion listener is
        // also invoked after an error, so the playing flags are cleared twice with the same
        // values.
        mPlayer.setOnErrorListener((mediaPlayer, i, i1) -> {
            isPlaying = false;
            mBinding.setIsPlaying(false);
            showErrorDialog(getString(R.string.play_error_quit_confirm));
            return false;
        });
        mPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                changeVideoSize();
            }
        });
        // The timer starts before any data source is set; its ticks do nothing until the prepared
        // listener marks the state as playing.
        startProgressTimer();
    }

    protected ProgressTimerTask mProgressTimerTask;
    protected Timer UPDATE_PROGRESS_TIMER;

    /**
     * Any previous timer is cancelled first, so a restart never leaves two tasks running; the new
     * task runs immediately and then every 300 ms on the Timer's own thread.
     */
    public void startProgressTimer() {
        cancelProgressTimer();
        UPDATE_PROGRESS_TIMER = new Timer();
        mProgressTimerTask = new ProgressTimerTask();
        UPDATE_PROGRESS_TIMER.schedule(mProgressTimerTask, 0, 300);
    }

    /**
     * A cancelled Timer cannot be scheduled again, which is why startProgressTimer always creates
     * a new one; the fields are left set, and repeated cancels are harmless.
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
     * True while the user drags the seek bar, so the timer does not move the thumb under the
     * finger.
     */
    protected boolean mTouchingProgressBar;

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

    public void setProgressAndText() {
        int position = getCurrentPositionWhenPlaying();
        int duration = getDuration();
        // Integer percent of the duration, with a zero duration treated as 1; for example position
        // 45000 and duration 180000 give 4500000 / 180000 = 25.
        int progress = position * 100 / (duration == 0 ? 1 : duration);
        if (!mTouchingProgressBar) {
            // A zero position leaves the bar and the current time label at their previous values,
            // while the total time is always refreshed.
            if (position != 0) mBinding.sbProgress.setProgress(progress);
        }
        if (position != 0) mBinding.setCurrentTime(stringForTime(position));
        mBinding.setTotalTime(stringForTime(duration));
    }

    public String stringForTime(int timeMs) {
        // Zero, negative and day-long or longer values all show "00:00".
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        // Example: 3725000 ms gives 3725 s, so hours 1, minutes 2, seconds 5 and the text
        // "1:02:05"; 65000 ms gives "01:05" because hours is 0.
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        StringBuilder stringBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
        return hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Returns 0 when there is no player, when it is not yet in the playing state or when
     * getCurrentPosition throws IllegalStateException.
     */
    public int getCurrentPositionWhenPlaying() {
        int position = 0;
        if (mPlayer == null) {
            return position;
        }
        if (currentState == CURRENT_STATE_PLAYING) {
            try {
                position = (int) mPlayer.getCurrentPosition();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                return position;
            }
        }
        return position;
    }

    /**
     * Unlike the position query, this does not wait for the playing state; it returns 0 only
     * without a player or when the call throws IllegalStateException.
     */
    public int getDuration() {
        int duration = 0;
        if (mPlayer == null) {
            return duration;
        }
        try {
            duration = (int) mPlayer.getDuration();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return duration;
        }
        return duration;
    }

    /**
     * Scales the video to fit inside the current view while keeping its aspect ratio, by dividing
     * both sides by the larger of the two size ratios.
     */
    public void changeVideoSize() {
        int videoWidth = mPlayer.getVideoWidth();
        int videoHeight = mPlayer.getVideoHeight();
        float max;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            max = Math.max((float) videoWidth / (float) mBinding.playContent.getWidth(), (float) videoHeight / (float) mBinding.playContent.getHeight());
        } else {
            // In landscape the video width is compared with the view width and the video height
            // with the view height.
            max = Math.max((float) videoWidth / (float) mBinding.playContent.getWidth(), (float) videoHeight / (float) mBinding.playContent.getHeight());
        }
        // Example: a 1920x1080 video in a 1080x1920 view gives ratios 1.778 and 0.5625, so max is
        // 1.778 and the size becomes 1080 by ceil(607.5) = 608.
        videoWidth = (int) Math.ceil((float) videoWidth / max);
        videoHeight = (int) Math.ceil((float) videoHeight / max);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(videoWidth, videoHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, mBinding.rlParent.getId());
        mBinding.playContent.setLayoutParams(params);
    }

    /**
     * Stays 0 until preparation, so a seek before then targets position 0.
     */
    int videoLength = 0;
    /**
     * -1 until the prepared listener sets the playing state; nothing resets it afterwards.
     */
    private int currentState = -1;

    private void initView() {
        // Starts in the loading state; download() clears it once a decrypted copy is available.
        mBinding.setIsLoadFinish(false);
        mBinding.setIsLoading(true);
        mBinding.toolbarLayout.setName(model.displayName);
        mBinding.toolbarLayout.setTime(TimeUtil.longToString(model.lastModified));
        mBinding.toolbarLayout.setSize(DirUtils.formatSize(model.fileSize + ""));
        mBinding.toolbarLayout.setOnClickListener(this);
        mBinding.setOnClickListener(this);
        initPlayer();
        mBinding.playContent.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // The player draws only after the surface exists; this is the single place that
                // attaches it.
                mPlayer.setSurface(surfaceHolder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

            }
        });
        mBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Cancelling the pending hide keeps the controls visible for the whole drag.
                mTouchingProgressBar = true;
                handler.removeMessages(HIDE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mTouchingProgressBar = false;
                // Example: progress 40 with videoLength 180000 seeks to 40 * 180000 / 100 = 72000
                // ms; the timer is restarted and the hide countdown begins again.
                mPlayer.seekTo(seekBar.getProgress() * videoLength / 100);
                startProgressTimer();
                handler.sendEmptyMessageDelayed(HIDE, 3000);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Both the toolbar layout and the main binding route their clicks here.
        switch (view.getId()) {
            case R.id.play_bt:
                play();
                break;
            case R.id.rl_save_to_phone:
                saveToDICM(model);
                break;
            case R.id.rl_save_to_my:
                // AddShareFileActivity takes a list, so the single shared model is wrapped with
                // the type "FILE".
                ArrayList<ShareLinkDownloadInfoData> mModels = new ArrayList<>();
                mModels.add(model);
                AddShareFileActivity.startActivity(PlayShareVideoActivity.this, mModels, "FILE");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.play_content:
            case R.id.rl_parent:
                showTitle();
                break;
            default:
                break;
        }
    }

    /**
     * Created without a Looper argument, so it uses the looper of the thread that builds the
     * activity; it only ever sets the hidden flag, and showTitle is the only place that can show
     * the controls again.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HIDE:
                    mBinding.setIsHide(true);
                    break;
                default:
                    break;
            }
        }
    };

    private void showTitle() {
        // Toggles the controls and restarts the 3 s hide countdown, so a tap that shows them hides
        // them again later.
        mBinding.setIsHide(!mBinding.getIsHide());
        handler.removeMessages(HIDE);
        handler.sendEmptyMessageDelayed(HIDE, 3000);
    }

    private void play() {
        mBinding.playContent.setVisibility(View.VISIBLE);
        // Pausing also stops the timer, and resuming restarts it, so the labels update only while
        // playback runs.
        if (isPlaying) {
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
        handler.removeMessages(HIDE);
        handler.sendEmptyMessageDelayed(HIDE, 3000);
    }

    private String decodePath;

    private void download() {
        // Both a missing record and a record without a decrypted path lead to a fresh download;
        // only a stored decodeFilePath leads straight to playback.
        DbDownloadFileInfo info = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
        if(info == null || TextUtils.isEmpty(info.path)) {
            mBinding.setIsLoading(true);
            downloadShareLinkFile(model);
        } else {
            if(TextUtils.isEmpty(info.decodeFilePath)) {
                mBinding.setIsLoading(true);
                downloadShareLinkFile(model);
            } else {
                mBinding.setIsLoading(false);
                if(canDownload) {
                    mBinding.setIsLoadFinish(true);
                }
                // Kept in a field as well as passed to setFile, which prepares the player from
                // this path.
                decodePath = info.decodeFilePath;
                setFile(decodePath);
            }
        }
    }

    /**
     * 直接下载分享的文件
     */
    private void downloadShareLinkFile(ShareLinkDownloadInfoData mShareLinkFile) {
        // contentResources must hold at least one entry, because get(0) is read here and again for
        // decryption; the target directory comes from fileId and displayName.
        DownloadFileEvent event = new DownloadFileEvent(0, mShareLinkFile.credentials, mShareLinkFile.contentResources.get(0), mShareLinkFile.fileId,
                PlanetEncryptUtils.getDownloadFileDirectory(mShareLinkFile.fileId, mShareLinkFile.displayName));
        event.displayName = mShareLinkFile.displayName;
        DownloadTaskManagerForFile.getInstance().addDownloadTask(event, new DownloadService.AwsDownloadListener() {
            @Override
            public void downloadComplete(AwsResItemModel model, String filePath) {
                // The qug value combines the logged-in user's id, pin and qu with the share's
                // encrypted file id, its resource qfs and the group pin.
                String qug = PlanetEncryptUtils.initQug(LoginManager.getInstance().getUserId(), LoginManager.getInstance().getPin(), LoginManager.getInstance().getQu(), mShareLinkFile.encFileId, mShareLinkFile.encResource.qfs, mShareLinkFile.groupPin);
                DownloadTaskManagerForFile.getInstance().decodeFileByGroup(filePath, mShareLinkFile.encFileId, qug, mShareLinkFile.contentResources.get(0).encQfs, (aBoolean, s) -> {
                    // A screen left while the file was decrypted has released its player.
                    if (isDestroyed()) {
                        return null;
                    }
                    if (aBoolean) {
                        // On success download() runs again and is expected to find the decrypted
                        // path now stored in the record, which leads to setFile.
                        download();
                    } else {
                        ToastUtils.showHintToast(getString(R.string.decry_fail));
                    }
                    return null;
                });
            }

            @Override
            public void downloadError(AwsResItemModel model, String errorCode, Exception e) {
                ToastUtils.showHintToast(getString(R.string.download_error));
            }

            @Override
            public void downloadProgress(AwsResItemModel model, String filePath, long currentNumber, long totalNumber) {
                // Example: 512 of 2048 bytes gives 25.0, shown as "25%".
                double percent = (double) currentNumber * 1.0 / (double) totalNumber * 100;
                mBinding.setProgress(Math.round(percent) + "%");
            }

        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only pauses and syncs the flags; the player stays prepared so the play button can resume
        // it, and it is released only in onDestroy.
        if(mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            isPlaying = false;
            mBinding.setIsPlaying(false);
        }
    }

    private void setFile(String filePath) {
        mBinding.playContent.setVisibility(View.VISIBLE);
        try {
            // prepare() blocks the calling thread; on success the prepared listener starts
            // playback, while an IOException shows the quit dialog.
            mPlayer.setDataSource(filePath);
            mPlayer.prepare();
            // Schedules the controls to hide 3 s after loading.
            handler.sendEmptyMessageDelayed(HIDE, 3000);
        } catch (IOException e) {
            e.printStackTrace();
            showErrorDialog(getString(R.string.play_error_quit_confirm));
        }
    }

    private void showErrorDialog(String message) {
        // The dialog cannot be dismissed by back or by touching outside it; quit finishes the
        // screen, while cancel only closes the dialog.
        new SimpleDialog.Builder(PlayShareVideoActivity.this)
                .setType(SimpleDialog.CONFIRM)
                .setTitle(message)
                .setCancelable(false)
                .setPositiveButtonListener(getString(R.string.quit), view -> finish())
                .setNegativeButtonListener(getString(R.string.dialog_cancel), view -> {
                }).create().show();
    }

    private void addFileEvent(String action, String fileId) {
        AddFileEventRequestModel model = new AddFileEventRequestModel();
        // Every event sent from this screen is marked as accessed through a link.
        model.accessThrough = "LINK";
        model.fileAccessType = action;
        model.fileId = fileId;
        mFileViewModel.addFileEvent(model);
    }

    public void saveToDICM(ShareLinkDownloadInfoData data) {
        // Request code 10001 asks for the three listed permissions; denial is ignored, and a grant
        // alone does nothing unless a decrypted copy is ready.
        int code = 10001;
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        checkPermissions(code, new PermissionsCallback() {
            @Override
            public void onSuccess(String[] strings, Map<String, Boolean> permissionMap) {
                DbDownloadFileInfo info = DaoUtil.getInstance().queryDownloadFileInfoById(data.fileId);
                // Saves only when the record is marked downloaded and still holds a decrypted
                // path, and only then reports a FILE_DOWNLOAD event for the file.
                if(info != null && info.isDownload && !TextUtils.isEmpty(info.decodeFilePath)) {
                    DirUtils.saveVideoToDic(PlayShareVideoActivity.this, info.decodeFilePath, data.displayName);
                    addFileEvent("FILE_DOWNLOAD", data.fileId);
                }
            }

            @Override
            public void onFailure(String[] strings, int i, String s) {

            }
        }, perms);
    }

}
