/*
 * Holds typed references to the activity_file_comment_add_person layout: a nested title-bar
 * binding and a RecyclerView. It also holds one bindable click listener. Static inflate and bind
 * factories resolve that layout through ViewDataBinding and return the concrete subclass mapped to
 * it. That subclass implements the abstract setOnClickListener and decides where the listener is
 * applied; the getter only returns the stored value.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.R;

public abstract class ActivityFileCommentAddPersonBinding extends ViewDataBinding {

  @NonNull
  public final LayoutTitleLevelThirdBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass setter; it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass supplies the views looked up from the inflated tree and its count of observed
   * fields.
   */
  protected ActivityFileCommentAddPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleLevelThirdBinding layoutTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registers the included title binding as contained, so its rebinds run through this binding.
    setContainedBinding(this.layoutTitle);
    this.recyclerView = recyclerView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityFileCommentAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot are passed unchanged to the layout
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileCommentAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileCommentAddPersonBinding>inflateInternal(inflater, R.layout.activity_file_comment_add_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileCommentAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileCommentAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityFileCommentAddPersonBinding>inflateInternal(inflater, R.layout.activity_file_comment_add_person, null, false, component);
  }

  public static ActivityFileCommentAddPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileCommentAddPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_file_comment_add_person layout.
    return (ActivityFileCommentAddPersonBinding)bind(component, view, R.layout.activity_file_comment_add_person);
  }
}
