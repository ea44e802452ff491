/*
 * Shows the cities of whatever province arrives as event 115 and posts the tapped city as event
 * 116. It registers on the event bus in init and unregisters in onDestroyView, so it only receives
 * selections made while its view exists.
 */
package com.norlaria.base_model.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlaria.base_model.base.BaseFragment;
import com.norlaria.base_model.bean.CitySelectBean;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.databinding.FragmentBaseCityBinding;
import com.norlaria.base_model.ui.adapter.BaseMarketAdapter;
import com.norlaria.base_model.utils.EventUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * Second page of the area picker: the cities of the province chosen on the first page (event
 * 115). A tap sends the city as event 116.
 */
public class BaseMarketFragment extends BaseFragment {

    private FragmentBaseCityBinding binding;
    private BaseMarketAdapter adapter;

    @Override
    protected View getContentResourseId() {
        // Reuses the province page's layout and its rvArea list.
        binding = FragmentBaseCityBinding.inflate(mInflater);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // Registered in init, so a province event posted before this point is not delivered here.
        EventUtil.register(this);
        adapter = new BaseMarketAdapter();
        binding.rvArea.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvArea.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) ->
                EventUtil.postInfoEvent(116, adapter.getData().get(position)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void provinceSelected(InfoEvent event) {
        // InfoEvent carries every id, so both the id and the payload type are checked; other
        // events are ignored.
        if (event.id == 115 && event.obj instanceof CitySelectBean.CityDTO) {
            CitySelectBean.CityDTO city = (CitySelectBean.CityDTO) event.obj;
            // A null city list clears the page instead of leaving the previous province's cities
            // on screen.
            adapter.setList(city.getCity_list() == null ? new ArrayList<>() : city.getCity_list());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in init; without it the bus would keep a reference to this
        // fragment and call it after its view is gone.
        EventUtil.unregister(this);
    }
}
