/*
 * A full-width bottom dialog lists meet-hope options in a wrapping flex grid with one option
 * checked, and returns the chosen option with its index. The constructor copies the list and takes
 * a starting index, which preselects that entry. onCreate, run by the show() inside
 * configurationShow, builds the adapter in intData. Callers must use showOnClick to display the
 * dialog. Taps update the adapter's selection, appearancesDTO and mPosition, and next-step closes
 * the dialog and returns these.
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
import com.norlaria.login_model.databinding.DialogLoginHopeBinding;
import com.norlaria.login_model.ui.adapter.LoginHopeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 见面期望选择
 */
public class LoginHopeDialog extends AlertDialog {
    private Context mContext;
    private DialogLoginHopeBinding binding = null;
    /**
     * The constructor's addAll fills this list with the caller's entries, so later adds or
     * removals on the caller's list do not change what is shown.
     */
    private List<CoupleActivityBean.DataDTO.DictValueDTO.MeetHopesDTO> mAppearancesDTOList = new ArrayList<>();
    private LoginHopeAdapter meetModeAdapter;
    private int mPosition;
    private CoupleActivityBean.DataDTO.DictValueDTO.MeetHopesDTO appearancesDTO;

    public LoginHopeDialog(@NonNull Context context, List<CoupleActivityBean.DataDTO.DictValueDTO.MeetHopesDTO> appearancesDTOList, int mPosition) {
        super(context);
        this.mAppearancesDTOList.addAll(appearancesDTOList);
        this.mPosition = mPosition;
        this.mContext = context;
        // mPosition must be a valid index, or construction throws. With 4 entries, an mPosition of
        // 4 fails here.
        appearancesDTO = mAppearancesDTOList.get(mPosition);
    }

    public void showOnClick(ResultThreeListener<CoupleActivityBean.DataDTO.DictValueDTO.MeetHopesDTO, String> resultThreeListener) {
        configurationShow();
        // meetModeAdapter only exists after onCreate, so configurationShow must run before this
        // line.
        meetModeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                meetModeAdapter.setDefSelect(position);
                appearancesDTO = meetModeAdapter.getData().get(position);
                mPosition = position;
            }
        });
        // Only closes the dialog; no result is reported.
        binding.tvPreview.setOnClickListener(view -> {
            dismiss();
        });
        binding.tvNextStep.setOnClickListener(view -> {
            dismiss();
            // The index is passed as a string, so tapping the third item gives mPosition 2 and
            // "2".
            resultThreeListener.Result(true, appearancesDTO, String.valueOf(mPosition));
        });

    }

    public void configurationShow() {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;//显示在底部
        int width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        params.width = width;
        window.setAttributes(params);
    }

    /**
     * Items are laid out left to right and wrap onto new rows. Each is centered vertically in its
     * row, and rows pack from the start.
     */
    public void RecyclerViewConfigure() {
        final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvWhy.setLayoutManager(layoutManager);
    }

    public void intData() {
        meetModeAdapter = new LoginHopeAdapter();
        // The checked index is set before the data arrives, so the first binding of the rows
        // already sees it.
        meetModeAdapter.checkedPosition = mPosition;
        meetModeAdapter.setNewData(mAppearancesDTOList);
        binding.rvWhy.setAdapter(meetModeAdapter);
        RecyclerViewConfigure();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoginHopeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intData();
    }
}
