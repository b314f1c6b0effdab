/*
 * Plays a downloaded offline audio file through MediaService, with a seek bar and time labels.
 * initData reads the FileItemOfflineModel passed under "key_bundle_file_model". It then sets up
 * views and listeners, registers the decode observer, creates the player and calls decode. decode
 * either plays the recorded decoded path or asks PlayerViewModel to decode it, and then the
 * observer plays the path from the response. A Handler hides the controls 3 seconds after each
 * interaction. onDestroy releases the player and clears the decoded copy for the file id.
 */
package com.elrolix.splanet.planet_file.page;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.hrb.library.MediaService;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityPlayOfflineMusicBinding;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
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
import java.util.Map;

public class PlayMusicOfflineActivity extends PlanetBaseActivity implements View.OnClickListener {
    /**
     * The message code that the handler turns into hiding the controls through the isHide binding.
     */
    private static final int HIDE = 0;
    private MediaService mediaService;
    private ActivityPlayOfflineMusicBinding mBinding;
    /**
     * Mirrors what the play button shows; play, setFile and onCompletion keep the two in step.
     */
    private boolean isPlaying = false;
    private boolean isTitleShow = true;
    private PlayerViewModel mViewModel;
    private FileItemOfflineModel model;
    private String decodePath;
    /**
     * Set by the onPrepared callback and used to scale seeks; it stays 0 until then, so a seek
     * made earlier goes to position 0.
     */
    int musicLength = 0;
    /**
     * Read in setFile by a separate MediaPlayer probe; it drives the time labels, not the seek
     * position.
     */
    private long totalTime;

