/*
 * Shows the built-in emoji set in a seven-column grid inside a NestedScrollView, with a separate
 * delete icon. Taps on an emoji or on the icon go to the menu listener. Each row's last two cells
 * are compared with the icon's vertical position on screen: cells below the icon are hidden, cells
 * just above it are faded, and cells further up are shown fully. delete() runs this pass once, and
 * handleScrollChange runs it on every scroll. Loading the data and the first pass are posted
 * Runnables that reach the fragment through a WeakReference and act only while it is added and has
 * a context; onDestroyView removes them.
 */
package com.hyphenate.easeui.modules.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EmojiDefaultIconAdapter;
import com.hyphenate.easeui.model.EaseDefaultEmojiconDatas;
import com.hyphenate.easeui.modules.chat.interfaces.EaseEmojiconMenuListener;
import com.hyphenate.easeui.ui.base.EaseBaseFragment;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;

public class EmojiDefaultFragment extends EaseBaseFragment {

    private RecyclerView ry_emoji;
    private ImageView ig_delete;
    private NestedScrollView scrollView;
    private EmojiDefaultIconAdapter emojiconGridAdapter;
    private EaseEmojiconMenuListener listener;
    /**
     * Holds the delete icon's screen coordinates. The array is shared by handleScrollChange and
     * delete, and each pass overwrites it.
     */
    int[] location = new int[2];
    private GridLayoutManager gridLayoutManager;
    private Runnable runEmoji;
    private Runnable runDelete;
    /**
     * The posted Runnables and the scroll listener reach the fragment through this reference and
     * check isAdded before they call into it.
     */
    private WeakReference<EmojiDefaultFragment> weakFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    private void initView() {
        weakFragment = new WeakReference<>(this);
        runEmoji = new Runnable() {
            @Override
            public void run() {
                EmojiDefaultFragment fragment = weakFragment.get();

                if (fragment != null && fragment.isAdded() && fragment.getContext() != null) {
                    fragment.emoji();
                }
            }
        };


        runDelete = new Runnable() {
            @Override
            public void run() {
                EmojiDefaultFragment fragment = weakFragment.get();

                if (fragment != null && fragment.isAdded() && fragment.getContext() != null) {
                    fragment.delete();
                }
            }
        };

        ry_emoji = (RecyclerView) findViewById(R.id.emoji_ry);
        ig_delete = (ImageView) findViewById(R.id.ig_delete);
        gridLayoutManager = new GridLayoutManager(getContext(), 7);
        ry_emoji.setLayoutManager(gridLayoutManager);
        scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        emojiconGridAdapter = new EmojiDefaultIconAdapter();
        ry_emoji.setAdapter(emojiconGridAdapter);

        // emoji() runs on a later main-thread pass instead of directly inside onViewCreated.
        ry_emoji.post(runEmoji);

        emojiconGridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (listener != null) {
                    listener.onExpressionClicked(emojiconGridAdapter.getData().get(position));
                }
            }
        });

        ig_delete.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDeleteImageClicked();
            }
        });

        // The first hide/fade pass is deferred so the icon and the grid rows have screen positions
        // when delete() reads them.
        ig_delete.post(runDelete);

        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                EmojiDefaultFragment fragment = weakFragment.get();

                if (fragment != null && fragment.getContext() != null && fragment.isAdded()) {
                    fragment.handleScrollChange(scrollX, scrollY, oldScrollX, oldScrollY);
                }
            }
        });

    }

    public void handleScrollChange(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The scroll arguments are not used; each pass recomputes everything from the current
        // screen positions.
        ig_delete.getLocationOnScreen(location);

        // When the icon's top is at or above the screen's top edge, for example before it is
        // placed, the pass is skipped and the cells keep their state.
        if (location[1] <= 0) {
            return;
        }

        // i takes the values 6, 13, 20 and so on, the last column of each row, and i-1 is the
        // column before it. The loop stops before the last visible position, and it runs no
        // iterations when nothing is visible (-1).
        for (int i = 6; i < gridLayoutManager.findLastVisibleItemPosition(); i += 7) {
            View view = gridLayoutManager.findViewByPosition(i);
            int[] location2 = new int[2];
            view.getLocationOnScreen(location2);

            // Example with the icon top at 1000 and a cell height of 100: a cell whose bottom is
            // at 1060 (over 1050) is hidden. A bottom at 1020 (over 990) fades to (1050-1020)/100
            // = 0.30. A bottom at 980 is fully shown.
            if (location2[1] + view.getHeight() > location[1] + view.getHeight() / 2) {

                gridLayoutManager.findViewByPosition(i - 1).setVisibility(View.GONE);
                view.setVisibility(View.GONE);

            } else if (location2[1] + view.getHeight() > location[1] - 10) {
                //一半透明一半显示
                float scaling = getScaling((location[1] + view.getHeight() / 2) - (location2[1] + view.getHeight()), 100f);

                gridLayoutManager.findViewByPosition(i - 1).setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);

                gridLayoutManager.findViewByPosition(i - 1).setAlpha(scaling);
                view.setAlpha(scaling);


            } else {

                gridLayoutManager.findViewByPosition(i - 1).setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);

                gridLayoutManager.findViewByPosition(i - 1).setAlpha(1f);
                view.setAlpha(1f);
            }
        }


    }

    public void emoji() {
        // Replaces the grid's data with the full built-in emoji array.
        emojiconGridAdapter.setNewData(Arrays.asList(EaseDefaultEmojiconDatas.getData()));
    }

    /**
     * This repeats handleScrollChange's pass without the on-screen check and without a restore
     * branch. Cells are only hidden or faded, and cells further up keep their current state.
     */
    public void delete() {
        ig_delete.getLocationOnScreen(location);

        for (int i = 6; i < gridLayoutManager.findLastVisibleItemPosition(); i += 7) {

            View view = gridLayoutManager.findViewByPosition(i);
            int[] location2 = new int[2];
            view.getLocationOnScreen(location2);

            if (location2[1] + view.getHeight() > location[1] + view.getHeight() / 2) {

                gridLayoutManager.findViewByPosition(i - 1).setVisibility(View.GONE);
                view.setVisibility(View.GONE);

            } else if (location2[1] + view.getHeight() > location[1] - 10) {
                //一半透明一半显示
                float scaling = getScaling((location[1] + view.getHeight() / 2) - (location2[1] + view.getHeight()), 100f);
                // Unlike handleScrollChange, the fade branch here changes only alpha and does not
                // set the cells back to VISIBLE.
                gridLayoutManager.findViewByPosition(i - 1).setAlpha(scaling);
                view.setAlpha(scaling);

            }
        }


    }

    /**
     * Divides to two decimal places with HALF_UP rounding. For example, 30 over 100 gives 0.30,
     * and 7 over 100 gives 0.07.
     */
    public float getScaling(int dividend, float divisor) {
        BigDecimal result = new BigDecimal(dividend).divide(new BigDecimal(divisor), 2, RoundingMode.HALF_UP);
        // 最终得到的结果已经是BigDecimal对象
        return result.floatValue(); // 返回计算结果
    }

    private int getLayoutId() {
        return R.layout.fragment_emoji_default;
    }

    public void setEmojiconMenuListener(EaseEmojiconMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (emojiconGridAdapter != null) {
            emojiconGridAdapter.setOnItemClickListener(null);
        }

        if (ry_emoji != null && runEmoji != null) {
            // Removing the queued Runnables keeps emoji() or delete() from running on views that
            // are nulled just below.
            ry_emoji.removeCallbacks(runEmoji);
        }

        if (ig_delete != null && runDelete != null) {
            ig_delete.removeCallbacks(runDelete);
        }


        listener = null;
        ry_emoji = null;
        ig_delete = null;
        scrollView = null;
        gridLayoutManager = null;
        emojiconGridAdapter = null;
        weakFragment = null;
    }
}
