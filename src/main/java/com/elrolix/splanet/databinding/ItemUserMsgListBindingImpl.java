/*
 * Keeps one message row's views in step with four values, using one dirty bit per value. The bits
 * are 0x1 for message, 0x2 for needUnfold, 0x4 for time and 0x8 for unRead, while 0x10 from
 * invalidateAll stands for all of them. Each setter stores its value, ORs in its bit, notifies
 * observers of its id and requests a rebind. executeBindings snapshots and clears the flags, then
 * updates only the views whose bit or 0x10 is set. No view is looked up by id, and the root
 * itself, rlItem, is one of the bound views.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * Binds R.layout.item_user_msg_list: sets the views from the bound values.
 */
public class ItemUserMsgListBindingImpl extends ItemUserMsgListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: all five views come from tagged slots 0 to 4.
        sViewsWithIds = null;
    }

    public ItemUserMsgListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, with the root in slot 0, so there is no separate root field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserMsgListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: rlItem is slot 0, viewUnRead 1, tvMessage 2,
        // tvTime 3 and ivUnfold 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.rlItem.setTag(null);
        this.viewUnRead.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTime.setTag(null);
        this.ivUnfold.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the four per-value bits, and every mask in executeBindings
                // includes it, so all four views refresh.
                mDirtyFlags = 0x10L;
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
        // Each id is the same one its setter notifies: 111 message, 228 needUnfold, 123 time, 8
        // unRead. Passing null for 228 or 8 throws when the Boolean is unboxed into the boolean
        // setter.
        if (111 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (228 == variableId) {
            setNeedUnfold((java.lang.Boolean) variable);
        }
        else if (123 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setUnRead((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Each setter ORs its own bit, so several changes made before one rebind are all
            // applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setNeedUnfold(boolean NeedUnfold) {
        this.mNeedUnfold = NeedUnfold;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setUnRead(boolean UnRead) {
        this.mUnRead = UnRead;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released; a setter called later flags its own rebind.
        java.lang.String message = mMessage;
        boolean needUnfold = mNeedUnfold;
        java.lang.String time = mTime;
        boolean unRead = mUnRead;
        // Each mask is one value bit plus 0x10. For example, after setTime alone the flags are
        // 0x4, so only 0x4 & 0x14 is non-zero and only tvTime is updated.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, message);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
            this.ivUnfold.setVisibility(needUnfold ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The unread marker is shown only while unRead is true and is removed with GONE
            // otherwise.
            this.viewUnRead.setVisibility(unRead ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
