/*
 * Binds the activity_over layout, whose one bound view is a SuperTitleBar at the root, with no
 * variables and no observed fields. The dirty flag follows the ViewDataBinding cycle:
 * invalidateAll marks it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it with nothing else to apply.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.planet_views.SuperTitleBar;

public class ActivityOverBindingImpl extends ActivityOverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so a binding is pending from construction; the constructor's invalidateAll then
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final SuperTitleBar mboundView0;

    public ActivityOverBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one slot; with no includes and no id-only views, slot 0 is the root
        // SuperTitleBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityOverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (SuperTitleBar) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Accepts any variable id without storing anything, so callers always get true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a later invalidateAll starts a
            // fresh cycle.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
