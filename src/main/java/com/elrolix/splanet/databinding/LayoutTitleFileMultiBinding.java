/*
 * Declares the views and bindable state for the multi-select file title bar, including the llType
 * container, plus static inflate and bind entry points for R.layout.layout_title_file_multi.
 * Overloads without a component forward to those that take DataBindingUtil's default component.
 * The getters return the stored fields, and the subclass setters write them and schedule a rebind.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.SuperTitleBar;

public abstract class LayoutTitleFileMultiBinding extends ViewDataBinding {
  /**
   * Filled by id rather than by a binding tag, since no expression targets this view.
   */
  @NonNull
  public final RelativeLayout llType;

  @NonNull
  public final SuperTitleBar superTitle;

  @NonNull
  public final TextView tvLeftAction;

  @NonNull
  public final TextView tvRightAction;

  /**
   * Read by executeBindings to pick the left action's label.
   */
  @Bindable
  protected boolean mIsSelect;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected LayoutTitleFileMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llType, SuperTitleBar superTitle, TextView tvLeftAction,
      TextView tvRightAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llType = llType;
    this.superTitle = superTitle;
    this.tvLeftAction = tvLeftAction;
    this.tvRightAction = tvRightAction;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setIsSelect(boolean isSelect);

  public boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static LayoutTitleFileMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTitleFileMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleFileMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; the cast narrows
    // inflateInternal's generic result.
    return (LayoutTitleFileMultiBinding)ViewDataBinding.<LayoutTitleFileMultiBinding>inflateInternal(inflater, R.layout.layout_title_file_multi, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutTitleFileMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return (LayoutTitleFileMultiBinding)ViewDataBinding.<LayoutTitleFileMultiBinding>inflateInternal(inflater, R.layout.layout_title_file_multi, null, false, bindingComponent);
  }

  public static LayoutTitleFileMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleFileMultiBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout by casting the result of ViewDataBinding's
    // static bind.
    return (LayoutTitleFileMultiBinding)bind(bindingComponent, view, R.layout.layout_title_file_multi);
  }
}
