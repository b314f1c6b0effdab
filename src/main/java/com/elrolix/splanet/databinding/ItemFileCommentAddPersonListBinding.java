/*
 * Declares the typed binding for the item_file_comment_add_person_list row. It holds final
 * references to the row's five views and six bindable values, and offers static factories that
 * inflate or bind that layout. The setters are abstract, so a concrete subclass must store each
 * value, mark it changed and schedule a rebind, while each getter here only returns the stored
 * field. Callers first get an instance through inflate or bind, then push values through the
 * setters, and the views catch up on the next rebind.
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

import com.elrolix.splanet.R;

public abstract class ItemFileCommentAddPersonListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvator;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvMemberHeaderView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Bindable values are protected so the concrete subclass can write them, and each stays null or
   * false until its setter runs.
   */
  @Bindable
  protected String mAvatar;

  @Bindable
  protected boolean mIsCirCle;

  @Bindable
  protected boolean mIsImageEmpty;

  @Bindable
  protected String mName;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mImageText;

  /**
   * Stores views that the subclass has already located in the inflated layout; _localFieldCount is
   * handed straight to the base class.
   */
  protected ItemFileCommentAddPersonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAvator, RelativeLayout rlItem,
      TextView tvMemberHeaderView, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.rlItem = rlItem;
    this.tvMemberHeaderView = tvMemberHeaderView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Declared abstract so the subclass controls how a new value is recorded and when the views
   * refresh, and the matching getter only reads the field back.
   */
  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setIsCirCle(boolean isCirCle);

  public boolean getIsCirCle() {
    return mIsCirCle;
  }

  public abstract void setIsImageEmpty(boolean isImageEmpty);

  public boolean getIsImageEmpty() {
    return mIsImageEmpty;
  }

  public abstract void setImageText(@Nullable String imageText);

  @Nullable
  public String getImageText() {
    return mImageText;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  /**
   * Inflates the row with the default binding component; following LayoutInflater's rules, a
   * non-null root with attachToRoot false only supplies layout parameters.
   */
  @NonNull
  public static ItemFileCommentAddPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link
   *     ItemFileCommentAddPersonListBinding#inflate(LayoutInflater, ViewGroup, boolean)} or {@link
   *     DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemFileCommentAddPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library's inflate helper with this layout's resource id and passes any
    // custom component on unchanged.
    return ViewDataBinding.<ItemFileCommentAddPersonListBinding>inflateInternal(inflater, R.layout.item_file_comment_add_person_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ItemFileCommentAddPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ItemFileCommentAddPersonListBinding#inflate(LayoutInflater)} or {@link
   *     DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemFileCommentAddPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileCommentAddPersonListBinding>inflateInternal(inflater, R.layout.item_file_comment_add_person_list, null, false, component);
  }

  /**
   * Wraps an already inflated view, which should be the root of item_file_comment_add_person_list
   * because the layout id selects the binding type.
   */
  public static ItemFileCommentAddPersonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ItemFileCommentAddPersonListBinding#bind(View)} or {@link
   *     DataBindingUtil#bindTo(View, int, DataBindingComponent)}
   */
  @Deprecated
  public static ItemFileCommentAddPersonListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result to this type, which works only when the view's layout maps to
    // this binding.
    return (ItemFileCommentAddPersonListBinding)bind(component, view, R.layout.item_file_comment_add_person_list);
  }
}
