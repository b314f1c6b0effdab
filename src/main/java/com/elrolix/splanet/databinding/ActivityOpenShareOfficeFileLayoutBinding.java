/*
 * Declares the typed holder for layout R.layout.activity_open_share_office_file_layout. It exposes
 * the views as final fields: the included title bar appears as its own binding, not as a bare
 * view. Five bindable values drive the view state, and the concrete subclass applies them. The
 * static inflate and bind methods build an instance, either by inflating that layout or by
 * wrapping a view already inflated from it.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ActivityOpenShareOfficeFileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final FrameLayout openFileView;

  @NonNull
  public final RelativeLayout rlSaveToMy;

  @NonNull
  public final RelativeLayout rlSaveToPhone;

  /**
   * Child binding for the included title layout; its views are reached through it, and its root is
   * a view this binding can show or hide.
   */
  @NonNull
  public final LayoutTitleFileBlackBinding toolbarLayout;

  /**
   * The bindable values below change only through the abstract setters. Subclasses implement those
   * setters to store the value and schedule a view update, and the getters return the value last
   * stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mIsLoadFinish;

  @Bindable
  protected String mProgress;

  @Bindable
  protected boolean mIsHide;

  /**
   * Receives views that the subclass has already located. setContainedBinding links the title
   * binding to this one, so it is treated as part of this binding's updates.
   */
  protected ActivityOpenShareOfficeFileLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTab, RelativeLayout loading, FrameLayout openFileView,
      RelativeLayout rlSaveToMy, RelativeLayout rlSaveToPhone,
      LayoutTitleFileBlackBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.loading = loading;
    this.openFileView = openFileView;
    this.rlSaveToMy = rlSaveToMy;
    this.rlSaveToPhone = rlSaveToPhone;
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
  }

  /**
   * One listener serves both rlSaveToMy and rlSaveToPhone, so a handler must tell them apart by
   * the View it receives.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setIsLoading(boolean isLoading);

  public abstract void setIsLoadFinish(boolean isLoadFinish);

  public abstract void setProgress(@Nullable String progress);

  public abstract void setIsHide(boolean isHide);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public boolean getIsLoadFinish() {
    return mIsLoadFinish;
  }

  @Nullable
  public String getProgress() {
    return mProgress;
  }

  public boolean getIsHide() {
    return mIsHide;
  }

  /**
   * Uses the binding component set as the default on DataBindingUtil. root supplies the layout
   * parameters, and the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityOpenShareOfficeFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component. Every inflate path ends either here or in the
   * two-argument form below.
   */
  @NonNull
  @Deprecated
  public static ActivityOpenShareOfficeFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenShareOfficeFileLayoutBinding>inflateInternal(inflater, R.layout.activity_open_share_office_file_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityOpenShareOfficeFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenShareOfficeFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenShareOfficeFileLayoutBinding>inflateInternal(inflater, R.layout.activity_open_share_office_file_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityOpenShareOfficeFileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenShareOfficeFileLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the binding class by the layout id passed here. The cast therefore holds
    // only when the view really came from this layout.
    return (ActivityOpenShareOfficeFileLayoutBinding)bind(component, view, R.layout.activity_open_share_office_file_layout);
  }
}
