/*
 * Shows role lists grouped as sections in a grouped RecyclerView adapter, where each group shows
 * only its child rows and never a header or footer. The caller hands over the group list with
 * setData and may register a RoleClickListener. Each child row shows the role name, its auths
 * joined into one string, and a selected state. Tapping a row reports the role to the listener,
 * makes it the only selected role in its group, and redraws the whole list.
 */
package com.elrolix.splanet.planet_share;

import android.content.Context;
import android.util.Log;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ItemRoleListBinding;
import com.elrolix.splanet.planet_group_adapter.adapter.GroupedRecyclerViewAdapter;
import com.elrolix.splanet.planet_group_adapter.holder.BaseViewHolder;
import com.elrolix.splanet.planet_model.RoleData;
import com.elrolix.splanet.planet_model.RoleGroupEntity;
import com.elrolix.splanet.planet_utils.CollectionUtils;

import java.util.List;

public class RoleAdapter extends GroupedRecyclerViewAdapter {
    private static final String TAG = "RoleAdapter";

    public RoleAdapter(Context context) {
        super(context, true);
    }

    /**
     * Holds the caller's list as given; setData does not notify the adapter, so the caller must
     * refresh it afterwards.
     */
    private List<RoleGroupEntity> mGroups;

    public void setData(List<RoleGroupEntity> groups) {
        this.mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty or null group list, a null group entry or a null childList all count as zero
        // children.
        if (CollectionUtils.isEmpty(mGroups)) {
            return 0;
        }
        RoleGroupEntity entity = mGroups.get(groupPosition);
        if (entity == null) {
            return 0;
        }
        return entity.childList != null ? entity.childList.size() : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Headers are never shown, so the header layout below is not inflated for any group.
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_share_member_list_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_role_list;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        // Returns without binding when the group list is empty, the group is null or its child
        // list is empty.
        if (CollectionUtils.isEmpty(mGroups) || mGroups.get(groupPosition) == null ||
                CollectionUtils.isEmpty(mGroups.get(groupPosition).childList)) {
            return;
        }
        // Any exception while building the row is printed, and the row keeps whatever it showed
        // before.
        try {
            final RoleData roleData = mGroups.get(groupPosition).childList.get(childPosition);
            if (holder == null || roleData == null) {
                return;
            }
            ItemRoleListBinding binding = holder.getBinding();

            if (binding == null) {
                return;
            }

            // Joins auths with "、" between items and nothing after the last. For example, [A, B,
            // C] gives "A、B、C", and an empty or null list gives "".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; roleData.auths != null && i < roleData.auths.size(); i++) {
                if (i == roleData.auths.size() - 1) {
                    sb.append(roleData.auths.get(i));
                } else {
                    sb.append(roleData.auths.get(i)).append("、");
                }
            }
            binding.setIsSelected(roleData.isSelect);
            binding.setRole(sb.toString());
            binding.setRoleName(roleData.roleName);
            // On click, the listener is called first with the tapped role, and the selection is
            // changed afterwards.
            binding.rlAdmin.setOnClickListener(view -> {
                Log.d(TAG, "onBindChildViewHolder: ");
                if (roleClickListener != null) {
                    roleClickListener.itemClick(roleData);
                }
                // Selection is kept per group: only roles in this group are cleared, so other
                // groups keep their own selected role. For example, with A selected and B tapped,
                // A becomes false and B true. The group is looked up in mGroups when the click
                // happens, not when the row was bound.
                for (RoleData r : mGroups.get(groupPosition).childList) {
                    r.isSelect=false;
                }
                roleData.isSelect=true;
                // Rebinds every row so all the rows in the group show the new isSelected values.
                notifyDataSetChanged();
            });
            binding.executePendingBindings();
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Optional; when null, a tap still changes the selection.
     */
    private RoleClickListener roleClickListener;

    public interface RoleClickListener {
        void itemClick(RoleData roleData);
    }

    public void setRoleClickListener(RoleClickListener roleClickListener) {
        this.roleClickListener = roleClickListener;
    }
}
