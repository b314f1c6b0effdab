/*
 * Declares the binding for R.layout.dialog_file_more. It holds references to six views, one of
 * them a RecyclerView, and six bindable variables: a click listener, two boolean flags and three
 * strings for name, time and size. Each variable has an abstract setter and a getter that only
 * returns the stored field. Static inflate and bind factories create an instance for this layout
 * or attach one to an existing view.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.R;

public abstract class DialogFileMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPub;

  /**
   * Exposed directly; this class never sets an adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The booleans read false and the strings read null until their setters run.
   */
  @Bindable
  protected boolean mHasLink;

  @Bindable
  protected boolean mIsOutline;

  /**
   * Nullable, so getName can return null before setName is called or after setName(null).
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mSize;

  /**
   * The views arrive already found and cast, and the constructor only stores them.
   */
  protected DialogFileMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPub, RecyclerView recyclerView, TextView tvImage, TextView tvName,
      TextView tvSize, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPub = llPub;
    this.recyclerView = recyclerView;
    this.tvImage = tvImage;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The setters are abstract; the fields are protected so a subclass can store values into them.
   */
  public abstract void setHasLink(boolean hasLink);

  public boolean getHasLink() {
    return mHasLink;
  }

  public abstract void setIsOutline(boolean isOutline);

  public boolean getIsOutline() {
    return mIsOutline;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  @NonNull
  public static DialogFileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFileMoreBinding>inflateInternal(inflater, R.layout.dialog_file_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFileMoreBinding>inflateInternal(inflater, R.layout.dialog_file_more, null, false, component);
  }

  public static DialogFileMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFileMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_file_more.
    return (DialogFileMoreBinding)bind(component, view, R.layout.dialog_file_more);
  }
}
