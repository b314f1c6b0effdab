/*
 * Renders a flat list of file and folder rows through a grouped RecyclerView adapter that has
 * exactly one group and no headers or footers. The caller hands over its list with setData and
 * sets the time zone, edit mode, more-button and thumbnail flags; each bind reads those flags
 * along with the row's model to fill the data-binding layout. Thumbnails come from a local
 * database record once decoded; otherwise a sticky event asks for a download. In edit mode a row
 * tap toggles the model's selection; otherwise row, more, rename, delete and long-press actions go
 * to the registered listener with the child position and model.
 */
package com.elrolix.splanet.planet_file.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemFileListBinding;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_db.DbThumbDownloadInfo;
import com.elrolix.splanet.planet_event.DownloadThumbEvent;
import com.elrolix.splanet.planet_group_adapter.adapter.GroupedRecyclerViewAdapter;
import com.elrolix.splanet.planet_group_adapter.holder.BaseViewHolder;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DateUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.services.EventBusService;

import java.util.List;

public class FileAdapterV2 extends GroupedRecyclerViewAdapter {
    /**
     * The binding takes the inverse of this flag (isNotShowMore), so the default of true shows the
     * more button on every row.
     */
    private boolean showMore = true;
    /**
     * When false, binds skip the thumbnail lookup and download request, and the image flag keeps
     * the value from the name-based image check.
     */
    private boolean isLoadImage = true;
    /**
     * Chooses which of the two bind branches runs; changing it affects only rows that are bound
     * afterwards.
     */
    private boolean isEdit = false;

    /**
     * Passed to DateUtil.getTargetTime to convert each row's update time; it stays null until
     * setTimeZone is called.
     */
    private String timeZone;

    /**
     * Holds the caller's own list object, not a copy, so getData and clearData work on the same
     * instance the caller passed in.
     */
    private List<FileItemModelV2> list;
    private FileMoreClickListener mFileMoreClickListener;

    private static final String TAG = "FileAdapterV2";

