/*
 * Binds ProductItemInfo items through SingleTypeAdapter into views inflated from the layout id
 * given to the constructor, and reads each holder's binding as a FragmentMemberLayoutBinding. A
 * helper rebuilds the levelContent container with one inflated interest row for each
 * PrivilegeItem.
 */
package com.elrolix.splanet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrolix.splanet.databinding.FragmentMemberLayoutBinding;
import com.elrolix.splanet.databinding.ItemInterestLayoutBinding;
import com.elrolix.splanet.planet_adapter.SingleTypeAdapter;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_my.vip.PrivilegeItem;
import com.elrolix.splanet.planet_my.vip.ProductItemInfo;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;

import java.util.List;

public class MemberViewPagerAdapter extends SingleTypeAdapter<ProductItemInfo> {

    public MemberViewPagerAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public MemberViewPagerAdapter(Context context, List<ProductItemInfo> mDataList, int layoutId) {
        super(context, mDataList, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, ProductItemInfo item, int position) {
        // The cast assumes the constructor's layoutId produces a FragmentMemberLayoutBinding; a
        // binding of any other type throws ClassCastException here.
        FragmentMemberLayoutBinding viewBinding = (FragmentMemberLayoutBinding) holder.getBinding();
    }

    /**
     * Removes the old rows first, so repeated calls don't stack rows, and a null or empty list
     * leaves the container empty. Each row is inflated without a parent and added at full width
     * and wrapped height, and a click on any row only shows the not-yet-open hint toast.
     */
    private void createInterestViews(FragmentMemberLayoutBinding binding, List<PrivilegeItem> itemList) {
        binding.levelContent.removeAllViews();

        if (CollectionUtils.isEmpty(itemList)) {
            return;
        }

        for (int i = 0; i < itemList.size(); i++) {
            PrivilegeItem item = itemList.get(i);
            ItemInterestLayoutBinding viewBinding = ItemInterestLayoutBinding.inflate(LayoutInflater.from(mContext));
            viewBinding.setOnClickListener(v -> {
                ToastUtils.showHintToast("暂未开放");
            });

            binding.levelContent.addView(viewBinding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
