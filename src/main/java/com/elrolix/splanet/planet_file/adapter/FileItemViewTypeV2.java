/*
 * Binds one FileItemModelV2 to an item_file_list row for the generic ItemViewType adapter, in
 * either an edit (multi-select) mode or a normal mode chosen by setEdit. Both modes fill the same
 * fields: the shortened name, an offline flag looked up through DaoUtil and written back onto the
 * model, the update time shifted into the configured time zone, a size or child count, star and
 * link flags, and an icon picked from folder, backup and member state. Image and video rows show a
 * decoded thumbnail from the database when one exists; otherwise they post a DownloadThumbEvent so
 * a thumbnail can be fetched. Click handlers are rebuilt on every bind and forward row actions,
 * with the position captured at bind time, to a single FileMoreClickListener. In edit mode, row
 * taps go to the select and deselect callbacks instead.
 */
package com.elrolix.splanet.planet_file.adapter;

import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemFileListBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_db.DbThumbDownloadInfo;
import com.elrolix.splanet.planet_event.DownloadThumbEvent;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DateUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.services.EventBusService;

/**
 * Holds the mode, time zone and listener that are shared by every row it binds. convert reads them
 * at bind time, so a change reaches a row only when that row is bound again.
 */
public class FileItemViewTypeV2 implements ItemViewType<FileItemModelV2> {
    private static final String TAG = "FileItemViewTypeV2";
    private FileMoreClickListener mFileMoreClickListener;
    /**
     * Handed to DateUtil.getTargetTime to shift each item's updateTime before formatting. It is
     * passed as set, including null if setTimeZone was never called.
     */
    private String timeZone;

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Decides which branch convert runs. Rows already on screen keep their old bindings and
     * handlers until the adapter binds them again.
     */
    private boolean isEdit = false;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public boolean isMe(Object item, int position) {
        // Claims every FileItemModelV2 at any position, so the generic adapter picks this type by
        // the item's class alone.
        return item instanceof FileItemModelV2;
    }

