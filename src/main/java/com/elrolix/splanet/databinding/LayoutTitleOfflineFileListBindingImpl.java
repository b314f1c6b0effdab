/*
 * Binds the offline file list title bar: the name text, the transport count text and its
 * visibility, and four click callbacks that all forward to one stored listener. The setters for
 * name, transport flag, count and listener store the value, set a bit in mDirtyFlags and request a
 * rebind, while setTime and setSize only store their value. executeBindings snapshots and clears
 * the bits and touches only the views whose bits are set. Bit 0x40 forces a full pass.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrolix.splanet.R;
import com.elrolix.splanet.generated.callback.OnClickListener;
import com.elrolix.splanet.planet_views.SuperTitleBar;

public class LayoutTitleOfflineFileListBindingImpl extends LayoutTitleOfflineFileListBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives rl_right_content slot 7 of the eight-slot array so that it can be passed to the
        // base constructor as rlRightContent.
        sViewsWithIds.put(R.id.rl_right_content, 7);
    }
    private final TextView mTransportCountText;
    private final View.OnClickListener mSortClickCallback;
    private final View.OnClickListener mTransportClickCallback;
    private final View.OnClickListener mSearchClickCallback;
    private final View.OnClickListener mBackClickCallback;

    public LayoutTitleOfflineFileListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 holds the SuperTitleBar, 1 ivBack, 2 tvName, 3 tvTransport, 4 the private count
     * label, 5 tvSearch, 6 tvSort and 7 rlRightContent.
     */
    private LayoutTitleOfflineFileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[7]
            , (SuperTitleBar) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.mTransportCountText = (TextView) bindings[4];
        this.mTransportCountText.setTag(null);
        this.superTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSort.setTag(null);
        this.tvTransport.setTag(null);
        setRootTag(root);
        // The ids given here must stay within 1 to 4, the range that _internalCallbackOnClick
        // forwards, because a click from an id outside it is ignored.
        mSortClickCallback = new OnClickListener(this, 4);
        mTransportClickCallback = new OnClickListener(this, 2);
        mSearchClickCallback = new OnClickListener(this, 3);
        mBackClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40, the bit included in the mask of every section of executeBindings,
                // so the next pass rewrites every bound view and attaches the click callbacks.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged. Ids 123 and 22 reach
        // setTime and setSize, which store the value but request no rebind.
        if (87 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setHasNewTransportTask((boolean) variable);
        }
        else if (30 == variableId) {
            setTransportCount((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (123 == variableId) {
            setTime((java.lang.String) variable);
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
    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setHasNewTransportTask(boolean HasNewTransportTask) {
        this.mHasNewTransportTask = HasNewTransportTask;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTransportCount(java.lang.String TransportCount) {
        this.mTransportCount = TransportCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x8 appears in no mask in executeBindings, because clicks read mOnClickListener
            // when they happen, so replacing the listener needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setTime(java.lang.String Time) {
        // Only stores the value: no bit is set and no change is notified, and because
        // executeBindings reads neither mTime nor mSize, no view changes.
        this.mTime = Time;
    }
    @Override
    public void setSize(java.lang.String Size) {
        this.mSize = Size;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter called during the pass
            // schedules another pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        int hasNewTransportTaskVisibility = 0;
        boolean hasNewTransportTask = mHasNewTransportTask;
        java.lang.String transportCount = mTransportCount;
        View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x42 is the transport flag bit plus the full-invalidate bit. For example, after
        // only setTransportCount("3") the flags are 0x4, so the 0x44 section updates the count
        // text while the 0x42 section leaves its visibility as it was.
        if ((dirtyFlags & 0x42L) != 0) {
                if((dirtyFlags & 0x42L) != 0) {
                    if(hasNewTransportTask) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // GONE removes the count label from the layout while no new transport task is
                    // flagged.
                    hasNewTransportTaskVisibility = ((hasNewTransportTask) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x40L) != 0) {
            this.ivBack.setOnClickListener(mBackClickCallback);
            this.tvSearch.setOnClickListener(mSearchClickCallback);
            this.tvSort.setOnClickListener(mSortClickCallback);
            this.tvTransport.setOnClickListener(mTransportClickCallback);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The count text and its visibility are driven by separate bits, so a count can be set
            // while the label stays hidden.
            TextViewBindingAdapter.setText(this.mTransportCountText, transportCount);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mTransportCountText.setVisibility(hasNewTransportTaskVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, name);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // back (1), transport (2), search (3) and sort (4) all forward to the same listener
        if (sourceId < 1 || sourceId > 4) {
            return;
        }
        boolean onClickListenerJavaLangObjectNull = false;
        // The listener is read when the click arrives and skipped when null, so clicks made before
        // setOnClickListener do nothing.
        View.OnClickListener onClickListener = mOnClickListener;

        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {
            onClickListener.onClick(callbackArg_0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
