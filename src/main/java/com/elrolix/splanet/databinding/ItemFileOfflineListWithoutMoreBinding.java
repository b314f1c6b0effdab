/*
 * Gives typed access to one row inflated from item_file_offline_list_without_more: eight view
 * references, twelve bindable values, and static factories that inflate that layout or attach to a
 * view already inflated from it. Callers get an instance through inflate or bind, push row data
 * through the abstract setters, and read the last stored value back through the getters.
 * ItemFileOfflineListWithoutMoreBindingImpl implements the setters. When the binding executes, it
 * turns the stored values into view visibility, text, checkbox background and image loading.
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

public abstract class ItemFileOfflineListWithoutMoreBinding extends ViewDataBinding {
  /**
   * View references are fixed at construction; the subclass passes them in from the slots its
   * layout mapping filled.
   */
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

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvSize;

  /**
   * Backing values for the setters; each getter returns its field directly, so it reflects the
   * last set call even before the views have been rebound.
   */
  @Bindable
  protected CharSequence mName;

  @Bindable
  protected String mOrigin;

  @Bindable
  protected String mSize;

  @Bindable
  protected String mImg;

  @Bindable
  protected boolean mIsGroup;

  @Bindable
  protected boolean mIsOutLine;

  @Bindable
  protected boolean mIsLink;

  @Bindable
  protected boolean mIsImg;

  @Bindable
  protected AwsUrl mAwsUrl;

  @Bindable
  protected boolean mIsEdit;

  @Bindable
  protected boolean mIsSelect;

  @Bindable
  protected boolean mShowMore;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * fields the base class tracks, and the subclass passes 0.
   */
  protected ItemFileOfflineListWithoutMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView folderIconView, ImageView itemPreview, ImageView ivMore,
      RelativeLayout llItem, TextView tvCheckbox, TextView tvName, TextView tvOrigin,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderIconView = folderIconView;
    this.itemPreview = itemPreview;
    this.ivMore = ivMore;
    this.llItem = llItem;
    this.tvCheckbox = tvCheckbox;
    this.tvName = tvName;
    this.tvOrigin = tvOrigin;
    this.tvSize = tvSize;
  }

  /**
   * Setters are abstract so the subclass decides which changes mark views for rebinding; in the
   * subclass some setters only store the value.
   */
  public abstract void setName(@Nullable CharSequence name);

  @Nullable
  public CharSequence getName() {
    return mName;
  }

  public abstract void setOrigin(@Nullable String origin);

  @Nullable
  public String getOrigin() {
    return mOrigin;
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

  public abstract void setIsOutLine(boolean isOutLine);

  public boolean getIsOutLine() {
    return mIsOutLine;
  }

  public abstract void setIsLink(boolean isLink);

  public boolean getIsLink() {
    return mIsLink;
  }

  public abstract void setIsImg(boolean isImg);

  public boolean getIsImg() {
    return mIsImg;
  }

  /**
   * awsUrl is passed to the image loader together with img when the preview image is set.
   */
  public abstract void setAwsUrl(@Nullable AwsUrl awsUrl);

  @Nullable
  public AwsUrl getAwsUrl() {
    return mAwsUrl;
  }

  public abstract void setIsEdit(boolean isEdit);

  public boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setIsSelect(boolean isSelect);

  public boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setShowMore(boolean showMore);

  public boolean getShowMore() {
    return mShowMore;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated row is added to root.
   */
  @NonNull
  public static ItemFileOfflineListWithoutMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_file_offline_list_without_more, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFileOfflineListWithoutMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root,
    // typed by the explicit type argument.
    return ViewDataBinding.<ItemFileOfflineListWithoutMoreBinding>inflateInternal(inflater, R.layout.item_file_offline_list_without_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ItemFileOfflineListWithoutMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_file_offline_list_without_more, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFileOfflineListWithoutMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileOfflineListWithoutMoreBinding>inflateInternal(inflater, R.layout.item_file_offline_list_without_more, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated; the cast in the overload below expects that view
   * to be the root of item_file_offline_list_without_more.
   */
  public static ItemFileOfflineListWithoutMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFileOfflineListWithoutMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFileOfflineListWithoutMoreBinding)bind(component, view, R.layout.item_file_offline_list_without_more);
  }
}
