/*
 * Declares the bound views and the bindable state for the layout_title_share_link layout, a title
 * bar with edit, cancel, choose-all and close controls plus a title. The abstract setters are
 * implemented by LayoutTitleShareLinkBindingImpl, which stores each value, marks it dirty and
 * schedules a rebind. The getters return the protected fields those setters write. The static
 * inflate and bind methods produce an instance for layout_title_share_link, either by inflating
 * the layout or by wrapping a view already inflated from it.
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

public abstract class LayoutTitleShareLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final SuperTitleBar superTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvClose;

  /**
   * Read by the implementing binding to choose the text of tvChoose.
   */
  @Bindable
  protected boolean mIsSelect;

  @Bindable
  protected String mTitle;

  /**
   * One listener shared by every clickable control; it receives the clicked view, so it must tell
   * the controls apart by that view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Switches the bar between its edit controls (tvCancel, tvChoose) and its normal controls
   * (ivEdit, tvClose).
   */
  @Bindable
  protected boolean mIsEdit;

  /**
   * Stores view references already located by the caller; the implementation passes zero for
   * _localFieldCount because it observes no fields.
   */
  protected LayoutTitleShareLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, SuperTitleBar superTitle, TextView tvCancel, TextView tvChoose,
      TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.superTitle = superTitle;
    this.tvCancel = tvCancel;
    this.tvChoose = tvChoose;
    this.tvClose = tvClose;
  }

  public abstract void setIsSelect(boolean isSelect);

  public abstract void setTitle(String title);

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public abstract void setIsEdit(boolean isEdit);

  /**
   * Returns the stored value even when the views have not yet been rebound to it.
   */
  public boolean getIsSelect() {
    return mIsSelect;
  }

  public String getTitle() {
    return mTitle;
  }

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public boolean getIsEdit() {
    return mIsEdit;
  }

  @NonNull
  public static LayoutTitleShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleShareLinkBinding>inflateInternal(inflater, R.layout.layout_title_share_link, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout parameters until it is added to a
    // ViewGroup.
    return ViewDataBinding.<LayoutTitleShareLinkBinding>inflateInternal(inflater, R.layout.layout_title_share_link, null, false, component);
  }

  public static LayoutTitleShareLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleShareLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_title_share_link, because the base bind result is cast to
    // this type.
    return (LayoutTitleShareLinkBinding)bind(component, view, R.layout.layout_title_share_link);
  }
}
