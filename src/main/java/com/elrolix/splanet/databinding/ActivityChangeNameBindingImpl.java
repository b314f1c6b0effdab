/*
 * Connects a layout holding a name edit field, a tvConfirm text view and a title include to a
 * single click-listener variable. setOnClickListener stores the listener, marks bit 0x2 dirty and
 * requests a rebind. executeBindings then passes the listener to the title include and, on a full
 * pass, attaches a wrapper to tvConfirm. The wrapper routes clicks through
 * _internalCallbackOnClick to whatever listener is stored at click time.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import com.elrolix.splanet.generated.callback.OnClickListener;

public class ActivityChangeNameBindingImpl extends ActivityChangeNameBinding implements OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is tvConfirm, 2 is the title include placed inside the
        // root, and 3 is the name edit field found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_second"},
            new int[] {2},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_second});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.et_name, 3);
    }
    // views
    private final android.widget.LinearLayout mRootLayout;
    // click callbacks
    private final android.view.View.OnClickListener mConfirmClickCallback;

    public ActivityChangeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChangeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags were needed only to find views during mapBindings, so they are cleared here once
        // the references are held.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mConfirmClickCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 meets both the 0x6 and 0x4 masks in executeBindings, so one full pass
                // sets the title listener and the confirm wrapper.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 152 is accepted and any other id returns false; a value that is not a
            // View.OnClickListener fails at the cast.
            if (152 == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 meets only the 0x6 mask, so a later listener change updates the title
            // include but leaves the confirm wrapper in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks the include as changed so that hasPendingBindings reports work;
                        // executeBindingsOn rebinds the include on every pass regardless.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits that a concurrent setter sets after this
        // point schedule another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvConfirm.setOnClickListener(mConfirmClickCallback);
        }
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // No switch on sourceId: the only wrapper uses id 1, so every click goes straight to the
        // stored listener, or is dropped when that listener is null.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean hasOnClickListener = false;



        hasOnClickListener = (onClickListener) != (null);
        if (hasOnClickListener) {



            onClickListener.onClick(view);
        }
    }
    // dirty flag bits: 0x1 layoutTitle, 0x2 onClickListener, 0x4 all bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
