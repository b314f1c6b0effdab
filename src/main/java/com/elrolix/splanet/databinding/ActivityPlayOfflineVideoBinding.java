/*
 * Declares the typed view holder for the offline video playback screen. It holds public final view
 * references, among them a SurfaceView, a message row and a nested toolbar binding, plus bindable
 * state values with getters and abstract setters. It matches the music screen binding except for
 * those two extra views and a playing flag that is a nullable Boolean. Static inflate and bind
 * methods build an instance from the activity_play_offline_video layout, and the overloads without
 * a component supply DataBindingUtil's default component.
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

public abstract class ActivityPlayOfflineVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final TextView playBt;

  /**
   * Exposed directly as a field, so the activity can reach this surface without looking it up by
   * id.
   */
  @NonNull
  public final SurfaceView playContent;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final SeekBar sbProgress;

  /**
   * Nested binding for the included toolbar layout; it is registered as a child in the
   * constructor.
   */
  @NonNull
  public final LayoutTitleFileBlackBinding toolbarLayout;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Boxed and nullable, so a binding may hold no loading value at all.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected boolean mIsLoadFinish;

  /**
   * Boxed here, unlike the music binding's primitive; null is a legal value, so anyone unboxing
   * getIsPlaying must handle it first.
   */
  @Bindable
  protected Boolean mIsPlaying;

  @Bindable
  protected String mProgress;

  @Bindable
  protected String mCurrentTime;

  @Bindable
  protected String mTotalTime;

  @Bindable
  protected boolean mIsHide;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views that the subclass has already located and cast; _localFieldCount tells the base
   * class how many observed slots to track.
   */
  protected ActivityPlayOfflineVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTab, RelativeLayout loading, SpinKitView loadingView,
      TextView playBt, SurfaceView playContent, RelativeLayout rlMessage, RelativeLayout rlParent,
      RelativeLayout rlSave, RelativeLayout rlSend, SeekBar sbProgress,
      LayoutTitleFileBlackBinding toolbarLayout, TextView tvCurrentTime, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.loading = loading;
    this.loadingView = loadingView;
    this.playBt = playBt;
    this.playContent = playContent;
    this.rlMessage = rlMessage;
    this.rlParent = rlParent;
    this.rlSave = rlSave;
    this.rlSend = rlSend;
    this.sbProgress = sbProgress;
    this.toolbarLayout = toolbarLayout;
    // Must come after the assignment above because it registers the field's value as a child
    // binding.
    setContainedBinding(this.toolbarLayout);;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * The setters are left to a subclass, which decides how each value reaches the views; the
   * getters below only return the stored fields.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  public abstract void setIsLoadFinish(boolean isLoadFinish);

  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  public abstract void setProgress(@Nullable String progress);

  public abstract void setCurrentTime(@Nullable String currentTime);

  public abstract void setTotalTime(@Nullable String totalTime);

  public abstract void setIsHide(boolean isHide);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public boolean getIsLoadFinish() {
    return mIsLoadFinish;
  }

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  @Nullable
  public String getProgress() {
    return mProgress;
  }

  @Nullable
  public String getCurrentTime() {
    return mCurrentTime;
  }

  @Nullable
  public String getTotalTime() {
    return mTotalTime;
  }

  public boolean getIsHide() {
    return mIsHide;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates the layout with the default binding component, optionally attaching the result to
   * root.
   */
  @NonNull
  public static ActivityPlayOfflineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayOfflineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_play_offline_video through the base class, which returns the
    // binding that matches the inflated tree.
    return ViewDataBinding.<ActivityPlayOfflineVideoBinding>inflateInternal(inflater, R.layout.activity_play_offline_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayOfflineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayOfflineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached to any view group.
    return ViewDataBinding.<ActivityPlayOfflineVideoBinding>inflateInternal(inflater, R.layout.activity_play_offline_video, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPlayOfflineVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayOfflineVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns the general ViewDataBinding type, hence the cast.
    return (ActivityPlayOfflineVideoBinding)bind(component, view, R.layout.activity_play_offline_video);
  }
}
