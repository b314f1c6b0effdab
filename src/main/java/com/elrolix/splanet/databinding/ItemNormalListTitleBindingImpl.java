/*
 * Applies a title string and an action string to two TextViews of a list header, hiding each view
 * when its string is null or empty. Each setter sets its own bit (0x1 for the title, 0x2 for the
 * action) and requests a rebind. executeBindings copies and clears the mask under the lock, then
 * updates only the views whose bit, or the full-refresh bit 0x4 set by invalidateAll, is present.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ItemNormalListTitleBindingImpl extends ItemNormalListTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemNormalListTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNormalListTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is tvAction and slot 1 is tvTitle, matching the base constructor's parameter
        // order rather than the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit makes the first pass set both texts and both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits; 0x4 alone still reaches both views, because
                // both masks include it.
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

    /**
     * An unknown id returns false and changes nothing; a value that is not a String throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (140 == variableId) {
            setAction((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setAction(@Nullable java.lang.String Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local count 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets its
        // bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String action = mAction;
        int tvActionAndroidStringNullImplTvActionAndroidStringEmptyTvActionTvAction = 0;
        int txtAndroidStringNullImplTxtAndroidStringEmptyTxtTxtViewGONE = 0;

        // Title drives the visibility of tvTitle. The visibility of tvAction follows its own text.
        if ((dirtyFlags & 0x5L) != 0) {
            // read !TextUtils.isEmpty(title)
            boolean txtAndroidStringNullImplTxtAndroidStringEmptyTxtTxt = !android.text.TextUtils.isEmpty(title);
            if((dirtyFlags & 0x5L) != 0) {
                if(txtAndroidStringNullImplTxtAndroidStringEmptyTxtTxt) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE
            txtAndroidStringNullImplTxtAndroidStringEmptyTxtTxtViewGONE = ((txtAndroidStringNullImplTxtAndroidStringEmptyTxtTxt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Action text and visibility both follow its own bit.
        if ((dirtyFlags & 0x6L) != 0) {
            // read !TextUtils.isEmpty(action) ? View.VISIBLE : View.GONE
            tvActionAndroidStringNullImplTvActionAndroidStringEmptyTvActionTvAction = ((!android.text.TextUtils.isEmpty(action)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // For example, an action of "" sets empty text and hides tvAction with GONE so it
            // takes no space, while any non-empty action shows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, action);
            this.tvAction.setVisibility(tvActionAndroidStringNullImplTvActionAndroidStringEmptyTvActionTvAction);
        }
        // The title text is written even when it is empty, so an old title never stays behind in a
        // hidden view.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvTitle.setVisibility(txtAndroidStringNullImplTxtAndroidStringEmptyTxtTxtViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
