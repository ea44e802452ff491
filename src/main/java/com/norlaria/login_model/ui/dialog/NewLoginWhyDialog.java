/*
 * Presents a bottom, full-width sheet of wrapping chips built from HomeGlobalConfigBean entries
 * and reports the single chosen entry through a ResultThreeListener. showOnClick shows the window
 * first, which runs onCreate and intData to create the binding and adapter, and then wires the
 * chip and button handlers to them. Regular chips move the selection held in mPosition. The last
 * chip opens NewLoginWhyCustomDialog with type 2, and text it returns after a passed audit is
 * written into that item and reported with "0".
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
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.login_model.databinding.DialogLoginWhyBinding;
import com.norlaria.login_model.ui.adapter.NewLoginWhyAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class NewLoginWhyDialog extends AlertDialog {
    /**
     * Passed to NewLoginWhyCustomDialog, where 2 selects its third hint and sets no length cap.
     */
    private int mType = 2;
    private DialogLoginWhyBinding binding = null;
    private Context mContext;
    /**
     * A new list, but the item objects are the caller's, so setItemType and setValue modify the
     * caller's entries.
     */
    private List<HomeGlobalConfigBean.DataDTO.CPTHINGSDTO> mCpThingsListList;
    /**
     * A negative value means no chip is selected; tvNextStep then only dismisses.
     */
    private int mPosition;
    private UserRequest userRequest;

    private NewLoginWhyAdapter whyAdapter;

    public NewLoginWhyDialog(@NonNull Context context, List<HomeGlobalConfigBean.DataDTO.CPTHINGSDTO> cpThingsDTOs, int position) {
        super(context);
        mContext = context;
        mCpThingsListList = new ArrayList<>();
        mCpThingsListList.addAll(cpThingsDTOs);
        mPosition = position;

        userRequest = new UserRequest();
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

    public void showOnClick(ResultThreeListener<HomeGlobalConfigBean.DataDTO.CPTHINGSDTO, String> resultListener) {
        configurationShow();

        whyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Only the last position acts as the custom entry; for example, with 4 items,
                // position 3 opens the text dialog and positions 0 to 2 select.
                if (position != whyAdapter.getData().size() - 1) {
                    whyAdapter.setDefSelect(position);
                    mPosition = position;
                } else {
                    // NewLoginWhyCustomDialog calls back with true only after its audit passes,
                    // and its cancel buttons send false, which this handler ignores.
                    new NewLoginWhyCustomDialog(mContext, mType).showOnClick(new ResultListener() {
                        @Override
                        public void Result(boolean success, Object obj) {
                            if (success) {
                                // Returns without reporting when isNotEmpty is false for the
                                // returned text.
                                if (!StringUtil.isNotEmpty(obj.toString())) {
                                    return;
                                }
                                // The typed text overwrites this shared item's value, so the
                                // custom chip keeps it in the caller's list.
                                HomeGlobalConfigBean.DataDTO.CPTHINGSDTO data = whyAdapter.getData().get(position);
                                data.setValue(obj.toString());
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
            // Guards the lookup below, where get(-1) would throw, so an unselected state closes
            // without any report.
            if (mPosition < 0)
                dismiss();
            else {
                // The third argument is the index as text, for example "1" for the second chip,
                // whereas the custom path sends "0".
                resultListener.Result(true, whyAdapter.getData().get(mPosition), String.valueOf(mPosition));
                dismiss();
            }
        });
    }

    /**
     * The list must hold at least one item, because get(count - 1) throws on an empty list.
     * checkedPosition is set before setNewData so the preset choice is highlighted on the first
     * bind.
     */
    public void intData() {
        whyAdapter = new NewLoginWhyAdapter();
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

        intData();

        binding.tvTitle.setText("去干什么");
    }

}
