/*
 * Lets the user type part of a province name, filters the bundled province list by that text, and
 * hands the chosen entry to other code as an info event with code 101 before closing the host
 * activity. It sits inside a ViewPager owned by the activity. vpArea, rvReturn and tvHead are
 * found in the activity's layout, not this fragment's, and Cancel switches the pager back to page
 * 0. The soft keyboard is shown when the page becomes visible and hidden when it leaves, and each
 * exit path hides it first.
 */
package com.norlaria.party_model.ui.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.norlaria.base_model.kutils.EditTextUtil;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.bean.CitysBean;
import com.norlaria.party_model.bean.ProvinceBean;
import com.norlaria.party_model.databinding.FragmentPartyAddressSearchBinding;
import com.norlaria.party_model.ui.adapter.PartyAddressSearchAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

//搜索省
public class PartyAddressSearchFragment extends BaseFragment {
    /**
     * Stream for the bundled province JSON, reopened on each text change.
     */
    private InputStream input = null;
    private List<ProvinceBean> provinceBeanList;
    private PartyAddressSearchAdapter partySearchAdapter;
    private ViewPager vpArea;
    private RelativeLayout rvReturn;
    private TextView tvHead;
    private FragmentPartyAddressSearchBinding binding = null;

    @Override
    protected void init() {
        initData();
        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can change before getContentResourseId has inflated the view, and the null
        // check skips the keyboard call then.
        if (binding != null) {
            if (isVisibleToUser) {
                EditTextUtil.showSoftInputFromWindow(getActivity(), binding.evProvince);
            } else {
                EditTextUtil.softKeyboard(getActivity(), binding.evProvince);
            }
        }
    }

    public void initData() {
        partySearchAdapter = new PartyAddressSearchAdapter();
        vpArea = (ViewPager) getActivity().findViewById(R.id.vpArea);
        rvReturn = (RelativeLayout) getActivity().findViewById(R.id.rvReturn);
        tvHead = (TextView) getActivity().findViewById(R.id.tvHead);
    }

    public void initView() {
        binding.evProvince.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The clear icon is shown only while the field has text.
                    if (StringUtil.isNotEmpty(binding.evProvince.getText().toString())) {
                        binding.ivEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivEmpty.setVisibility(View.GONE);
                    }
                    // The result list, the file read and the JSON parse are all redone on every
                    // change. Each keystroke filters the full list from the asset again rather
                    // than narrowing the previous result.
                    provinceBeanList = new ArrayList<>();
                    input = mContext.getAssets().open("city_location_province.json");
                    String city_json = StringUtil.convertStreamToString(input);
                    CitysBean citysBean = new Gson().fromJson(city_json, CitysBean.class);
                    for (int i = 0; i < citysBean.getCity().size(); i++) {
                        String key = binding.evProvince.getText().toString();
                        // This is a plain, case-sensitive substring match. An empty key matches
                        // nothing, so clearing the field empties the list. Typing a single
                        // character keeps every province whose name contains it.
                        if (!key.equals("") && citysBean.getCity().get(i).name.contains(key)) {
                            provinceBeanList.add(citysBean.getCity().get(i));
                        }
                    }
                    partySearchAdapter.setList(provinceBeanList);
                    binding.rvMarket.setAdapter(partySearchAdapter);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        binding.tvCancellation.setOnClickListener(v -> {
            //隐藏软件盘
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.evProvince.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            binding.evProvince.clearFocus();
            // Page 0 of the host pager is the area list, and PartyAreaFragment moves to page 1 to
            // open this search.
            vpArea.setCurrentItem(0);
        });

        binding.ivEmpty.setOnClickListener(v -> binding.evProvince.setText(""));

        partySearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Event code 101 is the same one PartyAreaFragment posts, so listeners receive a
                // ProvinceBean from either page.
                EventUtil.postInfoEvent(101, partySearchAdapter.getData().get(position));
                getActivity().finish();
            }
        });

        binding.evProvince.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    EditTextUtil.softKeyboard(getActivity(), binding.evProvince);
                }
                // Returning false leaves the search action to the default handling after the
                // keyboard is hidden.
                return false;
            }
        });


        // Both header views close the whole activity, not just this page, and hide the keyboard
        // first.
        rvReturn.setOnClickListener(v -> {
            EditTextUtil.softKeyboard(getActivity(), binding.evProvince);
            getActivity().finish();
        });

        tvHead.setOnClickListener(v -> {
            EditTextUtil.softKeyboard(getActivity(), binding.evProvince);
            getActivity().finish();
        });
    }

    @Override
    protected View getContentResourseId() {
        binding = FragmentPartyAddressSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
