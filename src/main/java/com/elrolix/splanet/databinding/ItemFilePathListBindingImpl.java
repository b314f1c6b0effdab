/*
 * Binds a path entry using four dirty bits: one for each value and 0x8 for a full refresh. Each
 * setter stores its value, sets its bit under the lock, notifies observers and requests a rebind.
 * executeBindings takes and clears the bits. It then updates only the title text, title colour or
 * arrow visibility whose own bit or the full-refresh bit is set.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class ItemFilePathListBindingImpl extends ItemFilePathListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone; every bound view carries a binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView ivArrow;

    public ItemFilePathListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the title and 2 the arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilePathListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.ivArrow = (android.widget.ImageView) bindings[2];
        // Clearing the binding tags frees each view's tag; setRootTag then stores this binding on
        // the root view.
        this.ivArrow.setTag(null);
        this.rlItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, which every test in executeBindings
                // includes.
                mDirtyFlags = 0x8L;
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
        // Ids match those the setters pass to notifyPropertyChanged. A null for a boolean id
        // throws on unboxing. An unknown id returns false with nothing changed.
        if (109 == variableId) {
            setIsSelect((boolean) variable);
        }
        else if (223 == variableId) {
            setPathName((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setIsRight((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * isSelect is bit 0x1, pathName 0x2 and isRight 0x4.
     */
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setPathName(@Nullable java.lang.String PathName) {
        this.mPathName = PathName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    public void setIsRight(boolean IsRight) {
        this.mIsRight = IsRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass marks the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelect = mIsSelect;
        java.lang.String pathName = mPathName;
        boolean isRight = mIsRight;

        int tvTitleAndroidColorIsSelectTvTitleAndroidColorString = 0;
        int ivArrowVISIBLEGONE = 0;

        // 0x9 is isSelect plus full refresh. Example: setIsSelect(true) alone leaves 0x1, this
        // test passes and the colour comes from gray_90A2B7, while the 0xa and 0xc tests fail, so
        // text and arrow stay untouched.
        if ((dirtyFlags & 0x9L) != 0) {
                if(isSelect) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // title color: gray when selected, blue otherwise
                tvTitleAndroidColorIsSelectTvTitleAndroidColorString = getColorFromResource(tvTitle, isSelect ? R.color.gray_90A2B7 : R.color.blue_3385FF);
        }
        // 0xc is isRight plus full refresh; with isRight true the arrow gets GONE and takes no
        // space.
        if ((dirtyFlags & 0xcL) != 0) {
                if(isRight) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // read isRight ? View.GONE : View.VISIBLE
                ivArrowVISIBLEGONE = ((isRight) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applied under the same mask that computed the value, so the zero default is never
        // written.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivArrow.setVisibility(ivArrowVISIBLEGONE);
        }
        // 0xa is pathName plus full refresh; the text updates without touching colour or arrow.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, pathName);
        }
        // The colour is applied only when selection changed or on a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvTitle.setTextColor(tvTitleAndroidColorIsSelectTvTitleAndroidColorString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
