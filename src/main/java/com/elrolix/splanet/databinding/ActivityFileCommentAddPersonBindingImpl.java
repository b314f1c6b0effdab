/*
 * Maps the add-person layout into three binding slots and passes the title binding and
 * RecyclerView to the abstract parent. The click listener is forwarded to the included title
 * binding, not attached to a view here. Dirty bits decide when to forward it: executeBindings
 * reads and clears them under a lock, forwards the listener when it changed or on a full
 * invalidation, and then runs the title's own bindings.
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

public class ActivityFileCommentAddPersonBindingImpl extends ActivityFileCommentAddPersonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: slot 0 is the root, slot 1 the title include, and slot 2 the RecyclerView found
    // by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_third"},
            new int[] {1},
            new int[] {R.layout.layout_title_level_third});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityFileCommentAddPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityFileCommentAddPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, the title binding, which is reported as localFieldId 0.
    super(bindingComponent, root, 1
      , (com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass so the initial listener, even if null, reaches the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with the full-pass bit 0x4, because a full pass covers every input.
        mDirtyFlags = 0x4L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 152 stores anything; for any other id this returns false.
    if (152 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    // The field is written before the dirty bit, so the pass triggered here reads the new
    // listener.
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(152);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included title must share the lifecycle owner to observe with the same scope.
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(LayoutTitleLevelThirdBinding LayoutTitle, int fieldId) {
    switch (fieldId) {
      // Sets bit 0x1 and returns true to report the change; any other field id returns false.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
    // localize variables for thread safety
    // onClickListener
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // Mask 0x6 is bits 0x2 and 0x4. After setOnClickListener the flags hold 0x2, and 0x2 & 0x6 is
    // nonzero, so the listener is forwarded. A title-only change leaves 0x1, and 0x1 & 0x6 is 0,
    // so the listener is not forwarded again. A null listener is forwarded as null.
    if ((dirtyFlags & 0x6L) != 0) {
      // read layoutTitle.onClickListener
      this.layoutTitle.setOnClickListener(onClickListener);
    }
    // Runs the title's pending bindings in this pass, whichever bits were set.
    executeBindingsOn(layoutTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
