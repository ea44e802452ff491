/*
 * Shows a bottom-anchored, single-choice picker that lists either school-type entries (type 0) or
 * age strings (any other type) in a wrapping flexbox list, and reports the chosen entry. The first
 * show triggers onCreate, which inflates the layout, sets the title and builds the matching
 * adapter with the preselected index. showOnclick must be the entry point: it shows the window
 * before it wires the item taps and the two buttons. mPosition is shared by the tap handler and
 * the buttons. It holds the current selection, with -1 meaning nothing is selected.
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
import com.norlaria.http_model.bean.system.HomeSearchConfigBean;
import com.norlaria.party_model.databinding.DialogPartyWhyBinding;
import com.norlaria.party_model.ui.adapter.PartyHomeSearchAdapter;
import com.norlaria.party_model.ui.adapter.PartyHomeSearchAgeAdapter;

import java.util.List;

/**
 * 相亲搜索对象
 */
public class PartySearchObjectDialog extends AlertDialog {
    private Context mContext;
    private DialogPartyWhyBinding binding = null;
    private int mType;//类型:0:院校,其他:年龄
    private int mPosition;//默认选中条目,-1表示未选中
    private PartyHomeSearchAdapter searchAdapter;
    private PartyHomeSearchAgeAdapter ageAdapter;
    /**
     * Only the first constructor sets this, so it stays null in age mode.
     */
    private List<HomeSearchConfigBean.DataDTO.SEARCHSCHOOLTYPEDICT> schoolList;
    /**
     * Only the second constructor sets this, so it stays null in school mode.
     */
    private List<String> ageList;

    /**
     * A type of 0 puts the dialog in school mode over list. position is the index that starts
     * selected, or -1 for none.
     */
    public PartySearchObjectDialog(@NonNull Context context, int type, List<HomeSearchConfigBean.DataDTO.SEARCHSCHOOLTYPEDICT> list, int position) {
        super(context);
        mContext = context;
        mType = type;
        schoolList = list;
        mPosition = position;
    }

    public PartySearchObjectDialog(@NonNull Context context, List<String> list, int position) {
        super(context);
        mContext = context;
        // The type is forced to 1, so every mType check in this class takes the age branch.
        mType = 1;
        ageList = list;
        mPosition = position;
    }

    /**
     * 配置Dialog宽度和底部位置
     */
    public void configurationShow() {
        // An empty BitmapDrawable draws nothing, so it replaces the window's default background.
        // show() runs before the attributes are changed because the first show is what creates the
        // dialog's content.
        final Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        //配置dialog宽度和底部位置
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ((WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // The window sits at the bottom and spans the full display width in pixels.
        window.setAttributes(lp);
    }

    public void showOnclick(ResultThreeListener listener) {
        // This has to come first: show() triggers onCreate, which creates the binding and the
        // adapter that the listeners below are attached to.
        configurationShow();
        if (mType == 0) {
            searchAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Tapping the selected item clears the selection, and tapping any other item
                    // moves it. For example, with mPosition 2, tapping 2 gives -1 and tapping 4
                    // gives 4.
                    if (position == mPosition) {
                        searchAdapter.setDefSelect(-1);
                        mPosition = -1;
                    } else {
                        searchAdapter.setDefSelect(position);
                        mPosition = position;
                    }
                }
            });
        } else {
            ageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (position == mPosition) {
                        ageAdapter.setDefSelect(-1);
                        mPosition = -1;
                    } else {
                        ageAdapter.setDefSelect(position);
                        mPosition = position;
                    }
                }
            });
        }
        // 下一步
        binding.tvNextStep.setOnClickListener(v -> {
            if (mType == 0) {
                // Reports true, the selected entry (or null when mPosition is -1) and the raw
                // index, so "nothing chosen" arrives as null with -1.
                listener.Result(true, mPosition != -1 ? schoolList.get(mPosition) : null, mPosition);
            } else {
                listener.Result(true, mPosition != -1 ? ageList.get(mPosition) : null, mPosition);
            }
            dismiss();
        });
        // 取消
        binding.tvPreview.setOnClickListener(v -> {
            // Cancel reports false with empty strings in both value slots.
            listener.Result(false, "", "");
            dismiss();
        });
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
        // With a row direction and wrapping, the items flow left to right and start a new line
        // when the row is full, each aligned to the start of the row and centred vertically.
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvWhy.setLayoutManager(layoutManager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //使用view binding
        binding = DialogPartyWhyBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        if (mType == 0) {
            binding.tvTitle.setText("院校");
        } else {
            binding.tvTitle.setText("性别");
        }
        initData();
    }

    /**
     * 初始化加载数据
     */
    private void initData() {
        if (mType == 0) {
            searchAdapter = new PartyHomeSearchAdapter();
            searchAdapter.setNewData(schoolList);
            binding.rvWhy.setAdapter(searchAdapter);
            // The preselection is applied after the adapter is attached, and a value of -1 leaves
            // every item unselected.
            searchAdapter.setDefSelect(mPosition);
        } else {
            ageAdapter = new PartyHomeSearchAgeAdapter();
            ageAdapter.setNewData(ageList);
            binding.rvWhy.setAdapter(ageAdapter);
            ageAdapter.setDefSelect(mPosition);
        }
        RecyclerViewConfigure();
    }
}
