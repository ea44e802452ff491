/*
 * Bottom-anchored region picker. showOnClick opens the dialog, loads provinces and their cities
 * from the city.json asset into pList and cMap, and shows them in an ExpandableListView through
 * ExpandableAdapter, with PHolder rows for provinces and CHolder rows for cities. Tapping a city
 * updates the childItemSelect flags, records province and city, and shows both in tvCity. After
 * its emptiness check, the save button hands a BaseCityModel holding those two strings to the
 * ResultListener. The back button dismisses the dialog and reports false.
 */
package com.norlaria.base_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norlaria.base_model.R;
import com.norlaria.base_model.bean.CitysBean;
import com.norlaria.base_model.bean.DataInfoBean;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.databinding.DialogBaseCityBinding;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.model.BaseCityModel;
import com.norlaria.base_model.ui.adapter.ChildHolder;
import com.norlaria.base_model.ui.adapter.DefaultAdapter;
import com.norlaria.base_model.ui.adapter.ParentHolder;
import com.norlaria.base_model.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Des: 获取地区列表
 */
public class BaseCityDialog extends AlertDialog {

    private DialogBaseCityBinding binding = null;
    private Context mContext;
    private BaseCityModel baseCityBean;
    /**
     * Provinces in asset order; group positions from the list view index into this list.
     */
    private List<DataInfoBean> pList = new ArrayList<>();
    /**
     * Maps each province bean to its city beans. Lookups use the same bean instances that are held
     * in pList.
     */
    private Map<DataInfoBean, List<DataInfoBean>> cMap = new HashMap<>();
    private ExpandableAdapter adapter;
    /**
     * Group position of the last tapped city, or -1 before any tap. Used to clear that group's
     * flags when a city in another group is picked.
     */
    private int groupItemSelect = -1;
    /**
     * Set together by setChildSelect; both stay empty strings until a city is tapped.
     */
    private String province = "";
    private String city = "";

