/*
 * Shows a full-width, top-anchored, undimmed panel of activities laid out as wrapping chips. A tap
 * reports the chosen activity and closes the panel. Everything is set up in showOnClick after
 * show(), because binding exists only once the first show() has run onCreate.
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
import com.norlaria.http_model.bean.user.ActivityNormalListBean;
import com.norlaria.party_model.databinding.DialogPartyActivityBinding;
import com.norlaria.party_model.ui.adapter.PartyActivityAdapter;

import java.util.List;

/**
 * 选择活动
 */
public class PartyActivityDialog extends AlertDialog {
    private Context mContext;
    private DialogPartyActivityBinding binding = null;


    public PartyActivityDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }


    public void showOnClick(List<ActivityNormalListBean.DataDTO> list, ActivityNormalListBean.DataDTO coupleActivityBean, ResultListener<ActivityNormalListBean.DataDTO> clickListener) {
        WindowManager.LayoutParams lp;
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        lp = window.getAttributes();
        // Anchored at the top with full display width, unlike the bottom sheets.
        lp.gravity = Gravity.TOP;
        lp.width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth(); //设置宽度
        window.setAttributes(lp);
        // Setting dim to zero and clearing FLAG_DIM_BEHIND leaves the screen behind the panel
        // fully visible.
        window.setDimAmount(0.0f); //设置黑暗度为0
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//移除黑暗度

        // The adapter gets the current activity's id, so coupleActivityBean must not be null. A
        // new adapter is built on each call, which discards any previous list.
        PartyActivityAdapter partyActivityAdapter = new PartyActivityAdapter(coupleActivityBean.getId());
        partyActivityAdapter.setNewData(list);

        // Uses a row-wrapping, left-aligned flexbox layout so the activities flow as chips across
        // lines.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        //主轴排列方式
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.CENTER);
        manager.setJustifyContent(JustifyContent.FLEX_START);

        //给RecyclerView添加布局管理器
        binding.rvActivity.setLayoutManager(manager);

        binding.rvActivity.setAdapter(partyActivityAdapter);

        partyActivityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the tapped DataDTO back with true, then dismisses the panel.
                clickListener.Result(true, partyActivityAdapter.getData().get(position));
                dismiss();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPartyActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

}
