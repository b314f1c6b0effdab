/*
 * Binds six values of a login screen to its views. Two flags show or hide the delete controls of
 * the phone and code fields, a string fills the area code text, a click listener serves thirteen
 * views, a protocol flag picks a checkbox image, and a flag shows or hides a login icon. Each
 * setter stores its value in an inherited field, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose bits are set. All thirteen click callbacks carry a source id and pass through
 * _internalCallbackOnClick to whichever listener is current when the click happens.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * A null value tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each of twelve view ids to its slot in the 28-entry array that mapBindings fills;
        // slots 0 to 15 are found without this table, and the constructor clears the tags of those
        // views afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_text, 16);
        sViewsWithIds.put(R.id.rl_switch, 17);
        sViewsWithIds.put(R.id.tv_phone, 18);
        sViewsWithIds.put(R.id.ll_phone_content, 19);
        sViewsWithIds.put(R.id.line_one, 20);
        sViewsWithIds.put(R.id.ll_code_content, 21);
        sViewsWithIds.put(R.id.line_two, 22);
        sViewsWithIds.put(R.id.rl_agreement_content, 23);
        sViewsWithIds.put(R.id.view_line_three, 24);
        sViewsWithIds.put(R.id.tv_agreement, 25);
        sViewsWithIds.put(R.id.view_line_four, 26);
        sViewsWithIds.put(R.id.protocol_view, 27);
    }
    // all bits set: everything dirty until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each callback wraps this binding with a fixed source id from 1 to 13; executeBindings
     * decides which view gets which one, for example mCallback49 (id 1) goes to tvEmail.
     */
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Resolves all 28 views under root in one pass, then hands the array to the private
     * constructor.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts fixes which array slot becomes which inherited view field, so
        // it must match the superclass parameter order; the 0 is the count of observed local
        // fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[24]
            );
        // Tags on the bound views are cleared once the views have been found, and setRootTag then
        // ties the root view to this binding.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.ivLoginWx.setTag(null);
        this.ivProtocol.setTag(null);
        this.llAreaCode.setTag(null);
        this.llCodeDel.setTag(null);
        this.llPhoneDel.setTag(null);
        this.llProtocolContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAreaCode.setTag(null);
        this.tvChangePhone.setTag(null);
        this.tvCodeDel.setTag(null);
        this.tvEmail.setTag(null);
        this.tvNextStep.setTag(null);
        this.tvObtainCode.setTag(null);
        this.tvPhoneDel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 11);
        mCallback55 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 7);
        mCallback50 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback56 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 8);
        mCallback51 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback49 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 9);
        mCallback52 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mCallback60 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 12);
        mCallback58 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 10);
        mCallback54 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 6);
        mCallback53 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback61 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 13);
        // Replaces the all-ones starting value with the single full-refresh bit, so the first pass
        // sets every view and attaches all click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit: every mask tested in executeBindings includes it.
                // Any single-value bits from 0x1 to 0x20 that were still pending are dropped here,
                // which is harmless because a full pass covers them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings has not yet
            // applied some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter and returns false for ids this binding
        // does not handle. A value of the wrong type throws ClassCastException, and a null for a
        // boolean id fails on unboxing.
        if (182 == variableId) {
            setPhoneLength((boolean) variable);
        }
        else if (178 == variableId) {
            setCodeLength((boolean) variable);
        }
        else if (81 == variableId) {
            setAreaCode((java.lang.String) variable);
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
        // Bit 0x1 marks only the phone delete controls for update. notifyPropertyChanged reports
        // id 182 to observers of this binding, and requestRebind schedules executeBindings.
        this.mPhoneLength = PhoneLength;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setCodeLength(boolean CodeLength) {
        this.mCodeLength = CodeLength;
        synchronized(this) {
            // Bit 0x2 covers the code delete controls only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setAreaCode(@Nullable java.lang.String AreaCode) {
        this.mAreaCode = AreaCode;
        synchronized(this) {
            // Bit 0x4 covers the area code text only.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x8 on its own. Clicks read mOnClickListener
            // when they happen, so a new listener takes effect without the callbacks being
            // attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setAgreeProtocol(boolean AgreeProtocol) {
        this.mAgreeProtocol = AgreeProtocol;
        synchronized(this) {
            // Bit 0x10 covers the protocol checkbox image only.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setWxInstall(boolean WxInstall) {
        this.mWxInstall = WxInstall;
        synchronized(this) {
            // Bit 0x20 covers the login icon visibility only.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs while views
        // are being updated sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released, so a pass can pick up a value newer than the
        // bits it took; the next pass then applies it again.
        boolean phoneLength = mPhoneLength;
        boolean codeLength = mCodeLength;
        java.lang.String areaCode = mAreaCode;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean agreeProtocol = mAgreeProtocol;
        boolean wxInstall = mWxInstall;
        int phoneLengthJavaLangIntegerVISIBLEInvisible = 0;
        int codeLengthJavaLangIntegerVISIBLEInvisible = 0;
        android.graphics.drawable.Drawable ivProtocolAndroidAgreeProtocolIvProtocolAndroidGetDrawableIvProtocolAndroidAgreeProtocolVipCheckBoxCheckIvProtocolAndroidDrawableVipCheckBoxUncheck = null;
        int ivLoginWxJavaLangIntegerVISIBLEInvisible = 0;

        // Mask 0x41 means the phone bit or a full refresh. Example: after setPhoneLength(true) the
        // flags are 0x1, so only this branch and its matching write run, and llPhoneDel and
        // tvPhoneDel become VISIBLE. With false they become INVISIBLE, which keeps their space in
        // the layout.
        if ((dirtyFlags & 0x41L) != 0) {



                // read !phoneLength ? @android:integer/INVISIBLE : @android:integer/VISIBLE
                phoneLengthJavaLangIntegerVISIBLEInvisible = ((phoneLength) ? (View.VISIBLE) : (View.INVISIBLE));
            if((dirtyFlags & 0x41L) != 0) {
                if(phoneLength) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Mask 0x42 means the code bit or a full refresh; it drives llCodeDel and tvCodeDel the
        // same way the phone flag drives its pair.
        if ((dirtyFlags & 0x42L) != 0) {



                // read !codeLength ? @android:integer/INVISIBLE : @android:integer/VISIBLE
                codeLengthJavaLangIntegerVISIBLEInvisible = ((codeLength) ? (View.VISIBLE) : (View.INVISIBLE));
            if((dirtyFlags & 0x42L) != 0) {
                if(codeLength) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Mask 0x50 means the agreement bit or a full refresh. true picks the checked box drawable
        // and false the unchecked one, both loaded through ivProtocol's resources.
        if ((dirtyFlags & 0x50L) != 0) {



                // read AgreeProtocol ? @android:drawable/vip_check_box_check : @android:drawable/vip_check_box_uncheck
                ivProtocolAndroidAgreeProtocolIvProtocolAndroidGetDrawableIvProtocolAndroidAgreeProtocolVipCheckBoxCheckIvProtocolAndroidDrawableVipCheckBoxUncheck = ((agreeProtocol) ? (getDrawableFromResource(ivProtocol, R.drawable.vip_check_box_check)) : (getDrawableFromResource(ivProtocol, R.drawable.vip_check_box_uncheck)));
            if((dirtyFlags & 0x50L) != 0) {
                if(agreeProtocol) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Mask 0x60 means the install bit or a full refresh; the icon is VISIBLE only when
        // wxInstall is true and INVISIBLE otherwise.
        if ((dirtyFlags & 0x60L) != 0) {



                // read wxInstall ? @android:integer/VISIBLE : @android:integer/INVISIBLE
                ivLoginWxJavaLangIntegerVISIBLEInvisible = ((wxInstall) ? (View.VISIBLE) : (View.INVISIBLE));
            if((dirtyFlags & 0x60L) != 0) {
                if(wxInstall) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Views are written only after all values are computed, and each write repeats its
        // branch's mask so views with clean values are not touched.
        if ((dirtyFlags & 0x60L) != 0) {
            this.ivLoginWx.setVisibility(ivLoginWxJavaLangIntegerVISIBLEInvisible);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivProtocol, ivProtocolAndroidAgreeProtocolIvProtocolAndroidGetDrawableIvProtocolAndroidAgreeProtocolVipCheckBoxCheckIvProtocolAndroidDrawableVipCheckBoxUncheck);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.llCodeDel.setVisibility(codeLengthJavaLangIntegerVISIBLEInvisible);
            this.tvCodeDel.setVisibility(codeLengthJavaLangIntegerVISIBLEInvisible);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.llPhoneDel.setVisibility(phoneLengthJavaLangIntegerVISIBLEInvisible);
            this.tvPhoneDel.setVisibility(phoneLengthJavaLangIntegerVISIBLEInvisible);
        }
        // Listeners are attached only on a full refresh, because the callback objects are final
        // and never change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.etCode.setOnClickListener(mCallback54);
            this.etPhone.setOnClickListener(mCallback51);
            this.ivLoginWx.setOnClickListener(mCallback61);
            this.llAreaCode.setOnClickListener(mCallback50);
            this.llCodeDel.setOnClickListener(mCallback55);
            this.llPhoneDel.setOnClickListener(mCallback52);
            this.llProtocolContent.setOnClickListener(mCallback60);
            this.tvChangePhone.setOnClickListener(mCallback59);
            this.tvCodeDel.setOnClickListener(mCallback56);
            this.tvEmail.setOnClickListener(mCallback49);
            this.tvNextStep.setOnClickListener(mCallback58);
            this.tvObtainCode.setOnClickListener(mCallback57);
            this.tvPhoneDel.setOnClickListener(mCallback53);
        }
        // Mask 0x44 means the area-code bit or a full refresh; a null areaCode is passed straight
        // to the adapter.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCode, areaCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id from 1 to 13 takes the same path, so the id does not change the
        // behaviour; the clicked View is passed on to the listener unchanged.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                // The listener was copied into a local so that it cannot change between the null
                // check and the call; with no listener set, the click is dropped.
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields (its local field count is 0), so there is never a field
        // change to handle.
        return false;
    }
}
