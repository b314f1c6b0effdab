/*
 * Implements the about binding: it finds the layout's views, keeps a set of dirty bits, and copies
 * the bindable values onto the views in executeBindings. setVersion and setOnClickListener each
 * store a value, set a bit, notify observers and request a rebind. The next pass uses those bits
 * to decide which views to update, then passes the work on to the included title binding. Two
 * click callbacks, with source ids 1 and 2, send taps on the two privacy text views to
 * _internalCallbackOnClick. That method forwards each tap to whatever listener is stored at the
 * moment of the click.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 10 slots: the title layout included in the root goes in slot 4,
        // the views in sViewsWithIds go in slots 5 to 9, and the constructor reads slots 0 to 3 as
        // the root, tvVersion, tvUserPrivacy and tvPrivacy.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_second"},
            new int[] {4},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_second});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_wechat, 6);
        sViewsWithIds.put(R.id.tv_email, 7);
        sViewsWithIds.put(R.id.iv_wechat, 8);
        sViewsWithIds.put(R.id.tv_company, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an Object array of 10 slots, using the
        // two static tables; the private constructor reads from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the count of observed local fields; field 0 is the included title
        // binding, which is why onFieldChange handles only id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelSecondBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and on the three views that receive bound values; setRootTag
        // then tags the root with this binding, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvUserPrivacy.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback156 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        // Runs last, after the callbacks exist, so the first pass has both click wrappers ready to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits, including the all-ones start value, with the single
                // full-refresh bit 0x8; every mask that executeBindings tests includes 0x8.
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
        // A pending change in the included title binding also counts, even when this binding's own
        // bits are clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing. A value of the wrong type for a known id
        // throws ClassCastException from the cast.
        if (17 == variableId) {
            setVersion((java.lang.String) variable);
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
    public void setVersion(@Nullable java.lang.String Version) {
        this.mVersion = Version;
        synchronized(this) {
            // Bit 0x2 marks the version as changed; setOnClickListener uses 0x4 in the same way.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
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
        // Only fieldId 0 from the title binding marks bit 0x1. That bit is in none of the masks
        // executeBindings tests, so its effect is that a pass runs and reaches executeBindingsOn.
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
        // Reads and clears the bits under the same lock the setters use, so a setter call made
        // during this pass sets its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String versionJavaLangString = mVersion;

        // 0xc is 0x4 or 0x8. For example, after setVersion alone the bits are 0x2: 0x2 & 0xc is 0,
        // so this step is skipped, while 0x2 & 0xa is 0x2, so only the version text is set.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh, because the wrappers are final and never change.
            // Each wrapper reads mOnClickListener when tapped, so a new listener takes effect
            // without attaching them again.
            this.tvPrivacy.setOnClickListener(mCallback156);
            this.tvUserPrivacy.setOnClickListener(mCallback155);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, versionJavaLangString);
        }
        // Runs the included title binding's pending work in this same pass.
        executeBindingsOn(layoutTitle);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;

        // Both source ids take the same steps. A null listener turns the tap into a no-op.
        switch(sourceId) {
            case 1: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onClickListener != null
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
