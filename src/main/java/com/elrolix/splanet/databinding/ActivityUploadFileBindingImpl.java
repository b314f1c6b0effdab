/*
 * Connects the activity_upload_file layout to three bound values: a click listener, the upload
 * button text and the upload location text. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears all the bits in one
 * locked step. It then updates only the views whose bit, or the all-views bit 0x10, was set. The
 * included title binding is handled as a child: invalidation, pending checks, the lifecycle owner
 * and each binding pass are handed on to it.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * Binds R.layout.activity_upload_file: sets the views from the bound values.
 */
public class ActivityUploadFileBindingImpl extends ActivityUploadFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, holds one include, the title layout, which is placed in slot 5 of the
        // 7-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_level_third"},
            new int[] {5},
            new int[] {R.layout.layout_title_level_third});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no bound value, so it is looked up by id into slot 6.
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUploadFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills 7 slots: 0 the root layout, 1 to 4 the
        // bound text and image views, 5 the title binding and 6 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUploadFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local fields the base class watches. Here that is only the title
        // binding, which is field 0 and owns dirty bit 0x1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves those tags free for
        // other use. The recycler view, found by id, is not touched.
        this.mboundView0.setTag(null);
        this.tvChooseLocationText.setTag(null);
        this.tvChooseLocation.setTag(null);
        this.ivChooseLocationImage.setTag(null);
        this.tvUpload.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 is in every mask in executeBindings.
                // One bit is enough to make each view update, and the title binding is invalidated
                // too.
                mDirtyFlags = 0x10L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when any bit of this binding is set. After the lock is released, it
            // also checks whether the title binding has work of its own.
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
        boolean variableSet = true;
        // Each known variable id goes to its typed setter, and a value of the wrong type fails the
        // cast with a ClassCastException. An unknown id stores nothing and returns false.
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (163 == variableId) {
            setUploadBtnText((java.lang.String) variable);
        }
        else if (172 == variableId) {
            setUploadLocation((java.lang.String) variable);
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
            // Bit 0x2 belongs to the click listener. notifyPropertyChanged then reports the
            // listener's id to observers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setUploadBtnText(@Nullable java.lang.String UploadBtnText) {
        this.mUploadBtnText = UploadBtnText;
        synchronized(this) {
            // Bit 0x4 belongs to the button text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setUploadLocation(@Nullable java.lang.String UploadLocation) {
        this.mUploadLocation = UploadLocation;
        synchronized(this) {
            // Bit 0x8 belongs to the location text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner, so anything lifecycle-aware inside it follows the
        // same owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding that changes as a whole (fieldId 0) is bound again.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                // Sets bit 0x1 for local field 0. No view update below checks that bit alone, but
                // it makes hasPendingBindings report work.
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
            // Reading and clearing the flags in one locked step means a setter called during this
            // pass sets a fresh bit. That leads to another pass instead of the change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String uploadBtnText = mUploadBtnText;
        java.lang.String uploadLocation = mUploadLocation;
        // 0x12 is the listener bit 0x2 plus the all-views bit 0x10. For example, after only
        // setUploadBtnText the flags are 0x4, and 0x4 & 0x12 is 0, so the listeners are left as
        // they are.
        if ((dirtyFlags & 0x12L) != 0) {
            // One listener serves the title and all four clickable views. It receives the clicked
            // view as its argument and can use it to tell which one was clicked.
            this.layoutTitle.setOnClickListener(onClickListener);
            this.ivChooseLocationImage.setOnClickListener(onClickListener);
            this.tvChooseLocation.setOnClickListener(onClickListener);
            this.tvChooseLocationText.setOnClickListener(onClickListener);
            this.tvUpload.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 is the button-text bit 0x4 plus the all-views bit 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpload, uploadBtnText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 is the location bit 0x8 plus the all-views bit 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseLocationText, uploadLocation);
        }
        // Runs the title binding's own pending pass after this one, so both are up to date when
        // this returns.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
