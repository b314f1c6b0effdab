/*
 * Shows an upload location string in one text view and sends one click listener to the title bar
 * and to the three location and upload views plus the image. Each setter stores its value, sets
 * its own dirty bit under the object lock and requests a rebind. executeBindings takes and clears
 * the flags and tests each value's bit together with the full-rebind bit 0x8. A change to one
 * value therefore leaves the other value's views untouched. Then it runs the title's own pass.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * Binds R.layout.activity_upload_document: sets the views from the bound values.
 */
public class ActivityUploadDocumentBindingImpl extends ActivityUploadDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 to 4 the text and image views, 5 the included title under
        // slot 0, and 6 to 9 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_level_third"},
            new int[] {5},
            new int[] {R.layout.layout_title_level_third});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_text, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.tv_name_end, 8);
        sViewsWithIds.put(R.id.ll_location, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUploadDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUploadDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in superclass parameter order, so the edit text in slot 7 is passed first.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the four bound views have their tags cleared.
        this.tvChooseLocationText.setTag(null);
        this.tvChooseLocation.setTag(null);
        this.ivChooseLocationImage.setTag(null);
        this.tvUpload.setTag(null);
        setRootTag(root);
        // Begins with flags 0x8, so the first pass sets both the text and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and passes both the 0xa and 0xc tests on its own.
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
        // The title's pending work counts as pending here.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 172 goes to the location and 152 to the listener. Other ids return false, and a
        // wrong-typed value fails its cast.
        if (172 == variableId) {
            setUploadLocation((java.lang.String) variable);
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
    public void setUploadLocation(@Nullable java.lang.String UploadLocation) {
        this.mUploadLocation = UploadLocation;
        synchronized(this) {
            // Bit 0x2 marks the location.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 marks the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title shares the lifecycle owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding that changes as a whole (fieldId 0) is bound again.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                // Sets 0x1 for the title, which neither mask below covers.
                mDirtyFlags |= 1L << localFieldId;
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
            // The flags are cleared with the copy under one lock, so bits set concurrently wait
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String uploadLocation = mUploadLocation;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0xa is location (0x2) or full rebind (0x8). For example, after setUploadLocation the
        // flags are 0x2, so 0x2 & 0xa sets the text while 0x2 & 0xc is 0 and the listeners stay as
        // they are. A null location is passed to setText as null.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseLocationText, uploadLocation);
        }
        // 0xc is listener (0x4) or full rebind (0x8); the location text view takes clicks as well
        // as showing text.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutTitle.setOnClickListener(onClickListener);
            this.ivChooseLocationImage.setOnClickListener(onClickListener);
            this.tvChooseLocation.setOnClickListener(onClickListener);
            this.tvChooseLocationText.setOnClickListener(onClickListener);
            this.tvUpload.setOnClickListener(onClickListener);
        }
        // Runs the title's bindings after its listener has been set.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
