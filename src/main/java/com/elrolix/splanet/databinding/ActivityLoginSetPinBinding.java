/*
 * Defines an abstract data-binding class for the set-PIN layout. It holds final references to the
 * layout's views, plus a nested binding for the included title layout. It also holds bindable
 * state: two listeners, four password-rule flags, two length flags and two visibility flags. Each
 * setter is abstract and left to a subclass, while each getter only returns the matching field.
 * Static inflate and bind methods create the binding from R.layout.activity_login_set_pin or
 * attach it to an existing view, and each overload without a component passes DataBindingUtil's
 * default component.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ActivityLoginSetPinBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPin;

  @NonNull
  public final EditText etPinConfirm;

  @NonNull
  public final ImageView ivImage;

  /**
   * Binding of an included layout rather than a plain view; the constructor registers it as a
   * contained binding of this one.
   */
  @NonNull
  public final LayoutTitleLevelSecondBinding layoutTitle;

  @NonNull
  public final LinearLayout llConfirmPinDel;

  @NonNull
  public final LinearLayout llConfirmPinVisibility;

  @NonNull
  public final LinearLayout llPinDel;

  @NonNull
  public final LinearLayout llPinVisibility;

  @NonNull
  public final ImageView tvConditionCapital;

  @NonNull
  public final ImageView tvConditionCapitalNumber;

  @NonNull
  public final ImageView tvConditionChar;

  @NonNull
  public final ImageView tvConditionLowerCaseLetter;

  @NonNull
  public final TextView tvConfirmPinDel;

  @NonNull
  public final TextView tvConfirmPinVisibility;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPinDel;

  @NonNull
  public final TextView tvPinVisibility;

  @NonNull
  public final TextView tvSetPin;

  /**
   * Bindable state fields are protected so a subclass setter can store into them; the getters
   * below read them back unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected View.OnFocusChangeListener mOnFocusChangeListener;

  /**
   * Until their setters run, the boolean flags hold the Java default false, so every boolean
   * getter returns false on a fresh binding.
   */
  @Bindable
  protected boolean mCapital;

  @Bindable
  protected boolean mLowerCaseLetter;

  @Bindable
  protected boolean mNumber;

  @Bindable
  protected boolean mCharLength;

  @Bindable
  protected boolean mPinLength;

  @Bindable
  protected boolean mPinConfirmLength;

  @Bindable
  protected boolean mPinVisibility;

  @Bindable
  protected boolean mPinConfirmVisibility;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the remaining arguments are stored
   * one-to-one in the matching final fields.
   */
  protected ActivityLoginSetPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPin, EditText etPinConfirm, ImageView ivImage,
      LayoutTitleLevelSecondBinding layoutTitle, LinearLayout llConfirmPinDel,
      LinearLayout llConfirmPinVisibility, LinearLayout llPinDel, LinearLayout llPinVisibility,
      ImageView tvConditionCapital, ImageView tvConditionCapitalNumber,
      ImageView tvConditionChar, ImageView tvConditionLowerCaseLetter,
      TextView tvConfirmPinDel, TextView tvConfirmPinVisibility, TextView tvNextStep,
      TextView tvPinDel, TextView tvPinVisibility, TextView tvSetPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPin = etPin;
    this.etPinConfirm = etPinConfirm;
    this.ivImage = ivImage;
    this.layoutTitle = layoutTitle;
    // Runs after layoutTitle is assigned because it receives that field's value; it makes this
    // binding the container of the included binding.
    setContainedBinding(this.layoutTitle);
    this.llConfirmPinDel = llConfirmPinDel;
    this.llConfirmPinVisibility = llConfirmPinVisibility;
    this.llPinDel = llPinDel;
    this.llPinVisibility = llPinVisibility;
    this.tvConditionCapital = tvConditionCapital;
    this.tvConditionCapitalNumber = tvConditionCapitalNumber;
    this.tvConditionChar = tvConditionChar;
    this.tvConditionLowerCaseLetter = tvConditionLowerCaseLetter;
    this.tvConfirmPinDel = tvConfirmPinDel;
    this.tvConfirmPinVisibility = tvConfirmPinVisibility;
    this.tvNextStep = tvNextStep;
    this.tvPinDel = tvPinDel;
    this.tvPinVisibility = tvPinVisibility;
    this.tvSetPin = tvSetPin;
  }

  /**
   * Only declared here, so whatever a setter does beyond storing the value is defined in the
   * subclass; getOnClickListener returns null until a listener is set.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnFocusChangeListener(@Nullable View.OnFocusChangeListener onFocusChangeListener);

  @Nullable
  public View.OnFocusChangeListener getOnFocusChangeListener() {
    return mOnFocusChangeListener;
  }

  /**
   * Each flag has a matching abstract setter and a plain getter, and the same pattern repeats for
   * all eight flags down to setPinConfirmVisibility.
   */
  public abstract void setCapital(boolean capital);

  public boolean getCapital() {
    return mCapital;
  }

  public abstract void setLowerCaseLetter(boolean lowerCaseLetter);

  public boolean getLowerCaseLetter() {
    return mLowerCaseLetter;
  }

  public abstract void setNumber(boolean number);

  public boolean getNumber() {
    return mNumber;
  }

  public abstract void setCharLength(boolean charLength);

  public boolean getCharLength() {
    return mCharLength;
  }

  public abstract void setPinLength(boolean pinLength);

  public boolean getPinLength() {
    return mPinLength;
  }

  public abstract void setPinConfirmLength(boolean pinConfirmLength);

  public boolean getPinConfirmLength() {
    return mPinConfirmLength;
  }

  public abstract void setPinVisibility(boolean pinVisibility);

  public boolean getPinVisibility() {
    return mPinVisibility;
  }

  public abstract void setPinConfirmVisibility(boolean pinConfirmVisibility);

  public boolean getPinConfirmVisibility() {
    return mPinConfirmVisibility;
  }

  /**
   * Same as the four-argument overload with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  public static ActivityLoginSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login_set_pin through ViewDataBinding.inflateInternal; with attachToRoot
    // true the new view is added to root, and with false root only supplies layout parameters.
    return ViewDataBinding.<ActivityLoginSetPinBinding>inflateInternal(inflater, R.layout.activity_login_set_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginSetPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view has no parent and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityLoginSetPinBinding>inflateInternal(inflater, R.layout.activity_login_set_pin, null, false, component);
  }

  @NonNull
  public static ActivityLoginSetPinBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginSetPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id and casts the result, so the view
    // must have been inflated from activity_login_set_pin.
    return (ActivityLoginSetPinBinding)bind(component, view, R.layout.activity_login_set_pin);
  }
}
