/*
 * Declares the views and bindable state for the activity_verify_pin layout: a password EditText,
 * several TextViews and containers, an included second-level title binding, and seven bindable
 * values made up of texts, flags and a click listener. Views come in through the protected
 * constructor. Each bindable value has an abstract setter for a subclass to implement and a getter
 * that returns the protected field directly. inflate and bind create or attach
 * R.layout.activity_verify_pin through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ActivityVerifyPinBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPsw;

  @NonNull
  public final TextView findPin;

  @NonNull
  public final ImageView ivIndicate;

  /**
   * The included title layout is held as a nested binding, so its views are reached through this
   * object.
   */
  @NonNull
  public final LayoutTitleLevelSecondBinding layoutTitle;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPswDel;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvPswDel;

  /**
   * Bindable state: the getters return these fields unchanged, so before a subclass setter writes
   * one, Strings read null and booleans read false.
   */
  @Bindable
  protected String mAccountText;

  @Bindable
  protected String mErrorText;

  @Bindable
  protected boolean mLock;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * mPswLength is a boolean, not a count; what makes it true is up to whoever calls setPswLength.
   */
  @Bindable
  protected boolean mPswLength;

  @Bindable
  protected boolean mSmallPinError;

  @Bindable
  protected String mTip;

  /**
   * The views must be passed in this alphabetical order; several share the TextView or
   * LinearLayout type, so a swapped argument still compiles.
   */
  protected ActivityVerifyPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPsw, TextView findPin, ImageView ivIndicate,
      LayoutTitleLevelSecondBinding layoutTitle, LinearLayout llParent, LinearLayout llPswDel,
      RelativeLayout rlLock, TextView tip, TextView tvPswDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPsw = etPsw;
    this.findPin = findPin;
    this.ivIndicate = ivIndicate;
    this.layoutTitle = layoutTitle;
    // Links the title binding to this one as its container, right after the field is assigned.
    setContainedBinding(this.layoutTitle);
    this.llParent = llParent;
    this.llPswDel = llPswDel;
    this.rlLock = rlLock;
    this.tip = tip;
    this.tvPswDel = tvPswDel;
  }

  public abstract void setAccountText(String accountText);

  public String getAccountText() {
    return this.mAccountText;
  }

  public abstract void setErrorText(String errorText);

  public String getErrorText() {
    return this.mErrorText;
  }

  public abstract void setLock(boolean lock);

  public boolean getLock() {
    return this.mLock;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return this.mOnClickListener;
  }

  public abstract void setPswLength(boolean pswLength);

  public boolean getPswLength() {
    return this.mPswLength;
  }

  public abstract void setSmallPinError(boolean smallPinError);

  public boolean getSmallPinError() {
    return this.mSmallPinError;
  }

  public abstract void setTip(String tip);

  public String getTip() {
    return this.mTip;
  }

  /**
   * root may be null; when attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPinBinding>inflateInternal(inflater, R.layout.activity_verify_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an explicit component, a null root and no attaching.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPinBinding>inflateInternal(inflater, R.layout.activity_verify_pin, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_verify_pin instead of inflating a new one.
   */
  @NonNull
  public static ActivityVerifyPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyPinBinding)bind(component, view, R.layout.activity_verify_pin);
  }
}
