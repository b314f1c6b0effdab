/*
 * Declares the view handles and bound variables for the activity_change_email layout as an
 * abstract base; a subclass supplies the setters and the binding logic. The static inflate and
 * bind methods give the layout id to ViewDataBinding, which creates the concrete binding, with the
 * component-free overloads using DataBindingUtil's default. The views are fixed at construction,
 * and three protected fields hold the variable values that subclass setters write and the getters
 * return.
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
public abstract class ActivityChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LayoutTitleLevelSecondBinding layoutTitle;

  @NonNull
  public final LinearLayout llCodeDel;

  @NonNull
  public final LinearLayout llPhoneDel;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCodeDel;

  @NonNull
  public final TextView tvObtainCode;

  @NonNull
  public final TextView tvPhoneDel;

  /**
   * The getters return these fields as last stored by the subclass setters.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mPhoneLength;

  @Bindable
  protected boolean mCodeLength;

  /**
   * Views arrive already resolved from the subclass in this fixed order and are stored in final
   * fields.
   */
  protected ActivityChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, LayoutTitleLevelSecondBinding layoutTitle,
      LinearLayout llCodeDel, LinearLayout llPhoneDel, TextView tvBind, TextView tvCodeDel,
      TextView tvObtainCode, TextView tvPhoneDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.layoutTitle = layoutTitle;
    // Marks the included title binding as contained in this one, right after it is assigned.
    setContainedBinding(this.layoutTitle);
    this.llCodeDel = llCodeDel;
    this.llPhoneDel = llPhoneDel;
    this.tvBind = tvBind;
    this.tvCodeDel = tvCodeDel;
    this.tvObtainCode = tvObtainCode;
    this.tvPhoneDel = tvPhoneDel;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setPhoneLength(boolean phoneLength);

  public boolean getPhoneLength() {
    return mPhoneLength;
  }

  public abstract void setCodeLength(boolean codeLength);

  public boolean getCodeLength() {
    return mCodeLength;
  }

  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_change_email through ViewDataBinding, attaching to root only when
   * attachToRoot is true.
   */
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, root, attachToRoot, component);
  }

  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment: the caller must add the returned root view to a hierarchy itself.
   */
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, null, false, component);
  }

  public static ActivityChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an already inflated view; the cast assumes it was inflated from
   * activity_change_email.
   */
  @Deprecated
  public static ActivityChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeEmailBinding)bind(component, view, R.layout.activity_change_email);
  }
}
