/*
 * Binds the notice title bar by turning the selected tab number into text size and colour for the
 * tvTeam and tvMy labels, the two has-new flags into the visibility of two icons, and the show
 * flag into the visibility of both labels. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits and
 * updates only the views whose bits are set. Clicks on the two labels pass through fixed callbacks
 * to _internalCallbackOnClick, which forwards them to whatever listener is stored when the click
 * arrives.
 */
package com.elrolix.splanet.databinding;

import android.content.res.Resources;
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

public class LayoutTitleNoticeBindingImpl extends LayoutTitleNoticeBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_type, 5);
    }
    private final ImageView mTagOneIcon;
    private final ImageView mTagTwoIcon;
    private final View.OnClickListener mTeamClickCallback;
    private final View.OnClickListener mMyClickCallback;

    public LayoutTitleNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 holds the SuperTitleBar, 1 tvTeam, 2 tvMy, 3 and 4 the two icons, and 5 llType. The
     * zero passed to super means no observable fields are tracked, which matches onFieldChange
     * always returning false.
     */
    private LayoutTitleNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (SuperTitleBar) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mTagOneIcon = (ImageView) bindings[3];
        this.mTagOneIcon.setTag(null);
        this.mTagTwoIcon = (ImageView) bindings[4];
        this.mTagTwoIcon.setTag(null);
        this.superTitle.setTag(null);
        this.tvMy.setTag(null);
        this.tvTeam.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 are the source ids that _internalCallbackOnClick receives, so tvTeam
        // reports 1 and tvMy reports 2.
        mTeamClickCallback = new OnClickListener(this, 1);
        mMyClickCallback = new OnClickListener(this, 2);
        // Marks everything dirty so that the first binding pass applies every value and attaches
        // the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 is in the mask of every section of
                // executeBindings, so this bit alone forces a complete pass and makes any pending
                // single-variable bits redundant.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, while a value of the wrong type, or null for a
        // primitive, throws at the cast.
        if (152 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (108 == variableId) {
            setFileTypeShow((boolean) variable);
        }
        else if (204 == variableId) {
            setTag((int) variable);
        }
        else if (65 == variableId) {
            setTagTwoHasNew((boolean) variable);
        }
        else if (235 == variableId) {
            setTagOneHasNew((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass is kept for the next pass instead of being lost.
        synchronized(this) {
            // No section of executeBindings tests bit 0x1, and none needs to, because the click
            // callbacks read mOnClickListener when a click happens, so replacing the listener
            // needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setFileTypeShow(boolean FileTypeShow) {
        this.mFileTypeShow = FileTypeShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setTag(int Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public void setTagTwoHasNew(boolean TagTwoHasNew) {
        this.mTagTwoHasNew = TagTwoHasNew;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setTagOneHasNew(boolean TagOneHasNew) {
        this.mTagOneHasNew = TagOneHasNew;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, and the rest of the pass works on
            // the copy, so a setter running meanwhile marks fresh bits that trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once so that a single pass uses one consistent set of values even if
        // a setter changes a field partway through.
        View.OnClickListener onClickListener = mOnClickListener;
        boolean fileTypeShow = mFileTypeShow;
        int tag = mTag;
        boolean tagTwoHasNew = mTagTwoHasNew;
        boolean tagOneHasNew = mTagOneHasNew;
        int fileTypeShowVisibility = 0;
        float teamTextSize = 0;
        int teamTextColor = 0;
        float myTextSize = 0;
        int myTextColor = 0;
        int tagTwoIconVisibility = 0;
        int tagOneIconVisibility = 0;

        // Each section's mask is its variable's bit plus 0x20, so the section runs when that
        // variable changed or when everything was invalidated. For example, setTagOneHasNew alone
        // leaves 0x10, which matches 0x30 but not 0x24, so the label styles are left as they are.
        if ((dirtyFlags & 0x22L) != 0) {
                if((dirtyFlags & 0x22L) != 0) {
                    if(fileTypeShow) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // INVISIBLE rather than GONE keeps the labels' space in the layout while they
                    // are hidden, unlike the GONE used for the icons below.
                    fileTypeShowVisibility = ((fileTypeShow) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // tag 0 highlights the team tab, tag 1 the personal tab
                boolean teamSelected = tag == 0;
                boolean mySelected = tag == 1;
                if((dirtyFlags & 0x24L) != 0) {
                    if(teamSelected) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(mySelected) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    // With tag 0, tvTeam gets ds36 in black and tvMy gets ds28 in black_666666.
                    // Any tag other than 0 or 1, such as 2, leaves both labels at ds28 in
                    // black_666666.
                    Resources teamResources = this.tvTeam.getResources();
                    teamTextSize = ((teamSelected) ? (teamResources.getDimension(R.dimen.ds36)) : (teamResources.getDimension(R.dimen.ds28)));
                    teamTextColor = ((teamSelected) ? (getColorFromResource(this.tvTeam, R.color.black)) : (getColorFromResource(this.tvTeam, R.color.black_666666)));
                    myTextColor = ((mySelected) ? (getColorFromResource(this.tvMy, R.color.black)) : (getColorFromResource(this.tvMy, R.color.black_666666)));
                    myTextSize = ((mySelected) ? (this.tvMy.getResources().getDimension(R.dimen.ds36)) : (this.tvMy.getResources().getDimension(R.dimen.ds28)));
        }
        if ((dirtyFlags & 0x28L) != 0) {
                if((dirtyFlags & 0x28L) != 0) {
                    if(tagTwoHasNew) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    tagTwoIconVisibility = ((tagTwoHasNew) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
                if((dirtyFlags & 0x30L) != 0) {
                    if(tagOneHasNew) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    tagOneIconVisibility = ((tagOneHasNew) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.mTagOneIcon.setVisibility(tagOneIconVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mTagTwoIcon.setVisibility(tagTwoIconVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The callbacks are attached only on a full invalidation, normally once after
            // construction, and they never need reattaching when the listener changes.
            this.tvMy.setOnClickListener(mMyClickCallback);
            this.tvTeam.setOnClickListener(mTeamClickCallback);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.tvMy.setTextColor(myTextColor);
            TextViewBindingAdapter.setTextSize(this.tvMy, myTextSize);
            this.tvTeam.setTextColor(teamTextColor);
            TextViewBindingAdapter.setTextSize(this.tvTeam, teamTextSize);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.tvMy.setVisibility(fileTypeShowVisibility);
            this.tvTeam.setVisibility(fileTypeShowVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // only the team (1) and personal (2) tabs forward clicks
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // The listener is read when the click arrives and skipped if null, so clicks made before
        // setOnClickListener are dropped without error.
        boolean onClickListenerJavaLangObjectNull = false;
        View.OnClickListener onClickListener = mOnClickListener;

        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {
            onClickListener.onClick(callbackArg_0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
