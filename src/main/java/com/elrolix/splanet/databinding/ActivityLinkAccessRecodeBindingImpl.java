/*
 * Maps an inflated activity_link_access_recode tree into six slots and tracks pending work as
 * bits: 0x1 for the included title as local field 0, 0x2 for the click listener and 0x4 for a full
 * invalidation. setOnClickListener and invalidateAll add bits and request a rebind, and
 * hasPendingBindings also asks the include. executeBindings takes and clears the mask, forwards
 * the listener to the title include when 0x2 or 0x4 is set, then runs the include.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * Binds R.layout.activity_link_access_recode: sets the views from the bound values.
 */
public class ActivityLinkAccessRecodeBindingImpl extends ActivityLinkAccessRecodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root and 1 the title include under it, then refresh 2, list 3, empty
        // view 4 and loading view 5, all looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_level_third"},
            new int[] {1},
            new int[] {R.layout.layout_title_level_third});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.empty_file, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLinkAccessRecodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLinkAccessRecodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, the include alone, matching the localFieldId <
        // 1 test in onFieldChange.
        super(bindingComponent, root, 1
            , (com.elrolix.splanet.planet_views.empty_view.CustomEmptyFile) bindings[4]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) bindings[1]
            , (com.elrolix.splanet.planet_views.PlanetLoadingView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x4 on its own makes executeBindings reapply the listener, so
                // no older bit needs keeping.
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
        // Ids other than 152 return false, so the caller knows this layout holds no such variable.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding that changes as a whole (fieldId 0) is bound again.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock keeps bits set by a setter during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // After invalidateAll the mask is 0x4 and 0x4 & 0x6 = 0x4, so the listener is pushed even
        // if it was never set, as null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutTitle.setOnClickListener(onClickListener);
        }
        // Comes after the hand-over above, so the title applies the listener within this pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
