/*
 * Wires the user-center screen. The layout is mapped into fifteen slots, and ten included bindings
 * are pulled out of two host views. One click listener is fanned out to all ten, while the logout
 * text gets its own callback that forwards to that same listener. State lives in mDirtyFlags:
 * setOnClickListener and invalidateAll set bits and request a rebind, and onFieldChange marks one
 * bit per child. executeBindings reads and clears the bits, pushes the listener where its mask
 * matches, then runs each child's bindings. Invalidation, pending checks, lifecycle and execution
 * are forwarded to the ten children in one fixed order.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the ConstraintLayout host and slot 2 the logout
        // text. Slots 3 to 12 hold the included bindings and 13 to 14 the dividers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root includes only the second-level title, which is placed in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_second"},
            new int[] {3},
            new int[] {R.layout.layout_title_level_second});
        // The slot-1 host includes the avatar at slot 4 and eight item layouts at slots 5 to 12.
        // Read against the constructor, 5 is manager, 6 setting, 7 clear, 8 coupon, 9 feedback, 10
        // help, 11 share and 12 about.
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_avator", "layout_user_center_item", "layout_user_center_item", "layout_user_center_item", "layout_user_center_item", "layout_user_center_item", "layout_user_center_item", "layout_user_center_item", "layout_user_center_item"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.layout_user_avator, R.layout.layout_user_center_item, R.layout.layout_user_center_item,
                R.layout.layout_user_center_item, R.layout.layout_user_center_item, R.layout.layout_user_center_item,
                R.layout.layout_user_center_item, R.layout.layout_user_center_item, R.layout.layout_user_center_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The dividers carry ids but no expressions, and are still captured so the base fields can
        // hold them.
        sViewsWithIds.put(R.id.divider1, 13);
        sViewsWithIds.put(R.id.divider2, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback293;

    public ActivityUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all fifteen slots in one walk of the root before the private
        // constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are ten observed local fields, one per included binding, numbered in
        // onFieldChange's order rather than the argument order here. Arguments follow the base
        // constructor's order, so swapping two item slots would swap which field receives which
        // binding.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (com.elrolix.splanet.databinding.LayoutUserCenterItemBinding) bindings[12]
            , (com.elrolix.splanet.databinding.LayoutUserAvatorBinding) bindings[4]
            , (com.elrolix.splanet.databinding.LayoutUserCenterItemBinding) bindings[7]
            , (com.elrolix.splanet.databinding.LayoutUserCenterItemBinding) bindings[8]
            , (com.elrolix.splanet.databinding.LayoutUserCenterItemBinding) bindings[9]
            , (com.elrolix.splanet.databinding.LayoutUserCenterItemBinding) bindings[10]
            , (com.elrolix.splanet.databinding.LayoutUserCenterItemBinding) bindings[5]
            , (com.elrolix.splanet.databinding.LayoutUserCenterItemBinding) bindings[6]
            , (com.elrolix.splanet.databinding.LayoutUserCenterItemBinding) bindings[11]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback293 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 11 is set only here and by the initial value. 0x800 matches both masks in
                // executeBindings (0x800 & 0xc00 and 0x800 & 0x800 are non-zero), so a full
                // refresh also pushes the listener to all ten children and attaches the logout
                // callback.
                mDirtyFlags = 0x800L;
        }
        // Each child keeps its own flags, so every one is invalidated here as well.
        layoutTitle.invalidateAll();
        layoutAvator.invalidateAll();
        layoutManager.invalidateAll();
        layoutSetting.invalidateAll();
        layoutClear.invalidateAll();
        layoutCoupon.invalidateAll();
        layoutFeedback.invalidateAll();
        layoutHelp.invalidateAll();
        layoutShare.invalidateAll();
        layoutAbout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns at the first pending source it finds: this binding's own flags first, then
            // the children in the same order used elsewhere.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutAvator.hasPendingBindings()) {
            return true;
        }
        if (layoutManager.hasPendingBindings()) {
            return true;
        }
        if (layoutSetting.hasPendingBindings()) {
            return true;
        }
        if (layoutClear.hasPendingBindings()) {
            return true;
        }
        if (layoutCoupon.hasPendingBindings()) {
            return true;
        }
        if (layoutFeedback.hasPendingBindings()) {
            return true;
        }
        if (layoutHelp.hasPendingBindings()) {
            return true;
        }
        if (layoutShare.hasPendingBindings()) {
            return true;
        }
        if (layoutAbout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 152 is the only id accepted here. Any other id returns false, and a value that is not an
        // OnClickListener fails at the cast.
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Flag 10 matches only the 0xc00 mask, so the listener reaches the ten children. The
            // logout callback reads the field at click time and needs no rebind.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutAvator.setLifecycleOwner(lifecycleOwner);
        layoutManager.setLifecycleOwner(lifecycleOwner);
        layoutSetting.setLifecycleOwner(lifecycleOwner);
        layoutClear.setLifecycleOwner(lifecycleOwner);
        layoutCoupon.setLifecycleOwner(lifecycleOwner);
        layoutFeedback.setLifecycleOwner(lifecycleOwner);
        layoutHelp.setLifecycleOwner(lifecycleOwner);
        layoutShare.setLifecycleOwner(lifecycleOwner);
        layoutAbout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow this switch, 0 for the avatar through 9 for about. Each id maps
        // to the flag bit 1 << id, so for example the title, id 6, is 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAvator((com.elrolix.splanet.databinding.LayoutUserAvatorBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCoupon((com.elrolix.splanet.databinding.LayoutUserCenterItemBinding) object, fieldId);
            case 2 :
                return onChangeLayoutShare((com.elrolix.splanet.databinding.LayoutUserCenterItemBinding) object, fieldId);
            case 3 :
                return onChangeLayoutClear((com.elrolix.splanet.databinding.LayoutUserCenterItemBinding) object, fieldId);
            case 4 :
                return onChangeLayoutManager((com.elrolix.splanet.databinding.LayoutUserCenterItemBinding) object, fieldId);
            case 5 :
                return onChangeLayoutFeedback((com.elrolix.splanet.databinding.LayoutUserCenterItemBinding) object, fieldId);
            case 6 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) object, fieldId);
            case 7 :
                return onChangeLayoutSetting((com.elrolix.splanet.databinding.LayoutUserCenterItemBinding) object, fieldId);
            case 8 :
                return onChangeLayoutHelp((com.elrolix.splanet.databinding.LayoutUserCenterItemBinding) object, fieldId);
            case 9 :
                return onChangeLayoutAbout((com.elrolix.splanet.databinding.LayoutUserCenterItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAvator(com.elrolix.splanet.databinding.LayoutUserAvatorBinding LayoutAvator, int fieldId) {
        // fieldId 0 is the catch-all property id, and other property ids are ignored here.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCoupon(com.elrolix.splanet.databinding.LayoutUserCenterItemBinding LayoutCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShare(com.elrolix.splanet.databinding.LayoutUserCenterItemBinding LayoutShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutClear(com.elrolix.splanet.databinding.LayoutUserCenterItemBinding LayoutClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutManager(com.elrolix.splanet.databinding.LayoutUserCenterItemBinding LayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFeedback(com.elrolix.splanet.databinding.LayoutUserCenterItemBinding LayoutFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding LayoutTitle, int fieldId) {
        // Follows the same pattern as the other children. Bits 0x1 through 0x200 are tested by no
        // mask in executeBindings, so they only keep the binding pending until the next pass
        // clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSetting(com.elrolix.splanet.databinding.LayoutUserCenterItemBinding LayoutSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHelp(com.elrolix.splanet.databinding.LayoutUserCenterItemBinding LayoutHelp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAbout(com.elrolix.splanet.databinding.LayoutUserCenterItemBinding LayoutAbout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setter that runs during the pass sets
            // bits for the next pass rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all ten children get the same listener even if it is replaced mid-pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener only 0x400 is set. 0x400 & 0xc00 is non-zero and 0x400
        // & 0x800 is zero, so the children get the listener and tvLogout is left alone.
        if ((dirtyFlags & 0xc00) != 0) {
            this.layoutAbout.setOnClickListener(onClickListener);
            this.layoutAvator.setOnClickListener(onClickListener);
            this.layoutClear.setOnClickListener(onClickListener);
            this.layoutCoupon.setOnClickListener(onClickListener);
            this.layoutFeedback.setOnClickListener(onClickListener);
            this.layoutHelp.setOnClickListener(onClickListener);
            this.layoutManager.setOnClickListener(onClickListener);
            this.layoutSetting.setOnClickListener(onClickListener);
            this.layoutShare.setOnClickListener(onClickListener);
            // The title binding gets the same listener as the items, so its clicks reach the same
            // handler.
            this.layoutTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x800) != 0) {
            // The callback object never changes, so it is attached only on a full refresh.
            this.tvLogout.setOnClickListener(mCallback293);
        }
        // Children are executed on every pass regardless of the flags, so their own pending
        // changes are applied even when this binding's bits are clear.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutAvator);
        executeBindingsOn(layoutManager);
        executeBindingsOn(layoutSetting);
        executeBindingsOn(layoutClear);
        executeBindingsOn(layoutCoupon);
        executeBindingsOn(layoutFeedback);
        executeBindingsOn(layoutHelp);
        executeBindingsOn(layoutShare);
        executeBindingsOn(layoutAbout);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // sourceId is ignored because mCallback293 is the only callback this class creates. A
        // logout click that arrives while no listener is set is dropped.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {
            onClickListener.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAvator
        flag 1 (0x2L): layoutCoupon
        flag 2 (0x4L): layoutShare
        flag 3 (0x8L): layoutClear
        flag 4 (0x10L): layoutManager
        flag 5 (0x20L): layoutFeedback
        flag 6 (0x40L): layoutTitle
        flag 7 (0x80L): layoutSetting
        flag 8 (0x100L): layoutHelp
        flag 9 (0x200L): layoutAbout
        flag 10 (0x400L): onClickListener
        flag 11 (0x800L): null
    flag mapping end*/
}
