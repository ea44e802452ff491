/*
 * Lets the user pick a province and city from an expandable two-level list and reports the choice.
 * setData reads the assets file city.json into pList (one DataInfo per province) and cMap (each
 * province's city DataInfo list, keyed by that same province instance). ExpandableAdapter then
 * draws them with PHolder and CHolder. Clicking a city marks it as the only checked child, clears
 * the previously selected province's children, and records province and city. MyLocationListener
 * overwrites those same fields when it gets a location. Save posts them as a ProvinceCity event
 * and closes the screen.
 */
package com.cylenex.norlaria.ui.activity.city;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.base.adapter.ChildHolder;
import com.cylenex.norlaria.base.adapter.DefaultAdapter;
import com.cylenex.norlaria.base.adapter.ParentHolder;
import com.cylenex.norlaria.bean.CitysBean;
import com.cylenex.norlaria.bean.DataInfo;
import com.cylenex.norlaria.bean.ProvinceCity;
import com.cylenex.norlaria.databinding.ActivityCityBinding;
import com.cylenex.norlaria.util.CommonUtils;
import com.cylenex.norlaria.util.EventUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * 城市选择的页面
 */
public class CityActivity extends BaseActivity< ActivityCityBinding, CityViewModel> {

    private static final String[] permissionsGroup = new String[]{
            Manifest.permission.INTERNET
    };

    private ExpandableListView expandedList;
    private ExpandableAdapter adapter;
    /**
     * Row and map lookups always go through the DataInfo instances stored in pList, so each
     * group's children are found by the same object that was used as the key.
     */
    private List<DataInfo> pList = new ArrayList<>();
    private Map<DataInfo, List<DataInfo>> cMap = new HashMap<>();
    /**
     * Index of the group holding the checked city, or -1 before any city has been picked.
     */
    private int groupItemSelect = -1;
    /**
     * Launches the picker; the result comes back through the EventUtil event posted on save, not
     * through an activity result.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CityActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_city;
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(CityViewModel.class);
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected void init() {
        expandedList = mDataBinding.list;


        LocationClientOption option = new LocationClientOption();

        option.setIsNeedAddress(true);//打开地址信息返回开关



        // Must run before the adapter is built, because the adapter is given pList and cMap
        // themselves.
        setData();
        adapter = new ExpandableAdapter(this, pList, cMap);
        expandedList.setAdapter(adapter);
        // 子项被选中
        expandedList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // Only the previous group and the clicked group can hold checks, so at most one
                // group's children are touched beyond the clicked one.
                if (groupItemSelect == -1 || groupItemSelect == groupPosition) // 第一次选择，或者同一个一级选项
                    setChildSelect(groupPosition, childPosition);
                else { // 不是同一个一级选项,需要将以前的设置成false
                    // Example: a city in group 2 was checked and the user taps group 5, child 0;
                    // every child of group 2 is cleared, child 0 of group 5 is checked, and
                    // groupItemSelect becomes 5.
                    DataInfo pCache = pList.get(groupItemSelect);
                    List<DataInfo> cacheList = cMap.get(pCache);
                    for (DataInfo child : cacheList)
                        child.childItemSelect = false;
                    cMap.put(pCache, cacheList);
                    setChildSelect(groupPosition, childPosition);
                }
                // Hands the updated map back to the adapter after the selection flags have changed
                // in place.
                adapter.nodfiyMapData(cMap);
                // 记录这次选择的是那一个父选项
                groupItemSelect = groupPosition;
                // Returning false leaves the click unconsumed, so ExpandableListView keeps its
                // default handling.
                return false;
            }
        });
        // 父选项被选中的情况
        expandedList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
                DataInfo info = pList.get(groupPosition);
                // Returning false lets the list expand or collapse the group as usual.
                return false;
            }
        });
        mDataBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String cityInfo = CommonUtils.isStringEmpty(mDataBinding.tvCity.getText().toString()) ? province : mDataBinding.tvCity.getText().toString();
                // Posts event code 3 with the recorded province and city. If no city was picked
                // and no location arrived, both are still empty strings.
                EventUtil.postInfoEvent(3, new ProvinceCity(province, city));

                finish();
            }
        });
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventUtil when the activity is destroyed.
        EventUtil.unregister(this);
    }

    //展开第一个分组
    private void spreadListView() {
        // Skips the call when no groups were loaded, since expandGroup(0) needs at least one
        // group.
        if (adapter.getGroupCount() > 0)
            expandedList.expandGroup(0);
    }

    private void setChildSelect(int groupPosition, int childPosition) {
        DataInfo pInfo = pList.get(groupPosition);
        List<DataInfo> list = cMap.get(pInfo);
        // Children are matched by itemTitle, not position, so any child whose title equals the
        // tapped one is checked and all others are cleared.
        String title = list.get(childPosition).itemTitle;
        for (DataInfo info : list) {
            String itemTitle = info.itemTitle;
            if (title.equals(itemTitle)) {
                province = pInfo.itemTitle;
                city = itemTitle;

                // Shows the choice as province and city joined by a space.
                mDataBinding.tvCity.setText(pInfo.itemTitle + " " + itemTitle);
                info.childItemSelect = true;
            } else
                info.childItemSelect = false;

        }
        cMap.put(pInfo, list);
    }

    // 从 assets 的 city.json 读取省市数据
    private void setData() {
        try {
            // Reads the whole asset as one string; the JSON root holds a city list whose entries
            // give a province name and its city name list.
            String json = convertStreamToString(getAssets().open("city.json"));
            CitysBean listItemBean2 = new Gson().fromJson(json, CitysBean.class);
            for (int i = 0; i < listItemBean2.getCity().size(); i++) {
                // 父数据
                DataInfo pCache = new DataInfo();
                pCache.itemTitle = listItemBean2.getCity().get(i).getProvince();
                pList.add(pCache);

                List<DataInfo> childList = new ArrayList<>();
                for (int j = 0; j < listItemBean2.getCity().get(i).getCity_list().size(); j++) {
                    // 父对应的子数据
                    DataInfo cCache = new DataInfo();
                    cCache.itemTitle = listItemBean2.getCity().get(i).getCity_list().get(j);
                    // Stores the parent's index as text, so every city of the third province gets
                    // "2".
                    cCache.childItemId = i + "";
                    cCache.childItemSelect = false;

                    childList.add(cCache);
                }
                cMap.put(pCache, childList);
            }
        } catch (Exception e) {
            // A missing asset or bad JSON only prints the trace; any provinces added before the
            // failure stay in pList and cMap.
            e.printStackTrace();
        }
    }

    /**
     * Supplies one PHolder per group row and one CHolder per child row to DefaultAdapter.
     */
    class ExpandableAdapter extends DefaultAdapter<DataInfo> {

