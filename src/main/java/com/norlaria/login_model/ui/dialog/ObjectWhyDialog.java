/*
 * Lets the user pick up to three requirement chips from a wrapping, bottom-anchored list and hands
 * back the selection as a map from chip position to item. The selection lives in two places kept
 * in step. One is each item's checked flag, which drives the count and the adapter's look. The
 * other is mRequirementsMap, the caller's own map, which is what gets reported. The last chip
 * takes custom text through LoginWhyCustomDialog, seeded with that chip's current value.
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
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.login_model.databinding.DialogLoginWhyBinding;
import com.norlaria.login_model.ui.adapter.LoginWhyGreyAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ObjectWhyDialog extends AlertDialog {
    private DialogLoginWhyBinding binding = null;
    private Context mContext;
    /**
     * Not assigned in this class, so 0 is what reaches LoginWhyCustomDialog.
     */
    private int mType;
    /**
     * The items are shared with the caller's list, so the setChecked and setValue calls here
     * change those objects.
     */
    private List<CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> mCpThingsListList;
    /**
     * The same map instance the caller passed, not a copy, so changes made here stay in it even
     * when the sheet is closed through tvPreview. Its keys are positions in the list.
     */
    private Map<Integer, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> mRequirementsMap;//已选中的字段

    private LoginWhyGreyAdapter whyAdapter;

    public ObjectWhyDialog(@NonNull Context context, List<CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> cpThingsDTOs, Map<Integer, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> checkedArray) {
        super(context);
        mContext = context;
        mCpThingsListList = new ArrayList<>();
        mCpThingsListList.addAll(cpThingsDTOs);
        mRequirementsMap = checkedArray;
    }

    /**
     * It is called at the start of showOnClick because show() is what triggers onCreate on first
     * display.
     */
    public void configurationShow() {
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        show();//必须在window设置大小前调用，否则不管用
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ((WindowManager) (mContext.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(layoutParams);
    }

    public void RecyclerViewConfigure() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);//Flex子项布局方向
        manager.setFlexWrap(FlexWrap.WRAP);//Flex元素是否在单个或多行中显示。
        manager.setAlignItems(AlignItems.CENTER);//交叉轴中（纵轴）的位置。
        manager.setJustifyContent(JustifyContent.FLEX_START);//Flex主轴上单行中的内容位置
        binding.rvWhy.setLayoutManager(manager);
    }


    public void showOnClick(ResultThreeListener<Map<Integer, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO>, String> resultListener) {
        configurationShow();

        whyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Counts checked flags across the whole list, the custom chip included.
                int CheckedCount = 0;
                for (int i = 0; i < whyAdapter.getData().size(); i++) {
                    if (whyAdapter.getData().get(i).isChecked())
                        CheckedCount++;
                }
                // With three or more already checked, tapping an unchecked chip only shows the
                // limit toast. For example, with chips 0, 2 and 5 checked, a tap on 1 changes
                // nothing, while a tap on 2 passes this check and is unchecked below.
                if (CheckedCount > 2 && !whyAdapter.getData().get(position).isChecked()) {
                    if (whyAdapter.getData().get(position).isChecked()) {
                        mRequirementsMap.remove(position);
                        whyAdapter.getData().get(position).setChecked(false);
                        whyAdapter.notifyDataSetChanged();
                    } else KToast.showToast(0, "只能选择3个");
                    return;
                }
                // Regular chips toggle: checking adds position to item in the map, unchecking
                // removes that key, and the list is redrawn either way.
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
                    // The custom chip, checked or not, reopens the text dialog seeded with its
                    // current value, so an earlier entry can be edited.
                    new LoginWhyCustomDialog(mContext, mType, whyAdapter.getData().get(position).getValue()).showOnClick(new ResultListener() {
                        @Override
                        public void Result(boolean success, Object obj) {
                            // A false result changes nothing here.
                            if (success) {
                                // When isNotEmpty is false, the custom chip is unchecked, dropped
                                // from the map, and its label reset to "自定义".
                                if (!StringUtil.isNotEmpty(obj.toString())) {
                                    mRequirementsMap.remove(position);
                                    CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO data = whyAdapter.getData().get(position);
                                    whyAdapter.getData().get(position).setValue(obj.toString());
                                    whyAdapter.getData().get(position).setChecked(false);
                                    data.setValue("自定义");
                                    whyAdapter.notifyDataSetChanged();
                                } else {
                                    // Non-empty text becomes the chip's label, checks it and
                                    // stores it under its position, replacing any earlier custom
                                    // entry in the map.
                                    CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO data = whyAdapter.getData().get(position);
                                    whyAdapter.getData().get(position).setValue(obj.toString());
                                    whyAdapter.getData().get(position).setChecked(true);
                                    data.setValue(obj.toString());
                                    mRequirementsMap.put(position, whyAdapter.getData().get(position));
                                    whyAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                }
            }
        });

        binding.tvPreview.setOnClickListener(v -> {
            dismiss();
        });

        binding.tvNextStep.setOnClickListener(v -> {
            // At least one map entry is required; an empty selection shows a toast and the sheet
            // stays open.
            if (mRequirementsMap.size() < 1) {
                KToast.showToast(0, "请选择对象要求");
                return;
            }
            // Reports the shared map itself, with an empty string as the third argument.
            resultListener.Result(true, mRequirementsMap, "");
            dismiss();
        });
    }

    /**
     * Requires a non-empty list, since get(count - 1) throws otherwise, and every map key must be
     * a valid list index. Map entries restore both the checked flag and the value, so custom text
     * chosen earlier reappears on the last chip.
     */
    public void intData() {
        whyAdapter = new LoginWhyGreyAdapter();
        final int count = mCpThingsListList.size();
        mCpThingsListList.get(count - 1).setItemType(1);

        for (Map.Entry<Integer, CoupleActivityBean.DataDTO.DictValueDTO.RequirementsDTO> entry : mRequirementsMap.entrySet()) {
            mCpThingsListList.get(entry.getKey()).setChecked(true);
            mCpThingsListList.get(entry.getKey()).setValue(entry.getValue().getValue());
        }
        whyAdapter.setNewData(mCpThingsListList);
        binding.rvWhy.setAdapter(whyAdapter);
        RecyclerViewConfigure();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding and whyAdapter exist only after this; showOnClick depends on both.
        binding = DialogLoginWhyBinding.inflate(getLayoutInflater());// 创建 DialogLoginWhyBinding 实例
        setContentView(binding.getRoot()); // 绑定视图

        intData();

        binding.tvTitle.setText("对象要求");
    }

}
