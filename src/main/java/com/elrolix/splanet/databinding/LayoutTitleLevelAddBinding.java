/*
 * Exposes the views of the layout_title_level_add title bar and three bindable values (title,
 * click listener and action visibility) that a concrete binding pushes into those views. The
 * getters read the protected fields, and the abstract setters write them; the implementing class
 * also marks the setter's change dirty and schedules a view update. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout id, so each caller
 * gets an instance of this type.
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

public abstract class LayoutTitleLevelAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SuperTitleBar superTitle;

  @NonNull
  public final TextView tvAction;

  /**
   * Holds the value given to setTitle; getTitle returns it unchanged, including null.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mShowAction;

  protected LayoutTitleLevelAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SuperTitleBar superTitle, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.superTitle = superTitle;
    this.tvAction = tvAction;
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
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the inflated tree is returned unattached.
   */
  @NonNull
  public static LayoutTitleLevelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleLevelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleLevelAddBinding>inflateInternal(inflater, R.layout.layout_title_level_add, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root view gets no parent layout params until the caller adds it to
   * a container.
   */
  @NonNull
  public static LayoutTitleLevelAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleLevelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleLevelAddBinding>inflateInternal(inflater, R.layout.layout_title_level_add, null, false, component);
  }

  /**
   * The view is expected to be the root of layout_title_level_add, because the result of the
   * lookup is cast to this type.
   */
  public static LayoutTitleLevelAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleLevelAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTitleLevelAddBinding)bind(component, view, R.layout.layout_title_level_add);
  }
}
