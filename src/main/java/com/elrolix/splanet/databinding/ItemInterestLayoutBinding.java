/*
 * Declares the typed binding for the item_interest_layout layout. It exposes no view fields, only
 * three bindable values: a content string, a nullable Boolean for the buy button and a click
 * listener. The setters are abstract and the getters return the stored values. Instances come from
 * the inflate overloads, which build the layout, or from bind, which wraps an existing view.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ItemInterestLayoutBinding extends ViewDataBinding {
  @Bindable
  protected String mContentStr;

  /**
   * Boxed, so it can be null; the binding's visibility logic treats null the same as false.
   */
  @Bindable
  protected Boolean mIsShowBuyBt;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemInterestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContentStr(String contentStr);

  public String getContentStr() {
    return mContentStr;
  }

  public abstract void setIsShowBuyBt(Boolean isShowBuyBt);

  public Boolean getIsShowBuyBt() {
    return mIsShowBuyBt;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemInterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterestLayoutBinding>inflateInternal(inflater, R.layout.item_interest_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  @Deprecated
  public static ItemInterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInterestLayoutBinding>inflateInternal(inflater, R.layout.item_interest_layout, null, false, component);
  }

  /**
   * Wraps an existing item_interest_layout view using the default component.
   */
  public static ItemInterestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInterestLayoutBinding)bind(component, view, R.layout.item_interest_layout);
  }
}
