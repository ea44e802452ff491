/*
 * Shows one user's published dynamic posts in a load-more list, with a bottom button that leads to
 * a chat with that user. start passes the user bean in the intent. init then builds the controller
 * from the inflated binding before wiring listeners, because initView reads controller fields such
 * as the adapter, mDataBean and mUserId. Item taps preview the avatar or a photo, open the post
 * text in a selectable dialog, or delete or report the post depending on its author. The chat
 * button chains an authentication check, an optional location permission check, a talk-ban check
 * and an attend request before opening the chat.
 */
package com.norlaria.party_model.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hyphenate.easeui.widget.TextSelectedDialog;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.ui.dialog.BaseCurrencyDialog;
import com.norlaria.base_model.ui.dialog.BaseCurrencyTwoDialog;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.others.UserOtherBean;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.controller.PartDynaMicListController;
import com.norlaria.party_model.databinding.ActivityPartyDynamicListBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PartDynaMicListActivity extends BaseActivity {
    /**
     * Stays null until bindingXml inflates the layout; both initData and initView read it.
     */
    private ActivityPartyDynamicListBinding binding = null;
    private PartDynaMicListController controller = null;

    /**
     * Returns without opening the screen when isNotEmpty rejects the id. dataDTO itself must not
     * be null.
     */
    public static void start(Context context, UserOtherBean.DataDTO dataDTO) {
        if (!StringUtil.isNotEmpty(dataDTO.getId())) {
            return;
        }
        Intent intent = new Intent();
        // The bean is stored under the key otherInfoBean. putExtra only accepts it because DataDTO
        // is Serializable or Parcelable.
        intent.putExtra("otherInfoBean", dataDTO);
        intent.setClass(context, PartDynaMicListActivity.class);
        context.startActivity(intent);
    }

    /**
     * initData has to run first, because initView dereferences the controller that initData
     * creates.
     */
    @Override
    protected void init() {
        initData();
        initView();
    }

    private void initView() {
        // BaseQuickAdapter delivers onItemChildClick only for view ids registered here. A tap on
        // any other view inside a row reaches none of the branches below.
        controller.partyDynamicListAdapter.addChildClickViewIds(R.id.ig_head, R.id.tv_content, R.id.ig_delete, R.id.ig_show);
        controller.partyDynamicListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                if (view.getId() == R.id.ig_head) {
                    List<LocalMedia> localMediaList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    // The avatar comes from the viewed user's bean, not from the tapped post.
                    // Every "_thumb" occurrence is removed from its path before it becomes the
                    // single preview item.
                    localMedia.setPath(controller.mDataBean.getAvatar().replaceAll("_thumb", ""));
                    localMediaList.add(localMedia);
                    // Opens an external preview at index 0 of the one-item list, using the Glide
                    // engine for loading.
                    PictureSelector.create(PartDynaMicListActivity.this).themeStyle(R.style.picture_default_style).isWeChatStyle(true).compress(true).imageEngine(GlideEngine.createGlideEngine()).isNotPreviewDownload(true).openExternalPreview(0, localMediaList);
                } else if (view.getId() == R.id.tv_content) {
                    // Shows the full content text of the tapped post in a dialog built for text
                    // selection.
                    new TextSelectedDialog(PartDynaMicListActivity.this, controller.partyDynamicListAdapter.getData().get(i).getContent()).show();
                } else if (view.getId() == R.id.ig_delete) {
                    // When the post's userId equals controller.mUserId, the user gets a delete
                    // confirmation. Otherwise the report screen opens with the type "dynamic" and
                    // the post id. mUserId must not be null here.
                    if (controller.mUserId.equals(controller.partyDynamicListAdapter.getData().get(i).getUserId())) {
                        BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(PartDynaMicListActivity.this);
                        currencyDialog.showOnClick("温馨提示", "是否确定删除动态？", new ResultListener() {
                            @Override
                            public void Result(boolean success, Object o) {
                                if (success) {
                                    // The post is looked up again by position i when the user
                                    // confirms. The list must still hold the same item at that
                                    // index when the dialog closes.
                                    controller.deleteMyPublish(controller.partyDynamicListAdapter.getData().get(i));
                                }
                                // The dialog is dismissed whether the user confirms or cancels.
                                currencyDialog.dismiss();
                            }
                        });
                    } else {
                        // getInstance(1) makes sure the start service is resolved before the
                        // static field is read through the instance.
                        PartyRouterSingleton.getInstance(1).startService.startMineReportActivity(PartDynaMicListActivity.this, "dynamic", controller.partyDynamicListAdapter.getData().get(i).getId());
                    }
                } else if (view.getId() == R.id.ig_show) {
                    List<LocalMedia> localMediaList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    // getPhotos is treated as one path string: the whole value, with "_thumb"
                    // removed, becomes the only preview item.
                    localMedia.setPath(controller.partyDynamicListAdapter.getData().get(i).getPhotos().replaceAll("_thumb", ""));
                    localMediaList.add(localMedia);
                    PictureSelector.create(PartDynaMicListActivity.this).themeStyle(R.style.picture_default_style).isWeChatStyle(true).compress(true).imageEngine(GlideEngine.createGlideEngine()).isNotPreviewDownload(true).openExternalPreview(0, localMediaList);
                }
            }
        });

        binding.rvReturn.setOnClickListener(view -> finish());
        // Only load-more is wired here. Each gesture calls myPublishDynamicList on the controller.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                controller.myPublishDynamicList();
            }
        });

        // The chat button is hidden when the viewed user's id equals mUserId, and shown for anyone
        // else.
        if (controller.mDataBean.getId().equals(controller.mUserId)) {
            binding.tvNextStep.setVisibility(View.GONE);
        } else {
            binding.tvNextStep.setVisibility(View.VISIBLE);
        }
        // Only an exact "女" selects the women's label. Any other value of Constants.sex gets the
        // men's label, and that value must not be null.
        if (Constants.sex.equals("女")) {
            binding.tvNextStep.setText(Constants.btn_name_women);
        } else {
            binding.tvNextStep.setText(Constants.btn_name_man);
        }

        //继续
        binding.tvNextStep.setOnClickListener(view -> {
            // Every later check runs only after authentication reports success. A failure does
            // nothing in this callback.
            controller.authentication(new ResultListener() {
                @Override
                public void Result(boolean success, Object o) {
                    if (success) {
                        //正式开始
                        if (Constants.isLocation && !PermissionsUtils.checkIfHasPermissions(PartDynaMicListActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, 100)) {
                            //没有位置信息
                            return;
                        }
                        // The ban check needs both the profile model and its data. If either is
                        // null, the check is skipped and the flow goes on to the attend step.
                        if (HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel() != null && HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData() != null) {
                            if (HttpRouterSingleton.getInstance(2).singletonModel.getUserProfileModel().getData().isTalkBanned()) {
                                BaseCurrencyTwoDialog currencyDialog = new BaseCurrencyTwoDialog(PartDynaMicListActivity.this);
                                currencyDialog.showOnClick("提示", "尊敬的用户，您因违规言论已被禁言，期间会限制部分功能的使用，感谢您的理解与配合。", new ResultListener() {
                                    @Override
                                    public void Result(boolean success, Object o) {
                                        currencyDialog.dismiss();
                                    }
                                });
                                // The dialog's single button is restyled to read 好的 on a grey
                                // background. The return below stops the chat from opening for a
                                // banned user.
                                currencyDialog.binding.tvComplaint.setText("好的");
                                currencyDialog.binding.tvComplaint.setTextColor(Color.parseColor("#EF333333"));
                                currencyDialog.binding.tvComplaint.setBackground(getDrawable(R.drawable.base_shape_fillet_20dp_grey_two_whole));
                                return;
                            }
                        }
                        // If the viewed user is already attended, the chat opens at once with the
                        // fixed tag "A103". Otherwise activityAttend5 runs first. On success it
                        // sets the flag locally, so a later tap skips the request.
                        if (controller.mDataBean.getAttendFlag()) {
                            PartyRouterSingleton.getInstance(1).startService.startChatActivity(PartDynaMicListActivity.this, controller.mDataBean.getCode(), 0, "A103");
                        } else {
                            controller.activityAttend5(controller.mDataBean.getId(), new ResultListener() {
                                @Override
                                public void Result(boolean success, Object o) {
                                    if (success) {
                                        controller.mDataBean.setAttendFlag(true);
                                        PartyRouterSingleton.getInstance(1).startService.startChatActivity(PartDynaMicListActivity.this, controller.mDataBean.getCode(), 0, "A103");
                                    }
                                }
                            });
                        }
                    }
                }
            });
        });

    }

    private void initData() {
        // A new controller is created for each activity. It is bound to this binding and activity
        // before any listener is attached.
        controller = new PartDynaMicListController();

        controller.viewModelController(binding, this);
    }

    @Override
    protected View bindingXml() {
        binding = ActivityPartyDynamicListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
