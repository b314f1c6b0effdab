/*
 * Declares the typed handle for the dialog_user_avator layout: a LinearLayout, two TextViews and
 * one bindable click listener. inflate creates the layout and its binding in one step, while bind
 * wraps a view that is already inflated. Each overload without a component argument forwards
 * DataBindingUtil's default component. The listener is only read here; storing it and applying it
 * to the views belongs to the implementing subclass.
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
 * Binding for R.layout.dialog_user_avator: its views with ids, and the values the layout binds.
 */
public abstract class DialogUserAvatorBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; the subclass supplies it from the mapped
   * layout.
   */
  @NonNull
  public final android.widget.LinearLayout llPub;

  @NonNull
  public final android.widget.TextView tvAblum;

  @NonNull
  public final android.widget.TextView tvCamera;

  /**
   * Holds the last listener given to setOnClickListener, or null before the first call.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The three views are positional, so the subclass must pass them as llPub, tvAblum, tvCamera.
   */
  protected DialogUserAvatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llPub,
      android.widget.TextView tvAblum,
      android.widget.TextView tvCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPub = llPub;
    this.tvAblum = tvAblum;
    this.tvCamera = tvCamera;
  }

  /**
   * The implementation stores the value and schedules a rebind that attaches it to the views.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogUserAvatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserAvatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_user_avator under root and returns the binding created for it.
    return ViewDataBinding.<DialogUserAvatorBinding>inflateInternal(inflater, R.layout.dialog_user_avator, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserAvatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserAvatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<DialogUserAvatorBinding>inflateInternal(inflater, R.layout.dialog_user_avator, null, false, component);
  }

  @NonNull
  public static DialogUserAvatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserAvatorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_user_avator layout for the cast to hold.
    return (DialogUserAvatorBinding)bind(component, view, R.layout.dialog_user_avator);
  }
}
