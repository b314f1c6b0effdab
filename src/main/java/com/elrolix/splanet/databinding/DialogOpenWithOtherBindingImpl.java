/*
 * Concrete binding for dialog_open_with_other that copies name, size, speed and progress into
 * their views and sends clicks on the cancel text to a listener that can be replaced. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under a lock and updates only the views whose bits are set. Bit 0x20 marks
 * a full refresh. invalidateAll sets it, and the constructor calls invalidateAll, so the first
 * pass writes every view and attaches the click callback.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public class DialogOpenWithOtherBindingImpl extends DialogOpenWithOtherBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the iv_image view id to slot 6 of the bindings array, so mapBindings finds that
        // view by its id; slots 0 to 5 are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback109;

    /**
     * Pending update bits: 0x1 listener, 0x2 name, 0x4 speed, 0x8 progress, 0x10 size, 0x20 full
     * refresh. The field starts at -1, and the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public DialogOpenWithOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the LinearLayout, 1 name text, 2 size text, 3 progress bar, 4 speed text,
        // 5 tvCancel, 6 ivImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogOpenWithOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag of each view once a field holds it; ivImage, which is found by id, is
        // left as it is.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCancel.setTag(null);
        // Records this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback109 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with the full refresh bit, so every view is written and the
        // click callback attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already matches every mask tested in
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each variable id to its setter and returns false for any other id. Each id equals
        // the one that setter passes to notifyPropertyChanged. A value of the wrong type throws
        // ClassCastException.
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (87 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (97 == variableId) {
            setSpeed((java.lang.String) variable);
        }
        else if (57 == variableId) {
            // The value must be a non-null Integer, because it is unboxed to int.
            setProgress((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setSize((java.lang.String) variable);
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
            // Bit 0x1 is never tested in executeBindings. The click callback reads
            // mOnClickListener when a click happens, so a new listener needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable java.lang.String Speed) {
        this.mSpeed = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        // Stored as given; ProgressBar.setProgress keeps it within the bar's range when the value
        // is bound.
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable java.lang.String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so each view gets a single value for the whole pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String name = mName;
        java.lang.String speed = mSpeed;
        int progress = mProgress;
        java.lang.String size = mSize;

        // Each mask pairs one value bit with 0x20. For example, after setName alone the flags are
        // 0x2: 0x2 & 0x22 is nonzero, so the name is written, while 0x2 & 0x24 is 0, so the speed
        // text is skipped.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, speed);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView3.setProgress(progress);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, size);
        }
        // The callback object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvCancel.setOnClickListener(mCallback109);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;



        // The listener is read at click time, and with none set the click is ignored. sourceId is
        // not checked because this binding creates only one callback.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {


            onClickListener.onClick(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to super is 0, so no observable field is tracked and none can
        // trigger a rebind.
        return false;
    }
}
