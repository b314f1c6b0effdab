/*
 * Binds a HelpItemModel's title and desc to two TextViews, and shows the desc view only when the
 * model's checked flag is true. setModel sets bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x2. executeBindings copies and clears the flags under the lock. If either bit is set, it
 * reads all three model fields and applies them in one pass.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.planet_my.setting.HelpItemModel;

public class ItemSetHelpBindingImpl extends ItemSetHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra views need ids, so mapBindings fills only the bound slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSetHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout in slot 0 and the two TextViews in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSetHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The check mask 0x3 includes 0x2, so this forces the first pass to apply the
                // model.
                mDirtyFlags = 0x2L;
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
        // Id 142 is the model variable, and any other id returns false. An object of another type
        // throws ClassCastException.
        if (142 == variableId) {
            setModel((com.elrolix.splanet.planet_my.setting.HelpItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HelpItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setModel that runs during binding schedule a new
            // pass.
            mDirtyFlags = 0;
        }
        com.elrolix.splanet.planet_my.setting.HelpItemModel model = mModel;
        boolean modelChecked = false;
        java.lang.String modelTitle = null;
        java.lang.String modelDesc = null;
        int modelCheckedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stand: null title and desc, and checked false, so
                // mboundView2 is hidden.
                if (model != null) {
                    // read model.checked
                    modelChecked = model.checked;
                    // read model.title
                    modelTitle = model.title;
                    // read model.desc
                    modelDesc = model.desc;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelChecked) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // For example, checked true makes the desc view VISIBLE, and false makes it GONE.
                modelCheckedViewVISIBLEViewGONE = modelChecked ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three view updates share one mask because they all come from the single model
            // variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDesc);
            this.mboundView2.setVisibility(modelCheckedViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1 for model, 0x2 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
