/*
 * Feeds a grouped RecyclerView with transfer rows. Each DownloadGroupEntity becomes one title
 * header plus one child per DownloadBean in its downloadingList. A DownloadBean holding a single
 * DownloadBeanData is shown as that file, with per-status text. One holding several entries is
 * shown as a folder, with sizes and speeds summed across the entries. Every button routes through
 * the ClickListener: an action of 0 picks the Download callbacks, 1 picks the Outline callbacks,
 * and any other value triggers nothing. Binding errors are caught and printed, so a bad entry
 * leaves its row partly bound instead of crashing the list.
 */
package com.elrolix.splanet.planet_transport;

import android.content.Context;
import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemTransportListBinding;
import com.elrolix.splanet.databinding.ItemTransportListTitleBinding;
import com.elrolix.splanet.planet_event.DownloadBean;
import com.elrolix.splanet.planet_event.DownloadBeanData;
import com.elrolix.splanet.planet_group_adapter.adapter.GroupedRecyclerViewAdapter;
import com.elrolix.splanet.planet_group_adapter.holder.BaseViewHolder;
import com.elrolix.splanet.planet_model.DownloadGroupEntity;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.TextUtil;

import java.util.List;

public class DownloadAdapter extends GroupedRecyclerViewAdapter {

    private static final String TAG = "DownloadAdapter";

    private List<DownloadGroupEntity> mGroups;
    private ClickListener mClickListener;

    public DownloadAdapter(Context context) {
        super(context, true);
    }

    /**
     * Only the reference is stored here; nothing in this method asks the list to redraw.
     */
    public void setData(List<DownloadGroupEntity> groups) {
        this.mGroups = groups;
    }


    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // An empty or null group list, or a null group entity, yields zero children for that
        // group.
        if (CollectionUtils.isEmpty(mGroups))
            return 0;

