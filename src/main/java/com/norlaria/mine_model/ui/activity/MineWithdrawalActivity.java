/*
 * Gift cash-out screen whose lists and account data live in MineWithdrawalController: payAdapter,
 * activityAdapter and douAccountInfoBoDTO. The next-step button gathers each payAdapter row with a
 * positive sNum into a PayGiftAliCashModel and totals sNum × rmbPrize. At 0.5 or more it opens
 * MineWithdrawalDialog for a channel and then calls controller.payInitCashOrderNo with type "1". A
 * tvRedeemNow button in an activityAdapter row builds one entry from the account balance and goes
 * through the same dialog with type "2". Event 109 recomputes the total only to recolor the
 * button, and the header's right-hand text opens the withdrawal records.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.ListUtils;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftListBean;
import com.norlaria.http_model.bean.wallet.PayConFAppCashChannelListBean;
import com.norlaria.http_model.bean.wallet.UserMyWalletBean;
import com.norlaria.http_model.model.user.PayGiftAliCashModel;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.controller.MineWithdrawalController;
import com.norlaria.mine_model.databinding.ActivityMineWithdrawalBinding;
import com.norlaria.mine_model.ui.dialog.MineWithdrawalDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 礼物兑现页面
 */
public class MineWithdrawalActivity extends BaseActivity {
    private ActivityMineWithdrawalBinding binding = null;
    private MineWithdrawalController controller;

