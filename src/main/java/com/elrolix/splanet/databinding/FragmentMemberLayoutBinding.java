/*
 * Holds typed handles to five views of the fragment_member_layout layout and six bindable product
 * values, and leaves the setters abstract for the concrete binding. The getters return the stored
 * fields unchanged. The static inflate and bind helpers pass R.layout.fragment_member_layout to
 * ViewDataBinding and cast the result to this type, using DataBindingUtil's default component when
 * none is given.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class FragmentMemberLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconMemberBg;

  @NonNull
  public final LinearLayout levelContent;

  @NonNull
  public final TextView levelDec;

  @NonNull
  public final TextView levelPrice;

  @NonNull
  public final TextView memberLevelName;

  @Bindable
  protected String mProductImage;

  @Bindable
  protected String mPrivilegeTitle;

  @Bindable
  protected String mProductName;

  @Bindable
  protected String mProductTitle;

  /**
   * mProductType is a boxed Integer, so unlike the int placeholder it can be null, and code that
   * unboxes getProductType() must check for that first.
   */
  @Bindable
  protected Integer mProductType;

  /**
   * As a primitive, mPlaceHolderImage reads 0 until its setter runs.
   */
  @Bindable
  protected int mPlaceHolderImage;

  /**
   * The five views are stored exactly as passed, in declaration order.
   */
  protected FragmentMemberLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconMemberBg, LinearLayout levelContent, TextView levelDec,
      TextView levelPrice, TextView memberLevelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMemberBg = iconMemberBg;
    this.levelContent = levelContent;
    this.levelDec = levelDec;
    this.levelPrice = levelPrice;
    this.memberLevelName = memberLevelName;
  }

  public abstract void setProductImage(@Nullable String productImage);

  @Nullable
  public String getProductImage() {
    return mProductImage;
  }

  public abstract void setPrivilegeTitle(@Nullable String privilegeTitle);

  @Nullable
  public String getPrivilegeTitle() {
    return mPrivilegeTitle;
  }

  public abstract void setProductName(@Nullable String productName);

  @Nullable
  public String getProductName() {
    return mProductName;
  }

  public abstract void setProductTitle(@Nullable String productTitle);

  @Nullable
  public String getProductTitle() {
    return mProductTitle;
  }

  public abstract void setProductType(@Nullable Integer productType);

  @Nullable
  public Integer getProductType() {
    return mProductType;
  }

  public abstract void setPlaceHolderImage(int placeHolderImage);

  public int getPlaceHolderImage() {
    return mPlaceHolderImage;
  }

  /**
   * root may be null, in which case attachToRoot has no parent to attach to.
   */
  @NonNull
  public static FragmentMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberLayoutBinding>inflateInternal(inflater, R.layout.fragment_member_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberLayoutBinding>inflateInternal(inflater, R.layout.fragment_member_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component; the view is expected to be the root
   * of fragment_member_layout.
   */
  public static FragmentMemberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberLayoutBinding)bind(component, view, R.layout.fragment_member_layout);
  }
}
