/*
 * Binds a share-member row layout to its variables. It fills the avatar image, name, authority and
 * header text views, and shows either the avatar image or the header text. Most setters store a
 * value, set that value's bit in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose masks
 * overlap them. Bit 0x200 comes from invalidateAll and is part of every mask, so a full
 * invalidation refreshes every view. An included left-gap-line binding is carried along, and
 * invalidation, pending checks, lifecycle owner and execution are all forwarded to it.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShareMemberLayoutBindingImpl extends ItemShareMemberLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include on root index 0: the layout_left_gap_line layout fills binding slot
        // 5, and the size 6 matches the six slots mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_left_gap_line"},
            new int[] {5},
            new int[] {com.elrolix.splanet.R.layout.layout_left_gap_line});
        // With no id-only views, mapBindings finds views through their tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.elrolix.splanet.databinding.LayoutLeftGapLineBinding mboundView51;

    public ItemShareMemberLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns six slots: 0 to 4 hold views, and 5 holds the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShareMemberLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, and casts each slot to its view type; a layout whose
        // slot holds another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find each view, so they are not matched again.
        this.ivAvator.setTag(null);
        this.mboundView51 = (com.elrolix.splanet.databinding.LayoutLeftGapLineBinding) bindings[5];
        // Registers the included binding as a child so it runs as part of this binding's passes.
        setContainedBinding(this.mboundView51);
        this.memberAuthorityView.setTag(null);
        this.memberHeaderView.setTag(null);
        this.memberNameView.setTag(null);
        this.rlItem.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Starts with a full invalidation so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. The field starts with all bits
                // set, and after this only 0x200 remains, which every executeBindings mask
                // includes.
                mDirtyFlags = 0x200L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately.
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if any own bit is set or the included binding still has work.
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter and returns false for ids this layout does not
        // handle. Boolean branches unbox, so a null there throws NullPointerException; a value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (177 == variableId) {
            setIsCirCle((boolean) variable);
        }
        else if (150 == variableId) {
            setImageName((java.lang.String) variable);
        }
        else if (87 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setIsImageEmpty((boolean) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (85 == variableId) {
            setAuthority((java.lang.String) variable);
        }
        else if (181 == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else if (195 == variableId) {
            setData((com.elrolix.splanet.planet_model.ShareMemberInfoData) variable);
        }
        else if (176 == variableId) {
            setIsSuccess((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the circle flag and marks bit 0x1, which feeds only the avatar image mask 0x241. The
     * lock is shared with executeBindings, which reads and clears the flags under the same
     * monitor.
     */
    @Override
    public void setIsCirCle(boolean IsCirCle) {
        this.mIsCirCle = IsCirCle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds only the header text mask 0x202.
     */
    @Override
    public void setImageName(@Nullable java.lang.String imageName) {
        this.mImageName = imageName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds only the name text mask 0x204.
     */
    @Override
    public void setName(@Nullable java.lang.String name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the visibility of both the avatar image and the header text.
     */
    @Override
    public void setIsImageEmpty(boolean IsImageEmpty) {
        this.mIsImageEmpty = IsImageEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    /**
     * Bit 0x20 feeds only the authority text mask 0x220.
     */
    @Override
    public void setAuthority(@Nullable java.lang.String authority) {
        this.mAuthority = authority;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Bit 0x40 triggers an image load through mask 0x241.
     */
    @Override
    public void setAvatar(@Nullable java.lang.String avatar) {
        this.mAvatar = avatar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrolix.splanet.planet_model.ShareMemberInfoData data) {
        this.mData = data;
    }
    @Override
    public void setIsSuccess(boolean IsSuccess) {
        this.mIsSuccess = IsSuccess;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so its observed values follow the same
        // lifecycle.
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter called during this pass sets a
        // fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the values to locals once so every view in this pass sees one consistent
        // snapshot.
        boolean isCirCle = mIsCirCle;
        java.lang.String imageName = mImageName;
        java.lang.String name = mName;
        boolean isImageEmpty = mIsImageEmpty;
        java.lang.String authority = mAuthority;
        java.lang.String avatar = mAvatar;
        int memberHeaderViewVisibility = 0;
        int ivAvatorVisibility = 0;

        // 0x208 is the isImageEmpty bit 0x8 plus the full-invalidation bit 0x200.
        if ((dirtyFlags & 0x208L) != 0) {
            if((dirtyFlags & 0x208L) != 0) {
                if(isImageEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


            // The two views swap. With isImageEmpty true the header text is VISIBLE and the avatar
            // INVISIBLE, and with false it is the reverse. INVISIBLE keeps each view's space in
            // the layout.
            memberHeaderViewVisibility = ((isImageEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            ivAvatorVisibility = ((isImageEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.ivAvator.setVisibility(ivAvatorVisibility);
            this.memberHeaderView.setVisibility(memberHeaderViewVisibility);
        }
        // 0x241 is isCirCle 0x1 plus avatar 0x40 plus 0x200, so the image reloads when either
        // input changes. Example: after only setName, the flags are 0x4, and 0x4 & 0x241 = 0, so
        // no reload happens.
        if ((dirtyFlags & 0x241L) != 0) {

            com.elrolix.splanet.image_loader.DraweeViewBindingAdapter.setImageUrl(this.ivAvator, avatar, 0, isCirCle, 0, (com.elrolix.splanet.models.AwsUrl)null);
        }
        // 0x220 is the authority bit 0x20 plus 0x200.
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberAuthorityView, authority);
        }
        // 0x202 is the imageName bit 0x2 plus 0x200; imageName is the header's text.
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberHeaderView, imageName);
        }
        // 0x204 is the name bit 0x4 plus 0x200.
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberNameView, name);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(mboundView51);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCirCle
        flag 1 (0x2L): imageName
        flag 2 (0x4L): name
        flag 3 (0x8L): isImageEmpty
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): authority
        flag 6 (0x40L): avatar
        flag 7 (0x80L): data
        flag 8 (0x100L): isSuccess
        flag 9 (0x200L): null
    flag mapping end*/
}
