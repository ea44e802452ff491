/*
 * Fills a party preview screen from the intent, the static image adapters of two release
 * controllers and a user-profile request. viewModelController must run first, since it stores the
 * binding and activity, creates the request object and reads releaseModel that SkeletonScreen and
 * userUp use. Banner images come from the release adapter, with the appointment adapter used only
 * as a fallback, and a tap opens them all in a full-screen preview. SkeletonScreen then either
 * covers the bottom area with a placeholder ("0") or fills the content views and starts the
 * profile request ("1").
 */
package com.norlaria.party_model.controller;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.kutils.AttendeeUtils;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.party_model.R;
import com.norlaria.party_model.base.BaseActivity;
import com.norlaria.party_model.databinding.ActivityPartyPreviewBinding;
import com.norlaria.party_model.model.ReleaseModel;
import com.norlaria.party_model.ui.adapter.ImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class PartyPreviewController {

    private ActivityPartyPreviewBinding partyPreviewBinding;
    private UserRequest userRequest;
    private BaseActivity partyPreviewActivity;
    /**
     * Set only when the intent extra "state" is "1", so SkeletonScreen("1") relies on the activity
     * having been started with that state.
     */
    public ReleaseModel releaseModel;
    /**
     * The same list feeds the banner adapter and the click handler, so banner positions and
     * preview indexes match.
     */
    private List<String> bannerList;
    /**
     * Each call that shows a skeleton replaces this reference with the newest one.
     */
    private SkeletonScreen skeletonScreen;



    /**
     * Leaves every field unset; viewModelController has to be called before SkeletonScreen or
     * userUp.
     */
    public PartyPreviewController(){
        partyPreviewBinding = null;

    }

    /**
     * Stores the binding and activity for later calls, reads the release data when the state calls
     * for it, and builds the banner and its click handler.
     */
    public void viewModelController(ActivityPartyPreviewBinding partyPreviewBinding, BaseActivity partyPreviewActivity){
        this.partyPreviewBinding = partyPreviewBinding;
        this.partyPreviewActivity = partyPreviewActivity;

        userRequest = new UserRequest();

        // Turns off automatic looping, so the banner only changes when the user swipes.
        partyPreviewBinding.banner.isAutoLoop(false);
        // Any state other than "1" leaves releaseModel unchanged.
        if (partyPreviewActivity.getIntent().getStringExtra("state").equals("1")){
            releaseModel  = (ReleaseModel) partyPreviewActivity.getIntent().getSerializableExtra("release");
        }


        bannerList = new ArrayList<>();
        // Reads the static adapter of the release form. Entries with a null item, a null URL or a
        // URL rejected by isNotEmpty are skipped.
        if (PartyReleaseController.releaseAdapter != null){
            for (int i = 0; i < PartyReleaseController.releaseAdapter.getData().size(); i++) {
                if (PartyReleaseController.releaseAdapter.getData().get(i) != null && PartyReleaseController.releaseAdapter.getData().get(i).getUrl() != null && StringUtil.isNotEmpty(PartyReleaseController.releaseAdapter.getData().get(i).getUrl())){
                    bannerList.add(PartyReleaseController.releaseAdapter.getData().get(i).getUrl());
                }
            }
        }

        // The appointment adapter is read only when the first adapter gave no usable URL. For
        // example, two valid images from the first adapter mean the appointment images are
        // ignored, while zero means only the appointment URLs are shown, so the lists are never
        // mixed.
        if (bannerList.size() < 1 && PartyReleaseAppointmentController.releaseAdapter != null){
            for (int i = 0; i < PartyReleaseAppointmentController.releaseAdapter.getData().size(); i++) {
                if (PartyReleaseAppointmentController.releaseAdapter.getData().get(i) != null && PartyReleaseAppointmentController.releaseAdapter.getData().get(i).getUrl() != null && StringUtil.isNotEmpty(PartyReleaseAppointmentController.releaseAdapter.getData().get(i).getUrl())){
                    bannerList.add(PartyReleaseAppointmentController.releaseAdapter.getData().get(i).getUrl());
                }
            }
        }

        // With an empty list, the banner gets an adapter with no images.
        partyPreviewBinding.banner.setAdapter(new ImageAdapter(bannerList));
        partyPreviewBinding.banner.setIndicator(new RectangleIndicator(partyPreviewActivity));


        partyPreviewBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                List<LocalMedia> list = new ArrayList<>();


                // Builds one LocalMedia per URL in banner order, so tapping the third slide passes
                // position 2 and the preview opens on that same image.
                for (int t = 0; t < bannerList.size(); t++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(bannerList.get(t));
                    list.add(localMedia);
                }

                // Opens the picture library's external preview over the whole list, starting at
                // the tapped index.
                PictureSelector.create(partyPreviewActivity)
                        .themeStyle(R.style.picture_default_style)
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .compress(true)// 是否压缩
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .isNotPreviewDownload(true)
                        .openExternalPreview(position, list);
            }
        });
    }


    /**
     * 骨架屏
     *
     *
     * @param state
     */
    public void SkeletonScreen(String state){

        // Values other than "0" and "1" match no case and change nothing.
        switch (state) {
            case "0":

                // Hides the venue list and covers rvBottom with a static placeholder, because
                // shimmer is turned off here.
                partyPreviewBinding.rvVenue.setVisibility(View.GONE);

                skeletonScreen = Skeleton.bind(partyPreviewBinding.rvBottom)
                        .load(R.layout.skeleton_party_bottom_whole)
                        .duration(1000)
                        .shimmer(false)
                        .color(R.color.shimmer_color)
                        .angle(0)
                        .show();
                break;

            case "1":


                // The request runs asynchronously and the rest of this case does not wait for it,
                // so the profile views fill in after the content views.
                userUp();


                // When isNotEmpty rejects the content, a skeleton covers tvContent instead of
                // text. Supplement, deadline and tvSupplement then keep their current state.
                if (!StringUtil.isNotEmpty(releaseModel.getContent())){

                    skeletonScreen = Skeleton.bind(partyPreviewBinding.tvContent)
                            .load(R.layout.skeleton_party_bottom_text)
                            .duration(1000)
                            .color(R.color.shimmer_color)
                            .angle(0)
                            .show();
                }else {

                    // The label helper gets both the meeting sex and the content, so tvContent
                    // shows text built from the two.
                    AttendeeUtils.setAttendeeFromLabel(partyPreviewBinding.tvContent, releaseModel.getMeetSex(), releaseModel.getContent());

                    if (StringUtil.isNotEmpty(releaseModel.getSupplement())){

                        partyPreviewBinding.tvSupplement.setVisibility(View.VISIBLE);
                        partyPreviewBinding.tvSupplement.setText(releaseModel.getSupplement());
                    }else {
                        // Sets the placeholder text without changing visibility, so it appears
                        // only if tvSupplement is already visible.
                        partyPreviewBinding.tvSupplement.setText("无");
                    }


                    // The deadline is shown only in this branch, next to content the check
                    // accepted.
                    partyPreviewBinding.tvItSTime.setText(releaseModel.getDeadline());
                }

                // When an activity is set but its name is rejected by isNotEmpty, tvAsl keeps its
                // current visibility.
                if (releaseModel.isActivity()){

                    if (StringUtil.isNotEmpty(releaseModel.getActivityName())){

                        partyPreviewBinding.tvAsl.setText(releaseModel.getActivityName());
                        partyPreviewBinding.tvAsl.setVisibility(View.VISIBLE);
                    }
                }else {
                    // Hides the activity label when the release has no activity.
                    partyPreviewBinding.tvAsl.setVisibility(View.GONE);
                }


                break;
        }
    }


    /**
     * Requests the current user's profile and fills the address, nickname, avatar, sex styling and
     * age. When isResult is false, none of these views change.
     */
    public void userUp(){

        userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
            @Override
            public void onRequestResult(boolean isResult, int code, UserUpBean bodyBean) {

                if (isResult){

                    partyPreviewBinding.tvReduceAddress.setText(bodyBean.getData().getIpRegion());
                    partyPreviewBinding.tvNickname.setText(bodyBean.getData().getUserName());

                    // Loads the avatar at 50dp converted to pixels for this screen and crops it to
                    // a circle.
                    Glide.with(partyPreviewActivity)
                            .load(bodyBean.getData().getAvatar())
                            .override(DensityUtil.dip2px(partyPreviewActivity, 50))
                            .transform(new GlideCircleTransform(partyPreviewActivity))
                            .into(partyPreviewBinding.ivPicture);

                    // Only the exact value "男" selects the blue styling. Any other sex string gets
                    // the pink colour and icons.
                    if (bodyBean.getData().getSex().equals("男")){
                        partyPreviewBinding.tvAge.setTextColor(partyPreviewActivity.getResources().getColor(R.color.base_blue_FF1A8CFF));
                        partyPreviewBinding.ivSex.setBackground(partyPreviewActivity.getResources().getDrawable(R.drawable.ic_party_boy));
                        partyPreviewBinding.lvSex.setBackground(partyPreviewActivity.getResources().getDrawable(R.drawable.party_shape_fillet_4dp_blue_whole));
                    }else {

                        partyPreviewBinding.tvAge.setTextColor(partyPreviewActivity.getResources().getColor(R.color.base_main));
                        partyPreviewBinding.ivSex.setBackground(partyPreviewActivity.getResources().getDrawable(R.drawable.ic_party_girl));
                        partyPreviewBinding.lvSex.setBackground(partyPreviewActivity.getResources().getDrawable(R.drawable.party_shape_fillet_4dp_pink_whole));
                    }

                    // Concatenating with "" passes a String to setText, so the age is shown as
                    // text and never read as a resource id.
                    partyPreviewBinding.tvAge.setText(bodyBean.getData().getAge() + "");

                }
            }
        });
    }
}
