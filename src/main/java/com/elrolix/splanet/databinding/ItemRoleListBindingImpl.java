/*
 * Binds a role row: three values pushed through setters drive the role and role-name texts, the
 * text colors of the name and role labels, and the visibility of a third label. Each setter stores
 * its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose inputs changed. Bit 0x1 tracks the selected
 * state, 0x2 the role name and 0x4 the role; 0x8, set by invalidateAll, makes every view refresh.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public class ItemRoleListBindingImpl extends ItemRoleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRoleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has four slots: slot 0 is the RelativeLayout and slot 1 the name
        // TextView, both handed to the superclass, while slots 2 and 3 are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRoleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlAdmin.setTag(null);
        this.tvRoleName.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty, so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them; 0x8 alone is enough because every mask
                // tested in executeBindings (0x9, 0xc, 0xa) includes it.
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
        // The boolean cast unboxes, so passing null or a non-Boolean for id 46 throws instead of
        // returning false; an id this class does not know returns false so the caller can see the
        // variable was not taken.
        if (46 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (26 == variableId) {
            setRoleName((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setRole((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Marks only the selection bit; if setRole was also called before the pending pass
            // runs, the flags read 0x5 and both the colors and the role text are updated in one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setRoleName(@Nullable java.lang.String RoleName) {
        this.mRoleName = RoleName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setRole(@Nullable java.lang.String Role) {
        this.mRole = Role;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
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
        boolean IsSelected = mIsSelected;
        java.lang.String RoleName = mRoleName;
        java.lang.String Role = mRole;
        int isSelectedViewVISIBLEViewGONE = 0;
        int roleTvRoleNameAndroidColorBlueTvRoleNameAndroidColorBlack = 0;
        int roleMboundView3AndroidColorBlueMboundView2AndroidColorBlueMboundView2AndroidColorGry90 = 0;

        // 0x9 matches a selection change or a full refresh. Example: after only setRole the flags
        // are 0x4, so 0x4 & 0x9 is 0, colors and visibility stay as they are, and only the role
        // text is rewritten through mask 0xc.
        if ((dirtyFlags & 0x9L) != 0) {



                if (IsSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                if (IsSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            // read isSelected ? @color/blue_3385FF : @color/black_1C2023
            roleTvRoleNameAndroidColorBlueTvRoleNameAndroidColorBlack = ((IsSelected) ? (getColorFromResource(tvRoleName, R.color.blue_3385FF)) : (getColorFromResource(tvRoleName, R.color.black_1C2023)));
            // read isSelected ? @color/blue_3385FF : @color/gray_90A2B7
            roleMboundView3AndroidColorBlueMboundView2AndroidColorBlueMboundView2AndroidColorGry90 = ((IsSelected) ? (getColorFromResource(mboundView2, R.color.blue_3385FF)) : (getColorFromResource(mboundView2, R.color.gray_90A2B7)));
            // read isSelected ? View.VISIBLE : View.GONE
            isSelectedViewVISIBLEViewGONE = ((IsSelected) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xc is the role bit 0x4 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Role);
        }
        // Applies the three values computed above under the same mask that computed them, so they
        // are never applied while still at their zero defaults.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setTextColor(roleMboundView3AndroidColorBlueMboundView2AndroidColorBlueMboundView2AndroidColorGry90);
            this.mboundView3.setVisibility(isSelectedViewVISIBLEViewGONE);
            this.tvRoleName.setTextColor(roleTvRoleNameAndroidColorBlueTvRoleNameAndroidColorBlack);
        }
        // 0xa is the role-name bit 0x2 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoleName, RoleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
