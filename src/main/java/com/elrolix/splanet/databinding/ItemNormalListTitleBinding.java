/*
 * Declares the two text views and the title and action values of a list title row, and offers
 * static entry points that inflate or bind the item_normal_list_title layout. The concrete
 * subclass supplies the setters and does the view updates; the getters here only return the stored
 * fields.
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

public abstract class ItemNormalListTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mAction;

    /**
     * The views arrive already found by the subclass; the local field count is handed on to
     * ViewDataBinding unchanged.
     */
    protected ItemNormalListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAction, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setAction(@Nullable String Action);

    public String getAction() {
        return mAction;
    }

    /**
     * The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
     * deprecated overloads that take it explicitly.
     */
    @NonNull
    public static ItemNormalListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNormalListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemNormalListTitleBinding>inflateInternal(inflater, R.layout.item_normal_list_title, root, attachToRoot, bindingComponent);
    }
    /**
     * Without a parent the inflated row is left unattached, the same as passing a null root and
     * false.
     */
    @NonNull
    public static ItemNormalListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNormalListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemNormalListTitleBinding>inflateInternal(inflater, R.layout.item_normal_list_title, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an item_normal_list_title layout; the result is cast to this
     * type.
     */
    public static ItemNormalListTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNormalListTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemNormalListTitleBinding)bind(bindingComponent, view, R.layout.item_normal_list_title);
    }
}
