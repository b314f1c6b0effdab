/*
 * Typed handle for the item_recent_list layout, giving direct access to twelve of its views, among
 * them the row container, the preview and folder icons, the name, size, time and member-count
 * texts, and several icon ImageViews. It also declares fourteen bindable values: strings and a
 * CharSequence for text, eight boolean flags and an AwsUrl. Getters read the protected fields; the
 * setters are abstract, so a concrete subclass can mark bindings dirty and push values to the
 * views. The static inflate and bind factories are the entry points, passing DataBindingUtil's
 * default component to deprecated overloads that accept it as an Object.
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
import com.elrolix.splanet.models.AwsUrl;

public abstract class ItemRecentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView folderIconView;

  @NonNull
  public final ImageView itemPreview;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvCheckbox;

  /**
   * Despite the tv prefix, tvLink, tvMember and tvStar are ImageViews, while tvCheckbox is a
   * TextView.
   */
  @NonNull
  public final ImageView tvLink;

  @NonNull
  public final ImageView tvMember;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final ImageView tvStar;

  @NonNull
  public final TextView tvTime;

  /**
   * The name is a CharSequence, so styled or spannable text can be bound as well as a plain
   * String.
   */
  @Bindable
  protected CharSequence mName;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mSize;

  @Bindable
  protected String mImg;

  @Bindable
  protected boolean mIsGroup;

  @Bindable
  protected boolean mIsStar;

  @Bindable
  protected boolean mHasMember;

  @Bindable
  protected boolean mIsLink;

  @Bindable
  protected boolean mIsSelect;

  /**
   * The member count is held as a String, so any number formatting happens before it is set.
   */
  @Bindable
  protected String mMemberCount;

  @Bindable
  protected boolean mIsImg;

  @Bindable
  protected boolean mIsEdit;

  @Bindable
  protected boolean mIsOutLine;

  /**
   * Held as an AwsUrl object rather than a string, exposed only through getAwsUrl and the abstract
   * setAwsUrl.
   */
  @Bindable
  protected AwsUrl mAwsUrl;

  /**
   * Takes the twelve views in alphabetical order of their field names. The subclass must pass them
   * in exactly this order, since several share a type and a mix-up would still compile.
   */
  protected ItemRecentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView folderIconView, ImageView itemPreview, ImageView ivMore, RelativeLayout llItem,
      TextView tvCheckbox, ImageView tvLink, ImageView tvMember, TextView tvMemberCount,
      TextView tvName, TextView tvSize, ImageView tvStar, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderIconView = folderIconView;
    this.itemPreview = itemPreview;
    this.ivMore = ivMore;
    this.llItem = llItem;
    this.tvCheckbox = tvCheckbox;
    this.tvLink = tvLink;
    this.tvMember = tvMember;
    this.tvMemberCount = tvMemberCount;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvStar = tvStar;
    this.tvTime = tvTime;
  }

  /**
   * Every setter from here on is abstract; calling one on this type dispatches to the subclass
   * that implements the binding logic.
   */
  public abstract void setName(@Nullable CharSequence name);

  @Nullable
  public CharSequence getName() {
    return mName;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  public abstract void setImg(@Nullable String img);

  @Nullable
  public String getImg() {
    return mImg;
  }

  public abstract void setIsGroup(boolean isGroup);

  public boolean getIsGroup() {
    return mIsGroup;
  }

  public abstract void setIsStar(boolean isStar);

  public boolean getIsStar() {
    return mIsStar;
  }

  public abstract void setHasMember(boolean hasMember);

  public boolean getHasMember() {
    return mHasMember;
  }

  public abstract void setIsLink(boolean isLink);

  public boolean getIsLink() {
    return mIsLink;
  }

  public abstract void setIsSelect(boolean isSelect);

  public boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setMemberCount(@Nullable String memberCount);

  @Nullable
  public String getMemberCount() {
    return mMemberCount;
  }

  public abstract void setIsImg(boolean isImg);

  public boolean getIsImg() {
    return mIsImg;
  }

  public abstract void setIsEdit(boolean isEdit);

  public boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setIsOutLine(boolean isOutLine);

  public boolean getIsOutLine() {
    return mIsOutLine;
  }

  public abstract void setAwsUrl(@Nullable AwsUrl awsUrl);

  @Nullable
  public AwsUrl getAwsUrl() {
    return mAwsUrl;
  }

  @NonNull
  public static ItemRecentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemRecentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentListBinding>inflateInternal(inflater, R.layout.item_recent_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemRecentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemRecentListBinding>inflateInternal(inflater, R.layout.item_recent_list, null, false, component);
  }

  @NonNull
  public static ItemRecentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemRecentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass's layout-id based result, so view should come from item_recent_list.
    return (ItemRecentListBinding)bind(component, view, R.layout.item_recent_list);
  }
}