    public FileAdapterV2(Context ctx) {
        super(ctx, true);
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    /**
     * No refresh is triggered here, so the caller must notify the adapter before rows switch mode.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setLoadImage(boolean loadImage) {
        isLoadImage = loadImage;
        // Only switching loading on schedules a refresh, 500 ms later on the UI thread, so visible
        // rows rebind and look up or request their thumbnails; switching it off leaves bound rows
        // as they are.
        if (isLoadImage) {
            ThreadManager.postOnUiDelayed(this::notifyDataChanged, 500L);
        }
    }

    /**
     * 清空数据并通知更新
     */
    public void clearData() {
        // Empties the caller's list in place, because the adapter shares it; setData must have
        // been given a non-null list first.
        list.clear();
        notifyDataSetChanged();
    }

    public List<FileItemModelV2> getData() {
        return list;
    }

    public void setData(List<FileItemModelV2> list) {
        this.list = list;
    }

    /**
     * All rows are children of group 0, so childPosition indexes the list directly.
     */
    @Override
    public int getGroupCount() {
        return 1;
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
        return R.layout.item_file_list;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Before setData, or after setData(null), the adapter reports no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        if (CollectionUtils.isEmpty(list)) return;

        if (list.get(groupPosition) == null) return;
        // With a single group the child position is the index into the flat list.
        final FileItemModelV2 mData = list.get(childPosition);
        if (holder == null || mData == null) return;

        // The cast matches the child layout item_file_list returned by getChildLayout.
        ItemFileListBinding binding = (ItemFileListBinding) holder.getBinding();
        if (binding == null) return;

        // Any exception while filling the row is printed and swallowed, so a failing row keeps
        // whatever values were set before the failure.
        try {
            // 控制是否显示更多按钮
            binding.setIsNotShowMore(showMore ? false : true);

            if (isEdit) {
                // 编辑模式
                binding.setIsEdit(true);
                // 选择状态
                binding.setIsSelect(mData.isSelect);
                // 文件名称
                binding.setName(codeText(mData.fileModel.displayName, 18));
                // 离线状态
                mData.isOutLine = DaoUtil.getInstance().isOutLineByFileId(mData.fileModel.id);
                // Offline state is queried from the database on every bind and written back into
                // the model before display.
                binding.setIsOutLine(mData.isOutLine);
                // 更新时间
                long fileModifyTime = mData.fileModel.updateTime;
                // Converts the stored update time through the configured time zone before
                // formatting it for display.
                long targetTime = DateUtil.getTargetTime(fileModifyTime, timeZone);
                binding.setTime(DateUtil.getTimeStr(targetTime));
                // 判断是否为图片
                boolean isImg = DirUtils.isImage(mData.fileModel.displayName);
                // This flag may be replaced below when thumbnail loading is on, because videos
                // then count as images too.
                binding.setIsImg(isImg);
                // 判断是否已收藏
                binding.setIsStar(mData.starId != null);
                // 判断是否有外链
                binding.setIsLink(mData.linkModel != null);

                // 如果是文件夹，展示子成员或者文件数量
                if (mData.fileModel.isDir == 1) {
                    binding.setHasMember(mData.memberShowModels != null);
                    if (mData.memberShowModels != null) {
                        binding.setMemberCount(String.valueOf(mData.memberShowModels.size()));
                    }
                    // Counts 0 and 1 use the file_count string and every other count uses
                    // file_counts; for example, a count of 3 yields "3 " followed by the
                    // file_counts text.
                    if (mData.shallowFileCount == 1 || mData.shallowFileCount == 0) {
                        binding.setSize(mData.shallowFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_count));
                    } else {
                        binding.setSize(mData.shallowFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_counts));
                    }
                } else {
                    // 普通文件，显示文件大小
                    binding.setHasMember(false);
                    // Non-folders show their size formatted by DirUtils instead of a child count.
                    binding.setSize(DirUtils.formatSize(mData.fileSize));
                }

                // 加载图片
                if (isLoadImage) {
                    boolean isImage = DirUtils.isImage(mData.fileModel.displayName);
                    boolean isVideo = DirUtils.isVideo(mData.fileModel.displayName);
                    binding.setIsImg(isImage || isVideo);
                    // The image is cleared first, so a recycled view does not keep showing the
                    // previous row's thumbnail while this row's thumbnail is pending.
                    binding.setImg(null);
                    if (isImage || isVideo) {
                        DbThumbDownloadInfo dbThumb = DaoUtil.getInstance().queryDownloadThumbById(mData.fileModel.id);
                        // A stored thumbnail path is used only when the record exists and is
                        // marked decoded; otherwise a sticky download request carrying the file id
                        // and name is posted, on every bind until decoding is done.
                        if (dbThumb != null && dbThumb.getIsDecode()) {
                            binding.setImg(dbThumb.getDecodePath());
                        } else {
                            DownloadThumbEvent event = new DownloadThumbEvent();
                            event.originId = mData.fileModel.id;
                            event.displayName = mData.fileModel.displayName;
                            // Being sticky, the event stays available to subscribers that register
                            // after it was posted.
                            EventBusService.getInstance().postSticky(event);
                        }
                    }
                }

                // 文件夹图标
                if (mData.memberShowModels == null) {
                    if (mData.fileModel.isDir == 1) {
                        if (mData.fileModel.isBackup == 1) {
                            binding.folderIconView.setImageResource(R.drawable.icon_folder_backup);
                        } else if (mData.fileModel.isBackup == 0) {
                            binding.folderIconView.setImageResource(R.drawable.icon_folder);
                        }
                    } else {
                        binding.folderIconView.setImageResource(DirUtils.getFileIconId(mData.fileModel.displayName));
                    }
                } else {
                    if (mData.fileModel.isDir == 1) {
                        // With member data, a folder shows the backup icon only when it is a
                        // backup owned by the logged-in user, and the shared icon otherwise; a
                        // null ownerId throws, the catch absorbs it, and the icon is left
                        // unchanged.
                        if (mData.fileModel.isBackup == 1 && mData.fileModel.ownerId.equals(LoginManager.getInstance().getUserId())) {
                            binding.folderIconView.setImageResource(R.drawable.icon_folder_backup);
                        } else {
                            binding.folderIconView.setImageResource(R.drawable.icon_folder_share);
                        }
                    } else {
                        binding.folderIconView.setImageResource(DirUtils.getFileIconId(mData.fileModel.displayName));
                    }
                }

                // 编辑模式的点击事件
                binding.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mFileMoreClickListener != null) {
                            // 取消选中逻辑
                            if (mData.isSelect) {
                                mData.isSelect = false;
                                binding.setIsSelect(false);
                                mFileMoreClickListener.editCancelClick(childPosition, mData);
                            } else {
                                // 选中逻辑
                                mData.isSelect = true;
                                binding.setIsSelect(true);
                                mFileMoreClickListener.editClick(childPosition, mData);
                            }
                        }
                    }
                });
                // Views are recycled, so listeners set by an earlier non-edit bind are removed
                // here; otherwise more, rename, delete or long press could still fire on this row
                // during edit mode.
                binding.ivMore.setOnClickListener(null);
                binding.tvRename.setOnClickListener(null);
                binding.tvDelete.setOnClickListener(null);
                binding.llItem.setOnLongClickListener(null);
            } else {
                // 非编辑模式
                binding.setIsEdit(false);
                // 文件名称
                binding.setName(codeText(mData.fileModel.displayName, 18));
                // 离线状态
                mData.isOutLine = DaoUtil.getInstance().isOutLineByFileId(mData.fileModel.id);
                binding.setIsOutLine(mData.isOutLine);
                // 更新时间
                long fileModifyTime = mData.fileModel.updateTime;
                long targetTime = DateUtil.getTargetTime(fileModifyTime, timeZone);
                binding.setTime(DateUtil.getTimeStr(targetTime));
                // 判断是否为图片
                binding.setIsImg(DirUtils.isImage(mData.fileModel.displayName));
                // 判断是否已收藏
                binding.setIsStar(mData.starId != null);
                // 判断是否有外链
                binding.setIsLink(mData.linkModel != null);

                // 文件夹和文件大小信息
                if (mData.fileModel.isDir == 1) {
                    binding.setHasMember(mData.memberShowModels != null);
                    if (mData.memberShowModels != null) {
                        binding.setMemberCount(String.valueOf(mData.memberShowModels.size()));
                    }
                    if (mData.shallowFileCount == 1 || mData.shallowFileCount == 0) {
                        binding.setSize(mData.shallowFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_count));
                    } else {
                        binding.setSize(mData.shallowFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_counts));
                    }
                } else {
                    binding.setHasMember(false);
                    binding.setSize(DirUtils.formatSize(mData.fileSize));
                }

                // 加载图片
                if (isLoadImage) {
                    boolean isImage = DirUtils.isImage(mData.fileModel.displayName);
                    boolean isVideo = DirUtils.isVideo(mData.fileModel.displayName);
                    binding.setIsImg(isImage || isVideo);
                    binding.setImg(null);
                    if (isImage || isVideo) {
                        DbThumbDownloadInfo dbThumb = DaoUtil.getInstance().queryDownloadThumbById(mData.fileModel.id);
                        if (dbThumb != null && dbThumb.getIsDecode()) {
                            binding.setImg(dbThumb.getDecodePath());
                        } else {
                            DownloadThumbEvent event = new DownloadThumbEvent();
                            event.originId = mData.fileModel.id;
                            event.displayName = mData.fileModel.displayName;
                            EventBusService.getInstance().postSticky(event);
                        }
                    }
                }

                // 文件夹图标
                if (mData.memberShowModels == null) {
                    if (mData.fileModel.isDir == 1) {
                        if (mData.fileModel.isBackup == 1) {
                            binding.folderIconView.setImageResource(R.drawable.icon_folder_backup);
                        } else if (mData.fileModel.isBackup == 0) {
                            binding.folderIconView.setImageResource(R.drawable.icon_folder);
                        }
                    } else {
                        binding.folderIconView.setImageResource(DirUtils.getFileIconId(mData.fileModel.displayName));
                    }
                } else {
                    if (mData.fileModel.isDir == 1) {
                        if (mData.fileModel.isBackup == 1 && mData.fileModel.ownerId.equals(LoginManager.getInstance().getUserId())) {
                            binding.folderIconView.setImageResource(R.drawable.icon_folder_backup);
                        } else {
                            binding.folderIconView.setImageResource(R.drawable.icon_folder_share);
                        }
                    } else {
                        binding.folderIconView.setImageResource(DirUtils.getFileIconId(mData.fileModel.displayName));
                    }
                }

                // 设置点击事件
                binding.ivMore.setOnClickListener(view -> {
                    // Taps are ignored when no listener is set or the file id is empty; the same
                    // guard protects every non-edit action below.
                    if (mFileMoreClickListener == null) return;
                    if (TextUtils.isEmpty(mData.fileModel.id)) return;
                    mFileMoreClickListener.moreClick(childPosition, mData);
                });

                // A plain row tap forwards the item to itemClick.
                binding.llItem.setOnClickListener(view -> {
                    if (mFileMoreClickListener == null) return;
                    if (TextUtils.isEmpty(mData.fileModel.id)) return;
                    mFileMoreClickListener.itemClick(childPosition, mData);
                });

                binding.llItem.setOnClickListener(view -> {
                    if (mFileMoreClickListener == null) return;
                    if (TextUtils.isEmpty(mData.fileModel.id)) return;
                    mFileMoreClickListener.itemClick(childPosition, mData);
                });

                // The rename and delete views each report their own action for this position.
                binding.tvRename.setOnClickListener(view -> {
                    if (mFileMoreClickListener == null) return;
                    if (TextUtils.isEmpty(mData.fileModel.id)) return;
                    mFileMoreClickListener.renameClick(childPosition, mData);
                });

                binding.tvDelete.setOnClickListener(view -> {
                    if (mFileMoreClickListener == null) return;
                    if (TextUtils.isEmpty(mData.fileModel.id)) return;
                    mFileMoreClickListener.deleteClick(childPosition, mData);
                });

                // 长按事件处理
                binding.llItem.setOnLongClickListener(view -> {
                    if (mFileMoreClickListener == null) return true;
                    if (TextUtils.isEmpty(mData.fileModel.id)) return true;
                    // 长按时标记为选中
                    mData.isSelect = true;
                    mFileMoreClickListener.longClick(childPosition, mData);
                    return true;
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 最后统一执行绑定
        binding.executePendingBindings();
    }

    /**
     * The listener is read when a view is clicked, not when it is bound, so setting it later also
     * covers rows that are already bound.
     */
    public void setFileMoreClickListener(FileMoreClickListener fileMoreClickListener) {
        mFileMoreClickListener = fileMoreClickListener;
    }

    /**
     * 超过最大字符则中间省略
     */
    private String codeText(String path, int maxCharCount) {
        // A null name becomes an empty string, and an exception from the TextUtil helpers also
        // yields an empty string.
        if (path == null) {
            return "";
        }
        try {
            int count = TextUtil.getStringRealLength(path);
            // Length is measured by TextUtil.getStringRealLength, and names within the limit are
            // returned unchanged.
            if (count <= maxCharCount) {
                return path;
            }

            // The name keeps maxCharCount/2+1 leading and maxCharCount/2-1 trailing units around
            // "..."; with 18 that is 10 from the front and 8 from the back.
            return TextUtil.cutStr(path, (maxCharCount / 2 + 1)) + "..." +
                    TextUtil.cutStrBack(path, (maxCharCount / 2 - 1));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Callbacks receive the position within the single group and the row's model, which in edit
     * and long-press paths has already had isSelect updated.
     */
    public interface FileMoreClickListener {
        void moreClick(int position, FileItemModelV2 data);

        void itemClick(int position, FileItemModelV2 file);

        void renameClick(int position, FileItemModelV2 file);

        void deleteClick(int position, FileItemModelV2 file);

        // 长按点击
        void longClick(int position, FileItemModelV2 file);

        // 编辑点击
        void editClick(int position, FileItemModelV2 file);

        // 编辑取消点击
        void editCancelClick(int position, FileItemModelV2 file);

    }
}
