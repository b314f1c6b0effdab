/*
 * Gives typed access to the views of layout_title_level_send_black: a back image, a SuperTitleBar
 * and an action text view. It also holds seven bindable values for title, click listener, action
 * and left visibility, right text and image, and send enablement. Callers push values through the
 * abstract setters, which a subclass implements, and read them back through getters that return
 * the stored fields unchanged. Instances come from inflating that layout or from binding to a view
 * already built from it.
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

public abstract class LayoutTitleLevelSendBlackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SuperTitleBar superTitle;

  @NonNull
  public final TextView tvAction;

  /**
   * Only subclass setters write these fields. Strings start null, the int 0 and the booleans
   * false.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mShowAction;

  @Bindable
  protected boolean mIsShowLeft;

  @Bindable
  protected String mRightText;

  @Bindable
  protected int mRightImage;

  @Bindable
  protected boolean mSendEnable;

  /**
   * Stores the views the subclass located, passing the binding component, root and local field
   * count on to ViewDataBinding.
   */
  protected LayoutTitleLevelSendBlackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SuperTitleBar superTitle, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.superTitle = superTitle;
    this.tvAction = tvAction;
  }

  public abstract void setTitle(String title);

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public abstract void setShowAction(boolean showAction);

  public abstract void setIsShowLeft(boolean isShowLeft);

  public abstract void setRightText(String rightText);

  public abstract void setRightImage(int rightImage);

  public abstract void setSendEnable(boolean sendEnable);

  /**
   * Reads the stored value directly, so it can be newer than what the views show until the
   * scheduled rebind runs.
   */
  public String getTitle() {
    return this.mTitle;
  }

  public View.OnClickListener getOnClickListener() {
    return this.mOnClickListener;
  }

  public boolean getShowAction() {
    return this.mShowAction;
  }

  public boolean getIsShowLeft() {
    return this.mIsShowLeft;
  }

  public String getRightText() {
    return this.mRightText;
  }

  public int getRightImage() {
    return this.mRightImage;
  }

  public boolean getSendEnable() {
    return this.mSendEnable;
  }

  /**
   * Inflates layout_title_level_send_black with the default binding component. With attachToRoot
   * false, the root only supplies layout params.
   */
  @NonNull
  public static LayoutTitleLevelSendBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component, forwarded to inflateInternal along with the layout
   * id.
   */
  @Deprecated
  @NonNull
  public static LayoutTitleLevelSendBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleLevelSendBlackBinding>inflateInternal(inflater, R.layout.layout_title_level_send_black, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so neither parent layout params nor attachment apply.
   */
  @NonNull
  public static LayoutTitleLevelSendBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleLevelSendBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleLevelSendBlackBinding>inflateInternal(inflater, R.layout.layout_title_level_send_black, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of layout_title_level_send_black, using
   * the default component.
   */
  @NonNull
  public static LayoutTitleLevelSendBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleLevelSendBlackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTitleLevelSendBlackBinding)bind(component, view, R.layout.layout_title_level_send_black);
  }
}
