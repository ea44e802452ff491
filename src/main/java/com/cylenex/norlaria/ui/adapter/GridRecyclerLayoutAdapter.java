/*
 * Single-layout data-binding RecyclerView adapter. Every row uses layoutId, which getItemViewType
 * returns and onCreateViewHolder inflates. When viewVariableId is given, each item is set into
 * that binding variable, then afterItemBind lets subclasses finish the row before pending bindings
 * run. Data can be replaced in full or appended with a range notification.
 */
package com.cylenex.norlaria.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class GridRecyclerLayoutAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    private final int layoutId;
    private List<T> data;

    /**
     * Nullable binding variable id. When it is null, setVariable is skipped and rows rely on
     * afterItemBind alone.
     */
    private Integer viewVariableId;

    public GridRecyclerLayoutAdapter(@LayoutRes int layoutId) {
        // With no initial data, the adapter reports zero items until data is supplied.
        this(layoutId, null, null);
    }

    public GridRecyclerLayoutAdapter(@LayoutRes int layoutId, List<T> data) {
        this(layoutId, data, null);
    }

    public GridRecyclerLayoutAdapter(@LayoutRes int layoutId, List<T> data, Integer viewVariableId) {
        this.layoutId = layoutId;
        this.data = data;
        this.viewVariableId = viewVariableId;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);

        return new CommonViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        if (viewVariableId != null)
            holder.binding.setVariable(viewVariableId, data.get(position));
        afterItemBind(holder.binding.getRoot(), data.get(position), position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void onDataChange(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void onDataInsert(List<T> list) {
        if (list == null) return;

        int startIndex = 0;
        // The size is read before addAll so the count stays right even when list is the same
        // object as data, which addAll would double. Example: 8 items plus 4 notifies the range
        // starting at 8 with count 4.
        final int targetSize = list.size();
        if (data != null) {
            startIndex = data.size();
            data.addAll(list);
        } else {
            // With no prior data, the caller's list is adopted as it is, not copied.
            data = list;
        }
        notifyItemRangeInserted(startIndex, targetSize);
    }

    @Override
    public int getItemViewType(int position) {
        return layoutId;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * 条目被绑定UI时回调这里进行补充操作
     *
     * @param view 该条目的根视图
     * @param data 该条目的数据
     */
    public void afterItemBind(View view, T data, int position) {
    }
}
