/*
 * Binds the file comment screen layout. It maps the root RelativeLayout, an included third-level
 * title bar, and the list, refresh, loading, empty, input and button views into fields, then
 * pushes bindable values onto them. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose masks intersect them. Clicks on the two text buttons reach
 * _internalCallbackOnClick through numbered OnClickListener callbacks and go to the same listener
 * the title bar receives.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFileCommentBindingImpl extends ActivityFileCommentBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * Declares one included layout at index 5 inside the root at index 0. The 12 passed to
     * mapBindings is the size of the bindings array it fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_third"},
            new int[] {5},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_third});
        // Maps views found by resource ID to their slots in the bindings array. Slots 1 to 4
        // appear in neither table, so mapBindings fills them from tagged views instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.refresh, 6);
        sViewsWithIds.put(com.elrolix.splanet.R.id.recycler_view, 7);
        sViewsWithIds.put(com.elrolix.splanet.R.id.empty_file, 8);
        sViewsWithIds.put(com.elrolix.splanet.R.id.loading, 9);
        sViewsWithIds.put(com.elrolix.splanet.R.id.rl_bottom, 10);
        sViewsWithIds.put(com.elrolix.splanet.R.id.et_comment, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Carries source ID 1 into _internalCallbackOnClick. executeBindings attaches it to
     * tvChooseUser.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback245;
    /**
     * Carries source ID 2 into _internalCallbackOnClick. executeBindings attaches it to tvSend.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback246;

    public ActivityFileCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed as declared in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFileCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only layoutTitle uses it, as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.elrolix.splanet.planet_views.empty_view.CustomEmptyView) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (LayoutTitleLevelThirdBinding) bindings[5]
            , (com.elrolix.splanet.planet_views.PlanetLoadingView) bindings[9]
            , (com.elrolix.splanet.planet_views.SlideRecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivAvator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChooseUser.setTag(null);
        this.tvMemberHeaderView.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback245 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback246 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x80, so one pass after this refreshes
                // every view. Assigning instead of OR-ing drops any bits set earlier.
                mDirtyFlags = 0x80L;
        }
        // The included title bar keeps its own dirty state, so it is invalidated separately.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is set here or if the included title bar still has
            // work.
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
        // Variable IDs are compared as constants. An unlisted ID changes nothing and returns
        // false, so the caller learns the variable does not belong to this layout. The two boolean
        // cases unbox, so a null value for them throws NullPointerException.
        if (177 == variableId) {
            setIsCirCle((boolean) variable);
        }
        else if (172 == variableId) {
            setUploadLocation((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (181 == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setIsImageEmpty((boolean) variable);
        }
        else if (62 == variableId) {
            setImageText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsCirCle(boolean IsCirCle) {
        this.mIsCirCle = IsCirCle;
        synchronized(this) {
            // Sets bit 0x2, which is part of mask 0x92, the mask that reloads the avatar image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    public void setUploadLocation(@Nullable java.lang.String UploadLocation) {
        this.mUploadLocation = UploadLocation;
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Sets bit 0x8, which is part of mask 0x88, the mask that hands the listener to the
            // title bar. The button callbacks read mOnClickListener at click time and need no
            // rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            // Sets bit 0x10, also part of mask 0x92, so a new avatar URL reloads the image but
            // leaves visibility untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    public void setIsImageEmpty(boolean IsImageEmpty) {
        this.mIsImageEmpty = IsImageEmpty;
        synchronized(this) {
            // Sets bit 0x20, which is part of mask 0xa0 (0x80 | 0x20), the mask that recomputes
            // both visibilities.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setImageText(@Nullable java.lang.String ImageText) {
        this.mImageText = ImageText;
        synchronized(this) {
            // Sets bit 0x40, which is part of mask 0xc0, the mask that sets the header text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable  androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle as this one.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title bar, the only observed field.
                return onChangeLayoutTitle((LayoutTitleLevelThirdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(LayoutTitleLevelThirdBinding LayoutTitle, int fieldId) {
        // Only a change to all properties of the title bar marks bit 0x1. Returning true asks the
        // base class for a rebind; false ignores the change.
        if (fieldId == com.elrolix.splanet.BR._all) {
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
            // Flags are copied and cleared under the lock. A setter running during this pass then
            // sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass sees the same values.
        boolean isCirCle = mIsCirCle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String avatar = mAvatar;
        boolean isImageEmpty = mIsImageEmpty;
        java.lang.String imageText = mImageText;

        int imageViewVISIBLEIvAvator = 0;
        int textViewINVISIBLETvMemberHeaderView = 0;
        if ((dirtyFlags & 0xa0L) != 0) {
            if ((dirtyFlags & 0xa0L) != 0) {
                if (isImageEmpty) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            // When isImageEmpty is true, the avatar becomes INVISIBLE and the header text VISIBLE;
            // when false, they swap. Exactly one of the two shows, and the hidden one keeps its
            // layout space.
            imageViewVISIBLEIvAvator = isImageEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            textViewINVISIBLETvMemberHeaderView = isImageEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.ivAvator.setVisibility(imageViewVISIBLEIvAvator);
            this.tvMemberHeaderView.setVisibility(textViewINVISIBLETvMemberHeaderView);
        }
        // Example: after setAvatar alone the flags are 0x10. Since 0x10 & 0x92 is nonzero, the
        // image loads; since 0x10 & 0xa0 is zero, visibility stays as it was.
        if ((dirtyFlags & 0x92L) != 0) {
            // Passes the URL and the circle flag; the remaining arguments are fixed at 0 and null.
            com.elrolix.splanet.image_loader.DraweeViewBindingAdapter.setImageUrl(this.ivAvator, avatar, 0, isCirCle, 0, (com.elrolix.splanet.models.AwsUrl) null);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.layoutTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full invalidation reaches here. Both callbacks are final, so a repeat pass
            // reattaches the same objects.
            this.tvChooseUser.setOnClickListener(mCallback245);
            this.tvSend.setOnClickListener(mCallback246);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberHeaderView, imageText);
        }
        // Runs the included title bar's pending bindings after this layout's own.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source ID given to each callback: 1 for tvChooseUser, 2 for tvSend.
        // Both forward the clicked view to the current mOnClickListener and do nothing while it is
        // null. The listener must therefore tell the two views apart itself.
        switch(sourceId) {
            case 1: {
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
