/*
 * Concrete binding for the upload-audio layout: it maps the inflated views into slots, writes the
 * upload location into a text view and routes clicks to the bound listener. Four views get fixed
 * callback objects, each with a source id, attached on full invalidation. A click goes through
 * _internalCallbackOnClick, which reads mOnClickListener at that moment, so a later listener
 * change takes effect without rebinding those views. The title include instead gets the listener
 * directly whenever it changes. Dirty bits collected by the setters are taken and cleared in
 * executeBindings.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public class ActivityUploadAudioRecodeBindingImpl extends ActivityUploadAudioRecodeBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots: the root (index 0) includes the title layout at slot 5, and the four ids
        // below get slots 6 to 9, so mapBindings also stores those views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_title_level_third"}, new int[]{5}, new int[]{R.layout.layout_title_level_third});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_text, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.tv_name_end, 8);
        sViewsWithIds.put(R.id.ll_location, 9);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback278;
    @Nullable
    private final android.view.View.OnClickListener mCallback276;
    @Nullable
    private final android.view.View.OnClickListener mCallback277;
    @Nullable
    private final android.view.View.OnClickListener mCallback275;
    /**
     * Bits: 0x1 title include, 0x2 upload location, 0x4 click listener, 0x8 full invalidation. -1
     * marks everything pending until invalidateAll resets it.
     */
    private long mDirtyFlags = -1L;

    public ActivityUploadAudioRecodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityUploadAudioRecodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        // One local field is observed: the title include.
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
        mCallback278 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 is tvChooseLocationText, 2 is tvChooseLocation, 3 is
        // ivChooseLocationImage, 4 is tvUpload, as attached in executeBindings.
        // _internalCallbackOnClick switches on these ids.
        mCallback276 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback277 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback275 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, since it is part of every mask executeBindings tests (0xa, 0x8,
            // 0xc).
            mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 172 goes to the upload location and 152 to the click listener, the same ids the
        // setters pass to notifyPropertyChanged. Any other id returns false.
        if (172 == variableId) {
            setUploadLocation((java.lang.String) variable);
        } else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUploadLocation(@Nullable java.lang.String UploadLocation) {
        this.mUploadLocation = UploadLocation;
        synchronized (this) {
            // Bit 0x2 triggers only the text update for tvChooseLocation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 0x4 only reaches the title include; the four callback views need nothing because
            // they read the listener at click time.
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
            case 0:
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding LayoutTitle, int fieldId) {
        // Only field id 0 marks the include dirty; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so setter calls during binding leave fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uploadLocation = mUploadLocation;
        android.view.View.OnClickListener callbackClick = mOnClickListener;
        // 0xa is location (0x2) or full invalidation (0x8). For example, setUploadLocation alone
        // leaves flags 0x2: 0x2 & 0xa is nonzero, so the text is set, while 0x2 & 0x8 and 0x2 &
        // 0xc are 0, so no listener is touched.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseLocation, uploadLocation);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback objects are final and never replaced, so attaching them on full
            // invalidation is enough.
            this.ivChooseLocationImage.setOnClickListener(mCallback277);
            this.tvChooseLocation.setOnClickListener(mCallback276);
            this.tvChooseLocationText.setOnClickListener(mCallback275);
            this.tvUpload.setOnClickListener(mCallback278);
        }
        // 0xc is listener (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutTitle.setOnClickListener(callbackClick);
        }
        executeBindingsOn(layoutTitle);
    }

    // every click source forwards to the bound click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Read at click time. When no listener is bound the click is dropped, and an unknown
        // source id does nothing.
        android.view.View.OnClickListener presenter = mOnClickListener;

        switch (sourceId) {
            case 1: {
                boolean presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                boolean presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                boolean presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
