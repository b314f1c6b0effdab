/*
 * Binds a recent-file row from RecentData into item_recent_list, in one of two modes picked by the
 * isEdit flag given to setEdit. Both modes fill the same fields: a name shortened by codeText, an
 * offline flag looked up through DaoUtil, the browse time, a size or file count, star, link and
 * shared-member markers, and an icon or thumbnail. For image and video rows a decoded thumbnail
 * path from DaoUtil is shown when one exists; otherwise a sticky DownloadThumbEvent is posted.
 * Edit mode turns a row tap into a select toggle, while normal mode sends taps, long presses and
 * the more button to the RecentItemMoreClickListener.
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
import com.elrolix.splanet.planet_model.RecentData;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.services.EventBusService;

public class RecentItemViewType implements ItemViewType<RecentData> {
    private static final String TAG = "RecentItemViewType";

    /**
     * Read only inside convert, so a change shows on rows as they are next bound.
     */
    private boolean isEdit = false;
    /**
     * May be null; every handler checks it before doing anything.
     */
    private RecentItemMoreClickListener moreClickListener;
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public boolean isMe(Object item, int position) {
        return item instanceof RecentData;
    }

    @Override
    public void convert(ViewHolder holder, RecentData data, int position) {
        if (holder == null || data == null) {
            return;
        }
        holder.setTag(data);
        ItemRecentListBinding binding = (ItemRecentListBinding) holder.getBinding();
        if (binding == null) {
            return;
        }
        if (isEdit) {
            binding.setIsEdit(true);
            // Selection comes from data.isSelect, which this class also writes from its click
            // handlers.
            binding.setIsSelect(data.isSelect);
            binding.setName(codeText(data.fileModel.displayName, 18));
            // The offline flag is looked up again on every bind and written back into data, so the
            // model keeps the latest value.
            data.isOutLine = DaoUtil.getInstance().isOutLineByFileId(data.fileModel.id);
            binding.setIsOutLine(data.isOutLine);
            // The time line is createTimeStrFitTag, a space, and the browse string.
            binding.setTime(data.createTimeStrFitTag + " " + Common.getInstance().getApplicationContext().getString(R.string.browse));
            boolean isImage = DirUtils.isImage(data.fileModel.displayName);
            boolean isVideo = DirUtils.isVideo(data.fileModel.displayName);
            // Images and videos both use the thumbnail slot.
            binding.setIsImg(isImage || isVideo);
            // The image is cleared first so a recycled row does not keep an earlier item's
            // thumbnail when no decoded path is found.
            binding.setImg(null);
            binding.setIsStar(data.starId != null);
            binding.setIsLink(data.linkModel != null);
            //是否是分享的文件夹
            if (data.fileModel.isDir == 1) {
                // For folders hasMember is true whenever memberShowModels is non-null, even when
                // it is empty, and the member count is its size as text.
                binding.setHasMember(data.memberShowModels != null);
                if (data.memberShowModels != null) {
                    binding.setMemberCount(data.memberShowModels.size() + "");
                }
                // Folders show shallowFileCount followed by the file_count string; files show
                // their formatted fileSize.
                binding.setSize(data.shallowFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_count));
            } else {
                binding.setHasMember(false);
                binding.setSize(DirUtils.formatSize(data.fileSize));
            }
            if (isImage || isVideo) {
                DbThumbDownloadInfo dbThumbDownloadInfo = DaoUtil.getInstance().queryDownloadThumbById(data.fileModel.encFileId);
                // A stored record is used only once getIsDecode is true; a record that exists but
                // is not decoded leads to the same event as a missing one.
                if (dbThumbDownloadInfo != null && dbThumbDownloadInfo.getIsDecode()) {
                    binding.setImg(dbThumbDownloadInfo.getDecodePath());
                } else {
                    DownloadThumbEvent downloadThumbEvent = new DownloadThumbEvent();
                    downloadThumbEvent.originId = data.fileModel.encFileId;
                    // Images keep their display name, while a video asks for DirUtils.getFileName
                    // of its name with ".jpg" appended.
                    downloadThumbEvent.displayName = isImage ? data.fileModel.displayName : (DirUtils.getFileName(data.fileModel.displayName) + ".jpg");
                    EventBusService.getInstance().postSticky(downloadThumbEvent);
                }
            }
            // Shared folders, those with memberShowModels, get icon_folder_share and other folders
            // icon_folder; files use DirUtils.getFileIconId whether shared or not.
            if (data.memberShowModels == null) {
                if (data.fileModel.isDir == 1) {
                    binding.folderIconView.setImageResource(R.drawable.icon_folder);
                } else {
                    binding.folderIconView.setImageResource(DirUtils.getFileIconId(data.fileModel.displayName));
                }
            } else {
                if (data.fileModel.isDir == 1) {
                    binding.folderIconView.setImageResource(R.drawable.icon_folder_share);
                } else {
                    binding.folderIconView.setImageResource(DirUtils.getFileIconId(data.fileModel.displayName));
                }
            }
            // A tap flips data.isSelect, updates the shown selection at once and reports the new
            // state through editClick or editCancelClick; without a listener a tap changes
            // nothing.
            binding.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (moreClickListener != null) {
                        if (data.isSelect) {
                            data.isSelect = false;
                            binding.setIsSelect(false);
                            // position is the value passed at bind time and captured by the
                            // handler.
                            moreClickListener.editCancelClick(position, data);
                        } else {
                            data.isSelect = true;
                            binding.setIsSelect(true);
                            moreClickListener.editClick(position, data);
                        }
                    }
                }
            });
            // Long press and the more button are detached so a holder recycled from normal mode
            // does not keep those handlers.
            binding.llItem.setOnLongClickListener(null);
            binding.ivMore.setOnClickListener(null);
        } else {
            // Normal mode binds the same fields as edit mode; it differs in not binding isSelect
            // and in its click handlers.
            binding.setIsEdit(false);
            binding.setName(codeText(data.fileModel.displayName, 18));
            data.isOutLine = DaoUtil.getInstance().isOutLineByFileId(data.fileModel.id);
            binding.setIsOutLine(data.isOutLine);
            binding.setTime(data.createTimeStrFitTag + " " + Common.getInstance().getApplicationContext().getString(R.string.browse));
            boolean isImage = DirUtils.isImage(data.fileModel.displayName);
            boolean isVideo = DirUtils.isVideo(data.fileModel.displayName);
            binding.setIsImg(isImage || isVideo);
            binding.setImg(null);
            binding.setIsLink(data.linkModel != null);
            binding.setIsStar(data.starId != null);
            //是否是分享的文件夹
            if (data.fileModel.isDir == 1) {
                binding.setHasMember(data.memberShowModels != null);
                if (data.memberShowModels != null) {
                    binding.setMemberCount(data.memberShowModels.size() + "");
                }
                binding.setSize(data.shallowFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_count));
            } else {
                binding.setHasMember(false);
                binding.setSize(DirUtils.formatSize(data.fileSize));
            }
            if (isImage || isVideo) {
                DbThumbDownloadInfo dbThumbDownloadInfo = DaoUtil.getInstance().queryDownloadThumbById(data.fileModel.encFileId);
                if (dbThumbDownloadInfo != null && dbThumbDownloadInfo.getIsDecode()) {
                    binding.setImg(dbThumbDownloadInfo.getDecodePath());
                } else {
                    DownloadThumbEvent downloadThumbEvent = new DownloadThumbEvent();
                    downloadThumbEvent.originId = data.fileModel.encFileId;
                    downloadThumbEvent.displayName = isImage ? data.fileModel.displayName : (DirUtils.getFileName(data.fileModel.displayName) + ".jpg");
                    EventBusService.getInstance().postSticky(downloadThumbEvent);
                }
            }
            if (data.memberShowModels == null) {
                if (data.fileModel.isDir == 1) {
                    binding.folderIconView.setImageResource(R.drawable.icon_folder);
                } else {
                    binding.folderIconView.setImageResource(DirUtils.getFileIconId(data.fileModel.displayName));
                }
            } else {
                if (data.fileModel.isDir == 1) {
                    binding.folderIconView.setImageResource(R.drawable.icon_folder_share);
                } else {
                    binding.folderIconView.setImageResource(DirUtils.getFileIconId(data.fileModel.displayName));
                }
            }
            binding.ivMore.setOnClickListener(v -> {
                if (moreClickListener != null) {
                    moreClickListener.moreClick(position, data);
                }
            });
            binding.llItem.setOnClickListener(v -> {
                if (moreClickListener != null) {
                    moreClickListener.itemClick(position, data);
                }
            });
            // A long press marks the item selected before calling longClick and returns true, so
            // the event is consumed and no plain click follows; without a listener it is still
            // consumed but isSelect stays unchanged.
            binding.llItem.setOnLongClickListener(v -> {
                if (moreClickListener != null) {
                    data.isSelect = true;
                    moreClickListener.longClick(position, data);
                }
                return true;
            });
            // Applies the values at once so a recycled row does not briefly show the previous
            // item.
            binding.executePendingBindings();
        }
    }

    public void setMoreClickListener(RecentItemMoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    /**
     * Row callbacks; each receives the bind-time position and the RecentData, whose isSelect the
     * handlers here may already have changed.
     */
    public interface RecentItemMoreClickListener{
        void editCancelClick(int position, RecentData data);
        void editClick(int position, RecentData data);
        void moreClick(int position, RecentData data);
        void itemClick(int position, RecentData data);
        void longClick(int position, RecentData data);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_recent_list;
    }


    /**
     * A name whose real length from TextUtil is over 18 becomes cutStr(name, 10) + "..." +
     * cutStrBack(name, 8); shorter names pass unchanged, and a null name or any TextUtil exception
     * gives "".
     */
    private String codeText(String name, int baseCharCount) {
        if (name == null)
            return "";
        try {
            if (TextUtil.getStringRealLength(name) <= baseCharCount) {
                return name;
            } else {
                return TextUtil.cutStr(name, baseCharCount / 2 + 1) + "..." + TextUtil.cutStrBack(name, baseCharCount / 2 - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }
}
