package com.elrolix.splanet.planet_group_adapter.holder;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A header, child or footer row of a GroupedRecyclerViewAdapter, with its data binding (null when
 * the adapter inflates plain views).
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding mBinding;

    public BaseViewHolder(View itemView, ViewDataBinding binding) {
        super(itemView);
        mBinding = binding;
    }

    @SuppressWarnings("unchecked")
    public <B extends ViewDataBinding> B getBinding() {
        return (B) mBinding;
    }
}
