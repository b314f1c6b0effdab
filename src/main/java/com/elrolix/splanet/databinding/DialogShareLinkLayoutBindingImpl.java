/*
 * Binds the share-link dialog. The password flag decides whether etPassword is visible and which
 * string tvConfirm shows, and the click listener is reached through two wrappers placed on ivClose
 * and tvConfirm. mDirtyFlags tracks three inputs: 0x1 for the listener, 0x2 for the password flag
 * and 0x4 for one-time setup. executeBindings takes and clears the flags under the instance lock
 * before touching views. A password change redraws only the visibility and text, and a listener
 * change needs no view work because the wrappers read mOnClickListener on every click.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.generated.callback.OnClickListener;

public class DialogShareLinkLayoutBindingImpl extends DialogShareLinkLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ivLinkIcon and tvShareText have ids but no binding expressions, so mapBindings finds
        // them by id and places them at slots 4 and 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_link_icon, 4);
        sViewsWithIds.put(R.id.tv_share_text, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mCallback92 is the ivClose wrapper with source id 1; mCallback93 is the tvConfirm wrapper
     * with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public DialogShareLinkLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root RelativeLayout and the five named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogShareLinkLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 ivClose, 2 etPassword, 3 tvConfirm, 4 ivLinkIcon and 5
        // tvShareText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Only views found by tag have their tags cleared; ivLinkIcon and tvShareText were found
        // by id and are left alone.
        this.etPassword.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new OnClickListener(this, 1);
        mCallback93 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask as well, so the setup pass also applies the
                // password-dependent view state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 152 sets the listener and id 66 the password flag. A null value for 66 throws
        // NullPointerException when unboxed, and a non-Boolean throws ClassCastException.
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setHasPassword((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setHasPassword(boolean HasPassword) {
        // Sets bit 0x2 so the next executeBindings recomputes the visibility and confirm text.
        this.mHasPassword = HasPassword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any change made during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean hasPassword = mHasPassword;
        int hasPasswordViewVISIBLEViewGONE = 0;
        java.lang.String tvConfirmAndroidStringShareOpenFileTvConfirmAndroidStringDialogConfirm = null;

        // Mask 0x6 is true when the password flag changed or setup is pending. For example,
        // setHasPassword(true) after the first bind leaves 0x2, which passes here but fails the
        // 0x4 test below, so the listeners are not reattached.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasPassword) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // false yields GONE, which removes the field from layout rather than leaving an empty
            // gap.
            hasPasswordViewVISIBLEViewGONE = ((hasPassword) ? android.view.View.VISIBLE : android.view.View.GONE);
            // Strings are read from tvConfirm's resources at bind time: dialog_confirm when a
            // password is set, share_open_file otherwise.
            tvConfirmAndroidStringShareOpenFileTvConfirmAndroidStringDialogConfirm = ((hasPassword) ? (tvConfirm.getResources().getString(R.string.dialog_confirm)) : (tvConfirm.getResources().getString(R.string.share_open_file)));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.etPassword.setVisibility(hasPasswordViewVISIBLEViewGONE);
            // Both views change together, so the field and the button label always reflect the
            // same flag value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, tvConfirmAndroidStringShareOpenFileTvConfirmAndroidStringDialogConfirm);
        }
        // Only the setup bit from invalidateAll attaches the two wrappers.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivClose.setOnClickListener(mCallback92);
            this.tvConfirm.setOnClickListener(mCallback93);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids share one path; other ids are ignored.
        switch(sourceId) {
            case 1:
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                // A null listener makes clicks on close or confirm do nothing.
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
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): hasPassword
        flag 2 (0x4L): null
    flag mapping end*/
}
