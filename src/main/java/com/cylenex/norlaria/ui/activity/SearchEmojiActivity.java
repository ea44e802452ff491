/*
 * Shows a transparent full-screen sticker search. Each text change resets paging and sends a
 * keyword search through UserRequest, and the refresh layout's load-more asks for the next page of
 * the same text. Replies for text that no longer matches the box are dropped. Page 0 replaces the
 * grid, later pages append, and the total count decides when no more data remains. Tapping a
 * sticker posts it as an event and closes the screen, while presses outside the focused edit box
 * hide the keyboard.
 */
package com.cylenex.norlaria.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.base.BaseTwoActivity;
import com.norlaria.base_model.kutils.EditTextUtil;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.StickerSearchBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.StickerSearchModel;
import com.norlaria.http_model.request.user.UserRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.cylenex.norlaria.databinding.ActivitySearchEmojiBinding;
import com.cylenex.norlaria.ui.adapter.SearchEmojiAdapter;

public class SearchEmojiActivity extends BaseTwoActivity {
    ActivitySearchEmojiBinding binding = null;
    private UserRequest userRequest;
    private SearchEmojiAdapter emojiAdapter;

    /**
     * Index of the next page to request, not an item offset. searchEmoji sends offset * limit and
     * moves it forward after each successful page.
     */
    private int offset = 0;
    private int limit = 40;


    @Override
    protected void init() {
        initData();
        initView();

        //透明背景并铺满全屏
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // A zero color drawable and a MATCH_PARENT layout give the window a transparent background
        // over the whole screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initData() {
        userRequest = new UserRequest();
    }

    private void initView() {
        binding.tvHead.setOnClickListener(v -> {
            EditTextUtil.softKeyboard(this, binding.evProvince);
            finish();
        });
        binding.ivClose.setOnClickListener(v -> {
            EditTextUtil.softKeyboard(this, binding.evProvince);
            finish();
        });

        // Results are laid out four per row.
        binding.rvDate.setLayoutManager(new GridLayoutManager(this, 4));
        emojiAdapter = new SearchEmojiAdapter();
        binding.rvDate.setAdapter(emojiAdapter);

        //实时监听输入框内容
        binding.evProvince.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit restarts paging at page 0 before searching, so the reply replaces the
                // grid rather than appending to it.
                offset = 0;
                searchEmoji(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    binding.ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.ivEmpty.setVisibility(View.GONE);
                }
            }
        });

        //回车键监听
        binding.evProvince.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is handled on key release. With text it only hides the keyboard, since the
                // search has already run from the text watcher; with empty text it shows a prompt.
                // Returning false leaves the key event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && KeyEvent.ACTION_UP == event.getAction()) {
                    if (StringUtil.isNotEmpty(binding.evProvince.getText().toString())) {
                        //收起键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(binding.evProvince.getApplicationWindowToken(), 0);
                        }

                    } else {
                        KToast.showToast(0, "请输入查找内容");
                    }
                    return false;
                }
                return false;
            }
        });

        binding.ivEmpty.setOnClickListener(v -> {
            binding.evProvince.setText("");
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more reuses the current text with the offset left by the last successful
                // page.
                searchEmoji(binding.evProvince.getText().toString());
            }
        });
        EditTextUtil.showSoftInputFromWindow(this, binding.evProvince);
        emojiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped sticker is posted with event code 133, and the screen closes.
                EventUtil.postInfoEvent(133, adapter.getData().get(position));
                finish();
            }
        });
    }

    private void searchEmoji(String content) {
        // isNotEmpty is true when there is content; blank input empties the grid and sends no
        // request.
        if (!StringUtil.isNotEmpty(content)) {
            emojiAdapter.getData().clear();
            emojiAdapter.notifyDataSetChanged();
            return;
        }
        StickerSearchModel model = new StickerSearchModel();
        model.setKeyword(content);
        // The page is captured before the request, so the callback knows whether to replace or
        // append even if offset changes meanwhile. Page 2 asks for items from 80 with limit 40.
        final int page = offset;
        model.setOffset(page * limit);

        model.setLimit(limit);

        userRequest.stickerSearch(model, new RequestResultListener<StickerSearchBean>() {
            @Override
            public void onRequestResult(boolean success, int errorCode, StickerSearchBean stickerSearchBeanBaseBean) {
                // A reply whose keyword no longer equals the box text is stale and is discarded,
                // only ending the load-more spinner.
                if (!content.equals(binding.evProvince.getText().toString())) {
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                if (success) {
                    if (page == 0) {
                        emojiAdapter.setNewData(stickerSearchBeanBaseBean.getData().getContent());
                        binding.refreshLayout.finishRefresh();
                    } else {
                        emojiAdapter.addData(stickerSearchBeanBaseBean.getData().getContent());
                        binding.refreshLayout.finishLoadMore();
                    }
                    Log.e(TAG, "onRequestResult222: " + emojiAdapter.getData().size());
                    // Total pages are the ceiling of totalElements / limit. For example, 95 items
                    // give 95 / 40 = 2 with 15 left over, so 3 pages.
                    int pages = (Integer.valueOf(stickerSearchBeanBaseBean.getData().getTotalElements()) / limit);
                    if (Integer.valueOf(stickerSearchBeanBaseBean.getData().getTotalElements()) % limit > 0) {
                        pages = pages + 1;
                    }
                    Log.e(TAG, "onRequestResult:333 " + pages);
                    offset = page + 1;

                    // After the third of those 3 pages offset is 3, so pages <= offset turns off
                    // load-more. A total of 0 gives 0 pages and disables it at once.
                    if (pages <= offset) {
                        Log.e(TAG, "onRequestResult111: " + emojiAdapter.getData().size());
                        binding.refreshLayout.setNoMoreData(true);
                    } else {
                        binding.refreshLayout.setNoMoreData(false);
                    }
                    // The empty-state view is shown only when the grid holds no items after the
                    // update.
                    binding.lvNoData.setVisibility(emojiAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);

                } else {
                    // On failure both refresh and load-more are ended as failed, and the current
                    // grid is kept.
                    binding.refreshLayout.finishRefresh(false);
                    binding.refreshLayout.finishLoadMore(false);
                    binding.lvNoData.setVisibility(emojiAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });

    }

    @Override
    protected View bindingXml() {
        binding = ActivitySearchEmojiBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each press, the keyboard is hidden when the press falls outside the focused EditText.
        // The event is then passed on as usual either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the press point with the view's bounds from getLocationInWindow, and any focus that
     * is not an EditText returns false. Edges count as outside because the tests are strict. For a
     * box at left 0, top 100, 300 wide and 50 tall, a press at y 160 is outside and returns true.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }
}
