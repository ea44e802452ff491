/*
 * Hosts two party-listing pages in a ViewPager under a tab strip and keeps the tab and the page in
 * step, with an area control and a filter control above them. The filter control opens a
 * PartyClassificationDialog seeded with the shared screenModel. On confirm, the chosen values are
 * copied back, the label and icon are restyled, and event 102 is posted with that model. Area
 * choices arrive over EventBus as event 101. They update the area label and are stored in the
 * address search history through the router singleton's dbService. Both init steps dereference
 * binding, so getContentResourseId must have inflated it first.
 */
package com.norlaria.party_model.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.model.BaseAddressSearchModel;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.base.ViewAdapter;
import com.norlaria.party_model.bean.ProvinceBean;
import com.norlaria.party_model.databinding.FragmentPartyDateBinding;
import com.norlaria.party_model.entity.TabEntity;
import com.norlaria.party_model.model.ScreenModel;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.activity.PartyAreaActivity;
import com.norlaria.party_model.ui.dialog.PartyClassificationDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartyDateFragment extends BaseFragment implements View.OnClickListener {

    @Override
    protected void init() {
        initData();
        initView();
    }

    /**
     * Stays null until getContentResourseId inflates the layout; every other method dereferences
     * it.
     */
    FragmentPartyDateBinding binding = null;

    /**
     * Order matters: index 0 is PartyRecommendFragment and index 1 is PartyFullRecommendFragment,
     * matching mTitles and the tab positions used by the page listener.
     */
    List<Fragment> fragments;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles = {"推荐", "探索"};
    /**
     * One filter instance shared with the dialog and posted in events; later choices are copied
     * into it rather than replacing it.
     */
    ScreenModel screenModel;

    public void initData() {

        screenModel = new ScreenModel();
        // These defaults (ages 18 to 40, gender 0) are the values onClick treats as unfiltered.
        screenModel.setGteAge(18);
        screenModel.setLteAge(40);
        screenModel.setGender(0);
        fragments = new ArrayList<>();

        fragments.add(new PartyRecommendFragment());
        fragments.add(new PartyFullRecommendFragment());

        mTabEntities.add(new TabEntity(mTitles[0], R.drawable.ic_party_red_oscilloscope, R.color.base_transparent));
        mTabEntities.add(new TabEntity(mTitles[1], R.drawable.ic_party_red_oscilloscope, R.color.base_transparent));


        binding.tlDate.setTabData(mTabEntities);

        binding.tlDate.setTabData(mTabEntities);

        binding.tvMap.setOnClickListener(this::onClick);

        binding.imArea.setOnClickListener(this::onClick);
        binding.tvScreen.setOnClickListener(this::onClick);
        binding.imScreen.setOnClickListener(this::onClick);

        // Registers this fragment with EventBus so regionSelection receives posted InfoEvents.
        EventUtil.register(this);


    }

    public void initView() {
        // Tab taps drive the pager; the pager listener below drives the tab back, so either input
        // keeps both in sync.
        binding.tlDate.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                binding.vpDate.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.vpDate.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


                binding.tlDate.setCurrentTab(position);

                // The address row is shown only on the first page and hidden on the second.
                if (position == 1) {
                    binding.lvAddress.setVisibility(View.GONE);

                } else {
                    binding.lvAddress.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The child fragment manager ties the nested page fragments to this fragment's lifecycle.
        ViewAdapter requestAdapter = new ViewAdapter(getChildFragmentManager(), fragments, mTitles);
        binding.vpDate.setAdapter(requestAdapter);
    }

    @Override
    protected View getContentResourseId() {
        binding = FragmentPartyDateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // The area text and its icon both open the area picker.
        if (v.getId() == R.id.tvMap || v.getId() == R.id.imArea) {
            PartyAreaActivity.start( getContext());
        }

        if (v.getId() == R.id.tvScreen || v.getId() == R.id.imScreen) {
            // Both filter views are made unclickable while the dialog is open so repeated taps
            // don't open another one; both are handed to the dialog.
            binding.tvScreen.setClickable(false);
            binding.imScreen.setClickable(false);

            PartyClassificationDialog classificationDialog = new PartyClassificationDialog(mContext);
            classificationDialog.showOnClick(screenModel , binding.tvScreen ,binding.imScreen , new ResultListener<ScreenModel>() {
                @Override
                public void Result(boolean result, ScreenModel data) {

                    // A false result dismisses the dialog without touching screenModel or the
                    // label.
                    if (result) {
                        // Fields are copied one by one into the existing instance, so the object
                        // later passed to the dialog and in events stays the same.
                        screenModel.setGender(data.getGender());
                        screenModel.setLteAge(data.getLteAge());
                        screenModel.setGteAge(data.getGteAge());
                        screenModel.setAttendFlag(data.getAttendFlag());


                        // All-default values restore the neutral look: black triangle, gray text
                        // and the plain 筛选 label.
                        if (data.getGteAge() == 18 && data.getLteAge() == 40 && data.getGender() == 0 && data.getAttendFlag() == 0) {
                            Glide.with(getContext())
                                    .load(R.drawable.ic_party_black_triangle)
                                    .into(binding.imScreen);
                            binding.tvScreen.setTextColor(getContext().getResources().getColor(R.color.base_gray_9E1A0C0A));
                            binding.tvScreen.setText("筛选");
                            EventUtil.postInfoEvent(102 , screenModel);


                        } else {

                            // Event 102 is posted in both branches, so listeners refresh whether
                            // or not the filter is default.
                            EventUtil.postInfoEvent(102 , screenModel);


                            Glide.with(getContext())
                                    .load(R.drawable.ic_party_red_triangle)
                                    .into(binding.imScreen);
                            binding.tvScreen.setTextColor(getContext().getResources().getColor(R.color.base_main));

                            // The label lists only the non-default parts. With ages 18 and 40,
                            // gender 0 and attendFlag 2 it shows just stringAct(2). With ages 20
                            // and 30, gender 1 and attendFlag 0 it shows stringGender(1) followed
                            // by " 20-30".
                            if (data.getGteAge() == 18 && data.getLteAge() == 40) {
                                if (data.getAttendFlag() != 0) {

                                    if (data.getGender() == 0) {
                                        binding.tvScreen.setText(screenModel.stringAct(data.getAttendFlag()));
                                    } else {
                                        binding.tvScreen.setText(screenModel.stringGender(data.getGender()) + " " + screenModel.stringAct(data.getAttendFlag()));
                                    }

                                } else {


                                    // With default ages and attendFlag 0, reaching here means the
                                    // gender is not 0, so the gender alone is shown.
                                    binding.tvScreen.setText(screenModel.stringGender(data.getGender()));
                                }
                            } else {
                                if (data.getAttendFlag() != 0) {
                                    // With non-default ages, the gender text is included even when
                                    // the gender is 0.
                                    binding.tvScreen.setText(screenModel.stringGender(data.getGender()) + " " + screenModel.stringAct(data.getAttendFlag()) + " " + data.getGteAge() + "-" + data.getLteAge());
                                } else{
                                    binding.tvScreen.setText(screenModel.stringGender(data.getGender()) + " " + data.getGteAge() + "-" + data.getLteAge());
                                }
                            }
                        }




                        classificationDialog.dismiss();
                    } else {
                        classificationDialog.dismiss();
                    }
                }
            });

        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void regionSelection(InfoEvent infoEvent) {
        if (infoEvent.id == 101) {
            ProvinceBean bean = (ProvinceBean) infoEvent.obj;

            // The 同城 entry resets the area control to its neutral look and the base_area string
            // label.
            if (bean.name.equals("同城")) {
                Glide.with(getContext())
                        .load(R.drawable.ic_party_black_triangle)
                        .into(binding.imArea);
                binding.tvMap.setTextColor(getContext().getResources().getColor(R.color.base_gray_9E1A0C0A));
                binding.tvMap.setText(getResources().getString(R.string.base_area));
            } else {
                Glide.with(getContext())
                        .load(R.drawable.ic_party_red_triangle)
                        .into(binding.imArea);
                binding.tvMap.setTextColor(getContext().getResources().getColor(R.color.base_main));
                binding.tvMap.setText(bean.name);
            }

            // Save the selected area to the search history unless it is already there or is the default
            boolean is = false;

            // Linear scan of the stored history by exact name match; the list is fetched from
            // dbService again on each step.
            for (int i = 0; i < PartyRouterSingleton.getInstance(0).dbService.AddressSearchList().size(); i++) {
                if (PartyRouterSingleton.getInstance(0).dbService.AddressSearchList().get(i).getAddressName().equals(bean.name)) {
                    is = true;
                    break;
                }
            }

            if (!is) {
                // The 同城 entry is never saved, even when it is absent from the history.
                if(!bean.name.equals("同城")) {

                    BaseAddressSearchModel addressSearchModel = new BaseAddressSearchModel();
                    // The new id is the current count plus one, so with three saved entries the
                    // new one gets id 4.
                    addressSearchModel.setId(PartyRouterSingleton.getInstance(0).dbService.AddressSearchList().size() + 1);
                    // Coordinates are stored as their String.valueOf text.
                    addressSearchModel.setLon(String.valueOf(bean.lon));
                    addressSearchModel.setLat(String.valueOf(bean.lat));
                    addressSearchModel.setAddressName(bean.name);
                    PartyRouterSingleton.getInstance(0).dbService.setAddressSearch(addressSearchModel);
                }
            }
        } else if (infoEvent.id == 100) {

            // Event 100 returns the pager to the first page; the page listener then syncs the tab
            // and shows the address row.
            binding.vpDate.setCurrentItem(0);

        }
    }
}
