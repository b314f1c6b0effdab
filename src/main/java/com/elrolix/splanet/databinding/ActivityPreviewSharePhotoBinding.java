/*
 * Declares the binding for the share-photo preview layout. It holds public references to the tab
 * bar, the loading view, rlSaveToMy, rlSaveToPhone, the included black title bar and the pager,
 * plus bindable state that a concrete subclass sets through the abstract setters. The static
 * inflate and bind methods create or attach a binding for R.layout.activity_preview_share_photo,
 * using DataBindingUtil's default component when none is given.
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

public abstract class ActivityPreviewSharePhotoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RelativeLayout rlSaveToMy;

  @NonNull
  public final RelativeLayout rlSaveToPhone;

  @NonNull
  public final LayoutTitleFileBlackBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Bindable fields are written only by subclass setters; the getters here read them back without
   * triggering any rebind.
   */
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

  protected ActivityPreviewSharePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTab, RelativeLayout loading, RelativeLayout rlSaveToMy,
      RelativeLayout rlSaveToPhone, LayoutTitleFileBlackBinding toolbarLayout,
      ViewPager2 viewPager) {
    // _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.loading = loading;
    this.rlSaveToMy = rlSaveToMy;
    this.rlSaveToPhone = rlSaveToPhone;
    this.toolbarLayout = toolbarLayout;
    // Registers the included toolbar as a contained binding so it is tied to this binding's
    // rebinding and lifecycle.
    setContainedBinding(this.toolbarLayout);
    this.viewPager = viewPager;
  }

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

  @NonNull
  public static ActivityPreviewSharePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true,
    // the new layout is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewSharePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewSharePhotoBinding>inflateInternal(inflater, R.layout.activity_preview_share_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewSharePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewSharePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout params from a parent are
    // applied.
    return ViewDataBinding.<ActivityPreviewSharePhotoBinding>inflateInternal(inflater, R.layout.activity_preview_share_photo, null, false, component);
  }

  public static ActivityPreviewSharePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewSharePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against layout activity_preview_share_photo and
    // casts the result to this type.
    return (ActivityPreviewSharePhotoBinding)bind(component, view, R.layout.activity_preview_share_photo);
  }
}
