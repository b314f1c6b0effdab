/*
 * Binds the login-group layout's views to six variables. It keeps typed view references, records
 * in a bit mask which inputs changed, and on each rebind recomputes only the affected visibilities
 * and the agreement checkbox drawable. Setters store a value, set its dirty bit under the object
 * lock and request a rebind; executeBindings later takes and clears the mask and pushes the values
 * onto the views. Eleven click callbacks are attached only on a full refresh and all pass through
 * _internalCallbackOnClick to whichever listener is current when the click happens, so the
 * listener can be replaced without rewiring any view.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

/**
 * Implements the callback Listener interface so each click wrapper created in the constructor can
 * hand its click back to this object together with its source id.
 */
public class FragmentLoginGroupBindingImpl extends FragmentLoginGroupBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives views that have an id but no bound expression fixed slots 13 to 24 in the 25-entry
        // array filled by mapBindings; the private constructor reads those slots back by the same
        // indices, so the two must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_text, 13);
        sViewsWithIds.put(R.id.rl_switch, 14);
        sViewsWithIds.put(R.id.tv_email, 15);
        sViewsWithIds.put(R.id.ll_phone_content, 16);
        sViewsWithIds.put(R.id.line_one, 17);
        sViewsWithIds.put(R.id.ll_code_content, 18);
        sViewsWithIds.put(R.id.line_two, 19);
        sViewsWithIds.put(R.id.rl_agreement_content, 20);
        sViewsWithIds.put(R.id.view_line_three, 21);
        sViewsWithIds.put(R.id.tv_agreement, 22);
        sViewsWithIds.put(R.id.view_line_four, 23);
        sViewsWithIds.put(R.id.protocol_view, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    /**
     * Each callback field pairs with one source id, equal to the number in its name minus 168; for
     * example mCallback169 is id 1 and mCallback179 is id 11.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    // dirty bits: 0x1 phoneLength, 0x2 codeLength, 0x8 onClickListener, 0x10 agreeProtocol, 0x20 wxInstall, 0x40 all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and fills a 25-slot array, which the private
     * constructor then casts slot by slot into typed views.
     */
    public FragmentLoginGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentLoginGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots passed here must follow the parameter order of the superclass constructor; a
        // wrong index either fails its cast or binds the wrong view. The 0 is the count of
        // observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[21]
            );
        // Views that were located through tags have those tags cleared once they sit in the array;
        // setRootTag below then ties the root view to this binding.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.ivLoginWx.setTag(null);
        this.ivProtocol.setTag(null);
        this.llCodeDel.setTag(null);
        this.llPhoneDel.setTag(null);
        this.llProtocolContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCodeDel.setTag(null);
        this.tvNextStep.setTag(null);
        this.tvObtainCode.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneDel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 8);
        // Each wrapper holds this binding and a fixed source id. Nothing is attached to views
        // here; that waits for the first executeBindings pass with bit 0x40 set.
        mCallback172 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mCallback169 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback177 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 9);
        mCallback173 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback178 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 10);
        mCallback174 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 6);
        mCallback170 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback179 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 11);
        mCallback175 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 7);
        mCallback171 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh bit and schedules a first pass, so the views get their initial
        // visibilities, drawable and click listeners even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it: 0x40 alone matches every mask
                // tested in executeBindings, so every output is recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a single property bit, counts as pending work; the check takes the
            // same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare. The boolean casts unbox, so passing null for ids 182, 178, 212 or 28 throws
        // NullPointerException, and a value of the wrong type throws ClassCastException.
        if (182 == variableId) {
            setPhoneLength((boolean) variable);
        }
        else if (178 == variableId) {
            setCodeLength((boolean) variable);
        }
        else if (81 == variableId) {
            setAreaCode((String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (212 == variableId) {
            setAgreeProtocol((boolean) variable);
        }
        else if (28 == variableId) {
            setWxInstall((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneLength(boolean PhoneLength) {
        this.mPhoneLength = PhoneLength;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass recomputes the phone delete views and leaves the
            // other views as they are.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 182, the same id setVariable accepts for this property.
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setCodeLength(boolean CodeLength) {
        this.mCodeLength = CodeLength;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the two code delete views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setAreaCode(@Nullable String AreaCode) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads mAreaCode, so a new area code reaches no view through this binding.
        this.mAreaCode = AreaCode;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x8 is in none of the masks tested in executeBindings, so the rebind this
            // triggers changes no view. Clicks still reach the new listener because every callback
            // reads mOnClickListener at the moment it fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setAgreeProtocol(boolean AgreeProtocol) {
        this.mAgreeProtocol = AgreeProtocol;
        synchronized(this) {
            // Bit 0x10 selects the checked or unchecked drawable for ivProtocol on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setWxInstall(boolean WxInstall) {
        this.mWxInstall = WxInstall;
        synchronized(this) {
            // Bit 0x20 recomputes only the visibility of ivLoginWx on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so no field change ever
        // arrives to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock. A setter that runs during this pass sets
            // fresh bits and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every view updated in this pass sees one
        // consistent value.
        boolean phoneLength = mPhoneLength;
        boolean codeLength = mCodeLength;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.graphics.drawable.Drawable ivProtocolDrawable = null;
        boolean agreeProtocol = mAgreeProtocol;
        int phoneDelVisibility = 0;
        int codeDelVisibility = 0;
        boolean wxInstall = mWxInstall;
        int ivLoginWxVisibility = 0;

        // Each block tests its own bit together with 0x40. Example: after setPhoneLength(false)
        // the mask is 0x1; 0x1 & 0x41 is nonzero, so phoneDelVisibility becomes INVISIBLE. Because
        // 0x1 & 0x42 is zero, the code delete views are not touched.
        if ((dirtyFlags & 0x41L) != 0) {
                if ((dirtyFlags & 0x41L) != 0) {
                    if(phoneLength) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read phoneLength ? View.VISIBLE : View.INVISIBLE
                phoneDelVisibility = ((phoneLength) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x42L) != 0) {
                if ((dirtyFlags & 0x42L) != 0) {
                    if(codeLength) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read codeLength ? View.VISIBLE : View.INVISIBLE
                codeDelVisibility = ((codeLength) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: after only setAgreeProtocol(true) the mask is 0x10; 0x10 & 0x50 is nonzero, so
        // the checked drawable is loaded. Because 0x10 & 0x60 is zero, ivLoginWx keeps its current
        // visibility.
        if ((dirtyFlags & 0x50L) != 0) {
                if ((dirtyFlags & 0x50L) != 0) {
                    if(agreeProtocol) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read agreeProtocol ? @drawable/vip_check_box_check : @drawable/vip_check_box_uncheck
                ivProtocolDrawable = getDrawableFromResource(ivProtocol, agreeProtocol ? R.drawable.vip_check_box_check : R.drawable.vip_check_box_uncheck);
        }
        // With wxInstall false the icon becomes INVISIBLE rather than GONE, so it keeps its layout
        // space and neighbouring views do not move.
        if ((dirtyFlags & 0x60L) != 0) {
                if ((dirtyFlags & 0x60L) != 0) {
                    if(wxInstall) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read wxInstall ? View.VISIBLE : View.INVISIBLE
                ivLoginWxVisibility = ((wxInstall) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Listeners are attached only on a full refresh. The wrappers never change, so a new
        // listener value needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.etCode.setOnClickListener(mCallback173);
            this.etPhone.setOnClickListener(mCallback170);
            this.ivLoginWx.setOnClickListener(mCallback179);
            this.llCodeDel.setOnClickListener(mCallback174);
            this.llPhoneDel.setOnClickListener(mCallback171);
            this.llProtocolContent.setOnClickListener(mCallback178);
            this.tvCodeDel.setOnClickListener(mCallback175);
            this.tvNextStep.setOnClickListener(mCallback177);
            this.tvObtainCode.setOnClickListener(mCallback176);
            this.tvPhone.setOnClickListener(mCallback169);
            this.tvPhoneDel.setOnClickListener(mCallback172);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.ivLoginWx.setVisibility(ivLoginWxVisibility);
        }
        // The resource lookup above and this assignment both happen only when bit 0x10 or 0x40 is
        // set.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivProtocol, ivProtocolDrawable);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // llCodeDel and tvCodeDel share one visibility value, so they always show or hide
            // together.
            this.llCodeDel.setVisibility(codeDelVisibility);
            this.tvCodeDel.setVisibility(codeDelVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // As with the code views, llPhoneDel and tvPhoneDel always share one visibility.
            this.llPhoneDel.setVisibility(phoneDelVisibility);
            this.tvPhoneDel.setVisibility(phoneDelVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids 1 to 11 belong to tvPhone, etPhone, llPhoneDel, tvPhoneDel, etCode,
        // llCodeDel, tvCodeDel, tvObtainCode, tvNextStep, llProtocolContent and ivLoginWx, in that
        // order. Every case forwards in the same way, so the listener must tell views apart by the
        // View argument; an id outside 1 to 11 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // The null test and the call use the same local reference even if the field
                // changes in between; with no listener set, the click does nothing.
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                boolean onClickListenerJavaLangObjectNull = false;
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
