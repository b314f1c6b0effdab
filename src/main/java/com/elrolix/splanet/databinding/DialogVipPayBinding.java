/*
 * Declares the typed handle for the dialog_vip_pay layout: a close icon, two TextViews and one
 * bindable click listener. The inflate overloads create the layout with its binding, and the bind
 * overloads attach one to an existing root view. The overloads without a component argument pass
 * DataBindingUtil's default component. Only the getter for the listener is concrete; the setter is
 * left to the subclass, which also wires the value into views.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * Binding for R.layout.dialog_vip_pay: its views with ids, and the values the layout binds.
 */
public abstract class DialogVipPayBinding extends ViewDataBinding {
  /**
   * Final view references, assigned once in the constructor.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvTextTwo;

  /**
   * Null until the first setOnClickListener; getOnClickListener returns it as stored.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The views are matched by position, in the order ivClose, tvConfirm, tvTextTwo.
   */
  protected DialogVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvTextTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvTextTwo = tvTextTwo;
  }

  /**
   * Implemented by the subclass so that setting the value also flags a rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and otherwise passes the arguments through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_vip_pay and returns its binding typed as this class.
    return ViewDataBinding.<DialogVipPayBinding>inflateInternal(inflater, R.layout.dialog_vip_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the root view stands alone.
    return ViewDataBinding.<DialogVipPayBinding>inflateInternal(inflater, R.layout.dialog_vip_pay, null, false, component);
  }

  @NonNull
  public static DialogVipPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view, which should be a dialog_vip_pay root.
    return (DialogVipPayBinding)bind(component, view, R.layout.dialog_vip_pay);
  }
}
