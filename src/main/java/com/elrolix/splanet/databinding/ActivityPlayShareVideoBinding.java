/*
 * Declares the share-video screen's binding type. It holds public references to the views of the
 * activity_play_share_video layout, among them a SurfaceView, a seek bar, a loading spinner and an
 * included toolbar binding. It also holds eight bindable values, each with a getter. The setters
 * are abstract, so a subclass must store each value and apply it to the views. Static inflate and
 * bind methods create or attach an instance for this layout through ViewDataBinding, using the
 * default component unless one is passed in.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.elrolix.splanet.R;

public abstract class ActivityPlayShareVideoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final RelativeLayout loading;
    @NonNull
    public final SpinKitView loadingView;
    @NonNull
    public final TextView playBt;
    @NonNull
    public final SurfaceView playContent;
    @NonNull
    public final RelativeLayout rlMessage;
    @NonNull
    public final RelativeLayout rlParent;
    @NonNull
    public final RelativeLayout rlSaveToMy;
    @NonNull
    public final RelativeLayout rlSaveToPhone;
    @NonNull
    public final SeekBar sbProgress;
    /**
     * This is the included toolbar's binding, not a plain view; its root view is reached through
     * getRoot().
     */
    @NonNull
    public final LayoutTitleFileBlackBinding toolbarLayout;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTotalTime;
    /**
     * These fields hold the bindable state. The Boolean fields start as null and the boolean ones
     * start as false, and the getters return them as stored, so callers of getIsLoading and
     * getIsPlaying must handle null.
     */
    @Bindable
    protected String mCurrentTime;
    @Bindable
    protected boolean mIsHide;
    @Bindable
    protected boolean mIsLoadFinish;
    @Bindable
    protected Boolean mIsLoading;
    @Bindable
    protected Boolean mIsPlaying;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected String mProgress;
    @Bindable
    protected String mTotalTime;

    /**
     * _localFieldCount goes to ViewDataBinding and sizes its table of observed local fields.
     */
    protected ActivityPlayShareVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTab, RelativeLayout loading, SpinKitView loadingView, TextView playBt, SurfaceView playContent, RelativeLayout rlMessage, RelativeLayout rlParent, RelativeLayout rlSaveToMy, RelativeLayout rlSaveToPhone, SeekBar sbProgress, LayoutTitleFileBlackBinding toolbarLayout, TextView tvCurrentTime, TextView tvTotalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTab = llTab;
        this.loading = loading;
        this.loadingView = loadingView;
        this.playBt = playBt;
        this.playContent = playContent;
        this.rlMessage = rlMessage;
        this.rlParent = rlParent;
        this.rlSaveToMy = rlSaveToMy;
        this.rlSaveToPhone = rlSaveToPhone;
        this.sbProgress = sbProgress;
        this.toolbarLayout = toolbarLayout;
        // Registers the toolbar as a contained binding, so its rebind requests are handled through
        // this binding.
        setContainedBinding(this.toolbarLayout);
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
    }

    public View.OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    public Boolean getIsLoading() {
        return this.mIsLoading;
    }

    public boolean getIsLoadFinish() {
        return this.mIsLoadFinish;
    }

    public Boolean getIsPlaying() {
        return this.mIsPlaying;
    }

    public String getProgress() {
        return this.mProgress;
    }

    public String getCurrentTime() {
        return this.mCurrentTime;
    }

    public String getTotalTime() {
        return this.mTotalTime;
    }

    public boolean getIsHide() {
        return this.mIsHide;
    }

    /**
     * A subclass implements these setters; the getters above only read the fields it stores.
     */
    public abstract void setProgress(@Nullable String str);

    public abstract void setIsHide(boolean z);

    public abstract void setCurrentTime(@Nullable String str);

    public abstract void setTotalTime(@Nullable String str);

    public abstract void setIsPlaying(@Nullable Boolean bool);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setIsLoading(@Nullable Boolean bool);

    public abstract void setIsLoadFinish(boolean z);

    /**
     * Uses the default component and inflates without a parent, so the view is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityPlayShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlayShareVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPlayShareVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_share_video, null, false, component);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the view is not added
     * to it.
     */
    @NonNull
    public static ActivityPlayShareVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlayShareVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPlayShareVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_share_video, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated; the cast assumes the view came from
     * activity_play_share_video.
     */
    public static ActivityPlayShareVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayShareVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPlayShareVideoBinding) bind(component, view, R.layout.activity_play_share_video);
    }
}
