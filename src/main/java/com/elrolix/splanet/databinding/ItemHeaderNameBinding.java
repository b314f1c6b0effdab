/*
 * Declares the typed binding for item_header_name: one public TextView, tvName, and one bindable
 * string, mName, that subclasses push into it. Subclasses implement setName, and getName returns
 * the stored field. The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * inflateInternal or bind with the item_header_name layout id.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ItemHeaderNameBinding extends ViewDataBinding {
  public final TextView tvName;

  @Bindable
  protected String mName;

  /**
   * tvName must already be the TextView found in _root; it is stored without checks.
   */
  protected ItemHeaderNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * ItemHeaderNameBindingImpl stores the name, marks it dirty and schedules a rebind.
   */
  public abstract void setName(String Name);

  public String getName() {
    return mName;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  public static ItemHeaderNameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemHeaderNameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHeaderNameBinding>inflateInternal(inflater, R.layout.item_header_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  public static ItemHeaderNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemHeaderNameBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemHeaderNameBinding>inflateInternal(inflater, R.layout.item_header_name, null, false, component);
  }

  public static ItemHeaderNameBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemHeaderNameBinding bind(View view, Object component) {
    // The cast holds only when view is the root of an item_header_name layout.
    return (ItemHeaderNameBinding)bind(component, view, R.layout.item_header_name);
  }
}
