/*
 * Shows the second account-closing screen, which lists leaving reasons for the category passed in
 * as type (0..3). Each list ends with "其他", so checking the last row opens a text field for the
 * user's own reason. Row clicks keep exactly one row checked. The continue button checks that a
 * row is chosen and, for the last row, that text was typed, then opens
 * MineLogoffReasonThreeActivity with the type, the reason text and the field's content. The
 * profile lookup in userUp may finish later, from a network callback.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.base.BaseActivity;
import com.norlaria.mine_model.bean.LogoffReasonBean;
import com.norlaria.mine_model.databinding.ActivityMineLogoffReasonTwoBinding;
import com.norlaria.mine_model.ui.adapter.LogOffReasonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 注销 - 二
 */
public class MineLogoffReasonTwoActivity extends BaseActivity {

    private ActivityMineLogoffReasonTwoBinding binding = null;
    private UserUpBean user;
    private UserRequest userRequest;
    private LogOffReasonAdapter adapter;
    private List<LogoffReasonBean> reasonBeans;
    private int type;

    /**
     * type picks both the reason list here and the advice shown on the next screen, so callers
     * should pass 0..3.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent();
        starter.putExtra("type", type);
        starter.setClass(context, MineLogoffReasonTwoActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // A missing extra gives 0, the "expectations" list. Any value outside 0..3 leaves the list
        // empty.
        type = getIntent().getIntExtra("type", 0);
        // userRequest must be created before userUp runs, because userUp uses it when no cached
        // profile is present.
        userRequest = new UserRequest();
        adapter = new LogOffReasonAdapter();
        reasonBeans = new ArrayList<>();
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "注销账号", binding.Head.tvTitle);

        // user may still be null when this returns, because the fallback request answers later.
        userUp();

        // Every branch appends "其他" last. The click handler and the continue check rely on that
        // position, not on the text.
        if (type == 0) {
            reasonBeans.add(new LogoffReasonBean("没有收到任何赴约"));
            reasonBeans.add(new LogoffReasonBean("没有人给我发消息"));
            reasonBeans.add(new LogoffReasonBean("找不到聊得来的人"));
            reasonBeans.add(new LogoffReasonBean("附近没有我喜欢的人"));
            reasonBeans.add(new LogoffReasonBean("其他"));
        } else if (type == 1) {
            reasonBeans.add(new LogoffReasonBean("在接接找到朋友"));
            reasonBeans.add(new LogoffReasonBean("在别的平台找到朋友"));
            reasonBeans.add(new LogoffReasonBean("在现实中找到朋友"));
            reasonBeans.add(new LogoffReasonBean("其他"));
        } else if (type == 2) {
            reasonBeans.add(new LogoffReasonBean("各种Bug多"));
            reasonBeans.add(new LogoffReasonBean("网络经常断开"));
            reasonBeans.add(new LogoffReasonBean("闪退频繁"));
            reasonBeans.add(new LogoffReasonBean("卡顿严重"));
            reasonBeans.add(new LogoffReasonBean("占用内存多"));
            reasonBeans.add(new LogoffReasonBean("其他"));
        } else if (type == 3) {
            reasonBeans.add(new LogoffReasonBean("照片被盗用"));
            reasonBeans.add(new LogoffReasonBean("遇到骗子"));
            reasonBeans.add(new LogoffReasonBean("受到人身攻击"));
            reasonBeans.add(new LogoffReasonBean("受到骚扰"));
            reasonBeans.add(new LogoffReasonBean("其他"));
        }

        // The adapter takes the filled list. A vertical LinearLayoutManager then lays it out as
        // one column.
        adapter.setNewData(reasonBeans);
        binding.reasonRy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.reasonRy.setAdapter(adapter);
    }



    /**
     * 用户资料更新与获取
     */
    private void userUp() {
        // getInstance(2) is called before each read of the static singletonModel field.
        HttpRouterSingleton.getInstance(2);
        if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null) {
            HttpRouterSingleton.getInstance(2);
            user = HttpRouterSingleton.singletonModel.getUserProfileModel();
        } else {
            // The request runs asynchronously. On success user takes the returned bean; on failure
            // it keeps its previous value.
            userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
                @Override
                public void onRequestResult(boolean requestSuccess, int code, UserUpBean message) {
                    if (requestSuccess) {
                        user = message;
                    }
                }
            });
        }
    }


    private void initView() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Selection is single: all rows are unchecked first, then only the clicked row is
                // checked.
                LogoffReasonBean bean = (LogoffReasonBean) adapter.getData().get(position);
                for (int i = 0; i < adapter.getData().size(); i++) {
                    LogoffReasonBean bean1 = (LogoffReasonBean) adapter.getData().get(i);
                    bean1.setCheck(false);
                }
                bean.setCheck(true);

                // Example: type 0 has 5 rows, so only position 4 ("其他") shows lyContent. Positions
                // 0 to 3 hide it again.
                if (position == adapter.getData().size() - 1) {
                    binding.lyContent.setVisibility(View.VISIBLE);
                } else {
                    binding.lyContent.setVisibility(View.GONE);
                }

                // A full refresh is used because up to two rows change state at once: the old
                // checked row and the new one.
                adapter.notifyDataSetChanged();
            }
        });

        binding.tvNotYet.setOnClickListener(v -> {
            // A value of -1 from getCheckedItem is treated as no row chosen.
            if (adapter.getCheckedItem() == -1) {
                KToast.showToast(0, "请选择注销原因");
                return;
            }

            // Text is required only for the last item, judged by isNotEmpty on the input. In this
            // code base a true result from isNotEmpty means the text is present.
            if (adapter.getCheckedItem() == (adapter.getData().size() - 1) && !StringUtil.isNotEmpty(binding.evContent.getText().toString())) {
                KToast.showToast(0, "请输入具体离开原因");
                return;
            }

            // content is the field's text whatever row is checked. It can be empty, or hold text
            // typed before another row was picked.
            MineLogoffReasonThreeActivity.start(this, type, adapter.getData().get(adapter.getCheckedItem()).getReason(), binding.evContent.getText().toString());
        });
    }

    @Override
    protected View bindingXml() {
        binding = ActivityMineLogoffReasonTwoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
