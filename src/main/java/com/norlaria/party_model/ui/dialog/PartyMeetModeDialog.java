/*
 * Shows a bottom sheet for choosing a meeting mode from a list of AppearancesDTO items, laid out
 * as wrapping chips. The constructor copies the list and preselects the item at position; show()
 * runs onCreate, which inflates the layout, builds the adapter with that checked position and sets
 * the title. A tap on an item updates the adapter highlight, appearancesDTO and mPosition; next
 * step dismisses and reports the current choice, while preview only dismisses.
 */
package com.norlaria.party_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import com.norlaria.party_model.databinding.DialogPartyWhyBinding;
import com.norlaria.party_model.ui.adapter.PartyMeetModeAdapter;

import java.util.ArrayList;
import java.util.List;

public class PartyMeetModeDialog extends AlertDialog {

    private Context mContext; //上下文
    private DialogPartyWhyBinding binding; //控件
    /**
     * The dialog's own copy of the caller's list, filled once in the constructor and handed to the
     * adapter.
     */
    private List<CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO> mAppearancesDTOList = new ArrayList<>();//缓存该分类返回的数据
    private PartyMeetModeAdapter meetModeAdapter; //线下方式适配器
    private CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO appearancesDTO; //线下方式
    /**
     * Index of the selected item, kept in step with appearancesDTO.
     */
    private int mPosition; //选中的下标

    public PartyMeetModeDialog(Context context,
                               List<CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO> dictValueDTO, int position) {
        super(context);
        binding = null;
        // A null list throws NullPointerException here; later changes the caller makes to its own
        // list do not reach this copy.
        mAppearancesDTOList.addAll(dictValueDTO);
        mPosition = position;
        mContext = context;
        // position must lie inside the list: an empty list or an out-of-range index throws
        // IndexOutOfBoundsException.
        appearancesDTO = mAppearancesDTOList.get(position);
    }

    public void showOnClick(final ResultThreeListener<CoupleActivityBean.DataDTO.DictValueDTO.AppearancesDTO, String> listener) {
        // This must run first, because meetModeAdapter is created only by onCreate during show();
        // setting the item listener before it would dereference null.
        configurationShow();
        meetModeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                meetModeAdapter.setDefSelect(position);
                appearancesDTO = meetModeAdapter.getData().get(position);
                mPosition = position;
            }
        });

        binding.tvPreview.setOnClickListener(view -> dismiss());
        binding.tvNextStep.setOnClickListener(view -> {
            dismiss();
            // Sends the chosen item and its index as text; for example, a tap on the third chip
            // gives the item at index 2 and "2". If there was no tap, the constructor's position
            // is reported.
            listener.Result(true, appearancesDTO, String.valueOf(mPosition));
        });
    }

    public void configurationShow() {
        final Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ((WindowManager) mContext.getSystemService("window")).getDefaultDisplay().getWidth();
        window.setAttributes(attributes);
    }

    public void RecyclerViewConfigure() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // Wrapping lets chips flow left to right and start a new row when the current one is full,
        // with each chip centred vertically in its row.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvWhy.setLayoutManager(flexboxLayoutManager);
    }

    public void intData() {
        meetModeAdapter = new PartyMeetModeAdapter();
        // This is set before the data so the adapter already knows the preselected index when it
        // first binds items.
        meetModeAdapter.checkedPosition = mPosition;
        meetModeAdapter.setNewData(mAppearancesDTOList);
        binding.rvWhy.setAdapter(meetModeAdapter);
        RecyclerViewConfigure();
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DialogPartyWhyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intData();
        binding.tvTitle.setText("见面方式");
    }
}
