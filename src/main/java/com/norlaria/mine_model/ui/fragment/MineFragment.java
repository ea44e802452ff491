/*
 * Shows the current user's own page: profile header, wallet, activity banners and a paged list of
 * the user's published posts. init registers this fragment on the event bus, builds a
 * MineController around the view binding and starts the profile, wallet and global-config
 * requests, then wires click handlers that open other screens or dialogs. Reloads come from three
 * places: the public static flags that onResume checks and clears, event-bus deliveries, and
 * visibility changes. The binding must already be inflated by getContentResourseId when init runs,
 * and onDestroy undoes the bus registration.
 */
package com.norlaria.mine_model.ui.fragment;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.callback.ResultListener;
import com.hyphenate.easeui.utils.DisplayUtil;
import com.hyphenate.easeui.widget.TextSelectedDialog;
import com.norlaria.base_model.bean.InfoEvent;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.singleton.BaseRouterSingleton;
import com.norlaria.base_model.ui.dialog.BaseCurrencyDialog;
import com.norlaria.base_model.ui.dialog.BaseCurrencyTwoDialog;
import com.norlaria.base_model.utils.EventUtil;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.others.UserOtherBean;
import com.norlaria.http_model.bean.system.ActivityListBean;
import com.norlaria.http_model.bean.user.FeedPageListBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserProfileModel;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.base.BaseFragment;
import com.norlaria.mine_model.controller.MineController;
import com.norlaria.mine_model.databinding.FragmentMineBinding;
import com.norlaria.mine_model.singleton.MineRouterSingleton;
import com.norlaria.mine_model.ui.activity.MineActivityWebViewActivity;
import com.norlaria.mine_model.ui.activity.MineModifyDataActivity;
import com.norlaria.mine_model.ui.activity.MinePublishDynamicActivity;
import com.norlaria.mine_model.ui.activity.MineRaffleActivity;
import com.norlaria.mine_model.ui.activity.MineWalletActivity;
import com.norlaria.mine_model.ui.dialog.MineOnLineDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {

    /**
     * Static flags that other code can set to ask for a reload; onResume reads each one, clears
     * it, and reloads the profile, the wallet or the post list respectively.
     */
    public static boolean isInformation;
    public static boolean isInBalance;

    public static boolean isInDynamic;

    private MineController controller;

    /**
     * Assigned in getContentResourseId; every handler below dereferences it, so it must be
     * non-null before init.
     */
    private FragmentMineBinding binding = null;

    @Override
    protected void init() {
        // initData must come first: it creates the controller whose adapters and requests initView
        // wires up.
        initData();
        initView();
    }

    public void initData() {
        EventUtil.register(this);
        controller = new MineController();
        controller.viewModelController(binding, getActivity());

        controller.userUp();
        controller.userMyWallet();
        controller.homeGlobalConfig();
    }

    private float scrollX;
    private float scrollY;
    /**
     * Stays false through the first onResume, so the nickname check there is skipped while the
     * userUp request from initData may still be pending.
     */
    public boolean isSee = false;

    public void initView() {

        binding.igShare.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;

            HttpRouterSingleton.getInstance(1);
            // Looks up the current user's own id as an "other user"; only on success is the share
            // dialog shown, anchored on the header share view. A failed request does nothing.
            controller.othersRequest.otherUserInfo(HttpRouterSingleton.dbService.getUserId(), new RequestResultListener<UserOtherBean>() {
                @Override
                public void onRequestResult(boolean is, int msg, UserOtherBean data) {
                    if (is) {
                        MineRouterSingleton.getInstance(2);
                        MineRouterSingleton.singletonService.showPartyOthersDialog(binding.Head.ivShare, getContext(), data);
                    }
                }
            });
        });

        controller.activityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (DoubleUtils.isFastDoubleClick()) return;
                // Only the types "normal" and "raffle" are handled; an item of any other type
                // ignores the tap.
                if (controller.activityAdapter.getData().get(position).getType().equals("normal")) {
                    // The query is appended straight to the item URL, e.g. url "u" with id 7 gives
                    // "u?isEmbeddedApp=true&activityId=7".
                    MineActivityWebViewActivity.start(getActivity(), controller.activityAdapter.getData().get(position).getUrl()
                            + "?isEmbeddedApp=true&activityId=" + controller.activityAdapter.getData().get(position).getId()
                            , controller.activityAdapter.getData().get(position).getName(), "0", controller.activityAdapter.getData().get(position).getId());
                } else if (controller.activityAdapter.getData().get(position).getType().equals("raffle")) {
                    MineRaffleActivity.start(getActivity(), controller.activityAdapter.getData().get(position).getId(),
                            controller.activityAdapter.getData().get(position).getRelatedActivityId());

                }
            }
        });


        binding.igMore.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            BaseRouterSingleton.getInstance(0);
            BaseRouterSingleton.singletonService.firingDrawer(getActivity());
        });

        binding.vTitle.setOnClickListener(v -> {

        });

        binding.lvWallet.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            MineWalletActivity.start(getActivity());
        });

        binding.Head.rvBt.setOnClickListener(v -> {

        });

        binding.Head.ivPicture.setOnClickListener(v -> {

            // singletonModel is a static field read only after getInstance(2) has been called,
            // which is why that call is repeated before each read.
            HttpRouterSingleton.getInstance(2);
            if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null) {
                HttpRouterSingleton.getInstance(2);
                if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData() != null) {
                    HttpRouterSingleton.getInstance(2);
                    // With no avatar set there is nothing to preview, so the user is sent to edit
                    // their profile instead.
                    if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData().getAvatar() == null) {
                        MineModifyDataActivity.start(getActivity());
                        return;
                    }

                    //头像
                    List<LocalMedia> localMedia = new ArrayList<>();

                    //头像
                    LocalMedia localMedia1 = new LocalMedia();
                    HttpRouterSingleton.getInstance(2);
                    // Drops every "_thumb" from the avatar URL to preview the full image, e.g.
                    // "a/b_thumb.jpg" becomes "a/b.jpg".
                    localMedia1.setPath(HttpRouterSingleton.singletonModel.getUserProfileModel().getData().getAvatar().replaceAll("_thumb", ""));
                    localMedia.add(localMedia1);

                    PictureSelector.create(getActivity())
                            .themeStyle(R.style.picture_default_style)
                            .isWeChatStyle(true)
                            .compress(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isNotPreviewDownload(true)
                            .openExternalPreview(0, localMedia);
                }
            }

        });

        binding.Head.lvThatPerson.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            MineModifyDataActivity.start(getActivity());
        });

        binding.Head.lyPublish.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            MineRouterSingleton.getInstance(1);
            MineRouterSingleton.startService.startPartyCollectActivity(getActivity());
        });


        binding.Head.rvAboutCompanion.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            MineRouterSingleton.getInstance(1);
            MineRouterSingleton.startService.startPartyAppointmentActivity(getActivity());


        });

        binding.Head.lvStealth.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            // A true result from the dialog maps to "online" and false to "offline"; a fresh model
            // carrying only that field is sent, along with the dialog, to controller.setProfile.
            MineOnLineDialog onLineDialog = new MineOnLineDialog(getContext());
            onLineDialog.showOnClick(binding.Head.lvStealth, new ResultListener() {
                @Override
                public void Result(boolean is, Object status) {
                    UserProfileModel model = new UserProfileModel();
                    if (is) {
                        model.setShowOnlineStatus("online");
                        controller.setProfile(model, onLineDialog);
                    } else {
                        model.setShowOnlineStatus("offline");
                        controller.setProfile(model, onLineDialog);
                    }
                }
            });
        });

        binding.lyPublish.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            HttpRouterSingleton.getInstance(2);
            // A banned user gets a notice dialog and never reaches the publish screen; if the
            // profile or its data is not loaded yet, the ban check is skipped and the flow goes on
            // to authentication.
            if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null) {
                HttpRouterSingleton.getInstance(2);
                if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData() != null) {
                    HttpRouterSingleton.getInstance(2);
                    if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData().isTalkBanned()) {
                        BaseCurrencyTwoDialog dialog = new BaseCurrencyTwoDialog(getActivity());
                        dialog.showOnClick("提示", "尊敬的用户，您因违规言论已被禁言，期间会限制部分功能的使用，感谢您的理解与配合。", new com.norlaria.base_model.callback.ResultListener() {
                            @Override
                            public void Result(boolean is, Object status) {
                                dialog.dismiss();
                            }
                        });
                        // The notice dialog's button is relabelled and restyled after showOnClick,
                        // so the changes apply to the shown dialog.
                        dialog.binding.tvComplaint.setText("好的");
                        dialog.binding.tvComplaint.setTextColor(Color.parseColor("#EF333333"));
                        dialog.binding.tvComplaint.setBackground(getActivity().getDrawable(R.drawable.base_shape_fillet_20dp_grey_two_whole));
                        return;
                    }
                }
            }

            // The publish screen opens only when the controller's authentication check reports
            // success.
            controller.authentication(new com.norlaria.base_model.callback.ResultListener() {
                @Override
                public void Result(boolean is, Object status) {
                    if (is) {
                        MinePublishDynamicActivity.start(getActivity());
                    }
                }
            });
        });

        /**
         * 加载更多
         */
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Called with controller.page as the controller left it, whereas onResume sets
                // page to 0 before the same call.
                controller.myPublishDynamicList();
            }
        });

        // Only these three child views raise onItemChildClick; the branches below match the same
        // ids.
        controller.publishAdapter.addChildClickViewIds(R.id.tv_content, R.id.ig_show, R.id.ig_delete);
        controller.publishAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tv_content) {

                    TextSelectedDialog textSelectedDialog = new TextSelectedDialog(getActivity(), controller.publishAdapter.getData().get(position).getContent());
                    textSelectedDialog.show();

                } else if (view.getId() == R.id.ig_show) {

                    //动态图片
                    List<LocalMedia> localMedias = new ArrayList<>();

                    // The photos field is comma-separated, e.g. "p1_thumb.jpg,p2_thumb.jpg" yields
                    // two previews, p1.jpg and p2.jpg, opened at the first one.
                    List<String> list_strings = StringTwoUtil.str2List(controller.publishAdapter.getData().get(position).getPhotos(), ",");

                    for (int k = 0; k < list_strings.size(); k++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(list_strings.get(k).replaceAll("_thumb", ""));
                        localMedias.add(localMedia);
                    }

                    PictureSelector.create(getActivity())
                            .themeStyle(R.style.picture_default_style)
                            .isWeChatStyle(true)
                            .compress(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isNotPreviewDownload(true)
                            .openExternalPreview(0, localMedias);
                } else if (view.getId() == R.id.ig_delete) {

                    if (DoubleUtils.isFastDoubleClick()) return;
                    //删除
                    BaseCurrencyDialog dialog = new BaseCurrencyDialog(getActivity());
                    dialog.showOnClick("温馨提示", "是否确定删除动态？", new com.norlaria.base_model.callback.ResultListener() {
                        @Override
                        public void Result(boolean is, Object status) {
                            if (is) {
                                // position was captured at click time, so the item deleted is
                                // whichever sits at that index when the user confirms.
                                controller.deleteMyPublish(controller.publishAdapter.getData().get(position));
                            }
                            // The dialog is dismissed on both confirm and cancel.
                            dialog.dismiss();
                        }
                    });
                }
            }
        });

        // Collapse distance, in pixels, over which the title bar fades in.
        int height = DisplayUtil.dp2px(getContext(), 140);

        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // verticalOffset is 0 when the app bar is fully expanded and grows negative as it
                // collapses, so alpha runs from 0 to 1 over the first 140dp, e.g. an offset of
                // -70dp gives 0.5; past that the views stay fully opaque.
                if (Math.abs(verticalOffset) >= 0 && Math.abs(verticalOffset) <= height) {
                    binding.vTitle.setAlpha(Math.abs((verticalOffset * 1.0f) / height));
                    binding.lyTopMessage.setAlpha(Math.abs((verticalOffset * 1.0f) / height));
                } else {
                    binding.vTitle.setAlpha(1.0f);
                    binding.lyTopMessage.setAlpha(1.0f);
                }
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // This hint can arrive before init has created the controller, hence the null check;
            // each time the page becomes visible the wallet is refreshed.
            if (controller != null) {
                controller.userMyWallet();
            }
        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();

        // Female users get the women's label, others the men's. The length test uses the label
        // that is shown. A name shorter than 3 characters
        // gets the "我的" prefix, longer ones just "我".
        if (StringUtil.isNotEmpty(Constants.sex)) {
            if (Constants.sex.equals("女")) {
                if (Constants.btn_name_women.length() < 3) {
                    binding.Head.tvMyAttend.setText("我的" + Constants.btn_name_women);
                    return;
                }
                binding.Head.tvMyAttend.setText("我" + Constants.btn_name_women);
                return;
            }
        }

        // Also reached when Constants.sex is empty, so an unknown sex uses the men's label.
        if (Constants.btn_name_man.length() < 3) {
            binding.Head.tvMyAttend.setText("我的" + Constants.btn_name_man);
        } else {
            binding.Head.tvMyAttend.setText("我" + Constants.btn_name_man);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each flag is cleared here so that a single request leads to a single reload.
        if (isInformation) {
            controller.userUp();
            isInformation = false;
        }

        if (isInBalance) {
            isInBalance = false;

            controller.userMyWallet();
        }

        if (isInDynamic) {
            isInDynamic = false;

            // Resetting page to 0 makes this reload differ from the load-more call, which leaves
            // page as the controller set it.
            controller.page = 0;
            controller.myPublishDynamicList();
        }

        // From the second resume on, the profile is reloaded while the nickname is still empty,
        // i.e. until a load has succeeded; later changes reload through isInformation.
        if (!StringUtil.isNotEmpty(binding.Head.tvNickname.getText().toString()) && isSee) {
            controller.userUp();
        }
        isSee = true;

    }

    // 收到礼物消息时刷新钱包
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void MessageList(List<EMMessage> messageList) {
        // Each matching message triggers its own wallet request, so a batch holding two gift
        // messages refreshes twice.
        for (int k = 0; k < messageList.size(); k++) {
            // The cast to EMCustomMessageBody runs only after the CUSTOM type check succeeds,
            // because && short-circuits.
            if (messageList.get(k).getType() == EMMessage.Type.CUSTOM && "gift_msg".equals(((EMCustomMessageBody) messageList.get(k).getBody()).event())) {
                controller.userMyWallet();
            }
        }
    }

    //Event Bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReceiveEvent(InfoEvent event) {
        //消息处理通知
        if (event.id == 140) {
            // For this event id, obj carries the id of a post to drop from the local list.
            String id = event.obj.toString();

            int post = -1;
            // The scan does not stop early, so if several items share the id, the last one is
            // removed; if none matches, the list is left as is.
            for (int k = 0; k < controller.publishAdapter.getData().size(); k++) {
                if (controller.publishAdapter.getData().get(k).getId().equals(id)) {
                    post = k;
                }
            }

            if (post != -1) {
                controller.publishAdapter.removeAt(post);
            }


        } else if (event.id == 141) {
            // Event id 141 only reloads the profile.
            controller.userUp();
        }
    }


    @Override
    protected View getContentResourseId() {
        // The binding is inflated from the fragment's own layout inflater and kept for init and
        // all the handlers.
        binding = FragmentMineBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData so the bus no longer delivers to this fragment
        // once it is destroyed.
        EventUtil.unregister(this);
    }
}
