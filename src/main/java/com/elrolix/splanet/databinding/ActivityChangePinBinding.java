/*
 * Holds the change-PIN screen's views as public final fields and declares twelve bindable inputs:
 * eleven boolean flags and one click listener. A subclass must implement every setter, while the
 * getters here just return the stored fields. The static inflate and bind methods create or attach
 * the binding for the activity_change_pin layout, using the default binding component unless one
 * is passed in.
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

public abstract class ActivityChangePinBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the views the subclass maps, so each reference stays fixed
     * for the life of the binding.
     */
    public final EditText etOldPin;
    public final EditText etPin;
    public final EditText etPinConfirm;
    /**
     * A nested binding for the included title layout, not a plain view.
     */
    public final LayoutTitleLevelSecondBinding layoutTitle;
    public final LinearLayout llConfirmPinDel;
    public final LinearLayout llConfirmPinVisibility;
    public final LinearLayout llOldPinDel;
    public final LinearLayout llOldPinVisibility;
    public final LinearLayout llPinDel;
    public final LinearLayout llPinVisibility;
    public final ImageView tvConditionCapital;
    public final ImageView tvConditionCapitalNumber;
    public final ImageView tvConditionChar;
    public final ImageView tvConditionLowerCaseLetter;
    public final TextView tvConfirmPinDel;
    public final TextView tvConfirmPinVisibility;
    public final TextView tvNextStep;
    public final TextView tvOldPinDel;
    public final TextView tvOldPinVisibility;
    public final TextView tvPinDel;
    public final TextView tvPinVisibility;
    @Bindable
    protected boolean mCapital;
    @Bindable
    protected boolean mCharLength;
    @Bindable
    protected boolean mFromLogin;
    @Bindable
    protected boolean mLowerCaseLetter;
    @Bindable
    protected boolean mNumber;
    @Bindable
    protected boolean mOldPinLength;
    @Bindable
    protected boolean mOldPinVisibility;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    @Bindable
    protected boolean mPinConfirmLength;
    @Bindable
    protected boolean mPinConfirmVisibility;
    @Bindable
    protected boolean mPinLength;
    @Bindable
    protected boolean mPinVisibility;

    /**
     * _localFieldCount goes straight to ViewDataBinding and is the number of observed fields the
     * subclass tracks.
     */
    protected ActivityChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etOldPin, EditText etPin, EditText etPinConfirm
        , LayoutTitleLevelSecondBinding layoutTitle, LinearLayout llConfirmPinDel
        , LinearLayout llConfirmPinVisibility, LinearLayout llOldPinDel, LinearLayout llOldPinVisibility
        , LinearLayout llPinDel, LinearLayout llPinVisibility, ImageView tvConditionCapital
        , ImageView tvConditionCapitalNumber, ImageView tvConditionChar
        , ImageView tvConditionLowerCaseLetter, TextView tvConfirmPinDel
        , TextView tvConfirmPinVisibility, TextView tvNextStep, TextView tvOldPinDel
        , TextView tvOldPinVisibility, TextView tvPinDel
        , TextView tvPinVisibility) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOldPin = etOldPin;
        this.etPin = etPin;
        this.etPinConfirm = etPinConfirm;
        this.layoutTitle = layoutTitle;
        // Links the included title binding to this one as its container, so the two act as parent
        // and child.
        setContainedBinding(this.layoutTitle);
        this.llConfirmPinDel = llConfirmPinDel;
        this.llConfirmPinVisibility = llConfirmPinVisibility;
        this.llOldPinDel = llOldPinDel;
        this.llOldPinVisibility = llOldPinVisibility;
        this.llPinDel = llPinDel;
        this.llPinVisibility = llPinVisibility;
        this.tvConditionCapital = tvConditionCapital;
        this.tvConditionCapitalNumber = tvConditionCapitalNumber;
        this.tvConditionChar = tvConditionChar;
        this.tvConditionLowerCaseLetter = tvConditionLowerCaseLetter;
        this.tvConfirmPinDel = tvConfirmPinDel;
        this.tvConfirmPinVisibility = tvConfirmPinVisibility;
        this.tvNextStep = tvNextStep;
        this.tvOldPinDel = tvOldPinDel;
        this.tvOldPinVisibility = tvOldPinVisibility;
        this.tvPinDel = tvPinDel;
        this.tvPinVisibility = tvPinVisibility;
    }

    /**
     * Each getter only reads its field. It returns false, or null for the listener, until the
     * subclass setter has stored a value.
     */
    public abstract void setCapital(boolean Capital);
    public boolean getCapital() {
        return mCapital;
    }

    public abstract void setCharLength(boolean CharLength);
    public boolean getCharLength() {
        return mCharLength;
    }

    public abstract void setFromLogin(boolean FromLogin);
    public boolean getFromLogin() {
        return mFromLogin;
    }

    public abstract void setLowerCaseLetter(boolean LowerCaseLetter);
    public boolean getLowerCaseLetter() {
        return mLowerCaseLetter;
    }

    public abstract void setNumber(boolean Number);
    public boolean getNumber() {
        return mNumber;
    }

    public abstract void setOldPinLength(boolean OldPinLength);
    public boolean getOldPinLength() {
        return mOldPinLength;
    }

    public abstract void setOldPinVisibility(boolean OldPinVisibility);
    public boolean getOldPinVisibility() {
        return mOldPinVisibility;
    }

    /**
     * Accepts null; what a null listener does is left to the subclass.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setPinConfirmLength(boolean PinConfirmLength);
    public boolean getPinConfirmLength() {
        return mPinConfirmLength;
    }

    public abstract void setPinConfirmVisibility(boolean PinConfirmVisibility);
    public boolean getPinConfirmVisibility() {
        return mPinConfirmVisibility;
    }

    public abstract void setPinLength(boolean PinLength);
    public boolean getPinLength() {
        return mPinLength;
    }

    public abstract void setPinVisibility(boolean PinVisibility);
    public boolean getPinVisibility() {
        return mPinVisibility;
    }

    /**
     * Same as calling the deprecated overload with the default component from DataBindingUtil.
     */
    @NonNull
    public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_change_pin under root and attaches it only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_pin, root, attachToRoot, bindingComponent);
    }

    /**
     * For use with no parent: passes a null root and never attaches.
     */
    @NonNull
    public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityChangePinBinding>inflateInternal(inflater, R.layout.activity_change_pin, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityChangePinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePinBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base class result to this type for the activity_change_pin layout.
        return (ActivityChangePinBinding)bind(bindingComponent, view, R.layout.activity_change_pin);
    }
}
