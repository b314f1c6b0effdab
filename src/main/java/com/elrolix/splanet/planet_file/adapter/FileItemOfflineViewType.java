/*
 * Renders one offline file or folder row. convert takes one of two paths depending on the shared
 * edit flag. In edit mode a tap toggles the row's selection, and long-press and the more button
 * are cleared. In normal mode tap, more and long-press are sent to the FileMoreClickListener. Both
 * paths bind a shortened name, a blue origin label, a size or file count, an icon and a thumbnail.
 * The thumbnail comes from a decoded DaoUtil record if one exists, otherwise a sticky
 * DownloadThumbEvent is posted to request it.
 */
package com.elrolix.splanet.planet_file.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemFileOfflineListBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_db.DbThumbDownloadInfo;
import com.elrolix.splanet.planet_event.DownloadThumbEvent;
import com.elrolix.splanet.planet_model.FileItemOfflineModel;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.services.EventBusService;

public class FileItemOfflineViewType implements ItemViewType<FileItemOfflineModel> {

    private static final String TAG = "FileOfflineItemViewType";
    /**
     * Shared by every row this view type renders. A change shows only on rows that are bound again
     * afterwards, so the caller must refresh the list after setEdit.
     */
    private boolean isEdit = false;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public boolean isMe(Object item, int position) {
        return item instanceof FileItemOfflineModel;
    }

