/*
 * Declares the binding for the item_file_more_list layout. It holds an icon, a RelativeLayout row,
 * a SwitchButton and a title TextView, plus two bindable booleans, offline and offlineShow, whose
 * setters are abstract. The getters return the protected fields directly, so both read false until
 * something assigns them. The static inflate and bind methods work as in ItemFileListTitleBinding:
 * they fall back to DataBindingUtil's default component and always use
 * R.layout.item_file_more_list.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.suke.widget.SwitchButton;

public abstract class ItemFileMoreListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout rlItem;
    /**
     * Toggle switch from the com.suke.widget library.
     */
    @NonNull
    public final SwitchButton swOffline;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected boolean mOffline;
    @Bindable
    protected boolean mOfflineShow;

    /**
     * Stores the views the caller found in the layout. The order of the view arguments must match
     * this parameter order, since ivIcon and tvTitle have different types but a mismatch between
     * views of the same role would not be caught.
     */
    protected ItemFileMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , RelativeLayout rlItem
        , SwitchButton swOffline
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.rlItem = rlItem;
        this.swOffline = swOffline;
        this.tvTitle = tvTitle;
    }
    public abstract void setOffline(boolean Offline);
    public abstract void setOfflineShow(boolean OfflineShow);

    public boolean getOfflineShow() {
        return mOfflineShow;
    }
    public boolean getOffline() {
        return mOffline;
    }

    @NonNull
    public static ItemFileMoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileMoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is not null, the inflated row is added to root.
        return ViewDataBinding.<ItemFileMoreListBinding>inflateInternal(inflater, R.layout.item_file_more_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFileMoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileMoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the row is inflated without parent layout params and is not attached.
        return ViewDataBinding.<ItemFileMoreListBinding>inflateInternal(inflater, R.layout.item_file_more_list, null, false, bindingComponent);
    }
    @NonNull
    public static ItemFileMoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileMoreListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemFileMoreListBinding)bind(bindingComponent, view, R.layout.item_file_more_list);
    }
}
