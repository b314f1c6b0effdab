/*
 * Concrete binding for layout_title_file_black: it fills three text labels from name, time and
 * size and routes back-icon clicks to a listener supplied by the caller. Each setter records its
 * value, sets one dirty bit (0x1 listener, 0x2 name, 0x4 time, 0x8 size) and requests a rebind.
 * executeBindings consumes the bits and updates only the matching views. Bit 0x10 is a full
 * refresh; the constructor sets it through invalidateAll, so the first pass attaches the click
 * callback and fills every label.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrolix.splanet.generated.callback.OnClickListener;
import com.elrolix.splanet.planet_views.SuperTitleBar;

public class LayoutTitleFileBlackBindingImpl extends LayoutTitleFileBlackBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view has a slot from the layout itself, so no id-only lookups are needed.
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener backClickCallback;

    public LayoutTitleFileBlackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 title bar, 1 back icon, 2 name, 3 time, 4 size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTitleFileBlackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SuperTitleBar) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.superTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvSize.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        backClickCallback = new OnClickListener(this, 1);
        // Runs after the callback exists, because the first pass attaches it to the back icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids match the ones the setters pass to notifyPropertyChanged; any other id returns false
        // and leaves the state untouched.
        boolean variableSet = true;
        if (152 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (87 == variableId) {
            setName((String) variable);
        }
        else if (123 == variableId) {
            setTime((String) variable);
        }
        else if (22 == variableId) {
            setSize((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 updates no view, because the click callback reads the listener when a click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setTime(String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setSize(String Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setter that runs meanwhile
            // triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        String name = mName;
        String time = mTime;
        String size = mSize;

        // Only a full refresh attaches the back callback; later passes leave it in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBack.setOnClickListener(backClickCallback);
        }
        // Each label checks its own bit plus 0x10. For example, after setTime alone the flags are
        // 0x4, so only tvTime is updated.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.tvSize, size);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, time);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // There is only one callback, so the source id is not checked; a null listener makes the
        // click do nothing.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {


            onClickListener.onClick(view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