    /**
     * The no-argument Handler uses the looper of the thread that creates the activity, so HIDE
     * runs there and can touch the binding.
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
        if (mediaService != null) {
            // Mirrors the manual onCreate call in initPlayer.
            mediaService.onDestroy();
        }
        if (model != null) {
            // model is null when initData finished early, and then there is nothing to clear.
            DirUtils.clearOutlineDecodeFile(model.fileId);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is inflated without a parent and then made the content view.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_play_offline_music, null, false);
        setContentView(mBinding.getRoot());
    }

    public static void startActivity(Activity activity, FileItemOfflineModel model) {
        if (activity != null) {
            Intent intent = new Intent(activity, PlayMusicOfflineActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is added, and a null activity starts nothing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_bundle_file_model", model);
            activity.startActivity(intent);
        }
    }

    private void bindData() {
        mViewModel = ViewModelProviders.of(this).get(PlayerViewModel.class);
        mViewModel.bindDecodeOfflineFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> okRespond) {
                // A null response, a null model or any code other than "200" falls through to
                // clearing the loading state and a decry_fail toast.
                if (null != okRespond && null != okRespond.model) {
                    DecodeFileResponseModel data = okRespond.model;
                    if ("200".equals(data.code)) {
                        mBinding.setIsLoading(false);
                        // Unlike the document screen, this path is taken straight from the
                        // response rather than read back from the database.
                        decodePath = data.decodeFilePath;
                        mBinding.setIsLoadFinish(true);
                        setFile(decodePath);
                        return;
                    }
                }
                mBinding.setIsLoading(false);
                ToastUtils.showFailedToast(getString(R.string.decry_fail));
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
        if (model == null) {
            finish();
            return;
        }
        // The order matters: initView sets the loading flags, bindData registers the observer
        // before any request, and initPlayer runs before decode, because decode may call setFile,
        // which uses mediaService at once.
        initView();
        bindData();
        initPlayer();
        decode();
    }

    /**
     * A separate MediaPlayer is prepared synchronously to read the duration in milliseconds; the
     * result is 0 for a null or empty path or when an IOException occurs, and afterwards the
     * player is stopped, reset and released.
     */
    public long getAudioFileVoiceTime(String strPath) {
        long time = 0;
        if (strPath != null && !strPath.isEmpty()) {
            MediaPlayer mp = new MediaPlayer();
            try {
                mp.setDataSource(strPath);
                mp.prepare();
                time = mp.getDuration();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mp.stop();
            mp.reset();
            mp.release();//--------------close audio file
        }
        return time;
    }

    /**
     * Example: 3725000 ms gives 3725 s, so second = 5 and minute = 62 % 60 = 2, giving "02:05";
     * the hours are not shown.
     */
    public static String stringForLong(long timeMs) {
        long mSecond = timeMs / 1000;
        long second = mSecond % 60;
        long minute = (mSecond / 60) % 60;
        return new Formatter().format("%02d:%02d", minute, second).toString();
    }

    private void initPlayer() {
        mediaService = new MediaService();
        // onCreate is called directly before the listener is attached, and onDestroy undoes it
        // when the activity is destroyed.
        mediaService.onCreate();
        mediaService.setMediaStateListener(new MediaService.IMediaStateListener() {
            @Override
            public void onPrepared(int musicLength) {
                PlayMusicOfflineActivity.this.musicLength = musicLength;
            }

            @Override
            public void onSeekComplete() {

            }

            @Override
            public void onProgressUpdate(int position, int duration) {
                // Example: a position of 30000 of 120000 gives 0.25, so the seek bar gets 25 and
                // the label shows a quarter of totalTime.
                float progress = (float) position / duration;
                mBinding.sbProgress.setProgress((int) (progress * 100));
                mBinding.setCurrentTime(stringForLong((long) (progress * totalTime)));
            }

            @Override
            public void onCompletion() {
                // Resetting the flag makes the next press of play take the start branch again.
                isPlaying = false;
                mBinding.setIsPlaying(isPlaying);
            }

            @Override
            public boolean onError(int what, int extra) {
                return false;
            }

            @Override
            public boolean onInfo(int i, int i1) {
                return false;
            }
        });
    }

    private void initView() {
        mBinding.setIsLoadFinish(false);
        mBinding.setIsLoading(true);
        mBinding.toolbarLayout.setName(model.displayName);
        mBinding.toolbarLayout.setTime(TimeUtil.longToString(model.lastModified));
        mBinding.toolbarLayout.setSize(DirUtils.formatSize(model.size));
        mBinding.toolbarLayout.setOnClickListener(this);
        mBinding.setOnClickListener(this);
        mBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the hide timer while dragging, so the controls stay visible.
                handler.removeMessages(HIDE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek bar counts in hundredths of musicLength; for example, progress 40 with
                // musicLength 200000 seeks to 80000.
                int seekTime = seekBar.getProgress() * musicLength / 100;
                mediaService.seekToMusic(seekTime);
                mBinding.setCurrentTime(stringForLong((long) (seekBar.getProgress() * 0.01 * totalTime)));
                // Hiding is scheduled again once dragging ends.
                handler.sendEmptyMessageDelayed(HIDE, 3000);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_send:
                send(model);
                break;
            case R.id.rl_save:
                saveToPhone(model);
                break;
            case R.id.play_bt:
                play();
                break;
            case R.id.rl_parent:
                showTitle();
                break;
            default:
                break;
        }
    }

    private void showTitle() {
        // Toggles visibility, but the HIDE message posted again below hides the controls after 3
        // seconds either way.
        mBinding.setIsHide(!mBinding.getIsHide());
        handler.removeMessages(HIDE);
        handler.sendEmptyMessageDelayed(HIDE, 3000);
    }

    private void play() {
        if (isPlaying) {
            mediaService.pauseMusic();
            isPlaying = false;
        } else {
            // Resuming goes through mediaService.onPrepared with the service's own MediaPlayer,
            // not through playMusic.
            mediaService.onPrepared(mediaService.getMediaPlayer());
            isPlaying = true;
            isTitleShow = false;
        }
        mBinding.setIsPlaying(isPlaying);
        // Any pending hide is replaced, so the 3-second countdown starts from this tap.
        handler.removeMessages(HIDE);
        handler.sendEmptyMessageDelayed(HIDE, 3000);

    }

    private void decode() {
        DbOutlineFileInfo fileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
        // A missing record or an empty path ends with an outline_fun_error toast and nothing is
        // decoded.
        if (fileInfo != null && !TextUtils.isEmpty(fileInfo.path)) {
            if (TextUtils.isEmpty(fileInfo.decodeFilePath)) {
                // Decoding is requested only when encQfs, qug, encFileId and fileId are all
                // non-null.
                if (fileInfo.encQfs == null ||
                        fileInfo.qug == null || fileInfo.encFileId == null
                        || fileInfo.fileId == null) {
                    ToastUtils.showFailedToast(getString(R.string.outline_fun_error));
                } else {
                    mViewModel.decodeOfflineFile(fileInfo.encQfs, fileInfo.qug, fileInfo.encFileId, fileInfo.fileId);
                }
            } else {
                // The recorded path is played without first checking that the file exists or is
                // non-empty.
                decodePath = fileInfo.decodeFilePath;
                mBinding.setIsLoading(false);
                mBinding.setIsLoadFinish(true);
                setFile(decodePath);
            }
        } else {
            ToastUtils.showFailedToast(getString(R.string.outline_fun_error));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void setFile(String decodePath) {
        // Playback starts before the duration probe, so the labels are set after the music is
        // already running.
        mediaService.playMusic(decodePath);
        handler.sendEmptyMessageDelayed(HIDE, 3000);
        isPlaying = true;
        mBinding.setIsPlaying(isPlaying);
        totalTime = getAudioFileVoiceTime(decodePath);
        mBinding.setCurrentTime(stringForLong(0));
        mBinding.setTotalTime(stringForLong(totalTime));
    }

    public void send(FileItemOfflineModel model) {
        DbOutlineFileInfo fileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
        // Sending needs a record marked isDownload with a non-empty decodeFilePath; otherwise a
        // decry_fail toast is shown.
        if (fileInfo != null && fileInfo.isDownload && !TextUtils.isEmpty(fileInfo.decodeFilePath)) {
            FileOpenUtil.sendFile(new File(fileInfo.decodeFilePath));
        } else {
            ToastUtils.showFailedToast(getString(R.string.decry_fail));
        }
    }

    public void saveToPhone(FileItemOfflineModel model) {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        // The same permission set and request code 10001 as the document screen; the record is
        // read only after permission is granted.
        checkPermissions(10001, new PermissionsCallback() {
            @Override
            public void onSuccess(String[] permissions, Map<String, Boolean> result) {
                DbOutlineFileInfo fileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
                if (fileInfo != null && fileInfo.isDownload && !TextUtils.isEmpty(fileInfo.decodeFilePath)) {
                    DirUtils.saveFileToPhone(fileInfo.decodeFilePath, model.displayName);
                } else {
                    ToastUtils.showFailedToast(getString(R.string.decry_fail));
                }
            }

            @Override
            public void onFailure(String[] permissions, int type, String message) {

            }
        }, permissions);
    }
}
