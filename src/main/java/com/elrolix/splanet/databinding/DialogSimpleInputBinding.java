/*
 * Declares the typed handle for the dialog_simple_input layout: five views with ids and one
 * bindable click listener. Callers get an instance by inflating the layout through inflate, or by
 * wrapping an already inflated view through bind. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take it. The concrete subclass implements
 * setOnClickListener, and getOnClickListener returns whatever was last stored in mOnClickListener.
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
 * Binding for R.layout.dialog_simple_input: its views with ids, and the values the layout binds.
 */
public abstract class DialogSimpleInputBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, from views the subclass picks out of
   * the inflated layout.
   */
  @NonNull
  public final android.widget.EditText etMsg;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.TextView leftBtn;

  @NonNull
  public final android.widget.TextView rightBtn;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Null until setOnClickListener is called; the subclass hands this value to its clickable views
   * on the next rebind.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The view arguments must arrive in this order, since the subclass's super call passes its
   * binding slots positionally.
   */
  protected DialogSimpleInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etMsg,
      android.widget.ImageView ivDelete,
      android.widget.TextView leftBtn,
      android.widget.TextView rightBtn,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMsg = etMsg;
    this.ivDelete = ivDelete;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.title = title;
  }

  /**
   * Abstract so the implementation can both store the listener and flag a rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_simple_input and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<DialogSimpleInputBinding>inflateInternal(inflater, R.layout.dialog_simple_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<DialogSimpleInputBinding>inflateInternal(inflater, R.layout.dialog_simple_input, null, false, component);
  }

  @NonNull
  public static DialogSimpleInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for view; view is expected to be the root of a dialog_simple_input
    // layout.
    return (DialogSimpleInputBinding)bind(component, view, R.layout.dialog_simple_input);
  }
}
