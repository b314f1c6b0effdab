/*
 * Declares the dialog_multi_select_file_more binding: a recycler view, an image text view and a
 * name text view. It also declares two bound values, the name string and a click listener. The
 * subclass looks up the views, passes them to the constructor and implements the setters, while
 * the getters return the last stored values. The static inflate and bind methods create the
 * binding from the layout or attach it to an existing view.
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
 * Binding for R.layout.dialog_multi_select_file_more: its views with ids, and the values the layout binds.
 */
public abstract class DialogMultiSelectFileMoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvImage;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Last value given to setName; it is null until set.
   */
  @Bindable
  protected java.lang.String mName;

  /**
   * Last listener given to setOnClickListener; it is null until set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The views are stored as given in final fields, so they stay the same for the binding's
   * lifetime.
   */
  protected DialogMultiSelectFileMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvImage,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvImage = tvImage;
    this.tvName = tvName;
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogMultiSelectFileMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMultiSelectFileMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the views are added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<DialogMultiSelectFileMoreBinding>inflateInternal(inflater, R.layout.dialog_multi_select_file_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMultiSelectFileMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMultiSelectFileMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the views are inflated detached.
    return ViewDataBinding.<DialogMultiSelectFileMoreBinding>inflateInternal(inflater, R.layout.dialog_multi_select_file_more, null, false, component);
  }

  @NonNull
  public static DialogMultiSelectFileMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMultiSelectFileMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (DialogMultiSelectFileMoreBinding)bind(component, view, R.layout.dialog_multi_select_file_more);
  }
}
