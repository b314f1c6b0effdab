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
 * Typed handle for R.layout.activity_over. It declares no view fields and no variables, so callers
 * reach the layout only through getRoot().
 */
public abstract class ActivityOverBinding extends ViewDataBinding {
  protected ActivityOverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the other inflate method instead to pass a valid DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivityOverBinding>inflateInternal(inflater, R.layout.activity_over, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the other inflate method instead to pass a valid DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view is inflated detached and gets no parent layout params.
    return ViewDataBinding.<ActivityOverBinding>inflateInternal(inflater, R.layout.activity_over, null, false, component);
  }

  public static ActivityOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the other bind method instead to pass a valid DataBindingComponent.
   */
  @Deprecated
  public static ActivityOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_over layout for the cast to hold.
    return (ActivityOverBinding)bind(component, view, R.layout.activity_over);
  }
}
