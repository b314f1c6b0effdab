/*
 * Declares the binding for the fragment_login layout. It holds typed, public, final references to
 * the layout's views and six observable variables whose setters are left to a concrete subclass.
 * Plain getters return the stored values. Static factories either inflate the layout or attach to
 * an already inflated view. The factories without a component argument use DataBindingUtil's
 * default component and delegate to the deprecated overloads, which pass the layout id to the base
 * class.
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
 * The variable fields are protected, so a subclass can read them directly when it updates views.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {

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
   * View references are fixed at construction, and the getters and factories never replace them.
   */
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
  public final LinearLayout llAreaCode;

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
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvChangePhone;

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
   * _localFieldCount sizes the base class's table of observed fields. The views arrive already
   * resolved from the inflated tree, and each is stored exactly as passed.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, ImageView ivLoginWx, ImageView ivProtocol, View lineOne,
      View lineTwo, LinearLayout llAreaCode, LinearLayout llCodeContent, LinearLayout llCodeDel,
      LinearLayout llPhoneContent, LinearLayout llPhoneDel, LinearLayout llProtocolContent,
      TextView protocolView, RelativeLayout rlAgreementContent, RelativeLayout rlSwitch,
      TextView tvAgreement, TextView tvAreaCode, TextView tvChangePhone, TextView tvCodeDel,
      TextView tvEmail, TextView tvLoginText, TextView tvNextStep, TextView tvObtainCode,
      TextView tvPhone, TextView tvPhoneDel, View viewLineFour, View viewLineThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLoginWx = ivLoginWx;
    this.ivProtocol = ivProtocol;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.llAreaCode = llAreaCode;
    this.llCodeContent = llCodeContent;
    this.llCodeDel = llCodeDel;
    this.llPhoneContent = llPhoneContent;
    this.llPhoneDel = llPhoneDel;
    this.llProtocolContent = llProtocolContent;
    this.protocolView = protocolView;
    this.rlAgreementContent = rlAgreementContent;
    this.rlSwitch = rlSwitch;
    this.tvAgreement = tvAgreement;
    this.tvAreaCode = tvAreaCode;
    this.tvChangePhone = tvChangePhone;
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

  /**
   * Setters are left to the concrete subclass; the matching getter only reads the protected field.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setWxInstall(boolean wxInstall);

  public boolean getWxInstall() {
    return mWxInstall;
  }

  public abstract void setPhoneLength(boolean phoneLength);

  public boolean getPhoneLength() {
    return mPhoneLength;
  }

  public abstract void setCodeLength(boolean codeLength);

  public boolean getCodeLength() {
    return mCodeLength;
  }

  public abstract void setAreaCode(@Nullable String areaCode);

  @Nullable
  public String getAreaCode() {
    return mAreaCode;
  }

  public abstract void setAgreeProtocol(boolean agreeProtocol);

  public boolean getAgreeProtocol() {
    return mAgreeProtocol;
  }

  /**
   * Inflates fragment_login with DataBindingUtil's default component; attachToRoot decides whether
   * the new view is added to root.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate, and the result is cast to this
    // binding type.
    return (FragmentLoginBinding)ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached, and its root layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLoginBinding)ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_login, again using the default
   * component.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can bind the view for that layout, then casts the
    // result to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
