/*
 * Keeps a swipeable list row's title and description texts in step with setTitle and setDesc,
 * hiding each label when its text is null or empty. Those two setters OR a bit into mDirtyFlags
 * (0x8 for title, 0x4 for desc) and request a rebind; executeBindings snapshots the bits and
 * updates only the affected label. invalidateAll sets 0x40, which both masks include, so the
 * constructor's call refreshes both labels. The image and the three boolean values are stored only
 * and reach no view here.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public class ItemSafeboxListBindingImpl extends ItemSafeboxListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots 3, 4 and 5 of the bindings array, and the
        // constructor reads them back from those same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_main, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.btnDelete, 5);
    }
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout mboundView0;

    public ItemSafeboxListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the three id-mapped views plus the root (0), the title (1) and the
        // description (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSafeboxListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them, since 0x40 alone satisfies both
                // masks tested in executeBindings.
                mDirtyFlags = 0x40L;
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
        // The boolean ids unbox, so passing null for id 220, 233 or 78 throws a
        // NullPointerException; an unknown id returns false.
        if (220 == variableId) {
            setIsGroup((boolean) variable);
        }
        else if (233 == variableId) {
            setIsLink((boolean) variable);
        }
        else if (89 == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (224 == variableId) {
            setImg((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setIsOutLine((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsGroup(boolean IsGroup) {
        // Stores the value only: no dirty bit, no change notification and no rebind, so no view
        // changes in response.
        this.mIsGroup = IsGroup;
    }
    public void setIsLink(boolean IsLink) {
        this.mIsLink = IsLink;
    }
    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            // Marks the description dirty; if setTitle also runs before the pending pass, the
            // flags read 0xc and executeBindings updates both labels in one pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setImg(@Nullable java.lang.String Img) {
        this.mImg = Img;
    }
    public void setIsOutLine(boolean IsOutLine) {
        this.mIsOutLine = IsOutLine;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called while binding runs sets a bit for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String desc = mDesc;
        java.lang.String title = mTitle;
        boolean isEmptyDesc = false;
        int descVisibility = 0;
        boolean isEmptyTitle = false;
        int titleVisibility = 0;

        // 0x44 is the desc bit 0x4 or the full-refresh bit 0x40. Example: setDesc("") leaves flags
        // 0x4; TextUtils.isEmpty is true, so the label gets the empty text and View.GONE, while
        // 0x48 & 0x4 is 0 and the title is untouched.
        if ((dirtyFlags & 0x44L) != 0) {
                    // read TextUtils.isEmpty(desc)
                    isEmptyDesc = android.text.TextUtils.isEmpty(desc);
            if((dirtyFlags & 0x44L) != 0) {
                if(isEmptyDesc) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE
                descVisibility = ((isEmptyDesc) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x48 is the title bit 0x8 or the full refresh; TextUtils.isEmpty also counts null as
        // empty, so a null title hides its label.
        if ((dirtyFlags & 0x48L) != 0) {
                    // read TextUtils.isEmpty(title)
                    isEmptyTitle = android.text.TextUtils.isEmpty(title);
            if((dirtyFlags & 0x48L) != 0) {
                if(isEmptyTitle) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE
                titleVisibility = ((isEmptyTitle) ? (View.GONE) : (View.VISIBLE));
        }
        // Text and visibility change together under one mask, so the label's text and whether it
        // shows always come from the same value.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, desc);
            this.tvDesc.setVisibility(descVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvTitle.setVisibility(titleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
