/*
 * Connects a fragment layout to a set of bindable values, including an included title layout. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * copies and clears those bits under the lock, and updates only the views whose bits are set.
 * invalidateAll writes bit 0x400, and every view block tests that bit, so a full pass refreshes
 * all views. Back and save clicks go through two callback objects that hand their source id to
 * _internalCallbackOnClick, which forwards the click to the shared mOnClickListener.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

/**
 * Implements the callback Listener interface so the two click callbacks built in the constructor
 * can call back into _internalCallbackOnClick with their source id.
 */
public class FragmentShareLinkFileDetailBindingImpl extends FragmentShareLinkFileDetailBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 12 slots match the 12 entries of the bindings array. Index 0, the root view,
        // contains the title include, whose binding is stored in slot 9 and read back as
        // bindings[9].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"layout_title_share_link"}, new int[] {9}, new int[] {R.layout.layout_title_share_link});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views carry ids but no bound values; mapBindings places them in slots 10 and
        // 11, the empty view and recycler view arguments of the super call.
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.empty_view, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Built with source id 2, so a click on tvSave takes the case 2 branch of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackSave;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;

    /**
     * mapBindings walks the inflated tree once and fills the 12-slot array that the private
     * constructor unpacks by index.
     */
    public FragmentShareLinkFileDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentShareLinkFileDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the local field count, and it matches the single localFieldId, 0,
        // handled in onFieldChange for the included title binding.
        super(bindingComponent, root, 1
            , (com.elrolix.splanet.planet_views.empty_view.CustomEmptyView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.elrolix.splanet.databinding.LayoutTitleShareLinkBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Each tag is cleared once its view has been mapped, so the tags are free for the rest of
        // the app to use.
        this.ivAvator.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlBackContent.setTag(null);
        this.rlContent.setTag(null);
        this.tvBack.setTag(null);
        this.tvMemberHeaderView.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSave.setTag(null);
        // setRootTag links this binding to the root view, so the binding can be found again from
        // that view.
        setRootTag(root);
        // listeners
        mCallbackSave = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallbackBack = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Starts the first full pass, since bit 0x400 is in every mask that executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any single bits still pending; this loses
                // nothing, because every check in executeBindings also includes 0x400.
                mDirtyFlags = 0x400L;
        }
        // The included title is invalidated as well, so its views refresh in the same pass.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit set, or if the included title
            // reports pending bindings of its own.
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
        if (177 == variableId) {
            setIsCirCle((boolean) variable);
        }
        else if (87 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (127 == variableId) {
            setIsShowContent((boolean) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (181 == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else if (144 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setIsImageEmpty((boolean) variable);
        }
        else if (101 == variableId) {
            setCanDownload((boolean) variable);
        }
        else if (62 == variableId) {
            setImageText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCirCle(boolean IsCirCle) {
        this.mIsCirCle = IsCirCle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(177);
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
    public void setIsShowContent(boolean IsShowContent) {
        this.mIsShowContent = IsShowContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setIsImageEmpty(boolean IsImageEmpty) {
        this.mIsImageEmpty = IsImageEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setCanDownload(boolean CanDownload) {
        this.mCanDownload = CanDownload;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setImageText(@Nullable java.lang.String ImageText) {
        this.mImageText = ImageText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(62);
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
                return onChangeLayoutTitle((LayoutTitleShareLinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(LayoutTitleShareLinkBinding LayoutTitle, int fieldId) {
        // A change in field 0 of the title sets bit 0x1 and returns true to request a rebind. The
        // title's own bindings then run through executeBindingsOn at the end of executeBindings.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A setter that runs on another
        // thread during this pass sets fresh bits, and those bits start another pass rather than
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCirCle = mIsCirCle;
        java.lang.String name = mName;
        int isShowContentRlContentInt0RlBackContentInt8 = 0;
        int isShowContentRlContentInt0RlBackContentInt8Oco = 0;
        boolean isShowContent = mIsShowContent;
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        java.lang.String avatar = mAvatar;
        java.lang.String text = mText;
        int isImageEmptyIvAvatorInt4TvMemberHeaderViewInt0 = 0;
        int isImageEmptyIvAvatorInt4TvMemberHeaderViewInt0Oco = 0;
        boolean isImageEmpty = mIsImageEmpty;
        int canDownloadTvSaveInt8 = 0;
        boolean canDownload = mCanDownload;
        java.lang.String imageText = mImageText;

            // The bits ORed in here only record which branch was taken; the views get the two
            // visibility values computed below. For example, with isShowContent true, rlContent
            // gets 0 (VISIBLE) and rlBackContent gets 8 (GONE); with false the two values swap.
            if ((dirtyFlags & 0x408L) != 0) {
                if((dirtyFlags & 0x408L) != 0) {
                    if(isShowContent) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                        isShowContentRlContentInt0RlBackContentInt8 = ((isShowContent) ? (0) : (8));
                        isShowContentRlContentInt0RlBackContentInt8Oco = ((isShowContent) ? (8) : (0));
            }
            // With isImageEmpty true, tvMemberHeaderView gets 0 (VISIBLE) and ivAvator gets 4
            // (INVISIBLE, which keeps its space). With false, the avatar shows and the text header
            // is hidden.
            if ((dirtyFlags & 0x480L) != 0) {
                if((dirtyFlags & 0x480L) != 0) {
                    if(isImageEmpty) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                        isImageEmptyIvAvatorInt4TvMemberHeaderViewInt0 = ((isImageEmpty) ? (0) : (4));
                        isImageEmptyIvAvatorInt4TvMemberHeaderViewInt0Oco = ((isImageEmpty) ? (4) : (0));
            }
            // With canDownload false, tvSave gets 8 (GONE), so the save action takes no space;
            // with true it gets 0.
            if ((dirtyFlags & 0x500L) != 0) {
                if((dirtyFlags & 0x500L) != 0) {
                    if(canDownload) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                        canDownloadTvSaveInt8 = ((canDownload) ? (0) : (8));
            }
        // batch finished
            if ((dirtyFlags & 0x480L) != 0) {

            this.ivAvator.setVisibility(isImageEmptyIvAvatorInt4TvMemberHeaderViewInt0Oco);
            this.tvMemberHeaderView.setVisibility(isImageEmptyIvAvatorInt4TvMemberHeaderViewInt0);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            // Runs when the mask 0x422 matches: a full refresh, a change to isCirCle (0x2) or a
            // change to avatar (0x20). The url and shape flag are passed to the adapter, and the
            // other arguments are fixed.
            com.elrolix.splanet.image_loader.DraweeViewBindingAdapter.setImageUrl(this.ivAvator, avatar, 0, isCirCle, 0, (com.elrolix.splanet.models.AwsUrl) null);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.layoutTitle.setOnClickListener(OnClickListener);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.rlBackContent.setVisibility(isShowContentRlContentInt0RlBackContentInt8Oco);
            this.rlContent.setVisibility(isShowContentRlContentInt0RlBackContentInt8);
        }
        // The back and save callbacks never change after construction, so they are attached only
        // on the full-refresh bit and stay attached through later partial passes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.tvBack.setOnClickListener(mCallbackBack);
            this.tvSave.setOnClickListener(mCallbackSave);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Mask 0x600 is imageText (0x200) or a full refresh, so the header text updates
            // independently of its visibility, which uses mask 0x480.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberHeaderView, imageText);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, text);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.tvSave.setVisibility(canDownloadTvSaveInt8);
        }
        // The included title's pending bindings run after this binding's own views have been
        // updated.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        // Both source ids, 2 for save and 1 for back, forward the click to the listener read at
        // click time. A click that arrives while the listener is null is dropped.
        boolean OnClickListenerJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // onClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {


                    OnClickListener.onClick(view);
                }
                break;
            }
            case 1: {
                // onClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {


                    OnClickListener.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): isCirCle
        flag 2 (0x4L): name
        flag 3 (0x8L): isShowContent
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): avatar
        flag 6 (0x40L): text
        flag 7 (0x80L): isImageEmpty
        flag 8 (0x100L): canDownload
        flag 9 (0x200L): imageText
        flag 10 (0x400L): null
        flag 11 (0x800L): ~canDownload
        flag 12 (0x1000L): canDownload
        flag 13 (0x2000L): ~isImageEmpty
        flag 14 (0x4000L): isImageEmpty
        flag 15 (0x8000L): ~isShowContent
        flag 16 (0x10000L): isShowContent
        flag 17 (0x20000L): ~isShowContent
        flag 18 (0x40000L): isShowContent
        flag 19 (0x80000L): ~isImageEmpty
        flag 20 (0x100000L): isImageEmpty
     flag mapping end*/
}
