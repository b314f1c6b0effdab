/*
 * Concrete binding for the customized-user screen: it maps the inflated views into a slot array,
 * stores six bindable values and pushes them to views in executeBindings. Each setter stores its
 * field, ORs one bit into mDirtyFlags under the object lock, notifies its property id and requests
 * a rebind. executeBindings then snapshots and clears the flags and updates only views whose bit,
 * or the full-rebind bit 0x80, is set. Clicks on tvPrivilegeDiff reach _internalCallbackOnClick,
 * which forwards them to the same listener the title binding receives. The included title binding
 * is invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * one.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUserCustomizedBindingImpl extends ActivityUserCustomizedBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots. The included title layout sits under the root view at
        // index 0 and takes slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_level_customized"},
            new int[] {7},
            new int[] {com.elrolix.splanet.R.layout.layout_title_level_customized});
        // Maps each view id to its fixed slot in the bindings array, 8 through 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrolix.splanet.R.id.rl_name_content, 8);
        sViewsWithIds.put(com.elrolix.splanet.R.id.rl_customized_content, 9);
        sViewsWithIds.put(com.elrolix.splanet.R.id.iv_arrow, 10);
        sViewsWithIds.put(com.elrolix.splanet.R.id.vip_title, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvSpace;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener privilegeDiffClickCallback;

    public ActivityUserCustomizedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array with the views found in root, using the slot tables
        // built in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserCustomizedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 is the single observed field: the title binding at local field id
        // 0, handled in onFieldChange. Slot indices must match the static tables; for example
        // bindings[10] is iv_arrow and bindings[7] is the included title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.elrolix.splanet.databinding.LayoutTitleLevelCustomizedBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags the layout used to locate these views, now that they are held in fields.
        // The root gets the binding's own tag through setRootTag instead.
        this.ivImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvSpace exists only in this class, not in the base fields, and lives in slot 6.
        this.tvSpace = (android.widget.TextView) bindings[6];
        this.tvSpace.setTag(null);
        this.tvImage.setTag(null);
        this.tvName.setTag(null);
        this.tvPrivilegeDiff.setTag(null);
        this.tvVipTime.setTag(null);
        setRootTag(root);
        // listeners
        privilegeDiffClickCallback = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings pushes every value, including the click
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask tested in executeBindings includes
                // 0x80, so the full-rebind bit alone covers all views.
                mDirtyFlags = 0x80L;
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
        // Pending work in the included title binding also counts as pending here.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same id each setter passes to notifyPropertyChanged. An unknown id
        // returns false and stores nothing. A null for the boolean variable throws when it is
        // unboxed for setIsImageEmpty.
        if (87 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setIsImageEmpty((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setImageText((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (198 == variableId) {
            setSpace((java.lang.String) variable);
        }
        else if (138 == variableId) {
            setVipTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x2 makes executeBindings update tvName, which is tested against 0x82.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setIsImageEmpty(boolean IsImageEmpty) {
        this.mIsImageEmpty = IsImageEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setImageText(@Nullable java.lang.String ImageText) {
        this.mImageText = ImageText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x10 re-applies the listener to the title binding. tvPrivilegeDiff needs no
            // rebind, because its callback reads mOnClickListener at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public void setSpace(@Nullable java.lang.String Space) {
        this.mSpace = Space;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    public void setVipTime(@Nullable java.lang.String VipTime) {
        this.mVipTime = VipTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title binding observes the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding.
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleLevelCustomizedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleLevelCustomizedBinding LayoutTitle, int fieldId) {
        // 0 means every property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, and returning true reports the change as relevant. Any other
                    // fieldId is ignored.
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
            // Snapshots and clears the flags under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so the whole pass uses one consistent set.
        java.lang.String name = mName;
        boolean isImageEmpty = mIsImageEmpty;
        java.lang.String imageText = mImageText;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String space = mSpace;
        java.lang.String vipTime = mVipTime;
        int tvImageVisibility = 0;
        int ivImageVisibility = 0;

        // Mask 0x84 means isImageEmpty changed or a full rebind is pending. Example: isImageEmpty
        // true gives tvImage VISIBLE and ivImage INVISIBLE, and false swaps them. INVISIBLE keeps
        // the hidden view's space in the layout.
        if ((dirtyFlags & 0x84L) != 0) {
            if ((dirtyFlags & 0x84L) != 0) {
                if (isImageEmpty) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            // without an image the text placeholder is shown instead
            tvImageVisibility = isImageEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            ivImageVisibility = isImageEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // This runs only on a full rebind, since the callback object never changes.
            this.tvPrivilegeDiff.setOnClickListener(privilegeDiffClickCallback);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.ivImage.setVisibility(ivImageVisibility);
            this.tvImage.setVisibility(tvImageVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.layoutTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Mask 0xa0 is the full rebind 0x80 plus Space 0x20, so after setSpace only this text
            // update runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpace, space);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImage, imageText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipTime, vipTime);
        }
        // Runs the included title binding's pending work after this layout's own updates,
        // including the listener set above.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean onClickListenerJavaLangObjectNull = false;
        // The listener is read once, so it cannot change between the null check and the call. With
        // no listener the click does nothing, and sourceId goes unchecked because only callback id
        // 1 exists.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {
            onClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): Name
        flag 2 (0x4L): isImageEmpty
        flag 3 (0x8L): imageText
        flag 4 (0x10L): OnClickListener
        flag 5 (0x20L): Space
        flag 6 (0x40L): VipTime
        flag 7 (0x80L): full rebind
        flags 8-11 (0x100L-0x800L): branches of isImageEmpty
    flag mapping end*/
}
