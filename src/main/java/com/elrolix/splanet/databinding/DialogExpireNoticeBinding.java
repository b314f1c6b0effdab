/*
 * Declares the binding for the dialog_expire_notice layout. It exposes a close ImageView and a
 * text view and keeps one bindable click listener with an abstract setter and a plain getter. Its
 * static inflate and bind methods all resolve to that layout, using either the default component
 * or a given one.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class DialogExpireNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogExpireNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvText = tvText;
  }

  /**
   * Declared abstract here. The getter below only returns whatever was last stored in
   * mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates with DataBindingUtil's default component; attachToRoot decides whether the view is
   * added to root.
   */
  @NonNull
  public static DialogExpireNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with a caller-supplied component.
   */
  @NonNull
  @Deprecated
  public static DialogExpireNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExpireNoticeBinding>inflateInternal(inflater, R.layout.dialog_expire_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExpireNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, so the view comes back unattached.
   */
  @NonNull
  @Deprecated
  public static DialogExpireNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExpireNoticeBinding>inflateInternal(inflater, R.layout.dialog_expire_notice, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_expire_notice rather than creating a new one.
   */
  public static DialogExpireNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExpireNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExpireNoticeBinding)bind(component, view, R.layout.dialog_expire_notice);
  }
}
