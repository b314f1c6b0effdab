/*
 * Implements the choose-file row binding. setFileName and setFileTime store their string, set bit
 * 0x1 or 0x2 and schedule a rebind; executeBindings then copies whichever value changed into
 * tvName or tvTime. Bit 0x4 stands for a full refresh and is part of both masks, so the
 * invalidateAll in the constructor writes both texts once.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public class ItemChooseFileListBindingImpl extends ItemChooseFileListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_icon and iv_delete have ids but no bound values, so they get slots 3 and 4, after the
        // three tagged views in slots 0–2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
    }

    public ItemChooseFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root rlItem (0), tvName (1), tvTime (2), ivIcon (3), ivDelete (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChooseFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the three tagged views have their tags cleared; the two id-only views were found by
        // id.
        this.rlItem.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone makes both tests in executeBindings pass.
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
        // Only ids 4 and 31 are accepted; any other id returns false, and a non-String value fails
        // the cast.
        if (4 == variableId) {
            setFileName((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setFileTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies listeners for id 4 and schedules a
     * pass.
     */
    public void setFileName(@Nullable java.lang.String FileName) {
        this.mFileName = FileName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setFileTime(@Nullable java.lang.String FileTime) {
        this.mFileTime = FileTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock so that bits set during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fileName = mFileName;
        java.lang.String fileTime = mFileTime;
        // 0x5 is fileName (0x1) plus full refresh (0x4), and 0x6 is fileTime (0x2) plus 0x4. After
        // only setFileTime, dirtyFlags is 0x2: the first test fails, the second passes, and only
        // tvTime is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, fileName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, fileTime);
        }
    }
    /**
     * The all-ones start value is replaced by 0x4 in the constructor before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
