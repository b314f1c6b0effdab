/*
 * Binds ShareLinkDownloadFile entries into item_file_list rows for a multi-type adapter, setting
 * the name and an is-image flag. Taps on the row and on its more button are forwarded, with the
 * bound position and model, to the FileMoreClickListener. The listener is read at click time, so
 * it can be set after rows are bound.
 */
package com.elrolix.splanet.planet_share;

import android.text.TextUtils;
import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemFileListBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.ShareLinkDownloadFile;

public class ShareLinkFileItemViewType implements ItemViewType<ShareLinkDownloadFile> {
    private FileMoreClickListener mFileMoreClickListener;

    @Override
    public boolean isMe(Object object, int position) {
        // Claims any ShareLinkDownloadFile object, at any position.
        return object instanceof ShareLinkDownloadFile;
    }

    @Override
    public void convert(final ViewHolder viewHolder, final ShareLinkDownloadFile fileItemModel, final int position) {
        // A null holder or model skips binding; the tag is set before the binding check, so the
        // holder carries the model even when there is no binding.
        if (viewHolder == null || fileItemModel == null) {
            return;
        }
        viewHolder.setTag(fileItemModel);
        ItemFileListBinding binding = (ItemFileListBinding) viewHolder.getBinding();
        if (binding == null) {
            return;
        }
        String name = fileItemModel.displayName;
        binding.setName(name);
        StringBuilder appendName = new StringBuilder();

        binding.setIsImg(checkImg(name));

        // position is captured at bind time and passed to the listener unchanged.
        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFileMoreClickListener != null) {
                    mFileMoreClickListener.moreClick(position, fileItemModel);
                }
            }
        });
        binding.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFileMoreClickListener != null) {
                    mFileMoreClickListener.itemClick(position, fileItemModel);
                }
            }
        });
        // Applies pending bindings now so the row shows the new values before it is drawn.
        binding.executePendingBindings();
    }

    public void setFileMoreClickListener(FileMoreClickListener fileMoreClickListener) {
        mFileMoreClickListener = fileMoreClickListener;
    }

    /**
     * Matches the extension case-insensitively: "Photo.JPG" gives true, "a.webp" gives false, and
     * a null or empty name gives false.
     */
    private boolean checkImg(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        name = name.toLowerCase();
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return name.endsWith(".jpg") || name.endsWith(".png") ||
                name.endsWith(".jpeg") || name.endsWith(".gif") || name.endsWith(".bmp") || name.endsWith(".wbmp");
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_file_list;
    }

    public interface FileMoreClickListener {
        void moreClick(int positon, ShareLinkDownloadFile myFileTreeBean);

        void itemClick(int positon, ShareLinkDownloadFile myFileTreeBean);
    }
}
