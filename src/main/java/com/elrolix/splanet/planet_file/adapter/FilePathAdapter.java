/*
 * Renders a navigation path as rows of segments. Each group's childList holds the segments in
 * order, and the segment whose fileId equals currentPathId is shown as selected. Tapping a segment
 * removes every later segment from the same childList in place and redraws the whole adapter. It
 * then reports the tapped folder to the ClickListener unless that folder is already the current
 * one.
 */
package com.elrolix.splanet.planet_file.adapter;

import android.content.Context;
import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemFilePathListBinding;
import com.elrolix.splanet.planet_group_adapter.adapter.GroupedRecyclerViewAdapter;
import com.elrolix.splanet.planet_group_adapter.holder.BaseViewHolder;
import com.elrolix.splanet.planet_model.FilePathEntity;
import com.elrolix.splanet.planet_model.file_list_v2.FilePathData;
import com.elrolix.splanet.planet_utils.CollectionUtils;

import java.util.List;

public class FilePathAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Held by reference. A tap removes entries from these child lists in place, so the caller's
     * lists change too.
     */
    private List<FilePathEntity> mGroups;
    private String currentPathId;
    private ClickListener clickListener;
    public void setCurrentPathId(String currentPathId) {
        this.currentPathId = currentPathId;
    }

    public FilePathAdapter(Context context) {
        super(context, true);
    }

    public void setData(List<FilePathEntity> mGroups) {
        this.mGroups = mGroups;
    }

    /**
     * 清空所有数据
     */
    public void clearData() {
        // Empties the list passed to setData itself, not a copy, and then redraws.
        mGroups.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (CollectionUtils.isEmpty(mGroups)) return 0;
        FilePathEntity model = mGroups.get(groupPosition);
        if (model == null) return 0;
        return model.childList != null ? model.childList.size() : 0;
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
        return R.layout.item_file_path_list;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition,  final int childPosition) {
        if (CollectionUtils.isEmpty(mGroups) || mGroups.get(groupPosition) == null || CollectionUtils.isEmpty(mGroups.get(groupPosition).childList)) {
            return;
        }

        final FilePathData fileItemModel = mGroups.get(groupPosition).childList.get(childPosition);
        if (holder == null || fileItemModel == null) return;
        ItemFilePathListBinding binding = (ItemFilePathListBinding) holder.getBinding();
        if (binding == null) return;
        try {
            binding.setPathName(fileItemModel.displayName);
            // A null fileId throws here. The catch then skips the rest of the bind, including the
            // click handler.
            if (mGroups.get(groupPosition).childList.get(childPosition).fileId.equals(currentPathId)) {
                binding.setIsSelect(true);
            } else {
                binding.setIsSelect(false);
            }

            // isRight is true only for the last segment of a list with more than one segment. For
            // 3 segments, position 2 gets true; a single segment gets false.
            if (childPosition != mGroups.get(groupPosition).childList.size() - 1 || mGroups.get(groupPosition).childList.size() == 1) {
                binding.setIsRight(false);
            } else {
                binding.setIsRight(true);
            }

            binding.rlItem.setOnClickListener(view -> {

                // Removes every segment after the tapped one, walking down from the end so the
                // remaining indices stay valid. For 5 segments and a tap on position 1, size is 4,
                // and indices 4, 3 and 2 are removed, leaving 0 and 1.
                int size = mGroups.get(groupPosition).childList.size() - 1;
                for(int i = size;i>0;i--){
                    if(i > childPosition){
                        mGroups.get(groupPosition).childList.remove(i);
                    }
                }
                notifyDataSetChanged();

                if (clickListener != null) {
                    // The adapter never updates currentPathId itself, so the highlight moves only
                    // after setCurrentPathId and a rebind. Tapping the current segment still
                    // removes the later segments but reports nothing.
                    if (!fileItemModel.fileId.equals(currentPathId)) {
                        clickListener.itemClick(fileItemModel.fileId, fileItemModel.displayName);
                    }
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.executePendingBindings();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void itemClick(String fileId, String name);
    }

}
