/*
 * Feeds an ExpandableListView from a parent list and a map from each parent item to its child
 * list. Counts and items are looked up by position through children(), which keys the map by the
 * parent at that position. Row views are drawn by holders from getParentHolder and getChildHolder;
 * a recycled row reuses the holder found in its tag. nodfiyMapData replaces the map and redraws,
 * while the parent list stays fixed.
 */
package com.cylenex.norlaria.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.List;
import java.util.Map;

/**
 * 两级列表的适配器：parentList 是组，childMap 是每组的子项；每行由子类给的 ParentHolder / ChildHolder 画，
 * holder 存在行的 tag 里
 */
public abstract class DefaultAdapter<T> extends BaseExpandableListAdapter {
    protected Context mContext;
    private final List<T> parentList;
    /**
     * Keys are parent items, so lookups depend on T's equals and hashCode; not final so
     * nodfiyMapData can swap it.
     */
    private Map<T, List<T>> childMap;

    public DefaultAdapter(Context context, List<T> parentList, Map<T, List<T>> childMap) {
        this.mContext = context;
        this.parentList = parentList;
        this.childMap = childMap;
    }

    protected abstract ParentHolder<T> getParentHolder();

    protected abstract ChildHolder<T> getChildHolder();

    /**
     * 换子项（比如选中标记变了）并重画
     */
    public void nodfiyMapData(Map<T, List<T>> childMap) {
        this.childMap = childMap;
        notifyDataSetChanged();
    }

    private List<T> children(int groupPosition) {
        // Returns null when the parent at that position has no entry in the map.
        return childMap.get(parentList.get(groupPosition));
    }

    @Override
    public int getGroupCount() {
        return parentList == null ? 0 : parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<T> list = children(groupPosition);
        // A missing entry or a null list both count as zero children.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    @Override
    public T getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so the list does not track rows by id
        // across changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the holder from a recycled row only if its tag is a ParentHolder; otherwise a new
        // one comes from getParentHolder. The holder gets the whole parent list plus the position.
        ParentHolder<T> holder = convertView != null && convertView.getTag() instanceof ParentHolder
                ? (ParentHolder<T>) convertView.getTag() : getParentHolder();
        holder.refreshView(parentList, groupPosition, isExpanded);
        return holder.getConvertView();
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder<T> holder = convertView != null && convertView.getTag() instanceof ChildHolder
                ? (ChildHolder<T>) convertView.getTag() : getChildHolder();
        // The child holder gets the group's child list and the index within it.
        holder.refreshView(children(groupPosition), childPosition);
        return holder.getConvertView();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
