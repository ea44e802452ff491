/*
 * Binds gift rows for a withdrawal list. Each row has a count field, and the minus button, the
 * plus button and typing all write that count into the bound item's sNum. A TextWatcher is kept in
 * the EditText's tag under R.id.evDigit. Each bind uses it to detach the watcher left on a
 * recycled view by the previous bind, and setTextQuietly uses it to change the text without firing
 * the watcher. The watcher turns a typed "0" into "1", maps empty text to sNum 0, and parses any
 * other text into sNum.
 */
package com.norlaria.mine_model.ui.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftListBean;
import com.norlaria.mine_model.R;

/**
 * 提现-礼物
 */
public class MineWithdrawalGiftAdapter extends BaseQuickAdapter<AccountInfoGiftListBean.DataDTO, BaseViewHolder> {
    private Context mActivity;
    private AlertDialog mAlertDialog;

    /**
     * Both arguments are only stored in fields, and every row uses the item_mine_withdrawal_gift
     * layout.
     */
    public MineWithdrawalGiftAdapter(Activity activity, AlertDialog alertDialog) {
        super(R.layout.item_mine_withdrawal_gift);
        mAlertDialog = alertDialog;
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountInfoGiftListBean.DataDTO item) {
        EditText evDigit = holder.getView(R.id.evDigit);
        // The watcher from an earlier bind still refers to the earlier item, so it is removed
        // before setText; otherwise the new item's count would be written into the old item's
        // sNum.
        Object oldWatcher = evDigit.getTag(R.id.evDigit);
        if (oldWatcher instanceof TextWatcher) {
            evDigit.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        evDigit.setText(item.getsNum() + "");
        ((TextView) holder.getView(R.id.tvCall)).setText(item.getName());
        ((TextView) holder.getView(R.id.tvNumber)).setTextColor(getContext().getResources().getColor(R.color.base_main));
        ((TextView) holder.getView(R.id.tvNumber)).setText(StringUtil.formatDouble(item.getCoinsPrize()) + "接币");
        ((TextView) holder.getView(R.id.tvMoney)).setText("￥" + item.getRmbPrize());

        holder.getView(R.id.rvReduce).setOnClickListener(view -> {
            // StringUtil.isNotEmpty is treated as true for non-blank text, so this branch runs on
            // empty text or "0" and pins the count at 0.
            if (!StringUtil.isNotEmpty(evDigit.getText().toString()) || evDigit.getText().toString().equals("0")) {
                // Set quietly so the watcher does not turn this "0" back into "1".
                setTextQuietly(evDigit, "0");
                KToast.showToast(0, "礼物数量不能在减少了");
                item.setsNum(0);
            } else {
                int num = Integer.parseInt(evDigit.getText().toString());
                // On the first row this button never takes the count below 1: pressing at 1 leaves
                // the text and sNum unchanged.
                if (holder.getPosition() == 0) {
                    if (num != 1) {
                        num--;
                        // A plain setText lets the watcher parse the new value into sNum as well,
                        // so the next line writes the same number again.
                        evDigit.setText(num + "");
                        item.setsNum(num);
                    }
                } else {
                    // Other rows may reach 0, for example from 1 down to 0. The quiet set stops
                    // the watcher's "0"-to-"1" rule, so both the field and sNum stay at 0.
                    num--;
                    setTextQuietly(evDigit, num + "");
                    item.setsNum(num);
                }
            }
            // Keeps the cursor after the last digit once the text has been replaced.
            Selection.setSelection(evDigit.getText(), evDigit.length());
        });
        holder.getView(R.id.rvIncrease).setOnClickListener(view -> {
            // On empty text the field is not filled in; only sNum is reset to 0.
            if (!StringUtil.isNotEmpty(evDigit.getText().toString())) {
                item.setsNum(0);
            } else {
                int num = Integer.parseInt(evDigit.getText().toString());
                num++;
                evDigit.setText(num + "");
                item.setsNum(num);
            }
            Selection.setSelection(evDigit.getText(), evDigit.length());
        });

        // A new watcher is added on every bind; the one from the previous bind is removed first.
        TextWatcher watcher = new TextWatcher() {
            /**
             * 编辑框内容改变之前的回调方法
             * @param s  内容改变之前的内容
             * @param start  内容改变的索引值
             * @param count  改变的内容的长度
             * @param after  改变后的长度
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            /**
             * 编辑框内容改变的时候回调方法
             * @param s  输入框最新的内容
             * @param start  内容改变的索引值
             * @param before  被替换的内容的长度
             * @param count  新内容的长度
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            /**
             * 编辑框内容改变之后的回调方法
             * @param s  内容改变之后的内容
             */
            @Override
            public void afterTextChanged(Editable s) {
                // A "0" is replaced by "1". The nested setText re-enters this watcher once with
                // "1", and that call takes the parse branch.
                if (s.toString().equals("0")) {
                    evDigit.setText("1");
                    item.setsNum(1);
                    Selection.setSelection(evDigit.getText(), evDigit.length());
                } else if (!StringUtil.isNotEmpty(s.toString())) {
                    // Empty text stays empty in the field and counts as zero gifts.
                    item.setsNum(0);
                    Selection.setSelection(evDigit.getText(), evDigit.length());
                } else {
                    int num = Integer.parseInt(evDigit.getText().toString());
                    item.setsNum(num);
                }
            }
        };
        evDigit.addTextChangedListener(watcher);
        // Stored under the same id used as the tag key, so the next bind and setTextQuietly can
        // find and detach it.
        evDigit.setTag(R.id.evDigit, watcher);

    }

    /**
     * Detaches the tagged watcher, sets the text, then reattaches it, so the change skips both the
     * "0"-to-"1" rule and the watcher's sNum update. Callers must set sNum themselves.
     */
    private static void setTextQuietly(EditText et, String text) {
        Object w = et.getTag(R.id.evDigit);
        if (w instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) w);
        }
        et.setText(text);
        if (w instanceof TextWatcher) {
            et.addTextChangedListener((TextWatcher) w);
        }
    }
}
