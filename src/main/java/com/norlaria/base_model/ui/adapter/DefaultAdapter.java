/*
 * Backs an expandable list. Groups come from parentList in order, and each group's children are
 * looked up in childMap using the group object itself. Row views come from holders that the
 * subclass creates and are reused when a recycled row's tag is a holder of the right kind.
 * nodfiyMapData swaps the child map and redraws, while the group list stays as given.
 */
package com.norlaria.base_model.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.List;
import java.util.Map;

/**
 * Two-level list adapter: parentList holds the groups, childMap each group's children. Rows are
 * drawn by the ParentHolder / ChildHolder the subclass supplies; a holder lives in its row's tag.
 */
public abstract class DefaultAdapter<T> extends BaseExpandableListAdapter {

    protected Context mContext;
    private List<T> parentList;
    /**
     * Keyed by the group object, so lookups use the group's equals and hashCode. A group with no
     * entry has no children.
     */
    private Map<T, List<T>> childMap;

    public DefaultAdapter(Context context, List<T> parentList, Map<T, List<T>> childMap) {
        this.mContext = context;
        this.parentList = parentList;
        this.childMap = childMap;
    }

    /**
     * A holder is reused only when the view it returns carries that holder as its tag; otherwise a
     * new one is requested for every row.
     */
    protected abstract ParentHolder<T> getParentHolder();

    protected abstract ChildHolder<T> getChildHolder();

    /** Takes the new child lists (e.g. changed selection marks) and redraws. */
    public void nodfiyMapData(Map<T, List<T>> childMap) {
        this.childMap = childMap;
        notifyDataSetChanged();
    }

    private List<T> children(int groupPosition) {
        return childMap.get(parentList.get(groupPosition));
    }

    @Override
    public int getGroupCount() {
        // A null group list reads as empty.
        return parentList == null ? 0 : parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<T> list = children(groupPosition);
        // A group missing from the map, or mapped to null, shows zero children.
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
        // Ids are positions. With hasStableIds false, the list does not try to match rows by id
        // across data changes.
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
        ParentHolder<T> holder;
        // A recycled row is reused only if its tag is a ParentHolder; otherwise the subclass is
        // asked for a fresh holder.
        if (convertView != null && convertView.getTag() instanceof ParentHolder) {
            holder = (ParentHolder<T>) convertView.getTag();
        } else {
            holder = getParentHolder();
        }
        // The holder gets the whole list plus the position, and the expanded state for drawing the
        // group row.
        holder.refreshView(parentList, groupPosition, isExpanded);
        return holder.getConvertView();
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder<T> holder;
        if (convertView != null && convertView.getTag() instanceof ChildHolder) {
            holder = (ChildHolder<T>) convertView.getTag();
        } else {
            holder = getChildHolder();
        }
        // The child holder gets only this group's child list and the child's index within it.
        holder.refreshView(children(groupPosition), childPosition);
        return holder.getConvertView();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so child click listeners fire.
        return true;
    }
}
