/*
 * Plays an audio file opened from a share link, downloading and decrypting it first when no
 * decrypted copy is recorded locally. initData reads the file model and a download flag from the
 * intent, then builds the views, creates the MediaService player and calls download(). download()
 * either plays a recorded decrypted path through setFile or fetches the file and decrypts it with
 * a key built from login data and the share's encryption fields, then runs download() again. The
 * player listener drives the seek bar and time labels, and a Handler hides the controls three
 * seconds after each interaction. onDestroy releases the player, cancels downloads for the file
 * and deletes the decrypted copy.
 */
package com.elrolix.splanet.planet_share;

import android.Manifest;
import android.annotation.SuppressLint;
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

import com.blankj.utilcode.util.FileUtils;
import com.hrb.library.MediaService;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityPlayShareMusicBinding;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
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
import java.util.Map;

public class PlayShareMusicActivity extends PlanetBaseActivity implements View.OnClickListener {
    private MediaService mediaService;
    private ShareLinkDownloadInfoData model;
    /**
     * Read from the intent with a default of false; it only decides whether the load-finished
     * state is shown once a decrypted file is found.
     */
    private boolean canDownload;
    private ActivityPlayShareMusicBinding mBinding;
    /**
     * Holds the decrypted file path that download() passes to setFile.
     */
    private String decodePath;
    private FileViewModel mFileViewModel;
    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    private boolean isPlaying = false;

    private boolean isTitleShow = true;

    /**
     * What value for the delayed message that hides the controls; it is the only code the handler
     * reacts to.
     */
    private static final int HIDE = 0;

    /**
     * Each caller removes any pending HIDE before posting a new one 3000 ms later, so every tap or
     * seek restarts the three-second countdown rather than stacking hides.
     */
    private Handler handler = new Handler(){
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message message) {
            if (message.what  == HIDE) {
                mBinding.setIsHide(true);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaService != null) {
            mediaService.onDestroy();
        }
        // initData finishes early without a model, so nothing was started
        if (model == null) {
            return;
        }
        // Stops any transfer still running for this file so no callback arrives after the screen
        // is gone.
        DownloadTaskManagerForFile.getInstance().cancelAllDownload(model.fileId);
        DbDownloadFileInfo fileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
        if (fileInfo != null && fileInfo.getDecodeFilePath() != null) {
            // The decrypted copy is deleted and its path cleared in the record, so the next
            // visit's download() finds no decrypted path and fetches and decrypts the file again.
            FileUtils.delete(fileInfo.getDecodeFilePath());
            fileInfo.decodeFilePath = null;
            DaoUtil.getInstance().updateDownloadFileInfo(fileInfo);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_play_share_music, null,
                false);
        setContentView(mBinding.getRoot());
    }

    /**
     * @param model                  文件对象
     * @param ifCouldDownloadToPhone 是否拥有下载下来保存到本地的权限
     */
    public static void startActivity(Activity activity, ShareLinkDownloadInfoData model, boolean ifCouldDownloadToPhone) {
        if (null != activity) {
            Intent intent = new Intent(activity, PlayShareMusicActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_bundle_file_model", model);
            intent.putExtra("key_is_can_download", ifCouldDownloadToPhone);
            activity.startActivity(intent);
        }
    }

    /**
     * Length in milliseconds measured by getAudioFileVoiceTime; it feeds the time labels, while
     * musicLength from the player's onPrepared feeds seeking.
     */
    private long totalTime;
    /**
     * 取得音频文件播放时长（毫秒）
     *
     * 根据传入的路径，得到多媒体文件
     * 如果路径为空则返回0
     * @param filePath 音频文件路径
     */
    public long getAudioFileVoiceTime(String filePath) {
        long seconds = 0L;
        if (filePath != null && !filePath.isEmpty()) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.prepare();
                // getDuration reports milliseconds, so the value returned is in milliseconds
                // despite the local name.
                seconds = mediaPlayer.getDuration();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
            mediaPlayer.stop();
            mediaPlayer.reset();
            //重置状态为Idle
            mediaPlayer.release();//释放占用资源
        }
        return seconds;
    }
    /**
     * 音频时间转换
     *
     * @param timeMs 毫秒
     * @return mm:ss
     */
    public static String stringForLong(long timeMs) {
        long totalSeconds = timeMs / 1000;

        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;

        return new Formatter().format("%02d:%02d", minutes, seconds).toString();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        Intent intent = getIntent();
        if (null == intent) {
            finish();
            return;
        }
        model = intent.getParcelableExtra("key_bundle_file_model");
        canDownload = intent.getBooleanExtra("key_is_can_download", false);

        // Without a model, initData finishes before anything is built, which is why onDestroy
        // checks the model.
        if (null == model) {
            finish();
            return;
        }
        // The order matters: download() can reach setFile, which uses mediaService, so initPlayer
        // must run first.
        initView();
        initPlayer();
        download();
    }

