/*
 * Binds one shared-link entry (a ShareLinksData) into a row of the item_link_list layout, for a
 * list adapter that picks row types through isMe. convert fills the data-binding object with
 * validity text, member count, icon, size and a shortened name. For images and videos it also
 * supplies a thumbnail path from the thumbnail database, or posts a sticky DownloadThumbEvent
 * through EventBusService when no decoded thumbnail is recorded. The isEdit flag, set through
 * setEdit before rows are bound, switches convert between two modes. In selection mode a tap
 * toggles model.isSelect; in normal mode taps, long-press and the more, close and delete buttons
 * are forwarded. Every callback goes to the single LinkItemMoreClickListener held by this object.
 */
package com.elrolix.splanet.planet_file.adapter;

import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemLinkListBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_db.DbThumbDownloadInfo;
import com.elrolix.splanet.planet_event.DownloadThumbEvent;
import com.elrolix.splanet.planet_model.ShareLinksData;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.planet_utils.TimeUtil;
import com.elrolix.splanet.services.EventBusService;

public class LinkItemViewType implements ItemViewType<ShareLinksData> {

    private final static String TAG = "LinkItemViewType";

    /**
     * Read on every convert call, so changing it affects only rows that are bound afterwards; true
     * selects the selection branch.
     */
    private boolean isEdit = false;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Looked up when a click happens rather than when the row is bound, so a listener set after
     * binding still receives clicks; while it is null, every click is ignored.
     */
    private LinkItemMoreClickListener mLinkItemMoreClickListener;

    /**
     * Claims every ShareLinksData item regardless of its position.
     */
    @Override
    public boolean isMe(Object item, int position) {
        boolean isMe = false;
        if (item instanceof ShareLinksData) {
            isMe = true;
        }
        return isMe;
    }

