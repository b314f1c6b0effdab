/*
 * Binds a file-screen title bar: a tag value picks which of three tab labels is emphasized, two
 * flags control visibility, a string fills a count label, and seven labels forward clicks to one
 * caller-supplied listener. Each setter stores its value in an inherited field, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. Bit 0x20 stands for a full refresh, so it is part of every
 * check, and it is the only bit that attaches the click callbacks. Clicks come back through
 * _internalCallbackOnClick, which reads the listener at click time.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrolix.splanet.R;
import com.elrolix.splanet.generated.callback.OnClickListener;
import com.elrolix.splanet.planet_views.SuperTitleBar;

public class LayoutTitleFileBindingImpl extends LayoutTitleFileBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so the bindings array holds only this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are reachable only by id go here with their slot in the bindings array;
        // ll_type lands in slot 9, which the constructor passes on as the RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_type, 9);
    }
    // views
    private final TextView transportCountView;
    // listeners
    private final View.OnClickListener selectClickCallback;
    /**
     * Each callback carries a fixed source id, set in the constructor, that
     * _internalCallbackOnClick switches on; all seven end at the same mOnClickListener.
     */
    private final View.OnClickListener linkClickCallback;
    private final View.OnClickListener transportClickCallback;
    private final View.OnClickListener onlineFileClickCallback;
    private final View.OnClickListener searchClickCallback;
    private final View.OnClickListener sortClickCallback;
    private final View.OnClickListener offlineFileClickCallback;

    /**
     * Maps the inflated hierarchy into a 10-slot array (slots 0 to 9) and hands it to the private
     * constructor.
     */
    public LayoutTitleFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutTitleFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slot 0 is the root title bar, and slot 5 is kept here as the count
        // view rather than passed to the superclass.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (SuperTitleBar) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.transportCountView = (TextView) bindings[5];
        // Clears each mapped view's tag once its reference has been captured in a field.
        this.transportCountView.setTag(null);
        this.superTitle.setTag(null);
        this.tvLink.setTag(null);
        this.tvOfflineFile.setTag(null);
        this.tvOnlineFile.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSelect.setTag(null);
        this.tvSort.setTag(null);
        this.tvTransport.setTag(null);
        // Links this binding to its root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        selectClickCallback = new OnClickListener(this, 7);
        linkClickCallback = new OnClickListener(this, 3);
        transportClickCallback = new OnClickListener(this, 4);
        onlineFileClickCallback = new OnClickListener(this, 1);
        searchClickCallback = new OnClickListener(this, 5);
        sortClickCallback = new OnClickListener(this, 6);
        offlineFileClickCallback = new OnClickListener(this, 2);
        // Must run last, after every callback exists: it replaces the all-ones initial flags with
        // 0x20, so the first pass attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x20 alone already makes every check in
                // executeBindings pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing. The casts unbox, so a null value for 204, 108 or 16
        // throws NullPointerException.
        boolean variableSet = true;
        if (204 == variableId) {
            setTag((Integer) variable);
        }
        else if (30 == variableId) {
            setTransportCount((String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (108 == variableId) {
            setFileTypeShow((boolean) variable);
        }
        else if (16 == variableId) {
            setHasNewTransportTask((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(int Tag) {
        // Bit 0x1 drives the text color and size of the three tab labels. For example, tag 1 makes
        // the offline label black at ds36, while the link and online labels get black_666666 at
        // ds28.
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public void setTransportCount(String TransportCount) {
        this.mTransportCount = TransportCount;
        synchronized(this) {
            // Bit 0x2 refreshes only the count label's text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 triggers no view update, because clicks read mOnClickListener directly when
            // they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setFileTypeShow(boolean FileTypeShow) {
        this.mFileTypeShow = FileTypeShow;
        synchronized(this) {
            // Bit 0x8 drives the visibility of the link, offline and online labels.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setHasNewTransportTask(boolean HasNewTransportTask) {
        this.mHasNewTransportTask = HasNewTransportTask;
        synchronized(this) {
            // Bit 0x10 drives the visibility of the count label.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock before reading the values, so a setter
            // that runs during this pass sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tag = mTag;
        String transportCount = mTransportCount;
        View.OnClickListener onClickListener = mOnClickListener;
        boolean fileTypeShow = mFileTypeShow;
        boolean hasNewTransportTask = mHasNewTransportTask;
        boolean tagTwoBoolean = false;
        boolean tagOneBoolean = false;
        boolean tagBoolean = false;
        int tvLinkTextColor = 0;
        float tvLinkTextSize = 0;
        int tvOfflineFileTextColor = 0;
        float tvOfflineFileTextSize = 0;
        int tvOnlineFileTextColor = 0;
        float tvOnlineFileTextSize = 0;
        int fileTypeShowINVISIBLEVISIBLE = 0;
        int hasNewTransportTaskVISIBLEGONE = 0;

        // Mask 0x21 means the tag changed or a full refresh is pending. A tag outside 0 to 2
        // leaves all three labels black_666666 at ds28.
        if ((dirtyFlags & 0x21L) != 0) {
            // read tag == 2
            tagTwoBoolean = (tag) == (2);
            // read tag == 1
            tagOneBoolean = (tag) == (1);
            // read tag == 0
            tagBoolean = (tag) == (0);
        if((dirtyFlags & 0x21L) != 0) {
            if(tagTwoBoolean) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
            }
        }
        if((dirtyFlags & 0x21L) != 0) {
            if(tagOneBoolean) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0x21L) != 0) {
            if(tagBoolean) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
            }
        }


                // read (tag) == (2) ? @color/black : @color/black_666666
                tvLinkTextColor = ((tagTwoBoolean) ? (getColorFromResource(tvLink, R.color.black)) : (getColorFromResource(tvLink, R.color.black_666666)));
                // read (tag) == (2) ? @dimen/ds36 : @dimen/ds28
                tvLinkTextSize = ((tagTwoBoolean) ? (tvLink.getResources().getDimension(R.dimen.ds36)) : (tvLink.getResources().getDimension(R.dimen.ds28)));
                // read (tag) == (1) ? @dimen/ds36 : @dimen/ds28
                tvOfflineFileTextSize = ((tagOneBoolean) ? (tvOfflineFile.getResources().getDimension(R.dimen.ds36)) : (tvOfflineFile.getResources().getDimension(R.dimen.ds28)));
                // read (tag) == (0) ? @dimen/ds36 : @dimen/ds28
                tvOnlineFileTextSize = ((tagBoolean) ? (tvOnlineFile.getResources().getDimension(R.dimen.ds36)) : (tvOnlineFile.getResources().getDimension(R.dimen.ds28)));
                // read (tag) == (1) ? @color/black : @color/black_666666
                tvOfflineFileTextColor = ((tagOneBoolean) ? (getColorFromResource(tvOfflineFile, R.color.black)) : (getColorFromResource(tvOfflineFile, R.color.black_666666)));
                // read (tag) == (0) ? @color/black : @color/black_666666
                tvOnlineFileTextColor = ((tagBoolean) ? (getColorFromResource(tvOnlineFile, R.color.black)) : (getColorFromResource(tvOnlineFile, R.color.black_666666)));
        }
        // Hidden tab labels use INVISIBLE, so they keep their space in the layout.
        if ((dirtyFlags & 0x28L) != 0) {

                // read fileTypeShow ? VISIBLE : INVISIBLE
                fileTypeShowINVISIBLEVISIBLE = ((fileTypeShow) ? (View.VISIBLE) : (View.INVISIBLE));
        if((dirtyFlags & 0x28L) != 0) {
            if(fileTypeShow) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        }
        // The count label uses GONE when there is no new task, so it takes no space at all.
        if ((dirtyFlags & 0x30L) != 0) {

                // read hasNewTransportTask ? VISIBLE : GONE
                hasNewTransportTaskVISIBLEGONE = ((hasNewTransportTask) ? (View.VISIBLE) : (View.GONE));
        if((dirtyFlags & 0x30L) != 0) {
            if(hasNewTransportTask) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        }

        // Mask 0x22 means the count text changed or a full refresh is pending; a null string is
        // handed to the adapter as is.
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.transportCountView, transportCount);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.transportCountView.setVisibility(hasNewTransportTaskVISIBLEGONE);
        }
        // Only a full refresh attaches the callbacks; the callback objects never change afterward.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvLink.setOnClickListener(linkClickCallback);
            this.tvOfflineFile.setOnClickListener(offlineFileClickCallback);
            this.tvOnlineFile.setOnClickListener(onlineFileClickCallback);
            this.tvSearch.setOnClickListener(searchClickCallback);
            this.tvSelect.setOnClickListener(selectClickCallback);
            this.tvSort.setOnClickListener(sortClickCallback);
            this.tvTransport.setOnClickListener(transportClickCallback);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.tvLink.setTextColor(tvLinkTextColor);
            TextViewBindingAdapter.setTextSize(this.tvLink, tvLinkTextSize);
            this.tvOfflineFile.setTextColor(tvOfflineFileTextColor);
            TextViewBindingAdapter.setTextSize(this.tvOfflineFile, tvOfflineFileTextSize);
            this.tvOnlineFile.setTextColor(tvOnlineFileTextColor);
            TextViewBindingAdapter.setTextSize(this.tvOnlineFile, tvOnlineFileTextSize);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.tvLink.setVisibility(fileTypeShowINVISIBLEVISIBLE);
            this.tvOfflineFile.setVisibility(fileTypeShowINVISIBLEVISIBLE);
            this.tvOnlineFile.setVisibility(fileTypeShowINVISIBLEVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Ids 1 to 7 are the ones given to the seven callbacks and are all handled the same way;
        // any other id is ignored.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                // localize variables for thread safety
                View.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;



                // If the listener is null at click time, the click does nothing.
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(view);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super constructor got a count of 0), so there is
        // never a field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
