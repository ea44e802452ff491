/*
 * Plain mutable holder for one list item: an int icon id, a title, a child id and its selection
 * flag.
 */
package com.norlaria.base_model.bean;

public class DataInfoBean {
    public int iconId;
    public String itemTitle;
    public String childItemId;
    public boolean childItemSelect;


}
