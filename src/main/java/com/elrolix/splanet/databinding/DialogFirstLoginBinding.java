/*
 * Declares the dialog_first_login binding: one confirm text view and a bindable click listener. A
 * subclass supplies the view through the constructor and implements setOnClickListener. The static
 * factories inflate the layout or bind an existing view, using DataBindingUtil's default component
 * unless one is given.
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
 * Binding for R.layout.dialog_first_login: its views with ids, and the values the layout binds.
 */
public abstract class DialogFirstLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Stored by the subclass setter and returned by getOnClickListener; it is null until a listener
   * is set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected DialogFirstLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is kept in a final field, so it stays the same for the binding's lifetime.
    this.tvConfirm = tvConfirm;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogFirstLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent, and attachToRoot decides whether the views are added to it
    // or the parent only lends layout parameters.
    return ViewDataBinding.<DialogFirstLoginBinding>inflateInternal(inflater, R.layout.dialog_first_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere.
    return ViewDataBinding.<DialogFirstLoginBinding>inflateInternal(inflater, R.layout.dialog_first_login, null, false, component);
  }

  @NonNull
  public static DialogFirstLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that was inflated from dialog_first_login some other way, and the cast expects
    // that layout's root.
    return (DialogFirstLoginBinding)bind(component, view, R.layout.dialog_first_login);
  }
}
