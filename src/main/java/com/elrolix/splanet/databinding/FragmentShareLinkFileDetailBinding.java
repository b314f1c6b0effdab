/*
 * Declares the typed view fields and bindable variables for the fragment_share_link_file_detail
 * layout. Every variable setter is left abstract for a concrete binding to implement, while the
 * getters here return the last stored value. Instances are created through the static inflate and
 * bind methods, which pass this layout id to the ViewDataBinding helpers. The constructor receives
 * the resolved views and registers the included title binding as a contained binding.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.empty_view.CustomEmptyView;

public abstract class FragmentShareLinkFileDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final AppCompatImageView ivAvator;

  @NonNull
  public final LayoutTitleShareLinkBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBackContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMemberHeaderView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  /**
   * The bindable variables are protected so that a subclass's setters can store into them. Each
   * getter reads its field directly, so it returns null or false until the matching setter is
   * called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mAvatar;

  @Bindable
  protected boolean mIsCirCle;

  @Bindable
  protected boolean mIsImageEmpty;

  @Bindable
  protected String mImageText;

  @Bindable
  protected String mName;

  @Bindable
  protected String mText;

  @Bindable
  protected boolean mIsShowContent;

  @Bindable
  protected boolean mCanDownload;

  /**
   * _localFieldCount is handed straight to the base class. setContainedBinding registers
   * layoutTitle as a child of this binding.
   */
  protected FragmentShareLinkFileDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEmptyView emptyView, AppCompatImageView ivAvator,
      LayoutTitleShareLinkBinding layoutTitle, RecyclerView recyclerView,
      RelativeLayout rlBackContent, RelativeLayout rlContent, TextView tvBack,
      TextView tvMemberHeaderView, TextView tvName, TextView tvPhone, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivAvator = ivAvator;
    this.layoutTitle = layoutTitle;
    setContainedBinding(this.layoutTitle);
    this.recyclerView = recyclerView;
    this.rlBackContent = rlBackContent;
    this.rlContent = rlContent;
    this.tvBack = tvBack;
    this.tvMemberHeaderView = tvMemberHeaderView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setAvatar(@Nullable String Avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setIsCirCle(boolean IsCirCle);

  public boolean getIsCirCle() {
    return mIsCirCle;
  }

  public abstract void setIsImageEmpty(boolean IsImageEmpty);

  public boolean getIsImageEmpty() {
    return mIsImageEmpty;
  }

  public abstract void setImageText(@Nullable String ImageText);

  @Nullable
  public String getImageText() {
    return mImageText;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setIsShowContent(boolean IsShowContent);

  public boolean getIsShowContent() {
    return mIsShowContent;
  }

  public abstract void setCanDownload(boolean CanDownload);

  public boolean getCanDownload() {
    return mCanDownload;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentShareLinkFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareLinkFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareLinkFileDetailBinding>inflateInternal(inflater, R.layout.fragment_share_link_file_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentShareLinkFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareLinkFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareLinkFileDetailBinding>inflateInternal(inflater, R.layout.fragment_share_link_file_detail, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_share_link_file_detail layout. The base
   * bind result is cast to this type.
   */
  @NonNull
  public static FragmentShareLinkFileDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareLinkFileDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShareLinkFileDetailBinding)bind(component, view, R.layout.fragment_share_link_file_detail);
  }
}
