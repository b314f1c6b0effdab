/*
 * Declares the typed view handles and bound variables for the activity_bind_phone layout, as the
 * abstract base that its generated implementation extends. The static inflate and bind methods
 * hand the layout id to ViewDataBinding, which builds the concrete binding and returns it cast to
 * this type; the overloads without a component pass DataBindingUtil's default. The views are fixed
 * at construction, while the five protected fields hold variable values that the subclass setters
 * write and the getters here read.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

@SuppressWarnings("unused")
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LayoutTitleLevelSecondBinding layoutTitle;

  @NonNull
  public final LinearLayout llAreaCode;

  @NonNull
  public final LinearLayout llCodeDel;

  @NonNull
  public final LinearLayout llPhoneDel;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvCodeDel;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvObtainCode;

  @NonNull
  public final TextView tvPhoneDel;

  /**
   * Variable state is kept here but written only by the subclass setters; the getters below return
   * these fields exactly as last stored.
   */
  @Bindable
  protected String mAreaCode;

  @Bindable
  protected boolean mCodeLength;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mPhoneLength;

  @Bindable
  protected boolean mWxInstall;

  /**
   * Receives views already resolved by the subclass, in this fixed parameter order, and stores
   * each in a final field.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, LayoutTitleLevelSecondBinding layoutTitle,
      LinearLayout llAreaCode, LinearLayout llCodeDel, LinearLayout llPhoneDel, TextView tvAreaCode,
      TextView tvCodeDel, TextView tvNextStep, TextView tvObtainCode, TextView tvPhoneDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.layoutTitle = layoutTitle;
    // Marks the included title binding as contained in this one, right after it is assigned.
    setContainedBinding(this.layoutTitle);
    this.llAreaCode = llAreaCode;
    this.llCodeDel = llCodeDel;
    this.llPhoneDel = llPhoneDel;
    this.tvAreaCode = tvAreaCode;
    this.tvCodeDel = tvCodeDel;
    this.tvNextStep = tvNextStep;
    this.tvObtainCode = tvObtainCode;
    this.tvPhoneDel = tvPhoneDel;
  }

  public abstract void setPhoneLength(boolean phoneLength);

  public abstract void setAreaCode(String areaCode);

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public abstract void setCodeLength(boolean codeLength);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setWxInstall(boolean wxInstall);

  public boolean getWxInstall() {
    return mWxInstall;
  }

  public boolean getPhoneLength() {
    return mPhoneLength;
  }

  public boolean getCodeLength() {
    return mCodeLength;
  }

  public String getAreaCode() {
    return mAreaCode;
  }

  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_bind_phone through ViewDataBinding, attaching the result to root
   * only when attachToRoot is true.
   */
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an already inflated view; the cast assumes the view was inflated from
   * activity_bind_phone.
   */
  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
