/*
 * Implements the transport title binding: it maps ten views from the inflated hierarchy, tracks
 * changed variables as bits in mDirtyFlags, and in executeBindings updates only the views those
 * bits affect. setUploadCount, setIsUploadShow, setOnClickListener and setDownloadCount each store
 * a value, set a bit, notify observers and request a rebind. executeBindings takes and clears the
 * bits under the lock, then writes counts, text colors, indicator visibility and, on a full
 * refresh, click listeners. Three callbacks route back, upload-tab and download-tab clicks through
 * _internalCallbackOnClick to the single mOnClickListener.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class LayoutTitleTransportBindingImpl extends LayoutTitleTransportBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings receives no included layouts and no id-to-index table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Callback ids: 196 carries 1 (ivBack), 197 carries 2 (rlUpload) and 198 carries 3
     * (rlDownload), matching the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;

    public LayoutTitleTransportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the hierarchy into a ten-slot array, one slot per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutTitleTransportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 superTitle, 1 ivBack, 2 rlUpload, 3 tvUpload, 4 tvUploadCount, 5 vUpload,
        // 6 rlDownload, 7 tvDownload, 8 tvDownloadCount, 9 vDownload; a view of the wrong type
        // fails at these casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.elrolix.splanet.planet_views.SuperTitleBar) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            );
        // Clears each mapped view's tag; setRootTag then records this binding on the root view.
        this.ivBack.setTag(null);
        this.rlDownload.setTag(null);
        this.rlUpload.setTag(null);
        this.superTitle.setTag(null);
        this.tvDownload.setTag(null);
        this.tvDownloadCount.setTag(null);
        this.tvUpload.setTag(null);
        this.tvUploadCount.setTag(null);
        this.vDownload.setTag(null);
        this.vUpload.setTag(null);
        setRootTag(root);
        // listeners
        mCallback198 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback196 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback197 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mDirtyFlags with 0x20, so the first pass runs every block,
        // because 0x20 lies inside each tested mask (0x22, 0x20, 0x28, 0x21).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x20 alone already triggers every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter that sets a bit, or from invalidateAll, until executeBindings
        // resets the bits to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those the setters pass to notifyPropertyChanged, and 96 reaches setTitle. An
        // unknown id returns false; a null for 196 throws when it is unboxed to boolean.
        if (50 == variableId) {
            setUploadCount((java.lang.String) variable);
        }
        else if (196 == variableId) {
            setIsUploadShow((boolean) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (165 == variableId) {
            setDownloadCount((java.lang.String) variable);
        }
        else if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 refreshes only the text of tvUploadCount; requestRebind schedules the pass rather
     * than running it here.
     */
    public void setUploadCount(@Nullable java.lang.String UploadCount) {
        this.mUploadCount = UploadCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x2 recomputes four text colors and both indicator visibilities in one block.
     */
    public void setIsUploadShow(boolean IsUploadShow) {
        this.mIsUploadShow = IsUploadShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no tested mask, so no view is rewritten. The callbacks still pick up the new
     * listener when a click happens.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes only the text of tvDownloadCount.
     */
    public void setDownloadCount(@Nullable java.lang.String DownloadCount) {
        this.mDownloadCount = DownloadCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setter running at the same time keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uploadCount = mUploadCount;
        boolean isUploadShow = mIsUploadShow;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String downloadCount = mDownloadCount;
        int vUploadVISIBLEVDownloadINVISIBLE = 0;
        int tvUploadCountGetContextGetResourcesGetColorRColorBlue3385tvUploadCountGetContextGetResourcesGetColorRColorGray90a2b7 = 0;
        int tvDownloadCountGetContextGetResourcesGetColorRColorGray90a2b7tvDownloadCountGetContextGetResourcesGetColorRColorBlue3385 = 0;
        int vUploadINVISIBLEVDownloadVISIBLE = 0;
        int tvDownloadGetContextGetResourcesGetColorRColorGray90a2b7tvDownloadGetContextGetResourcesGetColorRColorBlue3385 = 0;
        int tvUploadGetContextGetResourcesGetColorRColorBlue3385tvUploadGetContextGetResourcesGetColorRColorGray90a2b7 = 0;

        // Example: setIsUploadShow(true) sets 0x2, and 0x2 & 0x22 is nonzero. tvUpload and
        // tvUploadCount then use blue_3385FF, tvDownload and tvDownloadCount use gray_90A2B7,
        // vUpload is VISIBLE and vDownload INVISIBLE; false swaps every pair.
        if ((dirtyFlags & 0x22L) != 0) {
                if (isUploadShow) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }

            // getColorFromResource resolves each color resource through the view it will be
            // applied to.
            tvUploadCountGetContextGetResourcesGetColorRColorBlue3385tvUploadCountGetContextGetResourcesGetColorRColorGray90a2b7 = (isUploadShow) ? getColorFromResource(tvUploadCount, R.color.blue_3385FF) : getColorFromResource(tvUploadCount, R.color.gray_90A2B7);
            // INVISIBLE keeps the hidden indicator's space, so switching tabs does not shift the
            // layout.
            vUploadVISIBLEVDownloadINVISIBLE = (isUploadShow) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            tvDownloadCountGetContextGetResourcesGetColorRColorGray90a2b7tvDownloadCountGetContextGetResourcesGetColorRColorBlue3385 = (isUploadShow) ? getColorFromResource(tvDownloadCount, R.color.gray_90A2B7) : getColorFromResource(tvDownloadCount, R.color.blue_3385FF);
            tvDownloadGetContextGetResourcesGetColorRColorGray90a2b7tvDownloadGetContextGetResourcesGetColorRColorBlue3385 = (isUploadShow) ? getColorFromResource(tvDownload, R.color.gray_90A2B7) : getColorFromResource(tvDownload, R.color.blue_3385FF);
            vUploadINVISIBLEVDownloadVISIBLE = (isUploadShow) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            tvUploadGetContextGetResourcesGetColorRColorBlue3385tvUploadGetContextGetResourcesGetColorRColorGray90a2b7 = (isUploadShow) ? getColorFromResource(tvUpload, R.color.blue_3385FF) : getColorFromResource(tvUpload, R.color.gray_90A2B7);
        }
        // The callback objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBack.setOnClickListener(mCallback196);
            this.rlDownload.setOnClickListener(mCallback198);
            this.rlUpload.setOnClickListener(mCallback197);
        }
        // All six writes share one mask, so a pass never shows the colors of one tab with the
        // indicator of the other.
        if ((dirtyFlags & 0x22L) != 0) {

            this.tvDownload.setTextColor(tvDownloadGetContextGetResourcesGetColorRColorGray90a2b7tvDownloadGetContextGetResourcesGetColorRColorBlue3385);
            this.tvDownloadCount.setTextColor(tvDownloadCountGetContextGetResourcesGetColorRColorGray90a2b7tvDownloadCountGetContextGetResourcesGetColorRColorBlue3385);
            this.tvUpload.setTextColor(tvUploadGetContextGetResourcesGetColorRColorBlue3385tvUploadGetContextGetResourcesGetColorRColorGray90a2b7);
            this.tvUploadCount.setTextColor(tvUploadCountGetContextGetResourcesGetColorRColorBlue3385tvUploadCountGetContextGetResourcesGetColorRColorGray90a2b7);
            this.vDownload.setVisibility(vUploadINVISIBLEVDownloadVISIBLE);
            this.vUpload.setVisibility(vUploadVISIBLEVDownloadINVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs when the download count changed (0x8) or on a full refresh (0x20).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownloadCount, downloadCount);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Runs when the upload count changed (0x1) or on a full refresh (0x20).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadCount, uploadCount);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each local holds the same mOnClickListener reference read at click time.
        // onClickListenerIsNull ends up true when a listener is set, and a click with no listener
        // is ignored.
        boolean onClickListenerIsNull = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.view.View.OnClickListener onClickListener1 = mOnClickListener;
        android.view.View.OnClickListener onClickListener2 = mOnClickListener;


        onClickListenerIsNull = (onClickListener != null) ? true : false;
        onClickListenerIsNull = (onClickListener1 != null) ? true : false;
        onClickListenerIsNull = (onClickListener2 != null) ? true : false;


        // Example: a tap on rlUpload arrives with sourceId 2 and calls the listener with rlUpload
        // as its argument; a sourceId without a case is ignored.
        switch(sourceId) {
            case 1: {
                if (onClickListenerIsNull) {
                    onClickListener1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (onClickListenerIsNull) {
                    onClickListener2.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (onClickListenerIsNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
