/*
 * Gives typed access to the views of the fragment_file_offline_not_support layout and holds the
 * bindable state shown in them. The constructor receives views that have already been located and
 * stores them in final fields. The static inflate and bind methods are the ways to obtain an
 * instance, and each one resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. A subclass writes the bindable fields through its implementations of the
 * abstract setters. The getters here only return what was stored, so reading before any setter
 * runs yields false, 0 or null.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class FragmentFileOfflineNotSupportBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title layout, not a plain view, so it has its own
   * variables and its own pending work.
   */
  @NonNull
  public final LayoutTitleLevelThirdBinding layoutTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotion;

  @NonNull
  public final TextView tvNotionTwo;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Each bindable field below is paired with an abstract setter and a getter. Primitives start at
   * false or 0, and references start at null until they are set.
   */
  @Bindable
  protected boolean mDownloading;

  @Bindable
  protected boolean mIsDownload;

  @Bindable
  protected String mSize;

  @Bindable
  protected boolean mIsHide;

  @Bindable
  protected int mProgress;

  @Bindable
  protected String mName;

  @Bindable
  protected String mBtnString;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mSpeed;

  protected FragmentFileOfflineNotSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleLevelThirdBinding layoutTitle, ProgressBar progressBar,
      TextView tvBtn, TextView tvCancel, TextView tvImage, TextView tvName, TextView tvNotion,
      TextView tvNotionTwo, TextView tvSize, TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Makes this binding the container of the included title binding, so a rebind that the title
    // requests is scheduled through this binding. The call reads the field, so it has to come
    // after the assignment above.
    setContainedBinding(this.layoutTitle);
    this.progressBar = progressBar;
    this.tvBtn = tvBtn;
    this.tvCancel = tvCancel;
    this.tvImage = tvImage;
    this.tvName = tvName;
    this.tvNotion = tvNotion;
    this.tvNotionTwo = tvNotionTwo;
    this.tvSize = tvSize;
    this.tvSpeed = tvSpeed;
  }

  /**
   * The setters are abstract so that the implementing class decides which view updates each change
   * schedules.
   */
  public abstract void setDownloading(boolean downloading);

  public abstract void setIsDownload(boolean isDownload);

  public abstract void setSize(String size);

  public abstract void setIsHide(boolean isHide);

  public abstract void setProgress(int progress);

  public abstract void setName(String name);

  public abstract void setBtnString(String btnString);

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public abstract void setSpeed(String speed);

  /**
   * The getters return the last stored value without touching any view, and they take no lock.
   */
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public String getName() {
    return mName;
  }

  public String getSize() {
    return mSize;
  }

  public int getProgress() {
    return mProgress;
  }

  public String getSpeed() {
    return mSpeed;
  }

  public String getBtnString() {
    return mBtnString;
  }

  public boolean getDownloading() {
    return mDownloading;
  }

  public boolean getIsDownload() {
    return mIsDownload;
  }

  public boolean getIsHide() {
    return mIsHide;
  }

  /**
   * Inflates with the default component. Root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentFileOfflineNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component object and passes it straight to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentFileOfflineNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileOfflineNotSupportBinding>inflateInternal(inflater, R.layout.fragment_file_offline_not_support, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned hierarchy is detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentFileOfflineNotSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileOfflineNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFileOfflineNotSupportBinding>inflateInternal(inflater, R.layout.fragment_file_offline_not_support, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The view is expected to be the root of this
   * layout, and the result is cast to this type.
   */
  public static FragmentFileOfflineNotSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileOfflineNotSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFileOfflineNotSupportBinding)bind(component, view, R.layout.fragment_file_offline_not_support);
  }
}
