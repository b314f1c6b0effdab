/*
 * Declares the typed view holder for the dialog_week_notice layout: the close icon, the decorative
 * icon and the message text. It also holds the two bindable values, a click listener and a message
 * string. Subclasses implement the setters, so the static inflate and bind helpers are the way to
 * get a working instance. Both overload families resolve to the same layout resource and differ
 * only in the parent view and the binding component they pass along.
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

public abstract class DialogWeekNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  /**
   * Only the setter's implementation writes this field; the getter just returns whatever was last
   * stored, so it is null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mText;

  protected DialogWeekNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivIcon, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  /**
   * Implementations store the value and then schedule a rebind, so the view does not change
   * synchronously with this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static DialogWeekNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, so callers that never configured one get the same
    // result as passing it explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeekNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy, for example as dialog content.
    return ViewDataBinding.<DialogWeekNoticeBinding>inflateInternal(inflater, R.layout.dialog_week_notice, null, false, component);
  }

  @NonNull
  public static DialogWeekNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeekNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWeekNoticeBinding>inflateInternal(inflater, R.layout.dialog_week_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeekNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeekNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of dialog_week_notice; a view inflated from
    // another layout will not yield this binding type.
    return (DialogWeekNoticeBinding)bind(component, view, R.layout.dialog_week_notice);
  }
}
