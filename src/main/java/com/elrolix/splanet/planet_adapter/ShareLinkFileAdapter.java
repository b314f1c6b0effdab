/*
 * Feeds a grouped list from a list of ShareLinkFileGroupEntity: each group gives one title header,
 * one row per entry in its childList, and no footer. Rows are filled from
 * ShareLinkDownloadInfoData and, for images, from a path looked up in the download database. The
 * click handlers flip each item's isSelect themselves and report to FileMoreClickListener, so
 * selection lives in the data objects and survives rebinding. setData and setEdit send no
 * notification, and the caller refreshes the list.
 */
package com.elrolix.splanet.planet_adapter;

import android.content.Context;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemFileListBinding;
import com.elrolix.splanet.databinding.ItemFileListTitleBinding;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_group_adapter.adapter.GroupedRecyclerViewAdapter;
import com.elrolix.splanet.planet_group_adapter.holder.BaseViewHolder;
import com.elrolix.splanet.planet_model.ShareLinkDownloadInfoData;
import com.elrolix.splanet.planet_model.ShareLinkFileGroupEntity;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DateUtil;
import com.elrolix.splanet.planet_utils.DirUtils;

import java.util.List;

/**
 * The files of a share link, grouped under titles (folders, then files). A tap opens a file; a
 * long press starts selecting. While editing, a tap selects or deselects the file, and its
 * isSelect follows.
 */
public class ShareLinkFileAdapter extends GroupedRecyclerViewAdapter {
    private List<ShareLinkFileGroupEntity> mGroups;
    private boolean mEdit;
    private FileMoreClickListener mFileMoreClickListener;

    public interface FileMoreClickListener {
        void itemClick(ShareLinkDownloadInfoData data);

        void longClick(ShareLinkDownloadInfoData data);

        void editClick(ShareLinkDownloadInfoData data);

        void editCancelClick(ShareLinkDownloadInfoData data);
    }

    public ShareLinkFileAdapter(Context context) {
        super(context, true);
    }

    public void setData(List<ShareLinkFileGroupEntity> groups) {
        mGroups = groups;
    }

    public void setEdit(boolean edit) {
        mEdit = edit;
    }

    public void setFileMoreClickListener(FileMoreClickListener listener) {
        mFileMoreClickListener = listener;
    }

    @Override
    public int getGroupCount() {
        // A null group list shows as empty.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null childList has no rows.
        List<ShareLinkDownloadInfoData> children = mGroups.get(groupPosition).childList;
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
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
        ItemFileListTitleBinding binding = holder.getBinding();
        binding.setTitle(mGroups.get(groupPosition).groupTitle);
        binding.executePendingBindings();
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final ShareLinkDownloadInfoData data = mGroups.get(groupPosition).childList.get(childPosition);
        ItemFileListBinding binding = holder.getBinding();
        binding.setName(data.displayName);
        binding.setTime(DateUtil.getTimeStr(data.lastModified));
        // isDir equal to 1 marks a folder: no size is shown, and the folder icon replaces the
        // file-type icon.
        binding.setSize(data.isDir == 1 ? "" : DirUtils.formatSize(data.fileSize));
        boolean isImg = data.isDir != 1 && DirUtils.isImage(data.displayName);
        binding.setIsImg(isImg);
        if (isImg) {
            // The preview path comes from the stored download record with the same fileId; with no
            // record the image is set to null.
            DbDownloadFileInfo info = DaoUtil.getInstance().queryDownloadFileInfoById(data.fileId);
            binding.setImg(info == null ? null : info.decodeFilePath);
        }
        binding.folderIconView.setImageResource(data.isDir == 1 ? R.drawable.icon_folder : DirUtils.getFileIconId(data.displayName));
        binding.setIsNotShowMore(true);
        binding.setIsEdit(mEdit);
        binding.setIsSelect(data.isSelect);
        // Listeners are set on each bind, so the lambdas act on the item a recycled row currently
        // shows.
        binding.llItem.setOnClickListener(v -> {
            if (mFileMoreClickListener == null) {
                return;
            }
            // Outside edit mode a tap only opens the item.
            if (!mEdit) {
                mFileMoreClickListener.itemClick(data);
                return;
            }
            // Flips the item's own isSelect and reports the new state: true goes to editClick,
            // false to editCancelClick. With no listener set, the tap changes nothing.
            data.isSelect = !data.isSelect;
            if (data.isSelect) {
                mFileMoreClickListener.editClick(data);
            } else {
                mFileMoreClickListener.editCancelClick(data);
            }
            // Redraws the list so the row's selection mark follows isSelect.
            notifyDataChanged();
        });
        binding.llItem.setOnLongClickListener(v -> {
            // Returning false leaves the long press unconsumed in edit mode or when no listener is
            // set.
            if (mFileMoreClickListener == null || mEdit) {
                return false;
            }
            // Marks the item selected before longClick so the listener sees it as chosen; mEdit is
            // not changed here, since setEdit does that.
            data.isSelect = true;
            mFileMoreClickListener.longClick(data);
            return true;
        });
        binding.executePendingBindings();
    }
}
