/*
 * Gives typed access to one entry inflated from item_file_path_list. It holds a container and a
 * title view, three bindable values for the path text, a right-hand flag and a selection flag, and
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * setters are abstract; ItemFilePathListBindingImpl maps their values to title text, title colour
 * and arrow visibility. The getters return the last stored value.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ItemFilePathListBinding extends ViewDataBinding {
  /**
   * Both views are passed in by the subclass, which finds them at slots 0 and 1 of its layout
   * mapping.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by the setters and returned directly by the getters, whether or not the views have been
   * rebound yet.
   */
  @Bindable
  protected String mPathName;

  @Bindable
  protected boolean mIsRight;

  @Bindable
  protected boolean mIsSelect;

  protected ItemFilePathListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvTitle = tvTitle;
  }

  public abstract void setPathName(@Nullable String pathName);

  @Nullable
  public String getPathName() {
    return mPathName;
  }

  public abstract void setIsRight(boolean isRight);

  public boolean getIsRight() {
    return mIsRight;
  }

  public abstract void setIsSelect(boolean isSelect);

  public boolean getIsSelect() {
    return mIsSelect;
  }

  /**
   * Uses the default binding component; with attachToRoot true the entry is added to root.
   */
  @NonNull
  public static ItemFilePathListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_file_path_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFilePathListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilePathListBinding>inflateInternal(inflater, R.layout.item_file_path_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller adds the returned root to a container itself.
   */
  @NonNull
  public static ItemFilePathListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_file_path_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFilePathListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilePathListBinding>inflateInternal(inflater, R.layout.item_file_path_list, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view is the root of an item_file_path_list
   * inflation.
   */
  public static ItemFilePathListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFilePathListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilePathListBinding)bind(component, view, R.layout.item_file_path_list);
  }
}
