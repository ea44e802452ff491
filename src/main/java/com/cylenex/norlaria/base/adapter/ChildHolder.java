/*
 * Abstract holder for child rows: the constructor builds the row through initView and tags it with
 * the holder, so a reused view leads back to it.
 */
package com.cylenex.norlaria.base.adapter;

import android.view.View;

import java.util.List;

/**
 * @description：子item
 */

public abstract class ChildHolder<T> {
    private View convertView;

    public ChildHolder() {
        // Runs before subclass field initializers, so initView cannot rely on them.
        convertView = initView();
        convertView.setTag(this);
    }

    public abstract View initView();

    public abstract void refreshView(List<T> datas, int position);

    public View getConvertView() {
        return convertView;
    }

    protected <T extends View> T findID(View itemView, int ID) {
        return (T) itemView.findViewById(ID);
    }

}
