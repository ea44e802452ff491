/*
 * Bottom sheet that starts navigation in one of two external map apps toward the appointment
 * address held in the ContributionBean passed in its arguments. init reads the bean and wires the
 * three buttons. onStart pins a fixed-height, full-width window to the bottom of the screen with
 * no dim. onClick checks that the chosen app is installed before handing it the destination, and
 * shows a toast otherwise.
 */
package com.cylenex.norlaria.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseDialogFragment;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.databinding.DialogMapSelectBinding;
import com.cylenex.norlaria.util.MapUtil;
import com.cylenex.norlaria.util.ToastUtil;

import q.rorbin.verticaltablayout.util.DisplayUtil;

public class MapSelectDialog extends BaseDialogFragment<DialogMapSelectBinding, BaseViewModel>implements View.OnClickListener {
    private double latx = 39.9037448095;
    private double laty = 116.3980007172;
   private ContributionBean bean;

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected void init() {
        // getArguments() must be non-null and hold a ContributionBean under "parm_data". Both
        // navigation branches of onClick dereference bean.getAppointmentBean() without a check.
        bean = (ContributionBean) getArguments().getSerializable("parm_data");
        mDataBinding.tvBaidu.setOnClickListener(this);
        mDataBinding.tvGaode.setOnClickListener(this);
        mDataBinding.tvCancle.setOnClickListener(this);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_map_select;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);  //消除边距

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度填充屏幕
        // The height is a fixed 140dp converted to pixels for the device density, so the layout
        // must fit in that space.
        lp.height = DisplayUtil.dp2px(getContext(), 140);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);  //基于底部显示
        dialogWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_sheet_dialog_22dp_bg));
        //设置背景颜透明
        getDialog().getWindow().setDimAmount(0f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_baidu:
                if (MapUtil.isBaiduMapInstalled()) {
                    // The origin is passed as 0.00, 0.00 with an empty name, and only the
                    // destination comes from the appointment. The dialog is dismissed only after a
                    // launch. When the app is missing, the dialog stays open behind the toast.
                    MapUtil.openBaiDuNavi(getActivity(), 0.00, 0.00,"", bean.getAppointmentBean().getLatitude(), bean.getAppointmentBean().getLongitude(),bean.getAppointmentBean().getAddress());
                    dismiss();
                }
                else {
                    ToastUtil.showMessage("尚未安装百度地图");
                }
                break;
            case R.id.tv_gaode:
                if (MapUtil.isGdMapInstalled()) {
                    // This branch hands the same destination arguments to the second map app, with
                    // the same install check and dismiss rule.
                    MapUtil.openGaoDeNavi(getActivity(), 0.00,0.00, "",bean.getAppointmentBean().getLatitude(), bean.getAppointmentBean().getLongitude(),bean.getAppointmentBean().getAddress());
                    dismiss();
                }
                else {
                    ToastUtil.showMessage("尚未安装高德地图");
                }
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }
}
