/*
 * Gives typed access to the upload animation layout: inflating it, or binding a view already
 * inflated from it, yields a binding that exposes circleView. The overloads without a component
 * pass DataBindingUtil's default one, and the deprecated ones take it directly.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * Binding for R.layout.upload_safe_anim_layout: its views with ids, and the values the layout binds.
 */
public abstract class UploadSafeAnimLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView circleView;

  /**
   * Subclasses pass the view they found for circleView, so it is set once and never changes.
   */
  protected UploadSafeAnimLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView circleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
  }

  @NonNull
  public static UploadSafeAnimLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadSafeAnimLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return ViewDataBinding.<UploadSafeAnimLayoutBinding>inflateInternal(inflater, R.layout.upload_safe_anim_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UploadSafeAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadSafeAnimLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<UploadSafeAnimLayoutBinding>inflateInternal(inflater, R.layout.upload_safe_anim_layout, null, false, component);
  }

  @NonNull
  public static UploadSafeAnimLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadSafeAnimLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root view inflated from upload_safe_anim_layout.
    return (UploadSafeAnimLayoutBinding)bind(component, view, R.layout.upload_safe_anim_layout);
  }
}
