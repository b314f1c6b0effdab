/*
 * Implements the add-person row binding by recording which bindable values changed in a bit mask,
 * then writing only the affected views when the rebind runs. Each setter stores its value, sets
 * one bit, notifies observers and requests a rebind. executeBindings then snapshots and clears the
 * mask under a lock and tests it against a mask for each view. Bit 0x40 matches every mask and is
 * what invalidateAll sets. The included left gap line layout is kept as a child binding that is
 * invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrolix.splanet.R;
import com.elrolix.splanet.models.AwsUrl;

public class ItemFileCommentAddPersonListBindingImpl extends ItemFileCommentAddPersonListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six binding slots: 0 is the root RelativeLayout, 1 to 4 are the avatar, header, name and
    // phone views, and slot 5 holds the included layout attached under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"layout_left_gap_line"},
            new int[] {5},
            new int[] {R.layout.layout_left_gap_line});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LayoutLeftGapLineBinding mboundView0;

  public ItemFileCommentAddPersonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the views in slot order, and the
    // private constructor then casts them by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemFileCommentAddPersonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.ivAvator.setTag(null);
    this.mboundView0 = (com.elrolix.splanet.databinding.LayoutLeftGapLineBinding) bindings[5];
    setContainedBinding(this.mboundView0);
    this.rlItem.setTag(null);
    this.tvMemberHeaderView.setTag(null);
    this.tvName.setTag(null);
    this.tvPhone.setTag(null);
    // Records this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    // Ends construction with a full invalidate so the first rebind writes every view, whatever
    // setters ran before.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing because 0x40 alone already matches every mask tested in
        // executeBindings.
        mDirtyFlags = 0x40L;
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
    // Pending work in the included layout counts as well, so this method can return true even when
    // this row's own mask is clear.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids are the same constants the setters below pass to notifyPropertyChanged, so each id
    // reaches its own setter.
    if (177 == variableId) {
      // Casting to boolean unboxes the value, so passing null for a boolean variable throws
      // NullPointerException.
      setIsCirCle((boolean) variable);
    }
    else if (87 == variableId) {
      setName((String) variable);
    }
    else if (64 == variableId) {
      setIsImageEmpty((boolean) variable);
    }
    else if (159 == variableId) {
      setPhone((String) variable);
    }
    else if (62 == variableId) {
      setImageText((String) variable);
    }
    else if (181 == variableId) {
      setAvatar((String) variable);
    }
    else {
      // An unknown id returns false, which lets a generic caller tell that this layout does not
      // declare that variable.
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Every setter keeps the same order: store the field, set its bit under the lock, notify with
   * its id, then request a rebind. The bit must be set before the rebind runs, or executeBindings
   * would skip the view.
   */
  @Override
  public void setIsCirCle(boolean IsCirCle) {
    this.mIsCirCle = IsCirCle;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(177);
    super.requestRebind();
  }
  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }
  @Override
  public void setIsImageEmpty(boolean IsImageEmpty) {
    this.mIsImageEmpty = IsImageEmpty;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  @Override
  public void setPhone(@Nullable String Phone) {
    this.mPhone = Phone;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(159);
    super.requestRebind();
  }
  @Override
  public void setImageText(@Nullable String ImageText) {
    this.mImageText = ImageText;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  @Override
  public void setAvatar(@Nullable String Avatar) {
    this.mAvatar = Avatar;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(181);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      // Forwards the owner to the included binding so its observation follows the same lifecycle
      // as this row.
      super.setLifecycleOwner(lifecycleOwner);
      mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base constructor got a local field count of 0, so there are no observed fields to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the mask in one locked step, so a setter that runs during the rebind sets a
    // fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Values are copied to locals after the lock is released, so a setter racing here may show up
    // in this pass and again in the next.
    boolean isCirCle = mIsCirCle;
    java.lang.String name = mName;
    boolean isImageEmpty = mIsImageEmpty;
    java.lang.String phone = mPhone;
    java.lang.String imageText = mImageText;
    java.lang.String avatar = mAvatar;

        int ivAvatorVisibility = 0;
        int tvMemberHeaderViewVisibility = 0;

        // 0x44 is isImageEmpty (0x4) plus invalidate all (0x40). For example,
        // setIsImageEmpty(true) alone leaves dirtyFlags at 0x4, which matches only this mask and
        // the visibility block below, so no text or image is rewritten.
        if ((dirtyFlags & 0x44L) != 0) {
                if (isImageEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                // without an image the text header is shown in place of the avatar
                tvMemberHeaderViewVisibility = ((isImageEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                ivAvatorVisibility = ((isImageEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x44L) != 0) {
                this.ivAvator.setVisibility(ivAvatorVisibility);
                this.tvMemberHeaderView.setVisibility(tvMemberHeaderViewVisibility);
        }
        // 0x61 joins isCirCle (0x1), avatar (0x20) and invalidate all, so the image is reloaded
        // with the current circle flag even when only one of the two values changed.
        if ((dirtyFlags & 0x61L) != 0) {
                com.elrolix.splanet.image_loader.DraweeViewBindingAdapter.setImageUrl(this.ivAvator, avatar, 0, isCirCle, 0, (AwsUrl) null);
        }
        // Each text view has its own mask of one value bit plus 0x40: header 0x50, name 0x42,
        // phone 0x48.
        if ((dirtyFlags & 0x50L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberHeaderView, imageText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phone);
        }
        // The included layout runs its own pending bindings after this row's views have been
        // updated.
        executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isCirCle
      flag 1 (0x2L): name
      flag 2 (0x4L): isImageEmpty
      flag 3 (0x8L): phone
      flag 4 (0x10L): imageText
      flag 5 (0x20L): avatar
      flag 6 (0x40L): invalidate all
      flag 7 (0x80L): isImageEmpty is false
      flag 8 (0x100L): isImageEmpty is true
      flag 9 (0x200L): isImageEmpty is false
      flag 10 (0x400L): isImageEmpty is true
  flag mapping end*/
}
