/*
 * Declares the typed binding for the item_share_member_layout layout. It has five views as final
 * fields (avatar image, authority, header and name text, and a container) and nine bindable
 * variables: a click listener, a ShareMemberInfoData, four strings and three booleans. Every
 * setter is abstract and left to the concrete subclass, while the getters only return the backing
 * fields. The static inflate and bind overloads route through the default component to
 * inflateInternal or bind with R.layout.item_share_member_layout.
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
import com.elrolix.splanet.planet_model.ShareMemberInfoData;

public abstract class ItemShareMemberLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAvator;
    @NonNull
    public final android.widget.TextView memberAuthorityView;
    @NonNull
    public final android.widget.TextView memberHeaderView;
    @NonNull
    public final android.widget.TextView memberNameView;
    @NonNull
    public final android.widget.RelativeLayout rlItem;
    // variables
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected ShareMemberInfoData mData;
    @Bindable
    protected String mName;
    @Bindable
    protected String mImageName;
    @Bindable
    protected String mAuthority;
    /**
     * The three boolean variables default to false, so a flag that was never set reads false
     * rather than null.
     */
    @Bindable
    protected boolean mIsSuccess;
    @Bindable
    protected String mAvatar;
    @Bindable
    protected boolean mIsCirCle;
    @Bindable
    protected boolean mIsImageEmpty;

    /**
     * Views are assigned in parameter order, so the subclass must pass its mapped views in this
     * same order.
     */
    protected ItemShareMemberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivAvator
        , android.widget.TextView memberAuthorityView
        , android.widget.TextView memberHeaderView
        , android.widget.TextView memberNameView
        , android.widget.RelativeLayout rlItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvator = ivAvator;
        this.memberAuthorityView = memberAuthorityView;
        this.memberHeaderView = memberHeaderView;
        this.memberNameView = memberNameView;
        this.rlItem = rlItem;
    }
    /**
     * Each setter is abstract so the implementing class decides how a change is stored and applied
     * to the views.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    public abstract void setData(@Nullable ShareMemberInfoData Data);
    public abstract void setName(@Nullable String Name);
    public abstract void setImageName(@Nullable String ImageName);
    public abstract void setAuthority(@Nullable String Authority);
    public abstract void setIsSuccess(boolean IsSuccess);
    public abstract void setAvatar(@Nullable String Avatar);
    public abstract void setIsCirCle(boolean IsCirCle);
    public abstract void setIsImageEmpty(boolean IsImageEmpty);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @Nullable
    public ShareMemberInfoData getData() {
        return mData;
    }
    @Nullable
    public String getName() {
        return mName;
    }
    @Nullable
    public String getImageName() {
        return mImageName;
    }
    @Nullable
    public String getAuthority() {
        return mAuthority;
    }
    /**
     * Primitive getters cannot return null and give false before the flag is set.
     */
    public boolean getIsSuccess() {
        return mIsSuccess;
    }
    @Nullable
    public String getAvatar() {
        return mAvatar;
    }
    public boolean getIsCirCle() {
        return mIsCirCle;
    }
    public boolean getIsImageEmpty() {
        return mIsImageEmpty;
    }

    @NonNull
    public static ItemShareMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShareMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_share_member_layout under root, and attaches the view only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemShareMemberLayoutBinding>inflateInternal(inflater, R.layout.item_share_member_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShareMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShareMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with attachToRoot false returns an unattached view.
        return ViewDataBinding.<ItemShareMemberLayoutBinding>inflateInternal(inflater, R.layout.item_share_member_layout, null, false, component);
    }
    @NonNull
    public static ItemShareMemberLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShareMemberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_share_member_layout.
        return (ItemShareMemberLayoutBinding)bind(component, view, R.layout.item_share_member_layout);
    }
}
