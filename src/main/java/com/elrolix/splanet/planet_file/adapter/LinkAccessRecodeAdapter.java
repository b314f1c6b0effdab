/*
 * Lists link access records grouped by LinkAccessRecodeEntity, with one row per LinkAccessRecode.
 * Each row shows avatar text and a colour derived from the visitor name, the shortened name with
 * its ID, the platform, the IP and the access time. hasHeader returns false for every group, so no
 * group headers are shown even though a header layout and binding are defined. setData only stores
 * the reference, and clearData empties that same list in place and refreshes.
 */
package com.elrolix.splanet.planet_file.adapter;

import android.content.Context;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemFileListTitleBinding;
import com.elrolix.splanet.databinding.ItemLinkAccessRecodeBinding;
import com.elrolix.splanet.planet_group_adapter.adapter.GroupedRecyclerViewAdapter;
import com.elrolix.splanet.planet_group_adapter.holder.BaseViewHolder;
import com.elrolix.splanet.planet_model.LinkAccessRecode;
import com.elrolix.splanet.planet_model.LinkAccessRecodeEntity;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.planet_utils.UserImageColor;

import java.util.List;

public class LinkAccessRecodeAdapter extends GroupedRecyclerViewAdapter {
    private static final String TAG = "LinkAccessRecodeAdapter";
    /**
     * Shared with the caller, so clearData also empties the list the caller passed to setData.
     */
    private List<LinkAccessRecodeEntity> mGroups;

    public LinkAccessRecodeAdapter(Context context) {
        super(context, true);
    }

    /**
     * Needs a prior setData call with a non-null list.
     */
    public void clearData() {
        mGroups.clear();
        notifyDataSetChanged();
    }

    public void setData(List<LinkAccessRecodeEntity> groups) {
        mGroups = groups;
    }


    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (CollectionUtils.isEmpty(mGroups)) {
            return 0;
        }

        LinkAccessRecodeEntity groupEntity = mGroups.get(groupPosition);
        if (groupEntity == null) {
            return 0;
        }

        List<LinkAccessRecode> mItemModes = groupEntity.childList;
        return mItemModes != null ? mItemModes.size() : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Headers are turned off for every group, whatever its position.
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
        return R.layout.item_link_access_recode;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

        ItemFileListTitleBinding binding = (ItemFileListTitleBinding) holder.getBinding();

        // A title is set only when there are two or more groups; otherwise the title is blank.
        if (!CollectionUtils.isEmpty(mGroups) && mGroups.size() > 1) {
            LinkAccessRecodeEntity headerGroup = mGroups.get(groupPosition);
            if (headerGroup != null) {
                binding.setTitle(headerGroup.groupTitle);
            } else {
                binding.setTitle("");
            }
        } else {
            binding.setTitle("");
        }

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {

        // A missing group or an empty child list skips binding for this row.
        if(CollectionUtils.isEmpty(mGroups)||mGroups.get(groupPosition)==null||CollectionUtils.isEmpty(mGroups.get(groupPosition).childList)){
            return;
        }
        LinkAccessRecode recode = mGroups.get(groupPosition).childList.get(childPosition);
        if (holder == null || recode == null) {
            return;
        }

        ItemLinkAccessRecodeBinding binding = (ItemLinkAccessRecodeBinding) holder.getBinding();
        if (binding == null) {
            return;
        }
        // Any exception from a setter or a resource lookup is caught and printed.
        // executePendingBindings still runs with whatever values were set before the failure.
        try {
            binding.setIsImageEmpty(true);
            binding.setName(recode.visitorName);
            binding.setImageText(UserImageColor.getUserShowName(recode.visitorName));
            // The background colour is chosen from the show-name text, not from the full visitor
            // name.
            binding.tvMemberHeaderView.setBackgroundResource(UserImageColor.getUserColor(UserImageColor.getUserShowName(recode.visitorName)));
            // Replaces the plain name set above with the name shortened to 12 units, followed by
            // the planet ID in full-width parentheses.
            binding.setName(codeText(recode.visitorName,12)+"（ID:"+recode.visitorPlanetId+"）");
            // String concatenation turns a null platform, IP or ID into the text null.
            binding.setComment(mContext.getString(R.string.from)+ " "+recode.visitorPlatform+mContext.getString(R.string.preview));
            binding.setIp(mContext.getString(R.string.ip)+recode.visitorIp);
            binding.setTime(recode.accessTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.executePendingBindings();
    }

    // shortens long text to "head...tail" when its real length exceeds codeLength
    private String codeText(String text, int codeLength) {
        // Returns an empty string for null text and for any failure inside TextUtil.
        String cutText = "";
        if (text == null) {
            return cutText;
        }
        try {
            // The limit is measured by TextUtil.getStringRealLength, not String.length().
            if (TextUtil.getStringRealLength(text) <= codeLength) return text;

            // Keeps codeLength/2 + 1 units from the front and codeLength/2 - 1 from the back. For
            // 12, that is 7 + 5 = 12 units around the ellipsis.
            cutText += TextUtil.cutStr(text, (codeLength / 2) + 1);
            cutText += "..." + TextUtil.cutStrBack(text, (codeLength / 2) - 1);
        } catch (Exception e) {
            e.printStackTrace();
            cutText = "";
        }
        return cutText;
    }

}
