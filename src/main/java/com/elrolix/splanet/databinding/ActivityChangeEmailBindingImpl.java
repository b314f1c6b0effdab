/*
 * Connects a form layout (two edit fields, phone and code delete controls, a title include and
 * several text views) to two booleans and a click listener. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, pushes
 * only the affected values into the views, then rebinds the title include. The booleans decide
 * whether the phone and code delete controls are visible or kept invisible with their space
 * reserved. Six views get wrapper callbacks that all funnel into _internalCallbackOnClick, which
 * hands each click to whatever listener is stored at that moment.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import com.elrolix.splanet.generated.callback.OnClickListener;

public class ActivityChangeEmailBindingImpl extends ActivityChangeEmailBinding implements OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: index 0 is the root, 1 to 6 are the tagged views, 7 is the title
        // include placed inside the root, and 8 and 9 are the two edit fields found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_second"},
            new int[] {7},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_second});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.et_phone, 8);
        sViewsWithIds.put(com.elrolix.splanet.R.id.et_code, 9);
    }
    // views
    private final android.widget.LinearLayout mRootLayout;
    // click callbacks
    private final android.view.View.OnClickListener mBindClickCallback;
    private final android.view.View.OnClickListener mCodeDelTextClickCallback;
    private final android.view.View.OnClickListener mObtainCodeClickCallback;
    private final android.view.View.OnClickListener mPhoneDelTextClickCallback;
    private final android.view.View.OnClickListener mCodeDelLayoutClickCallback;
    private final android.view.View.OnClickListener mPhoneDelLayoutClickCallback;

    public ActivityChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills the ten-slot array that the private
        // constructor unpacks. The 1 passed to super there reserves one observed field, the title
        // include, which onFieldChange handles as localFieldId 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Each view was found through its tag during mapBindings, so the tag is cleared once the
        // reference is held.
        this.llCodeDel.setTag(null);
        this.llPhoneDel.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvBind.setTag(null);
        this.tvCodeDel.setTag(null);
        this.tvObtainCode.setTag(null);
        this.tvPhoneDel.setTag(null);
        setRootTag(root);
        // listeners
        mBindClickCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 6);
        mCodeDelTextClickCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mObtainCodeClickCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mPhoneDelTextClickCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCodeDelLayoutClickCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mPhoneDelLayoutClickCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x10, so the first
        // executeBindings pass sets every listener and both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 meets every mask tested in executeBindings
                // (0x12, 0x14, 0x18 and 0x10). It alone forces a full pass, so earlier bits need
                // not be kept.
                mDirtyFlags = 0x10L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in the include both count; the include is asked
        // separately because its flags live in its own binding.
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
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout. A value of the wrong type fails at the cast, and a null passed for either
            // boolean fails on unboxing with a NullPointerException.
            if (182 == variableId) {
                setPhoneLength((boolean) variable);
            }
            else if (178 == variableId) {
                setCodeLength((boolean) variable);
            }
            else if (152 == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPhoneLength(boolean PhoneLength) {
        // The value is written before the bit is set, so the pass that requestRebind triggers
        // reads the new value. For example, setPhoneLength(false) sets only 0x2, which meets the
        // 0x12 mask but not 0x14, so only the phone delete views turn invisible.
        this.mPhoneLength = PhoneLength;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setCodeLength(boolean CodeLength) {
        this.mCodeLength = CodeLength;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
                        // Bit 0x1 keeps hasPendingBindings true until the next pass. No branch of
                        // executeBindings tests it alone, since executeBindingsOn rebinds the
                        // include on every pass.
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
        // Snapshot and clear under the lock: a setter that runs after this point sets fresh bits
        // that schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean phoneLength = mPhoneLength;
        boolean codeLength = mCodeLength;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int phoneDelVisibility = 0;
        int codeDelVisibility = 0;

        // The 0x12 mask fires on a phoneLength change or a full invalidate. True yields 0
        // (View.VISIBLE) and false yields 4.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(phoneLength) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 4 is View.INVISIBLE
            phoneDelVisibility = ((phoneLength) ? (0) : (4));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(codeLength) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            codeDelVisibility = ((codeLength) ? (0) : (4));
        }
        // The title include receives the same listener whenever it changes (0x8) or on a full
        // pass, so clicks in the title reach the same handler as this layout's own controls.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutTitle.setOnClickListener(onClickListener);
        }
        // Only a full invalidate reinstalls the wrappers. They read mOnClickListener at click
        // time, so a listener change does not require them to be reset.
        if ((dirtyFlags & 0x10L) != 0) {
            this.llCodeDel.setOnClickListener(mCodeDelLayoutClickCallback);
            this.llPhoneDel.setOnClickListener(mPhoneDelLayoutClickCallback);
            this.tvBind.setOnClickListener(mBindClickCallback);
            this.tvCodeDel.setOnClickListener(mCodeDelTextClickCallback);
            this.tvObtainCode.setOnClickListener(mObtainCodeClickCallback);
            this.tvPhoneDel.setOnClickListener(mPhoneDelTextClickCallback);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.llCodeDel.setVisibility(codeDelVisibility);
            this.tvCodeDel.setVisibility(codeDelVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.llPhoneDel.setVisibility(phoneDelVisibility);
            this.tvPhoneDel.setVisibility(phoneDelVisibility);
        }
        // Runs the include's pending bindings after this layout's, within the same pass.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // All six source ids behave alike: the current listener gets the clicked view, so it must
        // tell the controls apart by the view itself. A null listener or any other id makes the
        // click do nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean hasOnClickListener = false;



                hasOnClickListener = (onClickListener) != (null);
                if (hasOnClickListener) {



                    onClickListener.onClick(view);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag bits: 0x1 layoutTitle, 0x2 phoneLength, 0x4 codeLength,
    // 0x8 onClickListener, 0x10 all bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
