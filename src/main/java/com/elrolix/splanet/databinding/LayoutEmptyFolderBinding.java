/*
 * Creates or attaches the binding object for the layout_empty_folder layout. Each overload without
 * a component argument passes DataBindingUtil's default component to its deprecated partner. That
 * partner hands the layout id to ViewDataBinding: inflateInternal for the inflate methods, bind
 * for the bind methods.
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
 * Binding for R.layout.layout_empty_folder: its views with ids, and the values the layout binds.
 */
public abstract class LayoutEmptyFolderBinding extends ViewDataBinding {
  /**
   * The local field count goes unchanged to ViewDataBinding; LayoutEmptyFolderBindingImpl passes
   * zero.
   */
  protected LayoutEmptyFolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutEmptyFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new view is not added
    // to it.
    return ViewDataBinding.<LayoutEmptyFolderBinding>inflateInternal(inflater, R.layout.layout_empty_folder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching here, so the caller must place the returned root view itself.
    return ViewDataBinding.<LayoutEmptyFolderBinding>inflateInternal(inflater, R.layout.layout_empty_folder, null, false, component);
  }

  @NonNull
  public static LayoutEmptyFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds, through ViewDataBinding and the layout id, a binding over a view already inflated
    // from this layout, then casts it to this type.
    return (LayoutEmptyFolderBinding)bind(component, view, R.layout.layout_empty_folder);
  }
}
