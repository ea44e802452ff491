/*
 * Drives a five-page step flow inside a RecyclerView, with one fixed page per position: a height
 * wheel, two single-choice chip grids filled from the global config, a text field with tappable
 * suggestion chips, and a final text field with submit and skip. getItemViewType maps a position
 * to a page type, onCreateViewHolder inflates that page's layout, and onBindViewHolder fills it.
 * Each bind builds fresh child adapters and click handlers. Every page reports its answer through
 * the one OnclickListener as a page type plus a value, and moving between pages is left to that
 * listener.
 */
package com.norlaria.home_model.ui.adapter;

import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.home_model.R;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;

public class PagerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These constants double as the page index: 0 height, 1 zyzt chips, 2 star-sign chips, 3
     * hopeful text, 4 introduction text.
     */
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_FORM = 2;
    private static final int TYPE_LIST = 3;
    private static final int TYPE_BUTTONS = 4;
    /**
     * Must be set through setListener before the user taps anything, because every page handler
     * calls it directly.
     */
    private OnclickListener mListener;
    /**
     * Supplies the chip lists for pages 1 and 2 and the placeholder and suggestions for page 3.
     */
    private HomeGlobalConfigBean homeGlobalConfigBean;

    public PagerViewAdapter(HomeGlobalConfigBean homeGlobalConfigBean) {
        this.homeGlobalConfigBean = homeGlobalConfigBean;
    }

    public void setListener(OnclickListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_TEXT:
                return new HeightViewHolder(inflater.inflate(R.layout.item_dialog_height, parent, false));
            case TYPE_IMAGE:
                return new ZyztViewHolder(inflater.inflate(R.layout.item_dialog_zyzt, parent, false));
            case TYPE_FORM:
                return new StarsignViewHolder(inflater.inflate(R.layout.item_dialog_starsign, parent, false));
            case TYPE_LIST:
                return new HopefulViewHolder(inflater.inflate(R.layout.item_dialog_hopeful, parent, false));
            case TYPE_BUTTONS:
                return new IntroDuctionViewHolder(inflater.inflate(R.layout.item_dialog_introduction, parent, false));
            default:
                // Not reachable through getItemViewType, which only returns the five known types.
                throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_TEXT:
                bindTextView((HeightViewHolder) holder);
                break;
            case TYPE_IMAGE:
                bindImageView((ZyztViewHolder) holder);
                break;
            case TYPE_FORM:
                bindFormView((StarsignViewHolder) holder);
                break;
            case TYPE_LIST:
                bindListView((HopefulViewHolder) holder);
                break;
            case TYPE_BUTTONS:
                bindButtonsView((IntroDuctionViewHolder) holder);
                break;
        }
    }

    /**
     * Commit sends type 4 with the typed text, even if it is empty. Skip sends type 4 with null,
     * so the listener tells the two apart by checking for null.
     */
    private void bindButtonsView(IntroDuctionViewHolder holder) {
        holder.tvCommit.setOnClickListener(v -> {
            mListener.onClick(4, holder.editText.getText().toString());
        });
        holder.tvJump.setOnClickListener(v -> {
            mListener.onClick(4, null);
        });
    }

    private void bindListView(HopefulViewHolder holder) {
        // Only the 女 entry of the config is read here for the hint and the suggestion chips.
        HomeGlobalConfigBean.DataDTO.C000011Dto.Dun.Sex fashion = homeGlobalConfigBean.getData().getC000011().getDun().get女();
        holder.editText.setHint(fashion.getPlaceholder());
        HopefulAdapter hopefulAdapter = new HopefulAdapter();
        // The card string and the 、 delimiter are passed to str2List to build the chip list.
        hopefulAdapter.setNewData(StringTwoUtil.str2List(fashion.getCard(), "、"));
        holder.ry.setAdapter(hopefulAdapter);
        RecyclerViewConfigure(holder.ry);
        // Returns false so the EditText still handles the touch normally. The delayed request asks
        // for focus 500 ms later, and only if the field still lacks it.
        holder.editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 处理触摸事件
                Log.e("TAG", "onClick: 111");
                holder.editText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!holder.editText.hasFocus()) {
                            holder.editText.requestFocus();
                        }
                    }
                }, 500);
                return false;
            }
        });

        hopefulAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The check uses the untrimmed text, so a field holding only spaces still gets a
                // separating space. Tapping chip b after a gives "a b", while tapping it on an
                // empty field gives "b".
                if (StringUtil.isNotEmpty(holder.editText.getText().toString())) {
                    holder.editText.setText(holder.editText.getText() + " " + hopefulAdapter.getData().get(position));
                } else {
                    holder.editText.setText(holder.editText.getText() + hopefulAdapter.getData().get(position));
                }
                // Setting the text moves the cursor, so it is put back at the end of the text.
                setEditTextCursorLocation(holder.editText);
            }
        });
        holder.tvNext.setOnClickListener(v -> {
            // Blank or whitespace-only input shows a toast instead of advancing. Otherwise type 3
            // is sent with the untrimmed text.
            if (StringUtil.isNotEmpty(holder.editText.getText().toString().trim())) {
                mListener.onClick(3, holder.editText.getText().toString());
            } else {
                KToast.showToast(0, "请完善信息");
            }
        });


    }

    /**
     * Lays chips out left to right, wrapping to new lines and centred on the cross axis, so
     * suggestions of any length fit the width.
     */
    private void RecyclerViewConfigure(RecyclerView ry) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(ry.getContext());

        layoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        layoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置主轴对齐方式

        ry.setLayoutManager(layoutManager);
    }

    /**
     * Selecting from the text length to itself places the cursor after the last character, without
     * highlighting anything.
     */
    public void setEditTextCursorLocation(EditText editText) {
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
        editText.requestFocus();
    }


    /**
     * Sends TYPE_FORM with the chosen entry's value string. No position is passed to
     * setSelectedPosition here, so no chip gets the selected background.
     */
    private void bindFormView(StarsignViewHolder holder) {
        MineStarSignAdapter zyztAdapter = new MineStarSignAdapter();
        zyztAdapter.setNewData(homeGlobalConfigBean.getData().getC000011().getXz());
        holder.ry.setAdapter(zyztAdapter);

        zyztAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mListener.onClick(TYPE_FORM, zyztAdapter.getData().get(position).getValue());
            }
        });
    }

    /**
     * Unlike the star-sign page, this page sends the whole Zyzt item as the value, not just its
     * string.
     */
    private void bindImageView(ZyztViewHolder holder) {

        MineStarSignAdapter zyztAdapter = new MineStarSignAdapter();
        zyztAdapter.setNewData(homeGlobalConfigBean.getData().getC000011().getZyzt());
        holder.ry.setAdapter(zyztAdapter);
        zyztAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mListener.onClick(TYPE_IMAGE, zyztAdapter.getData().get(position));
            }
        });

    }

    private void bindTextView(HeightViewHolder holder) {
        // The wheel offers 150 to 230 in steps of 1, and 165 is preselected.
        holder.picker.setRange(150, 230, 1);//数字范围
        holder.picker.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(Object o) {
                return o.toString() + "cm";
            }
        });
        holder.picker.setDefaultValue(165);
        holder.nextStep.setOnClickListener(v -> {
            // This sends the current item's toString, which does not go through the formatter, so
            // the appended cm is for display only.
            mListener.onClick(TYPE_TEXT, holder.picker.getCurrentItem().toString());

        });


    }

    @Override
    public int getItemCount() {
        // The page count is fixed at five and does not depend on the config.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 and any unexpected position fall to the default case and get the height page.
        switch (position) {
            case 1:
                return TYPE_IMAGE;
            case 2:
                return TYPE_FORM;
            case 3:
                return TYPE_LIST;
            case 4:
                return TYPE_BUTTONS;
            default:
                return TYPE_TEXT;
        }
    }

    /**
     * Each holder looks up its views by id once, at creation, and binding only reuses those
     * references.
     */
    public static class HeightViewHolder extends RecyclerView.ViewHolder {
        NumberWheelView picker;
        TextView nextStep;

        public HeightViewHolder(View itemView) {
            super(itemView);
            picker = itemView.findViewById(R.id.picker);
            nextStep = itemView.findViewById(R.id.tv_next);
        }
    }

    public static class ZyztViewHolder extends RecyclerView.ViewHolder {
        RecyclerView ry;

        public ZyztViewHolder(View itemView) {
            super(itemView);
            ry = itemView.findViewById(R.id.ry);
        }
    }

    public static class StarsignViewHolder extends RecyclerView.ViewHolder {
        RecyclerView ry;

        public StarsignViewHolder(View itemView) {
            super(itemView);
            ry = itemView.findViewById(R.id.ry);
        }
    }

    public static class HopefulViewHolder extends RecyclerView.ViewHolder {
        RecyclerView ry;
        EditText editText;
        TextView tvNext;

        public HopefulViewHolder(View itemView) {
            super(itemView);
            editText = itemView.findViewById(R.id.evContent);
            ry = itemView.findViewById(R.id.ry);
            tvNext = itemView.findViewById(R.id.tv_next);
        }
    }

    public static class IntroDuctionViewHolder extends RecyclerView.ViewHolder {
        EditText editText;
        TextView tvCommit;
        TextView tvJump;

        public IntroDuctionViewHolder(View itemView) {
            super(itemView);
            editText = itemView.findViewById(R.id.evContent);
            tvCommit = itemView.findViewById(R.id.tv_commit);
            tvJump = itemView.findViewById(R.id.tv_jump);
        }
    }


    /**
     * type is the page index from 0 to 4. data is a String, a Zyzt item for page 1, or null when
     * the last page is skipped.
     */
    public interface OnclickListener {
        void onClick(int type, Object data);
    }

}
