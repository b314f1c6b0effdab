/*
 * Feeds a list of VipGroupEntity groups to the grouped recycler adapter base class, which asks for
 * group counts, row counts and layouts through the overrides here. setData stores the list. The
 * group count is the list's size, and each group's row count is the size of its childList. No
 * group has a header or footer, and every child row uses item_file_list.
 */
package com.elrolix.splanet.planet_my.vip;

import android.content.Context;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_group_adapter.adapter.GroupedRecyclerViewAdapter;
import com.elrolix.splanet.planet_group_adapter.holder.BaseViewHolder;
import com.elrolix.splanet.planet_model.VipGroupEntity;
import com.elrolix.splanet.planet_utils.CollectionUtils;

import java.util.List;

public class VipAdapter extends GroupedRecyclerViewAdapter {
    private static final String TAG = "VipAdapter";

    private List<VipGroupEntity> mGroups;
    private ItemClickClickListener mItemClickListener;

    public VipAdapter(Context context) {
        super(context, true);
    }

    /**
     * Keeps the list reference as given, with no copy, so later changes to that list show up in
     * the counts. Null is allowed and means no groups.
     */
    public void setData(List<VipGroupEntity> data) {
        this.mGroups = data;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // groupPosition must lie within getGroupCount(). A null group or a null childList counts
        // as zero rows instead of failing.
        if (CollectionUtils.isEmpty(mGroups)) {
            return 0;
        }
        VipGroupEntity vipGroup = mGroups.get(groupPosition);
        if (vipGroup == null) {
            return 0;
        }
        List<ProductItemInfo> childList = vipGroup.childList;
        return childList == null ? 0 : childList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_file_list_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_file_list;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        if (!CollectionUtils.isEmpty(mGroups) && mGroups.get(groupPosition) != null
                && CollectionUtils.isEmpty(mGroups.get(groupPosition).childList)) {
        }
    }

    public interface ItemClickClickListener {
        void itemClick(ProductItemInfo productItemInfo);
    }
}
