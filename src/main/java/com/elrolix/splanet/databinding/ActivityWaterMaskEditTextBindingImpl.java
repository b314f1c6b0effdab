/*
 * Binds the water-mask text editing screen's views to three variables: an int color choice, an
 * upload location string and a click listener. Setters store the value, set a bit in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. Seven color rows each get a callback with its own source id, and
 * every one of them forwards the click to the one shared listener. The included title layout gets
 * the same listener and is invalidated, rebound and given the lifecycle owner along with this
 * binding.
 */
package com.elrolix.splanet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.elrolix.splanet.R;

public class ActivityWaterMaskEditTextBindingImpl extends ActivityWaterMaskEditTextBinding implements com.elrolix.splanet.generated.callback.OnClickListener.Listener {

    /**
     * The include table has 18 slots, matching the bindings array passed to mapBindings; the root
     * (slot 0) holds the title include, which goes to slot 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag; they land in slots 16 and 17 of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This size must equal the count given to mapBindings in the public constructor: slot 0 is
        // the root, 1 to 14 are tagged views, 15 the include and 16 and 17 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_water_mask_edit_text"},
            new int[] {15},
            new int[] {R.layout.layout_title_water_mask_edit_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_text, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One ImageView per color, at even slots 2 to 14; executeBindings switches each between a
     * plain shape and its _choose shape.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback269;
    /**
     * Each callback wraps this binding with a source id from 1 to 7, so the single
     * _internalCallbackOnClick serves all seven rows; field numbers do not match ids (mCallback266
     * is id 1, mCallback272 is id 7).
     */
    private final android.view.View.OnClickListener mCallback266;
    private final android.view.View.OnClickListener mCallback270;
    private final android.view.View.OnClickListener mCallback267;
    private final android.view.View.OnClickListener mCallback271;
    private final android.view.View.OnClickListener mCallback268;
    private final android.view.View.OnClickListener mCallback272;

