/*
 * Declares the typed view holder for the offline file detail layout. The constructor receives
 * views that are already located, plus two nested title bindings, and stores them in public final
 * fields; the two nested bindings are also registered as contained bindings. Six bindable values
 * sit in protected fields, read by getters and written by abstract setters that a subclass
 * implements: a click listener, three sort flags, a sort-visibility flag and an edit flag. Static
 * inflate overloads parse R.layout.fragment_offline_file_detail, and bind overloads wrap a view
 * that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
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
import com.elrolix.splanet.planet_views.PlanetLoadingView;
import com.elrolix.splanet.planet_views.SlideRecyclerView;
import com.elrolix.splanet.planet_views.empty_view.CustomEmptyFile;
import com.elrolix.splanet.planet_views.empty_view.CustomEmptyOutline;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOfflineFileDetailBinding extends ViewDataBinding {

    public final CustomEmptyFile emptyFile;
    public final CustomEmptyOutline emptyOutline;
    /**
     * Nested bindings for the two included title layouts, held as bindings rather than plain views
     * so that their own variables, such as the click listener, can be set.
     */
    public final LayoutTitleOfflineFileListBinding layoutTitle;
    public final LayoutTitleFileListMultiBinding layoutTitleMulti;
    public final PlanetLoadingView loading;
    public final SlideRecyclerView recyclerView;
    public final SmartRefreshLayout refresh;

    /**
     * Bindable state behind the getters below. The subclass setters write these fields, and only
     * the listener and edit setters there also schedule a rebind.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected boolean mSortShow;
    @Bindable
    protected boolean mTimeSort;
    @Bindable
    protected boolean mNameSort;
    @Bindable
    protected boolean mTypeSort;
    @Bindable
    protected boolean mIsEdit;

    /**
     * _localFieldCount tells the base class how many observable local fields the subclass tracks.
     * The views arrive already resolved, so this constructor does no lookup of its own.
     */
    protected FragmentOfflineFileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomEmptyFile emptyFile, CustomEmptyOutline emptyOutline, LayoutTitleOfflineFileListBinding layoutTitle, LayoutTitleFileListMultiBinding layoutTitleMulti, PlanetLoadingView loading, SlideRecyclerView recyclerView, SmartRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyFile = emptyFile;
        this.emptyOutline = emptyOutline;
        this.layoutTitle = layoutTitle;
        // setContainedBinding is called on the field just assigned, so the assignment must come
        // first or null would be registered.
        setContainedBinding(this.layoutTitle);
        this.layoutTitleMulti = layoutTitleMulti;
        setContainedBinding(this.layoutTitleMulti);
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    /**
     * Implemented by the subclass; the matching getters read the protected fields directly.
     */
    public abstract void setNameSort(boolean nameSort);

    public abstract void setTypeSort(boolean typeSort);

    public abstract void setTimeSort(boolean timeSort);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public abstract void setIsEdit(boolean isEdit);

    public abstract void setSortShow(boolean sortShow);

    public boolean getSortShow() {
        return mSortShow;
    }

    public boolean getTimeSort() {
        return mTimeSort;
    }

    public boolean getNameSort() {
        return mNameSort;
    }

    public boolean getTypeSort() {
        return mTypeSort;
    }

    public boolean getIsEdit() {
        return mIsEdit;
    }

    /**
     * Deprecated overload taking an explicit binding component. With attachToRoot true the
     * inflated tree is added to root; otherwise root only supplies layout parameters.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentOfflineFileDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentOfflineFileDetailBinding>inflateInternal(inflater, R.layout.fragment_offline_file_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container. It
     * delegates with the default component.
     */
    @NonNull
    public static FragmentOfflineFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentOfflineFileDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentOfflineFileDetailBinding>inflateInternal(inflater, R.layout.fragment_offline_file_detail, null, false, component);
    }

    @NonNull
    public static FragmentOfflineFileDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view inflated from R.layout.fragment_offline_file_detail. The cast assumes
     * the view belongs to that layout, and the result is marked nullable.
     */
    @Deprecated
    @Nullable
    @SuppressWarnings("unchecked")
    public static FragmentOfflineFileDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentOfflineFileDetailBinding)bind(component, view, R.layout.fragment_offline_file_detail);
    }

  @Nullable
  public static FragmentOfflineFileDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