        public ExpandableAdapter(Context context, List<DataInfo> parentList, Map<DataInfo, List<DataInfo>> childMap) {
            super(context, parentList, childMap);
        }

        @Override
        protected ParentHolder<DataInfo> getParentHolder() {
            return new PHolder();
        }

        @Override
        protected ChildHolder<DataInfo> getChildHolder() {
            return new CHolder();
        }
    }

    /**
     * Group row showing the province name, with an arrow that reflects whether the group is open.
     */
    class PHolder extends ParentHolder<DataInfo> {

        TextView tvGroup;
        ImageView ivIcon;

        @Override
        public void refreshView(List<DataInfo> parentList, int parentPosition, boolean isExpanded) {
            DataInfo group = parentList.get(parentPosition);
            tvGroup.setText(group.itemTitle);
            // A down arrow marks an expanded group and a right arrow a collapsed one.
            if (isExpanded) {
                ivIcon.setImageResource(R.mipmap.my_down_arrow);
            } else {
                ivIcon.setImageResource(R.mipmap.my_right_arrow);
            }

        }

        @Override
        public View initView() {
            // Inflated without a parent; the holder keeps the two views it needs for refreshView.
            View view = LayoutInflater.from(CityActivity.this).inflate(R.layout.item_group, null, false);
            tvGroup = (TextView) findID(view, R.id.tv_group);
            ivIcon = (ImageView) findID(view, R.id.iv_icon);
            return view;
        }
    }

    /**
     * City row whose check icon mirrors the childItemSelect flag set by setChildSelect.
     */
    class CHolder extends ChildHolder<DataInfo> {//判断是否被选中，选中就显示对号

        TextView tvChild;
        ImageView ivCheck;

        @Override
        public void refreshView(List<DataInfo> childList, int childPosition) {
            DataInfo info = childList.get(childPosition);
            tvChild.setText(info.itemTitle);
            // Since each refresh sets the icon, a recycled row never keeps a stale check mark.
            if (info.childItemSelect)
                ivCheck.setImageResource(R.mipmap.icon_check_true);
            else
                ivCheck.setImageResource(R.mipmap.icon_check_false);
        }

        @Override
        public View initView() {
            View view = LayoutInflater.from(CityActivity.this).inflate(R.layout.item_chile, null, false);
            tvChild = (TextView) findID(view, R.id.tv_child);
            ivCheck = (ImageView) findID(view, R.id.checkbox);
            return view;
        }

    }
    /**
     * Current choice, written by setChildSelect and MyLocationListener and read when saving.
     */
    private String province = "";
    private String city = "";
    public class MyLocationListener extends BDAbstractLocationListener{

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Logs the field value held before this update, because the field is read before it is
            // reassigned below.
            Log.e("province------",province);
            String addr = location.getAddrStr();    //获取详细地址信息
            String country=location.getCountry();    //获取国家
            String province = location.getProvince();//获取省份
            String city = location.getCity();    //获取城市
            String district=location.getDistrict();    //获取区县
            String street=location.getStreet();    //获取街道信息
            // The local variables shadow the fields, so the outer instance is named explicitly to
            // store the location's province and city.
            CityActivity.this.province=province;
            CityActivity.this.city=city;

        }
    }
    /**
     * 读取json
     */
    private static String convertStreamToString(InputStream fileName) {
        Scanner scanner = null;
        String result = null;
        try {
            // The "\\A" delimiter matches only the start of input, so the first token is the whole
            // stream.
            scanner = new Scanner(fileName, "UTF-8").useDelimiter("\\A");
            // An empty stream has no token, leaving result null.
            if (scanner.hasNext()) {
                result = scanner.next();
            }
            fileName.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // Returns null when the stream was empty or reading failed. Gson then yields null, and the
        // resulting exception in setData is caught there.
        return result;
    }



}
