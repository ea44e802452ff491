/*
 * Lets the user pick a province and then a market on two ViewPager tabs, and returns the choice to
 * the caller. Picks arrive through EventBus: event 115 carries a province entry and event 116 a
 * market string. A province without cities finishes at once with an empty market. Otherwise the
 * market tab opens, and the market pick finishes with both values as the RESULT_OK extras
 * "province" and "market".
 */
package com.norlaria.base_model.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norlaria.base_model.R;
import com.norlaria.base_model.base.BaseTwoActivity;
import com.norlaria.base_model.bean.CitySelectBean;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.databinding.ActivityBaseAreaSelectBinding;
import com.norlaria.base_model.ui.adapter.ViewAdapter;
import com.norlaria.base_model.ui.fragment.BaseCityFragment;
import com.norlaria.base_model.ui.fragment.BaseMarketFragment;
import com.norlaria.base_model.utils.EventUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseAreaSelectActivity extends BaseTwoActivity {

    ActivityBaseAreaSelectBinding binding=null;
    String[] titles = new String[0];
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Set by event 115; event 116 reads its province name, so 115 must arrive first.
     */
    CitySelectBean.CityDTO cityDTO;

    /**
     * When a fragment is given, launches from it so that fragment receives the result for request
     * code 102; otherwise the activity receives it.
     */
    public static void start(Activity context, Fragment fragment){
        Intent intent = new Intent(context,BaseAreaSelectActivity.class);
        intent.setClass(context,BaseAreaSelectActivity.class);
        if (fragment==null){
            context.startActivityForResult(intent, 102);
        }else {
            fragment.startActivityForResult(intent, 102);
        }
    }

    @Override
    protected void init() {
        initData();
        initView();
        // A transparent background and -1 (MATCH_PARENT) for both dimensions make the window fill
        // the screen with no backdrop of its own.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(-1,-1);

    }

    public void initData() {
        // Registering here lets baseAreaSelect receive the 115 and 116 events.
        EventUtil.register(this);
        fragments.add(new BaseCityFragment());
        fragments.add(new BaseMarketFragment());
        // Page 0 is the city list and page 1 the market list; the tab handlers and event 115
        // switch pages by these indexes.
        binding.vpArea.setAdapter(new ViewAdapter(getSupportFragmentManager(), fragments, titles));
    }

    public void initView() {
        // Each tab click highlights its own title in base_main with a visible underline, greys the
        // other title and removes its underline, then shows the matching page.
        binding.lvCity.setOnClickListener(v -> {
            binding.tvCity.setTextColor(getResources().getColor(R.color.base_main));
            binding.tvCityUnderline.setVisibility(View.VISIBLE);
            binding.tvMarket.setTextColor(getResources().getColor(R.color.base_black_333333));
            binding.tvMarketUnderline.setVisibility(View.GONE);
            binding.vpArea.setCurrentItem(0);
        });
        binding.lvMarket.setOnClickListener(v -> {
            binding.tvMarket.setTextColor(getResources().getColor(R.color.base_main));
            binding.tvMarketUnderline.setVisibility(View.VISIBLE);
            binding.tvCity.setTextColor(getResources().getColor(R.color.base_black_333333));
            binding.tvCityUnderline.setVisibility(View.GONE);
            binding.vpArea.setCurrentItem(1);
        });
        binding.ivClose.setOnClickListener(v -> finish());
        binding.tvHead.setOnClickListener(v -> finish());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void baseAreaSelect(InfoEvent event) {
        if (event.id == 115) {
            cityDTO = (CitySelectBean.CityDTO) event.obj;
            binding.tvCity.setTextColor(getResources().getColor(R.color.base_black_333333));
            binding.tvCityUnderline.setVisibility(View.INVISIBLE);
            binding.tvCity.setText(cityDTO.getProvince());
            // Example: a province whose city list is null or empty returns province set to that
            // name and market set to "" without opening the market tab.
            if (cityDTO.getCity_list()==null||cityDTO.getCity_list().size()==0){
                Intent intent2 = new Intent();
                setResult(RESULT_OK, intent2);
                intent2.putExtra("market", "");
                intent2.putExtra("province", cityDTO.getProvince());
                finish();
            }else {
                binding.lvMarket.setVisibility(View.VISIBLE);
                binding.tvMarket.setTextColor(getResources().getColor(R.color.base_main));
                binding.tvMarketUnderline.setVisibility(View.VISIBLE);
                binding.vpArea.setCurrentItem(1);
            }
        }
        if (event.id == 116) {
            String market= (String) event.obj;
            Intent intent2 = new Intent();
            setResult(RESULT_OK, intent2);
            intent2.putExtra("market", market);
            intent2.putExtra("province", cityDTO.getProvince());
            finish();
        }
    }

    @Override
    protected View bindingXml() {
        binding=ActivityBaseAreaSelectBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

}
