/*
 * Binds a StarData entry into an item_recent_list row for a starred file or folder, in one of two
 * modes chosen by the shared isEdit flag. In edit mode a tap toggles the item's isSelect and
 * reports it through editClick or editCancelClick. Otherwise taps, long presses and the more
 * button go to itemClick, longClick and moreClick. Both modes fill the same fields: a shortened
 * name, an offline flag, the time, a size or file count, a member count, an icon, and a thumbnail.
 * The thumbnail is read from the local thumbnail table or requested through a sticky
 * DownloadThumbEvent.
 */
package com.elrolix.splanet.planet_use;

import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemRecentListBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_db.DbThumbDownloadInfo;
import com.elrolix.splanet.planet_event.DownloadThumbEvent;
import com.elrolix.splanet.planet_model.StarData;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.services.EventBusService;

public class StarItemViewType implements ItemViewType<StarData> {

    private static final String TAG = "RecentItemViewType";

    /**
     * Receives every action from rows bound by this type. While it is null, taps change no
     * selection and no callback fires, though a long press is still consumed.
     */
    private StarItemMoreClickListener moreClickListener;

    /** 是否处于编辑状态 */
    private boolean isEdit = false;

    /**
     * The flag is read only in convert, so rows already on screen keep their old mode until the
     * adapter binds them again.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public boolean isMe(Object item, int pos) {
        return item instanceof StarData;
    }

    @Override
    public void convert(ViewHolder holder, final StarData data, final int position) {
        // A null holder or item leaves the row untouched. The tag is set before the binding check,
        // so the holder carries the item even when it has no binding.
        if(holder == null || data == null){
            return;
        }
        holder.setTag(data);
        ItemRecentListBinding binding = (ItemRecentListBinding) holder.getBinding();
        if(binding == null){
            return;
        }
        if(isEdit){
            binding.setIsEdit(true);
            binding.setIsSelect(data.isSelect);
            // Names longer than 18 units are shortened by codeText to their start, an ellipsis and
            // their end.
            binding.setName(codeText(data.fileModel.displayName, 18));
            // The offline flag is looked up in the local database on every bind and written back
            // onto the item, so the model is refreshed each time the row is drawn.
            data.isOutLine = DaoUtil.getInstance().isOutLineByFileId(data.fileModel.id);
            binding.setIsOutLine(data.isOutLine);
            binding.setTime(data.lastModifiedStr);

            boolean isImg = DirUtils.isImage(data.fileModel.displayName);
            boolean isVideo = DirUtils.isVideo(data.fileModel.displayName);
            binding.setIsImg(isImg || isVideo);
            // The image is cleared first so a recycled row does not keep the previous item's
            // thumbnail while this one is looked up or requested.
            binding.setImg(null);
            binding.setIsLink(data.linkModel != null);
            binding.setIsStar(true);
            // Folders show their direct file count, plus a member count when memberShowModels is
            // present. Files show their formatted size and no member badge.
            if(data.fileModel.isDir == 1){
                binding.setHasMember(null != data.memberShowModels);
                if(null != data.memberShowModels){
                    binding.setMemberCount(data.memberShowModels.size() + "");
                }
                // Counts of 0 and 1 use the singular file_count string and all others the plural,
                // so 3 gives "3 " followed by the file_counts text.
                if (data.shallowFileCount== 1 || data.shallowFileCount == 0){
                    binding.setSize(data.shallowFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_count));
                }else {
                    binding.setSize(data.shallowFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_counts));
                }
            }else {
                binding.setHasMember(false);
                binding.setSize(DirUtils.formatSize(data.fileSize));
            }

            // Images and videos are both looked up by encFileId. When no decoded thumbnail exists,
            // an event requests one under the file's own name for images, or under
            // DirUtils.getFileName of it with ".jpg" appended for videos.
            if(isImg || isVideo){
                DbThumbDownloadInfo downloadInfo = DaoUtil.getInstance().queryDownloadThumbById(data.fileModel.encFileId);
                if(downloadInfo != null && downloadInfo.getIsDecode()){
                    binding.setImg(downloadInfo.getDecodePath());
                }else {
                    DownloadThumbEvent event = new DownloadThumbEvent();
                    event.originId = data.fileModel.encFileId;
                    if(isImg){
                        event.displayName = data.fileModel.displayName;
                    }else {
                        event.displayName = DirUtils.getFileName(data.fileModel.displayName) + ".jpg";
                    }
                    EventBusService.getInstance().postSticky(event);
                }
            }
            // Folders with memberShowModels get the shared-folder icon. Files get the icon for
            // their name whether shared or not.
            if(data.memberShowModels == null){

                if(data.fileModel.isDir == 1){
                    binding.folderIconView.setImageResource(R.drawable.icon_folder);
                }else {
                    binding.folderIconView.setImageResource(DirUtils.getFileIconId(data.fileModel.displayName));
                }
            }else {
                if(data.fileModel.isDir == 1){
                    binding.folderIconView.setImageResource(R.drawable.icon_folder_share);
                }else {
                    binding.folderIconView.setImageResource(DirUtils.getFileIconId(data.fileModel.displayName));
                }
            }
            // The row's model and binding are flipped before the callback, so the listener sees
            // the new isSelect value; position and data are those captured at this bind.
            binding.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(moreClickListener != null){
                        if(data.isSelect){
                            data.isSelect = false;
                            binding.setIsSelect(false);
                            moreClickListener.editCancelClick(position, data);
                        }else {
                            data.isSelect = true;
                            binding.setIsSelect(true);
                            moreClickListener.editClick(position, data);
                        }
                    }
                }
            });
            // Clears the long-press and more-button handlers that a previous normal-mode bind may
            // have left on this recycled row.
            binding.llItem.setOnLongClickListener(null);
            binding.ivMore.setOnClickListener(null);
        }else {
            // Normal mode fills the same fields as edit mode but sets no selection state, and it
            // wires the more button, tap and long press to the listener.
            binding.setIsEdit(false);
            binding.setName(codeText(data.fileModel.displayName, 18));
            data.isOutLine = DaoUtil.getInstance().isOutLineByFileId(data.fileModel.id);
            binding.setIsOutLine(data.isOutLine);
            binding.setTime(data.lastModifiedStr);

            boolean isImg = DirUtils.isImage(data.fileModel.displayName);
            boolean isVideo = DirUtils.isVideo(data.fileModel.displayName);
            binding.setIsImg(isImg || isVideo);
            binding.setImg(null);
            binding.setIsLink(data.linkModel != null);
            binding.setIsStar(true);
            if(data.fileModel.isDir == 1){
                binding.setHasMember(null != data.memberShowModels);
                if(null != data.memberShowModels){
                    binding.setMemberCount(data.memberShowModels.size() + "");
                }
                if (data.shallowFileCount== 1 || data.shallowFileCount == 0){
                    binding.setSize(data.shallowFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_count));
                }else {
                    binding.setSize(data.shallowFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_counts));
                }
            }else {
                binding.setHasMember(false);
                binding.setSize(DirUtils.formatSize(data.fileSize));
            }

            if(isImg || isVideo){
                DbThumbDownloadInfo downloadInfo = DaoUtil.getInstance().queryDownloadThumbById(data.fileModel.encFileId);
                if(downloadInfo != null && downloadInfo.getIsDecode()){
                    binding.setImg(downloadInfo.getDecodePath());
                }else {
                    DownloadThumbEvent event = new DownloadThumbEvent();
                    event.originId = data.fileModel.encFileId;
                    if(isImg){
                        event.displayName = data.fileModel.displayName;
                    }else {
                        event.displayName = DirUtils.getFileName(data.fileModel.displayName) + ".jpg";
                    }
                    EventBusService.getInstance().postSticky(event);
                }
            }
            if(data.memberShowModels == null){

                if(data.fileModel.isDir == 1){
                    binding.folderIconView.setImageResource(R.drawable.icon_folder);
                }else {
                    binding.folderIconView.setImageResource(DirUtils.getFileIconId(data.fileModel.displayName));
                }
            }else {
                if(data.fileModel.isDir == 1){
                    binding.folderIconView.setImageResource(R.drawable.icon_folder_share);
                }else {
                    binding.folderIconView.setImageResource(DirUtils.getFileIconId(data.fileModel.displayName));
                }
            }
            binding.ivMore.setOnClickListener(v -> {
                if(null != moreClickListener){
                    moreClickListener.moreClick(position, data);
                }
            });

            binding.llItem.setOnClickListener(v -> {
                if(null != moreClickListener){
                    moreClickListener.itemClick(position, data);
                }
            });

            // Marks the item selected before longClick. Returning true consumes the press, so no
            // click follows it.
            binding.llItem.setOnLongClickListener( v ->  {
                if(null != moreClickListener){
                    data.isSelect = true;
                    moreClickListener.longClick(position, data);
                }
                return true;
            });
        }

    }

    public void setMoreClickListener(StarItemMoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    /**
     * When TextUtil.getStringRealLength exceeds num, keeps the first num/2+1 and the last num/2-1
     * units around "..."; for num 18 that is 10 and 8. Null content and any exception from
     * TextUtil both give an empty string.
     */
    private String codeText(String content, int num){
        if(content == null){
            return "";
        }
        try {
            if(TextUtil.getStringRealLength(content) <= num){
                return content;
            }
            return TextUtil.cutStr(content, num / 2 + 1) + "..." + TextUtil.cutStrBack(content, num / 2 - 1);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_recent_list;
    }

    /**
     * In edit mode only editClick and editCancelClick are called; in normal mode only the other
     * three are.
     */
    public interface StarItemMoreClickListener{
        /**
         * 点击更多
         */
        void moreClick(int position, StarData data);

        /**
         * 点击item
         */
        void itemClick(int position, StarData data);

        /**
         * 长按
         */
        void longClick(int position, StarData data);

        /**
         * 编辑模式下点击
         */
        void editClick(int position, StarData data);

        /**
         * 编辑模式下取消选择
         */
        void editCancelClick(int position, StarData data);
    }

}
