/*
 * Shows a full-width, bottom-anchored dialog where the user searches a paged list of schools and
 * picks one. The first show() runs onCreate, which inflates the layout, builds the adapter and
 * fires the first request, so showOnclick can attach its handlers right after. Typing in the
 * search field, pull-to-refresh and load-more all go through staticDataSchool, which shares the
 * page counter with them. A tap on a school reports it through the ResultListener and closes the
 * dialog, while the return button reports false with null.
 */
package com.norlaria.party_model.ui.dialog;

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
import com.norlaria.party_model.databinding.DialogLoginSchoolNameBinding;
import com.norlaria.party_model.ui.adapter.SchoolListAdapter;

/**
 * 学校
 */
public class LoginSchoolNameDialog extends AlertDialog {
    private Context mContext;
    private DialogLoginSchoolNameBinding binding = null;
    private SystemRequest systemRequest;
    private UserRequest userRequest;
    public SchoolListAdapter schoolListAdapter;
    /**
     * Next page index to request. Refresh and every text change reset it to 0, and each successful
     * non-empty response advances it by one.
     */
    private int page = 0;
    /**
     * Page size sent with every request. Load-more compares the number of returned items against
     * it to decide whether more data remains.
     */
    private int size = 20;

    public LoginSchoolNameDialog(@NonNull Context context) {
        super(context);
        mContext = context;

    }

    //初始化
    public void configurationShow() {
        // show() must run before the handlers are attached because the first show() triggers
        // onCreate, which creates binding and the adapter. The width is then set to the display
        // width, giving a full-width sheet at the bottom.
        WindowManager.LayoutParams lp;
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth(); //设置宽度
        window.setAttributes(lp);
        // Clearing this flag lets the soft keyboard open for the search field inside the dialog.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Returns (true, tapped school bean) on an item tap or (false, null) from the return button,
     * and dismisses the dialog in both cases.
     */
    public void showOnclick(ResultListener listener) {
        configurationShow();

        schoolListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                listener.Result(true, schoolListAdapter.getData().get(position));
                dismiss();
            }
        });

        binding.rvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.Result(false, null);
                dismiss();
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogLoginSchoolNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back and outside taps do not close the dialog, so the two paths in showOnclick are the
        // only ways out.
        setCancelable(false);

        initData();
    }

    private void initData() {
        systemRequest = new SystemRequest();
        userRequest = new UserRequest();
        initAdapter();
        initView();
        // The first request is for page 0 with whatever text the field holds, so the list fills
        // before the user types.
        staticDataSchool(binding.editSchool.getText().toString());
    }

    private void initView() {

        binding.refreshLayout.setOnRefreshListener(layout -> {
            page = 0;
            staticDataSchool(binding.editSchool.getText().toString());
        });

        binding.refreshLayout.setOnLoadMoreListener(layout -> staticDataSchool(binding.editSchool.getText().toString()));

        // The keyboard is hidden on the search action, or on an unspecified action that comes with
        // a key event such as Enter from a hardware keyboard.
        binding.editSchool.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(binding.editSchool.getApplicationWindowToken(), 0);
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the default editor-action handling
            // still runs.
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
                // Every edit starts a fresh query from page 0, so the results replace the list
                // rather than adding to it.
                page = 0;
                staticDataSchool(binding.editSchool.getText().toString());
            }
        });

    }

    private void initAdapter() {
        schoolListAdapter = new SchoolListAdapter();
        binding.rvSchool.setItemAnimator(null);
        binding.rvSchool.setAdapter(schoolListAdapter);

    }

    /**
     * 获取所有学校
     *
     * @param name
     */
    private void staticDataSchool(String name) {
        // The page is captured when the request is sent, and on success the shared counter is set
        // back to it. The response is therefore applied to the page it was requested for, even if
        // a refresh or edit changed page in the meantime.
        final int requestPage = page;
        systemRequest.staticDataSchoolRequest(name, requestPage, size, new RequestResultListener<SchoolListBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int code, SchoolListBean bean) {
                if (isSuccess) {
                    page = requestPage;
                    // An empty result on a later page ends load-more without advancing page.
                    if ((bean.getData().getContent().size() < 1) && page > 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else if ((bean.getData().getContent().size() < 1) && page > 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // Example with size 20: page 0 returns 20 items, so the list is replaced,
                        // scrolled to the top and page becomes 1. Page 1 then returns 5 items,
                        // which are appended; because 5 < 20, no-more-data is set and page becomes
                        // 2.
                        if (page == 0) {
                            schoolListAdapter.setNewData(bean.getData().getContent());
                            binding.rvSchool.smoothScrollToPosition(0);
                            binding.refreshLayout.finishRefresh();
                            if (bean.getData().getContent().size() < 1) {
                            }
                        } else {
                            schoolListAdapter.addData(bean.getData().getContent());
                            binding.refreshLayout.finishLoadMore();
                            boolean is = bean.getData().getContent().size() < size;
                            binding.refreshLayout.setNoMoreData(is);
                        }
                        // An empty first page leaves nothing to page through, so load-more is
                        // switched off.
                        if (schoolListAdapter.getItemCount()==0) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        page = page + 1;
                    }
                } else {
                    // On failure both refresh and load-more stop with a failure state, and page
                    // keeps its value, so the next pull retries the same page.
                    binding.refreshLayout.finishRefresh(false);
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

}
