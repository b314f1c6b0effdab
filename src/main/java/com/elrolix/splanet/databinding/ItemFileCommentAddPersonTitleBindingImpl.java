/*
 * Implements the title row binding with a two-bit dirty mask: 0x1 marks a new title and 0x2 forces
 * a full refresh. setTitle records the value and requests a rebind. executeBindings writes the
 * title into tvName when either bit is set, then runs the included left gap line binding.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrolix.splanet.R;

public class ItemFileCommentAddPersonTitleBindingImpl extends ItemFileCommentAddPersonTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root, 1 is the name view, 2 is the included layout and 3 is the header
    // view, which sViewsWithIds locates by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_left_gap_line"},
            new int[] {2},
            new int[] {R.layout.layout_left_gap_line});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_member_header_view, 3);
  }
  // views
  @NonNull
  private final LayoutLeftGapLineBinding mboundView0;

  public ItemFileCommentAddPersonTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemFileCommentAddPersonTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 feeds tvMemberHeaderView and slot 1 feeds tvName, so this argument order must match
    // the slot numbers set up above.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (com.elrolix.splanet.databinding.LayoutLeftGapLineBinding) bindings[2];
    setContainedBinding(this.mboundView0);
    // Tags are cleared only on the root and the name view, and the header view, found by id, is
    // left as it is.
    this.rlItem.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 matches the 0x3 mask in executeBindings, so the first pass always writes the title,
        // even when it is null.
        mDirtyFlags = 0x2L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than the title's returns false, which tells generic callers that the variable
    // is not part of this layout.
    if (96 == variableId) {
      setTitle((String) variable);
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the mask under the lock so a concurrent setTitle is kept for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
        // 0x3 covers a title change (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, title);
        }
        executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
  flag mapping end*/
}
