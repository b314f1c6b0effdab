/*
 * Holds typed references to the views of the activity_preview_offline_photo layout: tab strip,
 * loading overlay, save and send rows, an included black title bar and a ViewPager2. It also holds
 * six bindable values: share-link, loading, load-finished and hide flags, a progress string and a
 * shared click listener. The static inflate and bind methods create the binding, and a concrete
 * subclass supplies the abstract setters. The getters return the last stored value and trigger no
 * view work.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrolix.splanet.R;

public abstract class ActivityPreviewOfflinePhotoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final LayoutTitleFileBlackBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected boolean mIsFromShareLink;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mIsLoadFinish;

  @Bindable
  protected String mProgress;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mIsHide;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the subclass passes
   * 1, for the included title bar.
   */
  protected ActivityPreviewOfflinePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTab, RelativeLayout loading, RelativeLayout rlSave, RelativeLayout rlSend,
      LayoutTitleFileBlackBinding toolbarLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.loading = loading;
    this.rlSave = rlSave;
    this.rlSend = rlSend;
    this.toolbarLayout = toolbarLayout;
    // Makes the included title-bar binding a child of this one, so its rebind requests go through
    // this binding instead of running on their own.
    setContainedBinding(this.toolbarLayout);
    this.viewPager = viewPager;
  }

  /**
   * Each setter is abstract so the subclass can mark the value dirty and schedule a view update;
   * assigning the protected field directly would skip that step.
   */
  public abstract void setIsFromShareLink(boolean isFromShareLink);

  public boolean getIsFromShareLink() {
    return mIsFromShareLink;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoadFinish(boolean isLoadFinish);

  public boolean getIsLoadFinish() {
    return mIsLoadFinish;
  }

  public abstract void setProgress(@Nullable String progress);

  @Nullable
  public String getProgress() {
    return mProgress;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setIsHide(boolean isHide);

  public boolean getIsHide() {
    return mIsHide;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivityPreviewOfflinePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewOfflinePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and returns its binding; the cast target must match the binding
    // class built for that layout.
    return ViewDataBinding.<ActivityPreviewOfflinePhotoBinding>inflateInternal(inflater, R.layout.activity_preview_offline_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewOfflinePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewOfflinePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityPreviewOfflinePhotoBinding>inflateInternal(inflater, R.layout.activity_preview_offline_photo, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_preview_offline_photo layout; any
   * other layout does not match this binding type.
   */
  public static ActivityPreviewOfflinePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewOfflinePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPreviewOfflinePhotoBinding)bind(component, view, R.layout.activity_preview_offline_photo);
  }
}
