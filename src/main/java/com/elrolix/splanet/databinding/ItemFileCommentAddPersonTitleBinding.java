/*
 * Declares the typed binding for the item_file_comment_add_person_title row. It exposes the root
 * layout, the header view and the name view, plus a single bindable title. The title setter is
 * abstract, so a subclass records the change and refreshes the views, and getTitle returns the
 * stored field. Static inflate and bind factories create or attach an instance for that layout
 * resource.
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

public abstract class ItemFileCommentAddPersonTitleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvMemberHeaderView;

  @NonNull
  public final TextView tvName;

  /**
   * Stays null until setTitle runs, and only the subclass writes it.
   */
  @Bindable
  protected String mTitle;

  /**
   * Stores the three views that the subclass located in the inflated layout.
   */
  protected ItemFileCommentAddPersonTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlItem, TextView tvMemberHeaderView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvMemberHeaderView = tvMemberHeaderView;
    this.tvName = tvName;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates with the default component, and root and attachToRoot follow LayoutInflater's rules.
   */
  @NonNull
  public static ItemFileCommentAddPersonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link
   *     ItemFileCommentAddPersonTitleBinding#inflate(LayoutInflater, ViewGroup, boolean)} or
   *     {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemFileCommentAddPersonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id and any custom component straight to the library helper.
    return ViewDataBinding.<ItemFileCommentAddPersonTitleBinding>inflateInternal(inflater, R.layout.item_file_comment_add_person_title, root, attachToRoot, component);
  }

  /**
   * Creates the row with no parent, so the caller must attach the root view afterwards.
   */
  @NonNull
  public static ItemFileCommentAddPersonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ItemFileCommentAddPersonTitleBinding#inflate(LayoutInflater)} or {@link
   *     DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemFileCommentAddPersonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileCommentAddPersonTitleBinding>inflateInternal(inflater, R.layout.item_file_comment_add_person_title, null, false, component);
  }

  /**
   * Binds an existing view, which must be the root of item_file_comment_add_person_title because
   * the cast below depends on that layout id.
   */
  public static ItemFileCommentAddPersonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ItemFileCommentAddPersonTitleBinding#bind(View)} or {@link
   *     DataBindingUtil#bindTo(View, int, DataBindingComponent)}
   */
  @Deprecated
  public static ItemFileCommentAddPersonTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFileCommentAddPersonTitleBinding)bind(component, view, R.layout.item_file_comment_add_person_title);
  }
}
