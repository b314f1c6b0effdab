/*
 * Binds three values to a photo tile: two Boolean flags set the visibility of addView, imageView
 * and deleteBt, and a String drives the image loaded into imageView. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits and updates only the views whose inputs changed. Bit 0x8 means a full refresh, so after
 * invalidateAll every view is updated on the next pass.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAddSafePhotoLayoutBindingImpl extends ItemAddSafePhotoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Walks root to find four views. The root RelativeLayout is at index 0 and the three child
     * views are at indexes 1 to 3, and the private constructor casts each one into place.
     */
    public ItemAddSafePhotoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddSafePhotoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Each view's tag is reset to null once the view has been found in bindings.
        this.addView.setTag(null);
        this.deleteBt.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending per-field bits are dropped. 0x8
                // alone already matches every mask that executeBindings tests (0x9, 0xa and 0xc).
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
        // An id this method does not handle returns false. A value of the wrong type for a known
        // id throws ClassCastException at the cast.
        boolean variableSet = true;
        // 226: showDelBt, 47: showAddIcon, 224: img
        if (226 == variableId) {
            setShowDelBt((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setShowAddIcon((java.lang.Boolean) variable);
        }
        else if (224 == variableId) {
            setImg((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDelBt(@Nullable java.lang.Boolean ShowDelBt) {
        this.mShowDelBt = ShowDelBt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners and then schedules a rebind. Bit 0x1 makes only deleteBt's
        // visibility update for this change.
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Override
    public void setShowAddIcon(@Nullable java.lang.Boolean ShowAddIcon) {
        this.mShowAddIcon = ShowAddIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setImg(@Nullable java.lang.String Img) {
        this.mImg = Img;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during this pass
            // therefore marks its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDelBt = mShowDelBt;
        java.lang.Boolean showAddIcon = mShowAddIcon;
        int showAddIconViewGONEViewVISIBLE = 0;
        int showAddIconViewVISIBLEViewGONE = 0;
        int showDelBtViewVISIBLEViewGONE = 0;
        java.lang.String img = mImg;

        // Runs when showDelBt changed (0x1) or on a full refresh (0x8). safeUnbox turns a null
        // Boolean into false, so a null showDelBt hides deleteBt.
        if ((dirtyFlags & 0x9L) != 0) {



                // read showDelBt
                boolean androidxDatabindingViewDataBindingSafeUnboxShowDelBt = androidx.databinding.ViewDataBinding.safeUnbox(showDelBt);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowDelBt) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read showDelBt ? View.VISIBLE : View.GONE
                showDelBtViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowDelBt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showAddIcon drives two opposite visibilities. True gives addView VISIBLE and imageView
        // GONE; false or null gives the reverse.
        if ((dirtyFlags & 0xaL) != 0) {



                // read showAddIcon
                boolean androidxDatabindingViewDataBindingSafeUnboxShowAddIcon = androidx.databinding.ViewDataBinding.safeUnbox(showAddIcon);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowAddIcon) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read showAddIcon ? View.GONE : View.VISIBLE
                showAddIconViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowAddIcon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read showAddIcon ? View.VISIBLE : View.GONE
                showAddIconViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowAddIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.addView.setVisibility(showAddIconViewVISIBLEViewGONE);
            this.imageView.setVisibility(showAddIconViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.deleteBt.setVisibility(showDelBtViewVISIBLEViewGONE);
        }
        // The image load re-runs only when img changed (0x4) or on a full refresh (0x8). The other
        // arguments are fixed constants.
        if ((dirtyFlags & 0xcL) != 0) {

            com.elrolix.splanet.image_loader.DraweeViewBindingAdapter.setImageUrl(this.imageView, img, (int)0, (boolean)false, (int)0, (com.elrolix.splanet.models.AwsUrl)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showDelBt
        flag 1 (0x2L): showAddIcon
        flag 2 (0x4L): img
        flag 3 (0x8L): null
    flag mapping end*/
}
