/*
 * Declares the binding for layout_user_center_item: the icon view held as a final field and three
 * bindable properties (title, description, click listener) with getters, whose setters are left
 * abstract for a subclass. The inflate and bind methods produce a binding for that layout through
 * ViewDataBinding, falling back to the default binding component when none is passed.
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

import com.elrolix.splanet.R;

public abstract class LayoutUserCenterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView usercenterItemIcon;

  @Bindable
  protected String mDesc;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTitle;

  /**
   * Subclasses supply the icon view cast from their mapped bindings; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected LayoutUserCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView usercenterItemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usercenterItemIcon = usercenterItemIcon;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutUserCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so inflation and attachment follow the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_user_center_item under root, attaching it only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<LayoutUserCenterItemBinding>inflateInternal(inflater, R.layout.layout_user_center_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return ViewDataBinding.<LayoutUserCenterItemBinding>inflateInternal(inflater, R.layout.layout_user_center_item, null, false, component);
  }

  public static LayoutUserCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserCenterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_user_center_item for the cast to hold.
    return (LayoutUserCenterItemBinding)bind(component, view, R.layout.layout_user_center_item);
  }
}
