/*
 * Declares the link-settings screen's binding. It holds references to the password field, four
 * SwitchButtons and their title labels, the expiry row and an included title layout, plus eight
 * bindable variables: mExpiredTime, mPassword, mPasswordVisibility, mHasExpireTime, mHasPassword,
 * mIsDownload, mIsOnlyOne and a click listener. Subclasses implement the abstract setters, and the
 * getters only read the protected fields back. Static inflate and bind methods create the binding
 * for fragment_link_settings or attach it to an existing view.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.suke.widget.SwitchButton;

public abstract class FragmentLinkSettingsBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPassword;
    /**
     * A nested binding for an included layout rather than a plain view; its own views and
     * variables are reached through this object.
     */
    @NonNull
    public final LayoutTitleLevelThirdBinding layoutTitle;
    @NonNull
    public final RelativeLayout llPasswordVisibility;
    @NonNull
    public final RelativeLayout rlExpireTime;
    @NonNull
    public final SwitchButton swDownload;
    @NonNull
    public final SwitchButton swOnlyOne;
    @NonNull
    public final SwitchButton swPassword;
    @NonNull
    public final SwitchButton swTime;
    @NonNull
    public final TextView tvArrow;
    @NonNull
    public final TextView tvDownloadTitle;
    @NonNull
    public final TextView tvExpireTime;
    @NonNull
    public final TextView tvOnlyOneTitle;
    @NonNull
    public final TextView tvPasswordTitle;
    @NonNull
    public final TextView tvTimeTitle;
    @Bindable
    protected String mExpiredTime;
    @Bindable
    protected boolean mHasExpireTime;
    @Bindable
    protected boolean mHasPassword;
    @Bindable
    protected boolean mIsDownload;
    @Bindable
    protected boolean mIsOnlyOne;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected String mPassword;
    @Bindable
    protected boolean mPasswordVisibility;
    protected FragmentLinkSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etPassword, LayoutTitleLevelThirdBinding layoutTitle, RelativeLayout llPasswordVisibility
        , RelativeLayout rlExpireTime, SwitchButton swDownload, SwitchButton swOnlyOne
        , SwitchButton swPassword, SwitchButton swTime, TextView tvArrow, TextView tvDownloadTitle
        , TextView tvExpireTime, TextView tvOnlyOneTitle, TextView tvPasswordTitle
        , TextView tvTimeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.layoutTitle = layoutTitle;
        // Registers layoutTitle as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.layoutTitle);
        this.llPasswordVisibility = llPasswordVisibility;
        this.rlExpireTime = rlExpireTime;
        this.swDownload = swDownload;
        this.swOnlyOne = swOnlyOne;
        this.swPassword = swPassword;
        this.swTime = swTime;
        this.tvArrow = tvArrow;
        this.tvDownloadTitle = tvDownloadTitle;
        this.tvExpireTime = tvExpireTime;
        this.tvOnlyOneTitle = tvOnlyOneTitle;
        this.tvPasswordTitle = tvPasswordTitle;
        this.tvTimeTitle = tvTimeTitle;
    }
    /**
     * The abstract setters leave storing, dirty marking and rebinding to the subclass; nothing
     * here checks the strings.
     */
    public abstract void setExpiredTime(@Nullable String expiredTime);
    @Nullable
    public String getExpiredTime() {
        return mExpiredTime;
    }
    public abstract void setHasExpireTime(boolean hasExpireTime);
    public boolean getHasExpireTime() {
        return mHasExpireTime;
    }
    public abstract void setHasPassword(boolean hasPassword);
    public boolean getHasPassword() {
        return mHasPassword;
    }
    public abstract void setIsDownload(boolean isDownload);
    public boolean getIsDownload() {
        return mIsDownload;
    }
    public abstract void setIsOnlyOne(boolean isOnlyOne);
    public boolean getIsOnlyOne() {
        return mIsOnlyOne;
    }
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setPassword(@Nullable String password);
    @Nullable
    public String getPassword() {
        return mPassword;
    }
    public abstract void setPasswordVisibility(boolean isVisibility);
    public boolean getPasswordVisibility() {
        return mPasswordVisibility;
    }
    @NonNull
    public static FragmentLinkSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_link_settings, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentLinkSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_link_settings and returns the binding created for it;
        // when attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentLinkSettingsBinding>inflateInternal(inflater, R.layout.fragment_link_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLinkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_link_settings, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentLinkSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root gets no layout parameters from a container, and the caller must
        // add it to the hierarchy.
        return ViewDataBinding.<FragmentLinkSettingsBinding>inflateInternal(inflater, R.layout.fragment_link_settings, null, false, component);
    }
    public static FragmentLinkSettingsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentLinkSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_link_settings.
        return (FragmentLinkSettingsBinding)bind(component, view, R.layout.fragment_link_settings);
    }
}
