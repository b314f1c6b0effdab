/*
 * Declares the views and two bindable strings, a file name and a file time, for a choose-file list
 * row, together with factory methods that inflate or bind the item_choose_file_list layout. A
 * concrete subclass fills the view fields through the protected constructor and implements the two
 * setters; the getters return whatever was last stored. Overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads.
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

import com.elrolix.splanet.R;

public abstract class ItemChooseFileListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected String mFileName;

  @Bindable
  protected String mFileTime;

  /**
   * The view fields are set once here from the subclass's mapped binding array, and the local
   * field count is passed through to ViewDataBinding.
   */
  protected ItemChooseFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivIcon, RelativeLayout rlItem, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.rlItem = rlItem;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setFileName(@Nullable String fileName);

  @Nullable
  public String getFileName() {
    return mFileName;
  }

  public abstract void setFileTime(@Nullable String fileTime);

  @Nullable
  public String getFileTime() {
    return mFileTime;
  }

  @NonNull
  public static ItemChooseFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding cast to this type; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ItemChooseFileListBinding>inflateInternal(inflater, R.layout.item_choose_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is created detached and receives no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemChooseFileListBinding>inflateInternal(inflater, R.layout.item_choose_file_list, null, false, component);
  }

  public static ItemChooseFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_choose_file_list; the cast assumes the view came
    // from that layout.
    return (ItemChooseFileListBinding)bind(component, view, R.layout.item_choose_file_list);
  }
}
