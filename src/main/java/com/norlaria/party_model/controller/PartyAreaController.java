/*
 * Backs a province picker screen. It parses a bundled JSON asset of provinces, groups them under
 * first-letter headers by pinyin, and shows them in a lettered list beside a history list taken
 * from the local address-search store. viewModelController must run first: it stores the activity
 * and binding, obtains the location manager, seeds provinceBean from saved Constants values, and
 * starts loadData. loadData sorts on a background thread and hands the result to the adapter on
 * the UI thread. requestPermissions later asks the location SDK for one fix; the listener matches
 * that fix against the parsed provinces and writes the match into provinceBean and the positioning
 * label.
 */
package com.norlaria.party_model.controller;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.party_model.bean.CitysBean;
import com.norlaria.party_model.bean.ProvinceBean;
import com.norlaria.party_model.databinding.FragmentPartyAreaBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.adapter.ContactsPinyinComparator;
import com.norlaria.party_model.ui.adapter.LetterIndexAdapter;
import com.norlaria.party_model.ui.adapter.PartyAreaHistoryAdapter;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聚会地址ViewModel
 */
public class PartyAreaController {
    //实例化绑定
    private FragmentPartyAreaBinding partyAreaBinding = null;
    /**
     * Kept for asset access and for the application context used by the location manager.
     */
    private Activity partyAreaActivity = null;
    //省市区数据模型
    private CitysBean cityBean;
    //省市区列表
    public List<ProvinceBean> provinceBeanList;
    //适配器
    public LetterIndexAdapter letterIndexAdapter;
    //历史数据适配器
    public PartyAreaHistoryAdapter areaHistoryAdapter;
    //省数据模型
    public ProvinceBean provinceBean;

    /**
     * Maps each header letter to its adapter position, counted after the starList entries placed
     * in front, so a letter index can jump straight to its group. It is filled on the loadData
     * background thread.
     */
    public Map<String, Integer> indexMap = new HashMap<>();
    /**
     * Entries placed at the very top of the displayed list, ahead of every letter group; its size
     * offsets every position stored in indexMap.
     */
    public List<ProvinceBean> starList = new ArrayList<>();

