/*
 * Binds the file-list title bar layout: it maps nine views from the inflated root and pushes four
 * bound values (name, transport-task flag, transport count and click listener) to them in
 * executeBindings. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings takes and clears those bits under the object lock and updates only the
 * views whose bits are set. Five click wrappers are attached once, on a full invalidation, and
 * route every tap through _internalCallbackOnClick to whichever listener is current at click time.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class LayoutTitleFileListBindingImpl extends LayoutTitleFileListBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The view with this id has no binding expression, so it is mapped by id instead of by
        // tag; mapBindings places it at index 8 of the nine-slot array, where the constructor
        // reads it as the RelativeLayout.
        sViewsWithIds.put(R.id.rl_right_content, 8);
    }

    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback354;
    @Nullable
    private final android.view.View.OnClickListener mCallback353;
    @Nullable
    private final android.view.View.OnClickListener mCallback355;
    @Nullable
    private final android.view.View.OnClickListener mCallback352;
    @Nullable
    private final android.view.View.OnClickListener mCallback351;
    /**
     * Bit map: 0x1 name, 0x2 hasNewTransportTask, 0x4 transportCount, 0x8 onClickListener, 0x40
     * full invalidation. It starts at -1 (all bits set), and the constructor's invalidateAll
     * narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public LayoutTitleFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutTitleFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; none is observed, which is why onFieldChange
        // always returns false. Index 4 goes to the private mboundView4 rather than to the base
        // class.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.elrolix.splanet.planet_views.SuperTitleBar) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tag each bound view carried so that mapBindings could find it.
        this.ivBack.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.superTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSelect.setTag(null);
        this.tvSort.setTag(null);
        this.tvTransport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback354 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mCallback353 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback355 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback352 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback351 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Called last, so the first executeBindings pass runs with only 0x40 set; every mask there
        // includes 0x40, so that pass fills every view and attaches the click wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps a variable id to its typed setter and returns false for an id this layout does not
        // declare. A value of the wrong type throws ClassCastException, and a null passed for the
        // boolean variable throws NullPointerException when unboxed.
        if (87 == variableId) {
            setName((java.lang.String) variable);
        } else if (16 == variableId) {
            setHasNewTransportTask((boolean) variable);
        } else if (30 == variableId) {
            setTransportCount((java.lang.String) variable);
        } else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (123 == variableId) {
            setTime((java.lang.String) variable);
        } else if (22 == variableId) {
            setSize((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized (this) {
            // Example: setName("Docs") leaves 0x1 set. In the next pass 0x1 & 0x41 is non-zero, so
            // only tvName's text is rewritten, while the badge visibility and the listeners stay
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setHasNewTransportTask(boolean HasNewTransportTask) {
        this.mHasNewTransportTask = HasNewTransportTask;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setTransportCount(@Nullable java.lang.String TransportCount) {
        this.mTransportCount = TransportCount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 0x8 is tested by no mask in executeBindings. The click wrappers read
            // mOnClickListener at each tap, so a new listener takes effect without reattaching
            // anything.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable java.lang.String Time) {
        // Only stores the value, with no dirty bit, notification or rebind; executeBindings reads
        // neither mTime nor mSize.
        this.mTime = Time;
    }

    @Override
    public void setSize(@Nullable java.lang.String Size) {
        this.mSize = Size;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // marks its bit for the next pass instead of having it erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        boolean hasNewTransportTask = mHasNewTransportTask;
        java.lang.String transportCount = mTransportCount;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int ViewUtilshasNewTransportTaskInt0 = 0;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdaptersetTextmboundView4 = null;

        // Entered on bit 0x2 or 0x40, so a change to the transport count alone leaves the badge's
        // visibility as it is.
        if ((dirtyFlags & 0x42L) != 0) {
            // style bindings
            if ((dirtyFlags & 0x42L) != 0) {
                dirtyFlags |= hasNewTransportTask ? 0x100L : 0x80L;
            }

            // transport count badge is only shown while a new transport task exists
            ViewUtilshasNewTransportTaskInt0 = hasNewTransportTask ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x44L) != 0) {
            androidxDatabindingAdaptersTextViewBindingAdaptersetTextmboundView4 = transportCount;
        }

        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView4.setVisibility(ViewUtilshasNewTransportTaskInt0);
        }
        // Only a full invalidation attaches the wrappers; later setter calls never touch the
        // listeners on the views.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivBack.setOnClickListener(mCallback351);
            this.tvSearch.setOnClickListener(mCallback353);
            this.tvSelect.setOnClickListener(mCallback355);
            this.tvSort.setOnClickListener(mCallback354);
            this.tvTransport.setOnClickListener(mCallback352);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingAdaptersTextViewBindingAdaptersetTextmboundView4);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean onClickListenerJavaLangObjectNull = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // All five ids forward the tapped view to the same listener, so the listener must tell the
        // buttons apart by that view. With no listener set, the tap is dropped.
        switch (sourceId) {
            case 1: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the count is 0 in the constructor), so there is
        // nothing to react to.
        return false;
    }
}