    /**
     * Track length in milliseconds from the player's onPrepared; the seek handler scales it by the
     * bar position.
     */
    int musicLength = 0;
    /**
     * 初始化播放音频的播放器
     */
    private void initPlayer() {
        mediaService = new MediaService();
        mediaService.onCreate();
        mediaService.setMediaStateListener(new MediaService.IMediaStateListener() {
            @Override
            public void onPrepared(int duration) {
                musicLength = duration;
            }
            @Override
            public void onProgressUpdate(int currentPosition, int duration) {
                // Example: position 30000 of 120000 gives 0.25, so the bar shows 25 and the label
                // shows a quarter of totalTime.
                float progress = (float) currentPosition / duration;
                mBinding.sbProgress.setProgress((int) (progress * 100));
                mBinding.setCurrentTime(stringForLong((long) (progress * totalTime)));
            }
            @Override
            public void onCompletion() {
                // Clearing the flag means the next press of the play button takes the resume
                // branch of play().
                isPlaying = false;
                mBinding.setIsPlaying(isPlaying);
            }
            @Override
            public void onSeekComplete() {

            }
            @Override
            public boolean onError(int i, int i1) {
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
        mBinding.toolbarLayout.setSize(DirUtils.formatSize(model.fileSize + ""));
        mBinding.toolbarLayout.setOnClickListener(this);
        mBinding.setOnClickListener(this);
        mBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Cancels the pending hide so the controls stay visible while the thumb is
                // dragged.
                handler.removeMessages(HIDE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar runs 0 to 100. Example: progress 40 with musicLength 200000 seeks to 40
                // * 200000 / 100 = 80000 ms.
                int msec = seekBar.getProgress() * musicLength / 100;
                /**
                 * 这里更新播放进度
                 */
                mediaService.seekToMusic(msec);
                mBinding.setCurrentTime(stringForLong((long) (seekBar.getProgress() * 0.01 * totalTime)));
                // Restarts the three-second hide timer once dragging ends.
                handler.sendEmptyMessageDelayed(HIDE, 3000);
            }
        });
    }

    /**
     * Reports an access event for the file, marked as reached through a link, through the view
     * model.
     */
    private void addFileEvent(String eventType, String fileId) {
        AddFileEventRequestModel model = new AddFileEventRequestModel();
        model.accessThrough = "LINK";
        model.fileAccessType = eventType;
        model.fileId = fileId;
        mFileViewModel.addFileEvent(model);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.play_bt:
                play();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_save_to_my:
                ArrayList<ShareLinkDownloadInfoData> list = new ArrayList<>();
                list.add(model);
                // The target screen takes a list, so the single shared file is wrapped in a
                // one-element list with type "FILE".
                AddShareFileActivity.startActivity(this, list, "FILE");
                break;
            case R.id.rl_parent:
                showTitle();
                break;
            case R.id.rl_save_to_phone:
                saveToDICM(model);
                break;
        }
    }

    /**
     * Flips visibility, but the timer that follows can only hide. A tap that hides the controls
     * therefore leaves them hidden until the next tap.
     */
    private void showTitle() {
        mBinding.setIsHide(!mBinding.getIsHide());
        handler.removeMessages(HIDE);
        handler.sendEmptyMessageDelayed(HIDE, 3000);
    }

