/*
 * Binds the add-box-item screen's views to six values: edit flags for the title, account and
 * password, a modify flag, an integer type and one click listener. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits and updates only the views whose inputs changed. The five edit and copy buttons each get a
 * callback with its own source id, and all of them forward to the single stored listener. The
 * included title layout is invalidated, rebound and given the lifecycle owner together with this
 * binding.
 */
package com.elrolix.splanet.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrolix.splanet.R;

/**
 * Implements the callback Listener interface so that each button's click callback comes back into
 * _internalCallbackOnClick along with that button's source id.
 */
@SuppressWarnings("unchecked")
public class FragmentAddBoxItemLayoutBindingImpl extends FragmentAddBoxItemLayoutBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * Describes 13 view slots. The root, slot 0, includes layout_title_level_forth in slot 11, and
     * that slot becomes the titleLayout binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_forth"},
            new int[] {11},
            new int[] {R.layout.layout_title_level_forth});
        // recycler_view takes part in no expression, so it is found only by its id and stored in
        // slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root and the container in slot 7 have no public field in the base class, so they are
     * kept here. Slot 7 is shown only when type is 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Source ids are fixed per button: 1 is the title edit button, 2 the account edit button, 3
     * the account copy button, 4 the password edit button and 5 the password copy button (held in
     * mCallback148).
     */
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback145;
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback147;

    public FragmentAddBoxItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-entry array indexed by slot. The
        // private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddBoxItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the included titleLayout is observed, as field id 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelForthBinding) bindings[11]
            );
        // Once these views are cached, their slot tags are cleared. setRootTag then ties the root
        // view to this binding.
        this.accountCopyBt.setTag(null);
        this.accountEditBt.setTag(null);
        this.accountInputView.setTag(null);
        this.accountViews.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.passwordCopyBt.setTag(null);
        this.passwordEditBt.setTag(null);
        this.passwordInputView.setTag(null);
        this.titleEditBt.setTag(null);
        this.titleInputView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback144 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback145 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback146 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback147 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        // This call must run after the callbacks are created, because the first executeBindings
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask tested in executeBindings contains
                // it, so the next pass rebinds every view. It also replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its setter. An unknown id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setIsEditTitle((java.lang.Boolean) variable);
        }
        else if (126 == variableId) {
            setIsModify((java.lang.Boolean) variable);
        }
        else if (162 == variableId) {
            setIsEditAccount((java.lang.Boolean) variable);
        }
        else if (206 == variableId) {
            setIsEditPassword((java.lang.Boolean) variable);
        }
        else if (132 == variableId) {
            setType((java.lang.Integer) variable);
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
    public void setIsEditTitle(@Nullable java.lang.Boolean IsEditTitle) {
        this.mIsEditTitle = IsEditTitle;
        synchronized(this) {
            // Bit 0x2 appears only in the title mask 0x86.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsModify(@Nullable java.lang.Boolean IsModify) {
        this.mIsModify = IsModify;
        synchronized(this) {
            // Bit 0x4 appears in every mask that reads isModify (0x84, 0x86, 0x8c, 0x94 and 0x9c),
            // because notModify feeds the title, account, password and copy-button states.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setIsEditAccount(@Nullable java.lang.Boolean IsEditAccount) {
        this.mIsEditAccount = IsEditAccount;
        synchronized(this) {
            // Bit 0x8 belongs to the account mask 0x8c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setIsEditPassword(@Nullable java.lang.Boolean IsEditPassword) {
        this.mIsEditPassword = IsEditPassword;
        synchronized(this) {
            // Bit 0x10 belongs to the password mask 0x94.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x20 belongs to the type mask 0xa0, which controls the hint, background and
            // visibility of two containers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x40. The click callbacks read mOnClickListener at
            // the moment of the click, so swapping the listener needs no view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layout gets the same owner, so its lifecycle-aware bindings follow this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.elrolix.splanet.databinding.LayoutTitleLevelForthBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.elrolix.splanet.databinding.LayoutTitleLevelForthBinding TitleLayout, int fieldId) {
        // Any change in the included layout sets bit 0x1. No mask below tests that bit; the
        // include is brought up to date by executeBindingsOn(titleLayout) at the end of each pass.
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
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that one pass works with consistent values even if a
        // setter runs meanwhile.
        java.lang.Boolean isEditTitle = mIsEditTitle;
        java.lang.Boolean isModify = mIsModify;
        java.lang.Boolean isEditAccount = mIsEditAccount;
        java.lang.Boolean isEditPassword = mIsEditPassword;
        java.lang.Integer type = mType;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        boolean safeUnboxIsEditTitle;
        // 0x86 is the full refresh bit plus the isModify and isEditTitle bits. The higher bits
        // ORed in below record which branch of a condition was taken, and later blocks test them.
        if ((dirtyFlags & 0x86L) != 0) {
                // read isEditTitle
            safeUnboxIsEditTitle = ViewDataBinding.safeUnbox(isEditTitle);
            if((dirtyFlags & 0x86L) != 0) {
                if(safeUnboxIsEditTitle) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            safeUnboxIsEditTitle = false;
        }

        boolean notModify;
        int copyBtVisibility;
        // 0x9c covers isModify, isEditAccount and isEditPassword, because notModify is needed by
        // the account and password groups as well as the copy buttons.
        if ((dirtyFlags & 0x9cL) != 0) {
                // read isModify
            boolean safeUnboxIsModify = ViewDataBinding.safeUnbox(isModify);
            if((dirtyFlags & 0x84L) != 0) {
                if(safeUnboxIsModify) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read !isModify
            notModify = !safeUnboxIsModify;
            if((dirtyFlags & 0x94L) != 0) {
                if(notModify) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x8cL) != 0) {
                if(notModify) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read isModify ? 0 : 8
            if ((dirtyFlags & 0x84L) != 0 && !safeUnboxIsModify) {
                copyBtVisibility = 8;
            } else {
                copyBtVisibility = 0;
            }
        } else {
            // notModify defaults to false when this block is skipped. The block guarded by
            // 0x4401000 recomputes it when a later branch needs it.
            copyBtVisibility = 0;
            notModify = false;
        }

        boolean safeUnboxIsEditAccount;
        if ((dirtyFlags & 0x8cL) != 0) {
                // read isEditAccount
            safeUnboxIsEditAccount = ViewDataBinding.safeUnbox(isEditAccount);
            if((dirtyFlags & 0x8cL) != 0) {
                if(safeUnboxIsEditAccount) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        } else {
            safeUnboxIsEditAccount = false;
        }

        boolean safeUnboxIsEditPassword;
        if ((dirtyFlags & 0x94L) != 0) {
                // read isEditPassword
            safeUnboxIsEditPassword = ViewDataBinding.safeUnbox(isEditPassword);
            if((dirtyFlags & 0x94L) != 0) {
                if(safeUnboxIsEditPassword) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        } else {
            safeUnboxIsEditPassword = false;
        }

        Drawable accountInputViewBackground;
        int accountViewsVisibility;
        int mboundView7Visibility;
        java.lang.String accountInputViewHint;
        // Runs only on a full refresh or a setType call. A null type unboxes to 0 and matches none
        // of 1, 2 or 3, giving visible account views, a hidden slot 7, the card account hint and
        // the edittext_bg background.
        if ((dirtyFlags & 0xa0L) != 0) {
                // read type
            int safeUnboxType = ViewDataBinding.safeUnbox(type);
            boolean typeIsTwo = safeUnboxType == 2;
            boolean typeIsOne = safeUnboxType == 1;
            boolean typeIsThree = safeUnboxType == 3;
            if((dirtyFlags & 0xa0L) != 0) {
                if(typeIsTwo) {
                        dirtyFlags |= 0x20000000L | 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L | 0x40000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(typeIsOne) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(typeIsThree) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read type == 2 ? @string/node_hint_text : @string/card_account_hint_text
            accountInputViewHint = this.accountInputView.getResources().getString(typeIsTwo ? R.string.node_hint_text : R.string.card_account_hint_text);

                // read type == 2 ? @drawable/edittext_white_bg : @drawable/edittext_bg
            if (typeIsTwo) {
                accountInputViewBackground = getDrawableFromResource(this.accountInputView, R.drawable.edittext_white_bg);
            } else {
                accountInputViewBackground = getDrawableFromResource(this.accountInputView, R.drawable.edittext_bg);
            }

                // read type == 1 ? 8 : 0
            accountViewsVisibility = typeIsOne ? 8 : 0;

                // read type == 3 ? 0 : 8
            mboundView7Visibility = typeIsThree ? 0 : 8;
        } else {
            accountInputViewHint = null;
            accountInputViewBackground = null;
            accountViewsVisibility = 0;
            mboundView7Visibility = 0;
        }

        // Recomputes notModify when only an edit flag changed. Example: only setIsEditTitle(false)
        // ran, so the flags are 0x2. The 0x9c block is skipped and notModify stays false, but the
        // title block set 0x4000000, which this mask catches. notModify is then read from isModify
        // before titleInputEnabled uses it.
        if ((dirtyFlags & 0x4401000L) != 0) {
                // read isModify
            boolean safeUnboxIsModify = ViewDataBinding.safeUnbox(isModify);
            if((dirtyFlags & 0x84L) != 0) {
                if(safeUnboxIsModify) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read !isModify
            notModify = !safeUnboxIsModify;
            if((dirtyFlags & 0x94L) != 0) {
                if(notModify) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x8cL) != 0) {
                if(notModify) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        int accountEditBtVisibility;
        if ((dirtyFlags & 0x8cL) != 0) {
                // read isEditAccount ? true : !isModify
            boolean editAccountOrNotModify = safeUnboxIsEditAccount ? true : notModify;
            if((dirtyFlags & 0x8cL) != 0) {
                if(editAccountOrNotModify) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read isEditAccount ? true : !isModify ? 8 : 0
            accountEditBtVisibility = editAccountOrNotModify ? 8 : 0;
        } else {
            accountEditBtVisibility = 0;
        }

        int passwordEditBtVisibility;
        if ((dirtyFlags & 0x94L) != 0) {
                // read isEditPassword ? true : !isModify
            boolean editPasswordOrNotModify = safeUnboxIsEditPassword ? true : notModify;
            if((dirtyFlags & 0x94L) != 0) {
                if(editPasswordOrNotModify) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read isEditPassword ? true : !isModify ? 8 : 0
            passwordEditBtVisibility = editPasswordOrNotModify ? 8 : 0;
        } else {
            passwordEditBtVisibility = 0;
        }

        boolean titleInputEnabled;
        int titleEditBtVisibility;
        if ((dirtyFlags & 0x86L) != 0) {
                // read isEditTitle ? true : !isModify
            titleInputEnabled = safeUnboxIsEditTitle ? true : notModify;
            if((dirtyFlags & 0x86L) != 0) {
                if(titleInputEnabled) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read isEditTitle ? true : !isModify ? 8 : 0
            titleEditBtVisibility = titleInputEnabled ? 8 : 0;
        } else {
            titleEditBtVisibility = 0;
            titleInputEnabled = false;
        }

            // read !isModify ? true : isEditPassword
        boolean passwordInputEnabled = (dirtyFlags & 0x94L) != 0 && (notModify || safeUnboxIsEditPassword);

            // read !isModify ? true : isEditAccount
        boolean accountInputEnabled = (dirtyFlags & 0x8cL) != 0 && (notModify || safeUnboxIsEditAccount);

        // The listeners are attached only on a full refresh, which means the first bind or a call
        // to invalidateAll. They stay attached after that, because each one reads the current
        // listener at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.accountCopyBt.setOnClickListener(mCallback146);
            this.accountEditBt.setOnClickListener(mCallback145);
            this.passwordCopyBt.setOnClickListener(mCallback148);
            this.passwordEditBt.setOnClickListener(mCallback147);
            this.titleEditBt.setOnClickListener(mCallback144);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.accountCopyBt.setVisibility(copyBtVisibility);
            this.passwordCopyBt.setVisibility(copyBtVisibility);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            this.accountEditBt.setVisibility(accountEditBtVisibility);
            this.accountInputView.setEnabled(accountInputEnabled);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The background goes through ViewBindingAdapter rather than a direct view call.
            ViewBindingAdapter.setBackground(this.accountInputView, accountInputViewBackground);
            this.accountInputView.setHint(accountInputViewHint);
            this.accountViews.setVisibility(accountViewsVisibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.passwordEditBt.setVisibility(passwordEditBtVisibility);
            this.passwordInputView.setEnabled(passwordInputEnabled);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            this.titleEditBt.setVisibility(titleEditBtVisibility);
            this.titleInputView.setEnabled(titleInputEnabled);
        }
        // The included layout's pending bindings run in the same pass, so the title bar is updated
        // together with this screen.
        executeBindingsOn(titleLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id forwards the clicked view to the same listener, so that listener tells
        // the buttons apart by the view it receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                // When no listener is set, the click does nothing.
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {




                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