    /**
     * mapBindings walks the root view tree and fills an 18-entry array by tag, id and include; the
     * private constructor then casts each slot into a field.
     */
    public ActivityWaterMaskEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWaterMaskEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields (field 0 is handled in onFieldChange); each
        // slot must hold the type it is cast to here, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[16]
            , (com.elrolix.splanet.databinding.LayoutTitleWaterMaskEditTextBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        // The tags were only needed for mapBindings to find these views, so each is cleared once
        // the view is held in a field.
        this.llBlack.setTag(null);
        this.llBlue.setTag(null);
        this.llGreen.setTag(null);
        this.llOrange.setTag(null);
        this.llPink.setTag(null);
        this.llWhite.setTag(null);
        this.llYellow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds the existing
        // binding.
        setRootTag(root);
        // listeners
        mCallback269 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 4);
        mCallback266 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 1);
        mCallback270 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 5);
        mCallback267 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 2);
        mCallback271 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 6);
        mCallback268 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 3);
        mCallback272 = new com.elrolix.splanet.generated.callback.OnClickListener(this, 7);
        // The callbacks must be built before this call, because the full rebind it schedules
        // attaches them to the seven rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is the full-rebind bit; with it set, every mask tested in executeBindings (0x12,
        // 0x18, 0x10) matches, so every view is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included title is invalidated as well, so it also redraws everything on the next
        // pass.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters write under, so a bit set on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, even when this binding's own bits are all
        // clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 92 maps to color, 172 to upload location and 152 to the listener; any other id
        // returns false. The (int) cast unboxes an Integer, so passing null for id 92 throws
        // NullPointerException.
        boolean variableSet = true;
        if (92 == variableId) {
            setColor((int) variable);
        }
        else if (172 == variableId) {
            setUploadLocation((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(int Color) {
        // Example: setColor(3) sets bit 0x2, so the next executeBindings matches mask 0x12 and
        // gives the orange image its chosen shape while the other six go plain.
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setUploadLocation(@Nullable java.lang.String UploadLocation) {
        this.mUploadLocation = UploadLocation;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x8 only matches mask 0x18, which hands the listener to the title; the row callbacks
        // read mOnClickListener at click time, so they use the new value without being reattached.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included title must observe the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.elrolix.splanet.databinding.LayoutTitleWaterMaskEditTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elrolix.splanet.databinding.LayoutTitleWaterMaskEditTextBinding LayoutTitle, int fieldId) {
        // Only a change reported for all properties (BR._all) sets bit 0x1 and returns true;
        // changes to a single property of the title return false here.
        if (fieldId == com.elrolix.splanet.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step, so a setter that runs while binding is
        // in progress sets its bit again for a later pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses the same values even if
        // a setter changes the field meanwhile.
        int color = mColor;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean colorMask = false;
        boolean colorMask1 = false;
        boolean colorMask4 = false;
        boolean colorMask5 = false;
        android.graphics.drawable.Drawable draBlue = null;
        android.graphics.drawable.Drawable draBlack = null;
        boolean colorMask6 = false;
        android.graphics.drawable.Drawable draPink = null;
        android.graphics.drawable.Drawable draGreen = null;
        android.graphics.drawable.Drawable draYellow = null;
        boolean colorMask3 = false;
        android.graphics.drawable.Drawable draWhite = null;
        boolean colorMask2 = false;
        android.graphics.drawable.Drawable draOrange = null;

        // 0x12 is the color bit 0x2 or the full-rebind bit 0x10. Each flag compares color with one
        // index from 0 to 6, so at most one is true; for example, color 5 sets only colorMask6 and
        // only green gets its chosen shape, while a value such as 7 or -1 leaves all seven plain.
        if ((dirtyFlags & 0x12L) != 0) {
                // read color == 6
                colorMask5 = (color) == (6);
                // read color == 3
                colorMask4 = (color) == (3);
                // read color == 0
                colorMask3 = (color) == (0);
                // read color == 4
                colorMask2 = (color) == (4);
                // read color == 1
                colorMask1 = (color) == (1);
                // read color == 5
                colorMask6 = (color) == (5);
                // read color == 2
                colorMask = (color) == (2);
            // Each of these blocks records in the local dirtyFlags copy which branch its
            // comparison took; mDirtyFlags is not touched.
            if((dirtyFlags & 0x12L) != 0) {
                if(colorMask5) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(colorMask4) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(colorMask3) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(colorMask2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(colorMask1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(colorMask6) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(colorMask) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read color == 6 ? @drawable/shape_water_mask_blue_choose : @drawable/shape_water_mask_blue
                draBlue = colorMask5 ? (getDrawableFromResource(mboundView14, R.drawable.shape_water_mask_blue_choose)) : (getDrawableFromResource(mboundView14, R.drawable.shape_water_mask_blue));
                // read color == 3 ? @drawable/shape_water_mask_orange_choose : @drawable/shape_water_mask_orange
                draOrange = colorMask4 ? (getDrawableFromResource(mboundView8, R.drawable.shape_water_mask_orange_choose)) : (getDrawableFromResource(mboundView8, R.drawable.shape_water_mask_orange));
                // read color == 0 ? @drawable/shape_water_mask_white_choose : @drawable/shape_water_mask_white
                draWhite = colorMask3 ? (getDrawableFromResource(mboundView2, R.drawable.shape_water_mask_white_choose)) : (getDrawableFromResource(mboundView2, R.drawable.shape_water_mask_white));
                // read color == 4 ? @drawable/shape_water_mask_yellow_choose : @drawable/shape_water_mask_yellow
                draYellow = colorMask2 ? (getDrawableFromResource(mboundView10, R.drawable.shape_water_mask_yellow_choose)) : (getDrawableFromResource(mboundView10, R.drawable.shape_water_mask_yellow));
                // read color == 1 ? @drawable/shape_water_mask_black_choose : @drawable/shape_water_mask_black
                draBlack = colorMask1 ? (getDrawableFromResource(mboundView4, R.drawable.shape_water_mask_black_choose)) : (getDrawableFromResource(mboundView4, R.drawable.shape_water_mask_black));
                // read color == 5 ? @drawable/shape_water_mask_green_choose : @drawable/shape_water_mask_green
                draGreen = colorMask6 ? (getDrawableFromResource(mboundView12, R.drawable.shape_water_mask_green_choose)) : (getDrawableFromResource(mboundView12, R.drawable.shape_water_mask_green));
                // read color == 2 ? @drawable/shape_water_mask_pink_choose : @drawable/shape_water_mask_pink
                draPink = colorMask ? (getDrawableFromResource(mboundView6, R.drawable.shape_water_mask_pink_choose)) : (getDrawableFromResource(mboundView6, R.drawable.shape_water_mask_pink));
        }
        // 0x18 is the listener bit 0x8 or the full-rebind bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
                this.layoutTitle.setOnClickListener(onClickListener);
        }
        // The row callbacks never change, so they are attached only on a full rebind: white uses
        // id 1, black 2, pink 3, orange 4, yellow 5, green 6 and blue 7.
        if ((dirtyFlags & 0x10L) != 0) {
                this.llBlack.setOnClickListener(mCallback267);
                this.llBlue.setOnClickListener(mCallback272);
                this.llGreen.setOnClickListener(mCallback271);
                this.llOrange.setOnClickListener(mCallback269);
                this.llPink.setOnClickListener(mCallback268);
                this.llWhite.setOnClickListener(mCallback266);
                this.llYellow.setOnClickListener(mCallback270);
        }
        // Uses the same mask as the branch that computed the drawables, so none of them is still
        // null when applied.
        if ((dirtyFlags & 0x12L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.mboundView10, draYellow);
                ImageViewBindingAdapter.setImageDrawable(this.mboundView12, draGreen);
                ImageViewBindingAdapter.setImageDrawable(this.mboundView14, draBlue);
                ImageViewBindingAdapter.setImageDrawable(this.mboundView2, draWhite);
                ImageViewBindingAdapter.setImageDrawable(this.mboundView4, draBlack);
                ImageViewBindingAdapter.setImageDrawable(this.mboundView6, draPink);
                ImageViewBindingAdapter.setImageDrawable(this.mboundView8, draOrange);
        }
        // The included title's pending work runs last, after this layout's own views are updated.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // Every case does the same thing: pass the view it was given to the listener read at click
        // time, and do nothing when that listener is null. Example: a tap on llOrange arrives as
        // id 4, so case 4 calls onClick with that view; a source id outside 1 to 7 matches no case
        // and is ignored.
        switch(sourceId) {
            case 4: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 layoutTitle, 0x2 color, 0x8 onClickListener, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
