/*
 * Binds the recent-list title row: setTitle stores the text, sets bit 0x1 and schedules a rebind,
 * and executeBindings later writes the text and hides the label when it is empty. Bit 0x2 stands
 * for a full invalidation and is set by invalidateAll, so both kinds of change are caught by the
 * 0x3 mask.
 */
package com.elrolix.splanet.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRecentListTitleBindingImpl extends ItemRecentListTitleBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemRecentListTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns two slots: 0 is the root RelativeLayout and 1 is tvTitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemRecentListTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (android.widget.TextView) bindings[1]
    );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with the full-invalidation bit alone, which the 0x3 mask in
        // executeBindings picks up.
        mDirtyFlags = 0x2L;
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
    // Any id other than the title's returns false and leaves state untouched.
    if (96 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so a setTitle during the pass sets a fresh bit for the
    // next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    // Default 0 is View.VISIBLE, so the label shows unless the title turns out empty.
    int tvTitleVisibleGone = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        boolean titleEmpty = TextUtils.isEmpty(title);
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= titleEmpty ? 0x8L : 0x4L;
        }
        // TextUtils.isEmpty treats null and "" alike: a title of "" gives GONE, while "Recent"
        // leaves 0 and the label shows.
        if (titleEmpty) {
            tvTitleVisibleGone = View.GONE;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvTitle, title);
        this.tvTitle.setVisibility(tvTitleVisibleGone);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
  flag mapping end*/
}
