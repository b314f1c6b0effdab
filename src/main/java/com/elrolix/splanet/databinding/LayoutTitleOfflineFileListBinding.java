/*
 * Holds the views of layout_title_offline_file_list, namely ivBack, rlRightContent, the
 * SuperTitleBar, tvName, tvSearch, tvSort and tvTransport, along with six bindable values. The
 * setters are abstract so that the subclass decides how each change is recorded and when views are
 * rebound, and the getters return the last stored value. Every static inflate and bind method
 * passes R.layout.layout_title_offline_file_list to ViewDataBinding. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.SuperTitleBar;

public abstract class LayoutTitleOfflineFileListBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final RelativeLayout rlRightContent;

  public final SuperTitleBar superTitle;

  public final TextView tvName;

  public final TextView tvSearch;

  public final TextView tvSort;

  public final TextView tvTransport;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mName;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mSize;

  @Bindable
  protected boolean mHasNewTransportTask;

  /**
   * The count is held as a String and shown as given, in a label that the subclass keeps privately
   * rather than exposing as a field here.
   */
  @Bindable
  protected String mTransportCount;

  /**
   * The subclass locates these views and passes them in, and keeping them as public final fields
   * lets callers reach them straight from the binding.
   */
  protected LayoutTitleOfflineFileListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RelativeLayout rlRightContent,
      SuperTitleBar superTitle, TextView tvName, TextView tvSearch, TextView tvSort,
      TextView tvTransport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlRightContent = rlRightContent;
    this.superTitle = superTitle;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
    this.tvSort = tvSort;
    this.tvTransport = tvTransport;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setName(String name);

  public String getName() {
    return mName;
  }

  /**
   * The getter returns what the setter stored, and whether a time or size reaches any view is left
   * entirely to the subclass.
   */
  public abstract void setTime(String time);

  public String getTime() {
    return mTime;
  }

  public abstract void setSize(String size);

  public String getSize() {
    return mSize;
  }

  public abstract void setHasNewTransportTask(boolean hasNewTransportTask);

  public boolean getHasNewTransportTask() {
    return mHasNewTransportTask;
  }

  public abstract void setTransportCount(String transportCount);

  public String getTransportCount() {
    return mTransportCount;
  }

  public static LayoutTitleOfflineFileListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleOfflineFileListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutTitleOfflineFileListBinding>inflateInternal(inflater, R.layout.layout_title_offline_file_list, root, attachToRoot, component);
  }

  public static LayoutTitleOfflineFileListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleOfflineFileListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflating with no parent and attachToRoot false returns a root view that is detached from
    // any container.
    return ViewDataBinding.<LayoutTitleOfflineFileListBinding>inflateInternal(inflater, R.layout.layout_title_offline_file_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_title_offline_file_list instead of creating a new
   * one.
   */
  public static LayoutTitleOfflineFileListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleOfflineFileListBinding bind(View view,
      Object component) {
    return (LayoutTitleOfflineFileListBinding)bind(component, view, R.layout.layout_title_offline_file_list);
  }
}
