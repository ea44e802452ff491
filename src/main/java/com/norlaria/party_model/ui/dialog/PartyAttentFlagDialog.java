/*
 * Bottom sheet where the user picks at most one tag from a list of strings laid out in wrapping
 * rows. The constructor takes the list and a preselected index, and onCreate hands both to the
 * adapter and installs a flexbox layout. setShowOnClick shows the window and lets a tap select or
 * clear a tag, tracked in mPosition. Both buttons report the outcome through the listener and then
 * dismiss the dialog.
 */
package com.norlaria.party_model.ui.dialog;

import android.annotation.SuppressLint;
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
import com.norlaria.party_model.databinding.DialogLoginHopeBinding;
import com.norlaria.party_model.ui.adapter.PartyAttentFlagAdapter;

import java.util.List;

public class PartyAttentFlagDialog extends AlertDialog {

    private Context mContext;
    private DialogLoginHopeBinding binding = null;
    private List<String> list;
    /**
     * Index of the chosen tag, or -1 when none is chosen. It starts at the constructor's position.
     */
    private int mPosition;
    private PartyAttentFlagAdapter flagAdapter;


    /**
     * @param context  容器
     * @param list     标签数据
     * @param position 默认选择
     */
    public PartyAttentFlagDialog(@NonNull Context context, List<String> list, int position) {
        super(context);
        this.mContext = context;
        this.list = list;
        this.mPosition = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoginHopeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }

    private void initData() {
        flagAdapter = new PartyAttentFlagAdapter();
        // The preselection is given to the adapter before setNewData, so the rows are bound with
        // it from the start.
        flagAdapter.checkedPosition = mPosition;
        flagAdapter.setNewData(list);
        binding.rvWhy.setAdapter(flagAdapter);
        RecyclerViewConfigure();
    }

    /**
     * 设置Dialog显示位置和宽高
     */
    public void configurationShow() {
        Window window = this.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        this.show();
        //设置dialog的位置在底部
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        //设置dialog占满屏幕宽度
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        lp.width = m.getDefaultDisplay().getWidth();
        window.setAttributes(lp);
    }

    @SuppressLint("WrongConstant")
    public void RecyclerViewConfigure(){
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        //flexDirection 属性决定主轴的方向（即项目的排列方向）。类似 LinearLayout 的 vertical 和 horizontal。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //flexWrap 默认情况下 Flex 跟随主轴一条直线排列(单行), 可能会导致它们溢出容器
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //alignItems 属性定义项目在交叉轴上如何对齐。
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        //justifyContent 属性定义了项目在主轴上的对齐方式。
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvWhy.setLayoutManager(flexboxLayoutManager);
    }


    /**
     * @param listener 结果监听
     */
    public void setShowOnClick(ResultThreeListener listener) {
        // This must come first: on the first call, show() runs onCreate, which creates the
        // flagAdapter and binding used below.
        configurationShow();

        flagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the chosen tag again clears it. For example, with mPosition 2, tapping 2
                // sets -1 and tapping 4 sets 4.
                if (mPosition == position){
                    flagAdapter.setDefSelect(-1);
                    mPosition = -1;
                }else {
                    flagAdapter.setDefSelect(position);
                    mPosition = position;
                }
            }
        });

        binding.tvNextStep.setOnClickListener(v -> {
            // Next reports true with the selected string, or null when nothing is chosen, plus the
            // index (-1 for none). The string is indexed by the adapter's checkedPosition, while
            // the third value is mPosition.
            listener.Result(true, mPosition == -1 ? null : list.get(flagAdapter.checkedPosition), mPosition);
            this.dismiss();
        });

        binding.tvPreview.setOnClickListener(v -> {
            // Preview reports false with two empty strings in place of a tag and an index.
            listener.Result(false, "", "");
            this.dismiss();
        });
    }
}
