/*
 * Exposes the back image and SuperTitleBar of layout_title_level_customized, together with four
 * bindable values: a title, a click listener, an action flag and a more-icon flag. The getters
 * return the protected fields, which the implementing class's setters write. The static inflate
 * and bind overloads all route to ViewDataBinding with this layout id; the non-deprecated ones
 * supply DataBindingUtil's default component, and the deprecated ones take an explicit component.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.SuperTitleBar;

public abstract class LayoutTitleLevelCustomizedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SuperTitleBar superTitle;

  /**
   * Returned unchanged by getTitle, and null is allowed.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mShowAction;

  @Bindable
  protected boolean mShowMoreIcon;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the implementing
   * class passes 0.
   */
  protected LayoutTitleLevelCustomizedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SuperTitleBar superTitle) {
    super(_bindingComponent, _root, _localFieldCount);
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

  public abstract void setShowMoreIcon(boolean showMoreIcon);

  public boolean getShowMoreIcon() {
    return mShowMoreIcon;
  }

  /**
   * attachToRoot true adds the inflated root to root. With false, root only shapes the layout
   * params of the returned tree.
   */
  @NonNull
  public static LayoutTitleLevelCustomizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleLevelCustomizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleLevelCustomizedBinding>inflateInternal(inflater, R.layout.layout_title_level_customized, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view receives no parent layout params until the caller adds it to a
   * container.
   */
  @NonNull
  public static LayoutTitleLevelCustomizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleLevelCustomizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleLevelCustomizedBinding>inflateInternal(inflater, R.layout.layout_title_level_customized, null, false, component);
  }

  /**
   * The view is expected to be the root of layout_title_level_customized, since the bound result
   * is cast to this type.
   */
  public static LayoutTitleLevelCustomizedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleLevelCustomizedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTitleLevelCustomizedBinding)bind(component, view, R.layout.layout_title_level_customized);
  }
}
