/*
 * Lets a user edit their profile (avatar, album photos, nickname, signature, height, weight, birth
 * year, hobby, location, star sign, job status, expectations and background music) and then save
 * it. Each editor writes its choice into the controller's mUserUpBean and updates a row of the
 * binding, so the controller holds all pending edits until the confirm button sends them. Images
 * come back through onActivityResult. The avatar, and album slots that need it, go to
 * DetectPedestrian on a worker thread, which reports through mHandler; other album picks go
 * straight into albumUploadAdapter. Music picks are timed with MediaMetadataRetriever and stored
 * as a file path plus a formatted length.
 */
package com.norlaria.mine_model.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.github.gzuliyujiang.wheelpicker.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.google.gson.Gson;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.PermissionsUtils;
import com.norlaria.base_model.ui.activity.BaseAreaSelectActivity;
import com.norlaria.base_model.ui.dialog.BaseCurrencyTwoDialog;
import com.norlaria.base_model.utils.NetworkUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserAvatarModel;
import com.norlaria.http_model.model.user.UserRegisterStepModel;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.ali.DetectPedestrian;
import com.norlaria.mine_model.bean.MineUploadBean;
import com.norlaria.mine_model.controller.MineModifyDataController;
import com.norlaria.mine_model.databinding.ActivityMineModifyDataBinding;
import com.norlaria.mine_model.singleton.MineRouterSingleton;
import com.norlaria.mine_model.ui.dialog.MineCustomDialog;
import com.norlaria.mine_model.ui.dialog.MineHopefulDialog;
import com.norlaria.mine_model.ui.dialog.MineStarSignDialog;
import com.norlaria.mine_model.ui.fragment.MineFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @description:修改资料页面
 */
public class MineModifyDataActivity extends BaseActivity {
    /**
     * Assigned only in bindingXml; every init method and listener dereferences it, so they depend
     * on bindingXml having run first.
     */
    private ActivityMineModifyDataBinding binding = null;
    /**
     * Shared state for the whole screen: mUserUpBean collects the edits, albumUploadAdapter holds
     * avatar and album slots, photoPosition names the slot being replaced, and the url lists and
     * bgmFilePath feed the upload chain.
     */
    private MineModifyDataController controller;
    /**
     * Compressed path of the last image sent for detection; it is set before the worker thread
     * starts so that mHandler case 1 can use it once detection succeeds.
     */
    private String cutPath = "";
    private Gson gson;

