/*
 * Declares the typed views and bindable values of the item_select_file_list layout, together with
 * static inflate and bind helpers that create or attach a binding for it. The ten view references
 * are fixed in the constructor; the seven values live in protected fields that subclasses assign
 * through the abstract setters and that the getters read back. inflate builds a new view tree from
 * the layout, and bind wraps one that already exists. Each overload without a component argument
 * forwards DataBindingUtil's default component to the deprecated overload that takes one.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ItemSelectFileListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView folderIconView;

  @NonNull
  public final ImageView itemCheckBt;

  @NonNull
  public final ImageView itemPreview;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tagGroup;

  @NonNull
  public final TextView tagLink;

  @NonNull
  public final TextView tagOutline;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Each bindable field holds the last value passed to its setter and stays null or false until
   * then.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mDesc;

  @Bindable
  protected String mImg;

  @Bindable
  protected boolean mIsGroup;

  @Bindable
  protected boolean mIsImg;

  @Bindable
  protected boolean mIsOutLine;

  @Bindable
  protected boolean mIsLink;

  /**
   * The view arguments arrive in the same order as the view fields; the superclass receives only
   * the component, the root and the local field count.
   */
  protected ItemSelectFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView folderIconView, ImageView itemCheckBt, ImageView itemPreview, ImageView ivMore,
      LinearLayout llItem, TextView tagGroup, TextView tagLink, TextView tagOutline,
      TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderIconView = folderIconView;
    this.itemCheckBt = itemCheckBt;
    this.itemPreview = itemPreview;
    this.ivMore = ivMore;
    this.llItem = llItem;
    this.tagGroup = tagGroup;
    this.tagLink = tagLink;
    this.tagOutline = tagOutline;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  /**
   * Setters are abstract so the concrete binding decides whether a change marks views dirty; the
   * getters only return the stored field.
   */
  public abstract void setName(String Name);

  public String getName() {
    return mName;
  }

  public abstract void setDesc(String Desc);

  public String getDesc() {
    return mDesc;
  }

  public abstract void setImg(String Img);

  public String getImg() {
    return mImg;
  }

  public abstract void setIsGroup(boolean IsGroup);

  public boolean getIsGroup() {
    return mIsGroup;
  }

  public abstract void setIsOutLine(boolean IsOutLine);

  public boolean getIsOutLine() {
    return mIsOutLine;
  }

  public abstract void setIsLink(boolean IsLink);

  public boolean getIsLink() {
    return mIsLink;
  }

  public abstract void setIsImg(boolean IsImg);

  public boolean getIsImg() {
    return mIsImg;
  }

  @NonNull
  public static ItemSelectFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so callers without a custom DataBindingComponent all go
    // through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemSelectFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to the inflation of
    // item_select_file_list.
    return ViewDataBinding.<ItemSelectFileListBinding>inflateInternal(inflater, R.layout.item_select_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemSelectFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemSelectFileListBinding>inflateInternal(inflater, R.layout.item_select_file_list, null, false, component);
  }

  @NonNull
  public static ItemSelectFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemSelectFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is item_select_file_list; the inherited static bind
    // does the lookup.
    return (ItemSelectFileListBinding)bind(component, view, R.layout.item_select_file_list);
  }
}
