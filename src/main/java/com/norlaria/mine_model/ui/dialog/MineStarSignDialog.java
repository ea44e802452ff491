/*
 * Shows a choice list, titled by type, of the HomeGlobalConfigBean options it is given, with the
 * option whose value matches the current content marked as selected. Tapping an item marks it and
 * reports it through the caller's ResultListener but leaves the dialog open. Only the close button
 * dismisses, because cancelling is turned off.
 */
package com.norlaria.mine_model.ui.dialog;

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
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.mine_model.databinding.DialogMineStarsignBinding;
import com.norlaria.mine_model.ui.adapter.MineStarSignAdapter;

import java.util.List;

public class MineStarSignDialog extends AlertDialog {
    private Context mContext;
    private DialogMineStarsignBinding binding;
    /**
     * A type of "0" gives the title 职业状态 and "1" gives 星座. Any other value keeps the layout's own
     * title.
     */
    private String mContent,type;
    private MineStarSignAdapter mineStarSignAdapter;
    private List<HomeGlobalConfigBean.DataDTO.C000011Dto.Zyzt> zyzts;

    public MineStarSignDialog(Context context, String content, String type, List<HomeGlobalConfigBean.DataDTO.C000011Dto.Zyzt> zyzts) {
        super(context);
        mContext = context;
        mContent = content;
        this.type = type;
        this.zyzts = zyzts;
    }

    /**
     * show() must come first: it runs onCreate, which creates the binding and the adapter that the
     * listeners below are set on.
     */
    public void showOnClick(ResultListener resultListener) {
        Window window = getWindow();
        // 消除边框
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        // 设置窗口位置
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        mineStarSignAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The selection moves and the listener is called on every tap, including a repeat
                // tap on the same item; the dialog stays open.
                mineStarSignAdapter.setSelectedPosition(position);
                resultListener.Result(true, mineStarSignAdapter.getData().get(position));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMineStarsignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The back key and outside taps do not close the dialog, so the close button is the only
        // way out.
        setCancelable(false);


        if (type.equals("0")) {
            binding.title.setText("职业状态");
        } else if (type.equals("1")) {
            binding.title.setText("星座");
        }


        mineStarSignAdapter = new MineStarSignAdapter();
        mineStarSignAdapter.setNewData(zyzts);
        binding.ry.setAdapter(mineStarSignAdapter);

        // The loop does not stop at the first match, so if two options share the current value,
        // the later one ends up selected. If nothing matches, nothing is selected.
        if (StringUtil.isNotEmpty(mContent)) {
            for (int i = 0; i < zyzts.size(); i++) {
                if (zyzts.get(i).getValue().equals(mContent)){
                    mineStarSignAdapter.setSelectedPosition(i);
                }
            }
        }

    }
}
