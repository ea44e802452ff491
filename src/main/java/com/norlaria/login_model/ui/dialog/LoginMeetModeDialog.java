/*
 * A bottom dialog offering appearance options as wrapping chips for a single choice, with the
 * option at the given position preselected. onCreate builds the adapter from a private copy of the
 * list. showOnClick, which shows the window first, records each tap in both the chosen object and
 * its index. Next-step dismisses and then reports that object with its index as a string; cancel
 * only dismisses.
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
import com.norlaria.login_model.ui.adapter.LoginMeetModeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗 见面方式
 */
public class LoginMeetModeDialog extends AlertDialog {
    private DialogLoginMeetModeBinding binding = null;
    private Context mContext;
    private LoginMeetModeAdapter meetModeAdapter;
    private CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO appearancesDTO;
    /**
     * A private copy, so later changes to the caller's list do not alter what this dialog shows.
     */
    private List<CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO> mAppearancesDTOList = new ArrayList<>();
    private int mPosition;

    public LoginMeetModeDialog(Context context, List<CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO> mAppearancesDTOList, int position) {
        super(context);
        this.mAppearancesDTOList.addAll(mAppearancesDTOList);
        this.mPosition = position;
        mContext = context;
        // position must be a valid index into the list; there is no -1 case here.
        appearancesDTO = mAppearancesDTOList.get(position);
    }


    /**
     * 显示点击事件
     */
    public void showOnClick(ResultThreeListener<CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO, String> listener) {
        // Showing runs onCreate, which creates meetModeAdapter, so this must precede the listener
        // setup.
        configurationShow();
        meetModeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                meetModeAdapter.setDefSelect(i);
                // The object and index are updated together so the reported pair always matches.
                appearancesDTO = meetModeAdapter.getData().get(i);
                mPosition = i;
            }
        });
        binding.tvPreview.setOnClickListener(v -> dismiss());
        binding.tvNextStep.setOnClickListener(v -> {
            dismiss();
            // The index is sent as decimal text; tapping the third option gives "2", and with no
            // tap the constructor's position is sent.
            listener.Result(true, appearancesDTO, String.valueOf(mPosition));
        });
    }

    /**
     * 配置弹框
     */
    public void configurationShow() {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        params.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(params);
    }

    public void RecyclerViewConfigure() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvWhy.setLayoutManager(flexboxLayoutManager);
    }

    public void intData() {
        meetModeAdapter = new LoginMeetModeAdapter();
        // Setting the checked position before the data makes the preselected chip appear
        // highlighted at first draw.
        meetModeAdapter.checkedPosition = mPosition;
        meetModeAdapter.setNewData(mAppearancesDTOList);
        binding.rvWhy.setAdapter(meetModeAdapter);
        RecyclerViewConfigure();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoginMeetModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intData();
        // The title is set here because the layout is shared as a generic chip-picker.
        binding.tvTitle.setText("见面方式");

    }
}
