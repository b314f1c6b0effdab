/*
 * Declares the binding for the activity_play_music layout: public final references to eighteen
 * views plus the binding of an included toolbar layout, and twelve @Bindable variables with
 * getters. Every setter is abstract, so a subclass must store the value and schedule the rebind.
 * The static inflate overloads inflate this layout, and bind wraps a view already inflated from
 * it; the overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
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

public abstract class ActivityPlayMusicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final TextView playBt;

  @NonNull
  public final RelativeLayout rlComment1;

  @NonNull
  public final RelativeLayout rlComment2;

  @NonNull
  public final RelativeLayout rlMore1;

  @NonNull
  public final RelativeLayout rlMore2;

  @NonNull
  public final RelativeLayout rlMore4;

  @NonNull
  public final RelativeLayout rlOutline2;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlStar2;

  @NonNull
  public final RelativeLayout rlStar4;

  @NonNull
  public final SeekBar sbProgress;

  /**
   * This is a binding of an included layout, not a View; the constructor registers it with
   * setContainedBinding.
   */
  @NonNull
  public final LayoutTitleFileBlackBinding toolbarLayout;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  @Bindable
  protected String mComment;

  /**
   * A boxed Boolean, unlike the other flags, so it can also hold null, and unboxing a null value
   * throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * A plain int, so it reads 0 until a value is set.
   */
  @Bindable
  protected int mRoleId;

  @Bindable
  protected boolean mIsOutline;

  /**
   * mCurrentTime, mProgress and mTotalTime are Strings, so callers pass ready-made text rather
   * than numbers.
   */
  @Bindable
  protected String mCurrentTime;

  @Bindable
  protected String mProgress;

  @Bindable
  protected boolean mIsHide;

  @Bindable
  protected boolean mIsPlaying;

  @Bindable
  protected boolean mIsStar;

  @Bindable
  protected boolean mIsLoadFinish;

  @Bindable
  protected String mTotalTime;

  /**
   * The parameter order must match the slots the subclass reads from its bindings array; the
   * fields are final, so this is the only place they are set.
   */
  protected ActivityPlayMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTab, RelativeLayout loading, SpinKitView loadingView, TextView playBt,
      RelativeLayout rlComment1, RelativeLayout rlComment2, RelativeLayout rlMore1,
      RelativeLayout rlMore2, RelativeLayout rlMore4, RelativeLayout rlOutline2,
      RelativeLayout rlParent, RelativeLayout rlSend, RelativeLayout rlShare,
      RelativeLayout rlStar2, RelativeLayout rlStar4, SeekBar sbProgress,
      LayoutTitleFileBlackBinding toolbarLayout, TextView tvCurrentTime, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.loading = loading;
    this.loadingView = loadingView;
    this.playBt = playBt;
    this.rlComment1 = rlComment1;
    this.rlComment2 = rlComment2;
    this.rlMore1 = rlMore1;
    this.rlMore2 = rlMore2;
    this.rlMore4 = rlMore4;
    this.rlOutline2 = rlOutline2;
    this.rlParent = rlParent;
    this.rlSend = rlSend;
    this.rlShare = rlShare;
    this.rlStar2 = rlStar2;
    this.rlStar4 = rlStar4;
    this.sbProgress = sbProgress;
    this.toolbarLayout = toolbarLayout;
    // Links the included toolbar binding to this one as its container.
    setContainedBinding(this.toolbarLayout);
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  public abstract void setComment(@Nullable String comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  /**
   * Takes a Boolean, so null is an accepted argument here, unlike the primitive setters.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setRoleId(int roleId);

  public int getRoleId() {
    return mRoleId;
  }

  public abstract void setIsOutline(boolean isOutline);

  public boolean getIsOutline() {
    return mIsOutline;
  }

  public abstract void setCurrentTime(@Nullable String currentTime);

  @Nullable
  public String getCurrentTime() {
    return mCurrentTime;
  }

  public abstract void setProgress(@Nullable String progress);

  @Nullable
  public String getProgress() {
    return mProgress;
  }

  public abstract void setIsHide(boolean isHide);

  public boolean getIsHide() {
    return mIsHide;
  }

  public abstract void setIsPlaying(boolean isPlaying);

  public boolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setIsStar(boolean isStar);

  public boolean getIsStar() {
    return mIsStar;
  }

  public abstract void setIsLoadFinish(boolean isLoadFinish);

  public boolean getIsLoadFinish() {
    return mIsLoadFinish;
  }

  public abstract void setTotalTime(@Nullable String totalTime);

  @Nullable
  public String getTotalTime() {
    return mTotalTime;
  }

  /**
   * attachToRoot follows LayoutInflater: when true and root is non-null, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityPlayMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the other inflate method instead to pass a valid DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPlayMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_play_music and returns its binding as this type;
    // the component is passed as a plain Object.
    return ViewDataBinding.<ActivityPlayMusicBinding>inflateInternal(inflater, R.layout.activity_play_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the other inflate method instead to pass a valid DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPlayMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added to
    // any container.
    return ViewDataBinding.<ActivityPlayMusicBinding>inflateInternal(inflater, R.layout.activity_play_music, null, false, component);
  }

  public static ActivityPlayMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the other bind method instead to pass a valid DataBindingComponent.
   */
  @Deprecated
  public static ActivityPlayMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_play_music layout; the result of
    // ViewDataBinding.bind is cast to this type.
    return (ActivityPlayMusicBinding)bind(component, view, R.layout.activity_play_music);
  }
}
