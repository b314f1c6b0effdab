/*
 * Connects the add-style title bar to its three bound values through dirty bits. Each setter
 * stores its value, ORs a bit into mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later takes and clears those bits in one locked step and updates only the views
 * whose masks match. Bit 0x1 is the title, 0x2 the listener, 0x4 showAction, and 0x8 is the full
 * refresh that invalidateAll sets. Two fixed click callbacks report back through
 * _internalCallbackOnClick. That method reads the current listener at click time.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutTitleLevelAddBindingImpl extends LayoutTitleLevelAddBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Source ids 1 and 2 tell _internalCallbackOnClick whether the click came from the back image
     * or from the action text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public LayoutTitleLevelAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the root tree: 0 is the SuperTitleBar, 1 the back
        // image, 2 the title text and 3 the action text, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTitleLevelAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.elrolix.splanet.planet_views.SuperTitleBar) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.superTitle.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback27 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x8 set, so the first executeBindings attaches both callbacks and writes
        // the title and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone reaches every block in
                // executeBindings: each mask there includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Each id matched here is the same id its setter passes to notifyPropertyChanged. An
        // unknown id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (96 == variableId) {
            setTitle((String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            // This is an unboxing cast, so a null value under this id throws NullPointerException.
            setShowAction((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setShowAction(boolean ShowAction) {
        this.mShowAction = ShowAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means that a setter running during binding
        // sets a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean showAction = mShowAction;
        int showActionViewVISIBLEViewGONE = 0;

        // Mask 0xc matches setShowAction or invalidateAll. For example, after setShowAction(false)
        // only 0x4 is set: this block picks GONE, and the 0x8 and 0x9 blocks skip the listeners
        // and the title.
        if ((dirtyFlags & 0xcL) != 0) {



                if (showAction) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            // read showAction ? View.VISIBLE : View.GONE
            showActionViewVISIBLEViewGONE = ((showAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The callbacks are attached only on a full refresh. The listener bit 0x2 matches no
        // block, because the callbacks look up mOnClickListener when a click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivBack.setOnClickListener(mCallback26);
            this.tvAction.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvAction.setVisibility(showActionViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // back button (1) and action button (2) both forward to onClickListener
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // The listener is read once into a local, so the null check and the call see the same
        // object. A null listener makes the click do nothing.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean onClickListenerJavaLangObjectNull = false;



        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {


            onClickListener.onClick(callbackArg_0);
        }
    }

    /**
     * The binding tracks no observable fields (its local field count is 0), so this never triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
