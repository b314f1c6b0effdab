/*
 * Declares the binding for an offline file list row. It holds eight views (folder icon, preview,
 * more icon, item container, checkbox, name, origin, size) and eleven bindable values that a
 * subclass turns into view state. Each value has a protected field, a getter that returns it as
 * stored and an abstract setter, so the subclass decides which setters schedule a rebind. The
 * static inflate and bind methods resolve to item_file_offline_list through ViewDataBinding, using
 * DataBindingUtil's default component when none is passed.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.models.AwsUrl;

public abstract class ItemFileOfflineListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView folderIconView;
    @NonNull
    public final android.widget.ImageView itemPreview;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.RelativeLayout llItem;
    @NonNull
    public final android.widget.TextView tvCheckbox;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOrigin;
    @NonNull
    public final android.widget.TextView tvSize;
    /**
     * CharSequence rather than String, so styled text can be passed through to the name view.
     */
    @Bindable
    protected java.lang.CharSequence mName;
    @Bindable
    protected String mOrigin;
    /**
     * Passed, together with the image string, to the loader that fills the preview view.
     */
    @Bindable
    protected AwsUrl mAwsUrl;
    /**
     * Boolean flags default to false, so a row bound before any setter runs renders them as false.
     */
    @Bindable
    protected boolean mIsGroup;
    @Bindable
    protected boolean mIsSelect;
    @Bindable
    protected String mImg;
    @Bindable
    protected boolean mIsImg;
    @Bindable
    protected boolean mIsOutLine;
    @Bindable
    protected boolean mIsLink;
    @Bindable
    protected boolean mIsEdit;
    @Bindable
    protected String mSize;

    /**
     * The subclass has already resolved these views; this constructor only stores them in final
     * fields so callers can reach them directly.
     */
    protected ItemFileOfflineListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView folderIconView
        , android.widget.ImageView itemPreview
        , android.widget.ImageView ivMore
        , android.widget.RelativeLayout llItem
        , android.widget.TextView tvCheckbox
        , android.widget.TextView tvName
        , android.widget.TextView tvOrigin
        , android.widget.TextView tvSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.folderIconView = folderIconView;
        this.itemPreview = itemPreview;
        this.ivMore = ivMore;
        this.llItem = llItem;
        this.tvCheckbox = tvCheckbox;
        this.tvName = tvName;
        this.tvOrigin = tvOrigin;
        this.tvSize = tvSize;
    }
    public abstract void setName(@Nullable java.lang.CharSequence Name);
    @Nullable
    public java.lang.CharSequence getName() {
        return mName;
    }
    /**
     * In the offline list implementation this only stores the value and schedules no rebind.
     */
    public abstract void setOrigin(@Nullable String Origin);
    @Nullable
    public String getOrigin() {
        return mOrigin;
    }
    /**
     * Setters that should refresh the row must also mark dirty state and request a rebind, because
     * the getters here only read the stored fields.
     */
    public abstract void setAwsUrl(@Nullable AwsUrl AwsUrl);
    @Nullable
    public AwsUrl getAwsUrl() {
        return mAwsUrl;
    }
    public abstract void setIsGroup(boolean IsGroup);
    public boolean getIsGroup() {
        return mIsGroup;
    }
    public abstract void setIsSelect(boolean IsSelect);
    public boolean getIsSelect() {
        return mIsSelect;
    }
    public abstract void setImg(@Nullable String Img);
    @Nullable
    public String getImg() {
        return mImg;
    }
    public abstract void setIsImg(boolean IsImg);
    public boolean getIsImg() {
        return mIsImg;
    }
    public abstract void setIsOutLine(boolean IsOutLine);
    public boolean getIsOutLine() {
        return mIsOutLine;
    }
    public abstract void setIsLink(boolean IsLink);
    public boolean getIsLink() {
        return mIsLink;
    }
    public abstract void setIsEdit(boolean IsEdit);
    public boolean getIsEdit() {
        return mIsEdit;
    }
    /**
     * In the implementation the size string also decides visibility: an empty or null size hides
     * the size view.
     */
    public abstract void setSize(@Nullable String Size);
    @Nullable
    public String getSize() {
        return mSize;
    }

    @NonNull
    public static ItemFileOfflineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileOfflineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFileOfflineListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_file_offline_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFileOfflineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileOfflineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
        return (ItemFileOfflineListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_file_offline_list, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from item_file_offline_list instead of inflating a new one.
     */
    public static ItemFileOfflineListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFileOfflineListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemFileOfflineListBinding)bind(bindingComponent, view, R.layout.item_file_offline_list);
    }
}