    @Override
    public void convert(ViewHolder holder, final ShareLinksData model, int position) {

        if (holder == null || model == null) {
            return;
        }

        // The tag is set before the binding check, so even a holder without a binding carries the
        // model.
        holder.setTag(model);

        final ItemLinkListBinding binding = (ItemLinkListBinding) holder.getBinding();

        if (binding == null) {
            return;
        }

        // Any exception while filling the row is only printed, and execution continues to
        // executePendingBindings below, so a partly filled row is still shown.
        try {

            if (isEdit) {
                // linkStatus 1 marks a link still in force: it gets the validity text and a
                // selectable row. Any other value shows the invalidation time and
                // setIsEdit(false).
                if (model.linkStatus == 1) {
                    binding.setIsEdit(true);
                    binding.setIsLink(true);
                    if (model.isPermanentValid == 1) {
                        binding.setTime(Common.getInstance().getApplicationContext().getString(R.string.permanent));
                    } else {
                        // Remaining days below 1.0 show the less-than-a-day text, exactly 1.0
                        // shows the singular day text, and any other value is cut to an int with
                        // the plural text, so 2.7 shows as 2 days.
                        if (model.leftDay < 1.0f) {
                            binding.setTime(Common.getInstance().getApplicationContext().getString(R.string.less_than_one_day_valid));
                        } else if (model.leftDay == 1.0f) {
                            binding.setTime((int) model.leftDay + " " + Common.getInstance().getApplicationContext().getString(R.string.day) + " " + Common.getInstance().getApplicationContext().getString(R.string.valid));
                        } else {
                            binding.setTime((int) model.leftDay + " " + Common.getInstance().getApplicationContext().getString(R.string.days) + " " + Common.getInstance().getApplicationContext().getString(R.string.valid));
                        }
                    }
                } else {
                    binding.setIsEdit(false);
                    binding.setIsLink(false);
                    binding.setTime(TimeUtil.longToString(model.invalidAt) + " " + Common.getInstance().getApplicationContext().getString(R.string.invalid));
                }

                // The selected state is taken from the model, so a selection survives rebinding of
                // the row.
                binding.setIsSelect(model.isSelect);
                // Only folders show a member count and the shared-folder icon; a file with members
                // is drawn like one without, with its type icon from DirUtils and an empty count.
                if (model.memberCount == 0) {
                    binding.setHasMember(false);
                    binding.setMemberCount("");
                    if (model.isDir == 1) {
                        binding.folderIconView.setImageResource(R.drawable.icon_folder);
                    } else {
                        binding.folderIconView.setImageResource(DirUtils.getFileIconId(model.fileName));
                    }
                } else {
                    if (model.isDir == 1) {
                        binding.setHasMember(true);
                        binding.setMemberCount(model.memberCount + "");
                        binding.folderIconView.setImageResource(R.drawable.icon_folder_share);
                    } else {
                        binding.setHasMember(false);
                        binding.setMemberCount("");
                        binding.folderIconView.setImageResource(DirUtils.getFileIconId(model.fileName));
                    }
                }
                if (model.isDir == 1) {
                    // Folders show their shallow file count, using the singular string for 0 and 1
                    // and the plural one otherwise (5 uses file_counts); files show their size
                    // formatted by DirUtils.
                    if (model.shallowFileCount == 1 || model.shallowFileCount == 0) {
                        binding.setSize(model.shallowFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_count));
                    } else {
                        binding.setSize(model.shallowFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_counts));
                    }
                } else {
                    binding.setSize(DirUtils.formatSize(model.fileSize));
                }
                // Names longer than 18 as measured by codeText are shortened to a head and a tail.
                binding.setName(codeText(model.fileName, 18));

                binding.setIsStar(false);

                boolean isImage = DirUtils.isImage(model.fileName);
                boolean isVideo = DirUtils.isVideo(model.fileName);
                binding.setIsImg(isImage || isVideo ? true : false);
                // Clears any thumbnail left by the item previously bound to this holder, before
                // deciding whether this item has one.
                binding.setImg(null);
                if (isImage || isVideo) {
                    // The thumbnail record is looked up by fileId. Only a record flagged as
                    // decoded supplies a path; otherwise a sticky DownloadThumbEvent is posted,
                    // again on every bind until such a record exists.
                    DbThumbDownloadInfo mDownloadDb = DaoUtil.getInstance().queryDownloadThumbById(model.fileId);
                    if (mDownloadDb != null && mDownloadDb.getIsDecode() == true) {
                        binding.setImg(mDownloadDb.getDecodePath());
                    } else {
                        DownloadThumbEvent mDownloadThumbEvent = new DownloadThumbEvent();
                        mDownloadThumbEvent.originId = model.fileId;
                        // Image thumbnails keep the file name; video thumbnails use
                        // DirUtils.getFileName of it with .jpg appended.
                        mDownloadThumbEvent.displayName = isImage ? model.fileName : DirUtils.getFileName(model.fileName) + ".jpg";
                        EventBusService.getInstance().postSticky(mDownloadThumbEvent);
                    }
                }

                // Removes the long-press handler that the normal branch installs, since this
                // holder may have been bound in normal mode before.
                binding.llItem.setOnLongClickListener(null);
                binding.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only in-force links can be toggled. The model flag and the binding are
                        // updated together before the listener hears editClick or editCancelClick.
                        if (mLinkItemMoreClickListener != null && model.linkStatus == 1) {
                            if (model.isSelect) {
                                model.isSelect = false;
                                binding.setIsSelect(false);
                                mLinkItemMoreClickListener.editCancelClick(model);
                            } else {
                                model.isSelect = true;
                                binding.setIsSelect(true);
                                mLinkItemMoreClickListener.editClick(model);
                            }
                        }
                    }
                });
            } else {
                // Normal mode fills the same fields by the same rules as edit mode, but never
                // shows the row as editable and wires every button.
                binding.setIsEdit(false);
                if (model.linkStatus == 1) {

                    binding.setIsLink(true);

                    if (model.isPermanentValid == 1) {
                        binding.setTime(Common.getInstance().getApplicationContext().getString(R.string.permanent));
                    } else {
                        if (model.leftDay < 1.0f) {
                            binding.setTime(Common.getInstance().getApplicationContext().getString(R.string.less_than_one_day_valid));
                        } else if (model.leftDay == 1.0f) {
                            binding.setTime((int) model.leftDay + " " + Common.getInstance().getApplicationContext().getString(R.string.day) + " " + Common.getInstance().getApplicationContext().getString(R.string.valid));
                        } else {
                            binding.setTime((int) model.leftDay + " " + Common.getInstance().getApplicationContext().getString(R.string.days) + " " + Common.getInstance().getApplicationContext().getString(R.string.valid));
                        }
                    }

                } else {
                    binding.setTime(TimeUtil.longToString(model.invalidAt) + " " + Common.getInstance().getApplicationContext().getString(R.string.invalid));
                    binding.setIsLink(false);
                }

                if (model.memberCount == 0) {
                    binding.setHasMember(false);
                    binding.setMemberCount("");
                    if (model.isDir == 1) {
                        binding.folderIconView.setImageResource(R.drawable.icon_folder);
                    } else {
                        binding.folderIconView.setImageResource(DirUtils.getFileIconId(model.fileName));
                    }
                } else {
                    if (model.isDir == 1) {
                        binding.setHasMember(true);
                        binding.setMemberCount(model.memberCount + "");
                        binding.folderIconView.setImageResource(R.drawable.icon_folder_share);
                    } else {
                        binding.setHasMember(false);
                        binding.setMemberCount("");
                        binding.folderIconView.setImageResource(DirUtils.getFileIconId(model.fileName));
                    }
                }
                if (model.isDir == 1) {
                    if (model.shallowFileCount == 1 || model.shallowFileCount == 0) {
                        binding.setSize(model.shallowFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_count));
                    } else {
                        binding.setSize(model.shallowFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_counts));
                    }
                } else {
                    binding.setSize(DirUtils.formatSize(model.fileSize));
                }
                binding.setName(codeText(model.fileName, 18));

                binding.setIsStar(false);

                boolean isImage = DirUtils.isImage(model.fileName);

                boolean isVideo = DirUtils.isVideo(model.fileName);

                binding.setIsImg(isImage || isVideo ? true : false);
                binding.setImg(null);
                if (isImage || isVideo) {
                    DbThumbDownloadInfo mDownloadDb = DaoUtil.getInstance().queryDownloadThumbById(model.fileId);
                    if (mDownloadDb != null && mDownloadDb.getIsDecode() == true) {
                        binding.setImg(mDownloadDb.getDecodePath());
                    } else {
                        DownloadThumbEvent mDownloadThumbEvent = new DownloadThumbEvent();
                        mDownloadThumbEvent.originId = model.fileId;
                        mDownloadThumbEvent.displayName = isImage ? model.fileName : DirUtils.getFileName(model.fileName) + ".jpg";
                        EventBusService.getInstance().postSticky(mDownloadThumbEvent);
                    }
                }
                // Long-press marks the model selected before calling longClick, and returning true
                // consumes the event so no click follows it.
                binding.llItem.setOnLongClickListener(v -> {
                    if (mLinkItemMoreClickListener != null) {
                        model.isSelect = true;
                        mLinkItemMoreClickListener.longClick(model);
                    }
                    return true;
                });

                binding.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mLinkItemMoreClickListener != null) {
                            mLinkItemMoreClickListener.itemClick(model);
                        }
                    }
                });

                // The more, close and delete buttons each pass the bound model to their own
                // callback.
                binding.ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mLinkItemMoreClickListener != null) {
                            mLinkItemMoreClickListener.moreClick(model);
                        }
                    }
                });

                binding.tvClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mLinkItemMoreClickListener != null) {
                            mLinkItemMoreClickListener.closeClick(model);
                        }
                    }
                });

                binding.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mLinkItemMoreClickListener != null) {
                            mLinkItemMoreClickListener.deleteClick(model);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Applies pending binding values immediately rather than at the next frame, so the row
        // does not briefly show stale data.
        binding.executePendingBindings();
    }

    public void setLinkItemMoreClickListener(LinkItemMoreClickListener mLinkItemMoreClickListener) {
        this.mLinkItemMoreClickListener = mLinkItemMoreClickListener;
    }

    /**
     * 截取编码后的字符串, 即使带中文也能准确截取好编码后自己带上截取的字符数
     *
     * @param code   编码
     * @param cutNum 截取大小
     * @return 转换后的编码, 默认为""
     */
    private String codeText(String code, int cutNum) {
        // A null name gives an empty string, and so does any exception thrown while cutting.
        if (code == null) {
            return "";
        }
        try {
            int strlen = TextUtil.getStringRealLength(code);
            // Length is measured by TextUtil.getStringRealLength, not String.length, so the limit
            // follows that measure.
            if (strlen <= cutNum) {
                return code;
            }
            // With cutNum 18 this keeps 18/2+1 = 10 units from the front and 18/2-1 = 8 from the
            // back, joined by three dots.
            return TextUtil.cutStr(code, cutNum / 2 + 1) + "..." + TextUtil.cutStrBack(code, cutNum / 2 - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_link_list;
    }

    /**
     * Each callback receives the bound model. editClick and editCancelClick fire only in edit
     * mode; the other five fire only in normal mode.
     */
    public interface LinkItemMoreClickListener {
        void itemClick(ShareLinksData data);

        void moreClick(ShareLinksData data);

        void closeClick(ShareLinksData data);

        void deleteClick(ShareLinksData data);

        void editClick(ShareLinksData data);

        void editCancelClick(ShareLinksData data);

        void longClick(ShareLinksData data);
    }
}
