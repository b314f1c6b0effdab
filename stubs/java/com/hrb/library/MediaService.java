/*
 * Replacement of the com.hrb.library music player for this build: only the members the app calls,
 * written from its callers, over android.media.MediaPlayer.
 */
package com.hrb.library;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Plays one audio file at a time and tells its listener about it: the length once prepared, the
 * position twice a second while playing, seeks, the end, errors and infos.
 */
public class MediaService implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {

    private static final long PROGRESS_INTERVAL_MS = 500;

    public interface IMediaStateListener {
        void onPrepared(int musicLength);

        void onProgressUpdate(int currentPosition, int musicLength);

        void onSeekComplete();

        void onCompletion();

        boolean onError(int what, int extra);

        boolean onInfo(int what, int extra);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mMediaPlayer;
    private IMediaStateListener mListener;
    private boolean mPrepared;

    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                if (mListener != null) {
                    mListener.onProgressUpdate(mMediaPlayer.getCurrentPosition(), mMediaPlayer.getDuration());
                }
                mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public void onCreate() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnSeekCompleteListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnInfoListener(this);
    }

    public void setMediaStateListener(IMediaStateListener listener) {
        mListener = listener;
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    /** Opens the file and starts it as soon as it is prepared. */
    public void playMusic(String path) {
        mHandler.removeCallbacks(mProgress);
        mPrepared = false;
        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    public void pauseMusic() {
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        mHandler.removeCallbacks(mProgress);
    }

    public void seekToMusic(int msec) {
        if (mPrepared) {
            mMediaPlayer.seekTo(msec);
        }
    }

    /** Starts (or resumes) the prepared player. */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mPrepared = true;
        mediaPlayer.start();
        if (mListener != null) {
            mListener.onPrepared(mediaPlayer.getDuration());
        }
        mHandler.removeCallbacks(mProgress);
        mHandler.post(mProgress);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mHandler.removeCallbacks(mProgress);
        if (mListener != null) {
            mListener.onCompletion();
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        if (mListener != null) {
            mListener.onSeekComplete();
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        mHandler.removeCallbacks(mProgress);
        return mListener != null && mListener.onError(what, extra);
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        return mListener != null && mListener.onInfo(what, extra);
    }

    public void onDestroy() {
        mHandler.removeCallbacks(mProgress);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
