/*
 * Maps an inflated activity_langauage tree into eight slots and records pending work as bits: 0x1
 * for the included title as local field 0, 0x2 for the click listener, 0x4 for the type and 0x8
 * for a full invalidation. Setters and invalidateAll add bits and request a rebind.
 * executeBindings takes and clears the mask. It gives the listener to the title and all three rows
 * when 0x2 or 0x8 is set, recomputes the three image visibilities when 0x4 or 0x8 is set, then
 * runs the include.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * Binds R.layout.activity_langauage: sets the views from the bound values.
 */
public class ActivityLangauageBindingImpl extends ActivityLangauageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 to 6 are the rows and images, and 7 is the title include
        // nested under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_level_second"},
            new int[] {7},
            new int[] {R.layout.layout_title_level_second});
        // Null because no view here is found by id alone; the six rows and images are mapped
        // through the tags cleared below.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLangauageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLangauageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow the parameter order: rlSystem is 1, ivSystem 2, rlChinese 3,
        // ivChinese 4, rlEnglish 5 and ivEnglish 6.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSystem.setTag(null);
        this.ivSystem.setTag(null);
        this.rlChinese.setTag(null);
        this.ivChinese.setTag(null);
        this.rlEnglish.setTag(null);
        this.ivEnglish.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (132 == variableId) {
            // The Integer is unboxed into setType's int, so id 132 needs a non-null value.
            setType((java.lang.Integer) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding that changes as a whole (fieldId 0) is bound again.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                // localFieldId 0 gives bit 0x1, which neither check below tests; the include's
                // change goes through executeBindingsOn.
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
            // Taking and clearing the mask in one locked step keeps bits set by a concurrent
            // setter for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int type = mType;
        // 0xa means the listener bit or invalidation. After setOnClickListener alone the mask 0x2
        // gives 0x2, so the title and all three rows get the new listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutTitle.setOnClickListener(onClickListener);
            this.rlChinese.setOnClickListener(onClickListener);
            this.rlEnglish.setOnClickListener(onClickListener);
            this.rlSystem.setOnClickListener(onClickListener);
        }
        // 0xc means the type bit or invalidation. With type 2 only ivEnglish is VISIBLE; with 3 or
        // -1 every image is GONE, since no branch matches.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivChinese.setVisibility((type == 1) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivEnglish.setVisibility((type == 2) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivSystem.setVisibility((type == 0) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs the include after it has been handed the listener above, so the title applies it in
        // this same pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
