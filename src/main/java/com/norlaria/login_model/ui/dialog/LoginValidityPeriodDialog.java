/*
 * Shows a bottom-anchored dialog where the user picks one expiration-date option, laid out in a
 * wrapping flexbox grid. It reuses the meet-mode layout with its title overwritten. The
 * constructor copies the options and preselects the given position. A tap records the chosen
 * option and its position, and next step dismisses and reports (true, option, position as text).
 * Preview only dismisses, with no callback. showOnClick shows the dialog itself, and its listeners
 * need the adapter built in onCreate.
 */
package com.norlaria.login_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.login_model.databinding.DialogLoginMeetModeBinding;
import com.norlaria.login_model.ui.adapter.LoginValidityPeriodAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoginValidityPeriodDialog extends AlertDialog {


    private Context mContext;

    private DialogLoginMeetModeBinding binding = null;
    private int mPosition;

    /**
     * A separate list, so changes made to the caller's list after construction do not affect it.
     */
    private List<CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO> mExpirationDateDTOList = new ArrayList<>();

    private LoginValidityPeriodAdapter validityPeriodAdapter;
    private CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO expirationDateDTO;

    /**
     * position must be a valid index into the list; an empty list or an out-of-range index throws
     * here. The option at that index becomes the selection reported when the user never taps.
     */
    public LoginValidityPeriodDialog(Context context, List<CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO> expirationDateDTOList, int position) {
        super(context);
        mExpirationDateDTOList.addAll(expirationDateDTOList);
        mPosition = position;
        mContext = context;
        expirationDateDTO = mExpirationDateDTOList.get(position);
    }


    /**
     * The listeners are set after configurationShow, because the adapter is created in onCreate
     * during the first show(). Each call replaces the earlier listeners.
     */
    public void showOnClick(ResultThreeListener<CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO, String> resultListener) {

        configurationShow();
        validityPeriodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the tapped index to the adapter's setDefSelect. It also records the
                // option and index that next step will report.
                validityPeriodAdapter.setDefSelect(position);
                expirationDateDTO = validityPeriodAdapter.getData().get(position);
                mPosition = position;
            }
        });

        binding.tvPreview.setOnClickListener(view -> {
            dismiss();
        });

        binding.tvNextStep.setOnClickListener(view -> {
            dismiss();
            // The position goes out as a decimal string. For example, index 2 is sent as "2".
            resultListener.Result(true, expirationDateDTO, String.valueOf(mPosition));
        });
    }

    public void configurationShow() {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        this.show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        params.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(params);
    }

    /**
     * Items run in rows, wrap onto new lines, are centered on the cross axis and packed from the
     * start of each row.
     */
    public void RecyclerViewConfigure() {
        FlexboxLayoutManager mFlexboxLayoutManager = new FlexboxLayoutManager(mContext);
        mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);// 设置主轴排列方式
        mFlexboxLayoutManager.setFlexWrap(FlexWrap.WRAP); // 按正常方向换行
        mFlexboxLayoutManager.setAlignItems(AlignItems.CENTER); // 项目在交叉轴上如何对齐
        mFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START); // 多个 Item 在主轴上的排列方式
        binding.rvWhy.setLayoutManager(mFlexboxLayoutManager);
    }

    public void intData() {
        validityPeriodAdapter = new LoginValidityPeriodAdapter();
        // checkedPosition is set before the data is handed over, so the constructor's position is
        // marked from the first bind.
        validityPeriodAdapter.checkedPosition = mPosition;
        validityPeriodAdapter.setNewData(mExpirationDateDTOList);
        binding.rvWhy.setAdapter(validityPeriodAdapter);
        RecyclerViewConfigure();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoginMeetModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intData();
        // Replaces the title that comes with the shared meet-mode layout.
        binding.tvTitle.setText("有效期");
    }
}
