/*
 * Fills layout_guide_item from two string values. setTitle and setSubTitle store the value, set
 * one dirty bit, notify property listeners and request a rebind. executeBindings later copies only
 * the changed values into the two text views. The dirty flag field is shared state guarded by
 * synchronized(this): 0x1 marks the subtitle, 0x2 the title and 0x4 a full refresh. setVariable
 * routes numeric variable ids to the same setters.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * Binds R.layout.layout_guide_item: sets the views from the bound values.
 */
public class LayoutGuideItemBindingImpl extends LayoutGuideItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_image is the only view mapped by id, and it goes into slot 3 of the bindings array;
        // slots 0 to 2 are filled from tagged views.
        sViewsWithIds.put(R.id.iv_image, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutGuideItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout, two text views and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutGuideItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the public ivImage field in the base class; slots 0 to 2 stay private
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass writes both texts even though neither setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both text checks in executeBindings include it.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false so the caller knows the value went nowhere; a value of the
        // wrong type makes the cast throw ClassCastException.
        if (70 == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            // OR-ing keeps bits raised by the other setter until the next pass clears them.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 70 are told before the rebind is requested, as setVariable maps 70 to
        // this setter.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released; a setter running at that moment sets its
        // bit again, so the next pass rewrites the text.
        java.lang.String subTitle = mSubTitle;
        java.lang.String title = mTitle;
        // 0x5 is the subtitle bit 0x1 plus the refresh bit 0x4. After only setTitle the flags are
        // 0x2, and 0x2 & 0x5 = 0, so mboundView2 is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subTitle);
        }
        // 0x6 is the title bit 0x2 plus 0x4; the initial value 0x4 passes both this check and the
        // one above.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
