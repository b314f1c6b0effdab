/*
 * Declares the abstract binding for the transport fragment layout. It exposes the layout's views
 * as public final fields and holds four bindable values: a click listener and three booleans for
 * upload, download and empty states. Their setters are left to the concrete subclass. Static
 * inflate and bind methods build an instance, either from a LayoutInflater or from an already
 * inflated view, always against R.layout.fragment_transport.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_group_adapter.widget.StickyHeaderLayout;

public abstract class FragmentTransportBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleTransportBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerViewDownload;

  @NonNull
  public final RecyclerView recyclerViewUpload;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final StickyHeaderLayout stickyHeaderLayoutDownload;

  @NonNull
  public final StickyHeaderLayout stickyHeaderLayoutUpload;

  @NonNull
  public final TextView tvEmptyDownload;

  @NonNull
  public final TextView tvEmptyUpload;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mIsUploadShow;

  @Bindable
  protected boolean mIsUploadEmpty;

  @Bindable
  protected boolean mIsDownloadEmpty;

  /**
   * The views arrive already resolved from the subclass. The local field count says how many
   * observed fields that subclass tracks.
   */
  protected FragmentTransportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleTransportBinding layoutTitle, RecyclerView recyclerViewDownload,
      RecyclerView recyclerViewUpload, RelativeLayout rlDownload, RelativeLayout rlUpload,
      StickyHeaderLayout stickyHeaderLayoutDownload, StickyHeaderLayout stickyHeaderLayoutUpload,
      TextView tvEmptyDownload, TextView tvEmptyUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registers the included title binding as a child of this one.
    setContainedBinding(this.layoutTitle);
    this.recyclerViewDownload = recyclerViewDownload;
    this.recyclerViewUpload = recyclerViewUpload;
    this.rlDownload = rlDownload;
    this.rlUpload = rlUpload;
    this.stickyHeaderLayoutDownload = stickyHeaderLayoutDownload;
    this.stickyHeaderLayoutUpload = stickyHeaderLayoutUpload;
    this.tvEmptyDownload = tvEmptyDownload;
    this.tvEmptyUpload = tvEmptyUpload;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setIsUploadShow(boolean isUploadShow);

  public boolean getIsUploadShow() {
    return mIsUploadShow;
  }

  public abstract void setIsUploadEmpty(boolean isUploadEmpty);

  public boolean getIsUploadEmpty() {
    return mIsUploadEmpty;
  }

  public abstract void setIsDownloadEmpty(boolean isDownloadEmpty);

  public boolean getIsDownloadEmpty() {
    return mIsDownloadEmpty;
  }

  @NonNull
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let the caller pass the component explicitly. attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.<FragmentTransportBinding>inflateInternal(inflater, R.layout.fragment_transport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached (root null, attachToRoot false), and the
    // caller must add it.
    return ViewDataBinding.<FragmentTransportBinding>inflateInternal(inflater, R.layout.fragment_transport, null, false, component);
  }

  public static FragmentTransportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated elsewhere, looked up by this layout's id, and casts the
    // result to this type.
    return (FragmentTransportBinding)bind(component, view, R.layout.fragment_transport);
  }
}
