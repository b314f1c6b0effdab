/*
 * Grouped RecyclerView adapter that lists chosen files, held as Uri children of ChooseFileEntity
 * groups, with no headers or footers. Each child row shows a thumbnail: Glide loads images and
 * videos, and other files get a type icon. The row also shows a shortened file name, the formatted
 * size and a delete button. Deleting removes the Uri from its group's child list, refreshes the
 * whole list, then notifies the optional ClickListener.
 */
package com.elrolix.splanet.planet_file.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemChooseFileListBinding;
import com.elrolix.splanet.planet_group_adapter.adapter.GroupedRecyclerViewAdapter;
import com.elrolix.splanet.planet_group_adapter.holder.BaseViewHolder;
import com.elrolix.splanet.planet_model.ChooseFileEntity;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.planet_utils.UriUtil;

import java.util.List;

public class ChooseFileAdapter extends GroupedRecyclerViewAdapter {

    private List<ChooseFileEntity> mGroups;
    private ClickListener clickListener;


    public ChooseFileAdapter(Context context) {
        super(context, true);
    }

    /**
     * 重置数据
     */
    public void setData(List<ChooseFileEntity> list) {
        // Stores the caller's list itself rather than a copy, so deletes made here change that
        // same list; this method does not refresh the view.
        mGroups = list;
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
        // A null group counts as having zero children.
        ChooseFileEntity fileEntiry = mGroups.get(groupPosition);
        if (fileEntiry == null) {
            return 0;
        }
        return fileEntiry.childList != null ? fileEntiry.childList.size() : 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_file_list_title;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_choose_file_list;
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
    public void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
        return;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int position) {
        return;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        if (CollectionUtils.isEmpty(mGroups)) {
            return;
        }

        if (mGroups.get(groupPosition) == null || CollectionUtils.isEmpty(mGroups.get(groupPosition).childList)) {
            return;
        }

        // Each child element is cast to Uri; a null Uri leaves the row as it was.
        final Uri data = (Uri) mGroups.get(groupPosition).childList.get(childPosition);
        if (holder == null || data == null) {
            return;
        }

        ItemChooseFileListBinding mBinding = (ItemChooseFileListBinding) holder.getBinding();
        try {
            if (mBinding == null) {
                return;
            }
            // Clearing any pending Glide load and resetting every field first stops a recycled row
            // from showing the previous file's icon, name or size. The reset also holds if a later
            // step throws.
            Glide.with(mContext).clear(mBinding.ivIcon);
            mBinding.ivIcon.setImageDrawable(null);
            mBinding.setFileName("");
            mBinding.setFileTime("");
            mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by value, taking out the first element equal to the captured Uri,
                    // then redraws everything before telling the listener.
                    mGroups.get(groupPosition).childList.remove(data);
                    notifyDataSetChanged();
                    if (clickListener != null) {
                        clickListener.deleteClick();
                    }
                }
            });
            String name = UriUtil.getName(mContext, data);
            boolean isImage = DirUtils.isImage(name);
            boolean isVideo = DirUtils.isVideo(name);
            // Image or video is decided from the display name alone, so a name DirUtils does not
            // recognise falls back to the generic file icon.
            if (isImage || isVideo) {
                Glide.with(mContext).load(data).into(mBinding.ivIcon);
            } else {
                mBinding.ivIcon.setImageResource(DirUtils.getFileIconId(name));
            }
            // Names longer than 18 units, as measured by TextUtil, are shortened around the middle
            // by codeText.
            mBinding.setFileName(codeText(name, 18));
            long size = UriUtil.getSize(mContext, data);
            mBinding.setFileTime(DirUtils.formatSize(size));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after an exception above, flushing whatever values were set before the
        // failure.
        mBinding.executePendingBindings();
    }

    /**
     * 对文件名长度过长处理
     */
    private String codeText(String text, int cnum) {
        if (text != null) {
            try {
                int len = TextUtil.getStringRealLength(text);
                if (len <= cnum) {
                    return text;
                } else {
                    // With cnum 18 this keeps cutStr(text, 10), then "...", then the last
                    // cutStrBack(text, 8). That gives 18 units of text plus the dots.
                    return TextUtil.cutStr(text, cnum / 2 + 1) + "..." + TextUtil.cutStrBack(text, cnum / 2 - 1);
                }
            } catch (Exception e) {
                // Any failure while measuring or cutting gives an empty name instead of breaking
                // the bind.
                e.printStackTrace();
                return "";
            }
        } else {
            return "";
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Called after a row's delete button has removed its file and the list has been refreshed.
     */
    public interface ClickListener {
        public void deleteClick();
    }
}
