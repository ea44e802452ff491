/*
 * Shows a bottom-anchored dialog that cannot be cancelled, where the user searches schools by the
 * typed name in a paged list with pull-to-refresh. The first show() runs onCreate, which builds
 * the binding, the adapter and the listeners, then requests page 0 for the current text. Refresh,
 * load-more and every text change all call staticDataSchool, and they share the page counter.
 * showOnclick must be the call that shows the dialog, because the adapter and binding it wires do
 * not exist until onCreate has run. Picking a row reports true with that item, and the return view
 * reports false with null.
 */
package com.norlaria.login_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.http_model.bean.system.SchoolListBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.login_model.databinding.DialogLoginSchoolNameBinding;
import com.norlaria.login_model.ui.adapter.SchoolListAdapter;

public class LoginSchoolNameDialog extends AlertDialog {
    private DialogLoginSchoolNameBinding binding = null;

    /**
     * Holds the zero-based page the next request will ask for. Refresh and text changes reset it
     * to 0, and it advances only after a successful response.
     */
    private int page = 0;

    /**
     * Sets the page size sent with each request. A load-more page with fewer items than this
     * switches load-more off.
     */
    private int size = 20;
    public SchoolListAdapter schoolListAdapter;
    private Context mContext;
    private SystemRequest systemRequest;
    private UserRequest userRequest;

    protected LoginSchoolNameDialog(Context context) {
        super(context);
        mContext = context;
    }


    /**
     * show() must run before the binding is used, since the first show() triggers onCreate. The
     * window is then pinned to the bottom at the full display width. Clearing
     * FLAG_ALT_FOCUSABLE_IM lets the search field bring up the soft keyboard inside the dialog.
     */
    public void configurationShow() {
        Window window = getWindow();
        // A BitmapDrawable with no bitmap draws nothing, so only the layout's own background
        // shows.
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        params.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(params);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }


    /**
     * Each call replaces the earlier item and return listeners. Neither listener dismisses the
     * dialog, so the caller must do that.
     */
    public void showOnclick(ResultListener listener) {
        configurationShow();
        schoolListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes straight into the adapter's current data, so the reported
                // item is whatever object the adapter holds at that position.
                listener.Result(true, schoolListAdapter.getData().get(position));
            }
        });
        binding.rvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.Result(false, null);
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoginSchoolNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        initData();

    }

    private void initData() {
        systemRequest = new SystemRequest();
        userRequest = new UserRequest();

        initAdapter();
        initView();

        // The first load uses whatever text the field already holds, as page 0.
        staticDataSchool(binding.editSchool.getText().toString());
    }

    private void initView() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 0;
            //刷新
            staticDataSchool(binding.editSchool.getText().toString());

        });

        // Load-more leaves page alone, because it already points one past the last page that
        // loaded.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout ->
                //加载更多
                staticDataSchool(binding.editSchool.getText().toString()));

        binding.editSchool.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard is hidden for the search action and for hardware key events (event
            // non-null); returning false lets the default editor action still run.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(binding.editSchool.getApplicationWindowToken(), 0);
                    }
                }
            }
            return false;
        });
        binding.editSchool.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit starts again at page 0 with the full field text, so the response
                // replaces the list instead of appending to it.
                page = 0;
                //刷新
                staticDataSchool(binding.editSchool.getText().toString());
            }
        });

        binding.tvNotFound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening this dialog keeps the school dialog open underneath. Its result only
                // dismisses the not-found dialog itself.
                SchoolNotFoundDialog notFoundDialog = new SchoolNotFoundDialog(mContext);
                notFoundDialog.showOnClick(new ResultListener() {
                    @Override
                    public void Result(boolean monitor, Object object) {
                        notFoundDialog.dismiss();
                    }
                });
            }
        });

    }

    private void initAdapter() {
        schoolListAdapter = new SchoolListAdapter();
        // With no item animator, replacing or appending data is not animated.
        binding.rvSchool.setItemAnimator(null);
        binding.rvSchool.setAdapter(schoolListAdapter);
    }


    /**
     * The requested page is captured at call time, so the response is handled for that page even
     * if page changes first. Example: page is 2 and load-more fires. Twenty items are appended and
     * page becomes 3. Five items are appended and no-more-data is set, since 5 < 20. Zero items
     * trigger finishLoadMoreWithNoMoreData, and page stays 2.
     */
    private void staticDataSchool(String schoolName) {
        final int requestPage = page;
        systemRequest.staticDataSchoolRequest(schoolName, requestPage, size, new RequestResultListener<SchoolListBean>() {
            @Override
            public void onRequestResult(boolean requestResult, int action, SchoolListBean data) {
                if (requestResult) {
                    if (data.getData().getContent().size() < 1 && requestPage > 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    if (data.getData().getContent().size() < 1 && requestPage > 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }

                    // A page-0 result replaces the whole list, scrolls back to the top and ends
                    // the refresh animation.
                    if (requestPage == 0) {
                        schoolListAdapter.setNewData(data.getData().getContent());
                        binding.rvSchool.smoothScrollToPosition(0);
                        binding.refreshLayout.finishRefresh();
                    } else {
                        schoolListAdapter.addData(data.getData().getContent());
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.setNoMoreData(data.getData().getContent().size() < size);
                    }

                    // An empty list after page 0 also switches load-more off, so the user cannot
                    // page past an empty result.
                    if (schoolListAdapter.getItemCount() == 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // The new page is derived from requestPage, not by incrementing page, so a
                    // reset that happens during the request is overwritten by this response.
                    page = requestPage + 1;
                } else {
                    // On failure both animations end as failed and page is not advanced, so the
                    // next load-more retries the same page.
                    binding.refreshLayout.finishRefresh(false);
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }


}
