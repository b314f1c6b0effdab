/*
 * Holds typed references to the views of the activity_file_comment layout: an empty-state view, a
 * comment input, an avatar image, a nested title binding, a loading view, a slide-capable list
 * inside a SmartRefreshLayout, a bottom bar and three text views. Six bindable values sit beside
 * these references: three strings, two booleans and a click listener. Their setters are abstract,
 * so the concrete subclass decides how each value is stored and pushed into views; the getters
 * here only return the stored fields. Static inflate and bind factories resolve the layout through
 * ViewDataBinding.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.PlanetLoadingView;
import com.elrolix.splanet.planet_views.SlideRecyclerView;
import com.elrolix.splanet.planet_views.empty_view.CustomEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFileCommentBinding extends ViewDataBinding {

  @NonNull
  public final CustomEmptyView emptyFile;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final AppCompatImageView ivAvator;

  @NonNull
  public final LayoutTitleLevelThirdBinding layoutTitle;

  @NonNull
  public final PlanetLoadingView loading;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvChooseUser;

  @NonNull
  public final TextView tvMemberHeaderView;

  @NonNull
  public final TextView tvSend;

  /**
   * Bindable values are written only by the subclass setters. The strings and the listener stay
   * null, and the booleans stay false, until they are set.
   */
  @Bindable
  protected String mAvatar;

  @Bindable
  protected String mImageText;

  @Bindable
  protected boolean mIsCirCle;

  @Bindable
  protected boolean mIsImageEmpty;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mUploadLocation;

  /**
   * The parameter order must match the subclass's super call, since every view arrives
   * positionally.
   */
  protected ActivityFileCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyView emptyFile, EditText etComment, AppCompatImageView ivAvator,
      LayoutTitleLevelThirdBinding layoutTitle, PlanetLoadingView loading,
      SlideRecyclerView recyclerView, SmartRefreshLayout refresh, RelativeLayout rlBottom,
      TextView tvChooseUser, TextView tvMemberHeaderView, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFile = emptyFile;
    this.etComment = etComment;
    this.ivAvator = ivAvator;
    this.layoutTitle = layoutTitle;
    // Registers the included title binding as contained, so its rebinds run through this binding.
    setContainedBinding(this.layoutTitle);
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.rlBottom = rlBottom;
    this.tvChooseUser = tvChooseUser;
    this.tvMemberHeaderView = tvMemberHeaderView;
    this.tvSend = tvSend;
  }

  /**
   * Each setter is abstract, and none of the getters below triggers a rebind.
   */
  public abstract void setAvatar(@Nullable String avatar);

  public abstract void setImageText(@Nullable String imageText);

  public abstract void setIsCirCle(boolean isCirCle);

  public abstract void setIsImageEmpty(boolean isImageEmpty);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setUploadLocation(@Nullable String uploadLocation);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public String getUploadLocation() {
    return mUploadLocation;
  }

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  /**
   * Returns false until setIsCirCle has been called.
   */
  public boolean getIsCirCle() {
    return mIsCirCle;
  }

  /**
   * Returns false until setIsImageEmpty has been called.
   */
  public boolean getIsImageEmpty() {
    return mIsImageEmpty;
  }

  @Nullable
  public String getImageText() {
    return mImageText;
  }

  @NonNull
  public static ActivityFileCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot are passed unchanged to the layout
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileCommentBinding>inflateInternal(inflater, R.layout.activity_file_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ActivityFileCommentBinding>inflateInternal(inflater, R.layout.activity_file_comment, null, false, component);
  }

  public static ActivityFileCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_file_comment layout.
    return (ActivityFileCommentBinding)bind(component, view, R.layout.activity_file_comment);
  }
}
