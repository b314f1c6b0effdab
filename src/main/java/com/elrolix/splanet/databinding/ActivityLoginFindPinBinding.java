/*
 * Holds typed references to the views of the activity_login_find_pin layout, plus bindable
 * variables that layout expressions can read: click and focus listeners and boolean flags named
 * for PIN rules, lengths and visibility. The static inflate and bind methods get an instance
 * through ViewDataBinding. Because this class is abstract, that instance is a concrete subclass
 * that supplies the abstract setters. Callers push listeners and flags through those setters. The
 * getters only read back the protected fields, which start as null or false. The nested title
 * binding is registered as contained, so it is refreshed together with this one.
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

/**
 * Abstract because every setter for a bindable variable is left to a subclass. The view fields are
 * final and fixed once in the constructor.
 */
public abstract class ActivityLoginFindPinBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPin;

  @NonNull
  public final EditText etPinConfirm;

  @NonNull
  public final ImageView ivImage;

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
  public final TextView tvConditionCapital;

  @NonNull
  public final TextView tvConditionCapitalNumber;

  @NonNull
  public final TextView tvConditionChar;

  @NonNull
  public final TextView tvConditionLowerCaseLetter;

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
   * Protected so a subclass's setters can write them. Each getter below returns its field
   * directly, so a value reads as null or false until a subclass writes it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected View.OnFocusChangeListener mOnFocusChangeListener;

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

  protected ActivityLoginFindPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPin, EditText etPinConfirm, ImageView ivImage, LayoutTitleLevelSecondBinding layoutTitle,
      LinearLayout llConfirmPinDel, LinearLayout llConfirmPinVisibility, LinearLayout llPinDel,
      LinearLayout llPinVisibility, TextView tvConditionCapital, TextView tvConditionCapitalNumber,
      TextView tvConditionChar, TextView tvConditionLowerCaseLetter, TextView tvConfirmPinDel,
      TextView tvConfirmPinVisibility, TextView tvNextStep, TextView tvPinDel,
      TextView tvPinVisibility, TextView tvSetPin) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPin = etPin;
    this.etPinConfirm = etPinConfirm;
    this.ivImage = ivImage;
    this.layoutTitle = layoutTitle;
    // Links the included title binding to this one, so executing this binding's pending bindings
    // also executes the title's. It must come after the assignment above because it reads that
    // field.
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
   * There is no body here. The object returned by inflate or bind provides the implementation.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnFocusChangeListener(
      @Nullable View.OnFocusChangeListener onFocusChangeListener);

  @Nullable
  public View.OnFocusChangeListener getOnFocusChangeListener() {
    return mOnFocusChangeListener;
  }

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

  @NonNull
  public static ActivityLoginFindPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot true the inflated view is
    // added to root; with false, root only supplies layout parameters, and null gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginFindPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the returned binding is tied to activity_login_find_pin. The
    // component is passed through unchanged.
    return ViewDataBinding.<ActivityLoginFindPinBinding>inflateInternal(inflater, R.layout.activity_login_find_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginFindPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null root and attachToRoot false, so the returned root
    // view has no parent and no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginFindPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag here are fixed. Only the component differs from the default
    // path.
    return ViewDataBinding.<ActivityLoginFindPinBinding>inflateInternal(inflater, R.layout.activity_login_find_pin, null, false, component);
  }

  public static ActivityLoginFindPinBinding bind(@NonNull View view) {
    // The view should be the root of an activity_login_find_pin layout, since the lookup is done
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginFindPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the shared ViewDataBinding type, so the result is cast down to this
    // class.
    return (ActivityLoginFindPinBinding)bind(component, view, R.layout.activity_login_find_pin);
  }
}
