/*
 * Declares the typed binding for item_header_three_tag_switch: a RelativeLayout and three TextView
 * labels exposed as public final fields, plus one bindable int, mTag. The implementing class uses
 * mTag to style one label as selected. Subclasses implement setTag, and getTag returns the stored
 * field. The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * inflateInternal or bind with the layout id.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ItemHeaderThreeTagSwitchBinding extends ViewDataBinding {
  public final RelativeLayout llType;

  public final TextView tvLink;

  public final TextView tvOfflineFile;

  public final TextView tvOnlineFile;

  /**
   * The implementing class treats 0, 1 and 2 as the three labels and any other value as no
   * selection.
   */
  @Bindable
  protected int mTag;

  /**
   * The four views are stored as given; the caller must have found them in _root.
   */
  protected ItemHeaderThreeTagSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llType, TextView tvLink, TextView tvOfflineFile,
      TextView tvOnlineFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llType = llType;
    this.tvLink = tvLink;
    this.tvOfflineFile = tvOfflineFile;
    this.tvOnlineFile = tvOnlineFile;
  }

  /**
   * ItemHeaderThreeTagSwitchBindingImpl stores the value, marks it dirty and schedules a rebind
   * that restyles all three labels.
   */
  public abstract void setTag(int Tag);

  public int getTag() {
    return mTag;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  public static ItemHeaderThreeTagSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemHeaderThreeTagSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHeaderThreeTagSwitchBinding>inflateInternal(inflater, R.layout.item_header_three_tag_switch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  public static ItemHeaderThreeTagSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemHeaderThreeTagSwitchBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemHeaderThreeTagSwitchBinding>inflateInternal(inflater, R.layout.item_header_three_tag_switch, null, false, component);
  }

  public static ItemHeaderThreeTagSwitchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemHeaderThreeTagSwitchBinding bind(View view,
      Object component) {
    // The cast holds only when view is the root of an item_header_three_tag_switch layout.
    return (ItemHeaderThreeTagSwitchBinding)bind(component, view, R.layout.item_header_three_tag_switch);
  }
}