    // 图片检测回调
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            new UserRegisterStepModel();
            // Cases 2 to 4 each dismiss the loading dialog and show a failure toast; case 1 is the
            // only path that stores the picked image. Any other value is ignored and leaves the
            // loading dialog shown.
            switch (msg.what) {
                case 4:
                    dismissLoading();
                    KToast.showToast(0, "服务器开小差");
                    break;
                case 3:
                    dismissLoading();
                    KToast.showToast(0, "请校准手机时间");
                    break;
                case 2:
                    dismissLoading();
                    KToast.showToast(0, "近照需要展示人物");
                    break;
                case 1:
                    dismissLoading();
                    // Slot 0 of albumUploadAdapter is the avatar, which is uploaded at once; any
                    // other position is an album slot that only changes locally until the confirm
                    // button uploads it.
                    if (controller.photoPosition != 0) {
                        // When the last slot is filled and the list is below 9 entries, a fresh
                        // entry with a null url is appended. For example, with size 3 and
                        // photoPosition 2, slot 2 gets the image and the size becomes 4; at size 9
                        // the last slot is only replaced.
                        if (controller.photoPosition == controller.albumUploadAdapter.getData().size() - 1 && controller.albumUploadAdapter.getData().size() < 9) {
                            MineUploadBean mineUploadBean = new MineUploadBean(1, cutPath);
                            controller.albumUploadAdapter.setData(controller.photoPosition, mineUploadBean);
                            controller.albumUploadAdapter.addData(new MineUploadBean(0, null));
                        } else {
                            MineUploadBean mineUploadBean = new MineUploadBean(1, cutPath);
                            controller.albumUploadAdapter.setData(controller.photoPosition, mineUploadBean);
                        }
                    } else {
                        // The loading dialog was dismissed above, so it is shown again for the
                        // avatar upload request.
                        showLoading();
                        Log.e(TAG, "handleMessage: 111");
                        UserAvatarModel userAvatarModel = new UserAvatarModel();
                        userAvatarModel.setAvatar(new File(cutPath));
                        controller.userAvatar(userAvatarModel, new ResultListener() {
                            @Override
                            public void Result(boolean isClick, Object data) {
                                if (isClick) {
                                    // The listener's thread is not assumed to be the main thread,
                                    // so the adapter and dialog changes are posted with
                                    // runOnUiThread.
                                    runOnUiThread(() -> {
                                        KToast.showToast(1, "修改成功");
                                        controller.albumUploadAdapter.setData(0, new MineUploadBean(1, userAvatarModel.getAvatar().getPath()));
                                        // Other screens can read these statics; the avatar stored
                                        // is the local file path, not a server url.
                                        Constants.isChangeAvatar = true;
                                        Constants.avatar = userAvatarModel.getAvatar().getPath();
                                        dismissLoading();
                                    });
                                } else {
                                    runOnUiThread(() -> {
                                        dismissLoading();
                                    });
                                }
                            }
                        });
                    }
                    break;
            }
        }
    };

    /**
     * Opens the screen with a plain explicit intent; it carries no extras, so all data comes from
     * the controller and the singletons.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineModifyDataActivity.class);
        context.startActivity(intent);
    }

    /**
     * initData must come first because it creates the controller and sets the row labels that the
     * listeners in initView use.
     */
    @Override
    protected void init() {
        // 数据
        initData();
        // 控件
        initView();
    }

    public void initData() {
        // Static flag on MineFragment, set each time this screen initialises.
        MineFragment.isInformation = true;
        gson = new Gson();
        controller = new MineModifyDataController();
        // Hands the already inflated binding and this activity to the controller; a null binding
        // here would mean bindingXml had not run yet.
        controller.viewModelController(binding, this);

        binding.Content.tvName.setText("昵称");
        binding.bgm.tvName.setText("主页背景音乐");
        binding.Birthday.tvName.setText("出生年份");
        binding.Height.tvName.setText("身高");
        binding.Weight.tvName.setText("体重");
        binding.Like.tvName.setText("喜好");
        binding.Location.tvName.setText("来自");
        binding.Location.ivColse.setVisibility(View.VISIBLE);

        binding.starSign.lvView.setVisibility(View.VISIBLE);
        binding.starSign.tvName.setText("星座");

        // 职业状态
        binding.identity.tvName.setText("职业状态");

        // getInstance(1) comes before reading the static startService, and the timer is paused
        // while this screen is set up.
        MineRouterSingleton.getInstance(1);
        MineRouterSingleton.startService.pauseTimer();

    }

    public void initView() {
        // 期望
        binding.lyHope.setOnClickListener(v -> {
            // Nothing happens until both the user data and the global config are loaded; the
            // config is not fetched here, unlike the star sign and job status rows.
            if (controller.mUserUpBean != null) {
                if (controller.mHomeGlobalConfigBean == null) return;
                MineHopefulDialog mineHopefulDialog = null;
                // The option list is chosen by sex: "男" selects the get男 list, and any other
                // value, including an empty one, selects the get女 list. A null sex throws here.
                if (controller.mUserUpBean.getData().getSex().equals("男")) {
                    mineHopefulDialog = new MineHopefulDialog(this, controller.mUserUpBean.getData().getHopeful(), controller.mHomeGlobalConfigBean.getData().getC000011().getDun().get男());

                } else {
                    mineHopefulDialog = new MineHopefulDialog(this, controller.mUserUpBean.getData().getHopeful(), controller.mHomeGlobalConfigBean.getData().getC000011().getDun().get女());
                }

                mineHopefulDialog.showOnClick(new ResultListener() {
                    @Override
                    public void Result(boolean isClick, Object data) {
                        if (isClick) {
                            // Only a confirmed choice is written; cancelling keeps the old value
                            // in mUserUpBean and on screen.
                            controller.mUserUpBean.getData().setHopeful((String) data);
                            binding.tvHope.setText((String) data);
                            binding.igAddHope.setVisibility(View.GONE);
                            binding.igHope.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }


        });

        // 返回
        binding.rvReturn.setOnClickListener(v -> finish());

        // 个签
        binding.lySign.setOnClickListener(v -> {
            // Each profile read in this file is preceded by getInstance(2), and the static
            // singletonModel is then read directly; the profile and its data must be non-null
            // here, unlike the checked reads in the birthday and confirm handlers.
            HttpRouterSingleton.getInstance(2);
            String sign = HttpRouterSingleton.singletonModel.getUserProfileModel().getData().getSign();

            new MineCustomDialog(MineModifyDataActivity.this, sign, 0).showOnClick(new ResultListener() {
                @Override
                public void Result(boolean isClick, Object data) {
                    if (isClick) {
                        binding.tvSign.setText((String) data);
                        // The signature is accepted as entered, with no emptiness check, unlike
                        // the nickname.
                        controller.mUserUpBean.getData().setSign((String) data);
                        binding.igSign.setVisibility(View.VISIBLE);
                    }
                }
            });
        });
        // 职业状态
        binding.identity.lvView.setOnClickListener(v -> {
            // The global config is loaded on first use and cached on the controller so later taps
            // skip the request; showIdentity checks it again for null, since the callback stores
            // whatever dataBean arrives.
            if (controller.mHomeGlobalConfigBean == null) {
                controller.systemRequest.homeGlobalConfigRequest(new RequestResultListener<HomeGlobalConfigBean>() {
                    @Override
                    public void onRequestResult(boolean isRequest, int requestCode, HomeGlobalConfigBean dataBean) {
                        controller.mHomeGlobalConfigBean = dataBean;
                        showIdentity(controller.mHomeGlobalConfigBean);
                    }
                });
            } else {
                showIdentity(controller.mHomeGlobalConfigBean);
            }
        });

        // 昵称
        binding.Content.lvView.setOnClickListener(v -> {
            HttpRouterSingleton.getInstance(2);
            String userName = HttpRouterSingleton.singletonModel.getUserProfileModel().getData().getUserName();
            new MineCustomDialog(MineModifyDataActivity.this, userName, 2).showOnClick(new ResultListener() {
                @Override
                public void Result(boolean isClick, Object data) {
                    if (isClick) {
                        if (StringUtil.isNotEmpty(data.toString().replaceAll("[\\s\\u3000]", ""))) {
                            controller.mUserUpBean.getData().setUserName((String) data);
                            binding.Content.tvValue.setText((String) data);
                            binding.Content.ivColse.setVisibility(View.VISIBLE);
                            binding.Content.igAdd.setVisibility(View.GONE);
                        } else {
                            showToast(0, "输入昵称格式不正确");
                        }
                    }
                }
            });
        });

        // 身高
        binding.Height.lvView.setOnClickListener(v -> {
            // The value is written only in onNumberPicked, when the picker is confirmed; scrolling
            // the wheel only changes the title.
            NumberPicker picker = new NumberPicker(this);
            picker.setOnNumberPickedListener(new OnNumberPickedListener() {
                @Override
                public void onNumberPicked(int position, Number item) {
                    controller.mUserUpBean.getData().setHeight(item.intValue());
                    binding.Height.tvValue.setText(item.intValue() + "cm");
                    binding.Height.ivColse.setVisibility(View.VISIBLE);
                    binding.Height.igAdd.setVisibility(View.GONE);
                }
            });
            // While the wheel scrolls, the title shows the formatted value at the current index,
            // for example "172cm".
            picker.getWheelLayout().setOnNumberSelectedListener(new OnNumberSelectedListener() {
                @Override
                public void onNumberSelected(int index, Number item) {
                    picker.getTitleView().setText(picker.getWheelView().formatItem(index));
                }
            });
            picker.setFormatter(new WheelFormatter() {
                @Override
                public String formatItem(Object item) {
                    return item.toString() + "cm";
                }
            });

            // Values run from 150 to 230 in steps of 1. The default comes from the shown text with
            // "cm" removed: an empty row gives 180, text containing 完善 gives 170, and anything
            // else is passed through as the string, such as "172".
            picker.setRange(150, 230, 1);
            if (StringUtil.isNotEmpty(binding.Height.tvValue.getText().toString())) {
                String s = binding.Height.tvValue.getText().toString().replaceAll("cm", "");
                // The row text can be a prompt rather than a number; that case is detected by the
                // substring 完善.
                if (s.contains("完善")) {
                    picker.setDefaultValue(170);
                } else {
                    picker.setDefaultValue(s);
                }
            } else {
                picker.setDefaultValue(180);
            }
            picker.setTitle("身高选择");
            picker.show();
        });
        // 体重
        binding.Weight.lvView.setOnClickListener(v -> {
            NumberPicker picker = new NumberPicker(this);
            picker.setOnNumberPickedListener(new OnNumberPickedListener() {
                @Override
                public void onNumberPicked(int position, Number item) {
                    controller.mUserUpBean.getData().setWeight(item.intValue());
                    binding.Weight.tvValue.setText(item.intValue() + "kg");
                    binding.Weight.ivColse.setVisibility(View.VISIBLE);
                    binding.Weight.igAdd.setVisibility(View.GONE);
                }
            });
            picker.getWheelLayout().setOnNumberSelectedListener(new OnNumberSelectedListener() {
                @Override
                public void onNumberSelected(int index, Number item) {
                    picker.getTitleView().setText(picker.getWheelView().formatItem(index));
                }
            });
            picker.setFormatter(new WheelFormatter() {
                @Override
                public String formatItem(Object item) {
                    // The wheel label has a space, as in "60 kg", but the row text is written as
                    // "60kg", which is the form that the "kg" strip below expects.
                    return item.toString() + " kg";
                }
            });
            // Range 40 to 150 in steps of 1; an empty row or one containing 完善 defaults to 50, and
            // any other text is used with "kg" removed.
            picker.setRange(40, 150, 1);
            if (StringUtil.isNotEmpty(binding.Weight.tvValue.getText().toString())) {
                String s = binding.Weight.tvValue.getText().toString().replaceAll("kg", "");
                if (s.contains("完善")) {
                    picker.setDefaultValue(50);
                } else {
                    picker.setDefaultValue(s);
                }
            } else {
                picker.setDefaultValue(50);
            }
            picker.setTitle("体重选择");
            picker.show();
        });
        // 主页背景音乐
        binding.bgm.lvView.setOnClickListener(v -> {
            // When albumPermissions3 returns true, the picker opens now; otherwise the same
            // request code is handled in onRequestPermissionsResult, which opens the picker once
            // access is granted.
            if (PermissionsUtils.albumPermissions3(this, Manifest.permission.READ_EXTERNAL_STORAGE, MineModifyDataController.REQUEST_STORAGE_PERMISSION)) {
                openMusicFilePicker();
            }

        });
        // 喜好
        binding.Like.lvView.setOnClickListener(v -> {
            HttpRouterSingleton.getInstance(2);
            String hobby = HttpRouterSingleton.singletonModel.getUserProfileModel().getData().getHobby();
            new MineCustomDialog(MineModifyDataActivity.this, hobby, 1).showOnClick(new ResultListener() {
                @Override
                public void Result(boolean isClick, Object data) {
                    if (isClick) {
                        binding.Like.tvValue.setText((String) data);
                        controller.mUserUpBean.getData().setHobby((String) data);
                        binding.Like.ivColse.setVisibility(View.VISIBLE);
                        binding.Like.igAdd.setVisibility(View.GONE);
                    }
                }
            });
        });
        // 出生年份
        binding.Birthday.lvView.setOnClickListener(v -> {
            HttpRouterSingleton.getInstance(2);
            // A talk-banned user gets a notice dialog and the picker never opens; a missing
            // profile or data counts as not banned.
            if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null &&
                    HttpRouterSingleton.singletonModel.getUserProfileModel().getData() != null &&
                    HttpRouterSingleton.singletonModel.getUserProfileModel().getData().isTalkBanned()) {
                BaseCurrencyTwoDialog currencyDialog = new BaseCurrencyTwoDialog(this);
                currencyDialog.showOnClick("提示", "尊敬的用户，您因违规言论已被禁言，期间会限制部分功能的使用，感谢您的理解与配合。", new ResultListener() {
                    @Override
                    public void Result(boolean isClick, Object data) {
                        currencyDialog.dismiss();
                    }
                });
                // The dialog's button is restyled after showOnClick, so its binding must already
                // exist at this point.
                currencyDialog.binding.tvComplaint.setText("好的");
                currencyDialog.binding.tvComplaint.setTextColor(Color.parseColor("#EF333333"));
                currencyDialog.binding.tvComplaint.setBackground(getDrawable(R.drawable.base_shape_fillet_20dp_grey_two_whole));
                return;
            }
            List<String> options = new ArrayList<>();
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            int months = 0;
            // Builds 50 options, where index i is the year currentYear minus (18 + i), each
            // followed by 年. Index 0 is 18 years back and index 49 is 67 years back.
            for (int i = 0; i < 50; i++) {
                //设置年份数
                String month = String.valueOf(currentYear - (18 + i)) + "年";
                options.add(month);
                if (StringUtil.isNotEmpty(binding.Birthday.tvValue.getText().toString()) && month.equals(binding.Birthday.tvValue.getText().toString().trim())) {
                    // The default position is the option whose text equals the current row text;
                    // if none match, months stays 0, the most recent year.
                    months = i;
                }
            }
            OptionPicker picker = new OptionPicker(this);
            picker.setTitle("出生年月份");
            picker.setBodyWidth(140);
            picker.setData(options);
            picker.setDefaultPosition(months);
            picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                @Override
                public void onOptionPicked(int position, Object item) {
                    // Only the year is kept: an item "X年" has 年 removed and is stored as
                    // "X-01-01", while the row shows the item unchanged.
                    controller.mUserUpBean.getData().setBirthday(item.toString().replaceAll("年", "") + "-01-01");
                    binding.Birthday.tvValue.setText(item.toString());
                    binding.Birthday.ivColse.setVisibility(View.VISIBLE);
                    binding.Birthday.igAdd.setVisibility(View.GONE);
                }
            });
            picker.show();
        });
        // 确定
        binding.tvOk.setOnClickListener(v -> {
            // Rapid repeat taps are dropped so the upload chain is not started twice.
            if (DoubleUtils.isFastDoubleClick()) return;
            HttpRouterSingleton.getInstance(2);
            if (HttpRouterSingleton.singletonModel.getUserProfileModel() != null &&
                    HttpRouterSingleton.singletonModel.getUserProfileModel().getData() != null &&
                    HttpRouterSingleton.singletonModel.getUserProfileModel().getData().isTalkBanned()) {
                BaseCurrencyTwoDialog currencyDialog = new BaseCurrencyTwoDialog(this);
                currencyDialog.showOnClick("提示", "尊敬的用户，您因违规言论已被禁言，期间会限制部分功能的使用，感谢您的理解与配合。", new ResultListener() {
                    @Override
                    public void Result(boolean isClick, Object data) {
                        currencyDialog.dismiss();
                    }
                });
                currencyDialog.binding.tvComplaint.setText("好的");
                currencyDialog.binding.tvComplaint.setTextColor(Color.parseColor("#EF333333"));
                currencyDialog.binding.tvComplaint.setBackground(getDrawable(R.drawable.base_shape_fillet_20dp_grey_two_whole));
                return;
            }
            // Both lists are rebuilt on every tap, so paths from an earlier failed attempt do not
            // pile up.
            controller.urlTwoList.clear();
            controller.urlList.clear();
            for (int i = 0; i < controller.albumUploadAdapter.getData().size(); i++) {

                // Index 0, the avatar, is skipped because it was uploaded on pick; entries with an
                // empty url, such as the trailing null slot, are skipped too.
                if (StringUtil.isNotEmpty(controller.albumUploadAdapter.getData().get(i).getUrl()) && i != 0) {

                    // Any url containing "http" counts as already on the server and is kept as is;
                    // every other entry is a local path that still has to be uploaded.
                    if (controller.albumUploadAdapter.getData().get(i).getUrl().contains("http")) {
                        controller.urlList.add(controller.albumUploadAdapter.getData().get(i).getUrl());
                    } else {
                        controller.urlTwoList.add(controller.albumUploadAdapter.getData().get(i).getUrl());
                    }
                }
            }
            // Order of steps: album upload first (starting at index 0), otherwise the background
            // music, then the profile update. Here isNotEmpty returning true means a music file
            // was picked.
            if (controller.urlTwoList.size() < 1) {

                //没有需要上传的图片
                //有背景音乐时先上传背景音乐，否则直接调修改接口
                if (StringUtil.isNotEmpty(controller.bgmFilePath)) {
                    showLoading();
                    controller.publishBgm();
                } else {
                    showLoading();
                    controller.setProFile();
                }

            } else {
                // 上传相册
                showLoading();
                // The album upload starts at index 0 of urlTwoList; what follows it is handled by
                // the controller.
                controller.publishUpload(0);
            }

        });
        // 来自
        binding.Location.lvView.setOnClickListener(v -> {

            BaseAreaSelectActivity.start(this, null);
        });
        // 星座
        binding.starSign.lvView.setOnClickListener(v -> {
            if (controller.mHomeGlobalConfigBean == null) {
                controller.systemRequest.homeGlobalConfigRequest(new RequestResultListener<HomeGlobalConfigBean>() {
                    @Override
                    public void onRequestResult(boolean isRequest, int requestCode, HomeGlobalConfigBean dataBean) {
                        controller.mHomeGlobalConfigBean = dataBean;
                        showStarsign(controller.mHomeGlobalConfigBean);
                    }
                });
            } else {
                showStarsign(controller.mHomeGlobalConfigBean);
            }
        });

    }

    // 打开音乐文件选择器
    private void openMusicFilePicker() {
        // Asks the audio media store for a single track; the chooser result comes back in
        // onActivityResult under REQUEST_PICK_MUSIC.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "audio/*");
        intent.putExtra("android.provider.extra.SORT_ORDER", "ASC");
        intent.putExtra("android.provider.extra.SHOW_TITLE", true);
        startActivityForResult(Intent.createChooser(intent, "选择音乐文件"), MineModifyDataController.REQUEST_PICK_MUSIC);
    }

    private void showStarsign(HomeGlobalConfigBean mHomeGlobalConfigBean) {
        // Checks the controller's config rather than the argument; both callers pass that same
        // field. An empty star sign list means no dialog is shown.
        if (controller.mHomeGlobalConfigBean == null) return;
        if (controller.mHomeGlobalConfigBean.getData() == null) return;
        if (controller.mHomeGlobalConfigBean.getData().getC000011() == null) return;
        if (controller.mHomeGlobalConfigBean.getData().getC000011().getXz().size() < 1) return;
        MineStarSignDialog mineStarSignDialog = new MineStarSignDialog(this, controller.mUserUpBean.getData().getStarSign(), "1", controller.mHomeGlobalConfigBean.getData().getC000011().getXz());
        mineStarSignDialog.showOnClick(new ResultListener() {
            @Override
            public void Result(boolean isClick, Object data) {
                if (isClick) {
                    // The dialog returns the chosen entry as a Zyzt object; only its value text is
                    // stored as the star sign.
                    HomeGlobalConfigBean.DataDTO.C000011Dto.Zyzt zyzt = (HomeGlobalConfigBean.DataDTO.C000011Dto.Zyzt) data;
                    binding.starSign.tvValue.setText(zyzt.getValue());
                    controller.mUserUpBean.getData().setStarSign(zyzt.getValue());
                    binding.starSign.ivColse.setVisibility(View.VISIBLE);
                    binding.starSign.igAdd.setVisibility(View.GONE);
                }
                // The dialog is dismissed whether the user confirmed or cancelled.
                mineStarSignDialog.dismiss();
            }
        });
    }

    /**
     * 工作状态
     */
    public void showIdentity(HomeGlobalConfigBean mHomeGlobalConfigBean) {
        if (controller.mHomeGlobalConfigBean == null) return;
        if (controller.mHomeGlobalConfigBean.getData() == null) return;
        if (controller.mHomeGlobalConfigBean.getData().getC000011() == null) return;
        if (controller.mHomeGlobalConfigBean.getData().getC000011().getZyzt().size() < 1)
            return;
        MineStarSignDialog mineStarSignDialog = new MineStarSignDialog(
                this,
                controller.mUserUpBean.getData().getStudentStatusDetail(),
                "0",
                controller.mHomeGlobalConfigBean.getData().getC000011().getZyzt());
        mineStarSignDialog.showOnClick(new ResultListener() {
            @Override
            public void Result(boolean isClick, Object data) {
                if (isClick) {
                    HomeGlobalConfigBean.DataDTO.C000011Dto.Zyzt zyzt = (HomeGlobalConfigBean.DataDTO.C000011Dto.Zyzt) data;
                    binding.identity.tvValue.setText(zyzt.getValue());
                    // The entry's num must be a decimal integer string, or Integer.valueOf throws;
                    // the code and the display text are stored together so they stay paired.
                    controller.mUserUpBean.getData().setStudentStatusCode(Integer.valueOf(zyzt.getNum()));
                    controller.mUserUpBean.getData().setStudentStatusDetail(zyzt.getValue());
                    binding.identity.ivColse.setVisibility(View.VISIBLE);
                    binding.identity.igAdd.setVisibility(View.GONE);
                }
                mineStarSignDialog.dismiss();
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request is handled here; when the grant array is empty, as when the
        // request is cancelled, it counts as a denial and shows the toast.
        if (requestCode == MineModifyDataController.REQUEST_STORAGE_PERMISSION) {
            // 检查权限是否被授予
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予，打开音乐选择
                openMusicFilePicker();
            } else {
                // 权限被拒绝，提示用户
                Toast.makeText(this, "需要读取内存权限才能选择音乐", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 确保结果来自正确的请求
        if (requestCode == MineModifyDataController.REQUEST_PICK_MUSIC && resultCode == RESULT_OK && data != null) {
            // 获取音乐文件的 URI
            Uri audioUri = data.getData();
            // A null Uri is skipped without any message.
            if (audioUri != null) {
                long duration = getMusicDuration(audioUri);
                // A track whose length cannot be read is rejected before its path is stored, so
                // bgmFilePath keeps its earlier value.
                if (duration < 0) {
                    KToast.showToast(0, "暂时不支持该音乐");
                    return;
                }
                // The path must be set so that the confirm button can see a picked file through
                // bgmFilePath and upload it before the profile.
                controller.bgmFilePath = getPathFromUri(audioUri);
                handleMusicDuration(duration);
            }

        }
        // 归属地
        if (requestCode == 102) {
            // The result carries province and market strings; market must be non-null here,
            // because equals is called on it.
            if (data != null) {
                String market = data.getStringExtra("market");
                String province = data.getStringExtra("province");
                Log.e(TAG, "onActivityResult: " + market + "-" + province);
                controller.mUserUpBean.getData().setProvince(province);
                // "不限" means no city, so the city is stored as an empty string and only the
                // province is shown; otherwise the row shows "province market".
                if (market.equals("不限")) {
                    controller.mUserUpBean.getData().setCity("");
                    binding.Location.tvValue.setText(province);
                } else {
                    controller.mUserUpBean.getData().setCity(market);
                    binding.Location.tvValue.setText(province + " " + market);
                }
                binding.Location.igAdd.setVisibility(View.GONE);
                binding.Location.ivColse.setVisibility(View.VISIBLE);
            }
        }
        // CHOOSE_REQUEST is the image selector. Only the first picked image is used.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // An image must pass two checks before it is used: its compressed path must contain
            // jpg, png or jpeg as a substring, and both sides must exceed 256 pixels, so a 256×512
            // image is rejected.
            if (data != null) {
                // 图片集合
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                //主要是判断图片格式不支持
                if (!result.get(0).getCompressPath().contains("jpg") && !result.get(0).getCompressPath().contains("png") && !result.get(0).getCompressPath().contains("jpeg")) {
                    KToast.showToast(0, "该格式不支持");
                    return;
                }

                //主要是判断图片分辨率不能小于256
                if (!(result.get(0).getHeight() > 256 && result.get(0).getWidth() > 256)) {
                    KToast.showToast(0, "请选择宽高大于256像素的图片");
                    return;
                }
                // photoPosition is set by the controller before the selector opens; 0 sends the
                // image down the avatar path.
                if (controller.photoPosition != 0) {
                    // Album slots below mustPerson must contain a person; for example, with
                    // mustPerson 3, slots 1 and 2 are checked and slot 3 onward is added directly.
                    // When mustPerson is 0, no album slot is checked.
                    if (controller.mustPerson != 0 && controller.photoPosition < controller.mustPerson) {

                        // 需要检测图片中是否有人物
                        cutPath = result.get(0).getCompressPath();
                        // The loading dialog is shown on the main thread; mHandler case 1 or a
                        // failure branch is what dismisses it.
                        showLoading();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (NetworkUtils.isConnected()) {
                                        // Local copy with the same value as the field, read inside
                                        // the worker thread.
                                        String cutPath = result.get(0).getCompressPath();
                                        DetectPedestrian.main(cutPath, MineModifyDataActivity.this, mHandler);
                                    } else {
                                        KToast.showToast(0, "请连接网络");
                                        dismissLoading();
                                    }


                                } catch (Exception e) {
                                    dismissLoading();
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    } else {
                        // Same slot rule as in mHandler case 1: filling the last slot below 9
                        // entries appends a new entry with a null url.
                        if (controller.photoPosition == controller.albumUploadAdapter.getData().size() - 1 && controller.albumUploadAdapter.getData().size() < 9) {
                            MineUploadBean mineUploadBean = new MineUploadBean(1, result.get(0).getCompressPath());
                            controller.albumUploadAdapter.setData(controller.photoPosition, mineUploadBean);
                            controller.albumUploadAdapter.addData(new MineUploadBean(0, null));
                        } else {
                            MineUploadBean mineUploadBean = new MineUploadBean(1, result.get(0).getCompressPath());
                            controller.albumUploadAdapter.setData(controller.photoPosition, mineUploadBean);
                        }

                    }

                } else {
                    // 头像：检测图片中是否有人物
                    cutPath = result.get(0).getCompressPath();
                    // The avatar is always checked for a person before it is uploaded.
                    showLoading();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (NetworkUtils.isConnected()) {
                                    String cutPath = result.get(0).getCompressPath();
                                    DetectPedestrian.main(cutPath, MineModifyDataActivity.this, mHandler);
                                } else {
                                    // UI work from the worker thread is posted through mHandler,
                                    // which runs it on the thread that owns the handler.
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            KToast.showToast(0, "请连接网络");
                                            dismissLoading();
                                        }
                                    });

                                }


                            } catch (Exception e) {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoading();
                                    }
                                });
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }
        }
    }
    /**
     * 获取音乐文件的时长（单位：毫秒）
     *
     * @param audioUri 音乐文件的 URI
     * @return 音乐时长，如果获取失败则返回 -1
     */
    private long getMusicDuration(Uri audioUri) {
        // Returns the length in milliseconds read from the track's metadata, or -1 if the key is
        // missing or any step throws, including a duration that is not a number.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this, audioUri);
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (durationStr != null) {
                return Long.parseLong(durationStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The retriever is released on every path; a failure while releasing is only
                // logged.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Looks up the media store's DATA column for the Uri and uses the first row.
     */
    private String getPathFromUri(Uri uri) {
        String path = null;
        String[] projection = {MediaStore.Audio.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
            path = cursor.getString(columnIndex);
            cursor.close();
        }
        // Falls back to the Uri's own path when the query yields no cursor, no row or a null
        // column value.
        return path != null ? path : uri.getPath();
    }

    /**
     * Shows the length as minutes'seconds" and stores the same text in the bgm info; a negative
     * length shows a fixed placeholder instead.
     */
    private void handleMusicDuration(long duration) {
        if (duration < 0) {
            binding.bgm.tvValue.setText("99'99\"");
            controller.mUserUpBean.getData().setBgmInfo("99'99\"");

            binding.bgm.igAdd.setVisibility(View.GONE);
            binding.bgm.ivColse.setVisibility(View.VISIBLE);
            return;
        }
        // Seconds are what is left after whole minutes. For example, 245000 ms gives 4 minutes and
        // 245 − 240 = 5 seconds, shown as 4'05".
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(minutes);
        String formattedDuration = String.format("%d'%02d\"", minutes, seconds);
        binding.bgm.tvValue.setText(formattedDuration);
        controller.mUserUpBean.getData().setBgmInfo(formattedDuration);

        binding.bgm.igAdd.setVisibility(View.GONE);
        binding.bgm.ivColse.setVisibility(View.VISIBLE);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected View bindingXml() {
        // Creates the view binding and gives its root to the base class as the content view; this
        // is the only place binding is set.
        binding = ActivityMineModifyDataBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
