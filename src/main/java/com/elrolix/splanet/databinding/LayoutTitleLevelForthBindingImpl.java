/*
 * Binds the forth-style title layout with dirty bits: 0x1 for the title, 0x2 for the listener, 0x4
 * for showAction, and 0x8 for the full refresh set by invalidateAll. Each setter stores its value,
 * ORs its bit under the instance lock, notifies observers and requests a rebind. executeBindings
 * takes and clears the bits atomically, then updates only the matching views. Unlike the add
 * binding, a false showAction makes the action view INVISIBLE, so it keeps its space in the
 * layout. Both clickable views share one listener through source ids 1 and 2.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutTitleLevelForthBindingImpl extends LayoutTitleLevelForthBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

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
     * Id 1 is attached to ivBack and id 2 to ivAction in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public LayoutTitleLevelForthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the SuperTitleBar, 1 the back text, 2 the title text
        // and 3 the action text. Note that the super call receives slot 3 before slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTitleLevelForthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.elrolix.splanet.planet_views.SuperTitleBar) bindings[0]
            );
        this.ivAction.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.superTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        // Starts with only 0x8 set, so the first pass attaches both callbacks and writes the title
        // and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because each mask in executeBindings contains 0x8.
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
        // Each id matched here is the one the matching setter passes to notifyPropertyChanged.
        // Unknown ids return false.
        if (96 == variableId) {
            setTitle((String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            // This is an unboxing cast, so a null value under id 69 throws NullPointerException.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means that a setter called during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean showAction = mShowAction;
        int showActionViewVISIBLEViewINVISIBLE = 0;

        // Mask 0xc matches setShowAction or a full refresh. For example, setShowAction(false) sets
        // only 0x4: this block picks INVISIBLE, and the 0x8 and 0x9 blocks skip the listeners and
        // the title.
        if ((dirtyFlags & 0xcL) != 0) {



                if (showAction) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            // read showAction ? View.VISIBLE : View.INVISIBLE
            showActionViewVISIBLEViewINVISIBLE = ((showAction) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Callbacks are attached only on a full refresh. The listener bit 0x2 matches no block,
        // because clicks read mOnClickListener at the time they happen.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivAction.setOnClickListener(mCallback73);
            this.ivBack.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivAction.setVisibility(showActionViewVISIBLEViewINVISIBLE);
        }
        // Mask 0x9 runs after setTitle or a full refresh. A null title is passed through to the
        // text view as is.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // back button (1) and action button (2) both forward to onClickListener
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // A single read keeps the null check and the call on the same listener. A null listener
        // makes the click a no-op.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean onClickListenerJavaLangObjectNull = false;



        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {


            onClickListener.onClick(callbackArg_0);
        }
    }

    /**
     * With a local field count of 0 there are no observed fields, so this always reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
