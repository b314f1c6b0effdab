/*
 * Declares the binding for layout_user_avator: five child views held as final fields and seven
 * bindable properties with plain getters. Every setter is abstract and is implemented by
 * LayoutUserAvatorBindingImpl, which applies the values to the views. The static inflate and bind
 * methods create or attach a binding for that layout through ViewDataBinding, using the default
 * binding component when none is given.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class LayoutUserAvatorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvator;

  @NonNull
  public final TextView levelUpdate;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView userLevel;

  @Bindable
  protected String mAvatar;

  /**
   * Passed as the circle flag when LayoutUserAvatorBindingImpl loads the avatar image.
   */
  @Bindable
  protected boolean mIsCircle;

  /**
   * Controls whether levelUpdate is visible, and narrows the title's max ems from 6 to 4 while it
   * is.
   */
  @Bindable
  protected boolean mIsShowUpdate;

  @Bindable
  protected String mName;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mSpace;

  /**
   * Tier code read by LayoutUserAvatorBindingImpl: 2 gives the VIP badge, 1 the advance badge, and
   * any other value, including the default 0, the normal badge.
   */
  @Bindable
  protected int mUserType;

  /**
   * The subclass passes views already cast from its mapped bindings array; _localFieldCount is the
   * number of observable fields tracked, 0 in LayoutUserAvatorBindingImpl.
   */
  protected LayoutUserAvatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvator, TextView levelUpdate, TextView tvSpace, TextView tvTitle,
      TextView userLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.levelUpdate = levelUpdate;
    this.tvSpace = tvSpace;
    this.tvTitle = tvTitle;
    this.userLevel = userLevel;
  }

  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setIsCircle(boolean isCircle);

  public boolean getIsCircle() {
    return mIsCircle;
  }

  public abstract void setIsShowUpdate(boolean isShowUpdate);

  public boolean getIsShowUpdate() {
    return mIsShowUpdate;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setSpace(@Nullable String space);

  @Nullable
  public String getSpace() {
    return mSpace;
  }

  public abstract void setUserType(int userType);

  public int getUserType() {
    return mUserType;
  }

  @NonNull
  public static LayoutUserAvatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserAvatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_user_avator under root, attaching it only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<LayoutUserAvatorBinding>inflateInternal(inflater, R.layout.layout_user_avator, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserAvatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserAvatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<LayoutUserAvatorBinding>inflateInternal(inflater, R.layout.layout_user_avator, null, false, component);
  }

  public static LayoutUserAvatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserAvatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_user_avator for the cast to hold.
    return (LayoutUserAvatorBinding)bind(component, view, R.layout.layout_user_avator);
  }
}
