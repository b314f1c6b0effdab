/*
 * Declares the views and four bindable variables of the phone-change screen layout, leaving each
 * setter abstract for an implementing class while the getters return the stored fields directly.
 * Static inflate and bind methods create a binding for that layout or attach one to an inflated
 * view, using the default binding component unless one is passed. The included title layout is
 * registered as a contained binding of this one.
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

public abstract class ActivityWithoutLoginChangePhoneBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected View.OnClickListener mOnClickListener;
    /**
     * Despite their names, mPhoneLength and mCodeLength are booleans; their values come only from
     * the setters below.
     */
    @Bindable
    protected boolean mPhoneLength;
    @Bindable
    protected boolean mCodeLength;
    @Bindable
    protected String mAreaCode;

    /**
     * The count goes to the base class as its number of observed fields, and the views must arrive
     * in exactly this parameter order.
     */
    protected ActivityWithoutLoginChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode
        , EditText etPhone
        , LayoutTitleLevelSecondBinding layoutTitle
        , LinearLayout llAreaCode
        , LinearLayout llCodeDel
        , LinearLayout llPhoneDel
        , TextView tvAreaCode
        , TextView tvBind
        , TextView tvCodeDel
        , TextView tvObtainCode
        , TextView tvPhoneDel
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.layoutTitle = layoutTitle;
        // Registers the title binding as contained in this one, so the library treats it as a
        // child of this binding rather than a standalone one.
        setContainedBinding(this.layoutTitle);
        this.llAreaCode = llAreaCode;
        this.llCodeDel = llCodeDel;
        this.llPhoneDel = llPhoneDel;
        this.tvAreaCode = tvAreaCode;
        this.tvBind = tvBind;
        this.tvCodeDel = tvCodeDel;
        this.tvObtainCode = tvObtainCode;
        this.tvPhoneDel = tvPhoneDel;
        this.tvTitle = tvTitle;
    }
    /**
     * Each setter is left to a subclass; each getter returns whatever the subclass last stored in
     * the protected field, or the default (null or false) before any set.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setPhoneLength(boolean PhoneLength);
    public boolean getPhoneLength() {
        return mPhoneLength;
    }
    public abstract void setCodeLength(boolean CodeLength);
    public boolean getCodeLength() {
        return mCodeLength;
    }
    public abstract void setAreaCode(@Nullable String AreaCode);
    @Nullable
    public String getAreaCode() {
        return mAreaCode;
    }
    @NonNull
    public final com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding layoutTitle;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.LinearLayout llAreaCode;
    @NonNull
    public final android.widget.LinearLayout llCodeDel;
    @NonNull
    public final android.widget.LinearLayout llPhoneDel;
    @NonNull
    public final android.widget.TextView tvAreaCode;
    @NonNull
    public final android.widget.TextView tvBind;
    @NonNull
    public final android.widget.TextView tvCodeDel;
    @NonNull
    public final android.widget.TextView tvObtainCode;
    @NonNull
    public final android.widget.TextView tvPhoneDel;
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public static ActivityWithoutLoginChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithoutLoginChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_without_login_change_phone and casts the binding created for it to
        // this type.
        return (ActivityWithoutLoginChangePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_without_login_change_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithoutLoginChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so parent layout parameters are not applied to
        // the new root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithoutLoginChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityWithoutLoginChangePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_without_login_change_phone, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWithoutLoginChangePhoneBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithoutLoginChangePhoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for this view and layout, then casts it to this type.
        return (ActivityWithoutLoginChangePhoneBinding)bind(bindingComponent, view, R.layout.activity_without_login_change_phone);
    }
}
