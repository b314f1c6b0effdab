/*
 * Concrete binding for the transport fragment. It switches between an upload section and a
 * download section, shows an empty-state text in each, and passes a click listener on to the
 * included title layout. Setters store a value, mark a bit in mDirtyFlags and request a rebind.
 * executeBindings then clears those bits and updates only the views whose masks match, and finally
 * runs the included title binding. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach into that included binding.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.splanet.R;

public class FragmentTransportBindingImpl extends FragmentTransportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 10 slots, and the root's included title layout is placed at index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_transport"},
            new int[] {5},
            new int[] {R.layout.layout_title_transport});
        // The sticky headers and both RecyclerViews are found by id at indices 6 to 9, because no
        // expression targets them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sticky_header_layout_upload, 6);
        sViewsWithIds.put(R.id.recycler_view_upload, 7);
        sViewsWithIds.put(R.id.sticky_header_layout_download, 8);
        sViewsWithIds.put(R.id.recycler_view_download, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentTransportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 10-slot array in one tree walk; its indices must match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTransportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the included title at index 5. Indices 1 to 4 hold rlUpload,
        // tvEmptyUpload, rlDownload and tvEmptyDownload, which are the views the bindings change.
        super(bindingComponent, root, 1
            , (com.elrolix.splanet.databinding.LayoutTitleTransportBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.elrolix.splanet.planet_group_adapter.widget.StickyHeaderLayout) bindings[8]
            , (com.elrolix.splanet.planet_group_adapter.widget.StickyHeaderLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags used during mapping from each view that expressions update.
        this.rootLayout.setTag(null);
        this.rlDownload.setTag(null);
        this.rlUpload.setTag(null);
        this.tvEmptyDownload.setTag(null);
        this.tvEmptyUpload.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask in executeBindings, so
                // all four inputs are applied.
                mDirtyFlags = 0x20L;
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
        // A pending change in the included title also counts as pending here.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. Passing null for a boolean id throws NullPointerException
        // on unboxing.
        if (153 == variableId) {
            setIsDownloadEmpty((boolean) variable);
        }
        else if (196 == variableId) {
            setIsUploadShow((boolean) variable);
        }
        else if (222 == variableId) {
            setIsUploadEmpty((boolean) variable);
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
    public void setIsDownloadEmpty(boolean IsDownloadEmpty) {
        // Bits are 0x2 for download empty, 0x4 for upload show, 0x8 for upload empty and 0x10 for
        // the listener. Each setter ORs in its bit under the lock, so several setters called
        // before one pass are applied together.
        this.mIsDownloadEmpty = IsDownloadEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setIsUploadShow(boolean IsUploadShow) {
        this.mIsUploadShow = IsUploadShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setIsUploadEmpty(boolean IsUploadEmpty) {
        this.mIsUploadEmpty = IsUploadEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The listener is not used in this layout's own views; executeBindings passes it on to the
        // included title binding.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same lifecycle owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleTransportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleTransportBinding LayoutTitle, int fieldId) {
        // Only field id 0 of the title marks bit 0x1 and counts as a change.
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
        // Copies and clears the flags under the lock, so bits set during this pass schedule a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDownloadEmpty = mIsDownloadEmpty;
        boolean isUploadShow = mIsUploadShow;
        boolean isUploadEmpty = mIsUploadEmpty;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int downloadEmptyVisibility = 0;
        int downloadVisibility = 0;
        int uploadVisibility = 0;
        int uploadEmptyVisibility = 0;

        if ((dirtyFlags & 0x22L) != 0) {
                if((dirtyFlags & 0x22L) != 0) {
                    if(isDownloadEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read isDownloadEmpty ? View.VISIBLE : View.GONE
                    downloadEmptyVisibility = (isDownloadEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // One flag makes the two sections exclusive. For example, setIsUploadShow(true) sets 0x4,
        // and the pass sets rlDownload GONE and rlUpload VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {
                if((dirtyFlags & 0x24L) != 0) {
                    if(isUploadShow) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read isUploadShow ? View.GONE : View.VISIBLE
                    downloadVisibility = ((isUploadShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isUploadShow ? View.VISIBLE : View.GONE
                    uploadVisibility = ((isUploadShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The empty-upload text is GONE unless isUploadEmpty is true. This is independent of
        // whether the upload section itself is shown.
        if ((dirtyFlags & 0x28L) != 0) {
                if((dirtyFlags & 0x28L) != 0) {
                    if(isUploadEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read isUploadEmpty ? View.VISIBLE : View.GONE
                    uploadEmptyVisibility = ((isUploadEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the listener bit 0x10 or a full refresh is set. A null listener is passed on
        // as null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.rlDownload.setVisibility(downloadVisibility);
            this.rlUpload.setVisibility(uploadVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.tvEmptyDownload.setVisibility(downloadEmptyVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.tvEmptyUpload.setVisibility(uploadEmptyVisibility);
        }
        // Runs the included title binding's pending work after this layout's own updates.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
