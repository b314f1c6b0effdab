/*
 * Binds item_header_multi, a RelativeLayout root holding one TextView whose text follows
 * countString. setCountString stores the value, sets dirty bit 0x1, fires a property change and
 * schedules a rebind. executeBindings then copies the value into the TextView whenever bit 0x1 or
 * the invalidate-all bit 0x2 is set. Both views are found by mapBindings from their binding tags,
 * since there are no includes or id lookups.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemHeaderMultiBindingImpl extends ItemHeaderMultiBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings fills both slots from tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;

    public ItemHeaderMultiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root, 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHeaderMultiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is tested together with 0x1 in executeBindings, so a full invalidate
                // rewrites the text even if setCountString was never called.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 102 is handled; any other id returns false and leaves the binding unchanged. A
        // non-String value throws ClassCastException at the cast.
        if (102 == variableId) {
            setCountString((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountString(String CountString) {
        // The field is written before the dirty bit is set, so the scheduled rebind reads the new
        // value.
        this.mCountString = CountString;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable accepts.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String countString = mCountString;
        // Example: after setCountString("3") the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // text becomes 3. After invalidateAll alone the flags are 0x2 and the current value is
        // reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, countString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countString
        flag 1 (0x2L): null
    flag mapping end*/
}