    @Override
    public void convert(ViewHolder holder, FileItemOfflineModel fileItemModel, int position) {
        if (holder == null || fileItemModel == null) {
            return;
        }
        holder.setTag(fileItemModel);
        ItemFileOfflineListBinding bind = (ItemFileOfflineListBinding) holder.getBinding();
        if (bind == null) {
            return;
        }

        // Any exception from the helpers is printed, and the row stays as far as it got.
        // executePendingBindings below still runs.
        try {
            if (isEdit) { //编辑模式
                bind.setIsEdit(true);
                bind.setIsSelect(fileItemModel.isSelect);
                //文件名
                String displayName = fileItemModel.displayName;
                bind.setName(codeText(displayName, 18));
                bind.setIsGroup(false);
                bind.setIsLink(false);
                bind.setIsOutLine(true);
                // A parent named "virtualGroup" is shown as the online-file string; any other
                // parent name is shortened to 18 like the file name. The result is the origin
                // label, a space, and then that name.
                String text = Common.getInstance().getApplicationContext().getString(R.string.origin) + " " + codeText("virtualGroup".equals(fileItemModel.parentName)
                        ? Common.getInstance().getApplicationContext().getString(R.string.file_online_file) : fileItemModel.parentName, 18);
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(text);
                ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#3385FF"));
                // The blue span starts at the fixed index 3. Which characters turn blue therefore
                // depends on the length of the origin label: with a two-character label plus the
                // space, exactly the parent name is blue.
                spannableBuilder.setSpan(blueSpan, 3, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                bind.tvOrigin.setText(spannableBuilder);
                //判断是否为图片
                bind.setIsImg(checkImg(displayName));
                if (fileItemModel.isDir == 1) { //文件夹
                    // Counts of 0 or 1 use the singular resource and anything else uses the plural
                    // one. For example, 1 gives "1 " plus file_count, and 5 gives "5 " plus
                    // file_counts.
                    if (fileItemModel.nonDirFileCount == 1 || fileItemModel.nonDirFileCount == 0) {
                        bind.setSize(fileItemModel.nonDirFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_count));
                    } else {
                        bind.setSize(fileItemModel.nonDirFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_counts));
                    }
                    bind.folderIconView.setImageResource(R.drawable.icon_folder);
                } else { //文件
                    // Files show their formatted byte size and a type icon chosen from the display
                    // name.
                    bind.setSize(DirUtils.formatSize(fileItemModel.size));
                    bind.folderIconView.setImageResource(DirUtils.getFileIconId(fileItemModel.displayName));
                }
                boolean isImg = fileItemModel.checkImg();
                boolean isVideo = DirUtils.isVideo(fileItemModel.displayName);
                // This value replaces the name-only check above, so video rows also get the
                // thumbnail area.
                bind.setIsImg(isImg || isVideo);
                // The image is cleared first so a recycled row does not keep the previous row's
                // thumbnail while this one is looked up or downloaded.
                bind.setImg(null);
                if (isImg || isVideo) {
                    //判断是否在数据库中，如果在，判断是否已经解密成功，没在即需要下载
                    DaoUtil daoUtil = DaoUtil.getInstance();
                    DbThumbDownloadInfo downloadInfo = daoUtil.queryDownloadThumbById(fileItemModel.fileId);
                    // Only a record that exists and is marked decoded supplies a path. A missing
                    // record, or one not yet decoded, leads to a download request.
                    if (downloadInfo != null && downloadInfo.getIsDecode()) {//数据库有，并且缩略图解密成功
                        String path = downloadInfo.getDecodePath();
                        bind.setImg(path);
                    } else { //没有解密后的缩略图，下载解密
                        DownloadThumbEvent downloadThumbEvent = new DownloadThumbEvent();
                        downloadThumbEvent.originId = fileItemModel.fileId;
                        //图片则需要缩略图,视频则缩略图后缀为.jpg
                        String pathName = isImg ? fileItemModel.displayName : (DirUtils.getFileName(fileItemModel.displayName) + ".jpg");
                        downloadThumbEvent.displayName = pathName;
                        // This is posted on every bind that finds no decoded thumbnail, so
                        // scrolling a row back into view can request the same fileId again.
                        EventBusService.getInstance().postSticky(downloadThumbEvent);
                    }
                }
                // The tap flips isSelect on both the model and the binding, then reports
                // editCancelClick or editClick. The position passed is the one captured when this
                // row was bound. Without a listener the tap does nothing.
                bind.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mFileMoreClickListener != null) {
                            if (fileItemModel.isSelect) {
                                fileItemModel.isSelect = false;
                                bind.setIsSelect(false);
                                mFileMoreClickListener.editCancelClick(position, fileItemModel);
                            } else {
                                fileItemModel.isSelect = true;
                                bind.setIsSelect(true);
                                mFileMoreClickListener.editClick(position, fileItemModel);
                            }
                        }
                    }
                });
                // Clears the handlers that a normal-mode bind may have left on this recycled view,
                // so they cannot fire in edit mode.
                bind.llItem.setOnLongClickListener(null);
                bind.ivMore.setOnClickListener(null);
            } else {
                bind.setIsEdit(false);
                //文件名
                String displayName = fileItemModel.displayName;
                bind.setName(codeText(displayName, 18));
                bind.setIsGroup(false);
                bind.setIsLink(false);
                bind.setIsOutLine(true);
                String text = Common.getInstance().getApplicationContext().getString(R.string.origin) + " " + codeText("virtualGroup".equals(fileItemModel.parentName)
                        ? Common.getInstance().getApplicationContext().getString(R.string.file_online_file) : fileItemModel.parentName, 18);
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(text);
                ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#3385FF"));
                spannableBuilder.setSpan(blueSpan, 3, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                bind.tvOrigin.setText(spannableBuilder);
                //判断是否为图片
                bind.setIsImg(checkImg(displayName));
                if (fileItemModel.isDir == 1) { //文件夹
                    if (fileItemModel.nonDirFileCount == 1 || fileItemModel.nonDirFileCount == 0) {
                        bind.setSize(fileItemModel.nonDirFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_count));
                    } else {
                        bind.setSize(fileItemModel.nonDirFileCount + " " + Common.getInstance().getApplicationContext().getString(R.string.file_counts));
                    }
                    bind.folderIconView.setImageResource(R.drawable.icon_folder);
                } else { //文件
                    bind.setSize(DirUtils.formatSize(fileItemModel.size));
                    bind.folderIconView.setImageResource(DirUtils.getFileIconId(fileItemModel.displayName));
                }
                boolean isImg = fileItemModel.checkImg();
                boolean isVideo = DirUtils.isVideo(fileItemModel.displayName);
                bind.setIsImg(isImg || isVideo);
                bind.setImg(null);
                if (isImg || isVideo) {
                    //判断是否在数据库中，如果在，判断是否已经解密成功，没在即需要下载
                    DaoUtil daoUtil = DaoUtil.getInstance();
                    DbThumbDownloadInfo downloadInfo = daoUtil.queryDownloadThumbById(fileItemModel.fileId);
                    if (downloadInfo != null && downloadInfo.getIsDecode()) {//数据库有，并且缩略图解密成功
                        String path = downloadInfo.getDecodePath();
                        bind.setImg(path);
                    } else { //没有解密后的缩略图，下载解密
                        DownloadThumbEvent downloadThumbEvent = new DownloadThumbEvent();
                        downloadThumbEvent.originId = fileItemModel.fileId;
                        //图片则需要缩略图,视频则缩略图后缀为.jpg
                        String pathName = isImg ? fileItemModel.displayName : (DirUtils.getFileName(fileItemModel.displayName) + ".jpg");
                        downloadThumbEvent.displayName = pathName;
                        EventBusService.getInstance().postSticky(downloadThumbEvent);
                    }
                }
                // The more button only reports moreClick; the listener decides what to show.
                bind.ivMore.setOnClickListener(new View.OnClickListener() { //更多
                    @Override
                    public void onClick(View v) {
                        if (mFileMoreClickListener != null) {
                            mFileMoreClickListener.moreClick(position, fileItemModel);
                        }
                    }
                });
                bind.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mFileMoreClickListener != null) {
                            mFileMoreClickListener.itemClick(position, fileItemModel);
                        }
                    }
                });
                // A long press marks the model selected before reporting longClick, which lets the
                // listener move into edit mode with this row already chosen. Returning true
                // consumes the press, so no ordinary click follows.
                bind.llItem.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mFileMoreClickListener != null) {
                            fileItemModel.isSelect = true;
                            mFileMoreClickListener.longClick(position, fileItemModel);
                        }
                        return true;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after an exception, so whatever was bound is shown now.
        bind.executePendingBindings();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_file_offline_list;
    }

    /**
     * Read at click time. While it is null, every tap in both modes is ignored.
     */
    private FileMoreClickListener mFileMoreClickListener;

    public void setFileMoreClickListener(FileMoreClickListener fileMoreClickListener) {
        mFileMoreClickListener = fileMoreClickListener;
    }

    public interface FileMoreClickListener {
        void moreClick(int position, FileItemOfflineModel fileItemOfflineModel);

        void deleteClick(int position, FileItemOfflineModel fileItemOfflineModel);

        void itemClick(int position, FileItemOfflineModel fileItemModel);

        void editClick(int position, FileItemOfflineModel fileItemModel);

        void editCancelClick(int position, FileItemOfflineModel fileItemModel);

        void longClick(int position, FileItemOfflineModel fileItemModel);
    }


    /**
     * 是否为图片后缀
     */
    private boolean checkImg(String fileName) {
        // Matches the extension without regard to case. For example, "PHOTO.JPG" gives true, while
        // "a.webp" and null give false.
        if (TextUtils.isEmpty(fileName)) return false;
        String suffixName = fileName.toLowerCase();
        if (TextUtils.isEmpty(suffixName)) return false;
        if (suffixName.endsWith(".jpg")
                || suffixName.endsWith(".png")
                || suffixName.endsWith(".jpeg")
                || suffixName.endsWith(".gif")
                || suffixName.endsWith(".bmp")
                || suffixName.endsWith(".wbmp")) {
            return true;
        }
        return false;
    }

    /**
     * 截取字符串，超过charNum长度时保留首尾并在中间加省略号
     * str 需要截取的字符串
     * charNum 最大长度
     **/
    private String codeText(String str, int charNum) {
        // A null string becomes empty text rather than failing the bind.
        if (str == null) {
            return "";
        }
        try {
            // Length is measured by TextUtil.getStringRealLength, not by String.length(), so the
            // limit follows that measure.
            if (TextUtil.getStringRealLength(str) <= charNum) { //小于charNum个长度，无需特殊处理
                return str;
            } else { //大于charNum截取
                // With charNum 18, the result is the first 18/2+1 = 10 units, then "...", then the
                // last 18/2−1 = 8 units.
                return TextUtil.cutStr(str, charNum / 2 + 1) + "..." + TextUtil.cutStrBack(str, charNum / 2 - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when a TextUtil call throws, in which case the row shows empty text.
        return "";
    }
}
