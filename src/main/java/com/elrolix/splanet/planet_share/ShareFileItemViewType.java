/*
 * Binds one FileItemModel to a file-list row: name, preview image for pictures and videos, group,
 * link and offline flags, and a folder or file-type icon. It also sends taps on the row and on its
 * more button to a FileMoreClickListener. The stored qug value is passed to the thumbnail lookup
 * when a file has no local copy. The offline flag is read from the download records on every bind
 * and written back into the model.
 */
package com.elrolix.splanet.planet_share;

import android.text.TextUtils;
import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemFileListBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.FileItemModel;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.ThumbLoadUtil;

public class ShareFileItemViewType implements ItemViewType<FileItemModel> {
    private int mCurrentProgress;
    private String mCurrentUploadPath;
    private FileMoreClickListener mFileMoreClickListener;
    private String mQug;

    public void setCurrentProgress(int currentFileProgress) {
        mCurrentProgress = currentFileProgress;
    }

    public void setCurrentUploadPath(String currentUploadPath) {
        mCurrentUploadPath = currentUploadPath;
    }


    /**
     * Keeps qug for thumbnail lookups; setQug replaces it for later binds.
     */
    public ShareFileItemViewType(String qug) {
        mQug=qug;
    }

    public void setQug(String qug) {
        mQug = qug;
    }

    @Override
    public boolean isMe(Object o, int position) {
        return o instanceof FileItemModel;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_file_list;
    }

    @Override
    public void convert(ViewHolder holder, FileItemModel fileItemModel, final int position) {
        if (holder == null || fileItemModel == null) {
            return;
        }
        // Tags the holder with the bound model.
        holder.setTag(fileItemModel);
        ItemFileListBinding binding = holder.getBinding();
        if (binding == null) {
            return;
        }
        String name = fileItemModel.displayName;
        binding.setName(name);

        StringBuilder sb = new StringBuilder();
        sb.append(DirUtils.formatSize(fileItemModel.size));

        if (!TextUtils.isEmpty(fileItemModel.lastModifiedStr)) {
            sb.append(" ").append(fileItemModel.lastModifiedStr);
        }

        // Pictures are found by file extension in checkImg, videos by DirUtils.
        boolean isImg = checkImg(name);
        boolean video = DirUtils.isVideo(name);
        if (isImg || video) {
            // A local copy is preferred for the preview; otherwise a thumbnail path is built from
            // name, fileId and qug. Files that are neither pictures nor videos get no image set
            // here.
            if (!TextUtils.isEmpty(fileItemModel.localPath)) {
                binding.setImg(fileItemModel.localPath);
            } else {
                binding.setImg(ThumbLoadUtil.getThumbPath(name, fileItemModel.fileId,mQug, true));
            }
        }
        // Only pictures set isImg; a video gets a preview image but isImg stays false.
        binding.setIsImg(isImg);
        // Group and link flags are ints, and only the value 1 counts as true.
        binding.setIsGroup(fileItemModel.hasGroup == 1);
        binding.setIsLink(fileItemModel.hasLink == 1);
        // Looks up the download record by fileId on each bind and stores the result back into the
        // model, so isOutLine matches the last bind.
        fileItemModel.isOutLine = DaoUtil.getInstance().isDownloadByFileId(fileItemModel.fileId);
        binding.setIsOutLine(fileItemModel.isOutLine);

        // Folders have isDir equal to 1 and get the folder icon; every other item gets an icon
        // chosen from its display name.
        if (fileItemModel.isDir == 1) {
            binding.folderIconView.setImageResource(R.drawable.icon_fodler_ibrary);
        } else {
            binding.folderIconView.setImageResource(DirUtils.getFileIconId(fileItemModel.displayName));
        }

        // Both click handlers use the position captured at bind time, and both ignore taps when no
        // listener is set or fileId is empty.
        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFileMoreClickListener == null || TextUtils.isEmpty(fileItemModel.fileId)) {
                    return;
                }
                mFileMoreClickListener.moreClick(position, fileItemModel);
            }
        });


        binding.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mFileMoreClickListener == null || TextUtils.isEmpty(fileItemModel.fileId)) {
                    return;
                }
                mFileMoreClickListener.itemClick(position, fileItemModel);
            }
        });

        binding.executePendingBindings();
    }


    public void setFileMoreClickListener(FileMoreClickListener fileMoreClickListener) {
        mFileMoreClickListener = fileMoreClickListener;
    }

    public interface FileMoreClickListener {
        void moreClick(int position, FileItemModel fileItemModel);

        void itemClick(int position, FileItemModel fileItemModel);
    }

    /**
     * Lowercases the name before checking suffixes, so "Photo.JPG" counts as a picture, while
     * "a.webp" or a name with no extension does not.
     */
    private boolean checkImg(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String filePath = path.toLowerCase();
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        return filePath.endsWith(".jpg") || filePath.endsWith(".png") || filePath.endsWith(".jpeg")
                || filePath.endsWith(".gif") || filePath.endsWith(".bmp")
                || filePath.endsWith(".wbmp");
    }

}