    /**
     * The account info goes in the intent under the key "qingwawangzi"; no code in this class
     * reads it back.
     */
    public static void start(Context context, UserMyWalletBean.DataDTO.DouAccountInfoBoDTO douAccountInfoBoDTO) {
        Intent intent = new Intent();
        intent.setClass(context, MineWithdrawalActivity.class);
        intent.putExtra("qingwawangzi", douAccountInfoBoDTO);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "礼物列表", binding.Head.tvTitle);
        binding.Head.tvComplete.setText("提现记录");
        binding.Head.tvComplete.setTextColor(getResources().getColor(R.color.base_gray_9E1A0C0A));
        binding.Head.tvComplete.setVisibility(View.VISIBLE);
        controller = new MineWithdrawalController();
        // Must come before initView, which reads the controller's payAdapter and activityAdapter.
        controller.viewModelController(binding, MineWithdrawalActivity.this);
        EventUtil.register(this);
    }

    public void initView() {
        binding.tvNextStep.setOnClickListener(view -> {
            PayGiftAliCashModel model = new PayGiftAliCashModel();
            // dataDTOList keeps the chosen rows for the order call and giftCashListDTOS the id and
            // count pairs for the model; one loop fills both, so they stay in the same order.
            List<AccountInfoGiftListBean.DataDTO> dataDTOList = new ArrayList<>();
            List<PayGiftAliCashModel.GiftCashListDTO> giftCashListDTOS = new ArrayList<>();
            // Running total of sNum × rmbPrize over the selected rows.
            Double money = 0D;
            for (int i = 0; i < controller.payAdapter.getData().size(); i++) {
                if (controller.payAdapter.getData().get(i).getsNum() > 0) {
                    PayGiftAliCashModel.GiftCashListDTO dto = new PayGiftAliCashModel.GiftCashListDTO();
                    dto.setGiftId(controller.payAdapter.getData().get(i).getId());
                    dto.setCashNum(controller.payAdapter.getData().get(i).getsNum());
                    giftCashListDTOS.add(dto);
                    dataDTOList.add(controller.payAdapter.getData().get(i));
                    // Example: 2 of a gift at 0.25 plus 1 at 1.0 gives 0.5 + 1.0 = 1.5.
                    money = money + (controller.payAdapter.getData().get(i).getsNum() * controller.payAdapter.getData().get(i).getRmbPrize());
                }
            }
            // No selection, or a total under 0.5, greys the button and stops before any dialog;
            // e.g. two rows at 0.2 each total 0.4.
            if (ListUtils.isBlank(dataDTOList) || money < 0.5) {
                binding.tvNextStep.setBackground(getDrawable(R.drawable.base_shape_fillet_24dp_grey_whole));
                return;
            }
            // Only the gift list is set here; the channel fields are added in the dialog callback,
            // so the model is complete only after a channel is picked.
            model.setGiftCashList(giftCashListDTOS);
            binding.tvNextStep.setBackground(getDrawable(R.drawable.base_pinkgradient_selecter));
            //底部弹框：请选择提现方式
            MineWithdrawalDialog dialog = new MineWithdrawalDialog(this);
            dialog.showOnClick(binding.tvNextStep, new ResultListener<PayConFAppCashChannelListBean.DataDTO>() {
                @Override
                public void Result(boolean isSuccess, PayConFAppCashChannelListBean.DataDTO data) {
                    if (isSuccess) {
                        model.setChannelType(data.getChannelType());
                        model.setChannelCode(data.getChannelCode());
                        // Submits type "1" with the rows and model captured at tap time.
                        controller.payInitCashOrderNo("1", dataDTOList, model);
                    }
                }
            });
        });

        // The child id has to be registered, or the adapter never passes tvRedeemNow clicks to the
        // listener below.
        controller.activityAdapter.addChildClickViewIds(R.id.tvRedeemNow);
        controller.activityAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tvRedeemNow) {
                    List<AccountInfoGiftListBean.DataDTO> dataDTOList = new ArrayList<>();
                    AccountInfoGiftListBean.DataDTO dto = new AccountInfoGiftListBean.DataDTO();
                    // The entry comes from controller.douAccountInfoBoDTO, not from the tapped
                    // position, so every row's button submits the same account entry, with its
                    // count set to the balance cast to int.
                    dto.setRmbPrize(controller.douAccountInfoBoDTO.getRmbPrize());
                    dto.setName(controller.douAccountInfoBoDTO.getName());

                    dto.setsNum((int) controller.douAccountInfoBoDTO.getBalance());
                    dataDTOList.add(dto);
                    //底部弹框：请选择提现方式
                    TextView tvRedeemNow = view.findViewById(R.id.tvRedeemNow);
                    MineWithdrawalDialog dialog = new MineWithdrawalDialog(MineWithdrawalActivity.this);
                    dialog.showOnClick(tvRedeemNow, new ResultListener<PayConFAppCashChannelListBean.DataDTO>() {
                        @Override
                        public void Result(boolean isSuccess, PayConFAppCashChannelListBean.DataDTO data) {
                            if (isSuccess) {
                                // A fresh model carrying only the channel fields, with no gift
                                // list unlike the next-step path; type "2" goes with the one-entry
                                // list.
                                PayGiftAliCashModel model = new PayGiftAliCashModel();
                                model.setChannelType(data.getChannelType());
                                model.setChannelCode(data.getChannelCode());
                                controller.payInitCashOrderNo("2", dataDTOList, model);
                            }
                        }
                    });
                }
            }
        });

        binding.Head.tvComplete.setOnClickListener(view -> {
            MineWithdrawalRecordsActivity.start(this);
        });
    }

    /**
     * Event 109 repeats the next-step total without submitting: under 0.5 the button is grey,
     * otherwise it gets the pink selector.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(InfoEvent query) {
        String str = (String) query.obj;
        if (query.id == 109) {
            Double money = 0D;
            for (int i = 0; i < controller.payAdapter.getData().size(); i++) {
                if (controller.payAdapter.getData().get(i).getsNum() > 0) {
                    money = money + (controller.payAdapter.getData().get(i).getsNum() * controller.payAdapter.getData().get(i).getRmbPrize());
                }
            }
            if (money < 0.5) {
                binding.tvNextStep.setBackground(getDrawable(R.drawable.base_shape_fillet_24dp_grey_whole));
            } else {
                binding.tvNextStep.setBackground(getDrawable(R.drawable.base_pinkgradient_selecter));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData.
        EventUtil.unregister(this);
    }

    @Override
    protected View bindingXml() {
        binding = ActivityMineWithdrawalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
