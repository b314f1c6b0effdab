/*
 * Declares the public view fields and bindable values for the layout_title_file_black layout, plus
 * static helpers that inflate or attach it. The setters are abstract: a concrete subclass stores
 * each value and updates the views, while the getters here return the protected fields as they
 * stand. The inflate and bind overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the overloads that take one.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.SuperTitleBar;

public abstract class LayoutTitleFileBlackBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final SuperTitleBar superTitle;
    public final TextView tvName;
    public final TextView tvSize;
    public final TextView tvTime;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected String mName;
    @Bindable
    protected String mTime;
    @Bindable
    protected String mSize;

    /**
     * Receives views already resolved by the subclass; the local field count is passed straight to
     * ViewDataBinding.
     */
    protected LayoutTitleFileBlackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , SuperTitleBar superTitle
        , TextView tvName
        , TextView tvSize
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.superTitle = superTitle;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
    }
    public abstract void setOnClickListener(View.OnClickListener OnClickListener);
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setName(String Name);
    public String getName() {
        return mName;
    }
    public abstract void setTime(String Time);
    public String getTime() {
        return mTime;
    }
    public abstract void setSize(String Size);
    public String getSize() {
        return mSize;
    }
    public static LayoutTitleFileBlackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTitleFileBlackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<LayoutTitleFileBlackBinding>inflateInternal(inflater, R.layout.layout_title_file_black, root, attachToRoot, component);
    }
    public static LayoutTitleFileBlackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTitleFileBlackBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a container.
        return ViewDataBinding.<LayoutTitleFileBlackBinding>inflateInternal(inflater, R.layout.layout_title_file_black, null, false, component);
    }
    @Deprecated
    public static LayoutTitleFileBlackBinding bind(View view, Object component) {
        // Passes this layout's id so the binding is built for layout_title_file_black.
        return (LayoutTitleFileBlackBinding)bind(component, view, R.layout.layout_title_file_black);
    }
    public static LayoutTitleFileBlackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
