/*
 * Shows a flat list of offline-saved files as the children of a single group in a
 * GroupedRecyclerViewAdapter, with no headers or footers. Each row gets a shortened name, a forced
 * offline flag, a blue-tinted origin line naming the parent folder, and a size or file count. It
 * also gets a thumbnail, which comes from the database or is requested by posting a
 * DownloadThumbEvent. Taps on the row and the more button go to a FileMoreClickListener. The list
 * passed to setData is held by reference and read on every bind.
 */
package com.elrolix.splanet.planet_file.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemFileOfflineListWithoutMoreBinding;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_db.DbThumbDownloadInfo;
import com.elrolix.splanet.planet_event.DownloadThumbEvent;
import com.elrolix.splanet.planet_group_adapter.adapter.GroupedRecyclerViewAdapter;
import com.elrolix.splanet.planet_group_adapter.holder.BaseViewHolder;
import com.elrolix.splanet.planet_model.FileItemOfflineModel;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.services.EventBusService;

import java.util.List;

public class FileOfflineAdapter extends GroupedRecyclerViewAdapter {
    private static final String TAG = "FileOfflineAdapter";
    /**
     * Held by reference from setData. setData does not notify the adapter, so callers refresh it
     * after changing the list.
     */
    private List<FileItemOfflineModel> list;
    private FileMoreClickListener mFileMoreClickListener;

    public FileOfflineAdapter(Context context) {
        super(context, true);
    }

    public void setData(List<FileItemOfflineModel> list) {
        this.list = list;
    }
    public List<FileItemOfflineModel> getData(){
        return this.list;
    }

    @Override
    public int getGroupCount() {
        // Everything sits in one group, so groupPosition is always 0 and rows are indexed by
        // childPosition alone.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return CollectionUtils.isEmpty(list) ? 0 : list.size();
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
        return R.layout.item_file_offline_list_without_more;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition,  final int childPosition) {
        // With one group, this checks the first element of the list. If that element is null,
        // every row returns here unbound.
        if (CollectionUtils.isEmpty(list) || list.get(groupPosition) == null) {
            return;
        }

        final FileItemOfflineModel fileItemOfflineModel = list.get(childPosition);
        if (holder == null || fileItemOfflineModel == null) return;
        ItemFileOfflineListWithoutMoreBinding binding = (ItemFileOfflineListWithoutMoreBinding) holder.getBinding();
        if (binding == null) return;
        try {
            binding.setIsEdit(false);
            String fileName = fileItemOfflineModel.displayName;
            binding.setName(codeText(fileName, 18));
            binding.setIsGroup(false);
            binding.setIsLink(false);
            // Rows here are offline copies, so the offline flag is forced on and the group and
            // link badges are forced off.
            binding.setIsOutLine(true);
            // The parent name is shortened in the same way as the file name before it is appended
            // to the localized origin label.
            String doOrigin = mContext.getString(R.string.origin) + " " + codeText(fileItemOfflineModel.parentName, 18);
            SpannableStringBuilder origin = new SpannableStringBuilder(doOrigin);
            // The blue span always starts at index 3 and runs to the end of the text, whatever the
            // length of the label in the current language.
            origin.setSpan(new ForegroundColorSpan(Color.parseColor("#3385FF")), 3,
                    doOrigin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvOrigin.setText(origin);
            // Folders show their count of non-folder files and no more button. Files show a
            // formatted size, an icon chosen from the name, and the more button.
            if (fileItemOfflineModel.isDir == 1) {
                binding.folderIconView.setImageResource(R.drawable.icon_folder);

                // A count of 0 or 1 uses file_count and any larger count uses file_counts; for
                // example, 4 gives "4 " followed by file_counts.
                if (fileItemOfflineModel.nonDirFileCount == 1 || fileItemOfflineModel.nonDirFileCount == 0) {
                    binding.setSize(fileItemOfflineModel.nonDirFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_count));
                } else {
                    binding.setSize(fileItemOfflineModel.nonDirFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_counts));
                }

                binding.setShowMore(false);
            } else {
                binding.setSize(DirUtils.formatSize(fileItemOfflineModel.size));
                binding.folderIconView.setImageResource(DirUtils.getFileIconId(fileItemOfflineModel.displayName));
                binding.setShowMore(true);
            }

            // Image detection comes from the model's own checkImg, while video detection uses the
            // display name.
            boolean isImage = fileItemOfflineModel.checkImg();
            boolean isVideo = DirUtils.isVideo(fileItemOfflineModel.displayName);

            binding.setIsImg(isImage || isVideo);
            // Clears an image left from an earlier bind of this recycled row before a thumbnail
            // may be set.
            binding.setImg(null);

            if (isImage || isVideo) {
                DbThumbDownloadInfo info = DaoUtil.getInstance().queryDownloadThumbById(fileItemOfflineModel.fileId);
                if (info != null && info.getIsDecode()) {
                    binding.setImg(info.getDecodePath());
                } else {
                    DownloadThumbEvent event = new DownloadThumbEvent();
                    event.originId = fileItemOfflineModel.fileId;
                    // A video requests its base name plus ".jpg"; an image requests its display
                    // name unchanged.
                    event.displayName = isImage ? fileName : DirUtils.getFileName(fileName) + ".jpg";
                    EventBusService.getInstance().postSticky(event);
                }
            }

            binding.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mFileMoreClickListener != null) {
                        mFileMoreClickListener.moreClick(fileItemOfflineModel);
                    }
                }
            });
            // A tap is forwarded only when the row has a non-empty fileId. The more button has no
            // such check.
            binding.llItem.setOnClickListener(v -> {
                if (mFileMoreClickListener != null) {
                    final String fileId  =  fileItemOfflineModel.fileId;
                    if(!TextUtils.isEmpty(fileId)){
                        mFileMoreClickListener.itemClick(fileItemOfflineModel);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.executePendingBindings();
    }

    public void setFileMoreClickListener(FileMoreClickListener fileMoreClickListener) {
        this.mFileMoreClickListener = fileMoreClickListener;
    }

    public interface FileMoreClickListener {
        void moreClick(FileItemOfflineModel model);

        void itemClick(FileItemOfflineModel model);
    }

    /**
     * Names longer than 18 by TextUtil.getStringRealLength keep a head cut at 10 and a tail cut at
     * 8 around "...". A null name or a failure gives an empty string.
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
