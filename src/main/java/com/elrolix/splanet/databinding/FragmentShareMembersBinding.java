/*
 * Declares the abstract binding for the members layout. It exposes each view that has an id as a
 * public final field, among them the included third-level title binding. It keeps fifteen bindable
 * values, namely strings, booleans, an int and a click listener, in protected fields. Each setter
 * is abstract, so a subclass decides how a change reaches the views, and each getter returns the
 * last stored value. Every static inflate and bind method resolves to the same layout resource,
 * and the overloads without a component argument use DataBindingUtil's default component.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class FragmentShareMembersBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvator;
    @NonNull
    public final View line1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlOwner;
    @NonNull
    public final android.widget.RelativeLayout rlUserInfo;
    @NonNull
    public final LayoutTitleLevelThirdBinding toolbarLayout;
    @NonNull
    public final android.widget.TextView tvMemberHeaderView;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOwnerName;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvQuit;
    @NonNull
    public final android.widget.TextView tvReinvite;
    @NonNull
    public final android.widget.TextView tvText;
    /**
     * The fields are protected so a subclass setter can write them directly before it marks them
     * dirty and requests a rebind.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    @Bindable
    protected java.lang.String mAvatar;
    @Bindable
    protected boolean mIsCirCle;
    @Bindable
    protected boolean mIsImageEmpty;
    @Bindable
    protected java.lang.String mImageText;
    @Bindable
    protected java.lang.String mName;
    @Bindable
    protected java.lang.String mPhone;
    /**
     * mAuthority holds 0 until setAuthority is called, as Java initializes int fields to 0; its
     * meaning depends on the caller.
     */
    @Bindable
    protected int mAuthority;
    /**
     * The four isShow flags are stored separately, so nothing in this class stops more than one of
     * them from being true.
     */
    @Bindable
    protected boolean mIsShowOwner;
    @Bindable
    protected boolean mIsShowAdmin;
    @Bindable
    protected boolean mIsShowEdit;
    @Bindable
    protected boolean mIsShowViewer;
    @Bindable
    protected java.lang.String mBtText;
    @Bindable
    protected boolean mCanReinvite;
    @Bindable
    protected boolean mShowQuitBtn;
    protected FragmentShareMembersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvator
        , View line1
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rlOwner
        , android.widget.RelativeLayout rlUserInfo
        , LayoutTitleLevelThirdBinding toolbarLayout
        , android.widget.TextView tvMemberHeaderView
        , android.widget.TextView tvName
        , android.widget.TextView tvOwnerName
        , android.widget.TextView tvPhone
        , android.widget.TextView tvQuit
        , android.widget.TextView tvReinvite
        , android.widget.TextView tvText
    ) {
        // Each view argument is stored as given. Callers pass typed views taken from the mapped
        // bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvator = ivAvator;
        this.line1 = line1;
        this.recyclerView = recyclerView;
        this.rlOwner = rlOwner;
        this.rlUserInfo = rlUserInfo;
        this.toolbarLayout = toolbarLayout;
        // This call must follow the toolbarLayout assignment, since the final field is still null
        // before it.
        setContainedBinding(this.toolbarLayout);
        this.tvMemberHeaderView = tvMemberHeaderView;
        this.tvName = tvName;
        this.tvOwnerName = tvOwnerName;
        this.tvPhone = tvPhone;
        this.tvQuit = tvQuit;
        this.tvReinvite = tvReinvite;
        this.tvText = tvText;
    }
    /**
     * Each abstract setter below is paired with a getter that only returns the stored field and
     * does not read the views.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setAvatar(@Nullable java.lang.String avatar);
    @Nullable
    public java.lang.String getAvatar() {
        return mAvatar;
    }
    public abstract void setIsCirCle(boolean isCirCle);
    /**
     * Boolean getters return false until their setter is called, as Java initializes boolean
     * fields to false.
     */
    public boolean getIsCirCle() {
        return mIsCirCle;
    }
    public abstract void setIsImageEmpty(boolean isImageEmpty);
    public boolean getIsImageEmpty() {
        return mIsImageEmpty;
    }
    public abstract void setImageText(@Nullable java.lang.String imageText);
    @Nullable
    public java.lang.String getImageText() {
        return mImageText;
    }
    public abstract void setName(@Nullable java.lang.String name);
    @Nullable
    public java.lang.String getName() {
        return mName;
    }
    public abstract void setPhone(@Nullable java.lang.String phone);
    @Nullable
    public java.lang.String getPhone() {
        return mPhone;
    }
    /**
     * Unlike the other values, authority is a primitive int, so it can never be null.
     */
    public abstract void setAuthority(int authority);
    public int getAuthority() {
        return mAuthority;
    }
    public abstract void setIsShowOwner(boolean isShowOwner);
    public boolean getIsShowOwner() {
        return mIsShowOwner;
    }
    public abstract void setIsShowAdmin(boolean isShowAdmin);
    public boolean getIsShowAdmin() {
        return mIsShowAdmin;
    }
    public abstract void setIsShowEdit(boolean isShowEdit);
    public boolean getIsShowEdit() {
        return mIsShowEdit;
    }
    public abstract void setIsShowViewer(boolean isShowViewer);
    public boolean getIsShowViewer() {
        return mIsShowViewer;
    }
    public abstract void setBtText(@Nullable java.lang.String btText);
    @Nullable
    public java.lang.String getBtText() {
        return mBtText;
    }
    public abstract void setCanReinvite(boolean canReinvite);
    public boolean getCanReinvite() {
        return mCanReinvite;
    }
    public abstract void setShowQuitBtn(boolean showQuitBtn);
    public boolean getShowQuitBtn() {
        return mShowQuitBtn;
    }
    @NonNull
    public static FragmentShareMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the view is added to root; when false, root only supplies
        // layout params.
        return ViewDataBinding.<FragmentShareMembersBinding>inflateInternal(inflater, R.layout.fragment_share_members, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShareMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view comes back detached, and the caller is
        // responsible for adding it to a parent.
        return ViewDataBinding.<FragmentShareMembersBinding>inflateInternal(inflater, R.layout.fragment_share_members, null, false, component);
    }
    @NonNull
    public static FragmentShareMembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareMembersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_share_members.
        return (FragmentShareMembersBinding)bind(component, view, R.layout.fragment_share_members);
    }
}
