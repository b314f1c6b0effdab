/*
 * Binds the title and click handling of layout_title_water_mask_edit_text. setTitle and
 * setOnClickListener set a dirty bit, notify observers and request a rebind. executeBindings then
 * writes the title into the text view in slot 2 and, on a full rebind, attaches the click
 * callbacks. The back image and the action text share one View.OnClickListener through two
 * numbered callbacks that look it up at click time. The three flag setters only store their
 * values, and executeBindings reads none of them.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutTitleWaterMaskEditTextBindingImpl extends LayoutTitleWaterMaskEditTextBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * With no id map, mapBindings finds all four views through binding tags: 0 superTitle, 1 ivBack,
   * 2 the title text view, 3 tvAction.
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.TextView mboundView2;
  @Nullable
  private final android.view.View.OnClickListener mCallback347;
  @Nullable
  private final android.view.View.OnClickListener mCallback346;

  /**
   * Starts with all bits set until invalidateAll in the constructor narrows it to 0x20; bit 0x1
   * tracks the title and bit 0x2 tracks the listener.
   */
  private long mDirtyFlags = -1L;

  public LayoutTitleWaterMaskEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutTitleWaterMaskEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.elrolix.splanet.planet_views.SuperTitleBar) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    this.ivBack.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.superTitle.setTag(null);
    this.tvAction.setTag(null);
    setRootTag(root);
    // listeners
    mCallback347 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
    mCallback346 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (96 == variableId) {
          setTitle((java.lang.String) variable);
      }
      else if (152 == variableId) {
          setOnClickListener((android.view.View.OnClickListener) variable);
      }
      else if (211 == variableId) {
          setShowMoreIcon((boolean) variable);
      }
      else if (69 == variableId) {
          setShowAction((boolean) variable);
      }
      else if (12 == variableId) {
          setIsLoadFinish((boolean) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(152);
    // No view update depends on bit 0x2 alone, because the callbacks read mOnClickListener when a
    // click happens.
    super.requestRebind();
  }
  @Override
  public void setShowAction(boolean ShowAction) {
    // The value is only kept for getShowAction: no dirty bit, notification or rebind follows, so
    // this call leaves the views as they are.
    this.mShowAction = ShowAction;
  }
  @Override
  public void setShowMoreIcon(boolean ShowMoreIcon) {
    this.mShowMoreIcon = ShowMoreIcon;
  }
  @Override
  public void setIsLoadFinish(boolean IsLoadFinish) {
    this.mIsLoadFinish = IsLoadFinish;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the pending bits in one locked step, so a setter that runs during the
    // update schedules another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // Listeners are attached once, on a full rebind, since they forward to whatever listener is
    // current at click time.
    if ((dirtyFlags & 0x20L) != 0) {
            this.ivBack.setOnClickListener(mCallback346);
            this.tvAction.setOnClickListener(mCallback347);
    }
    // Mask 0x21 rewrites the title on a title change or a full rebind.
    if ((dirtyFlags & 0x21L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
      switch(sourceId) {
          case 1: {
              final boolean onClickListenerNullJavaLangObjectNull = mOnClickListener != null;
              if (onClickListenerNullJavaLangObjectNull) {

                  mOnClickListener.onClick(callbackArg_0);
              }

              break;
          }
          case 2: {
              final boolean onClickListenerNullJavaLangObjectNull = mOnClickListener != null;
              if (onClickListenerNullJavaLangObjectNull) {

                  mOnClickListener.onClick(callbackArg_0);
              }

              break;
          }
      }
  }
}
