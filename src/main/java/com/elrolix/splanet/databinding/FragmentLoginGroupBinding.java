/*
 * Declares the view fields and the bindable values for the fragment_login_group layout, along with
 * the static factories that inflate or bind it. Getters return the last value stored in the
 * protected fields. The setters are abstract, so a concrete subclass must store each value and
 * update the views. Every inflate and bind overload ends in ViewDataBinding's internal helpers
 * with this layout's resource id, and the shorter overloads supply DataBindingUtil's default
 * component.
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

/**
 * Every view field is final and marked non-null, and each is assigned once in the constructor from
 * the views found in the layout.
 */
public abstract class FragmentLoginGroupBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLoginWx;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final LinearLayout llCodeContent;

  @NonNull
  public final LinearLayout llCodeDel;

  @NonNull
  public final LinearLayout llPhoneContent;

  @NonNull
  public final LinearLayout llPhoneDel;

  @NonNull
  public final LinearLayout llProtocolContent;

  @NonNull
  public final TextView protocolView;

  @NonNull
  public final RelativeLayout rlAgreementContent;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCodeDel;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvObtainCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneDel;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineThree;

  /**
   * These values are protected so that a subclass setter can write them directly before it
   * requests a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mWxInstall;

  @Bindable
  protected boolean mPhoneLength;

  @Bindable
  protected boolean mCodeLength;

  @Bindable
  protected String mAreaCode;

  @Bindable
  protected boolean mAgreeProtocol;

  /**
   * _localFieldCount is the number of observable values the binding watches. Each view argument is
   * stored as passed, so callers must supply them in exactly this order.
   */
  protected FragmentLoginGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, ImageView ivLoginWx, ImageView ivProtocol, View lineOne,
      View lineTwo, LinearLayout llCodeContent, LinearLayout llCodeDel, LinearLayout llPhoneContent,
      LinearLayout llPhoneDel, LinearLayout llProtocolContent, TextView protocolView,
      RelativeLayout rlAgreementContent, RelativeLayout rlSwitch, TextView tvAgreement,
      TextView tvCodeDel, TextView tvEmail, TextView tvLoginText, TextView tvNextStep,
      TextView tvObtainCode, TextView tvPhone, TextView tvPhoneDel, View viewLineFour,
      View viewLineThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLoginWx = ivLoginWx;
    this.ivProtocol = ivProtocol;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.llCodeContent = llCodeContent;
    this.llCodeDel = llCodeDel;
    this.llPhoneContent = llPhoneContent;
    this.llPhoneDel = llPhoneDel;
    this.llProtocolContent = llProtocolContent;
    this.protocolView = protocolView;
    this.rlAgreementContent = rlAgreementContent;
    this.rlSwitch = rlSwitch;
    this.tvAgreement = tvAgreement;
    this.tvCodeDel = tvCodeDel;
    this.tvEmail = tvEmail;
    this.tvLoginText = tvLoginText;
    this.tvNextStep = tvNextStep;
    this.tvObtainCode = tvObtainCode;
    this.tvPhone = tvPhone;
    this.tvPhoneDel = tvPhoneDel;
    this.viewLineFour = viewLineFour;
    this.viewLineThree = viewLineThree;
  }

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract: a subclass must record the new value and schedule a rebind before any view changes.
   */
  public abstract void setOnClickListener(View.OnClickListener OnClickListener);

  public boolean getWxInstall() {
    return mWxInstall;
  }

  public abstract void setWxInstall(boolean WxInstall);

  public boolean getPhoneLength() {
    return mPhoneLength;
  }

  public abstract void setPhoneLength(boolean PhoneLength);

  public boolean getCodeLength() {
    return mCodeLength;
  }

  public abstract void setCodeLength(boolean CodeLength);

  public String getAreaCode() {
    return mAreaCode;
  }

  public abstract void setAreaCode(String AreaCode);

  public boolean getAgreeProtocol() {
    return mAgreeProtocol;
  }

  public abstract void setAgreeProtocol(boolean AgreeProtocol);

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentLoginGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass its own binding component in place of the default
    // one.
    return ViewDataBinding.<FragmentLoginGroupBinding>inflateInternal(inflater, R.layout.fragment_login_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentLoginGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginGroupBinding>inflateInternal(inflater, R.layout.fragment_login_group, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from fragment_login_group, using the default
   * component.
   */
  public static FragmentLoginGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is a FragmentLoginGroupBinding.
    return (FragmentLoginGroupBinding)bind(component, view, R.layout.fragment_login_group);
  }
}
