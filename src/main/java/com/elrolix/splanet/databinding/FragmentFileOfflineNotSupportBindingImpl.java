/*
 * Implements the offline-not-supported binding by recording in a bit mask which variables changed
 * and pushing only the affected values into the views. Most setters store their value, OR their
 * bit into mDirtyFlags under the instance lock, notify observers and request a rebind.
 * executeBindings later takes and clears the mask, then applies each view update whose mask test
 * passes. Bit 0x400 means a full refresh and appears in every mask, so invalidateAll, which the
 * constructor calls, makes the next pass set every view. Clicks on tvBtn and tvCancel come back
 * through _internalCallbackOnClick, which forwards them to the bound click listener.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.BR;

/**
 * Acts as the listener for both click callback objects, which report their source id back to this
 * instance.
 */
public class FragmentFileOfflineNotSupportBindingImpl extends FragmentFileOfflineNotSupportBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 binding slots in all. The title layout is included under the root, which is
        // slot 0, and its binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_third"},
            new int[] {9},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_third});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_image is located by its view id and stored in slot 10.
        sViewsWithIds.put(com.elrolix.splanet.R.id.tv_image, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These are the click callbacks for tvBtn (source id 1) and tvCancel (source id 2). They are
     * created once in the constructor and attached only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts with every bit set, but the invalidateAll call in the constructor replaces it with
     * 0x400 before any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root hierarchy and fills an 11-element array whose indices match the
     * slot numbers used below.
     */
    public FragmentFileOfflineNotSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFileOfflineNotSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included title binding is the single observed
        // field, id 0 in onFieldChange. Array indices map to views as 9 title, 3 progress bar, 7
        // tvBtn, 8 tvCancel, 10 tvImage, 1 tvName, 5 tvNotion, 6 tvNotionTwo, 2 tvSize and 4
        // tvSpeed.
        super(bindingComponent, root, 1
            , (com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root RelativeLayout. It is kept in a private field because no public field
        // exposes it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once the array has been filled, the tags that were used to locate the bound views are
        // cleared.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvBtn.setTag(null);
        this.tvCancel.setTag(null);
        this.tvName.setTag(null);
        this.tvNotion.setTag(null);
        this.tvNotionTwo.setTag(null);
        this.tvSize.setTag(null);
        this.tvSpeed.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 let _internalCallbackOnClick tell which of the two callbacks fired.
        mCallback3 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with every binding marked as needed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing into it, because 0x400 alone already
                // triggers every block in executeBindings and other pending bits would add
                // nothing.
                mDirtyFlags = 0x400L;
        }
        // The included title binding is refreshed as well, and then a rebind is requested for this
        // binding.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included title binding reports
     * pending work of its own.
     */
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

    /**
     * Maps a variable id to its typed setter and returns false for any id not listed. For the int
     * and boolean variables the argument must be a non-null Integer or Boolean, because the cast
     * unboxes it and a null throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setProgress((int) variable);
        }
        else if (18 == variableId) {
            setIsHide((boolean) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (97 == variableId) {
            setSpeed((java.lang.String) variable);
        }
        else if (113 == variableId) {
            setBtnString((java.lang.String) variable);
        }
        else if (201 == variableId) {
            setDownloading((boolean) variable);
        }
        else if (1 == variableId) {
            setIsDownload((boolean) variable);
        }
        else if (22 == variableId) {
            setSize((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every tracked setter follows the same steps: store the value, set its dirty bit under the
     * lock, notify observers of the property id, then request a rebind. setName uses bit 0x2,
     * which executeBindings tests with mask 0x402 to update tvName.
     */
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row are applied in one pass.
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds only progressBar.setProgress. The bar's visibility depends on downloading
     * instead.
     */
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setIsHide(boolean IsHide) {
        this.mIsHide = IsHide;
    }
    /**
     * Bit 0x10 passes the listener to the title binding again. The tvBtn and tvCancel callbacks
     * read the field at click time, so they need no rebind.
     */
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
    public void setSpeed(@Nullable java.lang.String Speed) {
        this.mSpeed = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setBtnString(@Nullable java.lang.String BtnString) {
        this.mBtnString = BtnString;
    }
    /**
     * Bit 0x80 drives the visibility of the progress bar, tvSpeed and tvCancel.
     */
    @Override
    public void setDownloading(boolean Downloading) {
        this.mDownloading = Downloading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives the visibility of tvBtn and tvNotion and the text of tvNotionTwo.
     */
    @Override
    public void setIsDownload(boolean IsDownload) {
        this.mIsDownload = IsDownload;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable java.lang.String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Passes the owner to the included title binding as well, so both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title binding, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding LayoutTitle, int fieldId) {
        // Only a change to the whole title binding object marks bit 0x1; a change to a single
        // property returns false.
        if (fieldId == BR._all) {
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
        // Takes the mask and clears it under the lock. A setter that runs while the views are
        // being updated therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every view update in this pass uses the same
        // value.
        java.lang.String name = mName;
        int progress = mProgress;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String speed = mSpeed;
        boolean downloading = mDownloading;
        boolean isDownload = mIsDownload;
        java.lang.String size = mSize;

        int androidxDatabindingViewDataBindingSafeUnboxProgress = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDownloadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDownloading = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsDownloadViewVISIBLEViewGONE = 0;
        java.lang.String tvNotionTwoAndroidStringDownloadFinishCanOpenTvNotionTwoAndroidStringOpenWithOtherAppAfterDownload = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDownload = false;
        int androidxDatabindingViewDataBindingSafeUnboxDownloadingViewVISIBLEViewINVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsDownloadViewINVISIBLEViewVISIBLE = 0;

        // Mask 0x480 matches the downloading bit or a full refresh. For example, after
        // setDownloading(true) alone the mask is 0x80, so this block runs and yields VISIBLE for
        // both results, while the name, size and speed blocks are skipped.
        if ((dirtyFlags & 0x480L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(downloading)
            androidxDatabindingViewDataBindingSafeUnboxDownloading = androidx.databinding.ViewDataBinding.safeUnbox(downloading);
                if ((dirtyFlags & 0x480L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDownloading) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(downloading) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxDownloadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDownloading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(downloading) ? View.VISIBLE : View.INVISIBLE
            androidxDatabindingViewDataBindingSafeUnboxDownloadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDownloading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0x500 matches the isDownload bit or a full refresh. With true, tvBtn is VISIBLE,
        // tvNotion is INVISIBLE and tvNotionTwo gets download_finish_can_open. With false, tvBtn
        // is GONE, tvNotion is VISIBLE and tvNotionTwo gets open_with_other_app_after_download.
        // The strings are read from tvNotionTwo's resources on each such pass.
        if ((dirtyFlags & 0x500L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isDownload)
            androidxDatabindingViewDataBindingSafeUnboxIsDownload = androidx.databinding.ViewDataBinding.safeUnbox(isDownload);
                if ((dirtyFlags & 0x500L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsDownload) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDownload) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsDownloadViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsDownload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDownload) ? View.INVISIBLE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxIsDownloadViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsDownload) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDownload) ? tvNotionTwo.getResources().getString(R.string.download_finish_can_open) : tvNotionTwo.getResources().getString(R.string.open_with_other_app_after_download)
            tvNotionTwoAndroidStringDownloadFinishCanOpenTvNotionTwoAndroidStringOpenWithOtherAppAfterDownload = ((androidxDatabindingViewDataBindingSafeUnboxIsDownload) ? (tvNotionTwo.getResources().getString(com.elrolix.splanet.R.string.download_finish_can_open)) : (tvNotionTwo.getResources().getString(com.elrolix.splanet.R.string.open_with_other_app_after_download)));
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(progress)
        androidxDatabindingViewDataBindingSafeUnboxProgress = androidx.databinding.ViewDataBinding.safeUnbox(progress);

        // Forwards the listener into the included title binding whenever it changes and on every
        // full refresh.
        if ((dirtyFlags & 0x410L) != 0) {

            this.layoutTitle.setOnClickListener(onClickListener);
        }
        // progress is unboxed on every pass but is pushed to the bar only when bit 0x4 or 0x400 is
        // set.
        if ((dirtyFlags & 0x404L) != 0) {

            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxProgress);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // When not downloading, the progress bar and tvSpeed become INVISIBLE and keep their
            // space in the layout, while tvCancel becomes GONE and gives its space up.
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDownloadingViewVISIBLEViewINVISIBLE);
            this.tvCancel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDownloadingViewVISIBLEViewGONE);
            this.tvSpeed.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDownloadingViewVISIBLEViewINVISIBLE);
        }
        // The two click callbacks never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x400L) != 0) {

            this.tvBtn.setOnClickListener(mCallback2);
            this.tvCancel.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.tvBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsDownloadViewVISIBLEViewGONE);
            this.tvNotion.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsDownloadViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotionTwo, tvNotionTwoAndroidStringDownloadFinishCanOpenTvNotionTwoAndroidStringOpenWithOtherAppAfterDownload);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current text.
        if ((dirtyFlags & 0x402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, size);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, speed);
        }
        // Runs the included title binding's own pending work after this binding's views have been
        // set.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;


        // Source 1 is tvBtn's callback and source 2 is tvCancel's. Both pass the clicked view to
        // the same listener, which is read once into a local and skipped when null, so a click
        // before any listener is set does nothing.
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
}
