/*
 * Abstract binding for item_add_safe_photo_layout, with references to two image views and a text
 * view plus three bindable values: an img string and two Boolean flags. The setters are abstract
 * and left to a subclass, and the getters return the stored fields. Static inflate and bind
 * methods create or attach an instance for that layout through ViewDataBinding.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ItemAddSafePhotoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addView;

  @NonNull
  public final TextView deleteBt;

  @NonNull
  public final ImageView imageView;

  /**
   * Returned as is by getImg.
   */
  @Bindable
  protected String mImg;

  /**
   * A boxed Boolean, so it starts as null rather than false; unboxing getShowAddIcon() into a
   * boolean before a value is set throws NullPointerException.
   */
  @Bindable
  protected Boolean mShowAddIcon;

  /**
   * Same null default as mShowAddIcon.
   */
  @Bindable
  protected Boolean mShowDelBt;

  /**
   * This layout has no nested bindings, so nothing is registered with setContainedBinding.
   */
  protected ItemAddSafePhotoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addView, TextView deleteBt, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
    this.deleteBt = deleteBt;
    this.imageView = imageView;
  }

  public abstract void setImg(String img);

  public String getImg() {
    return mImg;
  }

  /**
   * Takes a Boolean, so null is a legal argument distinct from false.
   */
  public abstract void setShowAddIcon(Boolean showAddIcon);

  public Boolean getShowAddIcon() {
    return mShowAddIcon;
  }

  public abstract void setShowDelBt(Boolean showDelBt);

  public Boolean getShowDelBt() {
    return mShowDelBt;
  }

  /**
   * A null root leaves the view unattached; with attachToRoot true the view is added to root.
   */
  @NonNull
  public static ItemAddSafePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater, root, attachToRoot) instead.
   */
  @Deprecated
  @NonNull
  public static ItemAddSafePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddSafePhotoLayoutBinding>inflateInternal(inflater, R.layout.item_add_safe_photo_layout, root, attachToRoot, component);
  }

  /**
   * No-parent variant of inflate.
   */
  @NonNull
  public static ItemAddSafePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater) instead.
   */
  @Deprecated
  @NonNull
  public static ItemAddSafePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddSafePhotoLayoutBinding>inflateInternal(inflater, R.layout.item_add_safe_photo_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_add_safe_photo_layout.
   */
  public static ItemAddSafePhotoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use bind(view) instead.
   */
  @Deprecated
  public static ItemAddSafePhotoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddSafePhotoLayoutBinding)bind(component, view, R.layout.item_add_safe_photo_layout);
  }
}
