/*
 * Drives one switch in a list row from two booleans: offline sets its checked state and
 * offlineShow decides whether it is VISIBLE or GONE. Each setter stores its value, ORs a dirty bit
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and touches only the switch properties whose inputs changed. invalidateAll replaces the bits
 * with a full-refresh bit that both checks include, so the pass after construction applies both
 * values.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class ItemFileMoreListBindingImpl extends ItemFileMoreListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no bound expression. With the array size 4 given to mapBindings they take
     * slots 2 and 3, which the constructor casts to the icon ImageView and the title TextView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public ItemFileMoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFileMoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.suke.widget.SwitchButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rlItem.setTag(null);
        this.swOffline.setTag(null);
        setRootTag(root);
        // With both booleans still false, the first pass leaves the switch unchecked and GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: bit 0x4 appears in both masks (0x5 and 0x6), so it
                // alone forces every switch property to be rewritten.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. The boolean casts unbox, so a null value for id 40 or 131
        // throws NullPointerException.
        if (40 == variableId) {
            setOffline((boolean) variable);
        }
        else if (131 == variableId) {
            setOfflineShow((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffline(boolean Offline) {
        this.mOffline = Offline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setOfflineShow(boolean OfflineShow) {
        this.mOfflineShow = OfflineShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean offline = mOffline;
        boolean offlineShow = mOfflineShow;
        int offlineShowViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // read offline ? true : false
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= offline ? 0x40L : 0x20L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read offlineShow ? true : false
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= offlineShow ? 0x10L : 0x8L;
            }


            // read offlineShow ? View.VISIBLE : View.GONE
            offlineShowViewGONE = ((offlineShow) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.swOffline.setChecked(offline);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.swOffline.setVisibility(offlineShowViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
