/*
 * Shows the user's coin transaction list for one month, with an optional trade type filter. One
 * shared AccountInfoCoinIsModel holds the year, month and trade code, and every request sends it
 * to MineCoinDetailController. The month picker and the type dialog each update the model, set
 * controller.page to 0 and call autoRefresh. autoRefresh runs the refresh listener, which resets
 * the page and requests again. Load-more sends the same model without touching page.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.http_model.model.wallet.AccountInfoCoinIsModel;
import com.norlaria.mine_model.controller.MineCoinDetailController;
import com.norlaria.mine_model.databinding.ActivityMineCoinDetailBinding;
import com.norlaria.mine_model.ui.dialog.MineCoinDetailDialog;
import com.luck.picture.lib.tools.DoubleUtils;

import java.util.Calendar;

public class MineCoinDetailActivity extends BaseActivity {

    private ActivityMineCoinDetailBinding binding = null;
    /**
     * The single query object read by both refresh and load-more, so a change to it applies to
     * every later page.
     */
    private AccountInfoCoinIsModel coinIsModel;
    private MineCoinDetailController controller;
    /**
     * current* is fixed when initData runs and bounds the picker; selected* holds the last month
     * picked. All months are 1-based.
     */
    private int currentYear, currentMonth, currentDay, selectedYear, selectedMonth;
    /**
     * Kept so a new month pick keeps the chosen type filter; "" stands for all types.
     */
    private String tradeCode = "";

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineCoinDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    public void initData() {
        coinIsModel = new AccountInfoCoinIsModel();

        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "我的接币明细", binding.Head.tvTitle);

        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 2 becomes 3, and the label is shown unpadded as year-3.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        selectedYear = currentYear;
        selectedMonth = currentMonth;
        binding.tvTime.setText(currentYear + "-" + currentMonth);
        coinIsModel.setMonth(currentMonth);
        coinIsModel.setYear(currentYear);

        controller = new MineCoinDetailController();
        // Created after the model gets the current month, so the first request uses this month.
        controller.viewModelController(binding, this);
    }

    public void initView() {

        binding.tvTime.setOnClickListener(v -> {

            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }

            DatePicker picker = new DatePicker(this);
            picker.setBodyWidth(240);
            DateWheelLayout wheelLayout = picker.getWheelLayout();
            // 只选择年月
            wheelLayout.setDateMode(1);
            // Day is fixed at 1 because the picker shows only year and month.
            DateEntity defaultValue = DateEntity.target(selectedYear, selectedMonth, 1);
            int years = 10; // 年份范围为10年
            // The range runs from January of ten years back up to today, so later months of this
            // year cannot be picked.
            DateEntity startValue = DateEntity.target(currentYear - years, 1, 1);
            DateEntity endValue = DateEntity.target(currentYear, currentMonth, currentDay);
            wheelLayout.setRange(startValue, endValue, defaultValue);
            wheelLayout.setDateLabel("年", "月", "");
            picker.setOnDatePickedListener(new OnDatePickedListener() {
                @Override
                public void onDatePicked(int year, int month, int day) {
                    binding.tvTime.setText(year + "-" + month);
                    // Page is reset and the stored tradeCode is written again, so the new month
                    // starts at the first page with the same filter.
                    controller.page = 0;
                    selectedYear = year;
                    selectedMonth = month;
                    coinIsModel.setYear(year);
                    coinIsModel.setMonth(month);
                    coinIsModel.setTradeCode(tradeCode);

                    // Triggers the refresh listener, which sends the request.
                    binding.refreshLayout.autoRefresh();
                }
            });
            picker.show();
        });

        binding.tvScreen.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }

            MineCoinDetailDialog coinDetailDialog = new MineCoinDetailDialog(MineCoinDetailActivity.this);
            coinDetailDialog.showOnClick(binding.tvScreen, new ResultListener() {
                @Override
                public void Result(boolean b, Object o) {

                    if (b) {
                        // o is the label the dialog returns; an unknown label hits default and
                        // keeps the previous trade code.
                        binding.tvScreen.setText(o.toString());
                        controller.page = 0;
                        // Year and month are written again from selected*, so the filter change
                        // keeps the month already picked.
                        coinIsModel.setYear(selectedYear);
                        coinIsModel.setMonth(selectedMonth);
                        switch (o.toString()) {
                            case "活动奖励":
                                coinIsModel.setTradeCode("activity_reward");
                                break;
                            case "充值":
                                coinIsModel.setTradeCode("rmb_recharge");
                                break;
                            case "购买礼物":
                                coinIsModel.setTradeCode("coin_convert_gift");
                                break;
                            case "全部":
                                coinIsModel.setTradeCode("");
                                break;
                            default:
                                break;
                        }
                        // Copied back so the date picker sends this filter on its next pick.
                        tradeCode = coinIsModel.getTradeCode();
                        binding.refreshLayout.autoRefresh();
                        coinDetailDialog.dismiss();
                    }
                }
            });
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A pull-down always starts over from page 0; load-more leaves page for the controller
            // to advance.
            controller.page = 0;
            /*头部刷新*/
            controller.accountInfoCoinIsRequest(coinIsModel);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            /*底部加载*/
            controller.accountInfoCoinIsRequest(coinIsModel);
        });


    }


    @Override
    protected View bindingXml() {
        binding = ActivityMineCoinDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
