/*
 * Binds each ShareMemberInfoData row of the add-person list: isMe claims those items. convert
 * shows an avatar image or a coloured initial badge, the name shortened by codeText to 12, and a
 * contact line. A tap on the row passes that member to the ClickListener set by the host.
 */
package com.elrolix.splanet.planet_file.adapter;

import android.text.TextUtils;
import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemFileCommentAddPersonListBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.ShareMemberInfoData;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.planet_utils.UserImageColor;

public class FileCommentAddPersonViewType implements ItemViewType<ShareMemberInfoData> {

    private static final String TAG = "FileCommentAddPersonViewType";
    private ClickListener mClickListener;

    @Override
    public boolean isMe(Object data, int i) {
        return data instanceof ShareMemberInfoData;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_file_comment_add_person_list;
    }

    @Override
    public void convert(ViewHolder holder, final ShareMemberInfoData memberInfoData, int position) {
        if(holder == null || memberInfoData == null){
            return;
        }
        holder.setTag(memberInfoData);
        ItemFileCommentAddPersonListBinding binding = (ItemFileCommentAddPersonListBinding) holder.getBinding();
        if(binding == null){
            return;
        }
        try {
            // An empty or null avatar URL means a badge: UserImageColor derives the badge text
            // from the name and a background colour from that text.
            if (TextUtils.isEmpty(memberInfoData.extraViewModel.avatarUrl)) {
                binding.setIsImageEmpty(true);
                binding.setImageText(UserImageColor.getUserShowName(memberInfoData.extraViewModel.name));
                binding.tvMemberHeaderView.setBackgroundResource(UserImageColor.getUserColor(UserImageColor.getUserShowName(memberInfoData.extraViewModel.name)));
            }else {
                binding.setAvatar(memberInfoData.extraViewModel.avatarUrl);
                binding.setIsImageEmpty(false);
                binding.setIsCirCle(true);
            }

            // A name longer than 12 becomes head, "...", tail; see codeText.
            binding.setName(codeText(memberInfoData.extraViewModel.name, 12));
            // Falls back to email only when phone is null; an empty phone string is shown as it
            // is.
            binding.setPhone(memberInfoData.extraViewModel.phone != null ? memberInfoData.extraViewModel.phone : memberInfoData.extraViewModel.email);

            binding.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mClickListener != null){
                        mClickListener.itemClick(memberInfoData);
                    }
                }
            });
        } catch (Exception e) {
            // A failure such as a null extraViewModel skips the rest of the setup, including the
            // click listener, and is printed; the pending bindings still run.
            e.printStackTrace();
        }
        binding.executePendingBindings();
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface ClickListener {
        void itemClick(ShareMemberInfoData data);
    }

    /**
     * Names within length stay as they are; longer ones become cutStr(name, length / 2 + 1), "..."
     * and cutStrBack(name, length / 2 - 1), so 12 keeps a 7-unit head and a 5-unit tail as
     * TextUtil counts them. Null or any exception returns an empty string.
     */
    private String codeText(String name, int length) {
        String result = "";
        if (name == null) {
            return result;
        }
        try {
            if (TextUtil.getStringRealLength(name) <= length) {
                return name;
            }

            result = TextUtil.cutStr(name, length / 2 + 1) + "..."
                    + TextUtil.cutStrBack(name, length / 2 - 1);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return result;
    }
}
