/*
 * Feeds a grouped RecyclerView of share members. Each ShareMemberGroupEntity becomes a title
 * header followed by one row per entry in its childList, and no group has a footer. setData keeps
 * the list by reference, so the caller notifies the adapter after setting or changing it. Header
 * and row taps go to one ShareMemberClickListener, which must be set before anything is tapped.
 * Names are shortened by codeText, and avatars fall back to an initials badge coloured through
 * UserImageColor.
 */
package com.elrolix.splanet.planet_share;

import android.content.Context;
import android.text.TextUtils;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemShareMemberLayoutBinding;
import com.elrolix.splanet.databinding.ItemShareMemberListTitleBinding;
import com.elrolix.splanet.planet_group_adapter.adapter.GroupedRecyclerViewAdapter;
import com.elrolix.splanet.planet_group_adapter.holder.BaseViewHolder;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.ShareMemberGroupEntity;
import com.elrolix.splanet.planet_model.ShareMemberInfoData;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.planet_utils.UserImageColor;

import java.util.List;

public class ShareMemberAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Kept by reference from setData. A null or empty list gives zero groups and zero rows.
     */
    private List<ShareMemberGroupEntity> mGroups;

    private ShareMemberClickListener shareMemberClickListener;


    public ShareMemberAdapter(Context context) {
        super(context, true);
    }

    /**
     * Replaces the list but does not refresh the view. The caller has to notify the adapter
     * afterwards.
     */
    public void setData(List<ShareMemberGroupEntity> mGroups) {
        this.mGroups = mGroups;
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
        ShareMemberGroupEntity memberGroupEntity = mGroups.get(groupPosition);
        if (memberGroupEntity == null) {
            return 0;
        }
        return memberGroupEntity.childList == null ? 0 : memberGroupEntity.childList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return !CollectionUtils.isEmpty(mGroups) && mGroups.size() > 0;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_share_member_list_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_share_member_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ItemShareMemberListTitleBinding binding = (ItemShareMemberListTitleBinding) holder.getBinding();
        if (CollectionUtils.isEmpty(mGroups) || mGroups.size() <= 0) {
            binding.setTitle("");
            return;
        }
        ShareMemberGroupEntity shareMemberGroupEntity = mGroups.get(groupPosition);
        // A null group counts as not successful, so its header gets isSuccessTitle false.
        binding.setIsSuccessTitle(shareMemberGroupEntity != null && shareMemberGroupEntity.isInviteSuccess);

        // Each header forwards its click to reSendInviteClick, whatever the group's success state.
        binding.setOnClickListener(view -> shareMemberClickListener.reSendInviteClick());

        if (shareMemberGroupEntity != null) {
            binding.setTitle(shareMemberGroupEntity.groupTitle);
        } else {
            binding.setTitle("");
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, final int childPosition) {
        // A row binds nothing when the list is empty, its group is null or the group has no
        // children.
        if (CollectionUtils.isEmpty(mGroups) || mGroups.get(groupPosition) == null || CollectionUtils.isEmpty(mGroups.get(groupPosition).childList)) {
            return;
        }
        // Any exception here, such as an out-of-range childPosition, is printed. The recycled
        // holder then keeps whatever it showed before.
        try {
            ShareMemberGroupEntity shareMemberGroupEntity = mGroups.get(groupPosition);
            final ShareMemberInfoData shareMemberInfoData = mGroups.get(groupPosition).childList.get(childPosition);
            if(holder == null || shareMemberInfoData == null){
                return;
            }
            ItemShareMemberLayoutBinding binding = (ItemShareMemberLayoutBinding) holder.getBinding();
            if(binding == null ){
                return;
            }
            binding.setIsSuccess(shareMemberGroupEntity.isInviteSuccess);

            // The signed-in user's own row gets the "your" string appended after the shortened
            // name. Other rows show only the shortened name.
            if (shareMemberInfoData.userId != null && shareMemberInfoData.userId.equals(LoginManager.getInstance().getUserId())) {
                binding.setName(codeText(shareMemberInfoData.userName, 12) + mContext.getString(R.string.your));
            } else {
                binding.setName(codeText(shareMemberInfoData.userName, 12));
            }
            // There are three avatar cases. No extra model or an empty avatarUrl shows an initials
            // badge, and otherwise the URL is shown as a circle. In every case, status -1 forces
            // the grey c3c8cc background instead of the colour derived from the name.
            if (shareMemberInfoData.extraViewModel == null){
                binding.setIsImageEmpty(true);
                binding.setImageName(UserImageColor.getUserShowName(shareMemberInfoData.userName));

                if (shareMemberInfoData.status == -1) {
                    binding.memberHeaderView.setBackgroundResource(R.drawable.shape_user_image_c3c8cc);
                } else {
                    binding.memberHeaderView.setBackgroundResource(UserImageColor.getUserColor(UserImageColor.getUserShowName(shareMemberInfoData.userName)));
                }
            } else if (TextUtils.isEmpty(shareMemberInfoData.extraViewModel.avatarUrl)){
                binding.setIsImageEmpty(true);
                binding.setImageName(UserImageColor.getUserShowName(shareMemberInfoData.userName));

                if (shareMemberInfoData.status == -1) {
                    binding.memberHeaderView.setBackgroundResource(R.drawable.shape_user_image_c3c8cc);
                } else {
                    binding.memberHeaderView.setBackgroundResource(UserImageColor.getUserColor(UserImageColor.getUserShowName(shareMemberInfoData.userName)));
                }
            } else {
                binding.setIsCirCle(true);
                binding.setIsImageEmpty(false);
                binding.setAvatar(shareMemberInfoData.extraViewModel.avatarUrl);

                if (shareMemberInfoData.status == -1) {
                    binding.memberHeaderView.setBackgroundResource(R.drawable.shape_user_image_c3c8cc);
                } else {
                    binding.memberHeaderView.setBackgroundResource(UserImageColor.getUserColor(UserImageColor.getUserShowName(shareMemberInfoData.userName)));
                }
            }
            binding.setAuthority(shareMemberInfoData.roleName);

            // childPosition is the index inside this group's childList, not the adapter position.
            binding.rlItem.setOnClickListener(view -> shareMemberClickListener.itemClick(childPosition, shareMemberInfoData));

            // Applies the bound values immediately, so the row is complete before it is drawn
            // instead of waiting for the next frame.
            binding.executePendingBindings();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 各类Item点击回调
     */
    public interface ShareMemberClickListener {
        void reSendInviteClick();
        /**
         * childPosition is the index within the group's childList, and shareMemberInfoData is the
         * row's own entry.
         */
        void itemClick(int childPosition, ShareMemberInfoData shareMemberInfoData);
    }

    public void setShareMemberClickListener(ShareMemberClickListener shareMemberClickListener) {
        this.shareMemberClickListener = shareMemberClickListener;
    }

    /**
     * Returns text unchanged when TextUtil.getStringRealLength reports at most maxLen. Otherwise
     * it returns TextUtil.cutStr(text, maxLen) followed by "...". For example, a measured length
     * of 12 with maxLen 12 is kept whole, while 15 is cut and given the suffix. Null input, or an
     * exception from either helper, yields an empty string.
     */
    private String codeText(String text, int maxLen) {
        if (text == null) {
            return "";
        }
        try {
            int realLength = TextUtil.getStringRealLength(text);
            if (realLength <= maxLen) {
                return text;
            } else {
                text = TextUtil.cutStr(text, maxLen) + "...";
            }
        } catch (Exception e) {
            e.printStackTrace();
            text = "";
        }
        return text;
    }
}
