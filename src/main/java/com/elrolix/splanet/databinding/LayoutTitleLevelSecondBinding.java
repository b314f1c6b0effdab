/*
 * Gives typed access to the views of layout_title_level_second: a back image, an action image, a
 * SuperTitleBar and a more icon. It also holds four bindable values that drive those views.
 * Callers get an instance from inflate or bind, then push showMoreIcon, title, showAction and a
 * click listener through the abstract setters. LayoutTitleLevelSecondBindingImpl implements those
 * setters: each stores the value and schedules a view update. The getters only return the stored
 * fields, so they can run ahead of the views until that update executes.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.SuperTitleBar;

public abstract class LayoutTitleLevelSecondBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SuperTitleBar superTitle;

  @NonNull
  public final AppCompatImageView titleIvMore;

  /**
   * Only the subclass setters write these fields. Until its setter runs, each field keeps its type
   * default: false for the booleans and null for the title and listener.
   */
  @Bindable
  protected boolean mShowMoreIcon;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mShowAction;

  /**
   * Receives views that the subclass has already found in the inflated hierarchy. The local field
   * count tells ViewDataBinding how many observable objects this binding may track.
   */
  protected LayoutTitleLevelSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAction, ImageView ivBack, SuperTitleBar superTitle,
      AppCompatImageView titleIvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.superTitle = superTitle;
    this.titleIvMore = titleIvMore;
  }

  public abstract void setShowMoreIcon(boolean showMoreIcon);

  public abstract void setTitle(String title);

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public abstract void setShowAction(boolean showAction);

  public boolean getShowMoreIcon() {
    return this.mShowMoreIcon;
  }

  public String getTitle() {
    return this.mTitle;
  }

  public View.OnClickListener getOnClickListener() {
    return this.mOnClickListener;
  }

  public boolean getShowAction() {
    return this.mShowAction;
  }

  /**
   * Inflates layout_title_level_second with the default binding component. The root supplies
   * layout params. When attachToRoot is false, the caller must add the returned root view itself.
   */
  @NonNull
  public static LayoutTitleLevelSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleLevelSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleLevelSecondBinding>inflateInternal(inflater, R.layout.layout_title_level_second, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply and nothing is attached.
   */
  @NonNull
  public static LayoutTitleLevelSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleLevelSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleLevelSecondBinding>inflateInternal(inflater, R.layout.layout_title_level_second, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. That view must be the root of
   * layout_title_level_second.
   */
  @NonNull
  public static LayoutTitleLevelSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleLevelSecondBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTitleLevelSecondBinding)bind(component, view, R.layout.layout_title_level_second);
  }
}
