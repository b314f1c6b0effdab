/*
 * Implements the download-office-file binding: it pushes name, size, progress and speed into four
 * views, hands the click listener to the included title bar, and routes tvBtn clicks back to the
 * same listener. Each setter stores its value, ORs one bit into mDirtyFlags, notifies the change
 * and requests a rebind. executeBindings then takes and clears the flags and updates only the
 * views whose mask overlaps them. invalidateAll sets the bit that every mask shares, forcing a
 * full pass, and the title binding is invalidated, checked and rebound along with this one.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDownloadOfficeFileBindingImpl extends ActivityDownloadOfficeFileBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the count passed to mapBindings; the title layout included inside the
        // root view (index 0) is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_third"},
            new int[] {6},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_third});
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view is found by its id rather than by a tag, and it goes into slot 7.
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_image, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback385;

    public ActivityDownloadOfficeFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadOfficeFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for the title binding; slots 7, 6 and 5
        // become ivImage, layoutTitle and tvBtn.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback385 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists, so the first full pass can attach it to tvBtn; the
        // wrapper is final and reads the listener field on each click, so it never needs
        // replacing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every update mask, so the next executeBindings runs all branches; for
                // example, 0x40 & 0x44 is nonzero, so the name view is set even if setName was
                // never called, in which case it gets null.
                mDirtyFlags = 0x40L;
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
        // The title binding can still be pending when this binding's own flags are zero.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id must match the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false. The progress cast unboxes, so a null or non-Integer value throws.
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (87 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setProgress((int) variable);
        }
        else if (97 == variableId) {
            setSpeed((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setSize((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x2 matches only mask 0x42, so this setter reassigns only the title bar's listener;
        // tvBtn keeps its wrapper, which reads the new field at click time.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable java.lang.String Speed) {
        this.mSpeed = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable java.lang.String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same owner, so both bindings use one owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding LayoutTitle, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false, so the change is not counted. No
        // update mask tests 0x1, but the bit keeps hasPendingBindings true until the next pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String name = mName;
        int progress = mProgress;
        java.lang.String speed = mSpeed;
        java.lang.String size = mSize;

        // Worked case: after setSpeed alone the flags are 0x10, so only the 0x50 test passes and
        // only mboundView4 changes.
        if ((dirtyFlags & 0x42L) != 0) {
            this.layoutTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, size);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView3.setProgress(progress);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, speed);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full invalidation, because the wrapper never changes.
            this.tvBtn.setOnClickListener(mCallback385);
        }
        // Runs whatever the flags are, so the title binding applies its own pending changes in the
        // same pass.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;

        // The listener is read once into a local, so a concurrent setOnClickListener cannot null
        // it between the check and the call, and a null listener makes the click do nothing.
        // sourceId is not checked because tvBtn is the only source.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {
            onClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_title
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): name
        flag 3 (0x8L): progress
        flag 4 (0x10L): speed
        flag 5 (0x20L): size
        flag 6 (0x40L): null
    flag mapping end*/
}
