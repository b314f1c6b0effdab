/*
 * Declares the settings screen's binding. The title and four settings rows are included layouts
 * with their own bindings, and layoutLockWaitingTimeOuter is kept as a plain LinearLayout. The
 * only bindable value is an outer click listener: its setter is abstract, and its getter returns
 * the stored field. The static inflate and bind methods create or attach the activity_setting
 * layout, with the shorter forms passing the default binding component to the deprecated
 * overloads.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutUserSettingItemBinding layoutLock;

  @NonNull
  public final LayoutUserSettingItemBinding layoutLockWaitingTime;

  @NonNull
  public final LinearLayout layoutLockWaitingTimeOuter;

  @NonNull
  public final LayoutUserSettingItemBinding layoutSave;

  @NonNull
  public final LayoutTitleLevelSecondBinding layoutTitle;

  @NonNull
  public final LayoutUserSettingItemBinding layoutTouchId;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each included binding is registered with setContainedBinding right after it is assigned; the
   * plain LinearLayout needs no registration.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUserSettingItemBinding layoutLock,
      LayoutUserSettingItemBinding layoutLockWaitingTime,
      LinearLayout layoutLockWaitingTimeOuter, LayoutUserSettingItemBinding layoutSave,
      LayoutTitleLevelSecondBinding layoutTitle, LayoutUserSettingItemBinding layoutTouchId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLock = layoutLock;
    setContainedBinding(this.layoutLock);
    this.layoutLockWaitingTime = layoutLockWaitingTime;
    setContainedBinding(this.layoutLockWaitingTime);
    this.layoutLockWaitingTimeOuter = layoutLockWaitingTimeOuter;
    this.layoutSave = layoutSave;
    setContainedBinding(this.layoutSave);
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
    this.layoutTouchId = layoutTouchId;
    setContainedBinding(this.layoutTouchId);
  }

  /**
   * Abstract: a subclass decides how the listener reaches the title and the setting rows.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_setting and returns its binding; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes the view was inflated from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
