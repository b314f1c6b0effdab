/*
 * Declares the typed views and bindable values of the item_safebox_list layout, plus the static
 * entry points that create or attach a binding for it. The five view references are set once in
 * the constructor. The six values live in protected fields that subclasses write through the
 * abstract setters and that the getters return. inflate builds a new view tree from the layout,
 * while bind wraps a view that already exists.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ItemSafeboxListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout itemMain;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each bindable field holds the last value given to its setter and stays null or false until a
   * setter runs.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDesc;

  @Bindable
  protected String mImg;

  @Bindable
  protected boolean mIsGroup;

  @Bindable
  protected boolean mIsOutLine;

  @Bindable
  protected boolean mIsLink;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments arrive already cast by
   * the subclass, in the same order as the fields.
   */
  protected ItemSafeboxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, LinearLayout itemMain, ImageView ivIcon, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.itemMain = itemMain;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Setters are abstract so the concrete binding decides whether a change marks views dirty; the
   * getters only return the stored field.
   */
  public abstract void setTitle(String Title);

  public String getTitle() {
    return mTitle;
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

  @NonNull
  public static ItemSafeboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, so callers without their own
    // DataBindingComponent need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemSafeboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to the inflation of
    // R.layout.item_safebox_list.
    return ViewDataBinding.<ItemSafeboxListBinding>inflateInternal(inflater, R.layout.item_safebox_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSafeboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemSafeboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemSafeboxListBinding>inflateInternal(inflater, R.layout.item_safebox_list, null, false, component);
  }

  @NonNull
  public static ItemSafeboxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemSafeboxListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_safebox_list; the static bind(Object, View,
    // int) inherited from ViewDataBinding does the lookup.
    return (ItemSafeboxListBinding)bind(component, view, R.layout.item_safebox_list);
  }
}
