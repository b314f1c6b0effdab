/*
 * Maps the feedback layout's view tree into a slot array, then hands those views to the abstract
 * parent. Clicks on the commit view go through one callback object to whichever listener is
 * current at click time. Bits in mDirtyFlags record what changed. executeBindings takes and clears
 * them under a lock, attaches the callback on a full invalidation, and then runs the nested title
 * binding's own bindings.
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
import com.elrolix.splanet.generated.callback.OnClickListener;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five binding slots in all. Slot 0 is the root, and the title include sits in slot 2 under
    // it.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_third"},
            new int[] {2},
            new int[] {R.layout.layout_title_level_third});
    // Views found by id rather than by tag; their slots 3 and 4 match the casts in the constructor
    // below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_email, 3);
    sViewsWithIds.put(R.id.et_content, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback157;

  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, the included title binding, whose changes arrive in onFieldChange as
    // localFieldId 0. Slot 1 holds the commit view, which is located through its tag.
    super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[3]
      , (com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.tvCommit.setTag(null);
    setRootTag(root);
    // listeners
    mCallback157 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: a full pass covers every input, so only bit 0x4 is kept.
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
    // Pending work in the included title also counts as pending here.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 152 is accepted, the one notified by setOnClickListener; for any other id this
    // returns false and nothing is stored.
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
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // Bit 0x2 is never tested in executeBindings. A new listener still takes effect at once
      // because the callback reads mOnClickListener on each click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(152);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included title observes with the same lifecycle.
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
      // Marks bit 0x1 and returns true so the change is reported as relevant; other field ids are
      // ignored.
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
      // Copying and clearing under the lock means any change made during this pass sets fresh bits
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
    // localize variables for thread safety
    // onClickListener
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // The callback object never changes, so it is attached only on a full invalidation, for
    // example the constructor's invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      // read tvCommit.setOnClickListener
      this.tvCommit.setOnClickListener(mCallback157);
    }
    // Runs the title binding's pending work within this same pass.
    executeBindingsOn(layoutTitle);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // onClickListener
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // onClickListener != null
    boolean onClickListenerJavaLangObjectNull = false;



    onClickListenerJavaLangObjectNull = (onClickListener) != (null);
    // A click before any listener is set, or after it is set to null, does nothing.
    if (onClickListenerJavaLangObjectNull) {
      onClickListener.onClick(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
