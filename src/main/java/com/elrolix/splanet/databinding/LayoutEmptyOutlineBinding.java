/*
 * Creates or attaches the binding object for the layout_empty_outline layout. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads give the layout id to ViewDataBinding.inflateInternal for inflating
 * or ViewDataBinding.bind for wrapping an existing view.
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
 * Binding for R.layout.layout_empty_outline: its views with ids, and the values the layout binds.
 */
public abstract class LayoutEmptyOutlineBinding extends ViewDataBinding {
  /**
   * Passes the count of observable local fields to ViewDataBinding; LayoutEmptyOutlineBindingImpl
   * uses zero.
   */
  protected LayoutEmptyOutlineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutEmptyOutlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyOutlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<LayoutEmptyOutlineBinding>inflateInternal(inflater, R.layout.layout_empty_outline, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyOutlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with neither parent nor attaching; the caller adds the view to a container.
    return ViewDataBinding.<LayoutEmptyOutlineBinding>inflateInternal(inflater, R.layout.layout_empty_outline, null, false, component);
  }

  @NonNull
  public static LayoutEmptyOutlineBinding bind(@NonNull View view) {
    // Uses the default component, then the deprecated overload casts the ViewDataBinding.bind
    // result for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyOutlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEmptyOutlineBinding)bind(component, view, R.layout.layout_empty_outline);
  }
}