        final DownloadGroupEntity entity = mGroups.get(groupPosition);
        if (entity == null)
            return 0;
        return entity.downloadingList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // When any groups exist, every group gets a header. The groupPosition argument plays no
        // part in the decision.
        return !CollectionUtils.isEmpty(mGroups) && mGroups.size() > 0;

    }


    @Override
    public boolean hasFooter(int groupPosition) {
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

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_transport_list;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ItemTransportListTitleBinding mHolderBinding = (ItemTransportListTitleBinding) holder.getBinding();
        try {
            // Recycled header holders keep their old listener. The empty branch further down
            // clears it so a stale cancel-all cannot fire for a group with nothing in it.
            if (CollectionUtils.isEmpty(mGroups)) {
                mHolderBinding.setCountText("");
                mHolderBinding.tvCancel.setVisibility(View.GONE);
            } else {
                final DownloadGroupEntity entity = mGroups.get(groupPosition);
                if (entity != null) {
                    mHolderBinding.setCountText(entity.groupTitle);
                } else {
                    mHolderBinding.setCountText("");
                }
                if (entity != null && entity.downloadingList != null && entity.downloadingList.size() != 0) {
                    mHolderBinding.setActionText(mContext.getString(R.string.cancel_all));
                    mHolderBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mClickListener != null) {
                                // The first item's action decides which cancel-all callback runs,
                                // so the whole group is treated as sharing that one action value.
                                if (entity.downloadingList.get(0).action == 0) {
                                    mClickListener.cancelAllDownload();
                                } else if (entity.downloadingList.get(0).action == 1) {
                                    mClickListener.cancelAllOutline();
                                }
                            }
                        }
                    });
                } else {
                    mHolderBinding.setActionText("");
                    mHolderBinding.tvCancel.setOnClickListener(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        if (CollectionUtils.isEmpty(mGroups) || mGroups.get(groupPosition) == null) {
            return;
        }

        ItemTransportListBinding mBinding = (ItemTransportListBinding) holder.getBinding();
        if (holder == null || mBinding == null) {
            return;
        }

        try {
            DownloadBean data = mGroups.get(groupPosition).downloadingList.get(childPosition);
            if (data == null) {
                return;
            }

            // A single-entry task shows the file itself. The status chosen for display follows
            // this priority: paused first, then error, then the numeric status.
            if (data.list.size() == 1) {
                DownloadBeanData downloadBeanData = data.list.get(0);
                mBinding.folderIconView.setImageResource(DirUtils.getFileIconId(downloadBeanData.name));
                mBinding.setName(codeText(downloadBeanData.name, 18));
                mBinding.setNow(DirUtils.formatSize(String.valueOf(downloadBeanData.bytesCurrent)));
                mBinding.setTotal(DirUtils.formatSize(String.valueOf(downloadBeanData.bytesTotal)));
                if (data.isPause) {
                    mBinding.setIsComplete(false);
                    mBinding.setIsError(false);
                    mBinding.setSpeed(mContext.getString(R.string.wait_network));
                } else if (downloadBeanData.isError) {
                    // An error sets isComplete as well as isError, zeroes the progress, and shows
                    // the entry's own error text as the speed line.
                    mBinding.setIsComplete(true);
                    mBinding.setIsError(true);
                    mBinding.setSpeed(downloadBeanData.error);
                    mBinding.setProgress(0);
                } else {
                    mBinding.setIsComplete(false);
                    mBinding.setIsError(false);
                    if (downloadBeanData.status == 0) {
                        mBinding.setSpeed(mContext.getString(R.string.wait_to_download));
                        // Progress is a truncated percentage: 250 of 1000 bytes gives 0.25*100,
                        // which is 25. If bytesTotal is 0, the double result is NaN or infinity,
                        // and the int cast turns these into 0 or Integer.MAX_VALUE.
                        mBinding.setProgress((int) (downloadBeanData.bytesCurrent * 1.0 / downloadBeanData.bytesTotal * 100.0));
                    } else if (downloadBeanData.status == 1) {
                        // A sample whose currentTime is more than 3 s away from now in either
                        // direction is treated as stale and shown as 0KB/s. Otherwise speed*1000
                        // is formatted, so a speed of 512 is passed to formatSize as "512000".
                        if (Math.abs(downloadBeanData.currentTime - System.currentTimeMillis()) > 3000L) {
                            mBinding.setSpeed("0KB/s");
                        } else {
                            mBinding.setSpeed(DirUtils.formatSize(String.valueOf(downloadBeanData.speed * 1000L)) + "/s");
                        }

                        mBinding.setProgress((int) (downloadBeanData.bytesCurrent * 1.0 / downloadBeanData.bytesTotal * 100.0));
                    } else if (downloadBeanData.status == 2) {
                        // In statuses 2 and 3, the row shows the full total as both current and
                        // total size with 100% progress. Any other status sets neither speed nor
                        // progress, so a recycled row keeps its previous values.
                        mBinding.setSpeed(mContext.getString(R.string.wait_to_decry));
                        mBinding.setProgress(100);
                        mBinding.setNow(DirUtils.formatSize(String.valueOf(downloadBeanData.bytesTotal)));
                        mBinding.setTotal(DirUtils.formatSize(String.valueOf(downloadBeanData.bytesTotal)));
                    } else if (downloadBeanData.status == 3) {
                        mBinding.setSpeed(mContext.getString(R.string.decrying));
                        mBinding.setProgress(100);
                        mBinding.setNow(DirUtils.formatSize(String.valueOf(downloadBeanData.bytesTotal)));
                        mBinding.setTotal(DirUtils.formatSize(String.valueOf(downloadBeanData.bytesTotal)));
                    }
                }
            } else {
                // A multi-entry task is drawn as a folder under its taskName. An empty list also
                // lands here: it sums to zero and, through checkIsAllError, shows as failed.
                mBinding.folderIconView.setImageResource(R.drawable.icon_folder);
                mBinding.setName(codeText(data.taskName, 18));
                long bytesCurrent = 0;
                long bytesTotal = 0;
                long speed = 0;
                // Sizes and speeds are summed over every entry. For example, 300/1000 and 700/1000
                // give 1000/2000, which is 50% progress. Unlike the single-file case, no staleness
                // check is applied to the speed.
                for (DownloadBeanData t: data.list) {
                    bytesCurrent += t.bytesCurrent;
                    bytesTotal += t.bytesTotal;
                    speed += t.speed;
                }
                mBinding.setNow(DirUtils.formatSize(String.valueOf(bytesCurrent)));
                mBinding.setTotal(DirUtils.formatSize(String.valueOf(bytesTotal)));
                if (data.isPause) {
                    mBinding.setIsComplete(false);
                    mBinding.setIsError(false);
                    mBinding.setSpeed(mContext.getString(R.string.wait_network));
                } else if (checkIsAllError(data)) {
                    mBinding.setIsComplete(true);
                    mBinding.setIsError(true);
                    mBinding.setSpeed(mContext.getString(R.string.download_fail));
                    mBinding.setProgress(0);
                } else {
                    mBinding.setIsComplete(false);
                    mBinding.setIsError(false);
                    mBinding.setProgress((int) (bytesCurrent * 1.0 / bytesTotal * 100.0));
                    mBinding.setSpeed(DirUtils.formatSize(String.valueOf(speed * 1000L)) + "/s");
                }
            }

            // Each lambda captures this row's DownloadBean, and rebinding replaces the listener,
            // so a recycled row always acts on its current item.
            mBinding.tvCancel.setOnClickListener(v -> {
                if (mClickListener != null) {
                    if (data.action == 0) {
                        mClickListener.cancelDownload(data);
                    } else if (data.action == 1) {
                        mClickListener.cancelOutline(data);
                    }
                }
            });

            mBinding.ivRefresh.setOnClickListener(v -> {
                if (mClickListener != null) {
                    if (data.action == 0) {
                        mClickListener.refreshDownload(data);
                    } else if (data.action == 1) {
                        mClickListener.refreshOutline(data);
                    }
                }
            });


            mBinding.ivDelete.setOnClickListener(v -> {
                if (mClickListener != null) {
                    if (data.action == 0) {
                        mClickListener.deleteDownload(data);
                    } else if (data.action == 1) {
                        mClickListener.deleteOutline(data);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pushes the pending binding values to the views immediately, so the row is not drawn with
        // the previous item's data. This runs even when an exception was caught above.
        mBinding.executePendingBindings();

    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * Returns true for an empty list, because no entry can disprove the check.
     */
    private boolean checkIsAllError(DownloadBean data) {
        for (DownloadBeanData downloadBeanData : data.list) {
            if (!downloadBeanData.isError) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null name gives "". A name whose real length (as TextUtil measures it) is within maxLength
     * is returned unchanged. Longer names keep a head of maxLength/2+1 and a tail of maxLength/2-1
     * around "...". With 18, that is 10 leading and 8 trailing units. Any exception from TextUtil
     * also yields "".
     */
    private String codeText(String name, int maxLength) {
        if (name == null) {
            return "";
        }

        try {
            final int realLength = TextUtil.getStringRealLength(name);
            if (realLength <= maxLength) {
                return name;
            }

            return TextUtil.cutStr(name, maxLength / 2 + 1) + "..." + TextUtil.cutStrBack(name, maxLength / 2 - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Receives header and row actions. The Download methods are used for items whose action is 0,
     * and the Outline methods for items whose action is 1.
     */
    public interface ClickListener {
        void cancelAllDownload();

        void cancelAllOutline();

        void cancelDownload(DownloadBean data);

        void cancelOutline(DownloadBean data);

        void refreshDownload(DownloadBean data);

        void refreshOutline(DownloadBean data);

        void deleteDownload(DownloadBean data);

        void deleteOutline(DownloadBean data);

    }


}
