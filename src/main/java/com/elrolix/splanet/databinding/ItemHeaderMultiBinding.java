/*
 * Declares the typed binding for item_header_multi, which exposes no view fields and carries one
 * bindable string holding the count text. Subclasses implement setCountString, and getCountString
 * reads back the stored field. The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * inflateInternal or bind with the item_header_multi layout id.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ItemHeaderMultiBinding extends ViewDataBinding {
  @Bindable
  protected String mCountString;

  protected ItemHeaderMultiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemHeaderMultiBindingImpl stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setCountString(String CountString);

  public String getCountString() {
    return mCountString;
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  static public ItemHeaderMultiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  static public ItemHeaderMultiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHeaderMultiBinding>inflateInternal(inflater, R.layout.item_header_multi, root, attachToRoot, component);
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  static public ItemHeaderMultiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  static public ItemHeaderMultiBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemHeaderMultiBinding>inflateInternal(inflater, R.layout.item_header_multi, null, false, component);
  }

  static public ItemHeaderMultiBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  static public ItemHeaderMultiBinding bind(View view, Object component) {
    // The cast holds only when view is the root of an item_header_multi layout.
    return (ItemHeaderMultiBinding)bind(component, view, R.layout.item_header_multi);
  }
}
