/*
 * Wires five views of the private pub dialog to one shared click listener. Each view gets its own
 * OnClickListener wrapper with a distinct source id, 1 to 5. Every wrapper routes back into
 * _internalCallbackOnClick, which forwards the click to whatever mOnClickListener holds at that
 * moment, so replacing the listener needs no view rebinding. executeBindings attaches the wrappers
 * only when the 0x2 flag set by invalidateAll is present. mDirtyFlags is read and written only
 * while synchronized on this.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.generated.callback.OnClickListener;

public class DialogPrivatePubBindingImpl extends DialogPrivatePubBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Source ids are 5 for ivClose, 4 for tvNotes, 1 for llPub, 3 for tvAccount and 2 for tvCard.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback394;
    @Nullable
    private final android.view.View.OnClickListener mCallback393;
    @Nullable
    private final android.view.View.OnClickListener mCallback390;
    @Nullable
    private final android.view.View.OnClickListener mCallback392;
    @Nullable
    private final android.view.View.OnClickListener mCallback391;

    public DialogPrivatePubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus the four child views, in the order the private constructor
        // unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPrivatePubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root llPub, 1 tvCard, 2 tvAccount, 3 tvNotes and 4 ivClose; the local
        // field count is 0 because no observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags served only to let mapBindings find these views; clearing them leaves each
        // view's tag null for other use.
        this.ivClose.setTag(null);
        this.llPub.setTag(null);
        this.tvAccount.setTag(null);
        this.tvCard.setTag(null);
        this.tvNotes.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view can find it.
        setRootTag(root);
        // listeners
        mCallback394 = new OnClickListener(this, 5);
        mCallback393 = new OnClickListener(this, 4);
        mCallback390 = new OnClickListener(this, 1);
        mCallback392 = new OnClickListener(this, 3);
        mCallback391 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with the single
                // setup bit this layout acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setOnClickListener, even though
            // executeBindings does no view work for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 152 is recognised; any other id returns false, telling the caller the
        // variable belongs elsewhere. A non-listener value throws ClassCastException from the
        // cast.
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Wrappers already attached read this field on each click, so the new listener takes
        // effect without reattaching anything.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running during binding sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // A 0x1 change alone skips this block; only the setup bit reattaches the wrappers.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback394);
            this.llPub.setOnClickListener(mCallback390);
            this.tvAccount.setOnClickListener(mCallback392);
            this.tvCard.setOnClickListener(mCallback391);
            this.tvNotes.setOnClickListener(mCallback393);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All five source ids take the same path; any other id does nothing.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                // With no listener set, a click is ignored; for example, tapping ivClose (id 5)
                // before setOnClickListener does nothing.
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
