/*
 * Declares the typed binding for the item_share_app layout. It exposes the icon, container and
 * title views as final fields and holds one bindable label string. The concrete subclass
 * implements setLabel. The static inflate and bind overloads route through the default component
 * to inflateInternal or bind with R.layout.item_share_app.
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

public abstract class ItemShareAppBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.RelativeLayout rlItem;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected String mLabel;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    protected ItemShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.RelativeLayout rlItem
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.rlItem = rlItem;
        this.tvTitle = tvTitle;
    }
    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @NonNull
    public static ItemShareAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShareAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_share_app under root, and attaches the view only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemShareAppBinding>inflateInternal(inflater, R.layout.item_share_app, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShareAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShareAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with attachToRoot false returns an unattached view.
        return ViewDataBinding.<ItemShareAppBinding>inflateInternal(inflater, R.layout.item_share_app, null, false, component);
    }
    @NonNull
    public static ItemShareAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShareAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_share_app.
        return (ItemShareAppBinding)bind(component, view, R.layout.item_share_app);
    }
}
