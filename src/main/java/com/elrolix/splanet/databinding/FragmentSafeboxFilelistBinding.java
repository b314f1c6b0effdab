/*
 * Declares the typed view holder for the safebox file list layout. It has the same view set as the
 * private file binding: an empty view, an image view, a refreshable list, and nested bindings for
 * an included title bar and upload progress block, with the two nested ones registered as
 * contained bindings in the constructor. One bindable click listener is stored in a protected
 * field, read by getOnClickListener and written by an abstract setter. Static inflate overloads
 * parse R.layout.fragment_safebox_filelist and bind overloads wrap an existing view, with the
 * overloads without a component passing DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSafeboxFilelistBinding extends ViewDataBinding {

    public final CustomEmptyFile emptyView;
    public final ImageView ivPub;
    /**
     * Nested bindings for the included layouts, kept as bindings rather than views so their own
     * variables can be set.
     */
    public final LayoutTitleLevelThirdBinding layoutTitle;
    public final LayoutUploadProgressBinding layoutUpload;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refresh;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount sizes the base class's tracking of observable local fields. The views
     * arrive resolved, so no lookup happens here.
     */
    protected FragmentSafeboxFilelistBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomEmptyFile emptyView, ImageView ivPub, LayoutTitleLevelThirdBinding layoutTitle, LayoutUploadProgressBinding layoutUpload, RecyclerView recyclerView, SmartRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.ivPub = ivPub;
        this.layoutTitle = layoutTitle;
        // Each nested binding is registered only after its field is assigned, since the field is
        // what setContainedBinding receives.
        setContainedBinding(this.layoutTitle);
        this.layoutUpload = layoutUpload;
        setContainedBinding(this.layoutUpload);
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Deprecated overload with an explicit component. attachToRoot true adds the inflated tree to
     * root, while false uses root only for layout parameters.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentSafeboxFilelistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSafeboxFilelistBinding>inflateInternal(inflater, R.layout.fragment_safebox_filelist, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSafeboxFilelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentSafeboxFilelistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSafeboxFilelistBinding>inflateInternal(inflater, R.layout.fragment_safebox_filelist, null, false, component);
    }

    /**
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static FragmentSafeboxFilelistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    @SuppressWarnings("unchecked")
    public static FragmentSafeboxFilelistBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSafeboxFilelistBinding)bind(component, view, R.layout.fragment_safebox_filelist);
    }

  /**
   * Delegates with the default component. The cast in the overload it calls assumes the view came
   * from R.layout.fragment_safebox_filelist, and the result is marked nullable.
   */
  @Nullable
  public static FragmentSafeboxFilelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
