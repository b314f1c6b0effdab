/*
 * Binds six layout slots of a member-level view to string and integer variables, loading a product
 * image into an image view and writing three strings into text views. Each setter stores its
 * value, sets one bit in mDirtyFlags under the instance lock, notifies listeners and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. Bit 0x40 stands for a full refresh, and invalidateAll sets it, so the first pass after
 * construction writes every view.
 */
package com.elrolix.splanet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class FragmentMemberLayoutBindingImpl extends FragmentMemberLayoutBinding  {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // level_content has no bound expression, so it is found by its id and stored in slot 5 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.level_content, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMemberLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a six-slot array, with the root in slot
        // 0; the private constructor then takes the views from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMemberLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Each view's tag is cleared once the superclass holds it, and invalidateAll runs last so
        // the first bind covers every view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.iconMemberBg.setTag(null);
        this.levelDec.setTag(null);
        this.levelPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberLevelName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every mask in
                // executeBindings includes it.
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
        // Unknown ids return false, and a value of the wrong type fails its cast with
        // ClassCastException.
        if (185 == variableId) {
            setProductTitle((String) variable);
        }
        else if (134 == variableId) {
            setProductName((String) variable);
        }
        else if (68 == variableId) {
            setProductImage((String) variable);
        }
        else if (183 == variableId) {
            setPrivilegeTitle((String) variable);
        }
        else if (231 == variableId) {
            setProductType((Integer) variable);
        }
        else if (37 == variableId) {
            // setPlaceHolderImage takes a primitive int, so a null Integer here throws
            // NullPointerException during unboxing.
            setPlaceHolderImage((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is set, so the next executeBindings reads it;
     * notifyPropertyChanged(185) informs observers of this binding and requestRebind schedules the
     * pass.
     */
    public void setProductTitle(@Nullable String ProductTitle) {
        this.mProductTitle = ProductTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    public void setProductName(@Nullable String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public void setProductImage(@Nullable String ProductImage) {
        this.mProductImage = ProductImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPrivilegeTitle(@Nullable String PrivilegeTitle) {
        this.mPrivilegeTitle = PrivilegeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    /**
     * Only stores the value: no bit is set, no rebind is requested, and executeBindings never
     * reads mProductType, so no view changes.
     */
    public void setProductType(@Nullable Integer ProductType) {
        this.mProductType = ProductType;
    }
    public void setPlaceHolderImage(int PlaceHolderImage) {
        this.mPlaceHolderImage = PlaceHolderImage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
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
            // Flags are read and zeroed in one locked step, so a setter that runs during this pass
            // sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productTitle = mProductTitle;
        java.lang.String productName = mProductName;
        java.lang.String productImage = mProductImage;
        java.lang.String privilegeTitle = mPrivilegeTitle;
        int placeHolderImage = mPlaceHolderImage;

        // 0x64 is 0x40 | 0x20 | 0x4, so a full refresh, a new placeholder or a new image URL each
        // reload the image; the trailing arguments are fixed at false, 0 and null.
        if ((dirtyFlags & 0x64L) != 0) {
            com.elrolix.splanet.image_loader.DraweeViewBindingAdapter.setImageUrl(this.iconMemberBg, productImage, placeHolderImage, false, 0, (com.elrolix.splanet.models.AwsUrl) null);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelDec, privilegeTitle);
        }
        // For example, after only setProductTitle the flags are 0x1, so 0x41 matches here while
        // 0x64, 0x48 and 0x42 do not, and only levelPrice is updated.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelPrice, productTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberLevelName, productName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productTitle
        flag 1 (0x2L): productName
        flag 2 (0x4L): productImage
        flag 3 (0x8L): privilegeTitle
        flag 5 (0x20L): placeHolderImage
        flag 6 (0x40L): all bindings
    flag mapping end*/
}
