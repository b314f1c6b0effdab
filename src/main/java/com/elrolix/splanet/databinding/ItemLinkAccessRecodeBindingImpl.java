/*
 * Binds one row item to a relative-layout view that holds an avatar image, five text views and an
 * included gap-line layout, pushing eight variables into them. Each setter stores its value, sets
 * its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and touches only the views whose mask matches. The included layout's binding is held as a
 * child: invalidation, pending checks, lifecycle owner and binding execution are all forwarded to
 * it.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public class ItemLinkAccessRecodeBindingImpl extends ItemLinkAccessRecodeBinding {

    /**
     * Eight binding slots; slot 0 (the root) includes the gap-line layout, whose binding lands in
     * slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_left_gap_line"},
            new int[] {7},
            new int[] {R.layout.layout_left_gap_line});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.elrolix.splanet.databinding.LayoutLeftGapLineBinding mboundView01;

    public ItemLinkAccessRecodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array; the private constructor reads it by index, so
        // slot order must match the casts there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLinkAccessRecodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Each mapped view has its tag reset to null once its slot has been read.
        this.ivAvator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.elrolix.splanet.databinding.LayoutLeftGapLineBinding) bindings[7];
        // Registers the included layout's binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.tvIp.setTag(null);
        this.tvMemberHeaderView.setTag(null);
        this.tvName.setTag(null);
        this.tvOperate.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings pass writes every view from the fields' default
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 lies above the eight per-variable bits (0x1 to
                // 0x80), and every mask in executeBindings includes it, so a full invalidation
                // rewrites all views.
                mDirtyFlags = 0x100L;
        }
        // The child is invalidated too, or its views would stay stale after a full refresh.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the id that each setter also passes to notifyPropertyChanged. An unknown
        // id returns false and changes nothing. A null for a boolean id throws
        // NullPointerException on unboxing, and a value of the wrong type throws
        // ClassCastException.
        if (177 == variableId) {
            setIsCirCle((boolean) variable);
        }
        else if (151 == variableId) {
            setIp((java.lang.String) variable);
        }
        else if (87 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setIsImageEmpty((boolean) variable);
        }
        else if (62 == variableId) {
            setImageText((java.lang.String) variable);
        }
        else if (121 == variableId) {
            setComment((java.lang.String) variable);
        }
        else if (181 == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else if (123 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR its bit under the lock, notify
     * listeners, then request a rebind. No view changes until executeBindings runs. The bits are
     * isCirCle 0x1, ip 0x2, name 0x4, isImageEmpty 0x8, imageText 0x10, comment 0x20, avatar 0x40
     * and time 0x80.
     */
    public void setIsCirCle(boolean IsCirCle) {
        this.mIsCirCle = IsCirCle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    public void setIp(@Nullable java.lang.String Ip) {
        this.mIp = Ip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setIsImageEmpty(boolean IsImageEmpty) {
        this.mIsImageEmpty = IsImageEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setImageText(@Nullable java.lang.String ImageText) {
        this.mImageText = ImageText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setComment(@Nullable java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under one lock. A setter that runs during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, so a value may be newer than the bits just
        // taken.
        boolean isCirCle = mIsCirCle;
        java.lang.String ip = mIp;
        java.lang.String name = mName;
        boolean isImageEmpty = mIsImageEmpty;
        java.lang.String imageText = mImageText;
        java.lang.String comment = mComment;
        java.lang.String avatar = mAvatar;
        java.lang.String time = mTime;

        int ivAvatorAndroidViewVisibleIvAvatorAndroidViewInvisible = 0;
        int tvMemberHeaderViewAndroidViewInvisibleTvMemberHeaderViewAndroidViewVisible = 0;

        // The mask 0x108 matches the isImageEmpty bit (0x8) or a full invalidation (0x100).
        if ((dirtyFlags & 0x108L) != 0) {
            if((dirtyFlags & 0x108L) != 0) {
                if(isImageEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                    // read isImageEmpty ? View.INVISIBLE : View.VISIBLE
            ivAvatorAndroidViewVisibleIvAvatorAndroidViewInvisible = ((isImageEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read isImageEmpty ? View.VISIBLE : View.INVISIBLE
            tvMemberHeaderViewAndroidViewInvisibleTvMemberHeaderViewAndroidViewVisible = ((isImageEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }


        if ((dirtyFlags & 0x108L) != 0) {
            this.ivAvator.setVisibility(ivAvatorAndroidViewVisibleIvAvatorAndroidViewInvisible);
            this.tvMemberHeaderView.setVisibility(tvMemberHeaderViewAndroidViewInvisibleTvMemberHeaderViewAndroidViewVisible);
        }
        // The mask 0x141 covers isCirCle (0x1), avatar (0x40) and full invalidation, so the image
        // is reloaded when either the URL or the circle option changes. The other arguments are
        // fixed at 0, 0 and a null AwsUrl.
        if ((dirtyFlags & 0x141L) != 0) {
            com.elrolix.splanet.image_loader.DraweeViewBindingAdapter.setImageUrl(this.ivAvator, avatar, 0, isCirCle, 0, (com.elrolix.splanet.models.AwsUrl)null);
        }
        // Each text view has its own mask with 0x100. For example, setName plus setTime leaves
        // 0x84, which matches only 0x104 and 0x180, so only tvName and tvTime are rewritten.
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIp, ip);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberHeaderView, imageText);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperate, comment);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
        }
        // Runs after this binding's own views are set, so the child's pending changes are flushed
        // in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
