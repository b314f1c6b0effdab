/*
 * Binds a view layout to nine boolean flags and one click listener. Four flags each choose a
 * checkbox drawable and a text color for a condition row, two choose an eye icon, and two decide
 * whether delete and visibility controls show. Each setter stores its value, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and touches
 * only the views whose bit, or the full-refresh bit 0x800, is set. Nine click targets share one
 * listener field through numbered callbacks that all land in _internalCallbackOnClick, and the
 * included title binding is kept in step through invalidation, lifecycle and rebinding.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elrolix.splanet.R;

/**
 * Implements OnClickListener.Listener so each numbered callback object built in the constructor
 * can route its click back to _internalCallbackOnClick, carrying its own source id.
 */
public class ActivityLoginFindPinBindingImpl extends ActivityLoginFindPinBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: slot 0, the root, holds layout_title_level_second, and
     * that layout's binding is placed in slot 18 of the 23-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four views that take part in no binding expression, located by resource id, to
     * slots 19 through 22 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 23 to match the count passed to mapBindings in the public constructor; if slots
        // are added, both numbers must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_second"},
            new int[] {18},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_second});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_image, 19);
        sViewsWithIds.put(com.elrolix.splanet.R.id.tv_set_pin, 20);
        sViewsWithIds.put(com.elrolix.splanet.R.id.et_pin, 21);
        sViewsWithIds.put(com.elrolix.splanet.R.id.et_pin_confirm, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Bit set of pending work, guarded by synchronized(this). The bits are 0x1 title changed, 0x2
     * number, 0x4 pinVisibility, 0x8 pinConfirmLength, 0x10 charLength, 0x20 onClickListener, 0x40
     * capital, 0x80 lowerCaseLetter, 0x100 pinConfirmVisibility, 0x200 pinLength and 0x800 refresh
     * everything. The initial -1L sets every bit, and the constructor's invalidateAll then
     * replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;
    // callback impls
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks the inflated tree under root and fills a 23-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view type, so a layout
     * change that alters a slot's view type fails here with ClassCastException.
     */
    public ActivityLoginFindPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLoginFindPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0, the title
        // binding, in onFieldChange. The remaining arguments fill the base class view fields in
        // the order its constructor declares them.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the view's
        // tag is free again after construction.
        this.llConfirmPinDel.setTag(null);
        this.llConfirmPinVisibility.setTag(null);
        this.llPinDel.setTag(null);
        this.llPinVisibility.setTag(null);
        // The root and the text views in slots 10, 12, 14 and 16 have no base class field, so they
        // are held here; the four text views receive the condition-row text colors.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.tvConditionCapital.setTag(null);
        this.tvConditionCapitalNumber.setTag(null);
        this.tvConditionChar.setTag(null);
        this.tvConditionLowerCaseLetter.setTag(null);
        this.tvConfirmPinDel.setTag(null);
        this.tvConfirmPinVisibility.setTag(null);
        this.tvNextStep.setTag(null);
        this.tvPinDel.setTag(null);
        this.tvPinVisibility.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 6);
        mCallback74 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback82 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 9);
        mCallback76 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mCallback80 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 7);
        mCallback78 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback81 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 8);
        // Schedules the first full bind. Until that pass runs, no view has its listener, drawable,
        // color or visibility applied.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of ORing it, because that bit already satisfies every mask in
     * executeBindings. The title binding is invalidated as well, so both layouts refresh fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; the included title binding is
        // consulted only when this binding has nothing pending.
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
     * Dispatches a variable id to its setter and returns false for an unknown id, so the caller
     * can tell nothing was set. The boolean ids unbox the Object, so a null value throws
     * NullPointerException and a non-Boolean value throws ClassCastException. Null is accepted
     * only for the two listener ids.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (137 == variableId) {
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
        else if (129 == variableId) {
            setOnFocusChangeListener((android.view.View.OnFocusChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each boolean setter follows the same order: store the field, OR its own bit under the lock,
     * notify observers of its property id, then request a rebind. Because bits accumulate until a
     * pass clears them, setNumber(true) followed by setCapital(false) leaves 0x42 set, and one
     * executeBindings pass handles both.
     */
    @Override
    public void setNumber(boolean Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers hear of the change at once, while the views change only when the scheduled
        // pass runs.
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    /**
     * Bit 0x4 refreshes only the eye icon behind tvPinVisibility.
     */
    @Override
    public void setPinVisibility(boolean PinVisibility) {
        this.mPinVisibility = PinVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the visibility of all four confirm controls together.
     */
    @Override
    public void setPinConfirmLength(boolean PinConfirmLength) {
        this.mPinConfirmLength = PinConfirmLength;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setCharLength(boolean CharLength) {
        this.mCharLength = CharLength;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches only the title binding's listener. The nine local callbacks read
     * mOnClickListener at click time, so they use a new listener without being attached again.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setCapital(boolean Capital) {
        this.mCapital = Capital;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setLowerCaseLetter(boolean LowerCaseLetter) {
        this.mLowerCaseLetter = LowerCaseLetter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPinConfirmVisibility(boolean PinConfirmVisibility) {
        this.mPinConfirmVisibility = PinConfirmVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Bit 0x200 drives the four pin controls. For example, setPinLength(false) makes 0x200 & 0xa00
     * nonzero in the next pass, which sets all four to INVISIBLE.
     */
    @Override
    public void setPinLength(boolean PinLength) {
        this.mPinLength = PinLength;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    /**
     * Only stores the field; unlike the other setters, it sets no dirty bit, sends no property
     * change and requests no rebind.
     */
    @Override
    public void setOnFocusChangeListener(@Nullable android.view.View.OnFocusChangeListener OnFocusChangeListener) {
        this.mOnFocusChangeListener = OnFocusChangeListener;
    }

    /**
     * Forwards the owner to the title binding so both layouts observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the title binding counted by the 1 passed to the base constructor; any
     * other id returns false, so no rebind follows.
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
     * Only fieldId 0 sets bit 0x1 and returns true, which lets the caller request a rebind; any
     * other field id reports no change.
     */
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass. It snapshots and clears the flags, copies every field into a local,
     * computes each derived drawable, color or visibility whose mask matches, then applies them to
     * the views, and finally rebinds the title layout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter that runs during this pass sets its
        // bit for the next pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once after the snapshot, so every view in this pass sees one
        // consistent set of values.
        boolean number = mNumber;
        boolean pinVisibility = mPinVisibility;
        boolean pinConfirmLength = mPinConfirmLength;
        boolean charLength = mCharLength;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean capital = mCapital;
        boolean lowerCaseLetter = mLowerCaseLetter;
        boolean pinConfirmVisibility = mPinConfirmVisibility;
        boolean pinLength = mPinLength;
        android.graphics.drawable.Drawable tvConditionCapitalNumberAndroidDrawableTvConditionCapitalNumberAndroidDrawableTvConditionCapitalNumberIconCheckboxHoverAndroidDrawableIconCheckbox = null;
        int tvConditionCapitalNumberAndroidDrawableTvConditionCapitalNumberAndroidDrawableTvConditionCapitalNumberIconCheckboxHoverTvConditionCapitalNumberAndroidColorBlue4791FFTvConditionCapitalNumberAndroidColorGray90A2B7 = 0;
        android.graphics.drawable.Drawable tvPinVisibilityPinVisibilityAndroidDrawableIconEyesOpenedAndroidDrawableIconEyesClosed = null;
        android.graphics.drawable.Drawable tvConfirmPinVisibilityPinConfirmVisibilityAndroidDrawableIconEyesOpenedAndroidDrawableIconEyesClosed = null;
        int tvConfirmPinVisibilityTvConfirmPinVisibilityAndroidVISIBLEAndroidINVISIBLE = 0;
        android.graphics.drawable.Drawable tvConditionCharAndroidDrawableTvConditionCharAndroidDrawableTvConditionCharIconCheckboxHoverAndroidDrawableIconCheckbox = null;
        int tvConditionCharTvConditionCharAndroidColorBlue4791FFTvConditionCharAndroidColorGray90A2B7 = 0;
        android.graphics.drawable.Drawable tvConditionCapitalAndroidDrawableTvConditionCapitalAndroidDrawableTvConditionCapitalIconCheckboxHoverAndroidDrawableIconCheckbox = null;
        int tvConditionCapitalTvConditionCapitalAndroidColorBlue4791FFTvConditionCapitalAndroidColorGray90A2B7 = 0;
        android.graphics.drawable.Drawable tvConditionLowerCaseLetterAndroidDrawableTvConditionLowerCaseLetterAndroidDrawableTvConditionLowerCaseLetterIconCheckboxHoverAndroidDrawableIconCheckbox = null;
        int tvConditionLowerCaseLetterTvConditionLowerCaseLetterAndroidColorBlue4791FFTvConditionLowerCaseLetterAndroidColorGray90A2B7 = 0;
        int tvPinDelPinLengthAndroidVISIBLEAndroidINVISIBLE = 0;

        // Each block tests its own bit together with 0x800, so it runs after that value's setter
        // or on a full refresh. After setCapital alone, flags are 0x40: 0x40 & 0x840 is nonzero
        // but 0x40 & 0x802 is zero, so only the capital row is recomputed.
        if ((dirtyFlags & 0x802L) != 0) {

                if ((dirtyFlags  & 0x802L) != 0) {
                    // The branch taken is recorded as extra high bits in the local copy only;
                    // nothing writes them back to mDirtyFlags.
                    if(number) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read number ? @drawable/icon_checkbox_hover : @drawable/icon_checkbox
                tvConditionCapitalNumberAndroidDrawableTvConditionCapitalNumberAndroidDrawableTvConditionCapitalNumberIconCheckboxHoverAndroidDrawableIconCheckbox = getDrawableFromResource(tvConditionCapitalNumber, (number) ? R.drawable.icon_checkbox_hover : R.drawable.icon_checkbox);
                // read number ? @color/blue_4791FF : @color/gray_90A2B7
                tvConditionCapitalNumberAndroidDrawableTvConditionCapitalNumberAndroidDrawableTvConditionCapitalNumberIconCheckboxHoverTvConditionCapitalNumberAndroidColorBlue4791FFTvConditionCapitalNumberAndroidColorGray90A2B7 = ((number) ? (getColorFromResource(mboundView14, R.color.blue_4791FF)) : (getColorFromResource(mboundView14, R.color.gray_90A2B7)));
        }
        // Chooses only the eye icon shown behind tvPinVisibility; nothing in this block touches
        // the EditText fields.
        if ((dirtyFlags & 0x804L) != 0) {

                if ((dirtyFlags  & 0x804L) != 0) {
                    if(pinVisibility) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // read pinVisibility ? @drawable/icon_eyes_opened : @drawable/icon_eyes_closed
                tvPinVisibilityPinVisibilityAndroidDrawableIconEyesOpenedAndroidDrawableIconEyesClosed = getDrawableFromResource(tvPinVisibility, (pinVisibility) ? R.drawable.icon_eyes_opened : R.drawable.icon_eyes_closed);
        }
        // One visibility value serves all four confirm controls. INVISIBLE, unlike GONE, keeps
        // their space, so the row does not shift when they appear.
        if ((dirtyFlags & 0x808L) != 0) {

                if ((dirtyFlags  & 0x808L) != 0) {
                    if(pinConfirmLength) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read pinConfirmLength ? View.VISIBLE : View.INVISIBLE
                tvConfirmPinVisibilityTvConfirmPinVisibilityAndroidVISIBLEAndroidINVISIBLE = ((pinConfirmLength) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Same pattern as the number row: the checkbox drawable goes to tvConditionChar and the
        // color to the text view in slot 16.
        if ((dirtyFlags & 0x810L) != 0) {

                if ((dirtyFlags  & 0x810L) != 0) {
                    if(charLength) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read charLength ? @drawable/icon_checkbox_hover : @drawable/icon_checkbox
                tvConditionCharAndroidDrawableTvConditionCharAndroidDrawableTvConditionCharIconCheckboxHoverAndroidDrawableIconCheckbox = getDrawableFromResource(tvConditionChar, (charLength) ? R.drawable.icon_checkbox_hover : R.drawable.icon_checkbox);
                // read charLength ? @color/blue_4791FF : @color/gray_90A2B7
                tvConditionCharTvConditionCharAndroidColorBlue4791FFTvConditionCharAndroidColorGray90A2B7 = ((charLength) ? (getColorFromResource(mboundView16, R.color.blue_4791FF)) : (getColorFromResource(mboundView16, R.color.gray_90A2B7)));
        }
        // The color is computed before the drawable here, the reverse of the other rows. The order
        // has no effect, because both are applied only further down.
        if ((dirtyFlags & 0x840L) != 0) {

                if ((dirtyFlags  & 0x840L) != 0) {
                    if(capital) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read capital ? @color/blue_4791FF : @color/gray_90A2B7
                tvConditionCapitalTvConditionCapitalAndroidColorBlue4791FFTvConditionCapitalAndroidColorGray90A2B7 = ((capital) ? (getColorFromResource(mboundView10, R.color.blue_4791FF)) : (getColorFromResource(mboundView10, R.color.gray_90A2B7)));
                // read capital ? @drawable/icon_checkbox_hover : @drawable/icon_checkbox
                tvConditionCapitalAndroidDrawableTvConditionCapitalAndroidDrawableTvConditionCapitalIconCheckboxHoverAndroidDrawableIconCheckbox = getDrawableFromResource(tvConditionCapital, (capital) ? R.drawable.icon_checkbox_hover : R.drawable.icon_checkbox);
        }
        // Pairs the lowerCaseLetter checkbox on tvConditionLowerCaseLetter with the text color of
        // the view in slot 12.
        if ((dirtyFlags & 0x880L) != 0) {

                if ((dirtyFlags  & 0x880L) != 0) {
                    if(lowerCaseLetter) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // read lowerCaseLetter ? @drawable/icon_checkbox_hover : @drawable/icon_checkbox
                tvConditionLowerCaseLetterAndroidDrawableTvConditionLowerCaseLetterAndroidDrawableTvConditionLowerCaseLetterIconCheckboxHoverAndroidDrawableIconCheckbox = getDrawableFromResource(tvConditionLowerCaseLetter, (lowerCaseLetter) ? R.drawable.icon_checkbox_hover : R.drawable.icon_checkbox);
                // read lowerCaseLetter ? @color/blue_4791FF : @color/gray_90A2B7
                tvConditionLowerCaseLetterTvConditionLowerCaseLetterAndroidColorBlue4791FFTvConditionLowerCaseLetterAndroidColorGray90A2B7 = ((lowerCaseLetter) ? (getColorFromResource(mboundView12, R.color.blue_4791FF)) : (getColorFromResource(mboundView12, R.color.gray_90A2B7)));
        }
        // Chooses the eye icon behind tvConfirmPinVisibility, independently of the pin field's
        // icon.
        if ((dirtyFlags & 0x900L) != 0) {

                if ((dirtyFlags  & 0x900L) != 0) {
                    if(pinConfirmVisibility) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read pinConfirmVisibility ? @drawable/icon_eyes_opened : @drawable/icon_eyes_closed
                tvConfirmPinVisibilityPinConfirmVisibilityAndroidDrawableIconEyesOpenedAndroidDrawableIconEyesClosed = getDrawableFromResource(tvConfirmPinVisibility, (pinConfirmVisibility) ? R.drawable.icon_eyes_opened : R.drawable.icon_eyes_closed);
        }
        // 0xa00 is pinLength's 0x200 plus the full-refresh bit 0x800.
        if ((dirtyFlags & 0xa00L) != 0) {

                if ((dirtyFlags  & 0xa00L) != 0) {
                    if(pinLength) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read pinLength ? View.VISIBLE : View.INVISIBLE
                tvPinDelPinLengthAndroidVISIBLEAndroidINVISIBLE = ((pinLength) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Passes the listener to the title binding's own variable; that binding applies it when
        // executeBindingsOn runs at the end of this method.
        if ((dirtyFlags & 0x820L) != 0) {

            this.layoutTitle.setOnClickListener(onClickListener);
        }
        // Attached only on a full refresh, because the callback objects never change. llPinDel
        // gets id 1, tvPinDel 2, llPinVisibility 3, tvPinVisibility 4, llConfirmPinDel 5,
        // tvConfirmPinDel 6, llConfirmPinVisibility 7, tvConfirmPinVisibility 8 and tvNextStep 9.
        if ((dirtyFlags & 0x800L) != 0) {

            this.llConfirmPinDel.setOnClickListener(mCallback78);
            this.llConfirmPinVisibility.setOnClickListener(mCallback80);
            this.llPinDel.setOnClickListener(mCallback74);
            this.llPinVisibility.setOnClickListener(mCallback76);
            this.tvConfirmPinDel.setOnClickListener(mCallback79);
            this.tvConfirmPinVisibility.setOnClickListener(mCallback81);
            this.tvNextStep.setOnClickListener(mCallback82);
            this.tvPinDel.setOnClickListener(mCallback75);
            this.tvPinVisibility.setOnClickListener(mCallback77);
        }
        // Setting the same value on the row and its inner controls keeps the four confirm controls
        // showing or hiding together.
        if ((dirtyFlags & 0x808L) != 0) {

            this.llConfirmPinDel.setVisibility(tvConfirmPinVisibilityTvConfirmPinVisibilityAndroidVISIBLEAndroidINVISIBLE);
            this.llConfirmPinVisibility.setVisibility(tvConfirmPinVisibilityTvConfirmPinVisibilityAndroidVISIBLEAndroidINVISIBLE);
            this.tvConfirmPinDel.setVisibility(tvConfirmPinVisibilityTvConfirmPinVisibilityAndroidVISIBLEAndroidINVISIBLE);
            this.tvConfirmPinVisibility.setVisibility(tvConfirmPinVisibilityTvConfirmPinVisibilityAndroidVISIBLEAndroidINVISIBLE);
        }
        // Same grouping for the four pin controls, driven by pinLength.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.llPinDel.setVisibility(tvPinDelPinLengthAndroidVISIBLEAndroidINVISIBLE);
            this.llPinVisibility.setVisibility(tvPinDelPinLengthAndroidVISIBLEAndroidINVISIBLE);
            this.tvPinDel.setVisibility(tvPinDelPinLengthAndroidVISIBLEAndroidINVISIBLE);
            this.tvPinVisibility.setVisibility(tvPinDelPinLengthAndroidVISIBLEAndroidINVISIBLE);
        }
        // The text color goes to the view in slot 10, and the checkbox drawable becomes
        // tvConditionCapital's background. The blocks below split the same way: slot 12 with lower
        // case, 14 with number, 16 with char length.
        if ((dirtyFlags & 0x840L) != 0) {

            this.mboundView10.setTextColor(tvConditionCapitalTvConditionCapitalAndroidColorBlue4791FFTvConditionCapitalAndroidColorGray90A2B7);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvConditionCapital, tvConditionCapitalAndroidDrawableTvConditionCapitalAndroidDrawableTvConditionCapitalIconCheckboxHoverAndroidDrawableIconCheckbox);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.mboundView12.setTextColor(tvConditionLowerCaseLetterTvConditionLowerCaseLetterAndroidColorBlue4791FFTvConditionLowerCaseLetterAndroidColorGray90A2B7);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvConditionLowerCaseLetter, tvConditionLowerCaseLetterAndroidDrawableTvConditionLowerCaseLetterAndroidDrawableTvConditionLowerCaseLetterIconCheckboxHoverAndroidDrawableIconCheckbox);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            this.mboundView14.setTextColor(tvConditionCapitalNumberAndroidDrawableTvConditionCapitalNumberAndroidDrawableTvConditionCapitalNumberIconCheckboxHoverTvConditionCapitalNumberAndroidColorBlue4791FFTvConditionCapitalNumberAndroidColorGray90A2B7);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvConditionCapitalNumber, tvConditionCapitalNumberAndroidDrawableTvConditionCapitalNumberAndroidDrawableTvConditionCapitalNumberIconCheckboxHoverAndroidDrawableIconCheckbox);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.mboundView16.setTextColor(tvConditionCharTvConditionCharAndroidColorBlue4791FFTvConditionCharAndroidColorGray90A2B7);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvConditionChar, tvConditionCharAndroidDrawableTvConditionCharAndroidDrawableTvConditionCharIconCheckboxHoverAndroidDrawableIconCheckbox);
        }
        // The eye icon is applied as the view's background drawable, so it replaces any background
        // set in the layout.
        if ((dirtyFlags & 0x900L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvConfirmPinVisibility, tvConfirmPinVisibilityPinConfirmVisibilityAndroidDrawableIconEyesOpenedAndroidDrawableIconEyesClosed);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPinVisibility, tvPinVisibilityPinVisibilityAndroidDrawableIconEyesOpenedAndroidDrawableIconEyesClosed);
        }
        // Runs the title binding's pending work now, after its listener was set above, so both
        // layouts update in the same pass.
        executeBindingsOn(layoutTitle);
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All nine ids take the same path: the current listener is copied to a local, and if it is
        // non-null it receives the clicked view, while a null listener makes the click do nothing.
        // The id only tells which callback fired; the listener must tell the views apart by the
        // View argument.
        switch(sourceId) {
            // Id 1 comes from llPinDel through mCallback74.
            case 1: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // listener set ? 
                boolean listenersNotNull = false;
                // Because the test and the call use the same local value, clearing
                // mOnClickListener on another thread in between cannot cause a
                // NullPointerException here.
                if(onClickListener != null) {
                    listenersNotNull |= (onClickListener != null);
                }



                if(listenersNotNull) {




                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from tvPinDel through mCallback75 and behaves the same as id 1.
            case 2: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // listener set ? 
                boolean listenersNotNull = false;
                if(onClickListener != null) {
                    listenersNotNull |= (onClickListener != null);
                }



                if(listenersNotNull) {




                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from llPinVisibility through mCallback76.
            case 3: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // listener set ? 
                boolean listenersNotNull = false;
                if(onClickListener != null) {
                    listenersNotNull |= (onClickListener != null);
                }



                if(listenersNotNull) {




                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from tvPinVisibility through mCallback77.
            case 4: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // listener set ? 
                boolean listenersNotNull = false;
                if(onClickListener != null) {
                    listenersNotNull |= (onClickListener != null);
                }



                if(listenersNotNull) {




                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from llConfirmPinDel through mCallback78.
            case 5: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // listener set ? 
                boolean listenersNotNull = false;
                if(onClickListener != null) {
                    listenersNotNull |= (onClickListener != null);
                }



                if(listenersNotNull) {




                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from tvConfirmPinDel through mCallback79.
            case 6: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // listener set ? 
                boolean listenersNotNull = false;
                if(onClickListener != null) {
                    listenersNotNull |= (onClickListener != null);
                }



                if(listenersNotNull) {




                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from llConfirmPinVisibility through mCallback80.
            case 7: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // listener set ? 
                boolean listenersNotNull = false;
                if(onClickListener != null) {
                    listenersNotNull |= (onClickListener != null);
                }



                if(listenersNotNull) {




                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from tvConfirmPinVisibility through mCallback81.
            case 8: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // listener set ? 
                boolean listenersNotNull = false;
                if(onClickListener != null) {
                    listenersNotNull |= (onClickListener != null);
                }



                if(listenersNotNull) {




                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Id 9 comes from tvNextStep through mCallback82; like the others, it only forwards to
            // the shared listener.
            case 9: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // listener set ? 
                boolean listenersNotNull = false;
                if(onClickListener != null) {
                    listenersNotNull |= (onClickListener != null);
                }



                if(listenersNotNull) {




                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
