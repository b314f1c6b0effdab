/*
 * Binds a dialog's name, size and time strings into three TextViews and turns a click on the root
 * llPub layout into a call on whichever View.OnClickListener is set at that moment. Each setter
 * stores its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears the bits under the lock and writes only the labels whose bit, or the
 * full-refresh bit 0x40, is set. The click wrapper is attached on a full refresh and looks the
 * listener up again on every click.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.R;
import com.elrolix.splanet.generated.callback.OnClickListener;

public class DialogFileMoreBindingImpl extends DialogFileMoreBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no expressions, so they are placed by id into slots 4 and 5 of
        // the six-slot array; that lets the super constructor receive tv_image and the
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_image, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback337;

    public DialogFileMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFileMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, and slots 1, 2 and 3 are the name, time and size labels
        // found by their binding tags.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.llPub.setTag(null);
        this.tvName.setTag(null);
        this.tvSize.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback337 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x40, which every mask in executeBindings includes, so
                // the next pass rewrites all three labels and reattaches the click wrapper.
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
        // Any id not listed here makes the method return false, so the caller can tell this layout
        // declares no such variable.
        if (87 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (123 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setIsOutline((boolean) variable);
        }
        else if (22 == variableId) {
            setSize((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setHasLink((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings; the click wrapper reads mOnClickListener
            // when the click happens, so a new listener takes effect without any view being
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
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
    public void setIsOutline(boolean IsOutline) {
        this.mIsOutline = IsOutline;
    }
    @Override
    public void setSize(@Nullable java.lang.String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setHasLink(boolean HasLink) {
        this.mHasLink = HasLink;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Name
        java.lang.String Name = mName;
        // OnClickListener
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        // Time
        java.lang.String Time = mTime;
        // Size
        java.lang.String Size = mSize;

        // Each mask pairs one property bit with 0x40. Example: after setSize only 0x10 is set, so
        // 0x10 & 0x50 is nonzero and tvSize is rewritten, while 0x10 & 0x41 and 0x10 & 0x44 are
        // zero and the other labels stay as they are.
        long dirtyFlagsAnd41 = dirtyFlags & 0x41L;
        long dirtyFlagsAnd44 = dirtyFlags & 0x44L;
        long dirtyFlagsAnd50 = dirtyFlags & 0x50L;

        if ((dirtyFlags & 0x40L) != 0) {
            this.llPub.setOnClickListener(mCallback337);
        }
        if (dirtyFlagsAnd41 != 0) {
            TextViewBindingAdapter.setText(this.tvName, Name);
        }
        if (dirtyFlagsAnd50 != 0) {
            TextViewBindingAdapter.setText(this.tvSize, Size);
        }
        if (dirtyFlagsAnd44 != 0) {
            TextViewBindingAdapter.setText(this.tvTime, Time);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // OnClickListener
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        // OnClickListener != null
        boolean OnClickListenerJavaLangObjectNull = false;

        // With a null listener the click does nothing; otherwise the clicked view is passed on
        // unchanged.
        OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
        if (OnClickListenerJavaLangObjectNull) {
            OnClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