    @Override
    public void convert(ViewHolder holder, final FileItemModelV2 fileItemModel, final int position) {
        if (holder == null || fileItemModel == null) return;
        // The tag is set before the binding check, so the holder carries the model even when no
        // binding is available.
        holder.setTag(fileItemModel);
        ItemFileListBinding binding = (ItemFileListBinding) holder.getBinding();
        if (binding == null) return;
        try {
            // In edit mode the row shows its selection state, and a tap toggles selection instead
            // of opening the item. The more, rename, delete and long-press handlers are removed
            // below.
            if (isEdit) {
                binding.setIsEdit(true);
                binding.setIsSelect(fileItemModel.isSelect);
                binding.setName(codeText(fileItemModel.fileModel.displayName, 18));
                // The offline flag is read from the database again on every bind and stored back
                // on the model, so the model holds the value from the latest bind.
                fileItemModel.isOutLine = DaoUtil.getInstance().isOutLineByFileId(fileItemModel.fileModel.id);
                binding.setIsOutLine(fileItemModel.isOutLine);
                binding.setTime(DateUtil.getTimeStr(DateUtil.getTargetTime(fileItemModel.fileModel.updateTime, timeZone)));

                boolean isImage = DirUtils.isImage(fileItemModel.fileModel.displayName);
                boolean isVideo = DirUtils.isVideo(fileItemModel.fileModel.displayName);

                // Videos count as images here, so both kinds get a thumbnail slot.
                binding.setIsImg(isImage || isVideo);
                binding.setIsStar(fileItemModel.starId != null);
                binding.setIsLink(fileItemModel.linkModel != null);

                // A value of 1 in isDir marks a folder. For a folder, the size column shows its
                // child count and the member badge shows how many member entries it has.
                if (fileItemModel.fileModel.isDir == 1) {
                    binding.setHasMember(fileItemModel.memberShowModels != null);
                    if (fileItemModel.memberShowModels != null) {
                        binding.setMemberCount("" + fileItemModel.memberShowModels.size());
                    }

                    // A count of 0 or 1 takes the file_count string and any other count takes
                    // file_counts. For example, 3 gives "3 " followed by file_counts, and 0 gives
                    // "0 " followed by file_count.
                    if (fileItemModel.shallowFileCount == 1 || fileItemModel.shallowFileCount == 0) {
                        binding.setSize(fileItemModel.shallowFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_count));
                    } else {
                        binding.setSize(fileItemModel.shallowFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_counts));
                    }

                } else {
                    binding.setSize(DirUtils.formatSize(fileItemModel.fileSize));
                    binding.setHasMember(false);
                }

                // Clears any image left from an earlier bind of this recycled row, so a row
                // without a decoded thumbnail does not show another item's picture.
                binding.setImg(null);

                if (isImage || isVideo) {
                    DbThumbDownloadInfo info = DaoUtil.getInstance().queryDownloadThumbById(fileItemModel.fileModel.id);
                    // A decoded thumbnail record supplies a local path to show. Otherwise a sticky
                    // DownloadThumbEvent is posted on every bind. For a video the requested name
                    // is the base file name plus ".jpg"; for an image it is the display name
                    // unchanged.
                    if (info != null && info.getIsDecode()) {
                        binding.setImg(info.getDecodePath());
                    } else {
                        DownloadThumbEvent event = new DownloadThumbEvent();
                        event.originId = fileItemModel.fileModel.id;
                        event.displayName = isImage ? fileItemModel.fileModel.displayName : DirUtils.getFileName(fileItemModel.fileModel.displayName) + ".jpg";
                        EventBusService.getInstance().postSticky(event);
                    }
                }

                // With no members, a folder with isBackup 1 gets the backup icon and one with
                // isBackup 0 gets the plain folder icon. Any other value sets nothing, so the icon
                // from the row's previous bind stays. Non-folders get an icon chosen from the file
                // name.
                if (fileItemModel.memberShowModels == null) {
                    if (fileItemModel.fileModel.isDir == 1) {
                        if (fileItemModel.fileModel.isBackup == 1) {
                            binding.folderIconView.setImageResource(R.drawable.icon_folder_backup);
                        } else if (fileItemModel.fileModel.isBackup == 0) {
                            binding.folderIconView.setImageResource(R.drawable.icon_folder);
                        }
                    } else {
                        binding.folderIconView.setImageResource(DirUtils.getFileIconId(fileItemModel.fileModel.displayName));
                    }
                } else {
                    if (fileItemModel.fileModel.isDir == 1) {
                        // With members, the backup icon is used only when the owner is the current
                        // user. A backup folder owned by someone else gets the shared icon. A
                        // null ownerId throws, and the catch below swallows it.
                        if (fileItemModel.fileModel.isBackup == 1 && fileItemModel.fileModel.ownerId.equals(LoginManager.getInstance().getUserId())) {
                            binding.folderIconView.setImageResource(R.drawable.icon_folder_backup);
                        } else if (fileItemModel.fileModel.isBackup == 0 || fileItemModel.fileModel.isBackup == 1) {
                            binding.folderIconView.setImageResource(R.drawable.icon_folder_share);
                        }
                    } else {
                        binding.folderIconView.setImageResource(DirUtils.getFileIconId(fileItemModel.fileModel.displayName));
                    }
                }

                // Drops the normal-mode handlers that a recycled row may still carry, so in edit
                // mode the row only responds to taps.
                binding.llItem.setOnLongClickListener(null);
                binding.ivMore.setOnClickListener(null);
                binding.tvRename.setOnClickListener(null);
                binding.tvDelete.setOnClickListener(null);
                binding.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selection flips only when a listener is set. The model and the checkbox
                        // binding change together, and then the matching callback fires with the
                        // position captured at bind time.
                        if (mFileMoreClickListener != null) {
                            if (fileItemModel.isSelect) {
                                fileItemModel.isSelect = false;
                                binding.setIsSelect(false);
                                mFileMoreClickListener.editCancelClick(position, fileItemModel);
                            } else {
                                fileItemModel.isSelect = true;
                                binding.setIsSelect(true);
                                mFileMoreClickListener.editClick(position, fileItemModel);
                            }
                        }
                    }
                });

            } else {
                binding.setIsEdit(false);
                // A value of 2 in isDir is the safebox entry. It gets a fixed name and icon, no
                // size, time or thumbnail, and only a row tap, which goes to itemClick.
                if (fileItemModel.fileModel.isDir == 2) {
                    binding.setName(Common.getInstance().getApplicationContext().getString(R.string.safebox));
                    binding.folderIconView.setImageResource(R.drawable.icon_safebox);
                    binding.setSize(null);
                    binding.setTime(null);
                    binding.setImg(null);
                    binding.llItem.setOnLongClickListener(null);
                    binding.ivMore.setOnClickListener(null);
                    binding.tvRename.setOnClickListener(null);
                    binding.tvDelete.setOnClickListener(null);

                    binding.llItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mFileMoreClickListener != null) {
                                mFileMoreClickListener.itemClick(position, fileItemModel);
                            }
                        }
                    });

                    // Returning here also skips the executePendingBindings call at the end of
                    // convert.
                    return;
                }
                // Normal mode repeats the edit-mode field binding and then wires the more, tap,
                // rename, delete and long-press handlers.
                binding.setName(codeText(fileItemModel.fileModel.displayName, 18));
                fileItemModel.isOutLine = DaoUtil.getInstance().isOutLineByFileId(fileItemModel.fileModel.id);
                binding.setIsOutLine(fileItemModel.isOutLine);
                binding.setTime(DateUtil.getTimeStr(DateUtil.getTargetTime(fileItemModel.fileModel.updateTime, timeZone)));

                boolean isImage = DirUtils.isImage(fileItemModel.fileModel.displayName);
                boolean isVideo = DirUtils.isVideo(fileItemModel.fileModel.displayName);

                binding.setIsImg(isImage || isVideo);
                binding.setIsStar(fileItemModel.starId != null);
                binding.setIsLink(fileItemModel.linkModel != null);

                if (fileItemModel.fileModel.isDir == 1) {
                    binding.setHasMember(fileItemModel.memberShowModels!=null);
                    if(fileItemModel.memberShowModels!=null){
                        binding.setMemberCount(fileItemModel.memberShowModels.size()+"");
                    }

                    if (fileItemModel.shallowFileCount == 1 || fileItemModel.shallowFileCount == 0) {
                        binding.setSize(fileItemModel.shallowFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_count));
                    } else {
                        binding.setSize(fileItemModel.shallowFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_counts));
                    }

                } else {
                    binding.setSize(DirUtils.formatSize(fileItemModel.fileSize));
                    binding.setHasMember(false);
                }

                binding.setImg(null);

                if (isImage || isVideo) {
                    DbThumbDownloadInfo info = DaoUtil.getInstance().queryDownloadThumbById(fileItemModel.fileModel.id);
                    if (info != null && info.getIsDecode()) {
                        binding.setImg(info.getDecodePath());
                    } else {
                        DownloadThumbEvent event = new DownloadThumbEvent();
                        event.originId = fileItemModel.fileModel.id;
                        event.displayName = isImage ? fileItemModel.fileModel.displayName : DirUtils.getFileName(fileItemModel.fileModel.displayName) + ".jpg";
                        EventBusService.getInstance().postSticky(event);
                    }
                }

                if (fileItemModel.memberShowModels == null) {
                    if (fileItemModel.fileModel.isDir == 1) {
                        if (fileItemModel.fileModel.isBackup == 1) {
                            binding.folderIconView.setImageResource(R.drawable.icon_folder_backup);
                        } else if (fileItemModel.fileModel.isBackup == 0) {
                            binding.folderIconView.setImageResource(R.drawable.icon_folder);
                        }
                    } else {
                        binding.folderIconView.setImageResource(DirUtils.getFileIconId(fileItemModel.fileModel.displayName));
                    }
                } else {
                    if (fileItemModel.fileModel.isDir == 1) {
                        if (fileItemModel.fileModel.isBackup == 1 && fileItemModel.fileModel.ownerId.equals(LoginManager.getInstance().getUserId())) {
                            binding.folderIconView.setImageResource(R.drawable.icon_folder_backup);
                        } else if (fileItemModel.fileModel.isBackup == 0 || fileItemModel.fileModel.isBackup == 1) {
                            binding.folderIconView.setImageResource(R.drawable.icon_folder_share);
                        }
                    } else {
                        binding.folderIconView.setImageResource(DirUtils.getFileIconId(fileItemModel.fileModel.displayName));
                    }
                }

                // Each handler reads the listener when it is clicked, not when the row is bound. A
                // listener set later therefore still works for rows that are already bound.
                binding.ivMore.setOnClickListener(v -> {
                    if (FileItemViewTypeV2.this.mFileMoreClickListener != null) {
                        mFileMoreClickListener.moreClick(position, fileItemModel);
                    }
                });
                binding.llItem.setOnClickListener(v -> {
                    if (FileItemViewTypeV2.this.mFileMoreClickListener != null) {
                        mFileMoreClickListener.itemClick(position, fileItemModel);
                    }
                });

                binding.tvRename.setOnClickListener(v -> {
                    if (FileItemViewTypeV2.this.mFileMoreClickListener != null) {
                        mFileMoreClickListener.renameClick(position, fileItemModel);
                    }
                });

                binding.tvDelete.setOnClickListener(v -> {
                    if (FileItemViewTypeV2.this.mFileMoreClickListener != null) {
                        mFileMoreClickListener.deleteClick(position, fileItemModel);
                    }
                });

                // A long press marks the model selected before calling longClick. It returns true
                // so the press is consumed and no tap follows. With no listener, the model is left
                // unselected but the press is still consumed.
                binding.llItem.setOnLongClickListener(v -> {
                    if (FileItemViewTypeV2.this.mFileMoreClickListener != null) {
                        fileItemModel.isSelect = true;
                        mFileMoreClickListener.longClick(position, fileItemModel);
                    }
                    return true;
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_file_list;
    }

    public void setFileMoreClickListener(FileMoreClickListener fileMoreClickListener) {
        this.mFileMoreClickListener = fileMoreClickListener;
    }

    /**
     * Edit mode calls only editClick and editCancelClick. Normal mode calls moreClick, itemClick,
     * renameClick, deleteClick and longClick. The safebox row calls only itemClick.
     */
    public interface FileMoreClickListener {
        void moreClick(int position, FileItemModelV2 model);

        void itemClick(int position, FileItemModelV2 model);

        void renameClick(int position, FileItemModelV2 model);

        void deleteClick(int position, FileItemModelV2 model);

        void longClick(int position, FileItemModelV2 model);

        void editClick(int position, FileItemModelV2 model);

        void editCancelClick(int position, FileItemModelV2 model);
    }

    /**
     * Shortens a name whose length, as counted by TextUtil.getStringRealLength, is greater than
     * maxLen by keeping a head and a tail around "...". With maxLen 18, the head is cut with 18 /
     * 2 + 1 = 10 and the tail with 18 / 2 - 1 = 8. A null name or any exception yields an empty
     * string.
     */
    private String codeText(String text, int maxLen) {
        if (text == null) {
            return "";
        }
        try {
            int len = TextUtil.getStringRealLength(text);
            if (len <= maxLen) {
                return text;
            }
            String before = TextUtil.cutStr(text, maxLen / 2 + 1);
            String after = TextUtil.cutStrBack(text, maxLen / 2 - 1);
            return before + "..." + after;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
