/*
 * Declares the binding for the file-detail layout: public final references to its empty, loading,
 * list and refresh views and to two included title-bar bindings, plus protected @Bindable fields
 * with getters and abstract setters. The static inflate and bind methods create the binding for
 * the fragment_file_detail layout, either by inflating it or by attaching to an existing view.
 * Subclasses supply the setters and decide which fields reach the views.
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

public abstract class FragmentFileDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.elrolix.splanet.planet_views.empty_view.CustomEmptyFile emptyFile;
    @NonNull
    public final com.elrolix.splanet.planet_views.empty_view.CustomEmptyOutline emptyOutline;
    /**
     * Read back by getOnClickListener; a subclass setter decides whether it reaches the views.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final com.elrolix.splanet.databinding.LayoutTitleFileListBinding layoutTitle;
    @NonNull
    public final com.elrolix.splanet.databinding.LayoutTitleFileListMultiBinding layoutTitleMulti;
    @NonNull
    public final com.elrolix.splanet.planet_views.PlanetLoadingView loading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @Bindable
    protected boolean mTypeSort;
    @Bindable
    protected boolean mNameSort;
    @Bindable
    protected boolean mIsEdit;
    @Bindable
    protected boolean mSortShow;
    @Bindable
    protected boolean mTimeSort;

    /**
     * _localFieldCount sets how many observed local fields the base class tracks. The subclass
     * passes 2, one for each included binding.
     */
    protected FragmentFileDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                        @NonNull com.elrolix.splanet.planet_views.empty_view.CustomEmptyFile emptyFile, @NonNull com.elrolix.splanet.planet_views.empty_view.CustomEmptyOutline emptyOutline,
                                        @NonNull com.elrolix.splanet.databinding.LayoutTitleFileListBinding layoutTitle, @NonNull com.elrolix.splanet.databinding.LayoutTitleFileListMultiBinding layoutTitleMulti, @NonNull com.elrolix.splanet.planet_views.PlanetLoadingView loading,
                                        @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyFile = emptyFile;
        this.emptyOutline = emptyOutline;
        this.layoutTitle = layoutTitle;
        // Registers the included binding as contained, so its changes and rebinds are tied to this
        // one; the same step follows for layoutTitleMulti.
        setContainedBinding(this.layoutTitle);
        this.layoutTitleMulti = layoutTitleMulti;
        setContainedBinding(this.layoutTitleMulti);
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setSortShow(boolean SortShow);
    public boolean getSortShow() {
        return mSortShow;
    }
    public abstract void setTimeSort(boolean TimeSort);
    public boolean getTimeSort() {
        return mTimeSort;
    }
    public abstract void setNameSort(boolean NameSort);
    public boolean getNameSort() {
        return mNameSort;
    }
    public abstract void setTypeSort(boolean TypeSort);
    public boolean getTypeSort() {
        return mTypeSort;
    }
    public abstract void setIsEdit(boolean IsEdit);
    public boolean getIsEdit() {
        return mIsEdit;
    }
    @NonNull
    public static FragmentFileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes the parent and attach flag through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_file_detail and casts the result. The cast holds only if that layout
        // is bound to this type.
        return (FragmentFileDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_file_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentFileDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_file_detail, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentFileDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view of fragment_file_detail using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentFileDetailBinding)bind(bindingComponent, view, R.layout.fragment_file_detail);
    }
}
