/*
 * Declares the typed view fields and bindable properties of the file event screen, plus static
 * entry points that inflate or attach that layout. The overloads without a component fill in the
 * default DataBindingComponent and delegate to the deprecated overloads. Those hand the
 * activity_file_event resource to ViewDataBinding, which creates the concrete binding. Subclasses
 * supply the setters, and the getters return what those setters stored.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses must implement both abstract setters. Only the view fields are set here, once, in the
 * constructor.
 */
public abstract class ActivityFileEventBinding extends ViewDataBinding {
    @NonNull
    public final com.elrolix.splanet.planet_views.empty_view.CustomEmptyView emptyFile;
    @NonNull
    public final LayoutTitleLevelThirdBinding layoutTitle;
    @NonNull
    public final com.elrolix.splanet.planet_views.PlanetLoadingView loading;
    @NonNull
    public final com.elrolix.splanet.planet_views.SlideRecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    @Bindable
    protected String mUploadLocation;

    protected ActivityFileEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elrolix.splanet.planet_views.empty_view.CustomEmptyView emptyFile
        , LayoutTitleLevelThirdBinding layoutTitle
        , com.elrolix.splanet.planet_views.PlanetLoadingView loading
        , com.elrolix.splanet.planet_views.SlideRecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyFile = emptyFile;
        this.layoutTitle = layoutTitle;
        // Makes this binding the container of the included title bar, so the title's rebind
        // requests pass through this binding.
        setContainedBinding(this.layoutTitle);
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setUploadLocation(@Nullable String uploadLocation);
    @Nullable
    public String getUploadLocation() {
        return mUploadLocation;
    }
    @NonNull
    public static ActivityFileEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the view is inflated using root's layout parameters but not
        // added to it. root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityFileEventBinding>inflateInternal(inflater, com.elrolix.splanet.R.layout.activity_file_event, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFileEventBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFileEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityFileEventBinding>inflateInternal(inflater, com.elrolix.splanet.R.layout.activity_file_event, null, false, component);
    }
    @NonNull
    public static ActivityFileEventBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from activity_file_event instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFileEventBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityFileEventBinding)bind(component, view, com.elrolix.splanet.R.layout.activity_file_event);
    }
}
