/*
 * Declares the binding type for the upload-audio layout. It holds public references to the
 * layout's views and to the third-level title include, plus two bindable variables, an upload
 * location string and a click listener, whose setters a subclass implements. Static factories
 * inflate or bind activity_upload_audio_recode and return the binding as this type.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;

public abstract class ActivityUploadAudioRecodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView ivChooseLocationImage;
    @Nullable
    public final com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding layoutTitle;
    @NonNull
    public final LinearLayout llLocation;

    // variables and setters/getters
    @Bindable
    protected String mUploadLocation;

    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final TextView tvChooseLocation;
    @NonNull
    public final TextView tvChooseLocationText;
    @NonNull
    public final TextView tvNameEnd;
    @NonNull
    public final TextView tvTitleText;
    @NonNull
    public final TextView tvUpload;

    protected ActivityUploadAudioRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etName
            , ImageView ivChooseLocationImage
            , com.elrolix.splanet.databinding.LayoutTitleLevelThirdBinding layoutTitle
            , LinearLayout llLocation
            , TextView tvChooseLocation
            , TextView tvChooseLocationText
            , TextView tvNameEnd
            , TextView tvTitleText
            , TextView tvUpload
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.ivChooseLocationImage = ivChooseLocationImage;
        this.layoutTitle = layoutTitle;
        // Registers the include as a child of this binding, so rebind requests from the include go
        // through this one.
        setContainedBinding(this.layoutTitle);
        this.llLocation = llLocation;
        this.tvChooseLocation = tvChooseLocation;
        this.tvChooseLocationText = tvChooseLocationText;
        this.tvNameEnd = tvNameEnd;
        this.tvTitleText = tvTitleText;
        this.tvUpload = tvUpload;
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind; getOnClickListener just
     * returns the stored field.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public String getUploadLocation() {
        return mUploadLocation;
    }

    public abstract void setUploadLocation(@Nullable String uploadLocation);

    @NonNull
    public static ActivityUploadAudioRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component on to the
        // deprecated ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadAudioRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes layout
        // parameters from it.
        return ViewDataBinding.<ActivityUploadAudioRecodeBinding>inflateInternal(inflater, R.layout.activity_upload_audio_recode, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUploadAudioRecodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadAudioRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view comes back unattached.
        return ViewDataBinding.<ActivityUploadAudioRecodeBinding>inflateInternal(inflater, R.layout.activity_upload_audio_recode, null, false, component);
    }

    public static ActivityUploadAudioRecodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadAudioRecodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast holds only when that view came from
        // activity_upload_audio_recode.
        return (ActivityUploadAudioRecodeBinding) bind(component, view, R.layout.activity_upload_audio_recode);
    }
}
