/*
 * Concrete binding for activity_bind_phone: it resolves the views once from the inflated tree,
 * then keeps a bitmask of which bound variables changed so executeBindings updates only the
 * affected views. Each setter stores its value, sets its bit under the lock, notifies observers
 * and requests a rebind; executeBindings later snapshots and clears the mask and applies
 * visibility, text and listeners. Clicks on seven views go through per-view callback objects back
 * into _internalCallbackOnClick, which forwards them to whatever listener is set at that moment.
 * The included title binding is invalidated, rebound and given the lifecycle owner alongside this
 * one.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include inside the root (slot 0): the title layout's binding lands in
     * slot 9 of the 12 binding slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_second"},
            new int[] {9},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_second});
        // Views that have ids but no binding expressions; mapBindings stores the phone field in
        // slot 10 and the code field in slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.et_code, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click adapters created once in the constructor; they are attached to views only when bit
     * 0x40 is dirty.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    /**
     * Bit mask of pending changes: 0x1 title binding, 0x2 phoneLength, 0x4 areaCode, 0x8
     * onClickListener, 0x10 codeLength, 0x40 full refresh. The all-ones start value is replaced by
     * 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array using the include and id
        // tables, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the title binding at id 0; the slot order
        // here must match the parameter order of the base constructor, so etCode takes slot 11 and
        // etPhone slot 10.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags the layout used to locate bound views leaves them free for other use;
        // setRootTag then records this binding on the root view.
        this.llAreaCode.setTag(null);
        this.llCodeDel.setTag(null);
        this.llPhoneDel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAreaCode.setTag(null);
        this.tvCodeDel.setTag(null);
        this.tvNextStep.setTag(null);
        this.tvObtainCode.setTag(null);
        this.tvPhoneDel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        // Each adapter carries a source id that _internalCallbackOnClick switches on: 1
        // llAreaCode, 2 llPhoneDel, 3 tvPhoneDel, 4 llCodeDel, 5 tvCodeDel, 6 tvObtainCode, 7
        // tvNextStep, as wired in executeBindings.
        mCallback142 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 6);
        mCallback140 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mCallback139 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback137 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback143 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 7);
        mCallback141 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        // Schedules the first full binding pass so the views and listeners get their initial
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is inside every mask executeBindings tests, so it
                // alone makes every branch run and covers any other bits.
                mDirtyFlags = 0x40L;
        }
        // The title binding keeps its own flags, so it is invalidated separately.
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
        // Also reports pending work in the included title binding, since its flags are kept apart
        // from these.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are the same ones each setter passes to notifyPropertyChanged; a boolean variable
        // passed as null fails on unboxing with NullPointerException.
        if (182 == variableId) {
            setPhoneLength((boolean) variable);
        }
        else if (81 == variableId) {
            setAreaCode((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (178 == variableId) {
            setCodeLength((boolean) variable);
        }
        else if (28 == variableId) {
            setWxInstall((boolean) variable);
        }
        else {
            // Unknown ids return false so the caller can see that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example setPhoneLength(false) sets bit 0x2, and the next executeBindings sees 0x2 within
     * mask 0x42 and makes llPhoneDel and tvPhoneDel INVISIBLE.
     */
    public void setPhoneLength(boolean PhoneLength) {
        this.mPhoneLength = PhoneLength;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public void setAreaCode(@Nullable java.lang.String AreaCode) {
        this.mAreaCode = AreaCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public void setCodeLength(boolean CodeLength) {
        this.mCodeLength = CodeLength;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit or rebind, and executeBindings never reads it, so no
     * view changes when it is set.
     */
    public void setWxInstall(boolean WxInstall) {
        this.mWxInstall = WxInstall;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included title binding so both follow one lifecycle.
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
        // Only the all-properties id from the title marks bit 0x1 and reports the change as
        // handled; any other id returns false.
        if (fieldId == com.elrolix.splanet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs after this point re-sets
            // its bit and is applied in a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variable fields are read once into locals so every view in this pass sees the same
        // values.
        boolean phoneLength = mPhoneLength;
        java.lang.String areaCode = mAreaCode;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean codeLength = mCodeLength;
        int androidxDatabindingViewDataBindingSafeUnboxPhoneLengthViewVISIBLEViewINVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCodeLengthViewVISIBLEViewINVISIBLE = 0;

        // Runs on a phoneLength change or a full refresh; true maps to VISIBLE and false to
        // INVISIBLE, which keeps the space the views take in the layout.
        if ((dirtyFlags & 0x42L) != 0) {
                if((dirtyFlags & 0x42L) != 0) {
                    if(phoneLength) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(phoneLength) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxPhoneLengthViewVISIBLEViewINVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(phoneLength)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Same rule for codeLength, gated on bit 0x10 or 0x40.
        if ((dirtyFlags & 0x50L) != 0) {
                if((dirtyFlags & 0x50L) != 0) {
                    if(codeLength) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(codeLength) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxCodeLengthViewVISIBLEViewINVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(codeLength)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The title binding gets the page's listener whenever that listener changes or on a full
        // refresh.
        if ((dirtyFlags & 0x48L) != 0) {

            this.layoutTitle.setOnClickListener(onClickListener);
        }
        // The click adapters are attached only on a full refresh; they read mOnClickListener at
        // click time, so a later setOnClickListener needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.llAreaCode.setOnClickListener(mCallback137);
            this.llCodeDel.setOnClickListener(mCallback140);
            this.llPhoneDel.setOnClickListener(mCallback138);
            this.tvCodeDel.setOnClickListener(mCallback141);
            this.tvNextStep.setOnClickListener(mCallback143);
            this.tvObtainCode.setOnClickListener(mCallback142);
            this.tvPhoneDel.setOnClickListener(mCallback139);
        }
        // The code delete row and its text share one visibility, as do the phone delete pair
        // below.
        if ((dirtyFlags & 0x50L) != 0) {

            this.llCodeDel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCodeLengthViewVISIBLEViewINVISIBLE);
            this.tvCodeDel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCodeLengthViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.llPhoneDel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPhoneLengthViewVISIBLEViewINVISIBLE);
            this.tvPhoneDel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPhoneLengthViewVISIBLEViewINVISIBLE);
        }
        // Area code text updates on bit 0x4 or a full refresh.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCode, areaCode);
        }
        // Always runs the title binding's pending bindings last, whatever bits were set here.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing: copy mOnClickListener into a local, then call it with
        // the clicked view if it is non-null, so a null listener makes clicks do nothing. The
        // listener tells sources apart by the view it receives, e.g. a tap on tvNextStep arrives
        // via source id 7 with tvNextStep as the argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener1 = mOnClickListener;
                // onClickListener != null
                boolean onClickListener1JavaLangObjectNull = false;



                onClickListener1JavaLangObjectNull = (onClickListener1) != (null);
                if (onClickListener1JavaLangObjectNull) {




                    onClickListener1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener2 = mOnClickListener;
                // onClickListener != null
                boolean onClickListener2JavaLangObjectNull = false;



                onClickListener2JavaLangObjectNull = (onClickListener2) != (null);
                if (onClickListener2JavaLangObjectNull) {




                    onClickListener2.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener3 = mOnClickListener;
                // onClickListener != null
                boolean onClickListener3JavaLangObjectNull = false;



                onClickListener3JavaLangObjectNull = (onClickListener3) != (null);
                if (onClickListener3JavaLangObjectNull) {




                    onClickListener3.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener4 = mOnClickListener;
                // onClickListener != null
                boolean onClickListener4JavaLangObjectNull = false;



                onClickListener4JavaLangObjectNull = (onClickListener4) != (null);
                if (onClickListener4JavaLangObjectNull) {




                    onClickListener4.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener5 = mOnClickListener;
                // onClickListener != null
                boolean onClickListener5JavaLangObjectNull = false;



                onClickListener5JavaLangObjectNull = (onClickListener5) != (null);
                if (onClickListener5JavaLangObjectNull) {




                    onClickListener5.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener6 = mOnClickListener;
                // onClickListener != null
                boolean onClickListener6JavaLangObjectNull = false;



                onClickListener6JavaLangObjectNull = (onClickListener6) != (null);
                if (onClickListener6JavaLangObjectNull) {




                    onClickListener6.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener7 = mOnClickListener;
                // onClickListener != null
                boolean onClickListener7JavaLangObjectNull = false;



                onClickListener7JavaLangObjectNull = (onClickListener7) != (null);
                if (onClickListener7JavaLangObjectNull) {




                    onClickListener7.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
