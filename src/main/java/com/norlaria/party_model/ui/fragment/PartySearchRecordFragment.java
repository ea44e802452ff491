/*
 * Shows the stored search history for the party search screen and turns typed or tapped text into
 * a search. init resolves the host activity, then initData registers for events and fills the
 * adapter from dbService.searchRecordList(), and initView wires the clear button, back button,
 * Enter key, row taps and row delete buttons. A search posts event 103 with the text and asks the
 * host PartySearchActivity to select tab 1 with that text. Pressing Enter also stores the text as
 * a new record unless an equal one is already stored. Events 104 and 106 reload the list and reset
 * the input, and lvNoData is visible only while the stored list is empty.
 */
package com.norlaria.party_model.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.bean.InfoTwoEvent;
import com.norlaria.base_model.kutils.EditTextUtil;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.model.BasePartySearchRecordModel;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.databinding.FragmentPartySearchRecordBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.activity.PartySearchActivity;
import com.norlaria.party_model.ui.adapter.PartySearchRecordAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartySearchRecordFragment extends BaseFragment {
    private FragmentPartySearchRecordBinding binding = null;
    private PartySearchRecordAdapter recordAdapter;
    /**
     * Holds the host Activity, which is cast to PartySearchActivity whenever a search runs, so the
     * host must be of that type.
     */
    private Activity partySearchFragment;

    public PartySearchRecordFragment() {

    }

    /**
     * The host activity is stored so a search can call setTabSelection on it. The no-arg
     * constructor leaves it null, and init then takes it from getActivity().
     */
    public PartySearchRecordFragment(Activity partySearchFragment) {
        this.partySearchFragment = partySearchFragment;
    }

    /**
     * The order matters: the host is resolved before any listener can use it, and initData creates
     * recordAdapter before initView attaches listeners to it.
     */
    @Override
    protected void init() {
        if (partySearchFragment == null) {
            partySearchFragment = getActivity();
        }
        initData();
        initView();
    }

    public void initData() {
        EventUtil.register(this);
        recordAdapter = new PartySearchRecordAdapter();
        recordAdapter.setList(PartyRouterSingleton.getInstance(0).dbService.searchRecordList());
        binding.rvDateRecord.setAdapter(recordAdapter);
        // Visibility is decided by a fresh read of the store, not by the adapter, so an empty
        // history shows lvNoData.
        if (PartyRouterSingleton.getInstance(0).dbService.searchRecordList().size() > 0) {
            binding.lvNoData.setVisibility(View.GONE);
        } else {
            binding.lvNoData.setVisibility(View.VISIBLE);
        }
    }

    public void initView() {
        // Emptying the field also fires afterTextChanged, which hides the icon anyway.
        binding.ivEmpty.setOnClickListener(v -> {
            binding.evProvince.setText("");
            binding.ivEmpty.setVisibility(View.GONE);
        });
        binding.igReturn.setOnClickListener(v -> getActivity().finish());

        binding.evProvince.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any character counts, so text of only spaces still shows the clear icon.
                if (editable.toString().length() > 0) {
                    binding.ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.ivEmpty.setVisibility(View.GONE);
                }
            }
        });

        binding.evProvince.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {

                // onKey fires for both key down and key up, so checking ACTION_UP gives one search
                // per Enter press. Every path returns false, leaving the key event to the
                // EditText's own handling.
                if ((keyEvent.getAction() == keyEvent.ACTION_UP) && (i == keyEvent.KEYCODE_ENTER)) {
                    // isNotEmpty appears to return true for non-blank text, so a blank entry shows
                    // a prompt and starts no search.
                    if (!StringUtil.isNotEmpty(binding.evProvince.getText().toString())) {
                        KToast.showToast(0, "请输入查找内容");
                        return false;
                    } else {
                        String searchText = binding.evProvince.getText().toString();
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        //如果当前键盘是开启的，那么调用关闭
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(
                                    binding.evProvince.getApplicationWindowToken(), 0);
                        }

                        // The event and the tab switch happen before the duplicate check, so a
                        // repeated search still runs and only the store write is skipped.
                        EventUtil.postInfoTwoEvent(103, searchText);
                        ((PartySearchActivity) partySearchFragment).setTabSelection(1, searchText);
                        // The comparison is exact and case-sensitive, so "Party" and "party" are
                        // stored as two records.
                        for (int j = 0; j < PartyRouterSingleton.getInstance(0).dbService.searchRecordList().size(); j++) {
                            if (searchText.equals(PartyRouterSingleton.getInstance(0).dbService.searchRecordList().get(j).getSearchContent())) {
                                return false;
                            }
                        }
                        BasePartySearchRecordModel basePartySearchRecordModel = new BasePartySearchRecordModel();
                        // The new id is one above the highest stored id, so it never equals an id
                        // still in the store.
                        basePartySearchRecordModel.setId(nextRecordId());
                        basePartySearchRecordModel.setSearchContent(searchText);
                        // The adapter is not refreshed here, so the shown list only changes when
                        // search reloads it on event 104 or 106.
                        PartyRouterSingleton.getInstance(0).dbService.addPartySearch(basePartySearchRecordModel);
                        return false;
                    }

                }
                return false;
            }
        });
        // Tapping a row runs the same search as Enter with that row's text, but adds no record.
        recordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //如果当前键盘是开启的，那么调用关闭
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(
                            binding.evProvince.getApplicationWindowToken(), 0);
                }
                EventUtil.postInfoTwoEvent(103, recordAdapter.getData().get(position).getSearchContent());
                ((PartySearchActivity) partySearchFragment).setTabSelection(1, recordAdapter.getData().get(position).getSearchContent());
            }
        });
        // Registering lvEmpty as a child click id is what makes onItemChildClick fire for that
        // view.
        recordAdapter.addChildClickViewIds(R.id.lvEmpty);
        recordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.lvEmpty) {
                    // The record is deleted from the store before it is removed from the adapter.
                    // Both calls read getData().get(position), so reversing them would delete the
                    // row that moved into that position.
                    PartyRouterSingleton.getInstance(0).dbService.searchRecordDelete(recordAdapter.getData().get(position));
                    recordAdapter.remove(recordAdapter.getData().get(position));
                    if (PartyRouterSingleton.getInstance(0).dbService.searchRecordList().size() > 0) {
                        binding.lvNoData.setVisibility(View.GONE);
                    } else {
                        binding.lvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        EditTextUtil.showSoftInputFromWindow(getActivity(), binding.evProvince);
    }

    /**
     * Returns one more than the highest stored id, or 1 when no stored id is 1 or more. Example:
     * ids 3, 1, 5 move newId from 1 to 4, leave it at 4, then move it to 6, so 6 is returned. An
     * empty store returns 1.
     */
    private int nextRecordId() {
        int newId = 1;
        for (BasePartySearchRecordModel record : PartyRouterSingleton.getInstance(0).dbService.searchRecordList()) {
            while (record.getId() >= newId) {
                newId++;
            }
        }
        return newId;
    }

    @Override
    protected View getContentResourseId() {
        // The binding is created here, and every other method reads it.
        binding = FragmentPartySearchRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Event 104 clears the input and reloads the history. Event 106 puts its obj, which must be a
     * String, into the input and places the cursor after the last character. Other ids are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(final InfoTwoEvent event) {
        if (event.id == 104) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.evProvince.setText("");
                    recordAdapter.setList(PartyRouterSingleton.getInstance(0).dbService.searchRecordList());
                    binding.rvDateRecord.setAdapter(recordAdapter);
                    listSize();
                }
            });
        } else if (event.id == 106) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String searchText = (String) event.obj;
                    EditTextUtil.showSoftInputFromWindow(getActivity(), binding.evProvince);
                    binding.evProvince.setText(searchText);
                    binding.evProvince.setSelection(searchText.length());
                    recordAdapter.setList(PartyRouterSingleton.getInstance(0).dbService.searchRecordList());
                    binding.rvDateRecord.setAdapter(recordAdapter);
                    listSize();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("TAGTAGTAGTAG", "onHiddenChanged: " + hidden);
        // The keyboard is opened again each time the fragment becomes visible.
        if (!hidden) {
            EditTextUtil.showSoftInputFromWindow(getActivity(), binding.evProvince);
        }
    }

    /**
     * Applies the same empty-store rule as initData and the delete handler.
     */
    public void listSize() {
        if (PartyRouterSingleton.getInstance(0).dbService.searchRecordList().size() > 0) {
            binding.lvNoData.setVisibility(View.GONE);
        } else {
            binding.lvNoData.setVisibility(View.VISIBLE);
        }
    }
}
