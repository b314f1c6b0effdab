/*
 * Declares the binding for the item_transport_list_title header. It holds one named view,
 * tvCancel, and two bindable strings, countText and actionText. The subclass implements the
 * abstract setters that push those strings into views. Static inflate and bind factories create
 * the binding for that layout or attach it to an existing view, using DataBindingUtil's default
 * component when none is given.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ItemTransportListTitleBinding extends ViewDataBinding {
  /**
   * In the subclass this view shows actionText; the count goes to an unnamed view that only the
   * subclass keeps.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * Both strings stay null until their setters run, and the getters return them as stored.
   */
  @Bindable
  protected String mCountText;

  @Bindable
  protected String mActionText;

  /**
   * Receives tvCancel from the subclass's mapped array. _localFieldCount is the number of
   * observable objects tracked.
   */
  protected ItemTransportListTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
  }

  public abstract void setCountText(String countText);

  public String getCountText() {
    return mCountText;
  }

  public abstract void setActionText(String actionText);

  public String getActionText() {
    return mActionText;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters for the inflated header.
   */
  @NonNull
  public static ItemTransportListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_transport_list_title and returns its binding, typed as this
    // class.
    return ViewDataBinding.<ItemTransportListTitleBinding>inflateInternal(inflater, R.layout.item_transport_list_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransportListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemTransportListTitleBinding>inflateInternal(inflater, R.layout.item_transport_list_title, null, false, component);
  }

  /**
   * The view passed in must come from item_transport_list_title for the binding to be created.
   */
  public static ItemTransportListTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportListTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransportListTitleBinding)bind(component, view, R.layout.item_transport_list_title);
  }
}
