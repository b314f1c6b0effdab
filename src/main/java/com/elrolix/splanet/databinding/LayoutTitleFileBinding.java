/*
 * Abstract binding for layout_title_file. It holds the nine views reached by id and five bound
 * values: an int tag, a transport count string, a click listener, and two booleans. Each value has
 * an abstract setter, so the implementation can flag and rebind, and a getter that returns the
 * stored field. The static inflate and bind overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones, which work on R.layout.layout_title_file.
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
 * Binding for R.layout.layout_title_file: its views with ids, and the values the layout binds.
 */
public abstract class LayoutTitleFileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout llType;

  @NonNull
  public final com.elrolix.splanet.planet_views.SuperTitleBar superTitle;

  /**
   * tvLink through tvTransport are the layout's text views with ids, each stored once by the
   * constructor.
   */
  @NonNull
  public final android.widget.TextView tvLink;

  @NonNull
  public final android.widget.TextView tvOfflineFile;

  @NonNull
  public final android.widget.TextView tvOnlineFile;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.TextView tvSelect;

  @NonNull
  public final android.widget.TextView tvSort;

  @NonNull
  public final android.widget.TextView tvTransport;

  @Bindable
  protected int mTag;

  @Bindable
  protected java.lang.String mTransportCount;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mFileTypeShow;

  @Bindable
  protected boolean mHasNewTransportTask;

  /**
   * The nine views arrive in a fixed parameter order from the implementation; their fields are
   * final, so they cannot be swapped later.
   */
  protected LayoutTitleFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout llType,
      com.elrolix.splanet.planet_views.SuperTitleBar superTitle,
      android.widget.TextView tvLink,
      android.widget.TextView tvOfflineFile,
      android.widget.TextView tvOnlineFile,
      android.widget.TextView tvSearch,
      android.widget.TextView tvSelect,
      android.widget.TextView tvSort,
      android.widget.TextView tvTransport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llType = llType;
    this.superTitle = superTitle;
    this.tvLink = tvLink;
    this.tvOfflineFile = tvOfflineFile;
    this.tvOnlineFile = tvOnlineFile;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
    this.tvSort = tvSort;
    this.tvTransport = tvTransport;
  }

  /**
   * This and the other abstract setters leave flagging and rebinding to the implementation.
   */
  public abstract void setTag(int tag);

  public int getTag() {
    return mTag;
  }

  public abstract void setTransportCount(@Nullable java.lang.String transportCount);

  @Nullable
  public java.lang.String getTransportCount() {
    return mTransportCount;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setFileTypeShow(boolean fileTypeShow);

  public boolean getFileTypeShow() {
    return mFileTypeShow;
  }

  public abstract void setHasNewTransportTask(boolean hasNewTransportTask);

  public boolean getHasNewTransportTask() {
    return mHasNewTransportTask;
  }

  @NonNull
  public static LayoutTitleFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_title_file under root, attaching only when attachToRoot is
    // true, and returns the binding created for the new view.
    return ViewDataBinding.<LayoutTitleFileBinding>inflateInternal(inflater, R.layout.layout_title_file, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, adding the returned root to a container is up to the caller.
    return ViewDataBinding.<LayoutTitleFileBinding>inflateInternal(inflater, R.layout.layout_title_file, null, false, component);
  }

  @NonNull
  public static LayoutTitleFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from layout_title_file.
    return (LayoutTitleFileBinding)bind(component, view, R.layout.layout_title_file);
  }
}
