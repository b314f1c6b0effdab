/*
 * Binds the upload screen's layout. The view tree is mapped into slots, an upload-location string
 * and a click listener are kept, and those values are pushed onto the views when a rebind runs.
 * Setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings then reads
 * and clears those bits and updates only the views whose mask matches. All four view click
 * callbacks funnel into _internalCallbackOnClick, which forwards the click to the current
 * listener. The included title binding is invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class ActivityUploadWaterMaskBindingImpl extends ActivityUploadWaterMaskBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has ten slots. The root at slot 0 includes the third-level title
        // layout, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_third"},
            new int[] {5},
            new int[] {R.layout.layout_title_level_third});
        // Views that carry ids but no expressions are still captured, in slots 6 to 9, so the base
        // class can hold them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_text, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.tv_name_end, 8);
        sViewsWithIds.put(R.id.ll_location, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback304;
    private final android.view.View.OnClickListener mCallback305;
    private final android.view.View.OnClickListener mCallback306;
    private final android.view.View.OnClickListener mCallback307;

    public ActivityUploadWaterMaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUploadWaterMaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included title binding is field 0,
        // which onFieldChange handles.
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
        this.ivChooseLocationImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChooseLocation.setTag(null);
        this.tvChooseLocationText.setTag(null);
        this.tvUpload.setTag(null);
        setRootTag(root);
        // listeners
        mCallback304 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback305 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback306 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback307 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every branch of executeBindings: 0x8 & 0xa, 0x8 & 0x8 and 0x8
                // & 0xc are all non-zero, so the text, the callbacks and the title listener are
                // all rebound.
                mDirtyFlags = 0x8L;
        }
        // The included title keeps its own dirty flags, so it has to be invalidated separately.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the setters use. A pending change in the
            // title binding counts as well.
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
        // 172 is the id this binding accepts for uploadLocation and 152 is the id for
        // onClickListener. Any other id returns false so the caller knows it was not taken. A
        // value of the wrong type fails at the cast.
        if (172 == variableId) {
            setUploadLocation((String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUploadLocation(@Nullable String UploadLocation) {
        this.mUploadLocation = UploadLocation;
        synchronized(this) {
            // Flag 1. executeBindings tests it only through mask 0xa, so only the location text is
            // refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Flag 2. It reaches the title's listener through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes the same lifecycle as this one.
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
        // fieldId 0 is the catch-all property id. Returning true lets the base class schedule a
        // rebind. No mask in executeBindings tests 0x1, so this bit only marks the binding
        // pending; executeBindingsOn still runs the title.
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
            // Flags are copied and cleared in one locked step. A setter that runs during this pass
            // therefore sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once so every use below sees the same values.
        java.lang.String uploadLocation = mUploadLocation;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0xa) != 0) {
            // Example: after setUploadLocation only 0x2 is set. 0x2 & 0xa is non-zero, so the text
            // is updated, while 0x2 & 0x8 and 0x2 & 0xc are zero, so those branches are skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseLocation, uploadLocation);
        }
        if ((dirtyFlags & 0x8) != 0) {
            // The callbacks never change, so they are attached only on a full refresh.
            this.ivChooseLocationImage.setOnClickListener(mCallback306);
            this.tvChooseLocation.setOnClickListener(mCallback305);
            this.tvChooseLocationText.setOnClickListener(mCallback304);
            this.tvUpload.setOnClickListener(mCallback307);
        }
        if ((dirtyFlags & 0xc) != 0) {
            // The listener itself, not a callback wrapper, is handed to the title binding, and
            // null is passed through as is.
            this.layoutTitle.setOnClickListener(onClickListener);
        }
        // Runs the title binding's pending work as part of this pass, whatever this binding's own
        // flags are.
        executeBindingsOn(layoutTitle);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // All four sources behave the same way: the click goes to the listener current at click
        // time, and a click that arrives while it is null is dropped.
        switch(sourceId) {
            case 1: {
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 2: {
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 3: {
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 4: {
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): uploadLocation
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
