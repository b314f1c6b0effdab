/*
 * Declares the edit-photo item's two views, a delete icon and a SubsamplingScaleImageView that
 * shows the photo, plus two bindable values: a nullable Boolean and a file-size string. The
 * getters return the stored values. Factory methods inflate or bind item_edit_photo_layout, and
 * overloads without a component use DataBindingUtil's default.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.elrolix.splanet.R;

public abstract class ItemEditPhotoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SubsamplingScaleImageView previewPhotoContentView;

  /**
   * A boxed Boolean, so it can be null as well as true or false; code that unboxes getShowSrcBt()
   * must handle null.
   */
  @Bindable
  protected Boolean mShowSrcBt;

  @Bindable
  protected String mFileSize;

  /**
   * Both view references are fixed here from the subclass's mapped binding array.
   */
  protected ItemEditPhotoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, SubsamplingScaleImageView previewPhotoContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.previewPhotoContentView = previewPhotoContentView;
  }

  public abstract void setShowSrcBt(@Nullable Boolean showSrcBt);

  @Nullable
  public Boolean getShowSrcBt() {
    return mShowSrcBt;
  }

  public abstract void setFileSize(@Nullable String fileSize);

  @Nullable
  public String getFileSize() {
    return mFileSize;
  }

  @NonNull
  public static ItemEditPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_edit_photo_layout and returns its binding cast to this type; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ItemEditPhotoLayoutBinding>inflateInternal(inflater, R.layout.item_edit_photo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view is created detached.
    return ViewDataBinding.<ItemEditPhotoLayoutBinding>inflateInternal(inflater, R.layout.item_edit_photo_layout, null, false, component);
  }

  public static ItemEditPhotoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditPhotoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_edit_photo_layout.
    return (ItemEditPhotoLayoutBinding)bind(component, view, R.layout.item_edit_photo_layout);
  }
}
