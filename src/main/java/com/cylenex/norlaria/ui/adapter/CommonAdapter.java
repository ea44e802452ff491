/*
 * Generic data-binding RecyclerView adapter. Rows are inflated with DataBindingUtil from a layout
 * id that also serves as the view type. getItemViewType returns getItemLayout(item), so subclasses
 * can vary layouts per item, and onCreateViewHolder inflates whatever id arrives as viewType. Each
 * bind pushes the item into variable brId, then calls the addListener hook, then executes pending
 * bindings. The list and a page counter are kept here for paging callers.
 */
package com.cylenex.norlaria.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    /**
     * 填充数据集合
     */
    private List<T> mList = new ArrayList<>();
    /**
     * 当前页码
     */
    private int mPage = 1;
    /**
     * 默认的布局文件
     */
    private int defaultLayout;
    /**
     * 数据绑定的数据variable标识
     */
    private int brId;

    public CommonAdapter(int defaultLayout, int brId) {
        this.defaultLayout = defaultLayout;
        this.brId = brId;
    }

    public CommonAdapter(List<T> list, int defaultLayout, int brId) {
        this.mList = list;
        this.defaultLayout = defaultLayout;
        this.brId = brId;
    }


    /**
     * Keeps the caller's list object itself rather than a copy, so later onItemInserted calls add
     * into that same list. Passing null is allowed and gives zero items.
     */
    public void onItemDatasChanged(List<T> list) {
        mList = list;
        super.notifyDataSetChanged();
    }


    /**
     * RecyclerView 局部刷新
     */
    public void onItemInserted(List<T> list) {
        if (list == null) {
            return;
        }
        // Example: 10 existing items plus 5 new ones give startIndex 10, and positions 10 to 14
        // are notified. With no list yet, the new list is adopted and insertion starts at 0.
        int startIndex = 0;
        if (mList == null) {
            mList = list;
        } else {
            startIndex = mList.size();
            mList.addAll(list);
        }
        // Notifies an insertion over the indexes the new items occupy.
        notifyItemRangeInserted(startIndex, list.size());
    }

    /**
     * index must lie between 0 and the current size inclusive; otherwise List.add throws before
     * any notification is sent.
     */
    public void insertOne(T t, int index) {
        mList.add(index, t);
        notifyItemInserted(index);
    }

    public void removeItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeRemoved(position, mList.size() - position);
        notifyDataSetChanged();
    }


    /**
     * 一般用得到默认的布局
     */
    public int getItemLayout(T item) {
        // Override to return a layout per item. The id returned is used directly as the view type
        // and is inflated in onCreateViewHolder.
        return defaultLayout;
    }


    @Override
    public int getItemViewType(int position) {
        //一般用得到默认的布局
        return getItemLayout(mList.get(position));
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //viewType是ItemType 就对应的是layout布局文件
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new CommonViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        //绑定对象 BR是用官方系统生成的，所以不要忘记Rebuid
        if (brId != 0) {
            // A brId of 0 skips setVariable, so such a layout is filled only through addListener.
            holder.binding.setVariable(brId, mList.get(position));
        }
        // Runs after the variable is set but before pending bindings execute, and receives the
        // position at bind time.
        addListener(holder.binding.getRoot(), mList.get(position), position);//提供点击事件
        //改变了立即执行，这步是优化，防止放慢
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        // A null list, possible after onItemDatasChanged(null), counts as empty.
        return mList != null ? mList.size() : 0;
    }


    public void addListener(View v, T t, int pos) {
        //提供点击事件
    }

    public List<T> getmList() {
        return mList;
    }


    /**
     * mPage starts at 1 and is only stored and exposed here; callers advance it.
     */
    public int getmPage() {
        return mPage;
    }

    public void setmPage(int mPage) {
        this.mPage = mPage;
    }


}
