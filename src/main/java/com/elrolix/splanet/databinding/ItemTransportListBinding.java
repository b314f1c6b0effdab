/*
 * Declares the binding for the item_transport_list row. It holds public references to nine views,
 * the bindable fields that setters write, and static factories that inflate the layout or bind an
 * existing view of it. The setters are abstract: the concrete subclass records what changed and
 * applies it to the views. The getters here only return the fields.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_widget.CustomCircleProgressBar;

public abstract class ItemTransportListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView folderIconView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RelativeLayout llItem;

  /**
   * In the subclass this progress bar receives the progress value and is hidden once the item is
   * complete.
   */
  @NonNull
  public final CustomCircleProgressBar tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpeed;

  /**
   * The fields are protected, so only subclass setters write them. Before any setter runs, the
   * getters return false, 0 or null.
   */
  @Bindable
  protected boolean mIsComplete;

  @Bindable
  protected boolean mIsError;

  @Bindable
  protected boolean mIsOpen;

  @Bindable
  protected String mName;

  @Bindable
  protected String mNow;

  @Bindable
  protected int mProgress;

  @Bindable
  protected String mSpeed;

  @Bindable
  protected String mTotal;

  /**
   * Receives the views that the subclass already pulled from its mapped array. _localFieldCount is
   * the number of observable objects the binding tracks.
   */
  protected ItemTransportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView folderIconView, ImageView ivDelete, ImageView ivRefresh,
      RelativeLayout llItem, CustomCircleProgressBar tvCancel, TextView tvName, TextView tvNow,
      TextView tvSize, TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderIconView = folderIconView;
    this.ivDelete = ivDelete;
    this.ivRefresh = ivRefresh;
    this.llItem = llItem;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvNow = tvNow;
    this.tvSize = tvSize;
    this.tvSpeed = tvSpeed;
  }

  public abstract void setIsComplete(boolean isComplete);

  public abstract void setIsError(boolean isError);

  /**
   * The implementation only stores this value and updates no view from it.
   */
  public abstract void setIsOpen(boolean isOpen);

  public abstract void setName(String name);

  public abstract void setNow(String now);

  public abstract void setProgress(int progress);

  public abstract void setSpeed(String speed);

  public abstract void setTotal(String total);

  public boolean getIsComplete() {
    return mIsComplete;
  }

  public boolean getIsError() {
    return mIsError;
  }

  public boolean getIsOpen() {
    return mIsOpen;
  }

  public String getName() {
    return mName;
  }

  public String getNow() {
    return mNow;
  }

  public int getProgress() {
    return mProgress;
  }

  public String getSpeed() {
    return mSpeed;
  }

  public String getTotal() {
    return mTotal;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
   * supplies layout parameters, and the returned binding's root is not added to it.
   */
  @NonNull
  public static ItemTransportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_transport_list and returns the binding created for that layout
    // id, typed as this class.
    return ViewDataBinding.<ItemTransportListBinding>inflateInternal(inflater, R.layout.item_transport_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransportListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root attributes that depend on a parent are not resolved
    // against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and no attachment.
    return ViewDataBinding.<ItemTransportListBinding>inflateInternal(inflater, R.layout.item_transport_list, null, false, component);
  }

  /**
   * The view must come from item_transport_list, since the layout id passed below selects the
   * binding created for it.
   */
  public static ItemTransportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the layout id from the inflate paths and casts the result to this type.
    return (ItemTransportListBinding)bind(component, view, R.layout.item_transport_list);
  }
}
