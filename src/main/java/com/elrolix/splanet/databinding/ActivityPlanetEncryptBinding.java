/*
 * Declares the binding for the activity_planet_encrypt layout: public final references to its
 * views, protected @Bindable fields for seven variables, getters that read those fields, and
 * abstract setters that ActivityPlanetEncryptBindingImpl overrides to mark dirty bits and request
 * a rebind. The static inflate overloads inflate that layout, and bind wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones.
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

public abstract class ActivityPlanetEncryptBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPsw;

  @NonNull
  public final TextView findPin;

  @NonNull
  public final ImageView ivIndicate;

  /**
   * This is the binding of the included title layout, not a View; the constructor registers it
   * with setContainedBinding.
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
   * One listener for the whole screen: the Impl hands it to the title layout and forwards every
   * click on its own clickable views to it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * When true, the Impl disables etPsw and makes rlLock unclickable.
   */
  @Bindable
  protected boolean mLock;

  @Bindable
  protected String mAccountText;

  @Bindable
  protected String mTip;

  /**
   * The Impl shows llPswDel and tvPswDel when this is true and makes them INVISIBLE, not GONE,
   * when false, so their space is kept.
   */
  @Bindable
  protected boolean mPswLength;

  /**
   * Controls only the visibility of the error text view; the text itself comes from mErrorText.
   */
  @Bindable
  protected boolean mSmallPinError;

  @Bindable
  protected String mErrorText;

  /**
   * The views arrive already located by the subclass from its mapBindings array, in this parameter
   * order; _localFieldCount tells ViewDataBinding how many observed slots to allocate.
   */
  protected ActivityPlanetEncryptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPsw, TextView findPin, ImageView ivIndicate,
      LayoutTitleLevelSecondBinding layoutTitle, LinearLayout llParent, LinearLayout llPswDel,
      RelativeLayout rlLock, TextView tip, TextView tvPswDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPsw = etPsw;
    this.findPin = findPin;
    this.ivIndicate = ivIndicate;
    this.layoutTitle = layoutTitle;
    // Links the included binding to this one as its container.
    setContainedBinding(this.layoutTitle);
    this.llParent = llParent;
    this.llPswDel = llPswDel;
    this.rlLock = rlLock;
    this.tip = tip;
    this.tvPswDel = tvPswDel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setLock(boolean lock);

  public boolean getLock() {
    return mLock;
  }

  public abstract void setAccountText(@Nullable String accountText);

  @Nullable
  public String getAccountText() {
    return mAccountText;
  }

  public abstract void setTip(@Nullable String tip);

  @Nullable
  public String getTip() {
    return mTip;
  }

  public abstract void setPswLength(boolean pswLength);

  public boolean getPswLength() {
    return mPswLength;
  }

  public abstract void setSmallPinError(boolean smallPinError);

  public boolean getSmallPinError() {
    return mSmallPinError;
  }

  public abstract void setErrorText(@Nullable String errorText);

  @Nullable
  public String getErrorText() {
    return mErrorText;
  }

  /**
   * attachToRoot follows LayoutInflater: when true and root is non-null, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityPlanetEncryptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the other inflate method instead to pass a valid DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPlanetEncryptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanetEncryptBinding>inflateInternal(inflater, R.layout.activity_planet_encrypt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanetEncryptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the other inflate method instead to pass a valid DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPlanetEncryptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added to
    // any container.
    return ViewDataBinding.<ActivityPlanetEncryptBinding>inflateInternal(inflater, R.layout.activity_planet_encrypt, null, false, component);
  }

  public static ActivityPlanetEncryptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the other bind method instead to pass a valid DataBindingComponent.
   */
  @Deprecated
  public static ActivityPlanetEncryptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_planet_encrypt layout; the result of
    // ViewDataBinding.bind is cast to this type.
    return (ActivityPlanetEncryptBinding)bind(component, view, R.layout.activity_planet_encrypt);
  }
}
