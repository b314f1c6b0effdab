/*
 * Typed handle for the item_preview_photo_layout layout, holding its ImageView and its
 * SubsamplingScaleImageView plus two bindable values, mShowSrcBt and mFileSize. Getters return the
 * stored fields, and the setters are abstract, left to a concrete subclass. Instances are obtained
 * through static inflate and bind factories that forward DataBindingUtil's default component to
 * deprecated overloads taking it as an Object.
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

public abstract class ItemPreviewPhotoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewGifContentView;

  @NonNull
  public final SubsamplingScaleImageView previewPhotoContentView;

  /**
   * A boxed Boolean, so unlike a primitive flag it can also be null.
   */
  @Bindable
  protected Boolean mShowSrcBt;

  @Bindable
  protected String mFileSize;

  /**
   * Stores the two views handed over by the subclass, which located them in the inflated tree.
   */
  protected ItemPreviewPhotoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView previewGifContentView,
      SubsamplingScaleImageView previewPhotoContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewGifContentView = previewGifContentView;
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
  public static ItemPreviewPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the view is added to root
    // or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPreviewPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreviewPhotoLayoutBinding>inflateInternal(inflater, R.layout.item_preview_photo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPreviewPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attachment.
    return ViewDataBinding.<ItemPreviewPhotoLayoutBinding>inflateInternal(inflater, R.layout.item_preview_photo_layout, null, false, component);
  }

  @NonNull
  public static ItemPreviewPhotoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPreviewPhotoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass's result, so view is expected to come from item_preview_photo_layout.
    return (ItemPreviewPhotoLayoutBinding)bind(component, view, R.layout.item_preview_photo_layout);
  }
}
