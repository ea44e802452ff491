/*
 * Shows a bottom-anchored, full-width sheet of wrapping option chips from which the user picks one
 * entry, and reports the choice through a ResultThreeListener. The caller builds it with a list
 * and a preselected index, then calls showOnClick. That call shows the window first, which runs
 * onCreate, inflates the binding and builds the adapter in intData, and only then attaches the
 * click handlers that use that adapter. The last list item serves as a custom entry: it opens
 * LoginWhyCustomDialog, and non-empty text from it is written into that item before the item is
 * reported.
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
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.login_model.databinding.DialogLoginWhyBinding;
import com.norlaria.login_model.ui.adapter.LoginWhyAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class LoginWhyDialog extends AlertDialog {
    private DialogLoginWhyBinding binding = null;
    private Context mContext;
    /**
     * Not assigned in this class, so it keeps its default of 0 when passed to
     * LoginWhyCustomDialog.
     */
    private int mType;
    /**
     * A fresh ArrayList, but it holds the caller's item objects, so setItemType and setValue here
     * change the caller's entries too.
     */
    private List<CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO> mCpThingsListList;
    /**
     * Index of the selected chip; it starts as the constructor argument and changes on each tap of
     * a regular chip.
     */
    private int mPosition;

    private LoginWhyAdapter whyAdapter;

    public LoginWhyDialog(@NonNull Context context, List<CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO> cpThingsDTOs, int position) {
        super(context);
        mContext = context;
        mCpThingsListList = new ArrayList<>();
        mCpThingsListList.addAll(cpThingsDTOs);
        mPosition = position;
    }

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


    public void showOnClick(ResultThreeListener<CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO, String> resultListener) {
        configurationShow();

        whyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Every chip but the last only moves the selection, and the last opens the custom
                // text dialog; for example, with 5 items, taps on 0 to 3 select and a tap on 4
                // opens the dialog.
                if (position != whyAdapter.getData().size() - 1) {
                    whyAdapter.setDefSelect(position);
                    mPosition = position;
                } else {
                    new LoginWhyCustomDialog(mContext, mType).showOnClick(new ResultListener() {
                        @Override
                        public void Result(boolean success, Object obj) {
                            if (success) {
                                // Returns without reporting when isNotEmpty is false for the
                                // entered text; the dialog stays open.
                                if (!StringUtil.isNotEmpty(obj.toString())) {
                                    return;
                                }
                                CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO data = whyAdapter.getData().get(position);
                                data.setValue(obj.toString());
                                // A custom entry is reported with "0" as its third argument rather
                                // than its index, and this sheet closes with it.
                                resultListener.Result(true, data, "0");
                                dismiss();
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
            // Reports the item at mPosition with its index as text, so position 2 gives "2";
            // mPosition must index an existing item here, because a negative start value would
            // make get throw.
            resultListener.Result(true, whyAdapter.getData().get(mPosition), String.valueOf(mPosition));
            dismiss();
        });
    }

    /**
     * Precondition: the list is non-empty, since get(count - 1) throws on an empty list. The last
     * item gets item type 1, the one the click handler treats as the custom entry. checkedPosition
     * is set before setNewData so the first bind already highlights the preset choice.
     */
    public void intData() {
        whyAdapter = new LoginWhyAdapter();
        final int count = mCpThingsListList.size();
        mCpThingsListList.get(count - 1).setItemType(1);

        whyAdapter.checkedPosition = mPosition;
        whyAdapter.setNewData(mCpThingsListList);
        binding.rvWhy.setAdapter(whyAdapter);
        RecyclerViewConfigure();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogLoginWhyBinding.inflate(getLayoutInflater());// 创建 DialogLoginWhyBinding 实例
        setContentView(binding.getRoot()); // 绑定视图

        // Runs before any click handler exists; every handler in showOnClick reads the adapter
        // created here.
        intData();

        binding.tvTitle.setText("去干什么");
    }

}
