/*
 * Base for the group-row holders of an expandable list, built like the child holder but redrawn
 * with the group position and its expanded state.
 */
package com.norlaria.base_model.ui.adapter;

import android.view.View;

import java.util.List;

public abstract class ParentHolder<T> {

    private View convertView;

    /**
     * initView runs before subclass field initializers, so subclass view fields must stay without
     * initializers to keep what initView set.
     */
    public ParentHolder() {
        // 当界面初始化的时候, 调用初始化view
        convertView = initView();
        // 对当前view对象设置tag
        convertView.setTag(this);
    }

    public View getConvertView() {
        return convertView;
    }

    public abstract View initView();

    public abstract void refreshView(List<T> data, int groupPos, boolean isExpand);

    // 根据id查找相应的控件对象
    protected <T extends View> T findID(View view, int id) {
        return (T) view.findViewById(id);
    }
}
