/*
 * Exposes two clickable TextViews and the SuperTitleBar of layout_title_level_forth, together with
 * bindable title, listener and action-visibility values. The getters return the protected fields;
 * the abstract setters are implemented elsewhere so that a change also marks the binding dirty and
 * requests an update. All static inflate and bind overloads end in ViewDataBinding with this
 * layout id, so every entry point returns this type.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.SuperTitleBar;

public abstract class LayoutTitleLevelForthBinding extends ViewDataBinding {
  /**
   * Bound from slot 3 by the implementing class; its visibility follows showAction.
   */
  @NonNull
  public final TextView ivAction;

  /**
   * Bound from slot 1; clicks on it report source id 1.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final SuperTitleBar superTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mShowAction;

  protected LayoutTitleLevelForthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivAction, TextView ivBack, SuperTitleBar superTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.superTitle = superTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setShowAction(boolean showAction);

  public boolean getShowAction() {
    return mShowAction;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes layout params
   * from it.
   */
  @NonNull
  public static LayoutTitleLevelForthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleLevelForthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleLevelForthBinding>inflateInternal(inflater, R.layout.layout_title_level_forth, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so parent layout params are applied only once the caller attaches the
   * root view.
   */
  @NonNull
  public static LayoutTitleLevelForthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleLevelForthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleLevelForthBinding>inflateInternal(inflater, R.layout.layout_title_level_forth, null, false, component);
  }

  /**
   * The view must be the root of layout_title_level_forth, because the result is cast to this
   * type.
   */
  public static LayoutTitleLevelForthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleLevelForthBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTitleLevelForthBinding)bind(component, view, R.layout.layout_title_level_forth);
  }
}
