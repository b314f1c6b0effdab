/*
 * Shows files in sections with a checkbox on each file. setData supplies the group list, and the
 * grouped base adapter reads it through the count and bind callbacks. Headers appear only when
 * there are two or more groups. Checked state lives in a map keyed by fileId, not by position, and
 * row taps, setSelectAll and getSelectFileId all read or write that map. For image and video rows,
 * binding looks up a decoded thumbnail in the database and posts a DownloadThumbEvent when none is
 * ready.
 */
package com.elrolix.splanet.planet_file.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemFileListTitleBinding;
import com.elrolix.splanet.databinding.ItemSelectFileListBinding;
import com.elrolix.splanet.planet_db.DbThumbDownloadInfo;
import com.elrolix.splanet.planet_event.DownloadThumbEvent;
import com.elrolix.splanet.planet_group_adapter.adapter.GroupedRecyclerViewAdapter;
import com.elrolix.splanet.planet_group_adapter.holder.BaseViewHolder;
import com.elrolix.splanet.planet_model.FileGroupEntity;
import com.elrolix.splanet.planet_model.FileItemModel;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.services.EventBusService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FileSelectAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Picks the icon for directory rows: true shows icon_file_list_item and false shows
     * icon_folder. Defaults to true.
     */
    private boolean isFileGroup = true;
    private List<FileGroupEntity> mGroups;
    /**
     * Maps fileId to checked state. Unchecking a row stores false instead of removing the entry,
     * so getSelectFileId filters on the value.
     */
    private Map<String, Boolean> mSelectPosition = new HashMap<>();


    private FileMoreClickListener mFileMoreClickListener;

    public interface FileMoreClickListener {
        void itemClick(int position, FileItemModel fileItemModel);
        void moreClick(int position, FileItemModel fileItemModel);
    }

    public FileSelectAdapter(Context context) {
        super(context, true);
    }

    /**
     * Stores the caller's list reference without refreshing, so the caller must trigger a notify
     * before rows update.
     */
    public void setData(List<FileGroupEntity> groups) {
        mGroups = groups;
    }

    public void setIsFileGroup(boolean isFileGroup) {
        this.isFileGroup = isFileGroup;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty list, a null group or a null childList all count as zero children.
        if (CollectionUtils.isEmpty(mGroups)) {
            return 0;
        }

        FileGroupEntity groupEntity = mGroups.get(groupPosition);
        if (groupEntity == null) {
            return 0;
        }

        List<FileItemModel> mItemModes = groupEntity.childList;
        return mItemModes != null ? mItemModes.size() : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Ignores groupPosition. With one group no header is shown; with two or more, every group
        // gets one.
        return !CollectionUtils.isEmpty(mGroups) && mGroups.size() > 1;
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
        return R.layout.item_select_file_list;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {

        ItemFileListTitleBinding binding = (ItemFileListTitleBinding) holder.getBinding();

        // Repeats the hasHeader test so that a header bound while only one group exists shows an
        // empty title.
        if (!CollectionUtils.isEmpty(mGroups) && mGroups.size() > 1) {
            FileGroupEntity headerGroup = mGroups.get(groupPosition);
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
        // Returns early when the group or its child list is missing, leaving the recycled view's
        // previous content in place.
        if(CollectionUtils.isEmpty(mGroups)||mGroups.get(groupPosition)==null||CollectionUtils.isEmpty(mGroups.get(groupPosition).childList)){
            return;
        }
        final FileItemModel fileItemModel = mGroups.get(groupPosition).childList.get(childPosition);
        if (holder == null || fileItemModel == null) {
            return;
        }

        final ItemSelectFileListBinding binding = (ItemSelectFileListBinding) holder.getBinding();
        if (binding == null) {
            return;
        }

        // A fileId with no entry counts as unchecked.
        Boolean isSelect = mSelectPosition.get(fileItemModel.fileId);
        binding.itemCheckBt.setSelected(isSelect != null ? isSelect.booleanValue() : false);
        binding.itemCheckBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the map again at click time instead of using the value captured at bind
                // time, so repeated taps alternate: absent or false becomes true, and true becomes
                // false.
                Boolean isSelect = mSelectPosition.get(fileItemModel.fileId);
                boolean reverseSelect = !(isSelect != null ? isSelect.booleanValue() : false);
                binding.itemCheckBt.setSelected(reverseSelect);
                mSelectPosition.put(fileItemModel.fileId, reverseSelect);
                // Rebinds every row, so any other row with the same fileId also shows the new
                // state.
                notifyDataSetChanged();
            }
        });

        String fileName = fileItemModel.displayName;
        binding.setName(fileName);
        StringBuilder sb = new StringBuilder();
        // The description is the formatted size, followed by a space and lastModifiedStr only when
        // that string is non-empty.
        sb.append(DirUtils.formatSize(fileItemModel.size));
        if (!TextUtils.isEmpty(fileItemModel.lastModifiedStr)) {
            sb.append(" ").append(fileItemModel.lastModifiedStr);
        }
        boolean checkImg = fileItemModel.checkImg();
        boolean isVideo = DirUtils.isVideo(fileItemModel.displayName);
        binding.setIsImg(checkImg || isVideo);
        if (checkImg || isVideo) {
            DbThumbDownloadInfo info = DaoUtil.getInstance().queryDownloadThumbById(fileItemModel.fileId);
            // A missing record and an undecoded record both post a request. This check runs on
            // every bind, so a row scrolled back into view posts again until decoding finishes.
            if (info == null || !info.getIsDecode()) {
                // no decoded thumbnail yet: request a download (videos use a .jpg thumbnail name)
                binding.setImg(null);
                DownloadThumbEvent event = new DownloadThumbEvent();
                event.originId = fileItemModel.fileId;
                event.displayName = checkImg?fileName:(DirUtils.getFileName(fileName) + ".jpg");
                EventBusService.getInstance().postSticky(event);
            } else {
                binding.setImg(info.getDecodePath());
            }
        }

        binding.setDesc(sb.toString());

        // An isDir of exactly 1 marks a directory. Any other value gets an icon chosen from the
        // file name.
        if (fileItemModel.isDir == 1) {
            binding.folderIconView.setImageResource(isFileGroup ? R.drawable.icon_file_list_item :
                    R.drawable.icon_folder);
        } else {
            binding.folderIconView.setImageResource(DirUtils.getFileIconId(fileItemModel.displayName));
        }
        binding.executePendingBindings();
  }

    /**
     * Checking all writes true for every child's fileId across all groups. Unchecking clears the
     * map instead of writing false values.
     */
    public void setSelectAll(boolean isSelect){
        if(isSelect){
            for (FileGroupEntity groupEntity:mGroups){
                List<FileItemModel> mItemModes = groupEntity.childList;
                if(!CollectionUtils.isEmpty(mItemModes)){
                    for (FileItemModel item:mItemModes){
                        mSelectPosition.put(item.fileId, true);
                    }
                }
            }

        }else {
            mSelectPosition.clear();
        }
        notifyDataChanged();
    }


    /**
     * Collects only the ids mapped to true, in HashMap iteration order, so the order is not tied
     * to list position. Each call returns a new list.
     */
    public List<String> getSelectFileId(){
        List<String> fileIds=new ArrayList<>();
        Iterator iterator = mSelectPosition.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String,Boolean> entry= (Map.Entry) iterator.next();
            if(entry.getValue()){
                fileIds.add(entry.getKey());
            }
        }

        return fileIds;
    }

    public void setFileMoreClickListener(FileMoreClickListener listener) {
        mFileMoreClickListener = listener;
    }


}
