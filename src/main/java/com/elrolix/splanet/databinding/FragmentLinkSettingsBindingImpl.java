/*
 * Connects the link-settings layout to its state. Eight values arrive through setters or
 * setVariable and are kept in fields; each one sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later copies and clears those bits and pushes only the affected values into the
 * switches, row visibility, text fields and the eye icon. Clicks on three views go through
 * numbered callbacks into _internalCallbackOnClick, which forwards them to the single shared click
 * listener. The included title layout is invalidated, checked for pending work and given the
 * lifecycle owner together with this binding.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bit layout of mDirtyFlags: 0x1 title layout changed, 0x2 click listener, 0x4 hasPassword, 0x8
 * isOnlyOne, 0x10 expiredTime, 0x20 password, 0x40 hasExpireTime, 0x80 passwordVisibility, 0x100
 * isDownload, 0x200 rebind everything. Every update test in executeBindings ORs its own bit with
 * 0x200, so a full invalidation refreshes all views.
 */
public class FragmentLinkSettingsBindingImpl extends FragmentLinkSettingsBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots, one per view index that mapBindings fills. Index 13 is the included title
        // layout, placed under the root view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_third"},
            new int[] {13},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_third});
        // Views without binding expressions are found by id and stored at indices 14 to 18, which
        // the constructor passes to the parent as plain text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.tv_time_title, 14);
        sViewsWithIds.put(com.elrolix.splanet.R.id.tv_arrow, 15);
        sViewsWithIds.put(com.elrolix.splanet.R.id.tv_password_title, 16);
        sViewsWithIds.put(com.elrolix.splanet.R.id.tv_download_title, 17);
        sViewsWithIds.put(com.elrolix.splanet.R.id.tv_only_one_title, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    /**
     * Bound views that have no public field are kept privately here so executeBindings can change
     * their visibility or background.
     */
    @NonNull
    private final android.view.View viewSeparatorPassword;
    @NonNull
    private final android.widget.RelativeLayout rlPasswordContent;
    @NonNull
    private final android.widget.TextView tvPasswordEye;
    @NonNull
    private final android.view.View viewSeparatorTime;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackPasswordVisibility;

    /**
     * Resolves the inflated tree into the 19-slot array first, then hands it to the private
     * constructor. The slot order must match the indices used in sIncludes and sViewsWithIds, or
     * the casts below fail.
     */
    public FragmentLinkSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLinkSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 of that table is the included title
        // binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (com.suke.widget.SwitchButton) bindings[12]
            , (com.suke.widget.SwitchButton) bindings[5]
            , (com.suke.widget.SwitchButton) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so they do not
        // linger as view tags.
        this.etPassword.setTag(null);
        this.llPasswordVisibility.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.viewSeparatorPassword = (android.view.View) bindings[10];
        this.viewSeparatorPassword.setTag(null);
        this.viewSeparatorTime = (android.view.View) bindings[4];
        this.viewSeparatorTime.setTag(null);
        this.rlPasswordContent = (android.widget.RelativeLayout) bindings[6];
        this.rlPasswordContent.setTag(null);
        this.tvPasswordEye = (android.widget.TextView) bindings[9];
        this.tvPasswordEye.setTag(null);
        this.rlExpireTime.setTag(null);
        this.swDownload.setTag(null);
        this.swOnlyOne.setTag(null);
        this.swPassword.setTag(null);
        this.swTime.setTag(null);
        this.tvExpireTime.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallbackPasswordVisibility = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallbackExpireRow = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallbackExpireText = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with 0x200 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone already matches every mask in
                // executeBindings, so older bits add nothing.
                mDirtyFlags = 0x200L;
        }
        // The included title layout is invalidated as well; otherwise its views would keep stale
        // values after a full refresh.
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
        // Pending work in the included layout counts too, because executeBindings ends by running
        // it.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. The boolean ones
        // are unboxed, so a null variable for them throws NullPointerException. An unknown id
        // returns false without touching any state.
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setHasPassword((boolean) variable);
        }
        else if (214 == variableId) {
            setIsOnlyOne((boolean) variable);
        }
        else if (238 == variableId) {
            setExpiredTime((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else if (200 == variableId) {
            setHasExpireTime((boolean) variable);
        }
        else if (13 == variableId) {
            setPasswordVisibility((boolean) variable);
        }
        else if (1 == variableId) {
            setIsDownload((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Each setter follows the same steps: store the field, OR its bit under the lock that
        // executeBindings also takes, notify observers of the variable, then schedule a rebind.
        // Setting the same value again still marks the bit and rebinds.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setHasPassword(boolean HasPassword) {
        // Bit 0x4 drives the password separator, the password row's visibility and the password
        // switch.
        this.mHasPassword = HasPassword;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIsOnlyOne(boolean IsOnlyOne) {
        this.mIsOnlyOne = IsOnlyOne;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setExpiredTime(@Nullable java.lang.String ExpiredTime) {
        this.mExpiredTime = ExpiredTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable java.lang.String Password) {
        // Bit 0x20 only rewrites the text of etPassword.
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setHasExpireTime(boolean HasExpireTime) {
        this.mHasExpireTime = HasExpireTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setPasswordVisibility(boolean PasswordVisibility) {
        this.mPasswordVisibility = PasswordVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsDownload(boolean IsDownload) {
        // Bit 0x100 sets swDownload to the opposite of this value.
        this.mIsDownload = IsDownload;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title layout observes LiveData with the same owner as this
        // binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding, registered through the count of 1 passed to
        // super; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding LayoutTitle, int fieldId) {
        // fieldId 0 means the whole object changed. Returning true lets the base class schedule a
        // rebind; changes to single properties return false.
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
        synchronized(this) {
            // Copies and clears the flags inside the lock. A setter called while bindings run then
            // sets its bit anew and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasPassword = false;
        int hasPasswordVSGONE = 0;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String expiredTime = mExpiredTime;
        boolean isOnlyOne = mIsOnlyOne;
        java.lang.String password = mPassword;
        boolean notDownload = false;
        boolean hasExpireTime = false;
        int hasExpireTimeVSGONE = 0;
        boolean onlyOneChecked = false;
        android.graphics.drawable.Drawable passwordVisibilityIconEyesOpenedIconEyesClosed = null;
        boolean isDownload = mIsDownload;
        boolean passwordVisibility = mPasswordVisibility;

        // Example: setHasPassword(false) leaves mDirtyFlags at 0x4. The mask 0x204 matches and
        // hasPasswordVSGONE becomes GONE, so the separator and password row are hidden and
        // swPassword is unchecked. Blocks for other masks, such as 0x220, are skipped because 0x4
        // does not match them.
        if ((dirtyFlags & 0x204L) != 0) {



                // read hasPassword
                hasPassword = mHasPassword;
            if((dirtyFlags & 0x204L) != 0) {
                if(hasPassword) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }


                // read hasPassword ? View.VISIBLE : View.GONE
                hasPasswordVSGONE = ((hasPassword) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isOnlyOne is read outside the block; only its copy onlyOneChecked depends on bit 0x8 or
        // 0x200, and it is used only under that same mask.
        if ((dirtyFlags & 0x208L) != 0) {



                // read isOnlyOne
                onlyOneChecked = isOnlyOne;
            if((dirtyFlags & 0x208L) != 0) {
                if(onlyOneChecked) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x240L) != 0) {



                // read hasExpireTime
                hasExpireTime = mHasExpireTime;
            if((dirtyFlags & 0x240L) != 0) {
                if(hasExpireTime) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read hasExpireTime ? View.VISIBLE : View.GONE
                hasExpireTimeVSGONE = ((hasExpireTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: passwordVisibility true picks icon_eyes_opened and false picks
        // icon_eyes_closed. The drawable is loaded only when bit 0x80 or 0x200 is set.
        if ((dirtyFlags & 0x280L) != 0) {



                // read passwordVisibility ? R.drawable.icon_eyes_opened : R.drawable.icon_eyes_closed
                passwordVisibilityIconEyesOpenedIconEyesClosed = getDrawableFromResource(tvPasswordEye, passwordVisibility ? com.elrolix.splanet.R.drawable.icon_eyes_opened : com.elrolix.splanet.R.drawable.icon_eyes_closed);
            if((dirtyFlags & 0x280L) != 0) {
                if(passwordVisibility) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // notDownload stays false unless bit 0x100 or 0x200 is set. It is read only under that
        // same mask, so the default never reaches the switch.
        if ((dirtyFlags & 0x300L) != 0) {



                // read !isDownload
                notDownload = !isDownload;
            if((dirtyFlags & 0x300L) != 0) {
                if(isDownload) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
            if ((dirtyFlags & 0x220L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, password);
            }
            // The click listener is handed on to the included title layout, whose views pick it up
            // at the executeBindingsOn call below.
            if ((dirtyFlags & 0x202L) != 0) {

                this.layoutTitle.setOnClickListener(onClickListener);
            }
            // Only a full refresh attaches the three callbacks; they never change, so later passes
            // skip this step.
            if ((dirtyFlags & 0x200L) != 0) {

                this.llPasswordVisibility.setOnClickListener(mCallbackPasswordVisibility);
                this.rlExpireTime.setOnClickListener(mCallbackExpireRow);
                this.tvExpireTime.setOnClickListener(mCallbackExpireText);
            }
            if ((dirtyFlags & 0x204L) != 0) {

                this.viewSeparatorPassword.setVisibility(hasPasswordVSGONE);
                this.rlPasswordContent.setVisibility(hasPasswordVSGONE);
                this.swPassword.setChecked(hasPassword);
            }
            if ((dirtyFlags & 0x240L) != 0) {

                this.viewSeparatorTime.setVisibility(hasExpireTimeVSGONE);
                this.rlExpireTime.setVisibility(hasExpireTimeVSGONE);
                this.swTime.setChecked(hasExpireTime);
            }
            if ((dirtyFlags & 0x280L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPasswordEye, passwordVisibilityIconEyesOpenedIconEyesClosed);
            }
            if ((dirtyFlags & 0x300L) != 0) {

                this.swDownload.setChecked(notDownload);
            }
            if ((dirtyFlags & 0x208L) != 0) {

                this.swOnlyOne.setChecked(onlyOneChecked);
            }
            if ((dirtyFlags & 0x210L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpireTime, expiredTime);
            }
        // Runs the included layout's own pending bindings after this layout's views are updated.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id reads mOnClickListener once into a local variable, so the null check and
        // the call see the same value. When it is null the click is dropped. All three ids reach
        // the same listener with the clicked view, so that view is what tells them apart.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {



                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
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
    // Listeners
    private final android.view.View.OnClickListener mCallbackExpireRow;
    /**
     * Created in the constructor for source ids 1 and 2, and attached to rlExpireTime and
     * tvExpireTime on a full refresh.
     */
    private final android.view.View.OnClickListener mCallbackExpireText;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
