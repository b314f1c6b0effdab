/*
 * Binds eleven boolean flags and one click listener to the views of a PIN entry layout, and
 * records which inputs changed as bits in mDirtyFlags. Each setter stores its value, sets its own
 * bit under the object lock, notifies observers and requests a rebind. executeBindings later takes
 * and clears those bits, recomputes only the values whose bit or the full-refresh bit 0x2000 is
 * set, and pushes them to the views. Thirteen click wrappers made in the constructor report a
 * source id to _internalCallbackOnClick, which forwards the click to whatever listener
 * mOnClickListener holds at that moment. The included title binding in layoutTitle is kept in step
 * through invalidation, pending checks, lifecycle owner, its click listener and each binding pass.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import com.elrolix.splanet.R;

/**
 * Implements the callback Listener interface so the thirteen click wrappers built in the
 * constructor can call back into this object with their source id; every view field that the
 * wrappers and executeBindings touch is filled once, in the private constructor.
 */
public class ActivityChangePinBindingImpl extends ActivityChangePinBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts: 28 is the total number of binding slots, the same count
     * passed to mapBindings, and the static block records a single include.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found by id rather than by a binding tag;
     * only the old PIN input is listed here, at slot 27.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The include sits inside the view at slot 0; the layout_title_level_second layout fills
        // slot 26, which the private constructor casts to LayoutTitleLevelSecondBinding and passes
        // to the base class, where it becomes layoutTitle.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_second"},
            new int[] {26},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_second});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 27 is the index the private constructor reads for the first EditText it hands to
        // super; that slot is not among the views whose tag the constructor clears.
        sViewsWithIds.put(com.elrolix.splanet.R.id.et_old_pin, 27);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1; hidden with GONE when fromLogin is true and shown otherwise, always together with
     * mboundView6.
     */
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Text views at slots 18, 20, 22 and 24 whose text colour executeBindings switches between
     * blue_4791FF and gray_90A2B7, driven by capital, lowerCaseLetter, number and charLength
     * respectively.
     */
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView20;
    private final android.widget.TextView mboundView22;
    private final android.widget.TextView mboundView24;
    /**
     * Slot 6, a plain View that shares mboundView1's visibility from fromLogin.
     */
    private final android.view.View mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback314;
    /**
     * Click wrappers, one per clickable view; each carries a source id from 1 to 13 and, when
     * clicked, calls _internalCallbackOnClick with it. The numbers in the field names differ from
     * those ids, so the constructor's assignments are where to look up which id each wrapper
     * carries.
     */
    private final android.view.View.OnClickListener mCallback310;
    private final android.view.View.OnClickListener mCallback318;
    private final android.view.View.OnClickListener mCallback315;
    private final android.view.View.OnClickListener mCallback311;
    private final android.view.View.OnClickListener mCallback319;
    private final android.view.View.OnClickListener mCallback316;
    private final android.view.View.OnClickListener mCallback320;
    private final android.view.View.OnClickListener mCallback312;
    private final android.view.View.OnClickListener mCallback308;
    private final android.view.View.OnClickListener mCallback313;
    private final android.view.View.OnClickListener mCallback317;
    private final android.view.View.OnClickListener mCallback309;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 28-slot array with the tagged views, the id-mapped
     * old PIN view and the included title binding; the private constructor then unpacks that
     * array.
     */
    public ActivityChangePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed fields, clears binding tags, creates the click wrappers
     * and marks everything dirty, so the first executeBindings pass binds every view.
     */
    private ActivityChangePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included title binding,
        // whose change events come back through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate each bound view, freeing the tag
        // on those views; the same is done below for the private root-level views.
        this.etPin.setTag(null);
        this.etPinConfirm.setTag(null);
        this.llConfirmPinDel.setTag(null);
        this.llConfirmPinVisibility.setTag(null);
        this.llOldPinDel.setTag(null);
        this.llOldPinVisibility.setTag(null);
        this.llPinDel.setTag(null);
        this.llPinVisibility.setTag(null);
        // Views used only by this class are kept in private fields, cast from their slots; a cast
        // throws ClassCastException if the layout puts a different view type in that slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvConditionCapital.setTag(null);
        this.tvConditionCapitalNumber.setTag(null);
        this.tvConditionChar.setTag(null);
        this.tvConditionLowerCaseLetter.setTag(null);
        this.tvConfirmPinDel.setTag(null);
        this.tvConfirmPinVisibility.setTag(null);
        this.tvNextStep.setTag(null);
        this.tvOldPinDel.setTag(null);
        this.tvOldPinVisibility.setTag(null);
        this.tvPinDel.setTag(null);
        this.tvPinVisibility.setTag(null);
        // Marks the root view with this binding so the binding can later be retrieved from its
        // root.
        setRootTag(root);
        // listeners
        mCallback314 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 7);
        // Each wrapper gets the source id that _internalCallbackOnClick switches on; wrappers are
        // attached to their views only in the 0x2000 branch of executeBindings.
        mCallback310 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback318 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 11);
        mCallback315 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 8);
        mCallback311 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mCallback319 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 12);
        mCallback316 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 9);
        mCallback320 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 13);
        mCallback312 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback308 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback313 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 6);
        mCallback317 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 10);
        mCallback309 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit and requests a rebind, so the first pass sets every view,
        // attaches the click wrappers and replaces the -1 that mDirtyFlags starts with.
        invalidateAll();
    }

    /**
     * Forces a full rebind: 0x2000 is part of every mask tested in executeBindings, so every value
     * is recomputed and every view updated. The plain assignment drops any earlier bits, which
     * 0x2000 already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately;
        // executeBindingsOn at the end of executeBindings then rebinds it.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of mDirtyFlags is set, including 0x1 from a title change, or
     * if the included title binding has pending work of its own.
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
     * Generic setter keyed by BR id; each id matches the one the chosen setter passes to
     * notifyPropertyChanged, for example 79 routes to setOldPinVisibility. The boolean casts unbox
     * the argument, so null for a boolean variable throws NullPointerException and a value of
     * another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (79 == variableId) {
            setOldPinVisibility((boolean) variable);
        }
        else if (14 == variableId) {
            setOldPinLength((boolean) variable);
        }
        else if (137 == variableId) {
            setNumber((boolean) variable);
        }
        else if (188 == variableId) {
            setPinVisibility((boolean) variable);
        }
        else if (239 == variableId) {
            setPinConfirmLength((boolean) variable);
        }
        else if (208 == variableId) {
            setCharLength((boolean) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setFromLogin((boolean) variable);
        }
        else if (191 == variableId) {
            setCapital((boolean) variable);
        }
        else if (60 == variableId) {
            setLowerCaseLetter((boolean) variable);
        }
        else if (76 == variableId) {
            setPinConfirmVisibility((boolean) variable);
        }
        else if (186 == variableId) {
            setPinLength((boolean) variable);
        }
        else {
            // Unknown id: nothing is stored, no bit is set, and the false result tells the caller
            // this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, set its own dirty bit under the lock,
     * then notify observers of the property id and request a rebind. Bits run from 0x2 for
     * oldPinVisibility up to 0x1000 for pinLength, one per variable in the order setVariable
     * checks them.
     */
    @Override
    public void setOldPinVisibility(boolean oldPinVisibility) {
        this.mOldPinVisibility = oldPinVisibility;
        synchronized(this) {
            // The bit is OR-ed in, so several setters called before the next pass are all picked
            // up by one executeBindings run.
            mDirtyFlags |= 0x2L;
        }
        // 79 is the id setVariable maps to this setter; observers registered on this binding for
        // that id learn that the value changed.
        notifyPropertyChanged(79);
        // The rebind is scheduled rather than run inline; further calls before the pass only add
        // bits.
        super.requestRebind();
    }
    @Override
    public void setOldPinLength(boolean oldPinLength) {
        this.mOldPinLength = oldPinLength;
        synchronized(this) {
            // Bit 0x4 drives the visibility of the old PIN delete and visibility controls.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setNumber(boolean number) {
        this.mNumber = number;
        synchronized(this) {
            // Bit 0x8 drives mboundView22's text colour and tvConditionCapitalNumber's checkbox
            // image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setPinVisibility(boolean pinVisibility) {
        this.mPinVisibility = pinVisibility;
        synchronized(this) {
            // Bit 0x10 swaps the eye icon set as tvPinVisibility's background.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setPinConfirmLength(boolean pinConfirmLength) {
        this.mPinConfirmLength = pinConfirmLength;
        synchronized(this) {
            // Bit 0x20 shows or hides the four confirm PIN controls.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setCharLength(boolean charLength) {
        this.mCharLength = charLength;
        synchronized(this) {
            // Bit 0x40 drives mboundView24's text colour and tvConditionChar's background.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    /**
     * The thirteen wrapped views read mOnClickListener on each click, so a new listener takes
     * effect for them at once; bit 0x80 only makes executeBindings hand the listener to
     * layoutTitle.
     */
    @Override
    public void setOnClickListener(android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setFromLogin(boolean fromLogin) {
        this.mFromLogin = fromLogin;
        synchronized(this) {
            // Bit 0x100 switches both PIN hints between the set and change strings and toggles
            // mboundView1 and mboundView6.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setCapital(boolean capital) {
        this.mCapital = capital;
        synchronized(this) {
            // Bit 0x200 drives mboundView18's text colour and tvConditionCapital's checkbox image.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setLowerCaseLetter(boolean lowerCaseLetter) {
        this.mLowerCaseLetter = lowerCaseLetter;
        synchronized(this) {
            // Bit 0x400 drives mboundView20's text colour and tvConditionLowerCaseLetter's
            // checkbox image.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPinConfirmVisibility(boolean pinConfirmVisibility) {
        this.mPinConfirmVisibility = pinConfirmVisibility;
        synchronized(this) {
            // Bit 0x800 swaps the eye icon set as tvConfirmPinVisibility's background.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setPinLength(boolean pinLength) {
        this.mPinLength = pinLength;
        synchronized(this) {
            // 0x1000 is the highest per-variable bit; with 0x2000 it forms the 0x3000 mask
            // executeBindings uses for the new PIN controls.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included title binding observes with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change events from observed fields; local field 0, the included title binding, is the
     * only one handled, so any other id returns false and asks for no rebind.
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
     * Returns true only for field id 0; a change to any single title property is ignored here and
     * does not mark this binding dirty.
     */
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding LayoutTitle, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is read by hasPendingBindings but by no mask in executeBindings; the
                    // included binding itself is refreshed by executeBindingsOn at the end of each
                    // pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: take and clear the dirty bits, recompute each value only when its bit
     * or 0x2000 is set, then update each view group under the same mask. Example: after
     * setCapital(true) alone, dirtyFlags is 0x200, only the 0x2200 tests pass, so mboundView18
     * turns blue_4791FF and tvConditionCapital shows icon_checkbox_hover while every other view
     * stays as it was.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs after this
        // point sets its bit in the emptied mDirtyFlags and triggers another pass, rather than
        // having its change wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so within this pass every view that depends on one
        // variable sees the same value even if a setter runs meanwhile.
        boolean oldPinVisibility = mOldPinVisibility;
        boolean oldPinLength = mOldPinLength;
        boolean number = mNumber;
        boolean pinVisibility = mPinVisibility;
        boolean pinConfirmLength = mPinConfirmLength;
        boolean charLength = mCharLength;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean fromLogin = mFromLogin;
        boolean capital = mCapital;
        boolean lowerCaseLetter = mLowerCaseLetter;
        boolean pinConfirmVisibility = mPinConfirmVisibility;
        boolean pinLength = mPinLength;

        // These defaults never reach a view: each computing block and the block that applies its
        // result test the same mask, so a value is applied only in a pass where it was also
        // computed.
        int fromLoginViewVISIBLEViewGONE = 0;
        int numberTvConditionCapitalNumberAndroidColorBlue4791FFTvConditionCapitalNumberAndroidColorGray90A2B7 = 0;
        int oldPinLengthViewVISIBLEViewINVISIBLE = 0;
        java.lang.String fromLoginEtPinAndroidStringLoginPinSetTitleEtPinAndroidStringLoginPinChangeHint = null;
        android.graphics.drawable.Drawable pinVisibilityTvPinVisibilityAndroidDrawableIconEyesOpenedTvPinVisibilityAndroidDrawableIconEyesClosed = null;
        android.graphics.drawable.Drawable pinConfirmVisibilityItem0Item1 = null;
        int pinConfirmLengthViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable oldPinVisibilityTvOldPinVisibilityAndroidDrawableIconEyesOpenedTvOldPinVisibilityAndroidDrawableIconEyesClosed = null;
        android.graphics.drawable.Drawable numberTvConditionCapitalNumberAndroidDrawableIconCheckboxHoverTvConditionCapitalNumberAndroidDrawableIconCheckbox = null;
        java.lang.String fromLoginEtPinConfirmAndroidStringLoginPinSetHintConfirmEtPinConfirmAndroidStringLoginPinChangeHintConfirm = null;
        int capitalTvConditionCapitalAndroidColorBlue4791FFTvConditionCapitalAndroidColorGray90A2B7 = 0;
        int charTvConditionCharAndroidColorBlue4791FFMboundView24AndroidColorGray90A2B7 = 0;
        int pinLengthViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable capitalTvConditionCapitalAndroidDrawableIconCheckboxHoverTvConditionCapitalAndroidDrawableIconCheckbox = null;
        android.graphics.drawable.Drawable charTvConditionCharAndroidDrawableIconCheckboxHoverMboundView24AndroidDrawableIconCheckbox = null;
        android.graphics.drawable.Drawable lowerCaseLetterTvConditionLowerCaseLetterAndroidDrawableIconCheckboxHoverTvConditionLowerCaseLetterAndroidDrawableIconCheckbox = null;
        int lowerCaseLetterMboundView20AndroidColorBlue4791FFMboundView20AndroidColorGray90A2B7 = 0;

        // Old PIN eye icon: icon_eyes_opened when oldPinVisibility is true, icon_eyes_closed
        // otherwise, resolved through tvOldPinVisibility.
        if ((dirtyFlags & 0x2002L) != 0) {
                if ((dirtyFlags & 0x2002L) != 0) {
                        if (oldPinVisibility) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                }
                if (oldPinVisibility) {
                    oldPinVisibilityTvOldPinVisibilityAndroidDrawableIconEyesOpenedTvOldPinVisibilityAndroidDrawableIconEyesClosed = getDrawableFromResource(tvOldPinVisibility, R.drawable.icon_eyes_opened);
                } else {
                    oldPinVisibilityTvOldPinVisibilityAndroidDrawableIconEyesOpenedTvOldPinVisibilityAndroidDrawableIconEyesClosed = getDrawableFromResource(tvOldPinVisibility, R.drawable.icon_eyes_closed);
                }
        }
        // When oldPinLength is false the old PIN controls get INVISIBLE rather than GONE, so they
        // keep their space in the layout while hidden.
        if ((dirtyFlags & 0x2004L) != 0) {
                if ((dirtyFlags & 0x2004L) != 0) {
                        if (oldPinLength) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                }
                    // read oldPinLength ? View.VISIBLE : View.INVISIBLE
                    oldPinLengthViewVISIBLEViewINVISIBLE = ((oldPinLength) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        // number picks both mboundView22's text colour and tvConditionCapitalNumber's checkbox
        // drawable; the colour is resolved against mboundView22, the drawable against
        // tvConditionCapitalNumber.
        if ((dirtyFlags & 0x2008L) != 0) {
                if ((dirtyFlags & 0x2008L) != 0) {
                        if (number) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x40000000000L;
                        }
                }
                    // read number ? @color/blue_4791FF : @color/gray_90A2B7
                    numberTvConditionCapitalNumberAndroidColorBlue4791FFTvConditionCapitalNumberAndroidColorGray90A2B7 = ((number) ? (getColorFromResource(mboundView22, R.color.blue_4791FF)) : (getColorFromResource(mboundView22, R.color.gray_90A2B7)));
                    // read number ? @drawable/icon_checkbox_hover : @drawable/icon_checkbox
                    numberTvConditionCapitalNumberAndroidDrawableIconCheckboxHoverTvConditionCapitalNumberAndroidDrawableIconCheckbox = ((number) ? (getDrawableFromResource(tvConditionCapitalNumber, R.drawable.icon_checkbox_hover)) : (getDrawableFromResource(tvConditionCapitalNumber, R.drawable.icon_checkbox)));
            }
        // New PIN eye icon, chosen like the old PIN one but from pinVisibility and resolved
        // against tvPinVisibility.
        if ((dirtyFlags & 0x2010L) != 0) {
                if ((dirtyFlags & 0x2010L) != 0) {
                        if (pinVisibility) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                }
                if (pinVisibility) {
                    pinVisibilityTvPinVisibilityAndroidDrawableIconEyesOpenedTvPinVisibilityAndroidDrawableIconEyesClosed = getDrawableFromResource(tvPinVisibility, R.drawable.icon_eyes_opened);
                } else {
                    pinVisibilityTvPinVisibilityAndroidDrawableIconEyesOpenedTvPinVisibilityAndroidDrawableIconEyesClosed = getDrawableFromResource(tvPinVisibility, R.drawable.icon_eyes_closed);
                }
        }
        // pinConfirmLength true gives VISIBLE, false gives INVISIBLE, later applied to the four
        // confirm PIN delete and visibility views.
        if ((dirtyFlags & 0x2020L) != 0) {
                if ((dirtyFlags & 0x2020L) != 0) {
                        if (pinConfirmLength) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
                    // read pinConfirmLength ? View.VISIBLE : View.INVISIBLE
                    pinConfirmLengthViewVISIBLEViewINVISIBLE = ((pinConfirmLength) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        // charLength picks tvConditionChar's checkbox drawable and mboundView24's text colour;
        // unlike the other three conditions, this drawable is later applied as a background rather
        // than as an image.
        if ((dirtyFlags & 0x2040L) != 0) {
                if ((dirtyFlags & 0x2040L) != 0) {
                        if (charLength) {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                }
                if (charLength) {
                    charTvConditionCharAndroidDrawableIconCheckboxHoverMboundView24AndroidDrawableIconCheckbox = getDrawableFromResource(tvConditionChar, R.drawable.icon_checkbox_hover);
                } else {
                    charTvConditionCharAndroidDrawableIconCheckboxHoverMboundView24AndroidDrawableIconCheckbox = getDrawableFromResource(tvConditionChar, R.drawable.icon_checkbox);
                }
                    // read charLength ? @color/blue_4791FF : @color/gray_90A2B7
                    charTvConditionCharAndroidColorBlue4791FFMboundView24AndroidColorGray90A2B7 = ((charLength) ? (getColorFromResource(mboundView24, R.color.blue_4791FF)) : (getColorFromResource(mboundView24, R.color.gray_90A2B7)));
            }
        // fromLogin true yields GONE with the login_pin_set_title and login_pin_set_hint_confirm
        // strings; false yields VISIBLE with login_pin_change_hint and
        // login_pin_change_hint_confirm. Each string is read through the Resources of the EditText
        // it is meant for.
        if ((dirtyFlags & 0x2100L) != 0) {
                if ((dirtyFlags & 0x2100L) != 0) {
                        if (fromLogin) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x1000000L;
                        }
                }
                    // read fromLogin ? View.GONE : View.VISIBLE
                    fromLoginViewVISIBLEViewGONE = ((fromLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read fromLogin ? @string/login_pin_set_title : @string/login_pin_change_hint
                    fromLoginEtPinAndroidStringLoginPinSetTitleEtPinAndroidStringLoginPinChangeHint = ((fromLogin) ? (etPin.getResources().getString(R.string.login_pin_set_title)) : (etPin.getResources().getString(R.string.login_pin_change_hint)));
                    // read fromLogin ? @string/login_pin_set_hint_confirm : @string/login_pin_change_hint_confirm
                    fromLoginEtPinConfirmAndroidStringLoginPinSetHintConfirmEtPinConfirmAndroidStringLoginPinChangeHintConfirm = ((fromLogin) ? (etPinConfirm.getResources().getString(R.string.login_pin_set_hint_confirm)) : (etPinConfirm.getResources().getString(R.string.login_pin_change_hint_confirm)));
            }
        // capital true gives blue_4791FF with icon_checkbox_hover, false gives gray_90A2B7 with
        // icon_checkbox, for mboundView18 and tvConditionCapital.
        if ((dirtyFlags & 0x2200L) != 0) {
                if ((dirtyFlags & 0x2200L) != 0) {
                        if (capital) {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x100000000000L;
                        }
                }
                    // read capital ? @color/blue_4791FF : @color/gray_90A2B7
                    capitalTvConditionCapitalAndroidColorBlue4791FFTvConditionCapitalAndroidColorGray90A2B7 = ((capital) ? (getColorFromResource(mboundView18, R.color.blue_4791FF)) : (getColorFromResource(mboundView18, R.color.gray_90A2B7)));
                if (capital) {
                    capitalTvConditionCapitalAndroidDrawableIconCheckboxHoverTvConditionCapitalAndroidDrawableIconCheckbox = getDrawableFromResource(tvConditionCapital, R.drawable.icon_checkbox_hover);
                } else {
                    capitalTvConditionCapitalAndroidDrawableIconCheckboxHoverTvConditionCapitalAndroidDrawableIconCheckbox = getDrawableFromResource(tvConditionCapital, R.drawable.icon_checkbox);
                }
            }
        // lowerCaseLetter drives mboundView20 and tvConditionLowerCaseLetter with the same colour
        // and icon pairs as capital.
        if ((dirtyFlags & 0x2400L) != 0) {
                if ((dirtyFlags & 0x2400L) != 0) {
                        if (lowerCaseLetter) {
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x10000000000L;
                        }
                }
                    // read lowerCaseLetter ? @color/blue_4791FF : @color/gray_90A2B7
                    lowerCaseLetterMboundView20AndroidColorBlue4791FFMboundView20AndroidColorGray90A2B7 = ((lowerCaseLetter) ? (getColorFromResource(mboundView20, R.color.blue_4791FF)) : (getColorFromResource(mboundView20, R.color.gray_90A2B7)));
                if (lowerCaseLetter) {
                    lowerCaseLetterTvConditionLowerCaseLetterAndroidDrawableIconCheckboxHoverTvConditionLowerCaseLetterAndroidDrawableIconCheckbox = getDrawableFromResource(tvConditionLowerCaseLetter, R.drawable.icon_checkbox_hover);
                } else {
                    lowerCaseLetterTvConditionLowerCaseLetterAndroidDrawableIconCheckboxHoverTvConditionLowerCaseLetterAndroidDrawableIconCheckbox = getDrawableFromResource(tvConditionLowerCaseLetter, R.drawable.icon_checkbox);
                }
            }
        // Confirm PIN eye icon from pinConfirmVisibility, resolved against tvConfirmPinVisibility.
        if ((dirtyFlags & 0x2800L) != 0) {
                if ((dirtyFlags & 0x2800L) != 0) {
                        if (pinConfirmVisibility) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                }
                if (pinConfirmVisibility) {
                    pinConfirmVisibilityItem0Item1 = getDrawableFromResource(tvConfirmPinVisibility, R.drawable.icon_eyes_opened);
                } else {
                    pinConfirmVisibilityItem0Item1 = getDrawableFromResource(tvConfirmPinVisibility, R.drawable.icon_eyes_closed);
                }
            }
        // The mask is 0x3000 because pinLength's bit is 0x1000; as with the other length flags,
        // false hides the new PIN controls with INVISIBLE.
        if ((dirtyFlags & 0x3000L) != 0) {
                if ((dirtyFlags & 0x3000L) != 0) {
                        if (pinLength) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                }
                    // read pinLength ? View.VISIBLE : View.INVISIBLE
                    pinLengthViewVISIBLEViewINVISIBLE = ((pinLength) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        // batch finished
        if ((dirtyFlags & 0x2100L) != 0) {
            // Both hints and both fromLogin visibilities are set together because they share the
            // 0x2100 mask computed above.
            this.etPin.setHint(fromLoginEtPinAndroidStringLoginPinSetTitleEtPinAndroidStringLoginPinChangeHint);
            this.etPinConfirm.setHint(fromLoginEtPinConfirmAndroidStringLoginPinSetHintConfirmEtPinConfirmAndroidStringLoginPinChangeHintConfirm);
            this.mboundView1.setVisibility(fromLoginViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(fromLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            // layoutTitle receives the listener object itself, set again each time
            // setOnClickListener is called, with whatever value was passed.
            this.layoutTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Only a full refresh attaches the thirteen wrappers; they never need reattaching,
            // since each reads mOnClickListener when clicked, not when attached.
            this.llConfirmPinDel.setOnClickListener(mCallback316);
            this.llConfirmPinVisibility.setOnClickListener(mCallback318);
            this.llOldPinDel.setOnClickListener(mCallback308);
            this.llOldPinVisibility.setOnClickListener(mCallback310);
            this.llPinDel.setOnClickListener(mCallback312);
            this.llPinVisibility.setOnClickListener(mCallback314);
            this.tvConfirmPinDel.setOnClickListener(mCallback317);
            this.tvConfirmPinVisibility.setOnClickListener(mCallback319);
            this.tvNextStep.setOnClickListener(mCallback320);
            this.tvOldPinDel.setOnClickListener(mCallback309);
            this.tvOldPinVisibility.setOnClickListener(mCallback311);
            this.tvPinDel.setOnClickListener(mCallback313);
            this.tvPinVisibility.setOnClickListener(mCallback315);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            // Each PIN row's LinearLayout and TextView controls share one visibility value, so
            // they are shown or hidden together.
            this.llConfirmPinDel.setVisibility(pinConfirmLengthViewVISIBLEViewINVISIBLE);
            this.llConfirmPinVisibility.setVisibility(pinConfirmLengthViewVISIBLEViewINVISIBLE);
            this.tvConfirmPinDel.setVisibility(pinConfirmLengthViewVISIBLEViewINVISIBLE);
            this.tvConfirmPinVisibility.setVisibility(pinConfirmLengthViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            // Old PIN row controls, driven by oldPinLength under mask 0x2004.
            this.llOldPinDel.setVisibility(oldPinLengthViewVISIBLEViewINVISIBLE);
            this.llOldPinVisibility.setVisibility(oldPinLengthViewVISIBLEViewINVISIBLE);
            this.tvOldPinDel.setVisibility(oldPinLengthViewVISIBLEViewINVISIBLE);
            this.tvOldPinVisibility.setVisibility(oldPinLengthViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // New PIN row controls, driven by pinLength under mask 0x3000.
            this.llPinDel.setVisibility(pinLengthViewVISIBLEViewINVISIBLE);
            this.llPinVisibility.setVisibility(pinLengthViewVISIBLEViewINVISIBLE);
            this.tvPinDel.setVisibility(pinLengthViewVISIBLEViewINVISIBLE);
            this.tvPinVisibility.setVisibility(pinLengthViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // The colour goes to the label at slot 18, the checkbox to tvConditionCapital through
            // ImageViewBindingAdapter.setImageDrawable.
            this.mboundView18.setTextColor(capitalTvConditionCapitalAndroidColorBlue4791FFTvConditionCapitalAndroidColorGray90A2B7);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tvConditionCapital, capitalTvConditionCapitalAndroidDrawableIconCheckboxHoverTvConditionCapitalAndroidDrawableIconCheckbox);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.mboundView20.setTextColor(lowerCaseLetterMboundView20AndroidColorBlue4791FFMboundView20AndroidColorGray90A2B7);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tvConditionLowerCaseLetter, lowerCaseLetterTvConditionLowerCaseLetterAndroidDrawableIconCheckboxHoverTvConditionLowerCaseLetterAndroidDrawableIconCheckbox);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            // The number condition pairs mboundView22's colour with tvConditionCapitalNumber's
            // image.
            this.mboundView22.setTextColor(numberTvConditionCapitalNumberAndroidColorBlue4791FFTvConditionCapitalNumberAndroidColorGray90A2B7);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tvConditionCapitalNumber, numberTvConditionCapitalNumberAndroidDrawableIconCheckboxHoverTvConditionCapitalNumberAndroidDrawableIconCheckbox);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.mboundView24.setTextColor(charTvConditionCharAndroidColorBlue4791FFMboundView24AndroidColorGray90A2B7);
            // tvConditionChar gets its checkbox drawable through ViewBindingAdapter.setBackground,
            // so the icon becomes the view background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvConditionChar, charTvConditionCharAndroidDrawableIconCheckboxHoverMboundView24AndroidDrawableIconCheckbox);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // The three eye icons are likewise set as backgrounds of their matching visibility
            // views.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvConfirmPinVisibility, pinConfirmVisibilityItem0Item1);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOldPinVisibility, oldPinVisibilityTvOldPinVisibilityAndroidDrawableIconEyesOpenedTvOldPinVisibilityAndroidDrawableIconEyesClosed);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPinVisibility, pinVisibilityTvPinVisibilityAndroidDrawableIconEyesOpenedTvPinVisibilityAndroidDrawableIconEyesClosed);
        }
        // Runs any pending pass of the included title binding last, after this binding's own
        // views, including one left by invalidateAll.
        executeBindingsOn(layoutTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id a wrapper was created with; ids outside 1 to 13 match no
        // case and the click is dropped. Every case reads mOnClickListener once into a local and,
        // when it is not null, calls onClick with the clicked view, so one listener serves all
        // thirteen controls and must tell them apart by the view it receives.
        switch(sourceId) {
            // Source id 1: llOldPinDel.
            case 1: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                // Checking the local rather than the field keeps the null test and the call on one
                // object even if setOnClickListener runs in between; with no listener set, the
                // click is ignored.
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 2: tvOldPinDel.
            case 2: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 3: llOldPinVisibility.
            case 3: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 4: tvOldPinVisibility.
            case 4: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 5: llPinDel.
            case 5: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 6: tvPinDel.
            case 6: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 7: llPinVisibility.
            case 7: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 8: tvPinVisibility.
            case 8: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 9: llConfirmPinDel.
            case 9: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 10: tvConfirmPinDel.
            case 10: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 11: llConfirmPinVisibility.
            case 11: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 12: tvConfirmPinVisibility.
            case 12: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 13: tvNextStep, handled like the others, so it also reaches the shared
            // listener only when one is set.
            case 13: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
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
