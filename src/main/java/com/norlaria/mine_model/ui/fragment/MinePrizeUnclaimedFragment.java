/*
 * Shows one page-able list of the user's prizes and lets the user claim or inspect them, with
 * MinePrizeUnclaimedController owning the adapter, page counter, list type and network calls. init
 * builds the controller first and then wires refresh, load-more and click listeners onto the
 * controller's adapter. Tapping the receive button on an unclaimed prize authenticates, then by
 * prize type opens an address dialog, opens a payment collection dialog, or claims directly. The
 * address picker's activity result and the event with id 110 write into the dialog last opened, so
 * those handlers depend on an earlier tap having created it.
 */
package com.norlaria.mine_model.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.base.BaseFragment;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.http_model.bean.system.UserPrizeBean;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.controller.MinePrizeUnclaimedController;
import com.norlaria.mine_model.databinding.FragmentMinePrizeUnclaimedBinding;
import com.norlaria.mine_model.ui.dialog.MineAddressDialog;
import com.norlaria.mine_model.ui.dialog.MineCollectionDialog;
import com.norlaria.mine_model.ui.dialog.MineRedeemCodeDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 奖品
public class MinePrizeUnclaimedFragment extends BaseFragment {

    /**
     * Stays null until getContentResourseId inflates it, and initData hands it to the controller,
     * so inflation must already have happened by then.
     */
    private FragmentMinePrizeUnclaimedBinding binding = null;

    private MinePrizeUnclaimedController controller;

    /**
     * Held as fields, not locals, so the event handler and onActivityResult can reach the dialog
     * opened by the latest receive tap; each tap replaces the previous instance.
     */
    private MineCollectionDialog collectionDialog;

    private MineAddressDialog addressDialog;


    /**
     * Only stores the list type in the arguments under the key dataType; reading it back happens
     * elsewhere.
     */
    public static MinePrizeUnclaimedFragment getInstance(String dataType) {
        MinePrizeUnclaimedFragment fragment = new MinePrizeUnclaimedFragment();
        Bundle args = new Bundle();
        args.putString("dataType", dataType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        // Order matters: initView reads controller.prizeUnclaimedAdapter, which does not exist
        // until initData has created the controller.
        initData();
        initView();
    }

    public void initData() {
        // Registration lets minePrizeUnclaimed receive the payment-type event on the main thread.
        EventUtil.register(this);
        controller = new MinePrizeUnclaimedController();
        controller.viewModelController(binding, getActivity(), this);
    }

    public void initView() {

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh resets the page to 0 before fetching, while load-more calls the same
            // fetch without a reset and relies on the controller's current page.
            controller.page = 0;
            controller.userPrize();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> controller.userPrize());

        //领取奖品(我的中奖界面点击事件)
        controller.prizeUnclaimedAdapter.addChildClickViewIds(R.id.ivReceive);
        controller.prizeUnclaimedAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.ivReceive) {
                    // View.findViewById checks the view itself first, so this is the tapped
                    // button, used below as the dialog anchor.
                    View viewClick = view.findViewById(R.id.ivReceive);
                    controller.authentication(new ResultListener() {
                        @Override
                        public void Result(boolean isSuccess, Object object) {
                            // A failed authentication ends the tap here with no further action.
                            if (isSuccess) {//认证成功
                                //查看正在显示的数据(当未领取时 需要用户操作)
                                if (controller.dataType.equals("unclaimed")) {
                                    // Only the unclaimed list reacts; any prize type not named in
                                    // these cases falls through and does nothing.
                                    switch (controller.prizeUnclaimedAdapter.getData().get(position).getPrizeType()) {

                                        case "entity"://实物（收货地址）
                                            addressDialog = new MineAddressDialog(getActivity(), MinePrizeUnclaimedFragment.this);
                                            addressDialog.showOnClick(viewClick, controller.prizeUnclaimedAdapter.getData().get(position).getId(), new ResultListener() {
                                                @Override
                                                public void Result(boolean isSuccess, Object object) {
                                                    if (isSuccess) {
                                                        //移除当前数据
                                                        controller.prizeUnclaimedAdapter.remove(position);
                                                        addressDialog.dismiss();
                                                    }
                                                }
                                            });
                                            break;

                                        case "cash"://现金（收款方式）
                                            collectionDialog = new MineCollectionDialog(getActivity());
                                            collectionDialog.showOnClick(viewClick, controller.prizeUnclaimedAdapter.getData().get(position).getId(), new ResultListener() {
                                                @Override
                                                public void Result(boolean isSuccess, Object object) {
                                                    if (isSuccess) {
                                                        //移除当前数据
                                                        controller.prizeUnclaimedAdapter.remove(position);
                                                        collectionDialog.dismiss();
                                                    }

                                                }
                                            });
                                            break;

                                        // These three types need no extra user input, so the claim
                                        // is sent straight away with the row position.
                                        case "virtual"://虚拟(直接领取)
                                        case "voucher"://优惠券(直接领取)
                                        case "coins"://金币(直接领取)
                                            controller.userPrizeReceive(controller.prizeUnclaimedAdapter.getData().get(position).getId(), position);
                                            break;
                                    }
                                }
                            }
                        }
                    });


                }
            }
        });

        controller.prizeUnclaimedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Only used as the anchor for the redeem-code dialog.
                View viewClick = view.findViewById(R.id.ivReceive);
                //我的奖品中 已领取的 兑换码
                if (controller.dataType.equals("received") &&
                        controller.prizeUnclaimedAdapter.getData().get(position).getPrizeType().equals("voucher")) {

                    // Shows the stored code of a received voucher; the dialog's result is ignored.
                    new MineRedeemCodeDialog(getActivity()).showOnClick(viewClick, controller.prizeUnclaimedAdapter.getData().get(position).getCode(), new ResultListener() {
                        @Override
                        public void Result(boolean isSuccess, Object object) {

                        }
                    });

                }
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //收货地址
        if (requestCode == 102) {
            // Request code 102 carries the chosen area; a null intent is ignored, so the dialog
            // keeps its previous area.
            if (null != data) {
                String market = data.getStringExtra("market");
                String province = data.getStringExtra("province");

                // Relies on addressDialog from the latest entity tap, since the picker result is
                // only written into that instance.
                addressDialog.market = market;
                addressDialog.province = province;

                //赋值
                addressDialog.binding.tvArea.setTextColor(getResources().getColor(R.color.base_black_FF1A0C0A));
                // Shows province, then market, separated by a space: province A and market B
                // display as "A B".
                addressDialog.binding.tvArea.setText(province + " " + market);

                // The outcome of this call is ignored here.
                addressDialog.userOperate(false, new ResultListener() {
                    @Override
                    public void Result(boolean isSuccess, Object object) {

                    }
                });
            }
        }
    }

    //事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void minePrizeUnclaimed(InfoEvent infoEvent) {

        // Only id 110 is handled; every other event id is ignored.
        switch (infoEvent.id) {
            case 110://选择收款方式

                // The event payload is cast to a String and passed into the collection dialog
                // created by the latest cash tap.
                String chosePaymentType = (String) infoEvent.obj;
                //赋值
                collectionDialog.userPayAccountBind(chosePaymentType);

                break;

        }
    }

    @Override
    protected View getContentResourseId() {
        // Inflates the view binding and keeps it in the field that the rest of the fragment uses.
        binding = FragmentMinePrizeUnclaimedBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
