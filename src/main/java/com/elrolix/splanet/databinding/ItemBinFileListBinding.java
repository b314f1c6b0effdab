/*
 * Declares the view handles and bindable state of a bin file row: nine views from the
 * item_bin_file_list layout and ten bindable values. Those values cover the name, size, times,
 * image and URL, plus edit, image, red and select flags. The setters are abstract, while the
 * getters just return the protected fields, so a getter reflects only what a concrete setter has
 * stored. The static inflate and bind methods are the entry points. The overloads without a
 * component pass DataBindingUtil's default component, and every path ends in inflateInternal or
 * bind with the same layout id.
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

public abstract class ItemBinFileListBinding extends ViewDataBinding {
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
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected AwsUrl mAwsUrl;

  @Bindable
  protected String mImg;

  /**
   * The four boolean flags are primitives, so until a setter runs their getters return false,
   * never null.
   */
  @Bindable
  protected boolean mIsEdit;

  @Bindable
  protected boolean mIsImg;

  @Bindable
  protected boolean mIsRed;

  @Bindable
  protected boolean mIsSelect;

  @Bindable
  protected String mLeftTime;

  /**
   * Name is typed as CharSequence, not String, so styled text can be stored.
   */
  @Bindable
  protected CharSequence mName;

  @Bindable
  protected String mSize;

  @Bindable
  protected String mTime;

  /**
   * _localFieldCount goes to the base class unchanged. Each view is stored in the field of the
   * same name, so a subclass must pass the views in exactly this parameter order.
   */
  protected ItemBinFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView folderIconView, ImageView itemPreview, ImageView ivMore, RelativeLayout llItem,
      TextView tvCheckbox, TextView tvLeftTime, TextView tvName, TextView tvSize, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderIconView = folderIconView;
    this.itemPreview = itemPreview;
    this.ivMore = ivMore;
    this.llItem = llItem;
    this.tvCheckbox = tvCheckbox;
    this.tvLeftTime = tvLeftTime;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  public abstract void setAwsUrl(@Nullable AwsUrl AwsUrl);

  @Nullable
  public AwsUrl getAwsUrl() {
    return mAwsUrl;
  }

  public abstract void setImg(@Nullable String Img);

  @Nullable
  public String getImg() {
    return mImg;
  }

  public abstract void setIsEdit(boolean IsEdit);

  public boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setIsImg(boolean IsImg);

  public boolean getIsImg() {
    return mIsImg;
  }

  public abstract void setIsRed(boolean IsRed);

  public boolean getIsRed() {
    return mIsRed;
  }

  public abstract void setIsSelect(boolean IsSelect);

  public boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setLeftTime(@Nullable String LeftTime);

  @Nullable
  public String getLeftTime() {
    return mLeftTime;
  }

  public abstract void setName(@Nullable CharSequence Name);

  @Nullable
  public CharSequence getName() {
    return mName;
  }

  public abstract void setSize(@Nullable String Size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  public abstract void setTime(@Nullable String Time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ItemBinFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the row is added to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility This method is deprecated and should not be used unless
   * for backwards compatibility with previous version of data binding.
   */
  @Deprecated
  @NonNull
  public static ItemBinFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBinFileListBinding>inflateInternal(inflater, R.layout.item_bin_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBinFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility This method is deprecated and should not be used unless
   * for backwards compatibility with previous version of data binding.
   */
  @Deprecated
  @NonNull
  public static ItemBinFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is inflated detached and its root's
    // layout parameters come from no parent.
    return ViewDataBinding.<ItemBinFileListBinding>inflateInternal(inflater, R.layout.item_bin_file_list, null, false, component);
  }

  public static ItemBinFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility This method is deprecated and should not be used unless
   * for backwards compatibility with previous version of data binding.
   */
  @Deprecated
  public static ItemBinFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from item_bin_file_list, and casts the result to
    // this type.
    return (ItemBinFileListBinding)bind(component, view, R.layout.item_bin_file_list);
  }
}
