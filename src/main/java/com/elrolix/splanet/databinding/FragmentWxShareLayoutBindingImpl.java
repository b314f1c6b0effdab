/*
 * Concrete binding for fragment_wx_share_layout that writes the title and dec strings into two
 * text views and sends clicks from three text views to one shared listener. Setters store a value,
 * set a bit in mDirtyFlags (0x2 title, 0x4 dec, 0x8 listener), notify listeners and request a
 * rebind. executeBindings takes and clears the bits under the lock and applies only what changed;
 * 0x10 stands for a full refresh and 0x1 for a change reported by the nested toolbar. Clicks
 * arrive through three fixed callback objects that call _internalCallbackOnClick with ids 1 to 3,
 * which looks up the current listener.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public class FragmentWxShareLayoutBindingImpl extends FragmentWxShareLayoutBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 is the root, 1 to 3 the three clickable text views, 4 the included toolbar,
        // and 5 to 14 the views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_third"},
            new int[] {4},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_third});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_icon, 5);
        sViewsWithIds.put(R.id.share_title, 6);
        sViewsWithIds.put(R.id.share_dec, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.share_friend_icon, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.share_circle_icon, 11);
        sViewsWithIds.put(R.id.line3, 12);
        sViewsWithIds.put(R.id.share_collection_icon, 13);
        sViewsWithIds.put(R.id.line4, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and reused afterwards; it reports clicks with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;

    public FragmentWxShareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWxShareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single watched local field, toolbarLayout, which onFieldChange handles as
        // id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to find these views are cleared so they are free again.
        this.shareCircle.setTag(null);
        this.shareCollection.setTag(null);
        this.shareFriend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        // Each wrapper holds this binding and a source id: mCallback203 uses 2, mCallback204 uses
        // 3 and mCallback202 uses 1, matching the cases in _internalCallbackOnClick.
        mCallback204 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback202 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with the full-refresh bit, which sets both texts and attaches
        // the three callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough: it is part of the 0x12 and 0x14 tests and is the only bit
                // that attaches callbacks.
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id; the two strings and the listener may be null.
        if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setDec((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setTitle with "A" sets 0x2, so the next pass meets the 0x12 test, writes A into
     * shareTitle and leaves shareDec as it was.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setDec(@Nullable String Dec) {
        this.mDec = Dec;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets 0x8, which no branch of executeBindings tests. The callbacks read mOnClickListener at
     * click time, so the new listener works without a view update.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding ToolbarLayout, int fieldId) {
        // field id 0 means the whole included binding changed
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
        // Flags are taken and cleared together under the lock, so a setter that runs mid-pass
        // keeps its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x12 means the title changed or a full refresh is pending.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareTitle, mTitle);
        }
        // 0x14 means the dec value changed or a full refresh is pending.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareDec, mDec);
        }

        // The callback objects never change, so they are attached only on a full refresh and stay
        // on the views afterwards.
        if ((dirtyFlags & 0x10L) != 0) {

            this.shareCircle.setOnClickListener(mCallback203);
            this.shareCollection.setOnClickListener(mCallback204);
            this.shareFriend.setOnClickListener(mCallback202);
        }
        // Lets the toolbar binding run its own pending changes after this pass.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is shareFriend, 2 is shareCircle and 3 is shareCollection. All three go to the
        // same listener along with the clicked view, so the listener must tell them apart by view.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                // If no listener is set, the click is dropped without error.
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Click on shareCollection.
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
            // Click on shareFriend.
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
