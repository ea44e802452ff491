/*
 * Shows the third account-closing screen: an icon, an advice text, a help button label and a title
 * picked by the reason category passed in. The stored sex picks the record label in the first
 * warning line, and the chosen reason is echoed back. The help button leads to the main screen,
 * feedback or support chat, depending on that category. The continue button forwards title, reason
 * and free text to MineLogoffReasonFinishActivity. The binding made in bindingXml must exist
 * before init runs, because initData and initView both read it.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norlaria.base_model.base.ActivityCollector;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.helper.SharedPreferenceHelper;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.base.BaseActivity;
import com.norlaria.mine_model.databinding.ActivityMineLogoffReasonThreeBinding;
import com.norlaria.mine_model.singleton.MineRouterSingleton;

/**
 * 注销 - 三
 */
public class MineLogoffReasonThreeActivity extends BaseActivity {

    private ActivityMineLogoffReasonThreeBinding binding = null;
    private UserUpBean user;
    private UserRequest userRequest;
    private int type;

    private String reason, content, title;


    /**
     * The extra keys "type", "reason" and "content" must match the keys read in initData. Type is
     * expected in 0..3, the same categories used by MineLogoffReasonTwoActivity.
     */
    public static void start(Context context, int type, String reason, String content) {
        Intent starter = new Intent();
        starter.putExtra("type", type);
        starter.putExtra("reason", reason);
        starter.putExtra("content", content);
        starter.setClass(context, MineLogoffReasonThreeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        // initData runs first so that type and title are set before the click handlers in initView
        // read them.
        initData();
        initView();
    }


    /**
     * 初始化数据
     */
    private void initData() {
        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "注销账号", binding.Head.tvTitle);

        type = getIntent().getIntExtra("type", 0);
        reason = getIntent().getStringExtra("reason");
        content = getIntent().getStringExtra("content");
        if (type == 0) {
            binding.igTitle.setImageResource(R.drawable.icon_cry);
            binding.tvContent.setText("发布相约和赴约能极大的增加你找到志同道合的人的概率哦。马上去发布相约吧。");
            binding.tvNotYet.setText("去发布相约/赴约 结识更多好友");
            title = "未达到我的预期";
        } else if (type == 1) {
            binding.igTitle.setImageResource(R.drawable.icon_hand);
            binding.tvContent.setText("在接接，您还可以从兴趣爱好、工作行业、学术研究等方向出发，找到志同道合的好友;若您对我们的APP有问题，也可以向我们提出宝贵的建议。");
            binding.tvNotYet.setText("告诉我们该如何改进");
            title = "个人原因";
        } else if (type == 2) {
            binding.igTitle.setImageResource(R.drawable.icon_warn);
            binding.tvContent.setText("若遇到闪退、卡顿、bug等问题，您可以尝试卸载并重新安装APP，也可以告知客服，说明您的情况并截图，客服会马上处理。");
            binding.tvNotYet.setText("点此告知客服");
            title = "产品性能问题";
        } else if (type == 3) {
            binding.igTitle.setImageResource(R.drawable.icon_angry);
            binding.tvContent.setText("若您在使用产品的过程中遇到诈骗、骚扰、盗用、人身攻击等，请点击用户资料页右上角或者告知客服进行举报:我们会在第一时间处理。");
            binding.tvNotYet.setText("点此告知客服");
            title = "隐私问题";
        }

        // The first warning line differs only by the label inserted from Constants: btn_name_women
        // when the stored sex is "女", btn_name_man for any other value.
        if (Constants.sex.equals("女")) {
            binding.text1.setText("1.聊天记录、相约信息、" +Constants.btn_name_women+"记录、个人资料、获赠礼物、账单记录等将被永久删除，无法恢复；");
        } else {
            binding.text1.setText("1.聊天记录、相约信息、" +Constants.btn_name_man+"记录、个人资料、获赠礼物、账单记录等将被永久删除，无法恢复；");
        }

        // The reason shown here is the list item the user checked on the previous screen.
        binding.tvReason.setText(reason);
    }


    /**
     * 用户资料更新与获取
     */
    private void userUp() {
        HttpRouterSingleton.getInstance(2);
        if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null) {
            HttpRouterSingleton.getInstance(2);
            user = HttpRouterSingleton.singletonModel.getUserProfileModel();
        } else {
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
        // The action follows the same type value that chose the button label in initData.
        binding.tvNotYet.setOnClickListener(v -> {
            if (type == 0) {
                // Every activity gathered by ActivityCollector is finished first, so the main
                // screen starts with no closing-flow screens left under it. The trailing finish()
                // also closes this one.
                ActivityCollector.finishAll();
                MineRouterSingleton.getInstance(1);
                MineRouterSingleton.startService.startMainActivity(this);
                finish();
            } else if(type == 1) {
                // For type 1 the user is sent to the feedback screen, and this screen stays open
                // under it.
                MineFeedbackActivity.start(this);
            } else if(type == 2 || type == 3) {
                // Type 2 and 3 open the support chat only when a stored support user code passes
                // isNotEmpty; otherwise a toast says no support is available.
                if(StringUtil.isNotEmpty(SharedPreferenceHelper.getWaiterUserCode(this))) {
                    MineRouterSingleton.getInstance(1);
                    MineRouterSingleton.startService.startChatWaiterActivity(this, SharedPreferenceHelper.getWaiterUserCode(this), 1, "");
                } else {
                    KToast.showToast(0, "暂无客服");
                }
            }
        });

        binding.tvContinue.setOnClickListener(v -> {
            // The constant 0 is passed as the second argument. title stays null if type fell
            // outside 0..3.
            MineLogoffReasonFinishActivity.start(this, title, 0, reason, content);
        });
    }

    @Override
    protected View bindingXml() {
        // binding stays null until this inflation runs; every other method in the class
        // dereferences it.
        binding = ActivityMineLogoffReasonThreeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
