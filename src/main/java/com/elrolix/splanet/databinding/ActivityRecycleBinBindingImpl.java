/*
 * Drives the recycle-bin binding: three setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings turns those bits into visibility, alpha and click-listener updates, then runs
 * the two included title bindings. Edit mode swaps the plain title for the multi-select title and
 * shows llMultiContent, and the selection flag dims or restores the delete and restore buttons.
 * Clicks on llMultiContent and the two buttons pass through numbered wrappers to the current outer
 * listener. invalidateAll sets bit 0x20, which every mask includes, to force a full refresh.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public class ActivityRecycleBinBindingImpl extends ActivityRecycleBinBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 3 are tagged views, 4 and 5 hold the two included
        // title bindings, and 6 to 10 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both titles are included directly under the root; their bindings go to slot 4
        // (multi-select title) and slot 5 (plain title).
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_file_list_multi", "layout_title_level_send"},
            new int[] {4, 5},
            new int[] {R.layout.layout_title_file_list_multi, R.layout.layout_title_level_send});
        // These views are only looked up here; executeBindings does not drive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_notice, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
        sViewsWithIds.put(R.id.loading, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityRecycleBinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRecycleBinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: layoutTitleMulti is field 0 and layoutTitle is field 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.elrolix.splanet.planet_views.empty_view.CustomEmptyView) bindings[9]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelSendBinding) bindings[5]
            , (com.elrolix.splanet.databinding.LayoutTitleFileListMultiBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.elrolix.splanet.planet_views.PlanetLoadingView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.llMultiContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDelete.setTag(null);
        this.tvRestore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20, so the next pass writes every view and
                // attaches the wrappers.
                mDirtyFlags = 0x20L;
        }
        // Each included binding keeps separate dirty state and must be invalidated on its own.
        layoutTitleMulti.invalidateAll();
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included title still has unflushed changes,
        // returning early on the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleMulti.hasPendingBindings()) {
            return true;
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A null or mistyped value fails at the cast or at unboxing.
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (109 == variableId) {
            setIsSelect((boolean) variable);
        }
        else if (240 == variableId) {
            setIsEdit((boolean) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleMulti.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-binding change (fieldId 0) of an included title marks that title's bit; any
        // other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleMulti((com.elrolix.splanet.databinding.LayoutTitleFileListMultiBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelSendBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleMulti(com.elrolix.splanet.databinding.LayoutTitleFileListMultiBinding LayoutTitleMulti, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelSendBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means setters running during this pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean isSelect = mIsSelect;
        boolean isEdit = mIsEdit;
        int isEditViewVISIBLEViewGONE = 0;
        int isEditViewINVISIBLEViewVISIBLE = 0;
        float isSelectFloat1fFloat0_5f = 0f;

        // Mask 0x28 is isSelect (0x8) plus full refresh. For example, setIsSelect(false) gives
        // alpha 0.5 for both action buttons, and true gives 1.0.
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if (isSelect) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            isSelectFloat1fFloat0_5f = ((isSelect) ? (1.0f) : (0.5f));
        }
        // Mask 0x30 is isEdit (0x10) plus full refresh. With isEdit true, the plain title becomes
        // INVISIBLE (keeping its space) and the multi title and llMultiContent become VISIBLE.
        // With false, the plain title is VISIBLE and the other two are GONE.
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (isEdit) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

            isEditViewVISIBLEViewGONE = ((isEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            isEditViewINVISIBLEViewVISIBLE = ((isEdit) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Visibility is set on each included title's root view, because the included bindings
            // are not views themselves.
            this.layoutTitle.getRoot().setVisibility(isEditViewINVISIBLEViewVISIBLE);
            this.layoutTitleMulti.getRoot().setVisibility(isEditViewVISIBLEViewGONE);
            this.llMultiContent.setVisibility(isEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Both titles get the outer listener directly, so their clicks bypass the wrappers.
            this.layoutTitle.setOnClickListener(onClickListener);
            this.layoutTitleMulti.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.llMultiContent.setOnClickListener(mCallback1);
            this.tvDelete.setOnClickListener(mCallback3);
            this.tvRestore.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // View.setAlpha exists from API level 11, so builds below that skip the dimming.
            if (getBuildSdkInt() >= 11) {

                this.tvDelete.setAlpha(isSelectFloat1fFloat0_5f);
                this.tvRestore.setAlpha(isSelectFloat1fFloat0_5f);
            }
        }
        // The included titles run their own pending bindings last, after this binding's views are
        // set.
        executeBindingsOn(layoutTitleMulti);
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every case forwards to mOnClickListener as read at click time. The three cases differ
        // only in which view fired, and a click is dropped when no listener is set.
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
            case 3: {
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
    /* flag mapping
        flag 0 (0x1L): layoutTitleMulti
        flag 1 (0x2L): layoutTitle
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): isSelect
        flag 4 (0x10L): isEdit
        flag 5 (0x20L): null
    flag mapping end*/
}
