package com.elrolix.splanet.planet_group_adapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.planet_group_adapter.holder.BaseViewHolder;

/**
 * A list of groups, each shown as an optional header row, its child rows and an optional footer
 * row, in that order. Subclasses give the counts, layouts and bindings; the adapter maps list
 * positions to (group, child).
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = -0x48454144;
    public static final int TYPE_FOOTER = -0x464f4f54;
    /** The default view type of a child row. */
    public static final int TYPE_CHILD = 0;

    protected Context mContext;
    private final boolean mUseBinding;

    public GroupedRecyclerViewAdapter(Context context, boolean useBinding) {
        mContext = context;
        mUseBinding = useBinding;
    }

    /** One group unless a subclass says otherwise. */
    public int getGroupCount() {
        return 1;
    }

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    /**
     * Redraws every row after the groups changed.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    private int countOfGroup(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += countOfGroup(group);
        }
        return count;
    }

    /**
     * The group of a list position, or -1 when the position is past the end.
     */
    public int getGroupPositionForPosition(int position) {
        int start = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            start += countOfGroup(group);
            if (position < start) {
                return group;
            }
        }
        return -1;
    }

    /**
     * The list position of a group's first row (its header when it has one).
     */
    public int getPositionForGroup(int groupPosition) {
        int start = 0;
        for (int group = 0; group < groupPosition; group++) {
            start += countOfGroup(group);
        }
        return start;
    }

    /**
     * The child index of a list position within its group: -1 for a header, getChildrenCount for
     * a footer.
     */
    public int getChildPositionForPosition(int groupPosition, int position) {
        return position - getPositionForGroup(groupPosition) - (hasHeader(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int group = getGroupPositionForPosition(position);
        int child = getChildPositionForPosition(group, position);
        if (child < 0) {
            return TYPE_HEADER;
        } else if (child >= getChildrenCount(group)) {
            return TYPE_FOOTER;
        }
        return getChildViewType(group, child);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (mUseBinding) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
            return new BaseViewHolder(binding.getRoot(), binding);
        }
        View view = inflater.inflate(layout, parent, false);
        return new BaseViewHolder(view, null);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int group = getGroupPositionForPosition(position);
        int child = getChildPositionForPosition(group, position);
        if (child < 0) {
            onBindHeaderViewHolder(holder, group);
        } else if (child >= getChildrenCount(group)) {
            onBindFooterViewHolder(holder, group);
        } else {
            onBindChildViewHolder(holder, group, child);
        }
    }
}
