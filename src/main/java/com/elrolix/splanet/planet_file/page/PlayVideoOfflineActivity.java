/*
 * Plays a decrypted offline video in a SurfaceView through a MediaPlayer, with a seek bar, time
 * labels and controls that hide themselves. initData reads the FileItemOfflineModel from the
 * intent and builds the views and player. decode then either reuses a decoded path stored in the
 * database or asks PlayerViewModel to decode, and the observer set up in bindData passes the
 * result to setFile. Once the player reports it is prepared, playback starts and currentState
 * becomes playing, which the 300 ms ProgressTimerTask checks before refreshing the UI. On destroy
 * the player is released, the timer cancelled and the decoded file cleared.
 */
package com.elrolix.splanet.planet_file.page;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityPlayOfflineVideoBinding;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_file.PlayerViewModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.FileItemOfflineModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.FileOpenUtil;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.TimeUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.Formatter;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class PlayVideoOfflineActivity extends PlanetBaseActivity implements View.OnClickListener {
    /**
     * Belongs to this instance of the activity. cancelProgressTimer stops only the timer that
     * this instance started.
     */
    protected Timer UPDATE_PROGRESS_TIMER;
    /**
     * currentState starts at -1 and is set only in the prepared listener, to
     * CURRENT_STATE_PLAYING; the timer task and getCurrentPositionWhenPlaying compare against that
     * value alone.
     */
    private static final int CURRENT_STATE_PLAYING = 1;
    private static final int CURRENT_STATE_PAUSE = 2;
    private static final int CURRENT_STATE_COMPLETE = 3;
    private static final int CURRENT_STATE_ERROR = 4;
    /**
     * Message code posted with a 3000 ms delay by showTitle, play, setFile and the end of a seek
     * drag; receiving it hides the controls.
     */
    private static final int HIDE = 0;
    private ActivityPlayOfflineVideoBinding mBinding;
    private boolean isPlaying = false;
    private boolean isTitleShow = true;
    /**
     * Duration in milliseconds, filled in the prepared listener and used to turn the seek bar's
     * 0–100 value into a position; it stays 0 before preparation, so a drag then seeks to 0.
     */
    int videoLength = 0;
    private int currentState = -1;//当前的状态
    protected ProgressTimerTask mProgressTimerTask; //刷新进度条的timer
    /**
     * While true, the timer leaves the seek bar alone so it does not jump back under the user's
     * finger.
     */
    protected boolean mTouchingProgressBar; //是否触摸了播放拖动条
    private MediaPlayer mPlayer;

    private FileItemOfflineModel mFileItemModel;
    private PlayerViewModel mViewModel;
    private String decodePath;
    /**
     * Callers remove pending HIDE messages before posting a new one, so only the latest 3 s
     * countdown hides the controls.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HIDE) {
                mBinding.setIsHide(true);
            }
        }
    };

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
        // The player is stopped only if playing, then released; cancelling the timer afterwards
        // stops the 300 ms task from polling it, and the decoded copy for this fileId is removed.
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
        }
        cancelProgressTimer();
        if (mFileItemModel != null) {
            DirUtils.clearOutlineDecodeFile(mFileItemModel.fileId);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_play_offline_video, null, false);
        setContentView(mBinding.getRoot());
    }

    /**
     * Does nothing for a null activity; the model travels as a Parcelable extra under the key
     * initData reads back.
     */
    public static void startActivity(Activity activity, FileItemOfflineModel model) {
        if (activity != null) {
            Intent intent = new Intent(activity, PlayVideoOfflineActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_bundle_file_model", model);
            activity.startActivity(intent);
        }
    }

    private void bindData() {
        // Decode results arrive here asynchronously; a null resource or model is ignored and the
        // loading state stays on.
        mViewModel = ViewModelProviders.of(this).get(PlayerViewModel.class);
        mViewModel.bindDecodeOfflineFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> decodeFileResponseModelResource) {
                if (decodeFileResponseModelResource == null || decodeFileResponseModelResource.model == null) {
                    return;
                }
                DecodeFileResponseModel data = decodeFileResponseModelResource.model;
                // Only code "200" loads the file. Any other code shows the error dialog.
                if ("200".equals(data.code)) {
                    mBinding.setIsLoading(false);
                    mBinding.setIsLoadFinish(true);
                    decodePath = data.decodeFilePath;
                    setFile(decodePath);
                } else {
                    mBinding.setIsLoading(false);
                    showErrorDialog(getString(R.string.play_error_quit_confirm));
                }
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
        // The key must match the one written by startActivity; without a model the activity
        // closes.
        mFileItemModel = intent.getParcelableExtra("key_bundle_file_model");
        if (mFileItemModel == null) {
            finish();
            return;
        }
        // Order matters: initView creates mPlayer, which setFile needs, and bindData creates
        // mViewModel, which decode needs before it can request decoding.
        initView();
        bindData();
        decode();
    }

    private void decode() {
        Log.d("BaseActivity", "decode: ");
        // Missing record or empty encrypted path shows a toast and leaves the screen in its
        // loading state.
        DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(mFileItemModel.fileId);
        if (dbOutlineFileInfo == null || TextUtils.isEmpty(dbOutlineFileInfo.path)) {
            ToastUtils.showFailedToast(getString(R.string.outline_fun_error));
            return;
        }
        // No decoded path yet, so decoding is requested; all four fields must be non-null, and the
        // result comes back through the observer in bindData.
        if (TextUtils.isEmpty(dbOutlineFileInfo.decodeFilePath)) {
            if (dbOutlineFileInfo.encQfs != null && dbOutlineFileInfo.qug != null && dbOutlineFileInfo.encFileId != null && dbOutlineFileInfo.fileId != null) {
                Log.d("BaseActivity", "decode: 1");
                mViewModel.decodeOfflineFile(dbOutlineFileInfo.encQfs, dbOutlineFileInfo.qug, dbOutlineFileInfo.encFileId, dbOutlineFileInfo.fileId);
            } else {
                ToastUtils.showFailedToast(getString(R.string.outline_fun_error));
            }

        } else {
            // A previously decoded path is played directly without calling the view model.
            decodePath = dbOutlineFileInfo.decodeFilePath;
            mBinding.setIsLoading(false);
            mBinding.setIsLoadFinish(true);
            setFile(decodePath);

        }
    }

    private void initPlayer() {
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(mp -> {
            // Stored for converting seek bar percentages into milliseconds.
            videoLength = mp.getDuration();
            mp.setScreenOnWhilePlaying(true);
            dismissDialog();
            isPlaying = true;
            mBinding.setIsPlaying(isPlaying);
            mp.start();
            // Set after start so the timer task begins refreshing progress from here on.
            currentState = CURRENT_STATE_PLAYING;
        });
        // Only the flags change; currentState stays playing, so the timer keeps polling after
        // completion.
        mPlayer.setOnCompletionListener(mp -> {
            isPlaying = false;
            mBinding.setIsPlaying(isPlaying);
        });
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            isPlaying = false;
            mBinding.setIsPlaying(isPlaying);
            showErrorDialog(getString(R.string.play_error_quit_confirm));
            // Returning false makes MediaPlayer also call the completion listener after the error
            // dialog is shown.
            return false;
        });
        mPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                changeVideoSize();
            }
        });
        // Started before any file is set; the task does nothing until currentState becomes
        // playing.
        startProgressTimer();
    }

    public void startProgressTimer() {
        // Cancelling first keeps a single timer running; a cancelled Timer cannot be rescheduled,
        // so a new Timer and task are created each time.
        cancelProgressTimer();
        UPDATE_PROGRESS_TIMER = new Timer();
        mProgressTimerTask = new ProgressTimerTask();
        // Runs immediately, then every 300 ms on the Timer's own thread, which is why the UI work
        // goes through ThreadManager.runOnUi.
        UPDATE_PROGRESS_TIMER.schedule(mProgressTimerTask, 0, 300);
    }

    public void cancelProgressTimer() {
        if (UPDATE_PROGRESS_TIMER != null) {
            UPDATE_PROGRESS_TIMER.cancel();
        }
        if (mProgressTimerTask != null) {
            mProgressTimerTask.cancel();
        }
    }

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
     * 设置播放显示的UI
     */
    public void setProgressAndText() {
        // Progress is a percentage: position 45000 with duration 180000 gives 45000*100/180000 =
        // 25; a zero duration divides by 1 instead.
        int position = getCurrentPositionWhenPlaying();
        int duration = getDuration();
        int progress = position * 100 / (duration == 0 ? 1 : duration);
        // progressBar
        if (!mTouchingProgressBar) {
            // A zero position, as returned when not playing or on error, is skipped so the bar and
            // current time are not reset.
            if (position != 0) mBinding.sbProgress.setProgress(progress);
        }
        // currentTimeTextView
        if (position != 0) mBinding.setCurrentTime(stringForTime(position));
        // totalTimeTextView
        mBinding.setTotalTime(stringForTime(duration));

    }

    /**
     * 播放时间
     */
    public String stringForTime(int timeMs) {
        // 毫秒转成秒后，取整。
        if (timeMs > 0 && timeMs < 86400000) {
            // Example: 3725000 ms gives 3725 s, so 5 s, 2 min, 1 h and "1:02:05"; 65000 ms gives
            // "01:05". Values outside 0 to one day give "00:00".
            int totalSeconds = timeMs / 1000;

            int seconds = totalSeconds % 60;
            int minutes = (totalSeconds / 60) % 60;
            int hours = totalSeconds / 3600;

            StringBuilder stringBuilder = new StringBuilder();
            // A new Formatter writes into its own StringBuilder for each call, using the default
            // locale.
            Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
            if (hours > 0) {
                return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
            }
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
        return "00:00";
    }

    /**
     * 获取播放位置
     */
    public int getCurrentPositionWhenPlaying() {
        // Returns 0 without a player, when not in the playing state, or when the player throws
        // IllegalStateException.
        int position = 0;
        if (mPlayer == null) {
            return 0;
        }
        //只有在播放状态才会有正常的时间
        if (currentState == CURRENT_STATE_PLAYING) {
            try {
                position = mPlayer.getCurrentPosition();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        return position;
    }

    /**
     * 获取总时长
     */
    public int getDuration() {
        // Returns 0 without a player or when the player throws IllegalStateException.
        int duration = 0;
        if (mPlayer == null) {
            return 0;
        }
        try {
            duration = mPlayer.getDuration();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * 跟随手机方向判断视频是竖拍还是横拍，全屏播放时切正确填充宽/高
     */
    public void changeVideoSize() {
        // Scaling both sides by the larger video-to-view ratio fits the video inside playContent
        // with its aspect kept: 1920x1080 in a 1080x1920 view gives ratios 1.78 and 0.56, so 1.78
        // is used and the size becomes 1080x608.
        int videoWidth = mPlayer.getVideoWidth();
        int videoHeight = mPlayer.getVideoHeight();

        float widthRatio;
        int Orientation = getResources().getConfiguration().orientation;
        if (Orientation == Configuration.ORIENTATION_PORTRAIT) {
            widthRatio = Math.max((float) videoWidth / (float) mBinding.playContent.getWidth(), (float) videoHeight / (float) mBinding.playContent.getHeight());
        } else {
            // In landscape the video's width is compared with the view's width, and its height
            // with the view's height.
            widthRatio = Math.max((float) videoWidth / (float) mBinding.playContent.getWidth(), (float) videoHeight / (float) mBinding.playContent.getHeight());
        }
        int newWidth = (int) Math.ceil((float) videoWidth / widthRatio);
        int newHeight = (int) Math.ceil((float) videoHeight / widthRatio);

        // The new size replaces playContent's layout params, centred in the parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(newWidth, newHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, mBinding.rlParent.getId());
        mBinding.playContent.setLayoutParams(params);
    }


    private void initView() {
        // The loading state shows until decode or the decode observer sets load-finished.
        mBinding.setIsLoadFinish(false);
        mBinding.setIsLoading(true);
        mBinding.toolbarLayout.setName(mFileItemModel.displayName);
        mBinding.toolbarLayout.setTime(TimeUtil.longToString(mFileItemModel.lastModified));
        mBinding.toolbarLayout.setSize(DirUtils.formatSize(mFileItemModel.size));
        mBinding.toolbarLayout.setOnClickListener(this);
        mBinding.setOnClickListener(this);
        // The player must exist before the surface callback, since surfaceCreated attaches the
        // surface to mPlayer.
        initPlayer();
        mBinding.playContent.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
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
                mTouchingProgressBar = true;
                // Dragging cancels any pending hide so the controls stay visible while seeking.
                handler.removeMessages(HIDE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mTouchingProgressBar = false;
                // Example: progress 40 with videoLength 250000 seeks to 40*250000/100 = 100000 ms.
                int pos = seekBar.getProgress() * videoLength / 100;
                mPlayer.seekTo(pos);
                // Restarted because pausing cancels the timer, and the bar should follow the new
                // position.
                startProgressTimer();
                // The controls hide 3 s after the drag ends.
                handler.sendEmptyMessageDelayed(HIDE, 3000);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // rl_parent and play_content both toggle the controls; the other ids come from the toolbar
        // and player buttons.
        switch (v.getId()) {
            case R.id.rl_save:
                saveToDICM(mFileItemModel);
                break;
            case R.id.rl_send:
                send(mFileItemModel);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_parent:
            case R.id.play_content:
                showTitle();
                break;
            case R.id.play_bt:
                play();
                break;
        }
    }

    private void showTitle() {
        // Toggles visibility and restarts the 3 s countdown; the HIDE message then hides the
        // controls, even if they were just shown.
        mBinding.setIsHide(!mBinding.getIsHide());
        handler.removeMessages(HIDE);
        handler.sendEmptyMessageDelayed(HIDE, 3000);
    }

    /**
     * Toggles between pause and start based on isPlaying, cancelling or restarting the progress
     * timer to match; without a player the flag is unchanged but the binding is still refreshed.
     */
    private void play() {
        mBinding.playContent.setVisibility(View.VISIBLE);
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

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses when the activity is no longer visible; the progress timer is left as it is.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            isPlaying = false;
            mBinding.setIsPlaying(isPlaying);
        }
    }

    /**
     * setDataSource and prepare run synchronously on the calling thread; an IOException shows the
     * quit dialog instead of playing.
     */
    private void setFile(String decodePath) {
        mBinding.playContent.setVisibility(View.VISIBLE);
        try {
            mPlayer.setDataSource(decodePath);
            mPlayer.prepare();
            handler.sendEmptyMessageDelayed(HIDE, 3000);
        } catch (IOException e) {
            e.printStackTrace();
            showErrorDialog(getString(R.string.play_error_quit_confirm));
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside taps; Quit finishes the activity and
     * Cancel only closes the dialog.
     */
    private void showErrorDialog(String content) {
        new SimpleDialog.Builder(this)
                .setType(2)
                .setTitle(content)
                .setCancelable(false)
                .setPositiveButtonListener(getString(R.string.quit), v -> {
                    finish();
                })
                .setNegativeButtonListener(getString(R.string.dialog_cancel), v -> {
                })
                .create()
                .show();
    }

    /**
     * 分享文件
     */
    public void send(FileItemOfflineModel model) {
        // Shares only when the record is marked downloaded and has a decoded path; otherwise a
        // decrypt-failure toast is shown.
        DbOutlineFileInfo outlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
        if (outlineFileInfo != null && outlineFileInfo.isDownload && !TextUtils.isEmpty(outlineFileInfo.decodeFilePath)) {
            FileOpenUtil.sendFile(new File(outlineFileInfo.decodeFilePath));
        } else {
            ToastUtils.showFailedToast(getString(R.string.decry_fail));
        }

    }


    /**
     * 保存文件到相册
     */

    public void saveToDICM(FileItemOfflineModel model) {
        // Request code 10001; on success the record is queried again, and only names DirUtils
        // recognises as video are saved, others are ignored silently. A failure is only logged.
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};
        checkPermissions(10001, new PermissionsCallback() {
            @Override
            public void onSuccess(String[] permissions, Map<String, Boolean> permissionMap) {
                DbOutlineFileInfo outlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
                if (outlineFileInfo != null && outlineFileInfo.isDownload && !TextUtils.isEmpty(outlineFileInfo.decodeFilePath)) {
                    if(DirUtils.isVideo(model.displayName)) {
                        DirUtils.saveVideoToDic(PlayVideoOfflineActivity.this, outlineFileInfo.decodeFilePath, model.displayName);
                    }
                } else {
                    ToastUtils.showFailedToast(PlayVideoOfflineActivity.this.getString(R.string.decry_fail));
                }
            }

            @Override
            public void onFailure(String[] permissions, int requestCode, String toast) {
                Log.d("BaseActivity", "onFailure: ");
            }
        }, permissions);
    }
}
