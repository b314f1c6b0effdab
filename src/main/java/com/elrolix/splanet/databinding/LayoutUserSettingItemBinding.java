/*
 * Abstract binding for layout_user_setting_item. It holds a SwitchButton and an option text view
 * reached by id, plus five bound values: two booleans, a click listener and two strings. Each
 * value has an abstract setter, so the implementation can flag and rebind, and a getter that
 * returns the stored field. The static inflate and bind overloads without a component use
 * DataBindingUtil's default component and defer to the deprecated ones.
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
 * Binding for R.layout.layout_user_setting_item: its views with ids, and the values the layout binds.
 */
public abstract class LayoutUserSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final com.suke.widget.SwitchButton switchButton;

  @NonNull
  public final android.widget.TextView tvOption;

  @Bindable
  protected boolean mChecked;

  @Bindable
  protected boolean mIsSwitchButton;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  @Bindable
  protected java.lang.String mOption;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * The implementation passes the switch first and the text view second; both fields are final
   * afterwards.
   */
  protected LayoutUserSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.suke.widget.SwitchButton switchButton,
      android.widget.TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.tvOption = tvOption;
  }

  /**
   * This and the other abstract setters leave flagging and rebinding to the implementation.
   */
  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setIsSwitchButton(boolean isSwitchButton);

  public boolean getIsSwitchButton() {
    return mIsSwitchButton;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOption(@Nullable java.lang.String option);

  @Nullable
  public java.lang.String getOption() {
    return mOption;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutUserSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_user_setting_item under root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutUserSettingItemBinding>inflateInternal(inflater, R.layout.layout_user_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<LayoutUserSettingItemBinding>inflateInternal(inflater, R.layout.layout_user_setting_item, null, false, component);
  }

  @NonNull
  public static LayoutUserSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_user_setting_item.
    return (LayoutUserSettingItemBinding)bind(component, view, R.layout.layout_user_setting_item);
  }
}
