/*
 * Shows the user's collected stickers from the shared EaseConstant.collectEmojiList in a
 * four-column grid. A tap forwards the tapped item to the menu listener. A long press on any item
 * except the first opens a popup above that item with a preview and two buttons, which report back
 * through the same listener with action code 1 or 2. refreshEmojiList redraws the grid after the
 * shared list changes, and onDestroyView dismisses an open popup and drops the adapter,
 * RecyclerView and listener references.
 */
package com.hyphenate.easeui.modules.chat;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EmojiCollectImageAdapter;
import com.hyphenate.easeui.bean.StickerUserAllListBean;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.modules.chat.interfaces.EaseEmojiconMenuListener;
import com.hyphenate.easeui.ui.base.EaseBaseFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;

public class EmojiCollectFragment extends EaseBaseFragment {

    /**
     * Holds the popup most recently built by showPopWindow; it is set back to null when a popup
     * button dismisses it and in onDestroyView.
     */
    private PopupWindow mPopupWindow;

    private EaseEmojiconMenuListener listener;

    private RecyclerView ry_emoji;

    private EmojiCollectImageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so it is not attached here and the fragment
        // machinery adds the returned view itself.
        return inflater.inflate(getLayoutId(), null);
    }

    private int getLayoutId() {
        return R.layout.fragment_emoji_collect;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        ry_emoji = (RecyclerView) findViewById(R.id.emoji_ry);
        adapter = new EmojiCollectImageAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4);
        ry_emoji.setLayoutManager(gridLayoutManager);
        ry_emoji.setAdapter(adapter);
        // Binds the shared static collected list; later updates to it appear on screen through
        // refreshEmojiList.
        adapter.setNewData(EaseConstant.collectEmojiList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Taps are ignored until setEmojiconMenuListener has run, and again after
                // onDestroyView clears the listener.
                if (listener == null) return;
                listener.onCollectEmojiClicked((StickerUserAllListBean) adapter.getData().get(position));
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The item at position 0 never gets the popup. Returning true still consumes the
                // long press, so no click is delivered after it.
                if (position == 0) {
                    return true;
                }
                showPopWindow(view, position);
                return true;
            }
        });
    }

    /**
     * A new PopupWindow is built on every long press. It is horizontally centred on the pressed
     * item, and its bottom edge sits 5dp above the item's top.
     */
    private void showPopWindow(View anchorView, int position) {

        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        View root = LayoutInflater.from(requireContext()).inflate(R.layout.popwindow_emoji_action, null);

        mPopupWindow.setContentView(root);

        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);

        //设置透明背景
        mPopupWindow.setBackgroundDrawable(colorDrawable);

        // This is the gap between the popup's bottom edge and the top of the pressed item.
        int yOffset = (int) EaseCommonUtils.dip2px(requireContext(), 5); // 设置垂直偏移量

        //获取被长按item的起始坐标
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // Passing 0 for both specs measures the content unconstrained, which gives its natural
        // size before it is shown; the position below needs that size.
        root.measure(0, 0);
        //计算弹窗的位置
        int x = location[0];
        int y = location[1];
        // Example: an anchor at x=100, y=500 that is 80px wide, content of 120x60 and a 10px
        // offset give a popup at x=100+40-60=80 and y=500-60-10=430.
        int width = root.getMeasuredWidth();
        int height = root.getMeasuredHeight();
        // 将PopupWindow显示在对应item的上方
        mPopupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x + anchorView.getWidth() / 2 - width / 2, y - height - yOffset);


        ImageView ig = root.findViewById(R.id.ig);
        TextView move = root.findViewById(R.id.move);
        TextView delete = root.findViewById(R.id.delete);

        CenterInside centerInside = new CenterInside();
        // The preview shows the long-pressed item's thumbnail, loaded from its thumbnail URL with
        // Glide.
        Glide.with(requireContext()).load(adapter.getItem(position).getThumbUrl()).into(ig);


        delete.setOnClickListener(v -> {
            // The delete button reports the item with code 1, then closes the popup and clears the
            // field.
            listener.onCollectEmojiAction(adapter.getItem(position), 1);
            mPopupWindow.dismiss();
            mPopupWindow = null;
        });

        move.setOnClickListener(v -> {
            // The move button reports the item with code 2 and closes the popup the same way.
            listener.onCollectEmojiAction(adapter.getItem(position), 2);
            mPopupWindow.dismiss();
            mPopupWindow = null;
        });

    }

    public void setEmojiconMenuListener(EaseEmojiconMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps an open popup from outliving the fragment's view.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }

        if (adapter != null) {
            adapter.setOnItemLongClickListener(null);
            adapter.setOnItemClickListener(null);
            adapter = null;
        }

        if (ry_emoji != null) {
            ry_emoji.setAdapter(null);
            ry_emoji = null;
        }

        listener = null;

        super.onDestroyView();
    }

    /**
     * Does nothing before the view is created or after onDestroyView, because the adapter is null
     * then.
     */
    public void refreshEmojiList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
