/*
 * Declares the binding for a title row layout: one TextView and a bindable title string. The
 * setter is left to a subclass, which must mark the value dirty and request a rebind. The static
 * inflate and bind methods all resolve to item_file_more_title through ViewDataBinding, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ItemFileMoreTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Protected so the subclass setter can write it; getTitle returns it as stored, which is null
     * until a title is set.
     */
    @Bindable
    protected String mTitle;

    protected ItemFileMoreTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemFileMoreTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileMoreTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFileMoreTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_file_more_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFileMoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileMoreTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (ItemFileMoreTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_file_more_title, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from item_file_more_title rather than inflating a new one.
     */
    public static ItemFileMoreTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFileMoreTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemFileMoreTitleBinding)bind(bindingComponent, view, R.layout.item_file_more_title);
    }
}
