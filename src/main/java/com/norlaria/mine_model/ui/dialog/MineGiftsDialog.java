/*
 * A bottom sheet that shows a 4-column grid of gifts of types "1" and "2", fetched from
 * WalletRequest when the dialog is created. showOnClick shows the dialog first, so onCreate has
 * created the adapter before its item listener is attached. Tapping a type "1" gift reports it to
 * the caller at once. Tapping any other gift first sends a give request for one unit to the given
 * user and reports the gift only after that request succeeds. A failed request reports nothing.
 */
package com.norlaria.mine_model.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftGiveBean;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftListBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.wallet.AppRechargeItemsModel;
import com.norlaria.http_model.request.wallet.WalletRequest;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.DialogMineGiftsBinding;
import com.norlaria.mine_model.ui.adapter.MineGiftsNewAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineGiftsDialog extends android.app.AlertDialog {

    private Context mContext;
    private DialogMineGiftsBinding binding = null;
    private MineGiftsNewAdapter giftsTwoAdapter;
    /**
     * One request object serves both the list fetch and the give request.
     */
    private WalletRequest walletRequest;

    public MineGiftsDialog(Context i_mContext) {
        super(i_mContext);
        mContext = i_mContext;
        walletRequest = new WalletRequest();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMineGiftsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();

    }

    /**
     * 请求数据
     */
    public void initData() {
        //礼物列表
        giftsTwoAdapter = new MineGiftsNewAdapter();
        // Four gifts per row.
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(mContext, 4);
        binding.rvGift.setLayoutManager(gridLayoutManager4);
        // With no item animator, setNewData replaces the grid without change animations.
        binding.rvGift.setItemAnimator(null);
        binding.rvGift.setAdapter(giftsTwoAdapter);
        AppRechargeItemsModel model = new AppRechargeItemsModel();
        List<String> types = new ArrayList<>();
        // The list is requested for types "1" and "2", matching the two branches in the item click
        // handler.
        types.add("1");
        types.add("2");
        model.setType(types);
        walletRequest.accountInfoGiftListRequest(model, new RequestResultListener<AccountInfoGiftListBean>() {
            @Override
            public void onRequestResult(boolean b, int i, AccountInfoGiftListBean giftListBean) {
                // On failure the grid stays empty and no error is shown.
                if (b) {
                    giftsTwoAdapter.setNewData(giftListBean.getData());
                }
            }
        });
    }
    /**
     * 赠送礼物
     *
     * @param toBusinessId 对方id
     */
    public void accountInfoGiftGive(String toBusinessId, String giftId, String num, ResultListener resultListener) {
        // Only success reaches resultListener; a failed give leaves the caller's listener
        // uncalled.
        walletRequest.accountInfoGiftGiveRequest(toBusinessId
                , giftId
                , num, new RequestResultListener<AccountInfoGiftGiveBean>() {
                    @Override
                    public void onRequestResult(boolean b, int i, AccountInfoGiftGiveBean giftGiveBean) {
                        if (b) {
                            //成功
                            resultListener.Result(true,true);
                        }
                    }
                });
    }

    public void showOnClick(View view, String userId, ResultListener<AccountInfoGiftListBean.DataDTO> clickListener) {
        Window window = this.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // Showing first runs onCreate, so binding and giftsTwoAdapter are set before the listeners
        // below use them.
        this.show();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        layoutParams.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.BaseDialog);
        // Makes the caller's view clickable again 500 ms after the dialog appears; posting on the
        // decor view runs it on the UI thread.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500);
        //取消
        binding.tvCancellation.setOnClickListener(view1 -> dismiss());
        giftsTwoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (giftsTwoAdapter.getData().get(position).getType().equals("1")) {
                    clickListener.Result(true, giftsTwoAdapter.getData().get(position));
                } else {
                    //2,赠送的
                    accountInfoGiftGive(userId
                            , giftsTwoAdapter.getData().get(position).getId()
                            , "1", new ResultListener() {
                                @Override
                                public void Result(boolean success, Object data) {
                                    //选中
                                    clickListener.Result(true, giftsTwoAdapter.getData().get(position));
                                }
                            });
                }
            }
        });
    }


}
