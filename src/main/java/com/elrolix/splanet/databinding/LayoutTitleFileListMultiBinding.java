/*
 * Declares the views and bindable state for the multi-select file-list title bar, together with
 * the static ways to inflate or bind R.layout.layout_title_file_list_multi. The getters here only
 * return the stored fields; the subclass setters write those fields and schedule a rebind. Each
 * inflate or bind call without a component argument forwards to the overload that takes
 * DataBindingUtil's default component.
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

public abstract class LayoutTitleFileListMultiBinding extends ViewDataBinding {
  @NonNull
  public final SuperTitleBar superTitle;

  @NonNull
  public final TextView tvCountText;

  @NonNull
  public final TextView tvLeftAction;

  @NonNull
  public final TextView tvRightAction;

  /**
   * Written by the subclass setters; the getters below read these fields without taking the lock.
   */
  @Bindable
  protected String mCountText;

  @Bindable
  protected boolean mIsSelect;

  @Bindable
  protected boolean mIsShowCountText;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The view arguments arrive already mapped from the inflated root, and _localFieldCount is the
   * number of observed fields the subclass tracks.
   */
  protected LayoutTitleFileListMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTitleBar superTitle, TextView tvCountText, TextView tvLeftAction,
      TextView tvRightAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.superTitle = superTitle;
    this.tvCountText = tvCountText;
    this.tvLeftAction = tvLeftAction;
    this.tvRightAction = tvRightAction;
  }

  public abstract void setCountText(@Nullable String countText);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setIsSelect(boolean isSelect);

  public boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setIsShowCountText(boolean isShowCountText);

  public boolean getIsShowCountText() {
    return mIsShowCountText;
  }

  @Nullable
  public String getCountText() {
    return mCountText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static LayoutTitleFileListMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTitleFileListMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleFileListMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout is added to root; the cast narrows inflateInternal's
    // generic result to this binding type.
    return (LayoutTitleFileListMultiBinding)ViewDataBinding.<LayoutTitleFileListMultiBinding>inflateInternal(inflater, R.layout.layout_title_file_list_multi, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutTitleFileListMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutTitleFileListMultiBinding)ViewDataBinding.<LayoutTitleFileListMultiBinding>inflateInternal(inflater, R.layout.layout_title_file_list_multi, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout by casting the result of ViewDataBinding's
   * static bind for this layout id.
   */
  public static LayoutTitleFileListMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleFileListMultiBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutTitleFileListMultiBinding)bind(bindingComponent, view, R.layout.layout_title_file_list_multi);
  }
}
