/*
 * Shows a list of activities in a dialog pinned to the top of the screen at full display width,
 * and reports the one the user taps. The caller constructs the dialog and then calls showOnClick.
 * That method calls show() before touching the binding, because the first show() runs onCreate,
 * which inflates the layout. The list goes to a wrapping flex layout, and the given current
 * entry's id goes to the adapter. A tap hands that item to the listener with true, then closes the
 * dialog.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.http_model.bean.user.ActivityNormalListBean;
import com.norlaria.login_model.databinding.DialogLoginActivityBinding;
import com.norlaria.login_model.ui.adapter.LoginActivityAdapter;

import java.util.List;

public class LoginActivityDialog extends AlertDialog {
    private Context mContext;
    private DialogLoginActivityBinding binding = null;

    public LoginActivityDialog(Context context) {
        super(context);
        this.mContext = context;
    }


    /**
     * 选择活动
     *
     * @param dutPercentList 活动列表
     * @param resultListener 活动回调
     */
    public void showOnClick(List<ActivityNormalListBean.DataDTO> dutPercentList, ActivityNormalListBean.DataDTO selectActivityNormalListBean,ResultListener<ActivityNormalListBean.DataDTO> resultListener) {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // Must stay before any use of binding: the first show() runs onCreate, which is the only
        // place binding is assigned, so moving this lower leaves binding null.
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;//显示在顶部
        // The default display's width in pixels, so the dialog spans the whole screen
        // horizontally.
        int width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        params.width = width;
        window.setAttributes(params);
        //去除蒙版
        window.setDimAmount(0.0f);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // selectActivityNormalListBean must not be null, since getId() is called on it here.
        LoginActivityAdapter partyActivityAdapter = new LoginActivityAdapter(selectActivityNormalListBean.getId());
        partyActivityAdapter.setNewData(dutPercentList);
        // Items run left to right and wrap onto new lines when a row is full. Each is centered
        // vertically in its line, and lines pack from the start.
        final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvActivity.setLayoutManager(layoutManager);
        binding.rvActivity.setAdapter(partyActivityAdapter);
        partyActivityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener receives the tapped entry from the adapter's own data before the
                // dialog is dismissed.
                resultListener.Result(true, partyActivityAdapter.getData().get(position));
                dismiss();
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once, on the first show(), so showOnClick can only use binding after its own show()
        // call.
        binding = DialogLoginActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
