/*
 * Declares the binding for the dialog_bin_file layout. It exposes the three bound views as final
 * fields and holds a click listener variable that DialogBinFileBindingImpl sets. Its static
 * inflate and bind entry points all resolve to that layout, using either the default component or
 * a given one.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class DialogBinFileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llPub;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRestore;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogBinFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llPub, TextView tvDelete, TextView tvRestore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPub = llPub;
    this.tvDelete = tvDelete;
    this.tvRestore = tvRestore;
  }

  /**
   * DialogBinFileBindingImpl implements this: it stores the listener, marks it dirty and schedules
   * a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static DialogBinFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the overload above, but the caller supplies the component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static DialogBinFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBinFileBinding>inflateInternal(inflater, R.layout.dialog_bin_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is not attached anywhere.
   */
  @NonNull
  public static DialogBinFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBinFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBinFileBinding>inflateInternal(inflater, R.layout.dialog_bin_file, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_bin_file instead of inflating a new one.
   */
  public static DialogBinFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBinFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBinFileBinding)bind(component, view, R.layout.dialog_bin_file);
  }
}
