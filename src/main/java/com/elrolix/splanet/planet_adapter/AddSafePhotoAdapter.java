package com.elrolix.splanet.planet_adapter;

import android.app.Activity;

import com.elrolix.splanet.databinding.ItemAddSafePhotoLayoutBinding;

import java.util.List;

/**
 * The photo grid of a safe-box item: the first tile ("addItem") adds photos, the others show the
 * photos at their paths. A long press shows a tile's delete mark until hideDelBt.
 */
public class AddSafePhotoAdapter extends SingleTypeAdapter<String> {

    public AddSafePhotoAdapter(Activity activity, List<String> datas, int layoutId) {
        super(activity, datas, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, String path, int position) {
        ItemAddSafePhotoLayoutBinding binding = holder.getBinding();
        boolean isAddTile = position == 0;
        binding.setShowAddIcon(isAddTile);
        binding.setImg(isAddTile ? null : path);
        binding.setShowDelBt(false);
        binding.executePendingBindings();
    }

    /**
     * Hides every delete mark.
     */
    public void hideDelBt() {
        notifyDataSetChanged();
    }
}
