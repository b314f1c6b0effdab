/*
 * Wires a multi-select action bar of six views, the llPub container and five text actions. Each
 * view gets a click wrapper that forwards to one shared View.OnClickListener, and the offline
 * action's label and top icon switch with the outline flag. Setters set a bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the mask under the lock, updates the offline
 * text and drawable when the flag bit or the full-rebind bit is set, and attaches the six wrappers
 * only on a full rebind. Clicks read the listener field at click time, so changing the listener
 * needs no re-wiring.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrolix.splanet.R;

public class DialogFileDetailMultiSelectBindingImpl extends DialogFileDetailMultiSelectBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are no includes or id lookups: mapBindings takes all six views from the layout.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // listeners
  private final android.view.View.OnClickListener mOfflineClickCallback;
  private final android.view.View.OnClickListener mDeleteClickCallback;
  private final android.view.View.OnClickListener mMoveClickCallback;
  private final android.view.View.OnClickListener mCopyClickCallback;
  private final android.view.View.OnClickListener mPubClickCallback;
  private final android.view.View.OnClickListener mMoreClickCallback;

  public DialogFileDetailMultiSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, read as 0 llPub, 1 tvMove, 2 tvCopy, 3 tvOffline, 4 tvDelete and 5 tvMore.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogFileDetailMultiSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means nothing observable is watched, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.llPub.setTag(null);
    this.tvCopy.setTag(null);
    this.tvDelete.setTag(null);
    this.tvMore.setTag(null);
    this.tvMove.setTag(null);
    this.tvOffline.setTag(null);
    // The root is llPub at slot 0, so no separate root field is kept.
    setRootTag(root);
    // listeners
    mOfflineClickCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
    mDeleteClickCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
    mMoveClickCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
    mCopyClickCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
    mPubClickCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
    mMoreClickCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 6);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit, and it passes both the 0x6 and the 0x4 tests in
      // executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (152 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (78 == variableId) {
      // The cast unboxes, so the variable must be a non-null Boolean.
      setIsOutLine((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // No step in executeBindings depends on 0x1, because the callbacks read mOnClickListener on
      // each click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(152);
    super.requestRebind();
  }

  @Override
  public void setIsOutLine(boolean IsOutLine) {
    this.mIsOutLine = IsOutLine;
    synchronized(this) {
      // Example: from a clean mask, setIsOutLine(true) leaves 0x2. 0x2 & 0x6 is nonzero, so the
      // offline text and icon update, while 0x2 & 0x4 is 0, so the click wiring is left alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The mask is taken and cleared in one lock, so setters that run mid-bind keep their bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // Copied to locals so one pass uses a single value even if a setter runs meanwhile.
    boolean isOutLine = mIsOutLine;
    java.lang.String offlineText = null;
    android.graphics.drawable.Drawable offlineDrawable = null;

    if ((dirtyFlags & 0x6L) != 0) {



        // True selects the file_cancel_outline text and the icon_offline_cancel icon; false
        // selects file_outline and icon_offline.
        if (isOutLine) {
          offlineText = tvOffline.getResources().getString(R.string.file_cancel_outline);
        }
        else {
          offlineText = tvOffline.getResources().getString(R.string.file_outline);
        }

        offlineDrawable = getDrawableFromResource(tvOffline, isOutLine ? R.drawable.icon_offline_cancel : R.drawable.icon_offline);
    }
    // Only a full rebind attaches the wrappers, and they stay attached afterwards.
    if ((dirtyFlags & 0x4L) != 0) {
      this.llPub.setOnClickListener(mPubClickCallback);
      this.tvCopy.setOnClickListener(mCopyClickCallback);
      this.tvDelete.setOnClickListener(mDeleteClickCallback);
      this.tvMore.setOnClickListener(mMoreClickCallback);
      this.tvMove.setOnClickListener(mMoveClickCallback);
      this.tvOffline.setOnClickListener(mOfflineClickCallback);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Applied once both values are computed; when the 0x6 test fails, the previous text and
      // drawable stay on the view.
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvOffline, offlineDrawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOffline, offlineText);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
    // Every case does the same thing, so the listener can tell actions apart only by the clicked
    // view; unknown ids are ignored.
    switch (sourceId) {
      case 1: {
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if (onClickListener != null) {
          onClickListener.onClick(view);
        }
        break;
      }
      case 2: {
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if (onClickListener != null) {
          onClickListener.onClick(view);
        }
        break;
      }
      case 3: {
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if (onClickListener != null) {
          onClickListener.onClick(view);
        }
        break;
      }
      case 4: {
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if (onClickListener != null) {
          onClickListener.onClick(view);
        }
        break;
      }
      case 5: {
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if (onClickListener != null) {
          onClickListener.onClick(view);
        }
        break;
      }
      case 6: {
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if (onClickListener != null) {
          onClickListener.onClick(view);
        }
        break;
      }
      default:
        break;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): isOutLine
  flag mapping end*/
}
