/*
 * Declares the view fields and two bindable values of the save-file item layout, with static
 * methods that inflate that layout or bind an existing view to it. A concrete subclass fills the
 * fields through the constructor and implements the two setters. Callers reach views through the
 * public fields and read the last values set through the getters.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_group_adapter.widget.StickyHeaderLayout;
import com.elrolix.splanet.planet_views.UploadFileEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSaveFileItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it keeps pointing at the
   * same view for the binding's lifetime.
   */
  public final UploadFileEmptyView emptyView;

  public final LayoutTitleLevelThirdBinding layoutTitle;

  public final LinearLayout llBottom;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refresh;

  public final StickyHeaderLayout stickyHeaderLayout;

  public final TextView tvCreate;

  public final TextView tvSave;

  public final TextView tvSaveLocation;

  /**
   * getOnClickListener returns whatever was last stored here, or null before any store.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * getUploadLocation returns the last location stored by the subclass setter, or null before any.
   */
  @Bindable
  protected String mUploadLocation;

  protected FragmentSaveFileItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UploadFileEmptyView emptyView, LayoutTitleLevelThirdBinding layoutTitle,
      LinearLayout llBottom, RecyclerView recyclerView, SmartRefreshLayout refresh,
      StickyHeaderLayout stickyHeaderLayout, TextView tvCreate, TextView tvSave,
      TextView tvSaveLocation) {
    // The local field count is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.layoutTitle = layoutTitle;
    // Registers the title include as a contained binding of this one.
    setContainedBinding(this.layoutTitle);
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.stickyHeaderLayout = stickyHeaderLayout;
    this.tvCreate = tvCreate;
    this.tvSave = tvSave;
    this.tvSaveLocation = tvSaveLocation;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setUploadLocation(String uploadLocation);

  public String getUploadLocation() {
    return mUploadLocation;
  }

  /**
   * Uses the default binding component; attachToRoot chooses between adding the new view to root
   * and only taking layout parameters from root.
   */
  public static FragmentSaveFileItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSaveFileItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentSaveFileItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_save_file_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is unattached.
   */
  public static FragmentSaveFileItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSaveFileItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentSaveFileItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_save_file_item, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_save_file_item; the layout id selects which
   * binding class is created.
   */
  public static FragmentSaveFileItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSaveFileItemBinding bind(View view, Object component) {
    return (FragmentSaveFileItemBinding)bind(component, view, R.layout.fragment_save_file_item);
  }
}
