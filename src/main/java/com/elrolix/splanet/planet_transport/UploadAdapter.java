/*
 * Feeds a grouped RecyclerView list of uploads. Each UploadGroupEntity in mGroups becomes a header
 * row that shows its groupTitle, followed by one child row per UploadBean in its uploadingList. A
 * child's action value picks both the row layout and the binding path: 0 binds one file's progress
 * from the first entry of its list, and 1 sums every entry of its list into a single backup row.
 * Taps on cancel, refresh and delete controls are forwarded to the ClickListener set through
 * setClickListener, if one is set. setData only stores the list reference and sends no change
 * notification itself.
 */
package com.elrolix.splanet.planet_transport;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemTransportBackupListBinding;
import com.elrolix.splanet.databinding.ItemTransportListBinding;
import com.elrolix.splanet.databinding.ItemTransportListTitleBinding;
import com.elrolix.splanet.planet_event.UploadBean;
import com.elrolix.splanet.planet_event.UploadBeanData;
import com.elrolix.splanet.planet_group_adapter.adapter.GroupedRecyclerViewAdapter;
import com.elrolix.splanet.planet_group_adapter.holder.BaseViewHolder;
import com.elrolix.splanet.planet_model.UploadGroupEntity;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.TextUtil;

import java.util.List;

public class UploadAdapter extends GroupedRecyclerViewAdapter {
    private static final String TAG = "UploadAdapter";
    /**
     * Groups shown by the list; null counts as zero groups. The list is kept by reference, so
     * changes the caller makes to it are seen on the next bind.
     */
    private List<UploadGroupEntity> mGroups;
    /**
     * Receives row actions; it may stay null, and every click handler here then does nothing.
     */
    private ClickListener mClickListener;

    public UploadAdapter(Context context) {
        super(context, true);
    }

