/*
 * Declares the view references and bindable state for the activity_user_vip layout, whose texts,
 * prices, flags, selectors and click listener are held as bindable fields. Views arrive through
 * the protected constructor, so a subclass must resolve them from the layout before calling it.
 * Each bindable value sits in a protected field with an abstract setter for a subclass to
 * implement, while the getters here read that field back. The static inflate and bind methods are
 * the way in: they inflate or attach R.layout.activity_user_vip through ViewDataBinding and return
 * it as this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * Abstract: callers get a concrete subclass from inflate or bind, and that subclass supplies every
 * setter body.
 */
public abstract class ActivityUserVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlipayLogo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final ImageView ivWechatLogo;

  /**
   * The included title layout is a nested binding object rather than a View, so its own views and
   * variables are reached through that object.
   */
  @NonNull
  public final LayoutTitleLevelVipBinding layoutTitle;

  @NonNull
  public final LinearLayout llProtocolContent;

  @NonNull
  public final LinearLayout llVipMonth;

  @NonNull
  public final LinearLayout llVipYear;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlNameContent;

  @NonNull
  public final RelativeLayout rlVipContent;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final ScrollView svParent;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrivilegeDiff;

  @NonNull
  public final TextView tvProductOneOriginPrice;

  @NonNull
  public final TextView tvProductTwoOriginPrice;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvVipDevice;

  @NonNull
  public final TextView tvVipEncode;

  @NonNull
  public final TextView tvVipSpace;

  @NonNull
  public final TextView tvVipSpeed;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final TextView vipTitle;

  /**
   * Each field below is read back unchanged by its getter and nothing in this class writes them,
   * so before a subclass sets one, booleans read false, ints 0 and Strings null.
   */
  @Bindable
  protected boolean mAgreeProtocol;

  /**
   * Int selectors for payment and product; no range is checked here, so whatever int was stored is
   * returned as is.
   */
  @Bindable
  protected int mChoosePay;

  @Bindable
  protected int mChooseProduct;

  @Bindable
  protected String mImageText;

  @Bindable
  protected boolean mIsImageEmpty;

  @Bindable
  protected boolean mIsProductOneHasCount;

  @Bindable
  protected boolean mIsProductTwoHasCount;

  @Bindable
  protected boolean mLoadFinish;

  @Bindable
  protected String mName;

  /**
   * A single listener held for the whole screen; it stays null until setOnClickListener stores
   * one.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mPayBtnText;

  @Bindable
  protected String mPrivilegeDeviceText;

  @Bindable
  protected String mPrivilegeEncodeText;

  @Bindable
  protected String mPrivilegeSpaceText;

  @Bindable
  protected String mPrivilegeSpeedText;

  /**
   * Each product entry has the same five string values (count price, count text, day price,
   * length, origin price), kept in parallel One and Two fields that must each be set separately.
   */
  @Bindable
  protected String mProductOneCountPrice;

  @Bindable
  protected String mProductOneCountText;

  @Bindable
  protected String mProductOneDayPrice;

  @Bindable
  protected String mProductOneLength;

  @Bindable
  protected String mProductOneOriginPrice;

  @Bindable
  protected String mProductTwoCountPrice;

  @Bindable
  protected String mProductTwoCountText;

  @Bindable
  protected String mProductTwoDayPrice;

  @Bindable
  protected String mProductTwoLength;

  @Bindable
  protected String mProductTwoOriginPrice;

  @Bindable
  protected String mVipTime;

  /**
   * The view parameters after _localFieldCount follow the alphabetical order of the fields, so a
   * subclass must pass them in exactly this order; many share the TextView type, so a swapped
   * argument still compiles but lands in the wrong field.
   */
  protected ActivityUserVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlipayLogo, ImageView ivArrow, ImageView ivImage, ImageView ivProtocol,
      ImageView ivWechatLogo, LayoutTitleLevelVipBinding layoutTitle, LinearLayout llProtocolContent,
      LinearLayout llVipMonth, LinearLayout llVipYear, RelativeLayout rlAlipay,
      RelativeLayout rlNameContent, RelativeLayout rlVipContent, RelativeLayout rlWechatPay,
      ScrollView svParent, TextView tvImage, TextView tvName, TextView tvPay,
      TextView tvPrivilegeDiff, TextView tvProductOneOriginPrice, TextView tvProductTwoOriginPrice,
      TextView tvProtocol, TextView tvVipDevice, TextView tvVipEncode, TextView tvVipSpace,
      TextView tvVipSpeed, TextView tvVipTime, View viewMiddle, TextView vipTitle) {
    // _localFieldCount goes to ViewDataBinding, which uses it as the number of locally observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipayLogo = ivAlipayLogo;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.ivProtocol = ivProtocol;
    this.ivWechatLogo = ivWechatLogo;
    this.layoutTitle = layoutTitle;
    // Runs right after layoutTitle is assigned, because it passes that field and links the nested
    // title binding to this one as its container.
    setContainedBinding(this.layoutTitle);
    this.llProtocolContent = llProtocolContent;
    this.llVipMonth = llVipMonth;
    this.llVipYear = llVipYear;
    this.rlAlipay = rlAlipay;
    this.rlNameContent = rlNameContent;
    this.rlVipContent = rlVipContent;
    this.rlWechatPay = rlWechatPay;
    this.svParent = svParent;
    this.tvImage = tvImage;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPrivilegeDiff = tvPrivilegeDiff;
    this.tvProductOneOriginPrice = tvProductOneOriginPrice;
    this.tvProductTwoOriginPrice = tvProductTwoOriginPrice;
    this.tvProtocol = tvProtocol;
    this.tvVipDevice = tvVipDevice;
    this.tvVipEncode = tvVipEncode;
    this.tvVipSpace = tvVipSpace;
    this.tvVipSpeed = tvVipSpeed;
    this.tvVipTime = tvVipTime;
    this.viewMiddle = viewMiddle;
    this.vipTitle = vipTitle;
  }

  /**
   * Setters have no body here; the paired getter reads the protected field directly, so it reports
   * a value only after a subclass setter has stored it.
   */
  public abstract void setAgreeProtocol(boolean agreeProtocol);

  public boolean getAgreeProtocol() {
    return this.mAgreeProtocol;
  }

  public abstract void setChoosePay(int choosePay);

  public int getChoosePay() {
    return this.mChoosePay;
  }

  public abstract void setChooseProduct(int chooseProduct);

  public int getChooseProduct() {
    return this.mChooseProduct;
  }

  public abstract void setImageText(String imageText);

  public String getImageText() {
    return this.mImageText;
  }

  public abstract void setIsImageEmpty(boolean isImageEmpty);

  public boolean getIsImageEmpty() {
    return this.mIsImageEmpty;
  }

  public abstract void setIsProductOneHasCount(boolean isProductOneHasCount);

  public boolean getIsProductOneHasCount() {
    return this.mIsProductOneHasCount;
  }

  public abstract void setIsProductTwoHasCount(boolean isProductTwoHasCount);

  public boolean getIsProductTwoHasCount() {
    return this.mIsProductTwoHasCount;
  }

  public abstract void setLoadFinish(boolean loadFinish);

  public boolean getLoadFinish() {
    return this.mLoadFinish;
  }

  public abstract void setName(String name);

  public String getName() {
    return this.mName;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return this.mOnClickListener;
  }

  public abstract void setPayBtnText(String payBtnText);

  public String getPayBtnText() {
    return this.mPayBtnText;
  }

  public abstract void setPrivilegeDeviceText(String privilegeDeviceText);

  public String getPrivilegeDeviceText() {
    return this.mPrivilegeDeviceText;
  }

  public abstract void setPrivilegeEncodeText(String privilegeEncodeText);

  public String getPrivilegeEncodeText() {
    return this.mPrivilegeEncodeText;
  }

  public abstract void setPrivilegeSpaceText(String privilegeSpaceText);

  public String getPrivilegeSpaceText() {
    return this.mPrivilegeSpaceText;
  }

  public abstract void setPrivilegeSpeedText(String privilegeSpeedText);

  public String getPrivilegeSpeedText() {
    return this.mPrivilegeSpeedText;
  }

  public abstract void setProductOneCountPrice(String productOneCountPrice);

  public String getProductOneCountPrice() {
    return this.mProductOneCountPrice;
  }

  public abstract void setProductOneCountText(String productOneCountText);

  public String getProductOneCountText() {
    return this.mProductOneCountText;
  }

  public abstract void setProductOneDayPrice(String productOneDayPrice);

  public String getProductOneDayPrice() {
    return this.mProductOneDayPrice;
  }

  public abstract void setProductOneLength(String productOneLength);

  public String getProductOneLength() {
    return this.mProductOneLength;
  }

  public abstract void setProductOneOriginPrice(String productOneOriginPrice);

  public String getProductOneOriginPrice() {
    return this.mProductOneOriginPrice;
  }

  public abstract void setProductTwoCountPrice(String productTwoCountPrice);

  public String getProductTwoCountPrice() {
    return this.mProductTwoCountPrice;
  }

  public abstract void setProductTwoCountText(String productTwoCountText);

  public String getProductTwoCountText() {
    return this.mProductTwoCountText;
  }

  public abstract void setProductTwoDayPrice(String productTwoDayPrice);

  public String getProductTwoDayPrice() {
    return this.mProductTwoDayPrice;
  }

  public abstract void setProductTwoLength(String productTwoLength);

  public String getProductTwoLength() {
    return this.mProductTwoLength;
  }

  public abstract void setProductTwoOriginPrice(String productTwoOriginPrice);

  public String getProductTwoOriginPrice() {
    return this.mProductTwoOriginPrice;
  }

  public abstract void setVipTime(String vipTime);

  public String getVipTime() {
    return this.mVipTime;
  }

  /**
   * root may be null; when attachToRoot is false, root only supplies layout params and the
   * inflated tree is not added to it.
   */
  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with R.layout.activity_user_vip; the component
   * argument is passed through and may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserVipBinding>inflateInternal(inflater, R.layout.activity_user_vip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout params from
   * a container.
   */
  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserVipBinding>inflateInternal(inflater, R.layout.activity_user_vip, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_user_vip instead of inflating a new one.
   */
  @NonNull
  public static ActivityUserVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_user_vip, since the binding is looked
    // up by that layout id.
    return (ActivityUserVipBinding)bind(component, view, R.layout.activity_user_vip);
  }
}
