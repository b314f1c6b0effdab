/*
 * Concrete binding for item_file_safe_box that fills four binding slots from the inflated tree and
 * drives a nested layout_left_gap_line binding. The layout has no variables of its own, so its
 * dirty flag only records that a full refresh is due. Each rebind just forwards to the nested
 * binding through executeBindingsOn. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach that child, so parent and child stay in step.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrolix.splanet.R;

public class ItemFileSafeBoxBindingImpl extends ItemFileSafeBoxBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root RelativeLayout, 1 the included layout, and 2 and 3 views found
        // by id. setIncludes on slot 0 says the include occupying slot 1 sits under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_left_gap_line"},
            new int[] {1},
            new int[] {R.layout.layout_left_gap_line});
        // Views that have ids but no expressions are located by id into slots 2 and 3, matching
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.folder_icon_view, 2);
        sViewsWithIds.put(R.id.item_preview, 3);
    }
    private final LayoutLeftGapLineBinding mboundView0;

    public ItemFileSafeBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns an array of size 4, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFileSafeBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        this.mboundView0 = (LayoutLeftGapLineBinding) bindings[1];
        // Registers the child binding as contained in this one.
        setContainedBinding(this.mboundView0);
        // Clears the string tag mapBindings used to find the root; setRootTag then records this
        // binding on the root view.
        this.rlItem.setTag(null);
        setRootTag(root);
        // Marks all state dirty so the first frame receives a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used here and means refresh everything, since there are
                // no variables.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the child counts.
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change made during this pass sets
        // new bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