    public void setData(List<UploadGroupEntity> groups) {
        this.mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group list that CollectionUtils reports as empty gives no children, and a null entry
        // inside a non-empty list also counts as zero children.
        if (CollectionUtils.isEmpty(mGroups))
            return 0;
        UploadGroupEntity uploadGroupEntity = mGroups.get(groupPosition);
        if (uploadGroupEntity == null)
            return 0;
        return uploadGroupEntity.uploadingList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header as long as there is at least one group; groupPosition itself
        // is not consulted.
        return !CollectionUtils.isEmpty(mGroups) && mGroups.size() > 0;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // Groups here never have footers, so the footer layout and footer bind methods have
        // nothing to supply.
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_transport_list_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    /**
     * viewType is the child's action from getChildViewType; any value other than 0 falls to the
     * backup layout.
     */
    @Override
    public int getChildLayout(int viewType) {
        //用户自己传文件
        if (viewType == 0) {
            return R.layout.item_transport_list;

        }
        //备份传相册
        else {
            return R.layout.item_transport_backup_list;
        }
    }

    /**
     * The view type is the UploadBean's action, so the same value drives getChildLayout and the
     * binding cast in onBindChildViewHolder; the two must stay in step for the cast to match the
     * inflated layout.
     */
    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        //                    0上传，1自动备份
        return mGroups.get(groupPosition).uploadingList.get(childPosition).action;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ItemTransportListTitleBinding headerBinding = (ItemTransportListTitleBinding) holder.getBinding();
        // With no groups at all, the title is cleared and the cancel view is hidden.
        if (CollectionUtils.isEmpty(mGroups)) {
            headerBinding.setCountText("");
            headerBinding.tvCancel.setVisibility(View.GONE);
            return;
        }

        UploadGroupEntity uploadGroupEntity = mGroups.get(groupPosition);
        if (uploadGroupEntity != null) {
            headerBinding.setCountText(uploadGroupEntity.groupTitle);
        } else {
            headerBinding.setCountText("");
        }
        // A group with no uploads gets no action text, and any click handler left on a recycled
        // header is removed.
        if (uploadGroupEntity == null || uploadGroupEntity.uploadingList == null || uploadGroupEntity.uploadingList.size() == 0) {
            headerBinding.setActionText("");
            headerBinding.tvCancel.setOnClickListener(null);
            return;
        }

        //有上传行为时，显示全部取消上传按钮
        if (uploadGroupEntity.uploadingList.get(0).action == 0) {
            // Only the first child's action decides the header's mode; a group led by a plain
            // upload offers cancel-all, which calls cancelAllUpload with no arguments.
            headerBinding.setActionText(mContext.getString(R.string.cancel_all));
            headerBinding.tvCancel.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.cancelAllUpload();
                }
            });
        } else if (uploadGroupEntity.uploadingList.get(0).action == 1) {
            // A backup-led group shows no action text, and an empty handler replaces any earlier
            // one so a recycled header cannot still fire cancelAllUpload.
            headerBinding.setActionText("");
            headerBinding.tvCancel.setOnClickListener(v -> {
            });
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    /**
     * Binds one child row: action 0 fills an ItemTransportListBinding from the bean's first data
     * entry, action 1 fills an ItemTransportBackupListBinding from totals over all its entries.
     * Exceptions thrown while binding are caught and printed instead of being propagated.
     */
    @Override
    public void onBindChildViewHolder(final BaseViewHolder holder, int groupPosition, int childPosition) {
        if (CollectionUtils.isEmpty(mGroups) || mGroups.get(groupPosition) == null) {
            return;
        }
        if (holder == null) {
            return;
        }
        ItemTransportListBinding binding = null;
        ItemTransportBackupListBinding backupListBinding = null;
        // The holder's binding is cast by action, matching the layout getChildLayout chose for the
        // same value.
        if (mGroups.get(groupPosition).uploadingList.get(childPosition).action == 0) {
            binding = (ItemTransportListBinding) holder.getBinding();
        } else if (mGroups.get(groupPosition).uploadingList.get(childPosition).action == 1) {
            backupListBinding = (ItemTransportBackupListBinding) holder.getBinding();
        }
        try {
            UploadBean uploadBean = mGroups.get(groupPosition).uploadingList.get(childPosition);
            if (uploadBean == null) {
                return;
            }
            if (uploadBean.action == 0) {
                // A single upload shows only list.get(0); any further entries in its list are not
                // read here.
                UploadBeanData uploadBeanData = uploadBean.list.get(0);
                binding.folderIconView.setImageResource(DirUtils.getFileIconId(uploadBeanData.name));
                // Byte counts are passed to DirUtils.formatSize as decimal strings.
                binding.setNow(DirUtils.formatSize(String.valueOf(uploadBeanData.bytesCurrent)));
                binding.setTotal(DirUtils.formatSize(String.valueOf(uploadBeanData.bytesTotal)));
                //是否暂停
                if (uploadBean.isPause) {
                    // A paused single upload shows the suspend name, the wait text and its progress.
                    binding.setIsComplete(false);
                    binding.setIsError(false);
                    binding.setName(mContext.getString(R.string.upload_suspend));
                    binding.setSpeed(mContext.getString(R.string.wait_network));
                    // Progress is a whole percent truncated by the int cast: 512 of 2048 bytes
                    // gives 0.25 * 100 = 25, and 2047 of 2048 gives 99.95, shown as 99.
                    binding.setProgress((int) (uploadBeanData.bytesCurrent * 1.0d / uploadBeanData.bytesTotal * 100));
                } else {
                    // Names are shortened by codeText with a limit of 18.
                    binding.setName(codeText(uploadBeanData.name, 18));
                    // A failed item shows its error text in the speed slot with progress 0, and
                    // sets both isError and isComplete.
                    if (uploadBeanData.isError) {
                        binding.setIsError(true);
                        binding.setIsComplete(true);
                        binding.setSpeed(uploadBeanData.error);
                        binding.setProgress(0);
                    } else {
                        binding.setIsError(false);
                        binding.setIsComplete(false);
                        // Status 0, 1 and 2 show fixed stage texts; any other status is treated as
                        // transferring and shows the speed.
                        if (uploadBeanData.status == 0) {
                            binding.setSpeed(mContext.getString(R.string.wait_to_upload));
                        } else if (uploadBeanData.status == 1) {
                            binding.setSpeed(mContext.getString(R.string.encrying));
                        } else if (uploadBeanData.status == 2) {
                            binding.setSpeed(mContext.getString(R.string.ready_to_upload));
                        } else {
                            // speed is multiplied by 1000 before formatting and gets a "/s"
                            // suffix, so a speed of 5 is shown as formatSize("5000") + "/s".
                            binding.setSpeed(DirUtils.formatSize(String.valueOf(uploadBeanData.speed * 1000L)) + "/s");
                        }
                        binding.setProgress((int) (uploadBeanData.bytesCurrent * 1.0d / uploadBeanData.bytesTotal * 100));
                    }
                }
                // The three handlers capture this entry's fileId and uri, so each row reports the
                // file it was bound to; they are set again on every bind because holders are
                // recycled.
                binding.tvCancel.setOnClickListener(v -> {
                    if (mClickListener != null) {
                        mClickListener.cancelUpload(uploadBeanData.fileId, uploadBeanData.uri);
                    }
                });
                binding.ivRefresh.setOnClickListener(v -> {
                    if (mClickListener != null) {
                        mClickListener.refreshUpload(uploadBeanData.fileId, uploadBeanData.uri);
                    }
                });
                binding.ivDelete.setOnClickListener(v -> {
                    if (mClickListener != null) {
                        mClickListener.deleteUpload(uploadBeanData.fileId, uploadBeanData.uri);
                    }
                });
                // executePendingBindings applies the new values at once rather than on the next
                // frame, so a recycled row does not briefly show the previous item.
                binding.executePendingBindings();
            } else if (uploadBean.action == 1) {
                // A backup row aggregates its entries: two entries at 100 of 400 and 300 of 400
                // bytes sum to 400 of 800, so progress reads 50.
                int countFinish = countFinish(uploadBean);
                long bytesCurrentCount = 0;
                long bytesTotalCount = 0;
                long speedTotal = 0;
                for (UploadBeanData uploadBeanData : uploadBean.list) {
                    bytesCurrentCount += uploadBeanData.bytesCurrent;
                    bytesTotalCount += uploadBeanData.bytesTotal;
                    speedTotal += uploadBeanData.speed;
                }
                backupListBinding.folderIconView.setImageResource(R.drawable.icon_folder_backup);
                backupListBinding.setNow(DirUtils.formatSize(String.valueOf(bytesCurrentCount)));
                backupListBinding.setTotal(DirUtils.formatSize(String.valueOf(bytesTotalCount)));
                backupListBinding.setProgress((int) (bytesCurrentCount * 1.0d / bytesTotalCount * 100));
                //是否暂停
                if (uploadBean.isWifiPause) {
                    backupListBinding.setIsComplete(false);
                    backupListBinding.setIsError(false);
                    backupListBinding.setName(mContext.getString(R.string.backup_suspend_count, countFinish, uploadBean.list.size()));
                    backupListBinding.setSpeed(mContext.getString(R.string.wait_wifi));
                } else if (uploadBean.isPause) {
                    backupListBinding.setIsComplete(false);
                    backupListBinding.setIsError(false);
                    backupListBinding.setName(mContext.getString(R.string.backup_suspend_count, countFinish, uploadBean.list.size()));
                    backupListBinding.setSpeed(mContext.getString(R.string.wait_network));
                } else if (checkIsAllError(uploadBean)) {
                    backupListBinding.setIsComplete(true);
                    backupListBinding.setIsError(true);
                    backupListBinding.setName(mContext.getString(R.string.backup_suspend_count, countFinish, uploadBean.list.size()));
                    backupListBinding.setSpeed(mContext.getString(R.string.network_error));
                } else {
                    backupListBinding.setIsComplete(false);
                    backupListBinding.setIsError(false);
                    // The name text receives the finished count and the entry count, so 3 finished
                    // out of 10 entries formats backup_count with 3 and 10.
                    backupListBinding.setName(mContext.getString(R.string.backup_count, countFinish, uploadBean.list.size()));
                    // Here the stage comes from the bean's own status, not from any entry's
                    // status.
                    if (uploadBean.status == 0) {
                        backupListBinding.setSpeed(mContext.getString(R.string.wait_to_upload));
                    } else if (uploadBean.status == 1) {
                        backupListBinding.setSpeed(mContext.getString(R.string.encrying));
                    } else if (uploadBean.status == 2) {
                        backupListBinding.setSpeed(mContext.getString(R.string.ready_to_upload));
                    } else {
                        backupListBinding.setSpeed(DirUtils.formatSize(String.valueOf(speedTotal * 1000)) + "/s");
                    }
                }

                // Refresh hands the whole UploadBean to refreshBackup rather than a single file's
                // id.
                backupListBinding.ivRefresh.setOnClickListener(v -> {
                    if (mClickListener != null) {
                        mClickListener.refreshBackup(uploadBean);
                    }
                });
                // The delete control gets an empty handler, so it does nothing and also keeps no
                // handler from a recycled single-file row.
                backupListBinding.ivDelete.setOnClickListener(v -> {

                });
                backupListBinding.executePendingBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * Row callbacks; the single-file methods receive the fileId and uri captured from the entry
     * bound to the tapped row.
     */
    public interface ClickListener {
        void cancelUpload(String fileId, Uri uri);

        void refreshUpload(String fileId, Uri uri);

        void deleteUpload(String fileId, Uri uri);

        void cancelAllUpload();

        void refreshBackup(UploadBean uploadBean);
    }

    /**
     * Returns false at the first entry whose isError is unset, so it is true only when every entry
     * failed, and also for an empty list.
     */
    private boolean checkIsAllError(UploadBean uploadBean) {
        for (UploadBeanData uploadBeanData : uploadBean.list) {
            if (!uploadBeanData.isError) {
                return false;
            }
        }
        return true;
    }

    /**
     * Counts entries with isFinish set, so flags [true, false, true] give 2.
     */
    private int countFinish(UploadBean uploadBean) {
        int finishCount = 0;
        for (UploadBeanData uploadBeanData : uploadBean.list) {
            if (uploadBeanData.isFinish) {
                finishCount++;
            }
        }
        return finishCount;
    }

    /**
     * Returns the name unchanged when TextUtil.getStringRealLength reports at most baseCharCount.
     * Otherwise it joins a head cut of baseCharCount / 2 + 1 and a tail cut of baseCharCount / 2 -
     * 1 around "..."; with 18 that is cutStr(name, 10) + "..." + cutStrBack(name, 8). A null name
     * or any exception from TextUtil gives an empty string.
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
