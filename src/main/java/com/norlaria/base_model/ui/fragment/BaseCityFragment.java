/*
 * Fills the province list from a JSON asset when the fragment starts. A tap moves the adapter's
 * selection mark to that row before posting the tapped item, which the city page listens for.
 */
package com.norlaria.base_model.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.norlaria.base_model.base.BaseFragment;
import com.norlaria.base_model.bean.CitySelectBean;
import com.norlaria.base_model.databinding.FragmentBaseCityBinding;
import com.norlaria.base_model.ui.adapter.BaseCityAdapter;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;

/**
 * First page of the area picker: the provinces (assets/city.json). A tap marks the province and
 * sends it as event 115.
 */
public class BaseCityFragment extends BaseFragment {

    private FragmentBaseCityBinding binding;
    private BaseCityAdapter adapter;

    @Override
    protected View getContentResourseId() {
        // Inflated with the base class's inflater; the binding is kept for init.
        binding = FragmentBaseCityBinding.inflate(mInflater);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        adapter = new BaseCityAdapter();
        binding.rvArea.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvArea.setAdapter(adapter);
        // The mark is moved before the post, so the row is already redrawn as selected when
        // subscribers react.
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.setDefSelect(position);
            EventUtil.postInfoEvent(115, adapter.getData().get(position));
        });
        // The asset is read and parsed on the main thread. A missing file or bad JSON is only
        // logged and leaves the list empty.
        try {
            CitySelectBean bean = new Gson().fromJson(
                    StringUtil.convertStreamToString(mContext.getAssets().open("city.json")), CitySelectBean.class);
            // A null result or a null province list also leaves the adapter without data.
            if (bean != null && bean.getCity() != null) {
                adapter.setList(bean.getCity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
