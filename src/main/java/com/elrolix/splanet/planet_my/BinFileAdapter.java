/*
 * Lists recycle-bin entries as the children of a grouped RecyclerView, with every group reporting
 * the whole list as its children and no headers or footers. Each bound row shows a shortened name,
 * a converted modification time, the days left before expiry, a size or file count, and an icon or
 * cached thumbnail. The list, time zone, edit flag and image-loading flag are set from outside and
 * read on each bind, so changes appear only after the adapter is notified. Taps, the more button
 * and long presses go to one BinFileMoreClickListener, and thumbnails not yet decoded are
 * requested through a sticky DownloadThumbEvent.
 */
package com.elrolix.splanet.planet_my;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemBinFileListBinding;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_db.DbThumbDownloadInfo;
import com.elrolix.splanet.planet_event.DownloadThumbEvent;
import com.elrolix.splanet.planet_group_adapter.adapter.GroupedRecyclerViewAdapter;
import com.elrolix.splanet.planet_group_adapter.holder.BaseViewHolder;
import com.elrolix.splanet.planet_model.RecycleBin;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DateUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.services.EventBusService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class BinFileAdapter extends GroupedRecyclerViewAdapter {

    private static final String TAG = BinFileAdapter.class.getSimpleName();
    /**
     * Held by reference, not copied: setData stores the caller's list and clearData empties that
     * same list object.
     */
    private List<RecycleBin> list;
    /**
     * Passed to DateUtil.getTargetTime to convert both the modification time and the expiry time
     * before display.
     */
    private String timeZone;
    private BinFileMoreClickListener mBinFileMoreClickListener;
    /**
     * When false, binding skips every thumbnail lookup and download request; starts true.
     */
    private boolean isLoadImage = true;
    /**
     * Chooses which binding branch runs: tap to toggle selection, or the more button and long
     * press.
     */
    private boolean isEdit = false;

    public BinFileAdapter(Context context) {
        super(context, true);
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Turning loading on schedules a full refresh on the UI thread 500 ms later, so visible rows
     * rebind and start thumbnail lookups; turning it off triggers no refresh, and rows keep what
     * they show until they are next bound.
     */
    public void setLoadImage(boolean loadImage) {
        isLoadImage = loadImage;
        if (isLoadImage) {
            //延迟通知显示数据
            ThreadManager.postOnUiDelayed(this::notifyDataChanged, 500);
        }
    }

    /**
     * Redraws every row after emptying the list in place, which also empties the list object the
     * caller passed to setData.
     */
    public void clearData() {
      list.clear();
      this.notifyDataSetChanged();
    }
    public List<RecycleBin> getData() {
        return list;
    }

    /**
     * Only stores the reference and triggers no refresh, so the caller must notify the adapter
     * afterwards.
     */
    public void setData(List<RecycleBin> peopleList) {
        this.list = peopleList;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null list gives zero rows in every group.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_bin_file_list;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Returns zero because hasFooter is false for every group, so no footer is requested.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_bin_file_list;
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
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, final int childPosition) {
        if (CollectionUtils.isEmpty(list) || list.get(groupPosition) == null) {
            return;
        }
        // Rows are looked up by childPosition alone; groupPosition is used only in the null check
        // above.
        final RecycleBin recycleBin = list.get(childPosition);
        if (holder == null || recycleBin == null) {
            return;
        }
        final ItemBinFileListBinding binding = (ItemBinFileListBinding) holder.getBinding();
        if (binding == null) {
            return;
        }
        // Both branches set the same text, size and icon fields and differ only in the click
        // handlers they attach. An exception skips the rest of the branch, but
        // executePendingBindings still runs.
        try {
            if (isEdit) {
                binding.setIsEdit(true);
                binding.setIsSelect(recycleBin.isSelect);
                binding.setName(codeText(recycleBin.displayName, 18));
                binding.setTime(DateUtil.getTimeStr(DateUtil.getTargetTime(recycleBin.lastModified, timeZone)));
                // Days left are the milliseconds from now until the converted expiry, divided by
                // 86,400,000 and rounded up to a whole number. For example, 1.2 days left gives 2
                // and 0.3 gives 1, while an expiry 0.5 days past gives 0, because CEILING rounds
                // toward positive infinity.
                String leftTime = new BigDecimal(DateUtil.getTargetTime(
                        recycleBin.invalidtiming, timeZone).longValue() - System.currentTimeMillis())
                        .divide(new BigDecimal(24 * 60 * 60 * 1000), 0, RoundingMode.CEILING).toPlainString();
                // Scale 0 makes toPlainString an integer string, so parseInt succeeds; values
                // above 1 use bin_file_left_day, while 1, 0 and negatives use bin_file_left_days.
                if (Integer.parseInt(leftTime) > 1) {
                    binding.setLeftTime(mContext.getString(R.string.bin_file_left_day, leftTime));
                } else {
                    binding.setLeftTime(mContext.getString(R.string.bin_file_left_days, leftTime));
                }
                // Entries with four days or fewer left, including expired ones, are flagged red.
                if (Integer.parseInt(leftTime) <= 4) {
                    binding.setIsRed(true);
                } else {
                    binding.setIsRed(false);
                }
                // Provisional value; when isLoadImage is true it is overwritten below so that
                // videos count too.
                binding.setIsImg(DirUtils.isImage(recycleBin.displayName));
                // Folders show deepFileCount with file_count for 0 or 1 and file_counts otherwise;
                // files show their size as formatted by DirUtils.
                if (recycleBin.isDir == 1) {
                    if (recycleBin.deepFileCount == 1 || recycleBin.deepFileCount == 0) {
                        binding.setSize(recycleBin.deepFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_count));
                    } else {
                        binding.setSize(recycleBin.deepFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_counts));
                    }
                } else {
                    binding.setSize(DirUtils.formatSize("" + recycleBin.size));
                }
                if (isLoadImage) {
                    boolean isImage = DirUtils.isImage(recycleBin.displayName);
                    boolean isVideo = DirUtils.isVideo(recycleBin.displayName);
                    binding.setIsImg(isImage || isVideo);
                    // Cleared first so a recycled row never keeps the previous item's thumbnail
                    // while this one is looked up.
                    binding.setImg(null);
                    //事件下载缩略图
                    if (isImage || isVideo) {
                        // A decoded cache record keyed by the entry id supplies the thumbnail
                        // path. A missing or undecoded record instead posts a sticky event with
                        // the id and name, so a subscriber that registers later still receives it.
                        DbThumbDownloadInfo dbThumbDownloadInfo = DaoUtil.getInstance().queryDownloadThumbById(recycleBin.id);
                        if (dbThumbDownloadInfo != null && dbThumbDownloadInfo.getIsDecode()) {
                            binding.setImg(dbThumbDownloadInfo.getDecodePath());
                        } else {
                            DownloadThumbEvent downloadThumbEvent = new DownloadThumbEvent();
                            downloadThumbEvent.originId = recycleBin.id;
                            downloadThumbEvent.displayName = recycleBin.displayName;
                            EventBusService.getInstance().postSticky(downloadThumbEvent);
                        }
                    }
                }

                if (recycleBin.isDir == 1) {
                    binding.folderIconView.setImageResource(R.drawable.icon_folder);
                } else {
                    binding.folderIconView.setImageResource(DirUtils.getFileIconId(recycleBin.displayName));
                }

                // In edit mode a tap flips isSelect on both the model and the binding and reports
                // editClick or editCancelClick; with no listener set, a tap changes nothing.
                binding.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBinFileMoreClickListener != null) {
                            if (recycleBin.isSelect) {
                                recycleBin.isSelect = false;
                                binding.setIsSelect(false);
                                mBinFileMoreClickListener.editCancelClick(childPosition, recycleBin);
                            } else {
                                recycleBin.isSelect = true;
                                binding.setIsSelect(true);
                                mBinFileMoreClickListener.editClick(childPosition, recycleBin);
                            }
                        }
                    }
                });
                // Handlers from the normal branch are removed because holders are reused when the
                // mode changes.
                binding.ivMore.setOnClickListener(null);
                binding.llItem.setOnLongClickListener(null);
            } else {
                binding.setIsEdit(false);
                // Removes the edit-mode tap handler that a reused holder may still carry.
                binding.llItem.setOnClickListener(null);
                binding.setName(codeText(recycleBin.displayName, 18));
                binding.setTime(DateUtil.getTimeStr(DateUtil.getTargetTime(recycleBin.lastModified, timeZone)));
                String leftTime = new BigDecimal(DateUtil.getTargetTime(
                        recycleBin.invalidtiming, timeZone).longValue() - System.currentTimeMillis())
                        .divide(new BigDecimal(24 * 60 * 60 * 1000), 0, RoundingMode.CEILING).toPlainString();
                if (Integer.parseInt(leftTime) > 1) {
                    binding.setLeftTime(mContext.getString(R.string.bin_file_left_day, leftTime));
                } else {
                    binding.setLeftTime(mContext.getString(R.string.bin_file_left_days, leftTime));
                }
                if (Integer.parseInt(leftTime) <= 4) {
                    binding.setIsRed(true);
                } else {
                    binding.setIsRed(false);
                }
                binding.setIsImg(DirUtils.isImage(recycleBin.displayName));
                if (recycleBin.isDir == 1) {
                    if (recycleBin.deepFileCount == 1 || recycleBin.deepFileCount == 0) {
                        binding.setSize(recycleBin.deepFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_count));
                    } else {
                        binding.setSize(recycleBin.deepFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_counts));
                    }
                } else {
                    binding.setSize(DirUtils.formatSize("" + recycleBin.size));
                }
                if (isLoadImage) {
                    boolean isImage = DirUtils.isImage(recycleBin.displayName);
                    boolean isVideo = DirUtils.isVideo(recycleBin.displayName);
                    binding.setIsImg(isImage || isVideo);
                    binding.setImg(null);
                    //事件下载缩略图
                    if (isImage || isVideo) {
                        DbThumbDownloadInfo dbThumbDownloadInfo = DaoUtil.getInstance().queryDownloadThumbById(recycleBin.id);
                        if (dbThumbDownloadInfo != null && dbThumbDownloadInfo.getIsDecode()) {
                            binding.setImg(dbThumbDownloadInfo.getDecodePath());
                        } else {
                            DownloadThumbEvent downloadThumbEvent = new DownloadThumbEvent();
                            downloadThumbEvent.originId = recycleBin.id;
                            downloadThumbEvent.displayName = recycleBin.displayName;
                            EventBusService.getInstance().postSticky(downloadThumbEvent);
                        }
                    }
                }

                if (recycleBin.isDir == 1) {
                    binding.folderIconView.setImageResource(R.drawable.icon_folder);
                } else {
                    binding.folderIconView.setImageResource(DirUtils.getFileIconId(recycleBin.displayName));
                }

                // The more button and the long press are ignored when no listener is set or the
                // entry's id is empty.
                binding.ivMore.setOnClickListener(view -> {
                    if (mBinFileMoreClickListener != null && !TextUtils.isEmpty(recycleBin.id)) {
                        mBinFileMoreClickListener.moreClick(childPosition, recycleBin);
                    }
                });

                binding.llItem.setOnLongClickListener(view -> {
                    if (mBinFileMoreClickListener != null && !TextUtils.isEmpty(recycleBin.id)) {
                        // A long press marks the entry selected before reporting it and returns
                        // true to consume the event, so no click follows.
                        recycleBin.isSelect = true;
                        mBinFileMoreClickListener.longClick(childPosition, recycleBin);
                    }
                    return true;
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Applies the bound values now rather than on the next frame, so the row has its final
        // content before layout.
        binding.executePendingBindings();
    }

    public void setBinFileMoreClickListener(BinFileMoreClickListener listener) {
        mBinFileMoreClickListener = listener;
    }

    /**
     * The entry's isSelect has already been updated by the time editClick, editCancelClick or
     * longClick is called.
     */
    public interface BinFileMoreClickListener {
        void moreClick(int position, RecycleBin file);

        void editClick(int position, RecycleBin file);

        void editCancelClick(int position, RecycleBin file);

        void longClick(int position, RecycleBin file);
    }


    /**
     * Shortens names whose TextUtil.getStringRealLength exceeds MAX_BYTE by keeping the first
     * MAX_BYTE/2+1 and last MAX_BYTE/2-1 units around "..."; with 18 that keeps 10 in front and 8
     * behind. Null input or any exception yields an empty string.
     */
    private String codeText(String name, int MAX_BYTE) {
        if (name == null) {
            return "";
        }

        try {
            if (TextUtil.getStringRealLength(name) <= MAX_BYTE) {
                return name;
            }
            return TextUtil.cutStr(name, (MAX_BYTE / 2 + 1)) + "..." + TextUtil.cutStrBack(name, (MAX_BYTE / 2 - 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