    private void play() {
        // Pausing keeps the position. Resuming hands the service's own player to its onPrepared
        // callback instead of starting a new track.
        if (isPlaying) {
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
     * This covers three cases. If there is no record or no downloaded path, the file is fetched.
     * If a downloaded file has no decrypted path, it is also fetched. If a decrypted path exists,
     * it is played. After a successful decryption this method runs again, so the pass that finds
     * the decrypted path plays it.
     */
    private void download() {
        DbDownloadFileInfo fileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
        if (null == fileInfo || TextUtils.isEmpty(fileInfo.path)) {
            mBinding.setIsLoading(true);
            downloadShareLinkFile(model);
        } else {
            if (TextUtils.isEmpty(fileInfo.decodeFilePath)) {
                mBinding.setIsLoading(true);
                downloadShareLinkFile(model);
            } else {
                mBinding.setIsLoading(false);
                if (canDownload) {
                    // The load-finished state, which is separate from the loading flag, is set
                    // only when the share permits saving to the phone.
                    mBinding.setIsLoadFinish(true);
                }
                decodePath = fileInfo.decodeFilePath;
                setFile(decodePath);
            }
        }
    }

    private void downloadShareLinkFile(ShareLinkDownloadInfoData mShareLinkFile) {
        // Only the first content resource is downloaded, into a directory derived from the file id
        // and display name.
        DownloadFileEvent req = new DownloadFileEvent(0, mShareLinkFile.credentials, mShareLinkFile.contentResources.get(0), mShareLinkFile.fileId,
                PlanetEncryptUtils.getDownloadFileDirectory(mShareLinkFile.fileId, mShareLinkFile.displayName));
        req.displayName = mShareLinkFile.displayName;
        DownloadTaskManagerForFile.getInstance().addDownloadTask(req, new DownloadService.AwsDownloadListener() {
            @Override
            public void downloadError(AwsResItemModel awsResItemModel, String errorMsg, Exception e) {
                ToastUtils.showHintToast(getString(R.string.download_error));
            }

            @Override
            public void downloadProgress(AwsResItemModel awsResItemModel, String taskId, long remain, long total) {
                // Example: 512 of 2048 gives 25.0, rounded and shown as "25%".
                double percent = 1.0 * remain / total * 100;
                mBinding.setProgress(Math.round(percent) + "%");
            }

            @Override
            public void downloadComplete(AwsResItemModel item, String filePath) {
                // The decryption key combines the signed-in user's id, pin and qu with the share's
                // encrypted file id, resource qfs and group pin. It is used together with the
                // first resource's encQfs.
                String qug = PlanetEncryptUtils.initQug(LoginManager.getInstance().getUserId(), LoginManager.getInstance().getPin(),
                            LoginManager.getInstance().getQu(), mShareLinkFile.encFileId, mShareLinkFile.encResource.qfs, mShareLinkFile.groupPin);
                    DownloadTaskManagerForFile.getInstance().decodeFileByGroup(filePath, mShareLinkFile.encFileId, qug,
                            mShareLinkFile.contentResources.get(0).encQfs, (result, msg) -> {
                                // A screen left while the file was decrypted has released its player.
                                if (isDestroyed()) {
                                    return null;
                                }
                                // A successful result goes back through download(), which reads
                                // the record again instead of using the callback's data.
                                if (result) {
                                    download();
                                } else {
                                    ToastUtils.showHintToast(getString(R.string.decry_fail));
                                }
                                return null;
                            });
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Playback starts right away and the controls hide after three seconds. The total length is
     * measured separately and the current-time label is reset to "00:00".
     */
    private void setFile(String fileDecodePath) {
        mediaService.playMusic(fileDecodePath);
        handler.sendEmptyMessageDelayed(HIDE, 3000);
        isPlaying = true;
        mBinding.setIsPlaying(isPlaying);
        totalTime = getAudioFileVoiceTime(fileDecodePath);
        mBinding.setCurrentTime(stringForLong(0));
        mBinding.setTotalTime(stringForLong(totalTime));
    }

    /**
     * 提出权限申请以下载到本地
     */
    public void saveToDICM(ShareLinkDownloadInfoData shareLinkFileData) {
        String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,};
        checkPermissions(10001, new PermissionsCallback() {
            @Override
            public void onSuccess(String[] permissions, Map<String, Boolean> where) {
                /**
                 * 下载到本地
                 */
                DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(shareLinkFileData.fileId);
                // The file is copied only when the record is marked downloaded and has a decrypted
                // path. Otherwise the tap does nothing and no event is reported.
                if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                    DirUtils.saveFileToPhone(dbDownloadFileInfo.decodeFilePath, shareLinkFileData.displayName);
                    // The download event is reported only after the copy has been requested.
                    addFileEvent("FILE_DOWNLOAD", shareLinkFileData.fileId);
                }
            }

            @Override
            public void onFailure(String[] permission, int requestCode, String message) {
            }
        }, mPermissionList);
    }
}
