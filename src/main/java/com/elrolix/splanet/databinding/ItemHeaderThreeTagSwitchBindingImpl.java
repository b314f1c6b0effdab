/*
 * Highlights one of three TextView tabs according to the int tag: 0 selects tvOnlineFile, 1
 * tvOfflineFile and 2 tvLink. setTag stores the value, sets dirty bit 0x1, fires a property change
 * and schedules a rebind. executeBindings then recomputes size and color for each label, applies
 * them, and finally rebinds the included layout_full_line child. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach that child. A tag outside 0 to 2 leaves all three labels in the
 * unselected style.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrolix.splanet.R;

public class ItemHeaderThreeTagSwitchBindingImpl extends ItemHeaderThreeTagSwitchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root llType, 1 to 3 are the three labels, and 4 is the included
        // full-line layout placed under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_full_line"},
            new int[] {4},
            new int[] {R.layout.layout_full_line});
        sViewsWithIds = null;
    }
    private final LayoutFullLineBinding mboundView0;

    public ItemHeaderThreeTagSwitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds every slot from tags, since no view is located by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHeaderThreeTagSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: bindings[1] is tvOnlineFile, [2] is tvOfflineFile and [3] is tvLink.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.llType.setTag(null);
        this.mboundView0 = (LayoutFullLineBinding) bindings[4];
        // Registers the included binding as contained in this one.
        setContainedBinding(this.mboundView0);
        this.tvLink.setTag(null);
        this.tvOfflineFile.setTag(null);
        this.tvOnlineFile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces all label styles to be recomputed; the child is invalidated along
                // with it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 204 is accepted. The value is unboxed from Integer, so null throws
        // NullPointerException and any other type throws ClassCastException.
        if (204 == variableId) {
            setTag((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(int Tag) {
        // The field is written before the dirty bit is set, so the rebind styles the labels from
        // the new value.
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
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
        // The flags are snapshotted and cleared under the lock, so a setTag call made mid-pass
        // schedules a further rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tag = mTag;
        boolean tagIsZero = false;
        boolean tagIsTwo = false;
        boolean tagIsOne = false;
        // These zero defaults are never applied, because the write block below uses the same
        // condition as the computation.
        float tvOnlineFileTextSize = 0f;
        int tvOnlineFileTextColor = 0;
        float tvLinkTextSize = 0f;
        int tvLinkTextColor = 0;
        int tvOfflineFileTextColor = 0;
        float tvOfflineFileTextSize = 0f;

        // Either bit 0x1 (tag changed) or bit 0x2 (invalidate all) triggers a full restyle; the
        // three labels are always recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {
            tagIsZero = tag == 0;
            tagIsTwo = tag == 2;
            tagIsOne = tag == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                // Example for tag 2: tagIsZero is false and adds 0x40|0x400, tagIsTwo is true and
                // adds 0x20|0x200, and tagIsOne is false and adds 0x4|0x1000.
                if(tagIsZero) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(tagIsTwo) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(tagIsOne) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // the selected tab gets the larger size and the dark color
            tvOnlineFileTextSize = tagIsZero ? tvOnlineFile.getResources().getDimension(R.dimen.ds36) : tvOnlineFile.getResources().getDimension(R.dimen.ds28);
            // Colors and sizes are resolved through each label's own Resources. getDimension
            // returns pixels, which TextViewBindingAdapter.setTextSize applies in pixel units.
            tvOnlineFileTextColor = tagIsZero ? getColorFromResource(tvOnlineFile, R.color.black_1C2023) : getColorFromResource(tvOnlineFile, R.color.gray_747D88);
            tvLinkTextSize = tagIsTwo ? tvLink.getResources().getDimension(R.dimen.ds36) : tvLink.getResources().getDimension(R.dimen.ds28);
            tvLinkTextColor = tagIsTwo ? getColorFromResource(tvLink, R.color.black_1C2023) : getColorFromResource(tvLink, R.color.gray_747D88);
            // Example: with tag 1 only tvOfflineFile gets ds36 and black_1C2023, and the other two
            // labels get ds28 and gray_747D88. With tag 5 all three get the ds28 and gray values.
            tvOfflineFileTextColor = tagIsOne ? getColorFromResource(tvOfflineFile, R.color.black_1C2023) : getColorFromResource(tvOfflineFile, R.color.gray_747D88);
            tvOfflineFileTextSize = tagIsOne ? tvOfflineFile.getResources().getDimension(R.dimen.ds36) : tvOfflineFile.getResources().getDimension(R.dimen.ds28);
        }

        // Setting color and size on every label, not just the new selection, means the previously
        // selected tab is reset to the unselected style.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvLink.setTextColor(tvLinkTextColor);
            TextViewBindingAdapter.setTextSize(this.tvLink, tvLinkTextSize);
            this.tvOfflineFile.setTextColor(tvOfflineFileTextColor);
            TextViewBindingAdapter.setTextSize(this.tvOfflineFile, tvOfflineFileTextSize);
            this.tvOnlineFile.setTextColor(tvOnlineFileTextColor);
            TextViewBindingAdapter.setTextSize(this.tvOnlineFile, tvOnlineFileTextSize);
        }
        // Runs on every pass, after the labels are styled, so the child's pending changes are
        // flushed in the same frame.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): null
        flags 2, 12 (0x4L, 0x1000L): tag == 1 is false
        flags 3, 13 (0x8L, 0x2000L): tag == 1 is true
        flags 4, 8 (0x10L, 0x100L): tag == 2 is false
        flags 5, 9 (0x20L, 0x200L): tag == 2 is true
        flags 6, 10 (0x40L, 0x400L): tag == 0 is false
        flags 7, 11 (0x80L, 0x800L): tag == 0 is true
    flag mapping end*/
}
