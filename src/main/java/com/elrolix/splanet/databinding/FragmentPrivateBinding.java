/*
 * Declares the typed view holder for the private file layout. The constructor stores the empty
 * view, an image view, the refreshable list and two nested bindings for an included title bar and
 * upload progress block, registering the two nested ones as contained bindings. A single bindable
 * click listener lives in a protected field, read by getOnClickListener and written by an abstract
 * setter. Static inflate overloads parse R.layout.fragment_private and bind overloads wrap an
 * existing view; the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.empty_view.CustomEmptyFile;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPrivateBinding extends ViewDataBinding {

    public final CustomEmptyFile emptyView;
    public final ImageView ivPub;
    /**
     * Nested bindings for the included title and upload progress layouts, kept as bindings so
     * their variables can be set.
     */
    public final LayoutTitleLevelThirdBinding layoutTitle;
    public final LayoutUploadProgressBinding layoutUpload;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refresh;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Views arrive already resolved from the subclass. Each nested binding is registered right
     * after its field is assigned, because setContainedBinding receives that field.
     */
    protected FragmentPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomEmptyFile emptyView, ImageView ivPub, LayoutTitleLevelThirdBinding layoutTitle, LayoutUploadProgressBinding layoutUpload, RecyclerView recyclerView, SmartRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.ivPub = ivPub;
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
        this.layoutUpload = layoutUpload;
        setContainedBinding(this.layoutUpload);
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    /**
     * Abstract so the subclass can mark its dirty state and request a rebind when the listener
     * changes.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentPrivateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPrivateBinding>inflateInternal(inflater, R.layout.fragment_private, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, using the given component.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentPrivateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPrivateBinding>inflateInternal(inflater, R.layout.fragment_private, null, false, component);
    }

    @NonNull
    public static FragmentPrivateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from R.layout.fragment_private. The cast assumes that layout,
     * and the result is marked nullable.
     */
    @Deprecated
    @Nullable
    @SuppressWarnings("unchecked")
    public static FragmentPrivateBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPrivateBinding)bind(component, view, R.layout.fragment_private);
    }

  @Nullable
  public static FragmentPrivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
