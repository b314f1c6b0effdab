/*
 * Gives typed access to the views of the dialog_private_pub layout and holds one bindable click
 * listener. The layout's views are a close image, a container layout and three text views. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_private_pub, and the shorter forms supply DataBindingUtil.getDefaultComponent().
 * The concrete subclass passes the located views through the protected constructor and implements
 * setOnClickListener, which records the change and schedules a rebind.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class DialogPrivatePubBinding extends ViewDataBinding {
  /**
   * Receives views already located by the subclass; because the fields are final, each binding
   * instance keeps the same view references for its whole life.
   */
  protected DialogPrivatePubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llPub, TextView tvAccount, TextView tvCard,
      TextView tvNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llPub = llPub;
    this.tvAccount = tvAccount;
    this.tvCard = tvCard;
    this.tvNotes = tvNotes;
  }

  /**
   * Abstract so the implementation can mark the listener dirty and request a rebind, not merely
   * assign the field.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  public final ImageView ivClose;

  public final LinearLayout llPub;

  public final TextView tvAccount;

  public final TextView tvCard;

  public final TextView tvNotes;

  /**
   * Read by getOnClickListener and stays null until setOnClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  public static DialogPrivatePubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivatePubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivatePubBinding>inflateInternal(inflater, R.layout.dialog_private_pub, root, attachToRoot, component);
  }

  public static DialogPrivatePubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivatePubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is attached to no container.
    return ViewDataBinding.<DialogPrivatePubBinding>inflateInternal(inflater, R.layout.dialog_private_pub, null, false, component);
  }

  public static DialogPrivatePubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivatePubBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // dialog_private_pub.
    return (DialogPrivatePubBinding)bind(component, view, R.layout.dialog_private_pub);
  }
}
