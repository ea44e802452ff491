/*
 * Base for the child-row holders of an expandable list: the constructor builds the row through
 * initView and tags the view with the holder, and subclasses redraw the row through refreshView.
 */
package com.norlaria.base_model.ui.adapter;

import android.view.View;

import java.util.List;

public abstract class ChildHolder<T> {

    private View convertView;

    /**
     * initView runs inside this superclass constructor, before subclass field initializers, so a
     * subclass view field given an initializer would overwrite what initView assigned.
     */
    public ChildHolder() {
        // 当界面初始化的时候, 调用初始化view
        convertView = initView();
        // 对当前view对象设置tag
        convertView.setTag(this);
    }

    public View getConvertView() {
        return convertView;
    }

    public abstract View initView();

    public abstract void refreshView(List<T> data, int selectPos);

    // 根据id查找相应的控件对象
    protected <T extends View> T findID(View view, int id) {
        return (T) view.findViewById(id);
    }
}
