/*
 * Implements the notice row binding with a dirty-flag scheme. Each tracked setter stores its
 * value, ORs a bit into mDirtyFlags under the object lock, fires a property change and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose masks
 * they hit: it toggles which of the avatar image and header text is visible, loads the avatar, and
 * sets the header and time texts. The included left-gap-line layout is held as a nested binding
 * that is invalidated, checked for pending work, given the lifecycle owner and executed together
 * with this one.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrolix.splanet.R;
import com.elrolix.splanet.image_loader.DraweeViewBindingAdapter;
import com.elrolix.splanet.models.AwsUrl;

public class ItemNoticeListBindingImpl extends ItemNoticeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: the root at slot 0 contains the layout_left_gap_line
        // include, whose binding goes into slot 4, and tv_operate is found by its id into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_left_gap_line"},
            new int[] {4},
            new int[] {R.layout.layout_left_gap_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_operate, 5);
    }
    @NonNull
    private final LayoutLeftGapLineBinding mboundView0;

    public ItemNoticeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array indexed by those
        // slots, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNoticeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the tags that marked the bound views for mapBindings; tv_operate was located by
        // id and is left untouched.
        this.ivAvator.setTag(null);
        this.llItem.setTag(null);
        this.mboundView0 = (LayoutLeftGapLineBinding) bindings[4];
        // Registers the include as contained, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.tvMemberHeaderView.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so all views update on the next pass.
                mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to one setter, and an unknown id returns false so the caller can tell
        // nothing was set. The boolean setters unbox their argument, so a null or non-Boolean
        // value throws.
        if (177 == variableId) {
            setIsCirCle((boolean) variable);
        }
        else if (87 == variableId) {
            setName((String) variable);
        }
        else if (64 == variableId) {
            setIsImageEmpty((boolean) variable);
        }
        else if (62 == variableId) {
            setImageText((String) variable);
        }
        else if (181 == variableId) {
            setAvatar((String) variable);
        }
        else if (157 == variableId) {
            setOperate((String) variable);
        }
        else if (123 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCirCle(boolean IsCirCle) {
        this.mIsCirCle = IsCirCle;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x91, so a new circle flag reloads the avatar image but
            // leaves visibility alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
    }
    @Override
    public void setIsImageEmpty(boolean IsImageEmpty) {
        this.mIsImageEmpty = IsImageEmpty;
        synchronized(this) {
            // Bit 0x4 hits only mask 0x84, which drives the visibility pair.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setImageText(@Nullable String ImageText) {
        this.mImageText = ImageText;
        synchronized(this) {
            // Bit 0x8 hits mask 0x88, so only the header text is updated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            // Bit 0x10 hits mask 0x91, so the avatar image is reloaded.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setOperate(@Nullable String Operate) {
        this.mOperate = Operate;
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            // Bit 0x40 hits mask 0xc0, so only the time text is updated.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass sets a fresh bit and schedules another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCirCle = mIsCirCle;
        boolean isImageEmpty = mIsImageEmpty;
        String imageText = mImageText;
        String avatar = mAvatar;
        String time = mTime;
        int tvMemberHeaderViewVisibility = 0;
        int ivAvatorVisibility = 0;

        if ((dirtyFlags & 0x84L) != 0) {
            if ((dirtyFlags & 0x84L) != 0) {
                if(isImageEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // without an image the header text takes the avatar's place
                tvMemberHeaderViewVisibility = ((isImageEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
                // For example, isImageEmpty true gives ivAvator INVISIBLE and tvMemberHeaderView
                // VISIBLE, and false gives the reverse, so exactly one of the two shows.
                ivAvatorVisibility = ((isImageEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.ivAvator.setVisibility(ivAvatorVisibility);
            this.tvMemberHeaderView.setVisibility(tvMemberHeaderViewVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Passes the avatar URL and the circle flag to the adapter, with the other two numeric
            // arguments fixed at 0 and a null AwsUrl.
            DraweeViewBindingAdapter.setImageUrl(this.ivAvator, avatar, 0, isCirCle, 0, (AwsUrl) null);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.tvMemberHeaderView, imageText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, time);
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x80 right away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
