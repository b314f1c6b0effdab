/*
 * Binds a layout that has two EditTexts, phone and code delete controls, an area code label, a
 * code request button, a submit button and an included title bar. The setters for phoneLength,
 * areaCode, onClickListener and codeLength each store a value, set one bit in mDirtyFlags and
 * request a rebind. executeBindings later writes only the changed values into the views. The seven
 * click callbacks built in the constructor all pass through _internalCallbackOnClick to whichever
 * listener is current, so one listener serves every tappable view. Invalidation, pending checks,
 * lifecycle owner and binding passes are all passed on to the included title binding.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that every click callback built with this binding lands in
 * _internalCallbackOnClick with its source id.
 */
public class ActivityWithoutLoginChangePhoneBindingImpl extends ActivityWithoutLoginChangePhoneBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, matching the count given to mapBindings. Slot 0, the root LinearLayout,
        // holds one include, and that include's binding is placed in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_second"},
            new int[] {9},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_second});
        // These views carry an id but no binding expression. mapBindings puts tv_title in slot 10,
        // et_phone in slot 11 and et_code in slot 12, and the private constructor casts them back
        // out by those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.tv_title, 10);
        sViewsWithIds.put(com.elrolix.splanet.R.id.et_phone, 11);
        sViewsWithIds.put(com.elrolix.splanet.R.id.et_code, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback441;
    @Nullable
    private final android.view.View.OnClickListener mCallback443;
    @Nullable
    private final android.view.View.OnClickListener mCallback439;
    @Nullable
    private final android.view.View.OnClickListener mCallback442;
    @Nullable
    private final android.view.View.OnClickListener mCallback444;
    @Nullable
    private final android.view.View.OnClickListener mCallback440;
    @Nullable
    private final android.view.View.OnClickListener mCallback438;

    /**
     * mapBindings walks root once and returns the 13-slot array, which the private constructor
     * unpacks by index.
     */
    public ActivityWithoutLoginChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWithoutLoginChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and local field 0 is the included title
        // binding handled in onFieldChange. Each cast must match the slot mapBindings filled:
        // slots 11 and 12 are the EditTexts and slot 9 is the include.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to locate the views with expressions. The
        // id-only views and the include keep their tags.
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
        // Associates the root view with this binding so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback441 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        // Each callback holds the source id that _internalCallbackOnClick switches on: 1 is
        // llAreaCode, 2 llPhoneDel, 3 tvPhoneDel, 4 llCodeDel, 5 tvCodeDel, 6 tvObtainCode and 7
        // tvBind, as attached in executeBindings.
        mCallback443 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 6);
        mCallback439 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback442 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback444 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 7);
        mCallback440 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback438 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // This must follow the callback assignments, because the first executeBindings pass
        // attaches them to the views.
        invalidateAll();
    }

    /**
     * Replaces the flags with flag 5 (0x20) alone. Every mask that executeBindings tests (0x22,
     * 0x30, 0x28, 0x24, 0x20) contains that bit; for example 0x20 & 0x22 = 0x20, so the next pass
     * rebinds every view. The title binding keeps its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or if the included title binding still has
     * work, so a caller sees the combined state of both.
     */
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

    /**
     * Dispatches by variable id to the matching setter and returns false for any other id, so the
     * caller can tell the value was not taken. The two boolean ids unbox their argument: null
     * throws NullPointerException, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (182 == variableId) {
            setPhoneLength((boolean) variable);
        }
        else if (81 == variableId) {
            setAreaCode((String) variable);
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

    /**
     * Every setter here follows the same order: store the field, OR its bit under the lock, notify
     * property observers, then schedule a rebind. For example, setPhoneLength(true) sets 0x2,
     * which the 0x22 tests in executeBindings pick up to show both phone delete views.
     */
    @Override
    public void setPhoneLength(boolean PhoneLength) {
        this.mPhoneLength = PhoneLength;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    /**
     * A new area code sets 0x4, which only the 0x24 test matches, so only tvAreaCode is rewritten.
     */
    @Override
    public void setAreaCode(@Nullable String AreaCode) {
        this.mAreaCode = AreaCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * The listener bit 0x8 only matters for the title layout. The seven callbacks read
     * mOnClickListener at click time, so a new listener reaches them without a rebind.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /**
     * Sets 0x10, which falls inside mask 0x30 and so updates llCodeDel and tvCodeDel on the next
     * pass.
     */
    @Override
    public void setCodeLength(boolean CodeLength) {
        this.mCodeLength = CodeLength;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    /**
     * The included binding is given the same owner so it can observe lifecycle-aware data too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included title binding, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification for every property (BR._all) of the title binding sets flag 0 and
     * returns true. A notification for a single property returns false.
     */
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case com.elrolix.splanet.BR._all: {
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
        // Copies and clears the flags under the lock. A setter called while this pass runs then
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags were cleared, so a value changed from here on still
        // leaves its bit set for another pass.
        boolean phoneLength = mPhoneLength;
        java.lang.String areaCode = mAreaCode;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean codeLength = mCodeLength;
        int phoneDelVisibility = 0;
        int llCodeDelVisibility = 0;
        int tvCodeDelVisibility = 0;

        // phoneLength drives both phone delete views at once: true gives VISIBLE and false gives
        // INVISIBLE, so when hidden the views still keep their space in the layout.
        if ((dirtyFlags & 0x22L) != 0) {
                    if((dirtyFlags & 0x22L) != 0) {
                        if(phoneLength) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read phoneLength ? View.VISIBLE : View.INVISIBLE
                    phoneDelVisibility = ((phoneLength) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        // codeLength works the same way for llCodeDel and tvCodeDel. Its two visibility values are
        // computed separately but are always equal.
        if ((dirtyFlags & 0x30L) != 0) {
                if((dirtyFlags & 0x30L) != 0) {
                    if(codeLength) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read codeLength ? View.VISIBLE : View.INVISIBLE
                llCodeDelVisibility = ((codeLength) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read codeLength ? View.VISIBLE : View.INVISIBLE
                tvCodeDelVisibility = ((codeLength) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The title layout receives the outer listener itself, not a callback. It is set again
        // when the listener changes (0x8) or on a full rebind (0x20), e.g. 0x8 & 0x28 = 0x8.
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutTitle.setOnClickListener(onClickListener);
        }
        // The callbacks are attached only on a full rebind. They never change, and they look up
        // the listener themselves when a click arrives.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llAreaCode.setOnClickListener(mCallback438);
            this.llCodeDel.setOnClickListener(mCallback441);
            this.llPhoneDel.setOnClickListener(mCallback439);
            this.tvBind.setOnClickListener(mCallback444);
            this.tvCodeDel.setOnClickListener(mCallback442);
            this.tvObtainCode.setOnClickListener(mCallback443);
            this.tvPhoneDel.setOnClickListener(mCallback440);
        }
        // Example: after setCodeLength(false), the flags are 0x10 and 0x10 & 0x30 is nonzero, so
        // both code delete views become INVISIBLE. The phone views are untouched because 0x10 &
        // 0x22 is zero.
        if ((dirtyFlags & 0x30L) != 0) {

            this.llCodeDel.setVisibility(llCodeDelVisibility);
            this.tvCodeDel.setVisibility(tvCodeDelVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.llPhoneDel.setVisibility(phoneDelVisibility);
            this.tvPhoneDel.setVisibility(phoneDelVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCode, areaCode);
        }
        // Runs the included title binding's own pending work in the same pass, after this
        // binding's views are updated.
        executeBindingsOn(layoutTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id does the same thing: pass the click to the current listener, or drop it
        // when the listener is null. The listener must therefore tell the seven views apart by the
        // View it receives.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                // Reading the field into a local once means a concurrent setOnClickListener(null)
                // cannot clear it between the check and the call.
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x20 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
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
}
