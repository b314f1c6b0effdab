/*
 * Declares the binding for the edit-scan-document layout: a count label, an included title bar
 * binding, a tab container, four action text views and a ViewPager2, together with a bindable
 * click listener, count text and button text. The getters only return the protected fields, and
 * the abstract setters are where the implementation marks views for update. The static inflate and
 * bind overloads all target activity_edit_scan_document, and the ones that take a component are
 * deprecated.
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
import androidx.viewpager2.widget.ViewPager2;

import com.elrolix.splanet.R;

public abstract class ActivityEditScanDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final LayoutTitleLevelThirdBinding layoutTitle;

  /**
   * Tab container found by its id; it is not bound to any value.
   */
  @NonNull
  public final RelativeLayout llTab;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRetake;

  /**
   * The implementation also attaches a click callback to this pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Text written into the count label.
   */
  @Bindable
  protected String mCountText;

  /**
   * Shown on tvNext, which also forwards clicks to the listener.
   */
  @Bindable
  protected String mBtnText;

  protected ActivityEditScanDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView count, LayoutTitleLevelThirdBinding layoutTitle,
      RelativeLayout llTab, TextView tvAdd, TextView tvEdit, TextView tvNext, TextView tvRetake,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.layoutTitle = layoutTitle;
    // Registers the included title binding as a child of this one; it must follow the assignment
    // above because it reads the field.
    setContainedBinding(this.layoutTitle);
    this.llTab = llTab;
    this.tvAdd = tvAdd;
    this.tvEdit = tvEdit;
    this.tvNext = tvNext;
    this.tvRetake = tvRetake;
    this.viewPager = viewPager;
  }

  /**
   * The implemented setters store the value and schedule a rebind; writing the protected fields
   * directly would leave the views stale.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setCountText(@Nullable String countText);

  @Nullable
  public String getCountText() {
    return mCountText;
  }

  public abstract void setBtnText(@Nullable String btnText);

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  @NonNull
  public static ActivityEditScanDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditScanDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditScanDocumentBinding>inflateInternal(inflater, R.layout.activity_edit_scan_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditScanDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditScanDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the tree without a parent, because no root is given.
    return ViewDataBinding.<ActivityEditScanDocumentBinding>inflateInternal(inflater, R.layout.activity_edit_scan_document, null, false, component);
  }

  public static ActivityEditScanDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditScanDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditScanDocumentBinding)bind(component, view, R.layout.activity_edit_scan_document);
  }
}
