/*
 * Declares the typed binding for the item_set_help layout, which holds one bindable HelpItemModel.
 * setModel is left to the concrete subclass. The static inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, which inflate
 * or bind R.layout.item_set_help.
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
import com.elrolix.splanet.planet_my.setting.HelpItemModel;

public abstract class ItemSetHelpBinding extends ViewDataBinding {

    @Bindable
    protected HelpItemModel mModel;
    protected ItemSetHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable HelpItemModel Model);

    @Nullable
    public HelpItemModel getModel() {
        // Returns the stored reference without triggering a rebind, and returns null until a model
        // is set.
        return mModel;
    }

    @NonNull
    public static ItemSetHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSetHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_set_help under root, and attaches the view only when attachToRoot is true.
        return ViewDataBinding.<ItemSetHelpBinding>inflateInternal(inflater, R.layout.item_set_help, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSetHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSetHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with attachToRoot false returns a view that is not attached to any
        // parent.
        return ViewDataBinding.<ItemSetHelpBinding>inflateInternal(inflater, R.layout.item_set_help, null, false, component);
    }
    @NonNull
    public static ItemSetHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSetHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_set_help.
        return (ItemSetHelpBinding)bind(component, view, R.layout.item_set_help);
    }
}
