/*
 * Shows a bottom-anchored, full-width single-choice list of meet-hope entries laid out in wrapping
 * rows. The constructor copies the list and preselects the entry at index type. show(), reached
 * through configurationShow, runs onCreate, which builds the adapter with that preselection, so
 * showOnClick shows first and attaches the item listener only afterwards. The next-step button
 * dismisses and then reports the chosen entry with its index as a string; the preview button
 * dismisses without reporting.
 */
package com.norlaria.party_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.party_model.databinding.DialogLoginHopeBinding;
import com.norlaria.party_model.ui.adapter.LoginHopeAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoginHopeDialog extends AlertDialog {


    private DialogLoginHopeBinding binding = null;

    private Context mContext;


    private LoginHopeAdapter meetModeAdapter;

    private List<CoupleActivityBean.DataDTO.DictValueDTO.MeetHopesDTO> mAppearancesDTOList = new ArrayList<>();

    private CoupleActivityBean.DataDTO.DictValueDTO.MeetHopesDTO appearancesDTO;


    private int mPosition;

    public LoginHopeDialog(Context context, List<CoupleActivityBean.DataDTO.DictValueDTO.MeetHopesDTO> mAppearancesDTOList, int type) {
        super(context);
        // The dialog works on its own list, so later additions or removals in the caller's list do
        // not reach the adapter.
        this.mAppearancesDTOList.addAll(mAppearancesDTOList);
        this.mPosition = type;
        this.mContext = context;
        // type must be a valid index: an empty list or an out-of-range type throws
        // IndexOutOfBoundsException here, before the dialog is shown.
        appearancesDTO = this.mAppearancesDTOList.get(type);
    }

    public void showOnClick(ResultThreeListener<CoupleActivityBean.DataDTO.DictValueDTO.MeetHopesDTO, String> listener) {
        configurationShow();
        meetModeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Unlike LoginIdentityDialog, tapping the current entry again does not clear
                // mPosition, so it always holds a valid index.
                meetModeAdapter.setDefSelect(position);
                appearancesDTO = meetModeAdapter.getData().get(position);
                mPosition = position;
            }
        });
        binding.tvPreview.setOnClickListener(view -> {
            dismiss();
        });

        binding.tvNextStep.setOnClickListener(view -> {
            dismiss();
            // The index goes out as text, so the third entry gives "2".
            listener.Result(true,appearancesDTO,String.valueOf(mPosition));
        });
    }

    public void configurationShow() {
        Window window = this.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        this.show();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        lp.width = display.getWidth();
        window.setAttributes(lp);
    }

    public void RecyclerViewConfigure() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        // Items flow left to right and wrap onto new lines, each line centered on the cross axis
        // and packed at the start.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvWhy.setLayoutManager(flexboxLayoutManager);
    }

    public void intData() {
        meetModeAdapter = new LoginHopeAdapter();
        // checkedPosition is set before the data so the constructor's choice is the initial
        // highlight.
        meetModeAdapter.checkedPosition = mPosition;
        meetModeAdapter.setNewData(mAppearancesDTOList);
        binding.rvWhy.setAdapter(meetModeAdapter);
        RecyclerViewConfigure();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoginHopeBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        intData();
    }
}
