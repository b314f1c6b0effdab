/*
 * Binds a file-comment list item. Each setter stores its value and raises one bit in mDirtyFlags.
 * On the next binding pass, only the changed values are pushed into the avatar, header-text, name
 * and time views. A gap-line layout included inside the content area is bound as a child, so
 * invalidation, pending checks, the lifecycle owner and each pass are forwarded to it. Setters may
 * be called from any thread: mDirtyFlags is read and written under the instance lock, and
 * executeBindings snapshots and clears it before touching any view.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.models.AwsUrl;

public class ItemFileCommentListBindingImpl extends ItemFileCommentListBinding  {

    /**
     * Slot 1, the content layout, includes one child layout, and its binding is stored in slot 6
     * of the 13-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression are mapped by id to fixed slots 7 to 12, so
     * mapBindings can place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_left_gap_line"},
            new int[] {6},
            new int[] {R.layout.layout_left_gap_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 7);
        sViewsWithIds.put(R.id.tv_operate, 8);
        sViewsWithIds.put(R.id.tv_show_more, 9);
        sViewsWithIds.put(R.id.ll_more, 10);
        sViewsWithIds.put(R.id.tv_rename, 11);
        sViewsWithIds.put(R.id.tv_delete, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    private final LayoutLeftGapLineBinding leftGapLineBinding;

    public ItemFileCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 13 slots that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFileCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable objects are tracked; that is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the bound views are cleared once they have been mapped into the bindings array.
        this.ivAvator.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.leftGapLineBinding = (com.elrolix.splanet.databinding.LayoutLeftGapLineBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.leftGapLineBinding);
        this.tvMemberHeaderView.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view, so later lookups from the view return it.
        setRootTag(root);
        // Queues the first pass with the full-rebind bit set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 instead of OR-ing into them. Every mask tested in
     * executeBindings includes 0x80, so all views refresh. The included layout is invalidated
     * before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        leftGapLineBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or the included layout still has a pass to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftGapLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare. A value of the wrong type fails the cast, and null for the boolean ids 177 or
     * 64 fails on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (177 == variableId) {
            setIsCirCle((boolean) variable);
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
     * Stores the value, sets its bit under the lock, notifies listeners with the same id that
     * setVariable uses, and requests a rebind. For example, setTime marks 0x40, so only the time
     * text is reset on the next pass.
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
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setIsImageEmpty(boolean IsImageEmpty) {
        this.mIsImageEmpty = IsImageEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setImageText(@Nullable java.lang.String ImageText) {
        this.mImageText = ImageText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable java.lang.String Comment) {
        this.mComment = Comment;
    }
    @Override
    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included layout follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftGapLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setter that runs during this pass leaves
     * its bit for the next one. Values are read into locals, and each view is updated only when a
     * bit in its mask is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCirCle = mIsCirCle;
        java.lang.String name = mName;
        boolean isImageEmpty = mIsImageEmpty;
        java.lang.String imageText = mImageText;
        java.lang.String avatar = mAvatar;
        java.lang.String time = mTime;
        int ivAvatorVisibleIsImageEmpty0ViewINVISIBLEViewVISIBLE = 0;
        int tvMemberHeaderViewVisibleIsImageEmpty0ViewVISIBLEViewINVISIBLE = 0;

        // 0x84 covers isImageEmpty (0x4) or a full rebind (0x80).
        if ((dirtyFlags & 0x84L) != 0) {



                if (isImageEmpty) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
        }

        if ((dirtyFlags & 0x84L) != 0) {

                // The avatar and header text swap places. When isImageEmpty is true, ivAvator is
                // INVISIBLE and tvMemberHeaderView is VISIBLE; when false, the reverse. INVISIBLE
                // keeps each view's space in the layout.
                ivAvatorVisibleIsImageEmpty0ViewINVISIBLEViewVISIBLE = ((isImageEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                tvMemberHeaderViewVisibleIsImageEmpty0ViewVISIBLEViewINVISIBLE = ((isImageEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.ivAvator.setVisibility(ivAvatorVisibleIsImageEmpty0ViewINVISIBLEViewVISIBLE);
            this.tvMemberHeaderView.setVisibility(tvMemberHeaderViewVisibleIsImageEmpty0ViewVISIBLEViewINVISIBLE);
        }
        // 0xa1 is avatar (0x20), isCirCle (0x1) and full rebind combined, so toggling the round
        // shape reloads the image even when the URL is unchanged. The remaining arguments are 0, 0
        // and a null AwsUrl.
        if ((dirtyFlags & 0xa1L) != 0) {

            com.elrolix.splanet.image_loader.DraweeViewBindingAdapter.setImageUrl(this.ivAvator, avatar, 0, isCirCle, 0, (AwsUrl) null);
        }
        // Masks 0x88, 0x82 and 0xc0 each pair one value's bit (imageText, name, time) with the
        // full-rebind bit.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberHeaderView, imageText);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
        }
        // The included layout runs its own pass after this layout's views are set.
        executeBindingsOn(leftGapLineBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCirCle
        flag 1 (0x2L): name
        flag 2 (0x4L): isImageEmpty
        flag 3 (0x8L): imageText
        flag 5 (0x20L): avatar
        flag 6 (0x40L): time
        flag 7 (0x80L): full rebind
        flags 8-11 (0x100L-0x800L): branches of isImageEmpty
    flag mapping end*/
}
