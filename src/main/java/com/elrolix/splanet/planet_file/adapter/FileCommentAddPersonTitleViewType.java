/*
 * Binds title rows of the add-person list: isMe claims every LinkTitleModel item, and convert
 * writes its title and forwards a tap on the row to the TitleClickListener, which receives no
 * arguments.
 */
package com.elrolix.splanet.planet_file.adapter;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemFileCommentAddPersonTitleBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_model.LinkTitleModel;

public class FileCommentAddPersonTitleViewType implements ItemViewType<LinkTitleModel> {

    private static final String TAG = "FileCommentAddPersonTitleViewType";
    private TitleClickListener mTitleClickListener;

    @Override
    public boolean isMe(Object data, int i) {
        return data instanceof LinkTitleModel;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_file_comment_add_person_title;
    }

    /**
     * Returns early on a null holder, model or binding; otherwise the model is stored as the
     * holder's tag before binding, and with no listener set a tap does nothing.
     */
    @Override
    public void convert(ViewHolder holder, final LinkTitleModel model, int position) {
        if(holder == null || model == null){
            return;
        }
        holder.setTag(model);
        ItemFileCommentAddPersonTitleBinding binding = (ItemFileCommentAddPersonTitleBinding) holder.getBinding();
        if(binding == null){
            return;
        }
        binding.setTitle(model.title);
        binding.rlItem.setOnClickListener(v -> {
            if(mTitleClickListener != null){
                mTitleClickListener.itemClick();
            }
        });
        binding.executePendingBindings();
    }

    public void setTitleClickListener(TitleClickListener titleClickListener) {
        mTitleClickListener = titleClickListener;
    }

    public interface TitleClickListener {
        void itemClick();
    }
}
