/*
 * Declares the abstract binding for a layout that holds a recycler view and an included
 * third-level title, with a single bindable value, the click listener. Every static inflate and
 * bind method resolves to the same layout resource. The overloads without a component argument
 * pass DataBindingUtil's default component.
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

public abstract class FragmentShareMemberAuthorityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final LayoutTitleLevelThirdBinding toolbarLayout;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    protected FragmentShareMemberAuthorityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , LayoutTitleLevelThirdBinding toolbarLayout
    ) {
        // toolbarLayout must be assigned before setContainedBinding runs, since reading the final
        // field earlier would pass null.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
    }
    /**
     * The implementation must store the listener, mark it dirty and request a rebind; the getter
     * below only returns the stored value.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @NonNull
    public static FragmentShareMemberAuthorityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareMemberAuthorityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root. When attachToRoot is false, root only supplies layout
        // params and the caller must add the view.
        return ViewDataBinding.<FragmentShareMemberAuthorityLayoutBinding>inflateInternal(inflater, R.layout.fragment_share_member_authority_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShareMemberAuthorityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareMemberAuthorityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view comes back detached, with no parent layout
        // params.
        return ViewDataBinding.<FragmentShareMemberAuthorityLayoutBinding>inflateInternal(inflater, R.layout.fragment_share_member_authority_layout, null, false, component);
    }
    @NonNull
    public static FragmentShareMemberAuthorityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareMemberAuthorityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_share_member_authority_layout.
        return (FragmentShareMemberAuthorityLayoutBinding)bind(component, view, R.layout.fragment_share_member_authority_layout);
    }
}
