/*
 * Abstract data-binding base for the activity_play_video layout. It holds final references to that
 * layout's views and to the included toolbar binding, and it stores bindable values in protected
 * fields with public getters. Setters are abstract and left to a subclass. Static inflate and bind
 * factories create an instance from a LayoutInflater or from an existing view. The constructor
 * stores the view references and registers the toolbar as a contained binding.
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

/**
 * Subclasses pass their mapped views into the constructor and implement every setter; the getters
 * here just return the fields those setters write.
 */
public abstract class ActivityPlayVideoBinding extends androidx.databinding.ViewDataBinding {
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
  public final RelativeLayout rlComment1;

  @NonNull
  public final RelativeLayout rlComment2;

  @NonNull
  public final RelativeLayout rlMessage;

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
   * A binding object for the included toolbar layout rather than a plain View; its root view is
   * available through getRoot().
   */
  @NonNull
  public final LayoutTitleFileBlackBinding toolbarLayout;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  @Bindable
  protected String mComment;

  @Bindable
  protected String mCurrentTime;

  /**
   * Primitive flags default to false, while the Boolean fields mIsLoading and mIsPlaying can hold
   * null.
   */
  @Bindable
  protected boolean mIsHide;

  @Bindable
  protected boolean mIsLoadFinish;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected boolean mIsOutline;

  @Bindable
  protected Boolean mIsPlaying;

  @Bindable
  protected boolean mIsStar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mProgress;

  /**
   * mRoleId defaults to 0 until setRoleId is called.
   */
  @Bindable
  protected int mRoleId;

  @Bindable
  protected String mTotalTime;

  /**
   * _localFieldCount is the number of observable fields that the subclass watches; it goes
   * unchanged to ViewDataBinding.
   */
  protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTab, RelativeLayout loading, SpinKitView loadingView, TextView playBt,
      SurfaceView playContent, RelativeLayout rlComment1, RelativeLayout rlComment2,
      RelativeLayout rlMessage, RelativeLayout rlMore1, RelativeLayout rlMore2,
      RelativeLayout rlMore4, RelativeLayout rlOutline2, RelativeLayout rlParent,
      RelativeLayout rlSend, RelativeLayout rlShare, RelativeLayout rlStar2, RelativeLayout rlStar4,
      SeekBar sbProgress, LayoutTitleFileBlackBinding toolbarLayout, TextView tvCurrentTime,
      TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.loading = loading;
    this.loadingView = loadingView;
    this.playBt = playBt;
    this.playContent = playContent;
    this.rlComment1 = rlComment1;
    this.rlComment2 = rlComment2;
    this.rlMessage = rlMessage;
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
    // Must follow the toolbarLayout assignment, since the registration receives the field that was
    // just set.
    setContainedBinding(this.toolbarLayout);;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Each abstract setter is expected to store its value in the matching protected field, so that
   * the getter below returns it.
   */
  public abstract void setComment(@Nullable String Comment);

  @Nullable
  public String getComment() {
    return mComment;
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

  public abstract void setIsOutline(boolean IsOutline);

  public boolean getIsOutline() {
    return mIsOutline;
  }

  public abstract void setIsPlaying(@Nullable Boolean IsPlaying);

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setIsStar(boolean IsStar);

  public boolean getIsStar() {
    return mIsStar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setProgress(@Nullable String progress);

  @Nullable
  public String getProgress() {
    return mProgress;
  }

  public abstract void setRoleId(int RoleId);

  public int getRoleId() {
    return mRoleId;
  }

  public abstract void setTotalTime(@Nullable String TotalTime);

  @Nullable
  public String getTotalTime() {
    return mTotalTime;
  }

  /**
   * Uses the default DataBindingComponent and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_play_video under root. The view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_play_video layout, because the result is cast to
    // this binding type.
    return (ActivityPlayVideoBinding)bind(component, view, R.layout.activity_play_video);
  }
}