    //声明mlocationclient
    public TencentLocationManager mLocationClient = null;
    //声明mLocationOption对象
    public TencentLocationRequest mLocationOption = null;
    //声明监听实现TencentLocationListener
    public TencentLocationListener mLocationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            // Relies on cityBean having been parsed by viewModelController; a fix that arrives
            // without it cannot be matched.
            if (location == null) return;
            if (error == TencentLocation.ERROR_OK) {
                String latitude = String.valueOf(location.getLatitude());
                String longitude = String.valueOf(location.getLongitude());
                // A fresh provinceBean replaces any one seeded from Constants, so a successful fix
                // always overrides the saved values.
                provinceBean = new ProvinceBean();
                provinceBean.lat = Double.parseDouble(latitude);
                provinceBean.lon = Double.parseDouble(longitude);
                // Every province is tested and the last match is kept. When none matches, name
                // stays unset and the label is given that unset name.
                for (int i = 0; i < cityBean.getCity().size(); i++) {
                    // With a non-empty ad code, a province matches when its code equals the first
                    // two characters of that code. Otherwise the province name reported by the fix
                    // must contain the entry's name.
                    if (location.getadCode() != null && location.getadCode().length() != 0) {
                        if (cityBean.getCity().get(i).code.equals(location.getadCode().substring(0, 2)))
                            provinceBean.name = cityBean.getCity().get(i).name;
                    } else {
                        if (location.getProvince().contains(cityBean.getCity().get(i).name))
                            provinceBean.name = cityBean.getCity().get(i).name;
                    }
                }
                partyAreaBinding.tvPositioning.setText(provinceBean.name);
            } else {
                // Failures are only logged; provinceBean and the label keep their previous values.
                Log.e("AmapError", "location Error, ErrCode:"
                        + error + ", errInfo:" + reason);
            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }
    };

    /**
     * 初始化控制层
     *
     * @param partyAreaActivity         activity
     * @param partyAreaBinding layoutBinding
     */
    public void viewModelController(Activity partyAreaActivity, FragmentPartyAreaBinding partyAreaBinding) {
        this.partyAreaActivity = partyAreaActivity;
        this.partyAreaBinding = partyAreaBinding;
        //GSON
        Gson gson = new Gson();
        try {
            //初始化定位
            mLocationClient = TencentLocationManager.getInstance(this.partyAreaActivity.getApplicationContext());
        } catch (Exception e) {
            // A failure to obtain the location manager is rethrown unchecked, which stops the
            // screen setup.
            throw new RuntimeException(e);
        }
        // When a city was saved earlier, it is shown and used as the current selection before any
        // new fix. Constants.latitude and Constants.longitude must then hold numeric text, or
        // parseDouble throws.
        if (StringUtil.isNotEmpty(Constants.city)) {
            partyAreaBinding.tvPositioning.setText(Constants.city);
            provinceBean = new ProvinceBean();
            provinceBean.lat = Double.parseDouble(Constants.latitude);
            provinceBean.lon = Double.parseDouble(Constants.longitude);
            provinceBean.name = Constants.city;
        }
        //历史记录适配器
        areaHistoryAdapter = new PartyAreaHistoryAdapter();
        PartyRouterSingleton.getInstance(0);
        areaHistoryAdapter.setNewData(PartyRouterSingleton.dbService.AddressSearchList());
        partyAreaBinding.rvHistory.setAdapter(areaHistoryAdapter);
        //实例化省市区数据列表
        provinceBeanList = new ArrayList<>();
        //设置列表样式
        partyAreaBinding.recycler.setLayoutManager(new LinearLayoutManager(partyAreaActivity));
        //实例化适配器
        letterIndexAdapter = new LetterIndexAdapter();
        //绑定适配器
        partyAreaBinding.recycler.setAdapter(letterIndexAdapter);
        try {
            //解析省市区json
            cityBean = gson.fromJson(StringUtil.convertStreamToString(partyAreaActivity.getAssets().open("city_location_province.json")), CitysBean.class);
            // Each parsed province gets its pinyin and item type 1, which distinguishes it from
            // the type 0 letter headers built in loadData.
            for (int i = 0; i < cityBean.getCity().size(); i++) {
                cityBean.getCity().get(i).pinyin = StringUtil.chineneToSpell(cityBean.getCity().get(i).name);
                cityBean.getCity().get(i).itemType = 1;
                provinceBeanList.add(cityBean.getCity().get(i));
            }
            //按拼音排序
            loadData(provinceBeanList);
        } catch (IOException e) {
            // If the asset cannot be read, the letter list stays empty and cityBean stays null,
            // and the location listener depends on cityBean.
            e.printStackTrace();
        }
    }

    //按拼音排序并插入首字母分组
    public void loadData(final List<ProvinceBean> list) {
        // Sorting runs off the main thread. The list passed in is changed in place, gaining the
        // headers and the starList entries, so after the call provinceBeanList holds the displayed
        // rows.
        new Thread(new Runnable() { //新建线程开启耗时操作
            @Override
            public void run() {
                //首字母集
                List<String> letters = new ArrayList<>();
                //存放拼音数据
                List<ProvinceBean> pinyinList = new ArrayList<>();
                for (ProvinceBean item : list) {
                    //取出每个item名称的首字母
                    String letter = item.pinyin.substring(0, 1).toUpperCase();
                    //如果letters中不存在letter，则将其添加进letters中
                    if (!letters.contains(letter)) {
                        ProvinceBean pinyinItem = new ProvinceBean();
                        pinyinItem.name = letter; //拼音首字母作为item名称
                        pinyinItem.pinyin = letter.toLowerCase(); //首字母转化成小写存储到pinyin中
                        pinyinItem.itemType = 0; //拼音首字母设置为0
                        pinyinList.add(pinyinItem);
                        letters.add(letter);
                    }
                }
                //将pinyinList的数据添加到 list中
                list.addAll(pinyinList);
                //进行拼音排序
                Collections.sort(list, new ContactsPinyinComparator());
                for (int i = 0; i < list.size(); i++) {
                    ProvinceBean s = list.get(i);
                    //字母添加到indexMap中
                    if (s.itemType == 0) indexMap.put(s.name, i + starList.size());
                }
                //添加到表头中
                list.addAll(0, starList);
                setNewData(list);
            }
        }).start();
    }

    private void setNewData(List<ProvinceBean> list) {
        // Adapter and view updates must happen on the UI thread, so the result is posted there.
        // The letter index bar becomes visible only once the data is in place.
        PictureThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                letterIndexAdapter.setNewData(list);
                partyAreaBinding.vLetterIndex.setVisibility(View.VISIBLE);
            }
        });
    }

    //腾讯定位获取当前位置（单次定位）
    public void requestPermissions() {
        //初始化定位参数
        mLocationOption = TencentLocationRequest.create();
        //设置定位模式
        mLocationOption.setLocMode(10);
        //允许使用GPS
        mLocationOption.setAllowGPS(true);
        //不使用GPS优先模式
        mLocationOption.setGpsFirst(false);
        // Asks for a single fix delivered on the main looper, so the listener can update the
        // positioning label directly. viewModelController must have created mLocationClient first.
        mLocationClient.requestSingleFreshLocation(mLocationOption, mLocationListener, Looper.getMainLooper());
    }
}
