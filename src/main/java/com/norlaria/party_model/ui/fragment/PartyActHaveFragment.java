/*
 * Shows a paged list of ongoing activities through ActHaveController, inflating
 * FragmentPartyActWaitBinding as its layout. Pull-to-refresh resets to page 0 and reloads, and
 * load-more fetches again. A row tap opens PartyDetailsActivity by the row's id. The close button
 * asks for confirmation in a BaseCurrencyDialog. On confirm it sends an ActivityCancelCpModel
 * carrying the row's id to the controller. initData runs before initView, because the listeners
 * attach to the controller's adapter.
 */
package com.norlaria.party_model.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.ui.dialog.BaseCurrencyDialog;
import com.norlaria.http_model.model.user.ActivityCancelCpModel;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.controller.ActHaveController;
import com.norlaria.party_model.databinding.FragmentPartyActWaitBinding;
import com.norlaria.party_model.ui.activity.PartyDetailsActivity;

public class PartyActHaveFragment extends BaseFragment {

    FragmentPartyActWaitBinding binding = null;
    ActHaveController controller = null;

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        controller = new ActHaveController();
        // The binding comes from getContentResourseId and must already be set when init runs.
        controller.viewModelController(binding,getActivity());
    }

    public void initView() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            controller.page = 0;
            controller.userMyAttendCPPage();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> controller.userMyAttendCPPage());


        controller.actHaveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                PartyDetailsActivity.start(getActivity(),controller.actHaveAdapter.getData().get(i).getId());
            }
        });

        //添加子布局点击监听
        controller.actHaveAdapter.addChildClickViewIds(R.id.tvClose);
        // tvClose is the only registered child id, so this listener fires only for that button.
        controller.actHaveAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapterAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tvClose) {
                    BaseCurrencyDialog baseCurrencyDialog = new BaseCurrencyDialog(getActivity());
                    // Both answers dismiss the dialog; only a confirm also sends the cancel
                    // request.
                    baseCurrencyDialog.showOnClick("温馨提示", "是否一键终止相约?", new ResultListener() {
                        @Override
                        public void Result(boolean ok, Object object) {
                            if (ok) {
                                baseCurrencyDialog.dismiss();
                                // The model carries only the row's id, and the row itself is also
                                // passed so the controller has the item along with the request.
                                ActivityCancelCpModel activityCancelCpModel = new ActivityCancelCpModel();
                                activityCancelCpModel.setId(controller.actHaveAdapter.getData().get(position).getId());
                                controller.activityCancelCp(controller.actHaveAdapter.getData().get(position),activityCancelCpModel);
                            } else {
                                baseCurrencyDialog.dismiss();
                            }
                        }
                    });
                }
            }
        });
    }


    @Override
    protected View getContentResourseId() {
        binding = FragmentPartyActWaitBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
