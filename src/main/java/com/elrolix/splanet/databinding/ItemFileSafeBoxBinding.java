/*
 * Declares the typed binding for the item_file_safe_box layout: three public final view references
 * plus static factories that either inflate that layout or attach to a view that already exists.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin hands the item_file_safe_box layout id to
 * ViewDataBinding.inflateInternal or bind, which build the concrete binding. The view fields are
 * set once in the constructor and never reassigned.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ItemFileSafeBoxBinding extends ViewDataBinding {
  public final ImageView folderIconView;

  public final TextView itemPreview;

  public final RelativeLayout rlItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The three views are stored as given, so the
   * caller must already have found them inside _root.
   */
  protected ItemFileSafeBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView folderIconView, TextView itemPreview, RelativeLayout rlItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderIconView = folderIconView;
    this.itemPreview = itemPreview;
    this.rlItem = rlItem;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ItemFileSafeBoxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemFileSafeBoxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemFileSafeBoxBinding>inflateInternal(inflater, R.layout.item_file_safe_box, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  public static ItemFileSafeBoxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemFileSafeBoxBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, layout parameters on the layout's root element are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<ItemFileSafeBoxBinding>inflateInternal(inflater, R.layout.item_file_safe_box, null, false, component);
  }

  /**
   * view must be the root of an inflated item_file_safe_box layout.
   */
  public static ItemFileSafeBoxBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemFileSafeBoxBinding bind(View view, Object component) {
    // The cast holds only when view came from item_file_safe_box, since the layout id passed here
    // selects the binding type.
    return (ItemFileSafeBoxBinding)bind(component, view, R.layout.item_file_safe_box);
  }
}
