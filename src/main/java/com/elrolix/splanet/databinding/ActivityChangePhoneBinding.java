package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Base binding for the change-phone layout. It exposes the phone and code edit texts, a delete
 * control for each, the area-code row, the obtain-code and bind buttons and the included title.
 * Four variables are left for subclasses to bind: the click listener, two length flags and the
 * area code.
 */
public abstract class ActivityChangePhoneBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.EditText etCode;
    public final android.widget.EditText etPhone;
    public final com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding layoutTitle;
    public final android.widget.LinearLayout llAreaCode;
    public final android.widget.LinearLayout llCodeDel;
    public final android.widget.LinearLayout llPhoneDel;
    public final android.widget.TextView tvAreaCode;
    public final android.widget.TextView tvBind;
    public final android.widget.TextView tvCodeDel;
    public final android.widget.TextView tvObtainCode;
    public final android.widget.TextView tvPhoneDel;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * The getters return the last value set. The flags read false and the area code reads null
     * until a setter runs.
     */
    @Bindable
    protected boolean mPhoneLength;
    @Bindable
    protected boolean mCodeLength;
    @Bindable
    protected String mAreaCode;

    // getters
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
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
    /**
     * Parameter order must match the order in which a subclass passes its mapped views. The two
     * EditTexts, three LinearLayouts and four TextViews share types within each group, so a swap
     * inside a group still compiles.
     */
    protected ActivityChangePhoneBinding(
        Object bindingComponent
        , View root
        , int localFieldCount
        , android.widget.EditText etCode
        , android.widget.EditText etPhone
        , com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding layoutTitle
        , android.widget.LinearLayout llAreaCode
        , android.widget.LinearLayout llCodeDel
        , android.widget.LinearLayout llPhoneDel
        , android.widget.TextView tvAreaCode
        , android.widget.TextView tvBind
        , android.widget.TextView tvCodeDel
        , android.widget.TextView tvObtainCode
        , android.widget.TextView tvPhoneDel

        ) {
        super(bindingComponent, root, localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.layoutTitle = layoutTitle;
        // Links the included title to this binding so that rebind requests from the title are
        // handled through this one.
        setContainedBinding(this.layoutTitle);
        this.llAreaCode = llAreaCode;
        this.llCodeDel = llCodeDel;
        this.llPhoneDel = llPhoneDel;
        this.tvAreaCode = tvAreaCode;
        this.tvBind = tvBind;
        this.tvCodeDel = tvCodeDel;
        this.tvObtainCode = tvObtainCode;
        this.tvPhoneDel = tvPhoneDel;
    }
    /**
     * Inflates the view included in the component.
     * This <code>inflate</code> method uses the default {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The LayoutInflater object
     * @param root      The view group to attach to
     * @param attachToRoot  True to attach, False otherwise
     * @return The binding.
     */
    public static com.elrolix.splanet.databinding.ActivityChangePhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view included in the component.
     *
     * @param inflater The LayoutInflater object
     * @param root      The view group to attach to
     * @param attachToRoot  True to attach, False otherwise
     * @return The binding.
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    public static com.elrolix.splanet.databinding.ActivityChangePhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while activity_change_phone produces a binding of this class.
        return (com.elrolix.splanet.databinding.ActivityChangePhoneBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elrolix.splanet.R.layout.activity_change_phone, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates a view included in the component.
     * This <code>inflate</code> method uses the default {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The LayoutInflater object
     * @return The binding.
     */
    public static com.elrolix.splanet.databinding.ActivityChangePhoneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a view included in the component.
     *
     * @param inflater The LayoutInflater object
     * @return The binding.
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    public static com.elrolix.splanet.databinding.ActivityChangePhoneBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the root view is not attached and gets no layout params from a
        // parent.
        return (com.elrolix.splanet.databinding.ActivityChangePhoneBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elrolix.splanet.R.layout.activity_change_phone, null, false, bindingComponent);
    }
    /**
     * Binds the given root view.
     * This <code>bind</code> method uses the default {@link androidx.databinding.DataBindingComponent}.
     *
     * @param view The view.
     * @return The binding.
     */
    public static com.elrolix.splanet.databinding.ActivityChangePhoneBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view.
     * @param view The view.
     * @return The binding.
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static com.elrolix.splanet.databinding.ActivityChangePhoneBinding bind(android.view.View view, Object bindingComponent) {
        // The view must already be inflated from activity_change_phone, because the layout ID
        // decides which binding is built.
        return (com.elrolix.splanet.databinding.ActivityChangePhoneBinding)bind(bindingComponent, view, com.elrolix.splanet.R.layout.activity_change_phone);
    }
    // setters
    public abstract void setOnClickListener(android.view.View.OnClickListener onClickListener);
    public abstract void setPhoneLength(boolean phoneLength);
    public abstract void setCodeLength(boolean codeLength);
    public abstract void setAreaCode(String areaCode);
}
