/*
 * Shows a bottom sheet of requirement chips where the user selects at most three, with the last
 * chip opening a custom-text editor. intData marks the last item as the custom type, restores any
 * earlier selections from the map and preselects the first item when the map is empty. showOnClick
 * toggles items and keeps the map in step with the checked flags, keyed by list position. The map
 * is the caller's own instance, so every change is visible to the caller, and the next-step button
 * hands it back.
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

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.party_model.databinding.DialogPartyWhyBinding;
import com.norlaria.party_model.ui.adapter.PartyWhyGreyAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 对象要求
 */
public class ObjectWhyDialog extends AlertDialog {
    private Context mContext;
    private DialogPartyWhyBinding binding = null;
    private PartyWhyGreyAdapter whyAdapter;
    /**
     * A new list holding the same item objects as the caller's list. Setting checked flags or
     * values here therefore changes those shared objects too.
     */
    private List<CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> mCpThingsListList;
    /**
     * Selected items keyed by their index in mCpThingsListList. The keys must be valid indices
     * into that list, because intData looks each one up.
     */
    private Map<Integer, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> mRequirementsMap;
    private int position = 0;
    private int mType;

    /**
     * pos is stored in position. The map is stored by reference, not copied.
     */
    public ObjectWhyDialog(@NonNull Context context, int pos, List<CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> list, Map<Integer, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> requirementsMap) {
        super(context);
        position = pos;
        mContext = context;
        mCpThingsListList = new ArrayList<>();
        mCpThingsListList.addAll(list);
        mRequirementsMap = requirementsMap;
    }

    public ObjectWhyDialog(@NonNull Context context, List<CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> list, Map<Integer, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> requirementsMap) {
        super(context);
        position = 0;
        mContext = context;
        mCpThingsListList = new ArrayList<>();
        mCpThingsListList.addAll(list);
        mRequirementsMap = requirementsMap;
    }

    //初始化
    public void configurationShow() {
        WindowManager.LayoutParams lp;
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // show() comes first so that onCreate has built binding and whyAdapter before the window
        // is sized and showOnClick uses them.
        show();
        lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth(); //设置宽度
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPartyWhyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intData();
        binding.tvTitle.setText("对象要求");
    }

    /**
     * Lays out the chips in rows that wrap onto new lines, left-aligned and centred vertically.
     */
    public void RecyclerViewConfigure() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        //主轴排列方式
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.CENTER);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        //给RecyclerView添加布局管理器
        binding.rvWhy.setLayoutManager(manager);
    }

    public void showOnClick(ResultThreeListener<Map<Integer, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO>, String> listener) {
        configurationShow();

        whyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Counts the checked items before the tap is applied.
                int count = 0;
                for (int i = 0; i < whyAdapter.getData().size(); i++) {
                    if (whyAdapter.getData().get(i).isChecked()) {
                        count++;
                    }
                }

                // With three items already checked, tapping an unchecked one only shows the limit
                // toast. Already-checked items fall through to the else branch, so they can still
                // be unchecked. Example: if items 0, 2 and 4 are checked, tapping 5 shows the
                // toast and tapping 2 unchecks it.
                if (count > 2 && !whyAdapter.getData().get(position).isChecked()) {
                    if (whyAdapter.getData().get(position).isChecked()) {
                        mRequirementsMap.remove(position);
                        whyAdapter.getData().get(position).setChecked(false);
                        whyAdapter.notifyDataSetChanged();
                    } else {
                        KToast.showToast(0,"只能选择3个");
                    }
                } else {

                    // Every item except the last is a plain toggle that adds its position to the
                    // map or removes it.
                    if (position != whyAdapter.getData().size() - 1) {
                        if (!whyAdapter.getData().get(position).isChecked()) {
                            whyAdapter.getData().get(position).setChecked(true);
                            mRequirementsMap.put(position, whyAdapter.getData().get(position));
                        } else {
                            mRequirementsMap.remove(position);
                            whyAdapter.getData().get(position).setChecked(false);
                        }
                        whyAdapter.notifyDataSetChanged();

                    } else {
                        // The last item opens the custom-text dialog, passing mType and the item's
                        // current value.
                        PartyWhyCustomDialog dialog = new PartyWhyCustomDialog(mContext, mType, whyAdapter.getData().get(position).getValue());
                        dialog.showOnClick(new ResultListener() {
                            @Override
                            public void Result(boolean isOk, Object result) {
                                if (isOk) {
                                    //取消已经设置有数值的map
                                    if (!StringUtil.isNotEmpty(result.toString())) {

                                        mRequirementsMap.remove(position);
                                        CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO requirementsDTO = whyAdapter.getData().get(position);
                                        //有数值
                                        whyAdapter.getData().get(position).setValue(result.toString());
                                        whyAdapter.getData().get(position).setChecked(false);
                                        requirementsDTO.setValue("自定义");
                                        whyAdapter.notifyDataSetChanged();

                                    } else {
                                        // A non-empty result becomes the item's value, checks the
                                        // item and records it in the map under its position.
                                        CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO requirementsDTO = whyAdapter.getData().get(position);

                                        whyAdapter.getData().get(position).setValue(result.toString());
                                        whyAdapter.getData().get(position).setChecked(true);
                                        requirementsDTO.setValue(result.toString());
                                        mRequirementsMap.put(position, whyAdapter.getData().get(position));
                                        whyAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });

        //上一步
        binding.tvPreview.setOnClickListener(v -> dismiss());

        //下一步
        binding.tvNextStep.setOnClickListener(v -> {
            // Moving to the next step requires at least one selection. Dismissing through the
            // previous button sends no result, but the map has already been changed.
            if (mRequirementsMap.size() < 1) {
                KToast.showToast(0,"请选择对象要求");
                return;
            }
            listener.Result(true, mRequirementsMap, "");
            dismiss();
        });
    }


    /**
     * Expects a non-empty list, because size - 1 is used as an index and an empty list would
     * throw.
     */
    public void intData() {
        whyAdapter = new PartyWhyGreyAdapter();

        int size = mCpThingsListList.size();
        // Gives the last entry item type 1, which marks the custom entry that the click handler
        // treats specially.
        mCpThingsListList.get(size - 1).setItemType(1);

        // Restores earlier selections by copying each saved value onto the item at the same
        // position.
        for (Map.Entry<Integer, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> entry : mRequirementsMap.entrySet()) {  //遍历map
            mCpThingsListList.get(entry.getKey()).setChecked(true);
            mCpThingsListList.get(entry.getKey()).setValue(entry.getValue().getValue());
        }
        // With nothing selected yet, the first item is preselected and put into the map, so the
        // next-step check passes by default.
        if (mRequirementsMap.size() == 0) {
            mCpThingsListList.get(0).setChecked(true);
            mRequirementsMap.put(0, mCpThingsListList.get(0));

        }

        whyAdapter.setNewData(mCpThingsListList);
        binding.rvWhy.setAdapter(whyAdapter);
        RecyclerViewConfigure();
    }
}
