/*
 * Binds one ResolveInfo entry into an item_share_app row, showing the app's label and icon. Both
 * are loaded from the application's PackageManager on each bind. A tap on the row passes the
 * ResolveInfo to the ClickListener, if one is set. An exception while loading is printed, and the
 * pending bindings are still executed.
 */
package com.elrolix.splanet.planet_file.adapter;

import android.content.pm.ResolveInfo;
import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemShareAppBinding;
import com.elrolix.splanet.planet_adapter.ItemViewType;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_base.Common;

public class ShareTextViewType implements ItemViewType<ResolveInfo> {

    private static final String TAG = "ShareTextViewType";

    private ClickListener mClickListener;

    @Override
    public boolean isMe(Object item, int position) {
        boolean isMe = false;
        // Claims every ResolveInfo item regardless of its position.
        if (item instanceof ResolveInfo) {
            isMe = true;
        }
        return isMe;
    }

    @Override
    public void convert(ViewHolder holder, final ResolveInfo data, int position) {

        if (holder == null || data == null) {
            return;
        }

        holder.setTag(data);

        final ItemShareAppBinding binding = (ItemShareAppBinding) holder.getBinding();
        if (binding == null) {
            return;
        }

        try {

            // loadLabel returns a CharSequence, which is turned into a String for the binding;
            // both loads run on the calling thread during binding.
            binding.setLabel(data.loadLabel(Common.getInstance().getApplication().getPackageManager()).toString());

            binding.ivIcon.setImageDrawable(data.loadIcon(Common.getInstance().getApplication().getPackageManager()));

            binding.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after binding still receives
                    // the click.
                    if (mClickListener != null) {
                        mClickListener.itemClick(data);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.executePendingBindings();
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_share_app;
    }

    public interface ClickListener {
        void itemClick(ResolveInfo data);

    }
}
