/*
 * Shows a paged list of finished activities through ActEndController, with pull-to-refresh and
 * load-more. A row tap opens PartyDetailsActivity by the row's id. Three child views have their
 * own actions. The more button opens PartyActDetailsEndedDialog, whose confirm deletes the row
 * through the controller. The chat button opens a chat through PartyRouterSingleton when the row
 * has a user code. The gift button opens a gift dialog with an OthersInformationBean built from
 * the row. initData must run before initView, because the listeners attach to the controller's
 * adapter.
 */
package com.norlaria.party_model.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.bean.OthersInformationBean;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseFragment;
import com.norlaria.party_model.controller.ActEndController;
import com.norlaria.party_model.databinding.FragmentPartyActEndBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.norlaria.party_model.ui.activity.PartyDetailsActivity;
import com.norlaria.party_model.ui.dialog.PartyActDetailsEndedDialog;

public class PartyActEndFragment extends BaseFragment {

    ActEndController controller;
    FragmentPartyActEndBinding binding = null;
     @Override
    protected void init() {
         initData();
        initView();
    }

    public void initData() {
         controller = new ActEndController();
        // Passes the binding set in getContentResourseId, so it must be non-null before init runs.
        controller.viewModelController(binding,getActivity());
    }

    public void initView() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh resets the page to 0 and reloads; load-more fetches again without resetting.
            controller.page = 0;
            controller.userMyAttendCPPage();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> controller.userMyAttendCPPage());


        controller.actEndAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                PartyDetailsActivity.start(getActivity(),controller.actEndAdapter.getData().get(i).getId());
            }
        });

        //添加子布局点击监听
        controller.actEndAdapter.addChildClickViewIds(R.id.lvMore, R.id.lvChat,R.id.rvGivingGifts);
        // Only the three ids registered just above deliver child clicks here, and each branch
        // tests the clicked view's id.
        controller.actEndAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapterAdapter, @NonNull View view, int position) {
                if(view.getId() == R.id.lvMore){
                    PartyActDetailsEndedDialog dialog = new PartyActDetailsEndedDialog(getActivity());
                    dialog.showOnClick(new ResultListener() {
                        @Override
                        public void Result(boolean ok, Object object) {
                            if (ok){
                                // Passes both the row and its id to the controller, reading them
                                // by the position captured at tap time. This dialog only dismisses
                                // itself when the user confirms.
                                controller.ActivityDeleteCp(controller.actEndAdapter.getData().get(position),controller.actEndAdapter.getData().get(position).getId());
                                 dialog.dismiss();
                            }
                        }
                    });
                }
                if(view.getId() == R.id.lvChat){
                    // Chat opens only when the item has a user code, as isNotEmpty checks. The
                    // router is initialised with 1 before startService is used.
                    if (StringUtil.isNotEmpty(controller.actEndAdapter.getData().get(position).getUserCode())) {
                        PartyRouterSingleton.getInstance(1);
                        PartyRouterSingleton.startService.startChatActivity(getActivity(), controller.actEndAdapter.getData().get(position).getUserCode(),0,"A104");
                    }

                }
                if (view.getId() == R.id.rvGivingGifts){
                    // findViewById on a View returns that view itself when its id matches, so
                    // giftView is the tapped child.
                    View giftView = view.findViewById(R.id.rvGivingGifts);
                    // Fills the bean from the row's user id, name, avatar (as the photo) and user
                    // code.
                    OthersInformationBean bean = new OthersInformationBean();
                    bean.setUserId(controller.actEndAdapter.getData().get(position).getUserId());
                    bean.setUserName(controller.actEndAdapter.getData().get(position).getUserName());
                    bean.setUserPhoto(controller.actEndAdapter.getData().get(position).getUserAvatar());
                    bean.setUserCode(controller.actEndAdapter.getData().get(position).getUserCode());
                    // The router is initialised with 2 before methodService is used, as it is
                    // initialised with 1 for startService.
                    PartyRouterSingleton.getInstance(2);
                    // This listener type comes from the easeui package, and its callback ignores
                    // the gift dialog's result.
                    PartyRouterSingleton.methodService.showGivingGiftsDialog(giftView, getActivity(), bean, new com.hyphenate.easeui.callback.ResultListener() {
                        @Override
                        public void Result(boolean ok, Object object) {

                        }
                    });
                }

            }
        });
    }

    @Override
    protected View getContentResourseId() {
        binding = FragmentPartyActEndBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
