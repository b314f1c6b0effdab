/*
 * Holds typed references to the views of the fragment_file_search layout and four bindable
 * variables for it. The constructor receives views that have already been located and only stores
 * them. The static inflate and bind methods are how an instance is obtained, and each goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A subclass writes
 * the variables through its implementations of the abstract setters, and the getters here read
 * them back.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.PlanetLoadingView;
import com.elrolix.splanet.planet_views.SuperTitleBar;
import com.elrolix.splanet.planet_views.empty_view.CustomEmptyView;

public abstract class FragmentFileSearchBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton anyTime;

  @NonNull
  public final RadioButton anyType;

  @NonNull
  public final RadioButton audioType;

  @NonNull
  public final RadioButton docType;

  /**
   * emptyView, loading and searchLayout are typed as the app's own view classes, so their methods
   * can be called without casting.
   */
  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final RadioButton folderType;

  @NonNull
  public final RadioButton imageType;

  @NonNull
  public final PlanetLoadingView loading;

  @NonNull
  public final RadioButton monthTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final SuperTitleBar searchLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RadioButton videoType;

  @NonNull
  public final RadioButton weekTime;

  @NonNull
  public final RadioButton yearTime;

  /**
   * These variables are boxed types, so each one is null until a setter runs. Callers that unbox
   * the results of getSelectType, getSelectTime or getIsShowContent must handle that case.
   */
  @Bindable
  protected Integer mSelectType;

  @Bindable
  protected Integer mSelectTime;

  @Bindable
  protected Boolean mIsShowContent;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentFileSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton anyTime, RadioButton anyType, RadioButton audioType, RadioButton docType,
      CustomEmptyView emptyView, RadioButton folderType, RadioButton imageType,
      PlanetLoadingView loading, RadioButton monthTime, RecyclerView recyclerView,
      EditText searchContent, SuperTitleBar searchLayout, TextView tvCancel, RadioButton videoType,
      RadioButton weekTime, RadioButton yearTime) {
    // Every field is a plain view, so the constructor only assigns them, and _localFieldCount is
    // passed straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.anyTime = anyTime;
    this.anyType = anyType;
    this.audioType = audioType;
    this.docType = docType;
    this.emptyView = emptyView;
    this.folderType = folderType;
    this.imageType = imageType;
    this.loading = loading;
    this.monthTime = monthTime;
    this.recyclerView = recyclerView;
    this.searchContent = searchContent;
    this.searchLayout = searchLayout;
    this.tvCancel = tvCancel;
    this.videoType = videoType;
    this.weekTime = weekTime;
    this.yearTime = yearTime;
  }

  /**
   * The setters are abstract so that the implementing class decides which views each change
   * refreshes.
   */
  public abstract void setSelectType(Integer selectType);

  public abstract void setSelectTime(Integer selectTime);

  public abstract void setIsShowContent(Boolean isShowContent);

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  /**
   * The getters return the stored value as it is, possibly null, without reading any view.
   */
  public Integer getSelectType() {
    return mSelectType;
  }

  public Integer getSelectTime() {
    return mSelectTime;
  }

  public Boolean getIsShowContent() {
    return mIsShowContent;
  }

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates with the default component. Root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentFileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated variant takes an explicit component and passes it through to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentFileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileSearchBinding>inflateInternal(inflater, R.layout.fragment_file_search, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned hierarchy is detached.
   */
  @NonNull
  public static FragmentFileSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFileSearchBinding>inflateInternal(inflater, R.layout.fragment_file_search, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The view is expected to be the root of
   * fragment_file_search, and the result is cast to this type.
   */
  public static FragmentFileSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFileSearchBinding)bind(component, view, R.layout.fragment_file_search);
  }
}
