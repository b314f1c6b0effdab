/*
 * Wires each of the nine views in the dialog_file_pub layout to its own click wrapper and routes
 * every click to the single View.OnClickListener held in mOnClickListener. The wrappers carry
 * source ids 1 to 9. executeBindings attaches all of them when the full-refresh bit 0x2 is set,
 * which the constructor sets through invalidateAll. The listener itself is read at click time, so
 * setOnClickListener only needs to record it, and a click with no listener set does nothing.
 */
package com.elrolix.splanet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.generated.callback.OnClickListener;

public class DialogFilePubBindingImpl extends DialogFilePubBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every bound view is found through its binding tag, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback336;
    @Nullable
    private final android.view.View.OnClickListener mCallback335;
    @Nullable
    private final android.view.View.OnClickListener mCallback332;
    @Nullable
    private final android.view.View.OnClickListener mCallback331;
    @Nullable
    private final android.view.View.OnClickListener mCallback334;
    @Nullable
    private final android.view.View.OnClickListener mCallback333;
    @Nullable
    private final android.view.View.OnClickListener mCallback330;
    @Nullable
    private final android.view.View.OnClickListener mCallback329;
    @Nullable
    private final android.view.View.OnClickListener mCallback328;

    public DialogFilePubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots, one per bound view, and slot 0 is the root llPub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFilePubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: for example, slot 8 is ivClose and slot 1 is
        // tvCamera.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find the views.
        this.ivClose.setTag(null);
        this.llPub.setTag(null);
        this.tvAudioRecode.setTag(null);
        this.tvCamera.setTag(null);
        this.tvDocumentScan.setTag(null);
        this.tvFile.setTag(null);
        this.tvFolder.setTag(null);
        this.tvSafeBox.setTag(null);
        this.tvVideo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback336 = new OnClickListener(this, 9);
        mCallback335 = new OnClickListener(this, 8);
        mCallback332 = new OnClickListener(this, 5);
        mCallback331 = new OnClickListener(this, 4);
        mCallback334 = new OnClickListener(this, 7);
        mCallback333 = new OnClickListener(this, 6);
        mCallback330 = new OnClickListener(this, 3);
        mCallback329 = new OnClickListener(this, 2);
        mCallback328 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, which is the one bit executeBindings tests, so the rebind after
                // this call reattaches all nine wrappers.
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
        if (152 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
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
            // Bit 0x1 is never tested in executeBindings; no view reads the listener during
            // binding because the wrappers fetch it when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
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
            // The bits are taken and cleared under the lock, so a setter racing with this pass
            // still leaves a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // OnClickListener
        android.view.View.OnClickListener OnClickListener = mOnClickListener;

        // Source ids per view are: llPub 1, tvCamera 2, tvVideo 3, tvFile 4, tvFolder 5, tvSafeBox
        // 6, tvDocumentScan 7, tvAudioRecode 8 and ivClose 9. The numbers in the field names do
        // not follow that order. Each wrapper only carries its id back into
        // _internalCallbackOnClick, so attaching them on a full refresh is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback336);
            this.llPub.setOnClickListener(mCallback328);
            this.tvAudioRecode.setOnClickListener(mCallback335);
            this.tvCamera.setOnClickListener(mCallback329);
            this.tvDocumentScan.setOnClickListener(mCallback334);
            this.tvFile.setOnClickListener(mCallback331);
            this.tvFolder.setOnClickListener(mCallback332);
            this.tvSafeBox.setOnClickListener(mCallback333);
            this.tvVideo.setOnClickListener(mCallback330);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // OnClickListener
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        // OnClickListener != null
        boolean OnClickListenerJavaLangObjectNull = false;

        // Every case does the same thing and forwards the clicked view to the listener. The source
        // id only selects the case, so the listener must tell the nine buttons apart by the view
        // it receives.
        switch(sourceId) {
            case 9: {
                // OnClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {
                    OnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // OnClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {
                    OnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // OnClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {
                    OnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // OnClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {
                    OnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // OnClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {
                    OnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // OnClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {
                    OnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // OnClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {
                    OnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // OnClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {
                    OnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // OnClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {
                    OnClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
