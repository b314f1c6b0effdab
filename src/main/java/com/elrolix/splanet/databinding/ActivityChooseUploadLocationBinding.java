/*
 * Declares the binding for the upload-location layout. It holds final fields for the layout's id'd
 * views and its included title binding, one bindable value (a click listener), and static
 * factories that either inflate the layout or bind a view that is already inflated. A generated
 * subclass supplies the view array to the constructor and implements the setter. The factories go
 * through DataBindingUtil, which picks that subclass by layout id.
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

import com.elrolix.splanet.R;

/**
 * Binding for R.layout.activity_choose_upload_location: its views with ids, and the values the layout binds.
 */
public abstract class ActivityChooseUploadLocationBinding extends ViewDataBinding {
  @NonNull
  public final com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding layoutTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewPath;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final android.widget.TextView tvChoose;

  @NonNull
  public final android.widget.TextView tvCreate;

  /**
   * Holds the listener that the subclass's setter stores, and getOnClickListener returns it. It
   * stays null until the setter runs.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ActivityChooseUploadLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding layoutTitle,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.recyclerview.widget.RecyclerView recyclerViewPath,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh,
      android.widget.TextView tvChoose,
      android.widget.TextView tvCreate) {
    // The local field count sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Makes this binding the container of the included title, so the title's rebind requests are
    // forwarded here and run in this binding's pass.
    setContainedBinding(this.layoutTitle);
    this.recyclerView = recyclerView;
    this.recyclerViewPath = recyclerViewPath;
    this.refresh = refresh;
    this.tvChoose = tvChoose;
    this.tvCreate = tvCreate;
  }

  /**
   * The generated subclass stores the listener and schedules a rebind, so views receive it on the
   * next binding pass rather than at once.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityChooseUploadLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseUploadLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityChooseUploadLocationBinding>inflateInternal(inflater, R.layout.activity_choose_upload_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseUploadLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not applied until
    // the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseUploadLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseUploadLocationBinding>inflateInternal(inflater, R.layout.activity_choose_upload_location, null, false, component);
  }

  @NonNull
  public static ActivityChooseUploadLocationBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout. A view from another layout cannot
    // yield this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseUploadLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding's subclass.
    return (ActivityChooseUploadLocationBinding)bind(component, view, R.layout.activity_choose_upload_location);
  }
}
