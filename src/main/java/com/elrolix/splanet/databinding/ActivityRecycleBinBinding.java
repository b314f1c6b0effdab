/*
 * Declares the recycle-bin screen's binding: public handles to its views and to two included title
 * bindings, three bindable values, and static factories that inflate or attach the
 * activity_recycle_bin layout. The setters are abstract, so a subclass decides how a new value
 * reaches the views, while the getters only read the protected fields. The shorter inflate and
 * bind forms pass the default binding component to their deprecated overloads, which do the work.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.PlanetLoadingView;
import com.elrolix.splanet.planet_views.empty_view.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRecycleBinBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyView emptyView;

  /**
   * The included titles are bindings, not views; their root view is reached through getRoot().
   */
  @NonNull
  public final LayoutTitleLevelSendBinding layoutTitle;

  @NonNull
  public final LayoutTitleFileListMultiBinding layoutTitleMulti;

  @NonNull
  public final LinearLayout llMultiContent;

  @NonNull
  public final PlanetLoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRestore;

  @Bindable
  protected boolean mIsEdit;

  @Bindable
  protected boolean mIsSelect;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Each included binding
   * is registered with setContainedBinding so it is tied to this binding as its parent.
   */
  protected ActivityRecycleBinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyView emptyView, LayoutTitleLevelSendBinding layoutTitle,
      LayoutTitleFileListMultiBinding layoutTitleMulti, LinearLayout llMultiContent,
      PlanetLoadingView loading, RecyclerView recyclerView, SmartRefreshLayout refresh,
      TextView tvDelete, TextView tvNotice, TextView tvRestore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
    this.layoutTitleMulti = layoutTitleMulti;
    setContainedBinding(this.layoutTitleMulti);
    this.llMultiContent = llMultiContent;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvDelete = tvDelete;
    this.tvNotice = tvNotice;
    this.tvRestore = tvRestore;
  }

  /**
   * Abstract: the subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setIsEdit(boolean isEdit);

  public boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setIsSelect(boolean isSelect);

  public boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_recycle_bin and builds its binding; when attachToRoot is
    // true, the inflated view is added to root.
    return ViewDataBinding.<ActivityRecycleBinBinding>inflateInternal(inflater, R.layout.activity_recycle_bin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityRecycleBinBinding>inflateInternal(inflater, R.layout.activity_recycle_bin, null, false, component);
  }

  public static ActivityRecycleBinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecycleBinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_recycle_bin.
    return (ActivityRecycleBinBinding)bind(component, view, R.layout.activity_recycle_bin);
  }
}
