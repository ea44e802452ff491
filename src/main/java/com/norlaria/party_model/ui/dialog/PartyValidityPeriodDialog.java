/*
 * Shows a bottom-anchored picker of expiration-date options for a matchmaking activity. It reuses
 * the same layout binding as the search-object dialog and titles it "有效期". An item is always
 * selected, starting from the constructor's position; tapping only moves the selection.
 * showOnClick shows the window first, because the adapter it configures is created in onCreate
 * during the first show. Next step dismisses the dialog and reports the chosen item with its index
 * as a string; cancel just dismisses without calling the listener.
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
import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.party_model.databinding.DialogPartyWhyBinding;
import com.norlaria.party_model.ui.adapter.PartyValidityPeriodAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 相亲有效期
 */
public class PartyValidityPeriodDialog extends AlertDialog {
    private Context mContext;
    private DialogPartyWhyBinding binding = null;
    /**
     * addAll copies the caller's element references into this list, so adding to or removing from
     * the caller's list later does not change what the dialog shows.
     */
    private List<CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO> mExpirationDateDTOList = new ArrayList<>();
    private int mPosition;
    /**
     * The entry reported on next step; it is kept in step with mPosition.
     */
    private CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO expirationDateDTO;
    private PartyValidityPeriodAdapter validityPeriodAdapter;

    public PartyValidityPeriodDialog(@NonNull Context context, List<CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO> list, int position) {
        super(context);
        mExpirationDateDTOList.addAll(list);
        mPosition = position;
        mContext = context;
        // position must be a valid index: -1, or 3 with a list of three items, throws
        // IndexOutOfBoundsException. Unlike the search dialog, there is no "nothing selected"
        // state.
        expirationDateDTO = mExpirationDateDTOList.get(position);
    }


    public void showOnClick(ResultThreeListener<CoupleActivityBean.DataDTO.DictValueDTO.ExpirationDateDTO, String> listener) {
        // show() inside configurationShow triggers onCreate, which creates validityPeriodAdapter,
        // so it must run before the listener is attached.
        configurationShow();
        validityPeriodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every tap selects the tapped item, even the one already selected, so the
                // selection can never be cleared.
                validityPeriodAdapter.setDefSelect(position);
                expirationDateDTO = validityPeriodAdapter.getData().get(position);
                mPosition = position;
            }
        });
        // 取消
        binding.tvPreview.setOnClickListener(v -> {
            dismiss();
        });
        // 下一步
        binding.tvNextStep.setOnClickListener(v -> {
            dismiss();
            // The callback runs after dismissal and receives the index as text, for example 2
            // becomes "2".
            listener.Result(true, expirationDateDTO, String.valueOf(mPosition));
        });
    }

    /**
     * 配置Dialog宽度和底部位置
     */
    public void configurationShow() {
        final Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        //配置dialog宽度和底部位置
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ((WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        window.setAttributes(lp);
    }

    /**
     * RecyclerView属性配置
     */
    public void RecyclerViewConfigure() {
        /*
         * 创建一个FlexboxLayoutManager对象
         */
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        /*
         *  flexDirection 就像在布局容器中放置flex项目的主轴。如果元素不是以row或row-reverse方式排列,那么布局的主轴将与流动方向的内轴平行。
         *  取值:row,row表示主轴水平方向的默认值,与文本流方向一致。
         *  flexWrap 属性指定flex元素单行显示还是多行显示。如果允许换行,这个属性允许你控制行的堆叠方向。
         *  取值:wrap,一行放不下时另起一行显示
         */
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvWhy.setLayoutManager(layoutManager);
    }

    /**
     * 加载数据
     */
    public void intData() {
        validityPeriodAdapter = new PartyValidityPeriodAdapter();
        // checkedPosition is set before setNewData so that the first bind already draws the
        // preselected item.
        validityPeriodAdapter.checkedPosition = mPosition;
        validityPeriodAdapter.setNewData(mExpirationDateDTOList);
        binding.rvWhy.setAdapter(validityPeriodAdapter);
        RecyclerViewConfigure();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //使用view binding
        binding = DialogPartyWhyBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // The data is loaded right after setContentView, and the title is set last.
        intData();
        binding.tvTitle.setText("有效期");
    }
}
