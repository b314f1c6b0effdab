/*
 * Shows a file's activity history as a grouped list, grouped by the FileEventEntity lists passed
 * to setData. Each row shows the operator's avatar image or a coloured initial badge and the
 * operator's name. It also shows a localized sentence, chosen by matching fileEventType against
 * the constants below, and createTimeStr. Group titles appear only when there are two or more
 * groups. Rows are bound straight from the stored list, and setData sends no change notification.
 */
package com.elrolix.splanet.planet_file.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemFileEventListBinding;
import com.elrolix.splanet.databinding.ItemFileListTitleBinding;
import com.elrolix.splanet.planet_group_adapter.adapter.GroupedRecyclerViewAdapter;
import com.elrolix.splanet.planet_group_adapter.holder.BaseViewHolder;
import com.elrolix.splanet.planet_model.FileEvent;
import com.elrolix.splanet.planet_model.FileEventEntity;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.planet_utils.UserImageColor;

import java.util.List;

public class FileEventAdapter extends GroupedRecyclerViewAdapter {

    private List<FileEventEntity> mGroups;
    private static final String TAG = "FileAdapterV2";
    private boolean showMore = true;

    /**
     * Event type codes compared exactly against FileEvent.fileEventType; each maps to the string
     * resource of the same name in onBindChildViewHolder.
     */
    public static final String file_create = "FILE_CREATE";
    public static final String file_delete = "FILE_DELETE";
    public static final String file_rename = "FILE_RENAME";
    public static final String file_copy = "FILE_COPY";
    public static final String file_recover = "FILE_RECOVER";
    public static final String file_bin_delete = "FILE_BIN_DELETE";
    public static final String file_move = "FILE_MOVE";
    public static final String file_preview = "FILE_PREVIEW";
    public static final String file_download = "FILE_DOWNLOAD";

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    /**
     * Empties the very list passed to setData, so the caller's list is cleared too, then redraws.
     */
    public void clearData() {
        mGroups.clear();
        notifyDataSetChanged();
    }

    public FileEventAdapter(Context context) {
        super(context, true);
    }

    /**
     * Keeps the reference only; no change notification is sent here.
     */
    public void setData(List<FileEventEntity> mGroups) {
        this.mGroups = mGroups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    /**
     * No group gets a header row; hasFooter also returns false, so the 0 from getFooterLayout
     * stands for no footer layout.
     */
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
        return R.layout.item_file_event_list;
    }

    /**
     * Zero when there are no groups, the entry is null or its childList is null; otherwise the
     * size of that childList.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if(CollectionUtils.isEmpty(mGroups)){
            return 0;
        }
        FileEventEntity entity = mGroups.get(groupPosition);
        if(entity == null){
            return 0;
        }
        return entity.childList != null ? entity.childList.size() : 0;
    }

    /**
     * Blank title for zero or one group; with more, each group's groupTitle, or blank for a null
     * entry.
     */
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        String title = "";

        ItemFileListTitleBinding itemFileListTitleBinding = (ItemFileListTitleBinding) holder.getBinding();

        if(CollectionUtils.isEmpty(mGroups) || mGroups.size() <= 1){
            itemFileListTitleBinding.setTitle(title);
        }else {
            final FileEventEntity entity = mGroups.get(groupPosition);
            if (entity != null) {
                itemFileListTitleBinding.setTitle(entity.groupTitle);
            } else {
                itemFileListTitleBinding.setTitle("");
            }
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Returns before binding when the group is missing or has no children.
        if(CollectionUtils.isEmpty(mGroups) || mGroups.get(groupPosition) == null || CollectionUtils.isEmpty(mGroups.get(groupPosition).childList)){
            return;
        }
        FileEvent fileEvent = mGroups.get(groupPosition).childList.get(childPosition);
        if(holder == null || fileEvent == null){
            return;
        }
        final ItemFileEventListBinding binding = (ItemFileEventListBinding) holder.getBinding();
        if(binding == null){
            return;
        }
        try {
            // An empty or null operatorAvatarUrl shows a badge whose text and background colour
            // both come from UserImageColor applied to operatorName.
            if (TextUtils.isEmpty(fileEvent.operatorAvatarUrl)) {
                binding.setIsImageEmpty(true);
                binding.setName(fileEvent.operatorName);
                binding.setImageText(UserImageColor.getUserShowName(fileEvent.operatorName));
                binding.tvMemberHeaderView.setBackgroundResource(UserImageColor.getUserColor(UserImageColor.getUserShowName(fileEvent.operatorName)));
            }else {
                binding.setAvatar(fileEvent.operatorAvatarUrl);
                binding.setIsImageEmpty(false);
                binding.setIsCirCle(true);
            }
            // Set after the branch so the name shows in both the badge and the image case.
            binding.setName(fileEvent.operatorName);
            // Types not listed here, and a null fileEventType, clear the description.
            switch (fileEvent.fileEventType == null ? "" : fileEvent.fileEventType) {
                // Mapping null to "" above is needed because a switch on a null String throws.
                // Matching is exact and case-sensitive, so "file_create" in lower case falls to
                // default.
                case file_create:
                    binding.setComment(mContext.getString(R.string.file_create));
                    break;
                case file_delete:
                    binding.setComment(mContext.getString(R.string.file_delete));
                    break;
                case file_rename:
                    binding.setComment(mContext.getString(R.string.file_rename));
                    break;
                case file_copy:
                    binding.setComment(mContext.getString(R.string.file_copy));
                    break;
                case file_recover:
                    binding.setComment(mContext.getString(R.string.file_recover));
                    break;
                case file_bin_delete:
                    binding.setComment(mContext.getString(R.string.file_bin_delete));
                    break;
                case file_move:
                    binding.setComment(mContext.getString(R.string.file_move));
                    break;
                case file_preview:
                    binding.setComment(mContext.getString(R.string.file_preview));
                    break;
                case file_download:
                    binding.setComment(mContext.getString(R.string.file_download));
                    break;
                default:
                    binding.setComment("");
                    break;
            }

            binding.setTime(fileEvent.createTimeStr);
        } catch (Exception e) {
            // Any exception skips the remaining steps, including the time, and is printed; the
            // pending bindings still execute.
            e.printStackTrace();
        }
        binding.executePendingBindings();
    }

    /**
     * Same shortening as in the member list: names within length are unchanged, and longer ones
     * become a head of length / 2 + 1 and a tail of length / 2 - 1 units joined by "...". Null or
     * a failure gives an empty string.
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
