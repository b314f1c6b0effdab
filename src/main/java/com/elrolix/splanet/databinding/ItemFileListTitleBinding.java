/*
 * Declares the binding for the item_file_list_title layout: one TextView, tvTitle, and a bindable
 * title string whose setter is left to a subclass. The static inflate methods create the layout
 * through ViewDataBinding, and bind attaches to a view that already exists. When no component is
 * passed, the default from DataBindingUtil is used.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ItemFileListTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    /**
     * getTitle returns this field exactly as it was last stored; it is null until a title is set.
     */
    @Bindable
    protected String mTitle;

    protected ItemFileListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * The overloads without a component pass DataBindingUtil's default on to the deprecated
     * overloads. Every path then ends in inflateInternal or bind with the same layout id.
     */
    @NonNull
    public static ItemFileListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFileListTitleBinding>inflateInternal(inflater, R.layout.item_file_list_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFileListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<ItemFileListTitleBinding>inflateInternal(inflater, R.layout.item_file_list_title, null, false, bindingComponent);
    }
    @NonNull
    public static ItemFileListTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileListTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemFileListTitleBinding)bind(bindingComponent, view, R.layout.item_file_list_title);
    }
}
