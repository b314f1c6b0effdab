/*
 * Lets one list show rows of several kinds by asking each registered ItemViewType in turn whether
 * it takes an item. The view type RecyclerView sees is that ItemViewType's index, so
 * onCreateViewHolder and convert can each fetch it back, one to create the row and the other to
 * bind it. The row position reaches convert through mBindingPosition, set just before each bind.
 * The list mutators change mDatas only, and callers notify the adapter themselves.
 */
package com.elrolix.splanet.planet_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows take the first added ItemViewType that claims their item. Rows of a layout id
 * are inflated with data binding; clicks reach the OnItemClickListener with the row's position.
 */
public class MultiTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    /**
     * Order matters: the index is the view type, earlier entries win when several claim an item,
     * and only appending keeps existing types valid.
     */
    private final List<ItemViewType> mItemViewTypes = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the current row only during onBindViewHolder; afterwards it keeps the last bound
     * position.
     */
    private int mBindingPosition;

    public interface OnItemClickListener {
        void onItemClick(View view, ViewHolder holder, int position);

        boolean onItemLongClick(View view, ViewHolder holder, int position);
    }

    public MultiTypeAdapter(Context context) {
        this(context, null);
    }

    public MultiTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        // A null list becomes an empty one; a given list is kept as the same object, so outside
        // changes to it show in the adapter.
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public MultiTypeAdapter addItemViewType(ItemViewType itemViewType) {
        mItemViewTypes.add(itemViewType);
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Same null rule as the constructor; no notification is sent.
     */
    public void setItems(List<T> items) {
        mDatas = items == null ? new ArrayList<>() : items;
    }

    public void addItem(T item) {
        mDatas.add(item);
    }

    public void addItem(int position, T item) {
        mDatas.add(position, item);
    }

    public void addItems(List<T> items) {
        if (items != null) {
            mDatas.addAll(items);
        }
    }

    public void removeItem(T item) {
        mDatas.remove(item);
    }

    public void clearItems() {
        mDatas.clear();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public int getItemPosition(T item) {
        return mDatas.indexOf(item);
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public long getItemId(int position) {
        // The identity hash ties the id to the item object, not its contents; ids only matter when
        // stable ids are turned on.
        return System.identityHashCode(getItem(position));
    }

    /**
     * The index of the first ItemViewType that claims the item.
     */
    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        for (int i = 0; i < mItemViewTypes.size(); i++) {
            if (mItemViewTypes.get(i).isMe(item, position)) {
                return i;
            }
        }
        // An item that no ItemViewType claims cannot be shown, so it fails here, during layout.
        throw new IllegalStateException("No ItemViewType for the item at " + position + ": " + item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewType itemViewType = mItemViewTypes.get(viewType);
        final ViewHolder holder;
        // A nonzero layout id means a data-binding row; otherwise the ItemViewType's ready view is
        // used as it is.
        if (itemViewType.getItemViewLayoutId() != 0) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    itemViewType.getItemViewLayoutId(), parent, false);
            holder = new ViewHolder(binding);
        } else {
            holder = new ViewHolder(itemViewType.getItemView());
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so it stays right after moves; a row being
            // removed reports NO_POSITION and the click is dropped.
            if (mOnItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
            }
        });
        // Returns false when there is no listener or no position, so the long press is not
        // consumed.
        holder.itemView.setOnLongClickListener(v -> mOnItemClickListener != null
                && holder.getAdapterPosition() != RecyclerView.NO_POSITION
                && mOnItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Set before convert so that convert and getBindingPosition see this row's position.
        mBindingPosition = position;
        convert(holder, getItem(position));
    }

    /**
     * Binds the item through its ItemViewType.
     */
    @SuppressWarnings("unchecked")
    protected void convert(ViewHolder holder, Object data) {
        // holder.getItemViewType() is the ItemViewType index chosen in getItemViewType.
        mItemViewTypes.get(holder.getItemViewType()).convert(holder, data, mBindingPosition);
    }

    // Declared here with this class's ViewHolder so that subclasses extending the raw type can
    // override them.
    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    /**
     * The position of the row being bound, for convert.
     */
    protected int getBindingPosition() {
        return mBindingPosition;
    }
}
