/*
 * Declares the views and bindable values for the layout_title_file_list title bar: an ImageView, a
 * RelativeLayout, the title bar itself and five text labels. It also declares the values for a
 * click listener, name, time, size, a new-transport flag and a transport count. The setters are
 * abstract, so a subclass decides how each value reaches the views; the getters return the
 * protected fields as they stand. The static helpers inflate or attach this layout, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.elrolix.splanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_views.SuperTitleBar;

public abstract class LayoutTitleFileListBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RelativeLayout rlRightContent;
    public final SuperTitleBar superTitle;
    public final TextView tvName;
    public final TextView tvSearch;
    public final TextView tvSelect;
    public final TextView tvSort;
    public final TextView tvTransport;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected String mName;
    @Bindable
    protected String mTime;
    @Bindable
    protected String mSize;
    @Bindable
    protected boolean mHasNewTransportTask;
    @Bindable
    protected String mTransportCount;

    /**
     * The subclass resolves each view and passes it here in this fixed order; the fields are
     * final, so they cannot be swapped after construction.
     */
    protected LayoutTitleFileListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , RelativeLayout rlRightContent
        , SuperTitleBar superTitle
        , TextView tvName
        , TextView tvSearch
        , TextView tvSelect
        , TextView tvSort
        , TextView tvTransport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlRightContent = rlRightContent;
        this.superTitle = superTitle;
        this.tvName = tvName;
        this.tvSearch = tvSearch;
        this.tvSelect = tvSelect;
        this.tvSort = tvSort;
        this.tvTransport = tvTransport;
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
    public abstract void setHasNewTransportTask(boolean HasNewTransportTask);
    /**
     * Returns false until a setter stores true, because a Java boolean field starts out false.
     */
    public boolean getHasNewTransportTask() {
        return mHasNewTransportTask;
    }
    public abstract void setTransportCount(String TransportCount);
    public String getTransportCount() {
        return mTransportCount;
    }
    public static LayoutTitleFileListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTitleFileListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The new view is attached to root only when attachToRoot is true; otherwise root just
        // supplies layout parameters.
        return ViewDataBinding.<LayoutTitleFileListBinding>inflateInternal(inflater, R.layout.layout_title_file_list, root, attachToRoot, component);
    }
    public static LayoutTitleFileListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTitleFileListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a container.
        return ViewDataBinding.<LayoutTitleFileListBinding>inflateInternal(inflater, R.layout.layout_title_file_list, null, false, component);
    }
    @Deprecated
    public static LayoutTitleFileListBinding bind(View view, Object component) {
        return (LayoutTitleFileListBinding)bind(component, view, R.layout.layout_title_file_list);
    }
    public static LayoutTitleFileListBinding bind(View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
