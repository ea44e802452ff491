/*
 * Bottom-sheet form that collects a recipient name, phone, area and detailed address to claim a
 * prize. onCreate inflates the binding, has initData prefill the last-used address from the
 * server, and has initView attach watchers that recolour the confirm button through userOperate.
 * showOnClick docks the window at the bottom and wires the area picker, cancel and confirm
 * buttons. On confirm, userOperate(true, …) either toasts about the first empty field or lets the
 * form be posted as a UserPrizeReceiveEntityModel carrying the caller's id. A successful response
 * reports Result(true, true) to the caller.
 */
package com.norlaria.mine_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.ui.activity.BaseAreaSelectActivity;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.UserAddressLastBean;
import com.norlaria.http_model.bean.system.UserPrizeReceiveEntityBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.system.UserPrizeReceiveEntityModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.DialogMineAddressBinding;

public class MineAddressDialog extends AlertDialog {
    public DialogMineAddressBinding binding = null;
    private Context mContext;
    private Fragment mFragment;
    public String province;// 省
    public String market;
    /**
     * Created in initData; the confirm handler relies on it, so onCreate must have run first,
     * which show() guarantees.
     */
    private SystemRequest systemRequest;


    /**
     * The fragment is handed to BaseAreaSelectActivity.start when the area row is tapped.
     */
    public MineAddressDialog(Context context, Fragment mFragment) {
        super(context);
        this.mContext = context;
        this.mFragment = mFragment;


    }

    /**
     * view is made clickable again 500 ms after showing; id becomes the id of the claim record
     * that is submitted.
     */
    public void showOnClick(View view, String id, ResultListener clickListener) {

        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        //Dialgo的宽度等于屏幕宽度
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        int width = d.getWidth();
        params.width = width;
        dialogWindow.setAttributes(params);
        //设置Dialog进入、退出的动画
        dialogWindow.setWindowAnimations(R.style.BaseDialog);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the window work with the input method, so the soft
        // keyboard can open for the text fields.
        getWindow().clearFlags(        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500);

        binding.lvAddress.setOnClickListener(v -> {
            // The cast requires mContext to be an Activity.
            BaseAreaSelectActivity.start((Activity) mContext,mFragment);
        });
        binding.tvCancellation.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvDetermine.setOnClickListener(v -> {
            // Result is called only when all four fields are non-empty; otherwise userOperate
            // shows a toast naming the first missing field and stops.
            userOperate(true, new ResultListener() {//未输入内容，不可点击 吐司
                @Override
                public void Result(boolean b, Object o) {
                    if (b){
                        UserPrizeReceiveEntityModel userPrizeReceiveEntityModel = new UserPrizeReceiveEntityModel();
                        UserPrizeReceiveEntityModel.AddressDtoDTO addressDtoDTO = new UserPrizeReceiveEntityModel.AddressDtoDTO();
                        userPrizeReceiveEntityModel.setId(id);
                        addressDtoDTO.setDetailAddress(binding.evDetailAddress.getText().toString());
                        addressDtoDTO.setArea(binding.tvArea.getText().toString());
                        addressDtoDTO.setPhone(binding.evMobilePhone.getText().toString());
                        addressDtoDTO.setRecipientName(binding.evName.getText().toString());
                        userPrizeReceiveEntityModel.setAddressDto(addressDtoDTO);
                        // Only success gets a response: a toast and the caller callback. On
                        // failure there is no feedback, and this dialog never dismisses itself.
                        systemRequest.userPrizeReceiveEntityRequest(userPrizeReceiveEntityModel, new RequestResultListener<UserPrizeReceiveEntityBean>() {
                            @Override
                            public void onRequestResult(boolean b, int i, UserPrizeReceiveEntityBean userPrizeReceiveEntityBean) {
                                if (b){
                                    KToast.showToast(1,"领取成功");
                                    clickListener.Result(true, true);
                                }
                            }
                        });

                    }

                }
            });
        });

    }
    public void initData()
    {
        systemRequest = new SystemRequest();
        // Prefills the form from the last address the user saved on the server.
        systemRequest.userAddressLastRequest(new RequestResultListener<UserAddressLastBean>() {
            @Override
            public void onRequestResult(boolean b, int i, UserAddressLastBean userAddressLastBean) {
                // On failure or empty data the fields stay blank; on success all four are filled
                // and the confirm text turns black.
                if (b&&userAddressLastBean.getData()!=null){
                    binding.evName.setText(userAddressLastBean.getData().getRecipientName());
                    binding.evMobilePhone.setText(userAddressLastBean.getData().getPhone());
                    binding.tvArea.setText(userAddressLastBean.getData().getArea());
                    binding.evDetailAddress.setText(userAddressLastBean.getData().getDetailAddress());
                    binding.tvDetermine.setTextColor(mContext.getResources().getColor(R.color.base_black_FF1A0C0A));
                }
            }
        });

    }

    public void initView() {
        // Only name, phone and detailed address are watched. A change to tvArea alone does not
        // recolour the confirm button.
        binding.evName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // false suppresses toasts while typing, and the empty listener means only the
                // button colour is updated.
                userOperate(false, new ResultListener() {
                    @Override
                    public void Result(boolean b, Object o) {

                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        binding.evMobilePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                userOperate(false, new ResultListener() {
                    @Override
                    public void Result(boolean b, Object o) {

                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.evDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                userOperate(false, new ResultListener() {
                    @Override
                    public void Result(boolean b, Object o) {

                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

    }

    // 判断按钮是否可以点击
    public void userOperate(boolean show, ResultListener resultListener) {

        // Checks run in a fixed order: name, phone, area, detailed address. Only emptiness is
        // tested, with no format check. For example, name "A" with an empty phone greys the
        // button, shows "请输入手机号" if show is true, and returns without calling the listener.
        String evName = binding.evName.getText().toString();
        String evMobilePhone = binding.evMobilePhone.getText().toString();
        String tvArea = binding.tvArea.getText().toString();
        String evDetailAddress = binding.evDetailAddress.getText().toString();


        //姓名
        if (!StringUtil.isNotEmpty(evName)) {
            // Toasts appear only for the confirm-button path; the watchers pass false.
            if (show)
                KToast.showToast(0, "请输入姓名");
            binding.tvDetermine.setTextColor(mContext.getResources().getColor(R.color.base_gray_3D1A0C0A));
            return;
        }

        //手机号
        if (!StringUtil.isNotEmpty(evMobilePhone)) {
            if (show)
                KToast.showToast(0, "请输入手机号");
            binding.tvDetermine.setTextColor(mContext.getResources().getColor(R.color.base_gray_3D1A0C0A));
            return;
        }


        //地区
        if (!StringUtil.isNotEmpty(tvArea)) {
            if (show)
                KToast.showToast(0, "请选择地区");
            binding.tvDetermine.setTextColor(mContext.getResources().getColor(R.color.base_gray_3D1A0C0A));
            return;
        }
        //详细地址
        if (!StringUtil.isNotEmpty(evDetailAddress)) {
            if (show)
                KToast.showToast(0, "请输入详细地址");
            binding.tvDetermine.setTextColor(mContext.getResources().getColor(R.color.base_gray_3D1A0C0A));
            return;
        }

        // Reached only when all four fields are non-empty.
        binding.tvDetermine.setTextColor(mContext.getResources().getColor(R.color.base_black_FF1A0C0A));
        resultListener.Result(true, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No setCancelable call here, so the back key and outside taps can dismiss this dialog.
        binding = DialogMineAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        initView();
    }
}