    public BaseCityDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBaseCityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    //读取assets中的城市数据
    private void setData() {
        // Parses the whole asset into a CitysBean, then builds one parent bean per province and
        // one child bean per city. Any exception is only printed, so the collections keep whatever
        // was added before the failure.
        try {
            String jsonString = StringUtil.convertStreamToString(mContext.getAssets().open("city.json"));
            Gson gson = new Gson();
            CitysBean jsonBean = gson.fromJson(jsonString, CitysBean.class);
            for (int i = 0; i < jsonBean.getCity().size(); i++) {
                DataInfoBean info = new DataInfoBean();
                info.itemTitle = jsonBean.getCity().get(i).getProvince();
                pList.add(info);
                List<DataInfoBean> cList = new ArrayList<>();
                for (int j = 0; j < jsonBean.getCity().get(i).getCity_list().size(); j++) {
                    DataInfoBean subInfo = new DataInfoBean();
                    subInfo.itemTitle = jsonBean.getCity().get(i).getCity_list().get(j);
                    // Stores the province index as text; for example, cities of the third province
                    // get "2".
                    subInfo.childItemId = "" + i;
                    subInfo.childItemSelect = false;
                    cList.add(subInfo);
                }
                cMap.put(info, cList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showOnClick(Context context, ResultListener<BaseCityModel> resultListener) {
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        // show() comes first because it runs onCreate, which inflates binding. The window
        // attributes are then adjusted on the shown window.
        show();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // 位置设置
        params.gravity = Gravity.BOTTOM;
        //宽度设置
        WindowManager m = (WindowManager) mContext.getSystemService(Activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();  // 获取屏幕宽、高
        // Full display width; together with BOTTOM gravity, this lays the picker along the bottom
        // edge.
        params.width = d.getWidth();
        dialogWindow.setAttributes(params);

        // Appends to pList and cMap, which the adapter below is built from.
        setData();

        baseCityBean = new BaseCityModel();

        adapter = new ExpandableAdapter(mContext, pList, cMap);
        binding.list.setAdapter(adapter);
        binding.list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // Province change: for example, after picking a city in group 0 and then tapping
                // one in group 3, every flag in group 0 is cleared before group 3's selection is
                // set, so the earlier province shows no check.
                if (groupItemSelect != -1 && groupItemSelect != groupPosition) {
                    DataInfoBean info = pList.get(groupItemSelect);
                    List<DataInfoBean> subList = cMap.get(info);
                    Iterator<DataInfoBean> iterator = subList.iterator();
                    while (iterator.hasNext()) {
                        DataInfoBean dataInfoBean = iterator.next();
                        dataInfoBean.childItemSelect = false;
                    }
                    cMap.put(info, subList);
                    setChildSelect(groupPosition, childPosition);
                } else {
                    setChildSelect(groupPosition, childPosition);
                }
                // Hands the map to the adapter after the flags have changed.
                adapter.nodfiyMapData(cMap);
                groupItemSelect = groupPosition;
                // Returning false leaves the click unconsumed, so the list view's default
                // child-click handling still runs.
                return false;
            }
        });

        //返回
        binding.ivBack.setOnClickListener(v -> {
            dismiss();
            resultListener.Result(false, null);
        });

        //确定
        binding.tvSave.setOnClickListener(v -> {
            // The toast appears only when both city and province are non-blank per isNotEmpty.
            // This check depends on that method's exact semantics.
            if (!StringUtil.isNotEmpty(city) && !StringUtil.isNotEmpty(province)) {
                KToast.showToast(0, "请选择地区");
                return;
            }
            // Reuses the one BaseCityModel created in showOnClick and overwrites its fields on
            // each save.
            baseCityBean.setCity(city);
            baseCityBean.setProvince(province);
            resultListener.Result(true, baseCityBean);
        });
    }

    /**
     * Selects by title rather than by index: it reads the tapped child's title, flags every child
     * in the group with an equal title and clears the rest. For province "A" with cities ["X",
     * "Y"] and position 1, X is cleared and Y is flagged; province becomes "A", city becomes "Y",
     * and tvCity shows "A Y". The list is changed in place, so the closing put stores the same
     * reference back.
     */
    private void setChildSelect(int GroupPosition, int position) {
        DataInfoBean selectInfo = pList.get(GroupPosition);
        List<DataInfoBean> list = cMap.get(selectInfo);
        String selectSubTitle = list.get(position).itemTitle;
        Iterator<DataInfoBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            DataInfoBean dataInfoBean = iterator.next();
            String title = dataInfoBean.itemTitle;
            if (selectSubTitle.equals(title)) {
                province = selectInfo.itemTitle;
                city = title;
                //标题
                binding.tvCity.setText(selectInfo.itemTitle + " " + title);
                dataInfoBean.childItemSelect = true;
            } else {
                dataInfoBean.childItemSelect = false;
            }
        }
        cMap.put(selectInfo, list);
    }

    /**
     * Supplies DefaultAdapter with the holders for group and child rows.
     */
    class ExpandableAdapter extends DefaultAdapter<DataInfoBean> {

        public ExpandableAdapter(Context context, List<DataInfoBean> parentList, Map<DataInfoBean, List<DataInfoBean>> childMap) {
            super(context, parentList, childMap);
        }

        @Override
        protected ParentHolder<DataInfoBean> getParentHolder() {
            return new PHolder();
        }

        @Override
        protected ChildHolder<DataInfoBean> getChildHolder() {
            return new CHolder();
        }
    }

    // 一级栏目
    class PHolder extends ParentHolder<DataInfoBean> {
        /**
         * Assigned in initView, which ParentHolder's constructor calls. With no initializers, that
         * assignment survives.
         */
        TextView tvGroup;
        ImageView ivIcon;

        @Override
        public void refreshView(List<DataInfoBean> data, int groupPos, boolean isExpand) {
            DataInfoBean itemObj = data.get(groupPos);
            tvGroup.setText(itemObj.itemTitle);
            // Down arrow for an expanded province, right arrow for a collapsed one.
            if (isExpand) {
                ivIcon.setImageResource(R.drawable.ic_base_my_down_arrow);
            } else {
                ivIcon.setImageResource(R.drawable.ic_base_my_right_arrow);
            }
        }

        @Override
        public View initView() {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_base_group, null, false);
            tvGroup = (TextView) findID(view, R.id.tv_group);
            ivIcon = (ImageView) findID(view, R.id.iv_icon);
            return view;
        }
    }

    // 二级栏目
    class CHolder extends ChildHolder<DataInfoBean> {
        TextView tvChild;
        ImageView ivCheck;

        @Override
        public void refreshView(List<DataInfoBean> data, int childPos) {
            DataInfoBean itemObj = data.get(childPos);
            tvChild.setText(itemObj.itemTitle);
            // Driven by the childItemSelect flags that the click handler and setChildSelect
            // maintain.
            if (itemObj.childItemSelect) {
                ivCheck.setImageResource(R.drawable.ic_base_selected);
            } else {
                ivCheck.setImageResource(R.drawable.icon_base_check_false);
            }
        }

        @Override
        public View initView() {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_base_chile, null, false);
            tvChild = (TextView) findID(view, R.id.tv_child);
            ivCheck = (ImageView) findID(view, R.id.checkbox);
            return view;
        }
    }
}
