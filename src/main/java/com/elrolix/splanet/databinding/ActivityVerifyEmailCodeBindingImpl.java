/*
 * Concrete binding for activity_verify_email_code: it pulls the views out of the inflated tree and
 * records each variable change as a bit in mDirtyFlags. On the next rebind pass, executeBindings
 * turns the verified flag into the title text, button text and background, and hands the click
 * listener to the included title. Each setter writes its field, sets a bit, notifies its property
 * id and requests a rebind. Clicks on tvVerify go through one fixed callback object into
 * _internalCallbackOnClick, which reads whatever listener is current at click time.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class ActivityVerifyEmailCodeBindingImpl extends ActivityVerifyEmailCodeBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root in slot 0 includes layout_title_level_second, and the
        // binding for that include is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_second"},
            new int[] {4},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_second});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View.OnClickListener mCallback85;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVerifyEmailCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyEmailCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included title binding, which onFieldChange reports as
        // local field 0; slots 2 and 3 become tvTitle and tvVerify.
        super(bindingComponent, root, 1
            , (com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The bound views have their tags cleared, then the root gets this binding's tag so that
        // bind() on the root can find this binding later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVerify.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask that executeBindings tests, so this forces all
                // texts, the background and both listeners to be bound again; the title binding is
                // invalidated too.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the nested title binding counts as pending here too.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 152 and 236 map to the listener and verified variables; any other id is left unset
        // and reported with false.
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (236 == variableId) {
            setVerified((Boolean) variable);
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
            // Bit 0x2 marks the listener as changed; the 0xa mask in executeBindings picks it up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setVerified(boolean Verified) {
        this.mVerified = Verified;
        synchronized(this) {
            // Bit 0x4 marks verified as changed; the 0xc mask recomputes the texts and the
            // background from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding LayoutTitle, int fieldId) {
        // Only fieldId 0 on the title binding sets bit 0x1; other field ids are ignored and return
        // false.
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
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Each variable is read once into a local, so a single pass uses one consistent value of
        // each.
        boolean verified = mVerified;
        java.lang.String titleText = null;
        java.lang.String verifyText = null;
        android.graphics.drawable.Drawable verifyBackground = null;

        // Example: after setVerified(true) the flags are 0x4; 0x4 & 0xc is nonzero, so the texts
        // and background are rebuilt, while 0x4 & 0xa and 0x4 & 0x8 are both 0, so neither the
        // title listener nor the click callback is set again.
        if ((dirtyFlags & 0xcL) != 0) {
                if((dirtyFlags & 0xcL) != 0) {
                    if(verified) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    if(verified) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // true picks the success title, the next-step label and the success background; false
            // picks the error title, R.string.revalidation and the error background.
            titleText = tvTitle.getResources().getString(verified ? R.string.change_phone_verify_success : R.string.change_phone_code_error);
            verifyText = tvVerify.getResources().getString(verified ? R.string.login_next_step : R.string.revalidation);
                if(verified) {
                    verifyBackground = getDrawableFromResource(mboundView1, R.drawable.bg_verify_email_success);
                } else {
                    verifyBackground = getDrawableFromResource(mboundView1, R.drawable.bg_verify_email_error);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The screen's listener is forwarded to the included title binding; tvVerify gets the
            // callback object instead.
            this.layoutTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, verifyBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerify, verifyText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full refresh, because the callback object never changes and
            // reads mOnClickListener itself when clicked.
            this.tvVerify.setOnClickListener(this.mCallback85);
        }
        // The included title binding runs its own pending bindings after this one.
        executeBindingsOn(layoutTitle);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read at click time, so one set after binding is used without a rebind;
        // with none set, the click does nothing.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean onClickListenerJavaLangObjectNull = false;



        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {


            onClickListener.onClick(callbackArg_0);
        }
    }
}
