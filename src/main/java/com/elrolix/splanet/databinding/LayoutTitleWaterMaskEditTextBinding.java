/*
 * Gives typed access to the views of layout_title_water_mask_edit_text (a back ImageView, a
 * SuperTitleBar and an action TextView) and keeps five bindable values: a title string, a click
 * listener, and flags for showing the action, showing a more icon and load completion. Getters
 * return the stored fields. Setters are abstract, so a subclass decides which changes reach the
 * views. All static inflate and bind factories use this layout id, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.elrolix.splanet.planet_views.SuperTitleBar;

public abstract class LayoutTitleWaterMaskEditTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final SuperTitleBar superTitle;
  @NonNull
  public final TextView tvAction;

  @Bindable
  protected String mTitle;
  @Bindable
  protected View.OnClickListener mOnClickListener;
  @Bindable
  protected boolean mShowAction;
  @Bindable
  protected boolean mShowMoreIcon;
  @Bindable
  protected boolean mIsLoadFinish;

  /**
   * Receives views the caller has already located and stores them in final fields, so the
   * references stay fixed for the binding's life.
   */
  protected LayoutTitleWaterMaskEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SuperTitleBar superTitle, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.superTitle = superTitle;
    this.tvAction = tvAction;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setShowAction(boolean ShowAction);

  public boolean getShowAction() {
    return mShowAction;
  }

  public abstract void setShowMoreIcon(boolean ShowMoreIcon);

  public boolean getShowMoreIcon() {
    return mShowMoreIcon;
  }

  public abstract void setIsLoadFinish(boolean IsLoadFinish);

  public boolean getIsLoadFinish() {
    return mIsLoadFinish;
  }

  @NonNull
  @Deprecated
  public static LayoutTitleWaterMaskEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly, with no
    // cast needed.
    return ViewDataBinding.<LayoutTitleWaterMaskEditTextBinding>inflateInternal(inflater, R.layout.layout_title_water_mask_edit_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTitleWaterMaskEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated views stay detached and get no
    // layout parameters from a parent.
    return ViewDataBinding.<LayoutTitleWaterMaskEditTextBinding>inflateInternal(inflater, R.layout.layout_title_water_mask_edit_text, null, false, component);
  }

  @NonNull
  public static LayoutTitleWaterMaskEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTitleWaterMaskEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleWaterMaskEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from layout_title_water_mask_edit_text, because bind is keyed
    // by that layout id and its result is cast to this type.
    return (LayoutTitleWaterMaskEditTextBinding)bind(component, view, R.layout.layout_title_water_mask_edit_text);
  }

  @NonNull
  public static LayoutTitleWaterMaskEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
