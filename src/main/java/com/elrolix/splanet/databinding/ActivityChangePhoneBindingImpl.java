/*
 * Binds the change-phone screen to four inputs (a phone-length flag, a code-length flag, an
 * area-code string and one click listener) and sends clicks on its seven clickable views to that
 * single listener. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits and updates only the views whose bits are set, then
 * rebinds the included title layout. The title binding is watched as local field 0, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to it.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrolix.splanet.R;
import com.elrolix.splanet.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the seven callback objects built in the constructor call
 * back into _internalCallbackOnClick, each with its own source id.
 */
public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding implements OnClickListener.Listener {

    /**
     * Declares one include: the title layout placed under the root (slot 0), whose binding fills
     * slot 9 of the mapped views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the two edit fields that have ids but no binding expressions, so mapBindings still
     * puts them in slots 10 and 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback keeps a fixed source id from 1 to 7. executeBindings pairs the ids with views,
     * for example 1 with llAreaCode, 6 with tvObtainCode and 7 with tvBind.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    /**
     * 12 is the size of the bindings array: slot 0 is the root, 1 to 8 are the tagged views, 9 is
     * the include and 10 and 11 are the edit fields.
     */
    public ActivityChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the included title, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
                , (EditText) bindings[11], (EditText) bindings[10]
                , (com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) bindings[9], (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[3]
                , (TextView) bindings[2], (TextView) bindings[8]
                , (TextView) bindings[6], (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        // Clears the tags that mapBindings used to find each bound view, since the views are now
        // held in fields.
        this.llAreaCode.setTag(null);
        this.llCodeDel.setTag(null);
        this.llPhoneDel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAreaCode.setTag(null);
        this.tvBind.setTag(null);
        this.tvCodeDel.setTag(null);
        this.tvObtainCode.setTag(null);
        this.tvPhoneDel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        // Replaces the all-ones start value of mDirtyFlags with 0x20. That is still a full first
        // pass, because every mask that executeBindings tests (0x22, 0x30, 0x28, 0x24, 0x20)
        // includes bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing, because bit 0x20 alone reaches every branch. It is
                // also the only bit that attaches the seven click callbacks.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included title as well, so its own bindings run again when
        // executeBindingsOn reaches it.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks under the same lock the setters use; the binding has pending work if either
            // it or the included title has dirty bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows the variable is not part of this layout.
        // Passing null for a boolean id throws when it is unboxed.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneLength(boolean PhoneLength) {
        // All four setters follow the same steps: store the value, OR in its bit under the lock,
        // notify with the variable's id, then request a rebind. For example, setPhoneLength(true)
        // sets 0x2, so the next pass refreshes only the two phone delete views.
        this.mPhoneLength = PhoneLength;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setAreaCode(@Nullable java.lang.String AreaCode) {
        this.mAreaCode = AreaCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x8 only affects the listener passed to the title. The seven view callbacks read
            // mOnClickListener when a click happens, so they use a new listener without being
            // attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setCodeLength(boolean CodeLength) {
        this.mCodeLength = CodeLength;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included title follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding LayoutTitle, int fieldId) {
        // Only field id 0 from the title sets bit 0x1 and returns true; other field ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Copies and clears the bits under the lock. A setter that runs during this pass sets
            // new bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every input once into locals, so the whole pass uses one set of values.
        boolean phoneLength = mPhoneLength;
        java.lang.String areaCode = mAreaCode;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int phoneLengthViewVISIBLEViewINVISIBLE = 0;
        int codeLengthViewVISIBLEViewINVISIBLE = 0;
        boolean codeLength = mCodeLength;

        // Runs on a phoneLength change (0x2) or a full pass (0x20). The result is VISIBLE or
        // INVISIBLE, not GONE, so hidden phone delete controls keep their space in the layout.
        if ((dirtyFlags & 0x22L) != 0) {



                if ((dirtyFlags & 0x22L) != 0) {
                    if (phoneLength) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }



                    // read phoneLength ? View.VISIBLE : View.INVISIBLE
                    phoneLengthViewVISIBLEViewINVISIBLE = ((phoneLength) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Same rule for codeLength (0x10 or 0x20). For example, codeLength false gives INVISIBLE
        // for llCodeDel and tvCodeDel.
        if ((dirtyFlags & 0x30L) != 0) {



                if ((dirtyFlags & 0x30L) != 0) {
                    if (codeLength) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }



                    // read codeLength ? View.VISIBLE : View.INVISIBLE
                    codeLengthViewVISIBLEViewINVISIBLE = ((codeLength) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Runs when the listener changed (0x8) or on a full pass; the same listener is given to
        // the included title.
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutTitle.setOnClickListener(onClickListener);
        }
        // Runs only on a full pass. The callback objects never change, so attaching them once is
        // enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llAreaCode.setOnClickListener(mCallback1);
            this.llCodeDel.setOnClickListener(mCallback4);
            this.llPhoneDel.setOnClickListener(mCallback2);
            this.tvBind.setOnClickListener(mCallback7);
            this.tvCodeDel.setOnClickListener(mCallback5);
            this.tvObtainCode.setOnClickListener(mCallback6);
            this.tvPhoneDel.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.llCodeDel.setVisibility(codeLengthViewVISIBLEViewINVISIBLE);
            this.tvCodeDel.setVisibility(codeLengthViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.llPhoneDel.setVisibility(phoneLengthViewVISIBLEViewINVISIBLE);
            this.tvPhoneDel.setVisibility(phoneLengthViewVISIBLEViewINVISIBLE);
        }
        // Runs when the area code changed (0x4) or on a full pass.
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.tvAreaCode, areaCode);
        }
        // Rebinds the title after this binding's own views, in the same pass.
        executeBindingsOn(layoutTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;



        // Every source id takes the same path: read the current listener once and call it with the
        // clicked view if it is not null. Clicks before setOnClickListener is called do nothing.
        switch(sourceId) {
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
            case 6: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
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
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): phoneLength
        flag 2 (0x4L): areaCode
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): codeLength
        flag 5 (0x20L): null
        flag 6 (0x40L): codeLength ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): codeLength ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): phoneLength ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): phoneLength ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
    static {
        // 12 matches the view count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_second"},
            new int[] {9},
            new int[] {R.layout.layout_title_level_second});
        // Only views with no binding expression need an entry here, since tagged views are found
        // by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.et_code, 11);
    }
}
