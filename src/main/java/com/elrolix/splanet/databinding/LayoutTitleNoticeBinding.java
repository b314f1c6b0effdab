/*
 * Holds the views of the layout_title_notice layout and the five bindable values that drive them:
 * a click listener, a flag for showing the two labels, the selected tab number, and two has-new
 * flags. The setters are abstract so that the subclass can record each change and schedule a
 * rebind. The getters only return the last stored value. Every static inflate and bind method
 * passes R.layout.layout_title_notice to ViewDataBinding, and the overloads without a component
 * take it from DataBindingUtil.getDefaultComponent().
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.SuperTitleBar;

public abstract class LayoutTitleNoticeBinding extends ViewDataBinding {
  public final RelativeLayout llType;

  public final SuperTitleBar superTitle;

  public final TextView tvMy;

  public final TextView tvTeam;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mFileTypeShow;

  @Bindable
  protected int mTag;

  @Bindable
  protected boolean mTagTwoHasNew;

  @Bindable
  protected boolean mTagOneHasNew;

  /**
   * The subclass locates these views in the inflated hierarchy and passes them in, and they are
   * kept as public final fields so callers can reach them directly through the binding.
   */
  protected LayoutTitleNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llType, SuperTitleBar superTitle, TextView tvMy, TextView tvTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llType = llType;
    this.superTitle = superTitle;
    this.tvMy = tvMy;
    this.tvTeam = tvTeam;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setFileTypeShow(boolean fileTypeShow);

  public boolean getFileTypeShow() {
    return mFileTypeShow;
  }

  public abstract void setTag(int tag);

  public int getTag() {
    return mTag;
  }

  public abstract void setTagTwoHasNew(boolean tagTwoHasNew);

  public boolean getTagTwoHasNew() {
    return mTagTwoHasNew;
  }

  public abstract void setTagOneHasNew(boolean tagOneHasNew);

  public boolean getTagOneHasNew() {
    return mTagOneHasNew;
  }

  public static LayoutTitleNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutTitleNoticeBinding>inflateInternal(inflater, R.layout.layout_title_notice, root, attachToRoot, component);
  }

  public static LayoutTitleNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleNoticeBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the root comes back detached and gets no layout
    // params from a container.
    return ViewDataBinding.<LayoutTitleNoticeBinding>inflateInternal(inflater, R.layout.layout_title_notice, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_title_notice instead of inflating a new one.
   */
  public static LayoutTitleNoticeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleNoticeBinding bind(View view, Object component) {
    return (LayoutTitleNoticeBinding)bind(component, view, R.layout.layout_title_notice);
  }
}
