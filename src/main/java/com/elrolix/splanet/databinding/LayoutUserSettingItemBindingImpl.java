/*
 * Keeps a settings row in step with five bound values: a title, an option text, a checked state, a
 * switch-or-text choice and a click listener. Each setter stores its value, raises its own bit in
 * mDirtyFlags, notifies observers and asks for a rebind. executeBindings later takes the bits and
 * updates only the views whose bits are set. Bit 0x20 stands for every value; invalidateAll sets
 * it, so the first pass after construction writes every view.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

/**
 * Binds R.layout.layout_user_setting_item: sets the views from the bound values.
 */
public class LayoutUserSettingItemBindingImpl extends LayoutUserSettingItemBinding {

    /**
     * Null, as this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings maps no view by its id here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Maps the root's view tree into an array of four views, indices 0 to 3, and hands it to the
     * private constructor.
     */
    public LayoutUserSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[3] and bindings[2] go to the base class, while 0 and 1 are the root layout and the
     * title text kept here; the 0 passed is the count of observable local fields, none in this
     * layout.
     */
    private LayoutUserSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.suke.widget.SwitchButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tags of the mapped views so they are free for other uses once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.tvOption.setTag(null);
        this.switchButton.setTag(null);
        // Ties this binding to root so it can be found again from that view.
        setRootTag(root);
        // Sets the all-values bit so the first executeBindings writes every view, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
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

    /**
     * Routes a value set by variable id to its typed setter and returns false for any other id; a
     * value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (203 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setIsSwitchButton((java.lang.Boolean) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (221 == variableId) {
            setOption((java.lang.String) variable);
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
     * Each setter keeps the same order: store the value, raise its bit under the lock, notify
     * observers of that id, then schedule a rebind. Bits: checked 0x1, switch-or-text 0x2,
     * listener 0x4, option 0x8, title 0x10.
     */
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        // requestRebind schedules executeBindings rather than running it, so several setters in a
        // row lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setIsSwitchButton(boolean IsSwitchButton) {
        this.mIsSwitchButton = IsSwitchButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
    public void setOption(@Nullable java.lang.String Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under one lock, so a setter running during this pass
        // raises its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the bits are taken; a value set in between is written now, and its
        // new bit causes one more pass.
        boolean checked = mChecked;
        boolean isSwitchButton = mIsSwitchButton;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String option = mOption;
        java.lang.String title = mTitle;
        // Each mask pairs one value's bit with 0x20. Example: after setOption alone the bits are
        // 0x8, only 0x8 & 0x28 is nonzero, so only tvOption's text changes.
        if ((dirtyFlags & 0x21L) != 0) {
            this.switchButton.setChecked(checked);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The switch and the option text are shown in turn: true shows the switch and removes
            // tvOption from the layout, false does the reverse, and GONE frees the hidden view's
            // space.
            this.switchButton.setVisibility(isSwitchButton ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvOption.setVisibility(!isSwitchButton ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The listener goes on the root, so a tap anywhere on the row counts; null clears it.
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, option);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
