/*
 * Binds the views of a PIN-setup screen to nine boolean state fields and one click listener,
 * turning each boolean into a text colour, a checkbox or eye icon, or a visibility on specific
 * views. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose mask matches. Nine click routes, all created in the constructor, lead back through
 * _internalCallbackOnClick to whichever listener is current when the click happens. An included
 * title layout is kept in step: invalidation, pending checks, the lifecycle owner and each binding
 * pass are all forwarded to it.
 */
package com.elrolix.splanet.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;
import com.elrolix.splanet.generated.callback.OnClickListener;

/**
 * This object is its own click dispatcher: each OnClickListener created in the constructor carries
 * this object and a source id, and a click calls _internalCallbackOnClick with that id.
 */
public class ActivityLoginSetPinBindingImpl extends ActivityLoginSetPinBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout: the view at index 0 of the bindings array includes the
     * title layout, whose binding is stored at slot 18 of the 23-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to fixed slots 19 to 22, so mapBindings places those views in the array
     * by their id; none of them is touched by executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
    /**
     * mboundView10, 12, 14 and 16 are text views reached only by array index; executeBindings sets
     * their text colour from capital, lowerCaseLetter, number and charLength, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener field is assigned once in the constructor with a source id from 1 to 9. The
     * number in a field's name is not its source id; for example, mCallback35 carries id 9 and is
     * attached to tvNextStep.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the root view tree and fills a 23-slot array laid out as sIncludes and
     * sViewsWithIds describe; the private constructor then takes every view it needs out of that
     * array by slot.
     */
    public ActivityLoginSetPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLoginSetPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the superclass each view that has its own typed field, cast from its slot. The
        // leading 1 is the count of observed local fields; that single field is layoutTitle, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            );
        // Each view whose values this class sets has its tag reset to null once it has been taken
        // into a field.
        this.llConfirmPinDel.setTag(null);
        this.llConfirmPinVisibility.setTag(null);
        this.llPinDel.setTag(null);
        this.llPinVisibility.setTag(null);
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
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // Source ids go to views as follows, as attached in executeBindings: 1 is llPinDel, 2
        // tvPinDel, 3 llPinVisibility, 4 tvPinVisibility, 5 llConfirmPinDel, 6 tvConfirmPinDel, 7
        // llConfirmPinVisibility, 8 tvConfirmPinVisibility and 9 tvNextStep.
        mCallback35 = new OnClickListener(this, 9);
        mCallback30 = new OnClickListener(this, 4);
        mCallback28 = new OnClickListener(this, 2);
        mCallback32 = new OnClickListener(this, 6);
        mCallback31 = new OnClickListener(this, 5);
        mCallback33 = new OnClickListener(this, 7);
        mCallback29 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 8);
        // mDirtyFlags starts with all 64 bits set, but this call overwrites it with 0x800 alone.
        // The first pass still runs every block, because each mask in executeBindings includes
        // 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any bits already set. Nothing is lost,
                // because 0x800 on its own makes every value be recomputed.
                mDirtyFlags = 0x800L;
        }
        // The included title binding is invalidated as well, so one full rebind redraws both
        // layouts.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when any bit of this binding is set, or when the included
            // layout has work of its own. Callers that wait for pending bindings therefore also
            // wait for the title.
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
        // Routes a numeric variable id to its typed setter and returns false for any id not listed
        // here. The boolean branches unbox the argument, so a null throws NullPointerException
        // there, and a value of the wrong type throws ClassCastException.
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

    @Override
    public void setNumber(boolean Number) {
        // Every setter below keeps the same order: store the field, OR its bit into mDirtyFlags
        // under the lock, notify observers of the property id, then request a rebind. For example,
        // setNumber(true) sets 0x2, and the next pass turns mboundView14 blue and shows the hover
        // checkbox on tvConditionCapitalNumber.
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setPinVisibility(boolean PinVisibility) {
        this.mPinVisibility = PinVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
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
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x20 only refreshes the title layout's listener. The nine view listeners read
        // mOnClickListener at click time, so they follow a new value without being attached again.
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
    @Override
    public void setPinLength(boolean PinLength) {
        this.mPinLength = PinLength;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setOnFocusChangeListener(@Nullable android.view.View.OnFocusChangeListener OnFocusChangeListener) {
        this.mOnFocusChangeListener = OnFocusChangeListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding, so the title layout observes the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed field reports a change. Only local field id 0, the title
        // binding, is handled; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding LayoutTitle, int fieldId) {
        // Only field id 0 of the included binding sets bit 0x1 and returns true; any other field
        // id reports no change.
        if (fieldId == 0) {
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
        // Copies the dirty bits and zeroes the field in one locked step. A setter that runs during
        // this pass then sets a fresh bit and causes another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass works from a single snapshot even if
        // setters run while it executes.
        boolean number = mNumber;
        boolean pinVisibility = mPinVisibility;
        boolean pinConfirmLength = mPinConfirmLength;
        boolean charLength = mCharLength;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean capital = mCapital;
        boolean lowerCaseLetter = mLowerCaseLetter;
        boolean pinConfirmVisibility = mPinConfirmVisibility;
        boolean pinLength = mPinLength;
        int numberTextColor = 0;
        Drawable numberDrawable = null;
        Drawable pinVisibilityDrawable = null;
        int pinConfirmLengthVisibility = 0;
        int charLengthTextColor = 0;
        Drawable charLengthDrawable = null;
        int capitalTextColor = 0;
        Drawable capitalDrawable = null;
        Drawable lowerCaseLetterDrawable = null;
        int lowerCaseLetterTextColor = 0;
        Drawable pinConfirmVisibilityDrawable = null;
        boolean safeUnboxPinLength = false;
        int pinLengthVisibility = 0;

        // Each block below tests its setter's bit together with 0x800, so it runs when that value
        // changed or after invalidateAll. For example, dirty bits 0x40 match 0x840 but not 0x802,
        // so only the capital colour and icon are recomputed.
        if ((dirtyFlags & 0x802L) != 0) {


            if((dirtyFlags & 0x802L) != 0) {
                if(number) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
            }


                // read number ? @color/blue_4791FF : @color/gray_90A2B7
                numberTextColor = ((number) ? (getColorFromResource(mboundView14, R.color.blue_4791FF)) : (getColorFromResource(mboundView14, R.color.gray_90A2B7)));
                // read number ? @drawable/icon_checkbox_hover : @drawable/icon_checkbox
                numberDrawable = ((number) ? (getDrawableFromResource(tvConditionCapitalNumber, R.drawable.icon_checkbox_hover)) : (getDrawableFromResource(tvConditionCapitalNumber, R.drawable.icon_checkbox)));
        }
        // Chooses the open or closed eye icon for the PIN field's visibility toggle, which is
        // later set as the background of tvPinVisibility.
        if ((dirtyFlags & 0x804L) != 0) {


            if((dirtyFlags & 0x804L) != 0) {
                if(pinVisibility) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }


                // read pinVisibility ? @drawable/icon_eyes_opened : @drawable/icon_eyes_closed
                pinVisibilityDrawable = ((pinVisibility) ? (getDrawableFromResource(tvPinVisibility, R.drawable.icon_eyes_opened)) : (getDrawableFromResource(tvPinVisibility, R.drawable.icon_eyes_closed)));
        }
        // INVISIBLE rather than GONE keeps the hidden delete and eye controls of the confirm field
        // in the layout, so nearby views do not shift when they appear.
        if ((dirtyFlags & 0x808L) != 0) {


            if((dirtyFlags & 0x808L) != 0) {
                if(pinConfirmLength) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read pinConfirmLength ? View.VISIBLE : View.INVISIBLE
                pinConfirmLengthVisibility = ((pinConfirmLength) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // charLength drives both the colour of mboundView16 and the checkbox image of
        // tvConditionChar, as number does for its own pair of views.
        if ((dirtyFlags & 0x810L) != 0) {


            if((dirtyFlags & 0x810L) != 0) {
                if(charLength) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
            }


                // read charLength ? @color/blue_4791FF : @color/gray_90A2B7
                charLengthTextColor = ((charLength) ? (getColorFromResource(mboundView16, R.color.blue_4791FF)) : (getColorFromResource(mboundView16, R.color.gray_90A2B7)));
                // read charLength ? @drawable/icon_checkbox_hover : @drawable/icon_checkbox
                charLengthDrawable = ((charLength) ? (getDrawableFromResource(tvConditionChar, R.drawable.icon_checkbox_hover)) : (getDrawableFromResource(tvConditionChar, R.drawable.icon_checkbox)));
        }
        // capital drives the text colour of mboundView10 and the checkbox icon of
        // tvConditionCapital; false gives the gray colour and the plain checkbox.
        if ((dirtyFlags & 0x840L) != 0) {


            if((dirtyFlags & 0x840L) != 0) {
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
                capitalTextColor = ((capital) ? (getColorFromResource(mboundView10, R.color.blue_4791FF)) : (getColorFromResource(mboundView10, R.color.gray_90A2B7)));
                // read capital ? @drawable/icon_checkbox_hover : @drawable/icon_checkbox
                capitalDrawable = ((capital) ? (getDrawableFromResource(tvConditionCapital, R.drawable.icon_checkbox_hover)) : (getDrawableFromResource(tvConditionCapital, R.drawable.icon_checkbox)));
        }
        // The colour here picks the resource id first and fetches it once, which gives the same
        // colour as fetching in each branch the way the other blocks do.
        if ((dirtyFlags & 0x880L) != 0) {


            if((dirtyFlags & 0x880L) != 0) {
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
                lowerCaseLetterDrawable = ((lowerCaseLetter) ? (getDrawableFromResource(tvConditionLowerCaseLetter, R.drawable.icon_checkbox_hover)) : (getDrawableFromResource(tvConditionLowerCaseLetter, R.drawable.icon_checkbox)));
                // read lowerCaseLetter ? @color/blue_4791FF : @color/gray_90A2B7
                lowerCaseLetterTextColor = getColorFromResource(mboundView12, ((lowerCaseLetter) ? (R.color.blue_4791FF) : (R.color.gray_90A2B7)));
        }
        // Chooses the open or closed eye icon for the confirm field's toggle, which is later set
        // as the background of tvConfirmPinVisibility.
        if ((dirtyFlags & 0x900L) != 0) {


            if((dirtyFlags & 0x900L) != 0) {
                if(pinConfirmVisibility) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read pinConfirmVisibility ? @drawable/icon_eyes_opened : @drawable/icon_eyes_closed
                pinConfirmVisibilityDrawable = ((pinConfirmVisibility) ? (getDrawableFromResource(tvConfirmPinVisibility, R.drawable.icon_eyes_opened)) : (getDrawableFromResource(tvConfirmPinVisibility, R.drawable.icon_eyes_closed)));
        }
        // safeUnboxPinLength only copies the primitive pinLength, so the resulting visibility is
        // VISIBLE exactly when pinLength is true.
        if ((dirtyFlags & 0xa00L) != 0) {


            if((dirtyFlags & 0xa00L) != 0) {
                if(pinLength) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read pinLength
                safeUnboxPinLength = pinLength;
                // read pinLength ? View.VISIBLE : View.INVISIBLE
                pinLengthVisibility = ((safeUnboxPinLength) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        // The title layout gets the current listener when bit 0x20 or 0x800 is set; a null
        // listener is passed through unchanged.
        if ((dirtyFlags & 0x820L) != 0) {

            this.layoutTitle.setOnClickListener(onClickListener);
        }
        // The nine click routes are attached only on a pass that includes 0x800, such as the
        // first. Each route is final and forwards to the current mOnClickListener, so attaching it
        // once is enough.
        if ((dirtyFlags & 0x800L) != 0) {

            this.llConfirmPinDel.setOnClickListener(mCallback31);
            this.llConfirmPinVisibility.setOnClickListener(mCallback33);
            this.llPinDel.setOnClickListener(mCallback27);
            this.llPinVisibility.setOnClickListener(mCallback29);
            this.tvConfirmPinDel.setOnClickListener(mCallback32);
            this.tvConfirmPinVisibility.setOnClickListener(mCallback34);
            this.tvNextStep.setOnClickListener(mCallback35);
            this.tvPinDel.setOnClickListener(mCallback28);
            this.tvPinVisibility.setOnClickListener(mCallback30);
        }
        // All four controls of the confirm field share one visibility value, so they show or hide
        // together.
        if ((dirtyFlags & 0x808L) != 0) {

            this.llConfirmPinDel.setVisibility(pinConfirmLengthVisibility);
            this.llConfirmPinVisibility.setVisibility(pinConfirmLengthVisibility);
            this.tvConfirmPinDel.setVisibility(pinConfirmLengthVisibility);
            this.tvConfirmPinVisibility.setVisibility(pinConfirmLengthVisibility);
        }
        // The same for the PIN field: its delete and eye controls follow pinLength as a group.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.llPinDel.setVisibility(pinLengthVisibility);
            this.llPinVisibility.setVisibility(pinLengthVisibility);
            this.tvPinDel.setVisibility(pinLengthVisibility);
            this.tvPinVisibility.setVisibility(pinLengthVisibility);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.mboundView10.setTextColor(capitalTextColor);
            // The adapter sets the chosen drawable as the ImageView's image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tvConditionCapital, capitalDrawable);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.mboundView12.setTextColor(lowerCaseLetterTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tvConditionLowerCaseLetter, lowerCaseLetterDrawable);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            this.mboundView14.setTextColor(numberTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tvConditionCapitalNumber, numberDrawable);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.mboundView16.setTextColor(charLengthTextColor);
            // Unlike the other checkboxes, the charLength icon is set as the view's background,
            // not through setImageDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvConditionChar, charLengthDrawable);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvConfirmPinVisibility, pinConfirmVisibilityDrawable);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPinVisibility, pinVisibilityDrawable);
        }
        // Runs the included layout's bindings last, after this pass has already given it its click
        // listener.
        executeBindingsOn(layoutTitle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // android.view.View.OnClickListener onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // boolean onClickListener != null
        boolean onClickListenerNotNull = false;



        switch(sourceId) {
            // Source id 1 comes from llPinDel.
            case 1: {
                // android.view.View.OnClickListener onClickListener != null
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                        onClickListener.onClick(callbackArg_0);
                    }
                break;
            }
            // Source id 9 comes from tvNextStep, the only route attached to that view.
            case 9: {
                // android.view.View.OnClickListener onClickListener != null
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                        onClickListener.onClick(callbackArg_0);
                    }
                break;
            }
            // Source id 4 comes from tvPinVisibility.
            case 4: {
                // android.view.View.OnClickListener onClickListener != null
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                        onClickListener.onClick(callbackArg_0);
                    }
                break;
            }
            // Source id 2 comes from tvPinDel.
            case 2: {
                // android.view.View.OnClickListener onClickListener != null
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                        onClickListener.onClick(callbackArg_0);
                    }
                break;
            }
            // Source id 6 comes from tvConfirmPinDel.
            case 6: {
                // android.view.View.OnClickListener onClickListener != null
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                        onClickListener.onClick(callbackArg_0);
                    }
                break;
            }
            // Source id 5 comes from llConfirmPinDel.
            case 5: {
                // android.view.View.OnClickListener onClickListener != null
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                        onClickListener.onClick(callbackArg_0);
                    }
                break;
            }
            // Source id 7 comes from llConfirmPinVisibility.
            case 7: {
                // android.view.View.OnClickListener onClickListener != null
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                        onClickListener.onClick(callbackArg_0);
                    }
                break;
            }
            // Source id 3 comes from llPinVisibility.
            case 3: {
                // android.view.View.OnClickListener onClickListener != null
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                        onClickListener.onClick(callbackArg_0);
                    }
                break;
            }
            // Source id 8 comes from tvConfirmPinVisibility. With no listener set, a click here is
            // ignored, as it is for the other ids.
            case 8: {
                // android.view.View.OnClickListener onClickListener != null
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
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
        flag 1 (0x2L): number
        flag 2 (0x4L): pinVisibility
        flag 3 (0x8L): pinConfirmLength
        flag 4 (0x10L): charLength
        flag 5 (0x20L): onClickListener
        flag 6 (0x40L): capital
        flag 7 (0x80L): lowerCaseLetter
        flag 8 (0x100L): pinConfirmVisibility
        flag 9 (0x200L): pinLength
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
