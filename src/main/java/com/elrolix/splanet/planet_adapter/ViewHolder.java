package com.elrolix.splanet.planet_adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a MultiTypeAdapter: its data binding (null for a plain view) and a tag for the bound item.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /** The row's binding; Kotlin callers read it as a property. */
    public final ViewDataBinding binding;
    private Object mTag;

    public ViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewHolder(View itemView) {
        super(itemView);
        this.binding = null;
    }

    @SuppressWarnings("unchecked")
    public <B extends ViewDataBinding> B getBinding() {
        return (B) binding;
    }

    public View getContentView() {
        return itemView;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }
}
