/*
 * Binds owned gifts for payment with a chosen count in sNum, which starts at the full owned count.
 * The buttons keep the count between 0 and getNum(), while a typed count above getNum() is cut
 * down when the soft keyboard hides. An identity set records which item objects have already been
 * seeded, so rebinding a scrolled row keeps the user's choice. The keyboard-hide path and both
 * buttons post info event 109 with an empty payload after each change.
 */
package com.norlaria.mine_model.ui.adapter;

import android.app.Activity;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.listener.SoftKeyBoardListener;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftListBean;
import com.norlaria.mine_model.R;

/**
 * 支付-礼物
 */
public class MineWithdrawalPayAdapter extends BaseQuickAdapter<AccountInfoGiftListBean.DataDTO, BaseViewHolder> {

    /**
     * Keyed by identity, so beans that compare equal but are distinct objects are tracked
     * separately, and objects from a reloaded list are seeded again.
     */
    private final Set<AccountInfoGiftListBean.DataDTO> initializedItems =
            Collections.newSetFromMap(new IdentityHashMap<>());

    public MineWithdrawalPayAdapter() {
        super(R.layout.item_mine_withdrawal_gift);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountInfoGiftListBean.DataDTO item) {
        EditText evDigit = holder.getView(R.id.evDigit);

        // The chosen count starts at the full owned count the first time an item is bound.
        if (initializedItems.add(item)) {
            item.setsNum(item.getNum());
        }
        evDigit.setText(item.getsNum() + "");
        ((TextView) holder.getView(R.id.tvCall)).setText(item.getName());
        ((TextView) holder.getView(R.id.tvNumber)).setText("数量" + item.getNum());
        ((TextView) holder.getView(R.id.tvMoney)).setText("￥" + item.getRmbPrize());
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) holder.getView(R.id.ivIcon));
        // With no owned gifts the lvDigitAdd controls are hidden, because the count cannot rise
        // above 0.
        if (item.getNum() <= 0) {
            ((LinearLayout) holder.getView(R.id.lvDigitAdd)).setVisibility(View.GONE);
        } else {
            ((LinearLayout) holder.getView(R.id.lvDigitAdd)).setVisibility(View.VISIBLE);
        }

        // Each bind registers a new listener that captures this row's evDigit and item. The cast
        // requires getContext() to be an Activity.
        SoftKeyBoardListener.setListener((Activity) getContext(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // isCursorVisible decides whether this row is the one being edited. An emptied
                // field becomes "0" here, before the clamp below runs.
                if (evDigit.isCursorVisible() && !StringUtil.isNotEmpty(evDigit.getText().toString())) {
                    item.setsNum(0);
                    evDigit.setText("0");
                }
                if (evDigit.isCursorVisible()) {
                    if (StringUtil.isNotEmpty(evDigit.getText().toString())) {
                        int num = Integer.parseInt(evDigit.getText().toString());
                        // A typed count above the owned count is cut to it: with 5 owned and 8
                        // typed, the field shows "5" and sNum becomes 5.
                        if (num > item.getNum()) {
                            item.setsNum(item.getNum());
                            evDigit.setText(item.getNum() + "");
                        }else {
                            item.setsNum(Integer.parseInt(evDigit.getText().toString()));
                        }
                    }
                }

                Selection.setSelection(evDigit.getText(), evDigit.length());
                // Posted on every keyboard hide, even when no count changed.
                EventUtil.postInfoEvent(109, "");
            }
        });

        holder.getView(R.id.rvReduce).setOnClickListener(view -> {
            // Empty text or "0" keeps the count at 0 and shows a toast instead of going negative.
            if (!StringUtil.isNotEmpty(evDigit.getText().toString()) || evDigit.getText().toString().equals("0")) {
                evDigit.setText("0");
                KToast.showToast(0, "礼物数量不能在减少了");
                item.setsNum(0);
            } else {
                int num = Integer.parseInt(evDigit.getText().toString());
                num--;
                evDigit.setText(num + "");
                item.setsNum(num);

            }
            Selection.setSelection(evDigit.getText(), evDigit.length());
            EventUtil.postInfoEvent(109, "");
        });
        holder.getView(R.id.rvIncrease).setOnClickListener(view -> {
            // Empty text is not refilled; only sNum is reset to 0.
            if (!StringUtil.isNotEmpty(evDigit.getText().toString())) {
                item.setsNum(0);
            } else {
                int num = Integer.parseInt(evDigit.getText().toString());
                // Stops at the owned count: with getNum() of 3, a press at 3 only shows a toast.
                if (num < item.getNum()) {
                    num++;
                    evDigit.setText(num + "");
                    item.setsNum(num);
                } else {
                    KToast.showToast(0, "礼物数量不能在添加了");
                }
            }
            Selection.setSelection(evDigit.getText(), evDigit.length());
            EventUtil.postInfoEvent(109, "");
        });

    }
}
