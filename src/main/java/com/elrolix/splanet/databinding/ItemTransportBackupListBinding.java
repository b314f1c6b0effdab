/*
 * Declares the nine views and eight bindable values of the item_transport_backup_list row: name,
 * progress, speed, total, now, and the complete, error and open flags. Getters return the stored
 * fields, while setters are abstract, so a subclass decides how each value reaches the views.
 * Static inflate and bind factories load or wrap that layout. Each overload without a component
 * passes DataBindingUtil's default component to its counterpart.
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

import com.elrolix.splanet.planet_widget.CustomCircleProgressBar;

public abstract class ItemTransportBackupListBinding extends ViewDataBinding {

    /**
     * The view references are final, assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView folderIconView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final RelativeLayout llItem;

    @NonNull
    public final CustomCircleProgressBar tvCancel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNow;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvSpeed;

    @Bindable
    protected String mName;

    /**
     * A plain int; nothing shown here limits its range.
     */
    @Bindable
    protected int mProgress;

    @Bindable
    protected String mSpeed;

    @Bindable
    protected String mTotal;

    @Bindable
    protected String mNow;

    @Bindable
    protected boolean mIsComplete;

    @Bindable
    protected boolean mIsError;

    @Bindable
    protected boolean mIsOpen;

    /**
     * Only assigns the located views after the base constructor runs; no view is touched and no
     * binding runs here.
     */
    protected ItemTransportBackupListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView folderIconView, ImageView ivDelete, ImageView ivRefresh, RelativeLayout llItem, CustomCircleProgressBar tvCancel, TextView tvName, TextView tvNow, TextView tvSize, TextView tvSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.folderIconView = folderIconView;
        this.ivDelete = ivDelete;
        this.ivRefresh = ivRefresh;
        this.llItem = llItem;
        this.tvCancel = tvCancel;
        this.tvName = tvName;
        this.tvNow = tvNow;
        this.tvSize = tvSize;
        this.tvSpeed = tvSpeed;
    }

    public abstract void setName(@Nullable String name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setProgress(int progress);
    /**
     * Returns the last stored int as is, with no clamping.
     */
    public int getProgress() {
        return mProgress;
    }
    public abstract void setSpeed(@Nullable String speed);
    @Nullable
    public String getSpeed() {
        return mSpeed;
    }
    public abstract void setTotal(@Nullable String total);
    @Nullable
    public String getTotal() {
        return mTotal;
    }
    public abstract void setNow(@Nullable String now);
    @Nullable
    public String getNow() {
        return mNow;
    }
    public abstract void setIsComplete(boolean isComplete);
    /**
     * The three flags are plain booleans, so each defaults to false until set.
     */
    public boolean getIsComplete() {
        return mIsComplete;
    }
    public abstract void setIsError(boolean isError);
    public boolean getIsError() {
        return mIsError;
    }
    public abstract void setIsOpen(boolean isOpen);
    public boolean getIsOpen() {
        return mIsOpen;
    }
    @NonNull
    public static ItemTransportBackupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTransportBackupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTransportBackupListBinding>inflateInternal(inflater, com.elrolix.splanet.R.layout.item_transport_backup_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTransportBackupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTransportBackupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTransportBackupListBinding>inflateInternal(inflater, com.elrolix.splanet.R.layout.item_transport_backup_list, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_transport_backup_list instead of inflating a new
     * one.
     */
    public static ItemTransportBackupListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTransportBackupListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTransportBackupListBinding)bind(component, view, com.elrolix.splanet.R.layout.item_transport_backup_list);
    }
}
