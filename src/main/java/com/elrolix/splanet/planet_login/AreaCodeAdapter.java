/*
 * Shows the area-code list as a grouped RecyclerView, with one group per AreaCodeEntity and each
 * string in its childList as one row. All group, child and header counts come from mGroups, and
 * every count and bind method first guards against a null or empty list. Tapping a row hands that
 * row's text to the registered ClickListener.
 */
package com.elrolix.splanet.planet_login;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemAreaCodeListBinding;
import com.elrolix.splanet.databinding.ItemAreaCodeTitleBinding;
import com.elrolix.splanet.planet_group_adapter.adapter.GroupedRecyclerViewAdapter;
import com.elrolix.splanet.planet_group_adapter.holder.BaseViewHolder;
import com.elrolix.splanet.planet_model.AreaCodeEntity;
import com.elrolix.splanet.planet_utils.CollectionUtils;

import java.util.List;

public class AreaCodeAdapter extends GroupedRecyclerViewAdapter {

    private static final String TAG = "AreaCodeAdapter";
    /**
     * Holds the list passed to setData by reference, so it stays null until setData is called;
     * callers must call notifyDataSetChanged themselves after setting it.
     */
    private List<AreaCodeEntity> mGroups;

    public AreaCodeAdapter(Context context) {
        super(context, true);
    }

    public void clearData(){
        mGroups.clear();
        notifyDataSetChanged();
    }

    public void setData(List<AreaCodeEntity> mGroups) {
        this.mGroups = mGroups;
    }

    public List<AreaCodeEntity> getmGroups() {
        return mGroups;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so the view is empty before setData runs.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (CollectionUtils.isEmpty(mGroups)) {
            return 0;
        }
        AreaCodeEntity groupEntity = mGroups.get(groupPosition);
        if (groupEntity == null) {
            return 0;
        }
        return (groupEntity.childList != null) ? groupEntity.childList.size() : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // The answer is the same for every group and ignores groupPosition: titles appear only
        // when there are two or more groups. For example, a list with one group shows its rows
        // with no title above them, while two groups each get a header row.
        return !CollectionUtils.isEmpty(mGroups) && mGroups.size() > 1;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_area_code_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_area_code_list;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ItemAreaCodeTitleBinding binding = (ItemAreaCodeTitleBinding) holder.getBinding();
        if (null == binding) {
            return;
        }
        Log.d(TAG, "onBindHeaderViewHolder: " + binding);
        // Follows the same rule as hasHeader, so a header bound for a single-group list gets a
        // blank title.
        if (CollectionUtils.isEmpty(mGroups) || mGroups.size() <= 1) {
            binding.setText("");
            return;
        }
        AreaCodeEntity entity = mGroups.get(groupPosition);
        if (entity != null) {
            binding.setText(entity.groupTitle);
        } else {
            binding.setText("");
        }

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

        // These checks run before childList.get(childPosition), which would otherwise fail on a
        // null group or an empty child list.
        if (CollectionUtils.isEmpty(mGroups) || mGroups.get(groupPosition) == null
                || CollectionUtils.isEmpty(mGroups.get(groupPosition).childList)) {
            return;
        }

        // Captured as final so the click listener below reports the string bound at this position.
        final String text = mGroups.get(groupPosition).childList.get(childPosition);
        if (null == holder || null == text) {
            return;
        }
        ItemAreaCodeListBinding binding = (ItemAreaCodeListBinding) holder.getBinding();
        if (null == binding) {
            return;
        }
        try {
            binding.setText(text);
            // A new listener is set on each bind because holders are recycled, so a reused row
            // reports its current text and not an earlier one.
            binding.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AreaCodeAdapter.this.mClickListener != null) {
                        // The listener is read when the row is clicked, not when it is bound, so a
                        // listener set after binding still receives clicks.
                        AreaCodeAdapter.this.mClickListener.itemClick(text);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Makes data binding apply the new text right away instead of on the next frame, so a
        // recycled row does not briefly show old text; this also runs if the try block threw.
        binding.executePendingBindings();
    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * Stays null until setClickListener is called; until then, row taps do nothing.
     */
    private ClickListener mClickListener;

    public interface ClickListener {
        void itemClick(String text);
    }
}
