/*
 * Backs the profile-editing screen: it fills the form views and the album grid from the user's
 * profile, and on save pushes the changes back to the server. The album grid is an
 * AlbumUploadAdapter whose items are either empty slots (type 0) or filled slots with a URL (type
 * 1). Taps on the grid are refused with a dialog for talk-banned users; otherwise they open a
 * single-image crop picker, and the chosen slot is kept in photoPosition for the activity to use.
 * Saving is a chain: publishUpload sends each local path in urlTwoList in turn and collects the
 * returned URLs in urlList, then publishBgm runs if bgmFilePath is set, and setProFile sends the
 * patch and closes the activity. viewModelController must run first, because it creates the
 * requests, the lists and the adapter that every other method uses.
 */
package com.norlaria.mine_model.controller;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.ui.dialog.BaseCurrencyTwoDialog;
import com.norlaria.base_model.utils.StringTwoUtil;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.FeedbackFileUploadBean;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.http_model.bean.user.UserProfileBean;
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.login.FeedbackFileUploadModel;
import com.norlaria.http_model.model.user.UserAvatarModel;
import com.norlaria.http_model.model.user.UserProfileModel;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.request.user.UserRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.bean.MineUploadBean;
import com.norlaria.mine_model.databinding.ActivityMineModifyDataBinding;
import com.norlaria.mine_model.ui.adapter.AlbumUploadAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MineModifyDataController {
    public static int REQUEST_STORAGE_PERMISSION = 10001;
    public static int REQUEST_PICK_MUSIC = 10002;
    //基本信息
    private ActivityMineModifyDataBinding mineModifyDataBinding = null;
    private BaseActivity mineModifyActivity = null;
    /**
     * Index of the grid slot that the next picker result belongs to, set both by a tap on an empty
     * slot and by Replace.
     */
    public int photoPosition = 0;//第几张照片
    /**
     * Stays false until setUser has filled the form once; while false, setUser appends album
     * photos from index 2 onward instead of overwriting existing slots.
     */
    private boolean isInformation = false;
    private UserRequest userRequest;
    public AlbumUploadAdapter albumUploadAdapter;
    /**
     * Taken from the profile's user name in setUser.
     */
    public String Nickname;//昵称
    public SystemRequest systemRequest;
    /**
     * Remote URLs returned by publishUpload, in the same order as urlTwoList because uploads run
     * one after another; setProFile sends this list as the photo album.
     */
    public List<String> urlList;
    /**
     * Local file paths that publishUpload uploads by index, from 0 up to size minus 1.
     */
    public List<String> urlTwoList;
    /**
     * Local path of a chosen music file; when it is non-empty after the last photo upload,
     * publishBgm runs before setProFile.
     */
    public String bgmFilePath;
    public HomeGlobalConfigBean mHomeGlobalConfigBean;
    /**
     * Number of photos the adapter requires. It stays 0 unless homeGlobalConfig finds a female
     * profile and a non-empty OC0001 value.
     */
    public int mustPerson = 0;
    public int identityPosition;
    /**
     * Profile currently shown; setProFile reads every field from it, so it must be set by setUser
     * before a save.
     */
    public UserUpBean mUserUpBean;
    /**
     * Starts as three empty slots; userUp hands this list back to the adapter before each reload.
     */
    public List<MineUploadBean> releaseBeanList;
    /**
     * Rebuilt in setUser from the profile's student status code and detail, and left unchanged
     * when the detail is empty.
     */
    public HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUS2DICTDTO mIdentity;
    /**
     * Wires the binding and activity, builds three empty album slots, installs the tap handlers
     * and ends by loading the profile with userUp; call it once before any other method.
     */
    public void viewModelController(ActivityMineModifyDataBinding mineModifyDataBindingIn, BaseActivity mineModifyActivityIn) {
        mineModifyDataBinding = mineModifyDataBindingIn;
        mineModifyActivity = mineModifyActivityIn;

        urlList = new ArrayList<>();
        urlTwoList = new ArrayList<>();
        systemRequest = new SystemRequest();

        albumUploadAdapter = new AlbumUploadAdapter();
        releaseBeanList = new ArrayList<>();
        // Type 0 with a null URL is an empty slot; setUser turns slots into type 1 with a URL.
        releaseBeanList.add(new MineUploadBean(0, null));
        releaseBeanList.add(new MineUploadBean(0, null));
        releaseBeanList.add(new MineUploadBean(0, null));
        albumUploadAdapter.setList(releaseBeanList);
        mineModifyDataBindingIn.rvRelease.setAdapter(albumUploadAdapter);
        userRequest = new UserRequest();

        albumUploadAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getInstance(2) is called before every read of singletonModel in this class, and the
            // nested null checks let the ban test pass when no profile is cached.
            HttpRouterSingleton.getInstance(2);
            if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null) {
                HttpRouterSingleton.getInstance(2);
                if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData() != null) {
                    HttpRouterSingleton.getInstance(2);
                    // A talk-banned user sees the notice dialog and the tap is dropped, so neither
                    // the picker nor any slot change happens.
                    if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData().isTalkBanned()) {
                        BaseCurrencyTwoDialog currencyDialog = new BaseCurrencyTwoDialog(mineModifyActivityIn);
                        currencyDialog.showOnClick("提示", "尊敬的用户，您因违规言论已被禁言，期间会限制部分功能的使用，感谢您的理解与配合。", new ResultListener() {
                            @Override
                            public void Result(boolean isSuccess, Object object) {
                                currencyDialog.dismiss();
                            }
                        });
                        // These calls run after showOnClick, restyling the dialog's tvComplaint
                        // button text, colour and background.
                        currencyDialog.binding.tvComplaint.setText("好的");
                        currencyDialog.binding.tvComplaint.setTextColor(Color.parseColor("#EF333333"));
                        currencyDialog.binding.tvComplaint.setBackground(mineModifyActivityIn.getDrawable(R.drawable.base_shape_fillet_20dp_grey_two_whole));
                        return;
                    }
                }
            }
            // photoPosition is stored before the picker opens so the result for request code CHOOSE_REQUEST
            // can be placed in the tapped slot.
            photoPosition = position;
            // Only an empty slot opens the picker from a whole-item tap; filled slots react only
            // through their ivClear and tvReplace child views.
            if (albumUploadAdapter.getData().get(position).getItemType() == 0) {
                // Picks one image from the gallery without camera, crops it to a 66:100 ratio and
                // compresses it, returning to the activity under CHOOSE_REQUEST.
                PictureSelector.create(mineModifyActivity).openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .enableCrop(true)
                        .withAspectRatio(66, 100)
                        .showCropGrid(true)
                        .scaleEnabled(true)
                        .isCamera(false)
                        .compress(true)
                        .cutOutQuality(60)
                        .minimumCompressSize(500)
                        .isSingleDirectReturn(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });

        // Child clicks only fire for view ids registered here, so these two ids are what the child
        // listener below can receive.
        albumUploadAdapter.addChildClickViewIds(R.id.ivClear, R.id.tvReplace);
        albumUploadAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HttpRouterSingleton.getInstance(2);
            if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null) {
                HttpRouterSingleton.getInstance(2);
                if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData() != null) {
                    HttpRouterSingleton.getInstance(2);
                    // Same ban gate as the item tap, so Clear and Replace are also blocked for
                    // talk-banned users.
                    if (HttpRouterSingleton.singletonModel.getUserProfileModel().getData().isTalkBanned()) {
                        BaseCurrencyTwoDialog currencyDialog = new BaseCurrencyTwoDialog(mineModifyActivityIn);
                        currencyDialog.showOnClick("提示", "尊敬的用户，您因违规言论已被禁言，期间会限制部分功能的使用，感谢您的理解与配合。", new ResultListener() {
                            @Override
                            public void Result(boolean isSuccess, Object object) {
                                currencyDialog.dismiss();
                            }
                        });
                        currencyDialog.binding.tvComplaint.setText("好的");
                        currencyDialog.binding.tvComplaint.setTextColor(Color.parseColor("#EF333333"));
                        currencyDialog.binding.tvComplaint.setBackground(mineModifyActivityIn.getDrawable(R.drawable.base_shape_fillet_20dp_grey_two_whole));
                        return;
                    }
                }
            }
            if (view.getId() == R.id.ivClear) {
                // Slots 0 and 1 are never removed, only reset to empty, so the grid always keeps
                // at least two slots.
                if (position == 0 || position == 1) {
                    albumUploadAdapter.setData(position, new MineUploadBean(0, null));
                } else {
                    // Removing a later slot shifts the following items down; if the new last item
                    // has a URL, there is no trailing empty slot left, so one is appended. For
                    // example, [A, B, C, empty] with C cleared becomes [A, B, empty] and nothing
                    // is added.
                    albumUploadAdapter.remove(albumUploadAdapter.getData().get(position));
                    int size = albumUploadAdapter.getData().size() - 1;
                    if (StringUtil.isNotEmpty(albumUploadAdapter.getData().get(size).getUrl()))
                        albumUploadAdapter.addData(new MineUploadBean(0, null));
                }
            } else if (view.getId() == R.id.tvReplace) {
                // Replace records its own slot for the same reason, since the picker result
                // arrives later with only request code CHOOSE_REQUEST.
                photoPosition = position;
                PictureSelector.create(mineModifyActivity).openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .enableCrop(true)
                        .withAspectRatio(66, 100)
                        .showCropGrid(true)
                        .scaleEnabled(true)
                        .isCamera(false)
                        .compress(true)
                        .cutOutQuality(60)
                        .minimumCompressSize(500)
                        .isSingleDirectReturn(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });

        userUp();
    }

    /**
     * Sends the given model through setProfileRequest; on success it reports (true, true) if a
     * listener is given and reloads with userUp, and on failure it calls nothing back.
     */
    public void setProfile(UserProfileModel model, ResultListener resultListener) {
        userRequest.setProfileRequest(model, new RequestResultListener<UserProfileBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int errorCode, UserProfileBean data) {
                if (isSuccess) {
                    if (resultListener != null)
                        resultListener.Result(true, true);
                    userUp();
                }
            }
        });
    }

    /**
     * Builds a patch from mUserUpBean holding only the fields that are set, then saves it; on
     * success it reloads, dismisses loading, toasts and finishes the activity, and on failure it
     * only dismisses loading.
     */
    public void setProFile() {
        UserProfileModel model = new UserProfileModel();

        if (StringUtil.isNotEmpty(mUserUpBean.getData().getUserName()))
            model.setName(mUserUpBean.getData().getUserName());
        if (StringUtil.isNotEmpty(mUserUpBean.getData().getHopeful()))
            model.setHopeful(mUserUpBean.getData().getHopeful());
        if (StringUtil.isNotEmpty(mUserUpBean.getData().getSign()))
            model.setSign(mUserUpBean.getData().getSign());
        // The != 0 test is what drops an unset height; a height of 170 is sent as "170", while 0
        // is left out of the patch.
        if (StringUtil.isNotEmpty(mUserUpBean.getData().getHeight() + "") && mUserUpBean.getData().getHeight() != 0)
            model.setHeight(mUserUpBean.getData().getHeight() + "");


        if (StringUtil.isNotEmpty(mUserUpBean.getData().getWeight() + "") && mUserUpBean.getData().getWeight() != 0)
            model.setWeight(mUserUpBean.getData().getWeight() + "");
        // Student status is sent as a pair, only when the detail is non-empty and the code is
        // non-zero.
        if (StringUtil.isNotEmpty(mUserUpBean.getData().getStudentStatusDetail()) && mUserUpBean.getData().getStudentStatusCode() != 0) {
            model.setStudentStatusCode(mUserUpBean.getData().getStudentStatusCode() + "");
            model.setStudentStatusDetail(mUserUpBean.getData().getStudentStatusDetail());
        }
        if (StringUtil.isNotEmpty(mUserUpBean.getData().getProvince()))
            model.setProvince(mUserUpBean.getData().getProvince());
        if (StringUtil.isNotEmpty(mUserUpBean.getData().getCity()))
            model.setCity(mUserUpBean.getData().getCity());
        if (StringUtil.isNotEmpty(mUserUpBean.getData().getHobby()))
            model.setHobby(mUserUpBean.getData().getHobby());
        if (StringUtil.isNotEmpty(mUserUpBean.getData().getStarSign()))
            model.setStarSign(mUserUpBean.getData().getStarSign());
        if (StringUtil.isNotEmpty(mUserUpBean.getData().getBirthday()))
            model.setBirthday(mUserUpBean.getData().getBirthday());

        // Music info and URL go out together only when both are present; publishBgm writes the new
        // URL into mUserUpBean before this runs.
        if (StringUtil.isNotEmpty(mUserUpBean.getData().getBgmInfo()) && StringUtil.isNotEmpty(mUserUpBean.getData().getBgmUrl())) {
            model.setBgmInfo(mUserUpBean.getData().getBgmInfo());
            model.setBgmUrl(mUserUpBean.getData().getBgmUrl());
        }


        // Both branches pass urlList, so the album is always part of the patch, even when the list
        // is empty.
        if (urlList.size() != 0)
            model.setPhotoAlbum(urlList);
        else
            model.setPhotoAlbum(urlList);

        // On success the steps run in this order: reload, hide loading, show the toast, then
        // finish the activity.
        userRequest.userPatchProfile(model, new RequestResultListener<UserProfileBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int errorCode, UserProfileBean data) {
                if (isSuccess) {
                    userUp();
                    mineModifyActivity.dismissLoading();
                    KToast.showToast(1, "修改成功！");
                    mineModifyActivity.finish();
                } else
                    mineModifyActivity.dismissLoading();
            }

        });
    }


    /**
     * Uploads urlTwoList.get(index), appends the returned URL to urlList, then calls itself with
     * index + 1. For two paths, index 0 adds u0 and calls index 1, which adds u1 and finds 2 ==
     * size, so the chain moves on to the music upload or the save. index must be within the list,
     * so an empty urlTwoList cannot start the chain. A failed upload stops the chain after
     * dismissing loading, and URLs already added stay in urlList.
     */
    public void publishUpload(final int index) {
        FeedbackFileUploadModel model = new FeedbackFileUploadModel();
        model.setPhoto(new File(urlTwoList.get(index)));
        systemRequest.userPatchPhotoAlbumRequest(model, new RequestResultListener<FeedbackFileUploadBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int errorCode, FeedbackFileUploadBean data) {
                if (isSuccess) {
                    urlList.add(data.getData());
                    //判断是否是上传的最后一张图片
                    if ((index + 1) == urlTwoList.size()) {
                        //音乐不为空 先上传音乐
                        if (StringUtil.isNotEmpty(bgmFilePath))
                            publishBgm();
                        else
                            setProFile();
                    } else {
                        publishUpload(index + 1);
                    }
                } else
                    mineModifyActivity.dismissLoading();
            }
        });
    }

    /**
     * Replaces the profile's bgm URL with the uploaded one before saving, so setProFile sends the
     * new URL. On failure the chain stops and only dismisses loading.
     */
    public void publishBgm() {
        // The music file travels in the model's photo field, the same field that publishUpload
        // uses for images.
        FeedbackFileUploadModel model = new FeedbackFileUploadModel();
        model.setPhoto(new File(bgmFilePath));
        systemRequest.userUploadBgmRequest(model, new RequestResultListener<FeedbackFileUploadBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int errorCode, FeedbackFileUploadBean data) {
                if (isSuccess) {
                    // Changes mUserUpBean in place, so the setProFile call right after it reads
                    // the uploaded URL.
                    mUserUpBean.getData().setBgmUrl(data.getData());
                    setProFile();
                } else
                    mineModifyActivity.dismissLoading();
            }
        });
    }

    /**
     * Turns the avatar upload result into (true, true) or (false, false); resultListener is called
     * without a null check, so it must not be null.
     */
    public void userAvatar(UserAvatarModel model, ResultListener resultListener) {
        systemRequest.userAvatarRequest(model, new RequestResultListener<FeedbackFileUploadBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int errorCode, FeedbackFileUploadBean data) {
                if (isSuccess)
                    resultListener.Result(true, true);
                else
                    resultListener.Result(false, false);
            }
        });
    }

    /**
     * Requests the global config and, on success, reads it back from singletonModel rather than
     * from the callback data. The identity row is hidden when the config data or its student
     * status dictionary is missing or empty, and a failed request changes nothing.
     */
    public void homeGlobalConfig() {
        systemRequest.homeGlobalConfigRequest(new RequestResultListener<HomeGlobalConfigBean>() {
            @Override
            public void onRequestResult(boolean isSuccess, int errorCode, HomeGlobalConfigBean data) {
                if (isSuccess) {
                    HttpRouterSingleton.getInstance(2);
                    if (HttpRouterSingleton.singletonModel.getHomeGlobalConfigModel().getData() == null) {
                        mineModifyDataBinding.identity.lvView.setVisibility(View.GONE);
                        return;
                    }
                    HttpRouterSingleton.getInstance(2);
                    if (HttpRouterSingleton.singletonModel.getHomeGlobalConfigModel().getData().getUSER_STUDENT_STATUS_DICT() == null) {
                        mineModifyDataBinding.identity.lvView.setVisibility(View.GONE);
                        return;
                    }
                    HttpRouterSingleton.getInstance(2);
                    if (HttpRouterSingleton.singletonModel.getHomeGlobalConfigModel().getData().getUSER_STUDENT_STATUS_DICT().size() < 1) {
                        mineModifyDataBinding.identity.lvView.setVisibility(View.GONE);
                        return;
                    }
                    HttpRouterSingleton.getInstance(2);
                    // From here on the config is kept in this instance for later reads.
                    mHomeGlobalConfigBean = HttpRouterSingleton.singletonModel.getHomeGlobalConfigModel();
                    //女生则从配置中读取必传照片数，否则保持为0
                    if ("女".equals(mUserUpBean.getData().getSex()) && StringUtil.isNotEmpty(mHomeGlobalConfigBean.getData().getOC0001())) {
                        // The required photo count is the single character at index 4 of OC0001,
                        // parsed as an integer. The value must therefore be at least five
                        // characters long with a digit at that index, or parsing throws. The same
                        // count goes to mustPerson and to the adapter.
                        mustPerson = Integer.valueOf(mHomeGlobalConfigBean.getData().getOC0001().substring(4, 5));
                        albumUploadAdapter.setMustSelectedNum(Integer.valueOf(mHomeGlobalConfigBean.getData().getOC0001().substring(4, 5)));
                    }
                }
            }
        });
    }

    /**
     * Resets the grid to releaseBeanList, then fills the form from the cached profile when
     * singletonModel has one, or else from a fresh request; a failed request leaves the form
     * unfilled.
     */
    public void userUp() {
        albumUploadAdapter.setNewData(releaseBeanList);
        HttpRouterSingleton.getInstance(2);
        if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null) {
            HttpRouterSingleton.getInstance(2);
            setUser(HttpRouterSingleton.singletonModel.getUserProfileModel());
        } else
            userRequest.userUpRequest(new RequestResultListener<UserUpBean>() {
                @Override
                public void onRequestResult(boolean isSuccess, int errorCode, UserUpBean data) {
                    if (isSuccess)
                        setUser(data);
                }
            });
    }

    /**
     * Stores the profile and starts the config request, then fills the album only while slot 0 is
     * empty. Each form row then either shows its value in grey with the close icon, or shows the
     * add icon. isInformation is set to true at the very end.
     */
    public void setUser(UserUpBean userUpBean) {
        homeGlobalConfig();
        mUserUpBean = userUpBean;
        Nickname = userUpBean.getData().getUserName();

        // A filled slot 0 means photos are already on the grid, so a reload leaves the album
        // untouched; the avatar goes into slot 0 with "_thumb" removed from its URL, so
        // "a_thumb.jpg" becomes "a.jpg".
        if (!StringUtil.isNotEmpty(albumUploadAdapter.getData().get(0).getUrl())) {
            if (StringUtil.isNotEmpty(userUpBean.getData().getAvatar()))
                albumUploadAdapter.setData(0, new MineUploadBean(1, userUpBean.getData().getAvatar().replaceAll("_thumb", "")));
            if (userUpBean.getData().getPhotoAlbum() != null) {
                // Album photo j goes to slot j + 1. On the first fill, j = 0 and j = 1 overwrite
                // the two remaining starting slots and j >= 2 are appended. On later fills every j
                // uses setData, which needs slot j + 1 to exist already.
                for (int j = 0; j < userUpBean.getData().getPhotoAlbum().size(); j++) {
                    if (j >= 2 && !isInformation) {
                        albumUploadAdapter.addData(new MineUploadBean(1, userUpBean.getData().getPhotoAlbum().get(j)));
                    } else
                        albumUploadAdapter.setData(j + 1, new MineUploadBean(1, userUpBean.getData().getPhotoAlbum().get(j)));
                }
                int size = albumUploadAdapter.getData().size() - 1;
                // A trailing empty slot is added only when the last index is below 8 and the last
                // item is filled. An avatar plus three photos gives last index 3, so an empty
                // fifth slot is added; at nine items nothing is added.
                if (8 > size && StringUtil.isNotEmpty(albumUploadAdapter.getData().get(size).getUrl()))
                    albumUploadAdapter.addData(new MineUploadBean(0, null));
            }
        }

        if (StringUtil.isNotEmpty(userUpBean.getData().getHopeful())) {
            mineModifyDataBinding.igHope.setVisibility(View.VISIBLE);
            mineModifyDataBinding.tvHope.setText(userUpBean.getData().getHopeful());
            mineModifyDataBinding.igAddHope.setVisibility(View.GONE);
        } else {
            mineModifyDataBinding.igHope.setVisibility(View.GONE);
            mineModifyDataBinding.igAddHope.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isNotEmpty(userUpBean.getData().getSign())) {
            mineModifyDataBinding.igSign.setVisibility(View.VISIBLE);
            mineModifyDataBinding.tvSign.setText(userUpBean.getData().getSign());
            mineModifyDataBinding.igAddSign.setVisibility(View.GONE);
        } else {
            mineModifyDataBinding.igSign.setVisibility(View.GONE);
            mineModifyDataBinding.igAddSign.setVisibility(View.VISIBLE);
        }
        // A height of 0 counts as unset and shows the add icon; 170 shows "170cm" with the close
        // icon.
        if (StringUtil.isNotEmpty(userUpBean.getData().getHeight() + "")) {
            if (userUpBean.getData().getHeight() == 0) {
                mineModifyDataBinding.Height.igAdd.setVisibility(View.VISIBLE);
                mineModifyDataBinding.Height.ivColse.setVisibility(View.GONE);
            } else {
                mineModifyDataBinding.Height.tvValue.setTextColor(mineModifyActivity.getResources().getColor(R.color.base_gray_611A0C0A));
                mineModifyDataBinding.Height.tvValue.setText(userUpBean.getData().getHeight() + "cm");
                mineModifyDataBinding.Height.igAdd.setVisibility(View.GONE);
                mineModifyDataBinding.Height.ivColse.setVisibility(View.VISIBLE);
            }
        } else {
            mineModifyDataBinding.Height.igAdd.setVisibility(View.VISIBLE);
            mineModifyDataBinding.Height.ivColse.setVisibility(View.GONE);
        }
        // Same rule as height: 0 shows the add icon, and any other value is shown in kg.
        if (StringUtil.isNotEmpty(userUpBean.getData().getWeight() + "")) {
            if (userUpBean.getData().getWeight() == 0) {
                mineModifyDataBinding.Weight.igAdd.setVisibility(View.VISIBLE);
                mineModifyDataBinding.Weight.ivColse.setVisibility(View.GONE);
            } else {
                mineModifyDataBinding.Weight.tvValue.setTextColor(mineModifyActivity.getResources().getColor(R.color.base_gray_611A0C0A));
                mineModifyDataBinding.Weight.tvValue.setText(userUpBean.getData().getWeight() + "kg");
                mineModifyDataBinding.Weight.igAdd.setVisibility(View.GONE);
                mineModifyDataBinding.Weight.ivColse.setVisibility(View.VISIBLE);
            }
        } else {
            mineModifyDataBinding.Weight.igAdd.setVisibility(View.VISIBLE);
            mineModifyDataBinding.Weight.ivColse.setVisibility(View.GONE);
        }
        if (StringUtil.isNotEmpty(userUpBean.getData().getStudentStatusDetail())) {
            mIdentity = new HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUS2DICTDTO();
            mIdentity.setValue(userUpBean.getData().getStudentStatusDetail());
            mIdentity.setNum(userUpBean.getData().getStudentStatusCode() + "");
            mineModifyDataBinding.identity.tvValue.setTextColor(mineModifyActivity.getResources().getColor(R.color.base_gray_611A0C0A));
            mineModifyDataBinding.identity.tvValue.setText(userUpBean.getData().getStudentStatusDetail());
            mineModifyDataBinding.identity.igAdd.setVisibility(View.GONE);
            mineModifyDataBinding.identity.ivColse.setVisibility(View.VISIBLE);
        } else {
            mineModifyDataBinding.identity.igAdd.setVisibility(View.VISIBLE);
            mineModifyDataBinding.identity.ivColse.setVisibility(View.GONE);
        }

        // Shows "province city" joined by a space, or the province alone; a city without a
        // province still shows the add icon.
        if (StringUtil.isNotEmpty(userUpBean.getData().getProvince())) {
            mineModifyDataBinding.Location.tvValue.setTextColor(mineModifyActivity.getResources().getColor(R.color.base_gray_611A0C0A));
            if (StringUtil.isNotEmpty(userUpBean.getData().getCity())) {
                mineModifyDataBinding.Location.tvValue.setText(userUpBean.getData().getProvince() + " " + userUpBean.getData().getCity());
            } else {
                mineModifyDataBinding.Location.tvValue.setText(userUpBean.getData().getProvince());
            }
            mineModifyDataBinding.Location.igAdd.setVisibility(View.GONE);
            mineModifyDataBinding.Location.ivColse.setVisibility(View.VISIBLE);
        } else {
            mineModifyDataBinding.Location.igAdd.setVisibility(View.VISIBLE);
            mineModifyDataBinding.Location.ivColse.setVisibility(View.GONE);
        }
        if (StringUtil.isNotEmpty(userUpBean.getData().getHobby())) {
            mineModifyDataBinding.Like.tvValue.setTextColor(mineModifyActivity.getResources().getColor(R.color.base_gray_611A0C0A));
            mineModifyDataBinding.Like.tvValue.setText(userUpBean.getData().getHobby());
            mineModifyDataBinding.Like.igAdd.setVisibility(View.GONE);
            mineModifyDataBinding.Like.ivColse.setVisibility(View.VISIBLE);
        } else {
            mineModifyDataBinding.Like.igAdd.setVisibility(View.VISIBLE);
            mineModifyDataBinding.Like.ivColse.setVisibility(View.GONE);
        }
        if (StringUtil.isNotEmpty(userUpBean.getData().getStarSign())) {
            mineModifyDataBinding.starSign.tvValue.setTextColor(mineModifyActivity.getResources().getColor(R.color.base_gray_611A0C0A));
            mineModifyDataBinding.starSign.tvValue.setText(userUpBean.getData().getStarSign());
            mineModifyDataBinding.starSign.igAdd.setVisibility(View.GONE);
            mineModifyDataBinding.starSign.ivColse.setVisibility(View.VISIBLE);
        } else {
            mineModifyDataBinding.starSign.igAdd.setVisibility(View.VISIBLE);
            mineModifyDataBinding.starSign.ivColse.setVisibility(View.GONE);
        }
        if (StringUtil.isNotEmpty(userUpBean.getData().getUserName())) {
            mineModifyDataBinding.Content.tvValue.setTextColor(mineModifyActivity.getResources().getColor(R.color.base_gray_611A0C0A));
            mineModifyDataBinding.Content.tvValue.setText(userUpBean.getData().getUserName());
            mineModifyDataBinding.Content.igAdd.setVisibility(View.GONE);
            mineModifyDataBinding.Content.ivColse.setVisibility(View.VISIBLE);
        } else {
            mineModifyDataBinding.Content.igAdd.setVisibility(View.VISIBLE);
            mineModifyDataBinding.Content.ivColse.setVisibility(View.GONE);
        }
        if (StringUtil.isNotEmpty(userUpBean.getData().getBirthday())) {
            mineModifyDataBinding.Birthday.tvValue.setTextColor(mineModifyActivity.getResources().getColor(R.color.base_gray_611A0C0A));
            // Shows only the first four characters of the birthday string, followed by 年.
            mineModifyDataBinding.Birthday.tvValue.setText(StringTwoUtil.substring(userUpBean.getData().getBirthday(), 0, 4) + "年");
            mineModifyDataBinding.Birthday.igAdd.setVisibility(View.GONE);
            mineModifyDataBinding.Birthday.ivColse.setVisibility(View.VISIBLE);
        } else {
            mineModifyDataBinding.Birthday.igAdd.setVisibility(View.VISIBLE);
            mineModifyDataBinding.Birthday.ivColse.setVisibility(View.GONE);
        }
        // Gender has no add or close icon; a missing value shows the placeholder 待完善 in the main
        // colour.
        if (StringUtil.isNotEmpty(userUpBean.getData().getSex())) {
            mineModifyDataBinding.tvGender.setTextColor(mineModifyActivity.getResources().getColor(R.color.base_gray_611A0C0A));
            mineModifyDataBinding.tvGender.setText(userUpBean.getData().getSex());
        } else {
            mineModifyDataBinding.tvGender.setTextColor(mineModifyActivity.getResources().getColor(R.color.base_main));
            mineModifyDataBinding.tvGender.setText("待完善");
        }
        if (StringUtil.isNotEmpty(userUpBean.getData().getBgmInfo())) {
            mineModifyDataBinding.bgm.tvValue.setTextColor(mineModifyActivity.getResources().getColor(R.color.base_gray_611A0C0A));
            mineModifyDataBinding.bgm.tvValue.setText(userUpBean.getData().getBgmInfo());
            mineModifyDataBinding.bgm.igAdd.setVisibility(View.GONE);
            mineModifyDataBinding.bgm.ivColse.setVisibility(View.VISIBLE);
        } else {
            mineModifyDataBinding.bgm.igAdd.setVisibility(View.VISIBLE);
            mineModifyDataBinding.bgm.ivColse.setVisibility(View.GONE);
        }
        // Set last, so album handling inside this call still treats the fill as the first one.
        isInformation = true;
    }
}
