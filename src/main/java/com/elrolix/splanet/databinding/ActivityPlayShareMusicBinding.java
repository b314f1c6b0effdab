/*
 * Declares the view fields and bindable values for the share-music playback layout, leaving the
 * setters abstract so that a subclass decides how each change reaches the views. The static
 * inflate and bind methods create a binding for activity_play_share_music or attach one to an
 * existing view. The overloads without a component use DataBindingUtil's default component. The
 * getters only return the stored value and trigger no rebind.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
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

public abstract class ActivityPlayShareMusicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final TextView playBt;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlSaveToMy;

  @NonNull
  public final RelativeLayout rlSaveToPhone;

  @NonNull
  public final SeekBar sbProgress;

  /**
   * The included toolbar's binding, linked to this one in the constructor.
   */
  @NonNull
  public final LayoutTitleFileBlackBinding toolbarLayout;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  @Bindable
  protected String mCurrentTime;

  /**
   * The primitive flags default to false, while the boxed mIsLoading and mIsPlaying may be null.
   */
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

  protected ActivityPlayShareMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTab, RelativeLayout loading, SpinKitView loadingView, TextView playBt,
      RelativeLayout rlParent, RelativeLayout rlSaveToMy, RelativeLayout rlSaveToPhone,
      SeekBar sbProgress, LayoutTitleFileBlackBinding toolbarLayout, TextView tvCurrentTime,
      TextView tvTotalTime) {
    // _localFieldCount is the number of observed fields that the subclass declares, and it is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.loading = loading;
    this.loadingView = loadingView;
    this.playBt = playBt;
    this.rlParent = rlParent;
    this.rlSaveToMy = rlSaveToMy;
    this.rlSaveToPhone = rlSaveToPhone;
    this.sbProgress = sbProgress;
    this.toolbarLayout = toolbarLayout;
    // Links the toolbar as a contained binding so that its rebind requests go through this
    // binding.
    setContainedBinding(this.toolbarLayout);
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  public abstract void setCurrentTime(@Nullable String CurrentTime);

  @Nullable
  public String getCurrentTime() {
    return mCurrentTime;
  }

  public abstract void setIsHide(boolean IsHide);

  public boolean getIsHide() {
    return mIsHide;
  }

  public abstract void setIsLoadFinish(boolean IsLoadFinish);

  public boolean getIsLoadFinish() {
    return mIsLoadFinish;
  }

  public abstract void setIsLoading(@Nullable Boolean IsLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsPlaying(@Nullable Boolean IsPlaying);

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setProgress(@Nullable String Progress);

  @Nullable
  public String getProgress() {
    return mProgress;
  }

  public abstract void setTotalTime(@Nullable String TotalTime);

  @Nullable
  public String getTotalTime() {
    return mTotalTime;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static ActivityPlayShareMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayShareMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_play_share_music and returns its binding cast to this type.
    return ViewDataBinding.<ActivityPlayShareMusicBinding>inflateInternal(inflater, R.layout.activity_play_share_music, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPlayShareMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayShareMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<ActivityPlayShareMusicBinding>inflateInternal(inflater, R.layout.activity_play_share_music, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPlayShareMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayShareMusicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of activity_play_share_music, and the result is cast to
    // this type.
    return (ActivityPlayShareMusicBinding) bind(bindingComponent, view, R.layout.activity_play_share_music);
  }
}
