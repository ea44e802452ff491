/*
 * Shows a share card for another user's profile. onCreate inflates the layout and gets the WeChat
 * and QQ share clients, then initView fills in avatar, nickname, age, sex styling, height and
 * weight, and draws a QR code for a share link. Each link comes from Constants.shareOthers with
 * the viewed user's id, the first local user model's userId and a channel number: 4 for the QR
 * code, 2 and 3 for the WeChat friend and moments buttons, 1 and 0 for the QQ and QQ space
 * buttons. Each button acts and then dismisses, and a WeChat share can finish afterwards because
 * it loads the avatar asynchronously.
 */
package com.norlaria.party_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.BitmapUtil;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.QRCodeUtil;
import com.norlaria.base_model.kutils.SizeUtils;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.wx.WeChatShareUtil;
import com.norlaria.http_model.bean.others.UserOtherBean;
import com.norlaria.party_model.R;
import com.norlaria.party_model.databinding.DialogPartyShareOtherBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class PartyOthersDialog extends AlertDialog {

    private Context mContext; //上下文
    private DialogPartyShareOtherBinding binding; //控件
    private UserOtherBean mUserOtherBean;
    /**
     * Created in onCreate; doShareQQ skips sharing while this is null.
     */
    public Tencent mTencent; //QQ分享
    private WeChatShareUtil weChatShareUtil; //微信分享
    /**
     * Generated in initView and shown through Glide in ivQRCode.
     */
    private Bitmap qrcodeBitmap;
    /**
     * Passed through SizeUtils.dip2px together with mHeight before the QR code is generated.
     */
    private int mWidth = 108;//生成的二维码图片宽
    private int mHeight = 108;//生成的二维码图片高

    public PartyOthersDialog(Context context, UserOtherBean userOtherBean) {
        super(context);
        binding = null;
        mContext = context;
        mUserOtherBean = userOtherBean;
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DialogPartyShareOtherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both share clients are created before initView, so they exist before any share button
        // can be tapped.
        this.weChatShareUtil = WeChatShareUtil.getInstance(mContext);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext(), "com.cylenex.norlaria.fileProvider");
        initView();
    }

    public void initView() {
        int width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.lvPicture.getLayoutParams();
        // The picture area's height becomes the display width minus DensityUtil.dip2px of 28, and
        // the new value is written back through setLayoutParams.
        params.height = width - DensityUtil.dip2px(mContext, 14 * 2);
        binding.lvPicture.setLayoutParams(params);
        // Loads the full-size avatar by removing every "_thumb" from its URL; for example,
        // "a_thumb.jpg" becomes "a.jpg". A null avatar passes null to Glide.
        Glide.with(mContext)
                .load(mUserOtherBean.getData().getAvatar() == null ? null : mUserOtherBean.getData().getAvatar().replaceAll("_thumb", ""))
                .into(binding.rvCover);
        binding.tvNickname.setText(mUserOtherBean.getData().getUserName());
        binding.tvAge.setText(mUserOtherBean.getData().getAge() + "");
        // Any sex value other than "男" gets the else-branch styling, and a null value throws here.
        if (mUserOtherBean.getData().getSex().equals("男")) {
            binding.tvAge.setTextColor(mContext.getResources().getColor(R.color.base_blue_FF1A8CFF));
            binding.ivSex.setBackground(mContext.getResources().getDrawable(R.drawable.ic_party_boy));
            binding.lvSex.setBackground(mContext.getResources().getDrawable(R.drawable.party_shape_fillet_4dp_blue_whole));
        } else {
            binding.tvAge.setTextColor(mContext.getResources().getColor(R.color.base_main));
            binding.ivSex.setBackground(mContext.getResources().getDrawable(R.drawable.ic_party_girl));
            binding.lvSex.setBackground(mContext.getResources().getDrawable(R.drawable.party_shape_fillet_4dp_pink_whole));
        }
        // value() turns an empty or "0" measure into "无 ", so a height of 0 and a weight of 60
        // show "身高:无  体重:60".
        binding.tvWeightHeight.setText("身高:" + value(String.valueOf(mUserOtherBean.getData().getHeight())) +
                " 体重:" + value(String.valueOf(mUserOtherBean.getData().getWeight())));
        // Called before the static dbService is read; get(0) then takes the first stored user
        // model and throws if the list is empty.
        PartyRouterSingleton.getInstance(0);
        String url = Constants.shareOthers(mUserOtherBean.getData().getId(), PartyRouterSingleton.dbService.userModelList().get(0).getUserId(), 4);
        // Encodes url into a square bitmap of 108 by 108 after dip2px conversion and keeps it in
        // qrcodeBitmap.
        qrcodeBitmap = QRCodeUtil.generateBitmap(url, SizeUtils.dip2px(getContext(), mWidth), SizeUtils.dip2px(getContext(), mHeight));
        Glide.with(mContext)
                .load(qrcodeBitmap)
                .into(binding.ivQRCode);

        binding.ivClose.setOnClickListener(view -> dismiss());
        // Scene 0 is used for the WeChat friend button and 1 for moments; shareToWechat maps these
        // to channels.
        binding.rvWeChat.setOnClickListener(view -> {
            //微信
            shareToWechat(0);
            dismiss();
        });
        binding.rvCircle.setOnClickListener(view -> {
            //朋友圈
            shareToWechat(1);
            dismiss();
        });
        // 100 selects shareToQQ and 101 selects shareToQzone in doShareQQ.
        binding.rvQQ.setOnClickListener(view -> {
            //QQ
            doShareQQ(100);
            dismiss();
        });
        binding.rvQQSpace.setOnClickListener(view -> {
            //QQ空间
            doShareQQ(101);
            dismiss();
        });
        binding.rvAlbum.setOnClickListener(view -> {
            //相册
            binding.lvBusiness.setDrawingCacheEnabled(true);
            Bitmap bitmap = binding.lvBusiness.getDrawingCache();
            // insertImage returns the new image's URI string, or null when insertion fails; a null
            // cache bitmap skips insertion and counts as a failure.
            String saved = bitmap == null ? null : MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, "这是title", "这是description");
            if (saved != null) {
                KToast.showToast(1, "保存成功");
            } else {
                KToast.showToast(0, "保存失败");
            }
            // The cache is turned off only after insertImage has used its bitmap, because turning
            // it off releases that bitmap.
            binding.lvBusiness.setDrawingCacheEnabled(false);

            // Asks the media scanner to scan the external storage root so gallery apps pick up the
            // saved image.
            Uri uri = Uri.parse("file://" + Environment.getExternalStorageDirectory());
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            dismiss();
        });

    }

    public void showOnClick(final View lvShare,final ResultListener listener) {
        final Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // show() runs onCreate on first use, which inflates the card and runs initView.
        show();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 80;
        attributes.width = ((WindowManager) mContext.getSystemService("window")).getDefaultDisplay().getWidth();
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.BaseDialog);

        // Makes lvShare clickable again 500 ms after the sheet appears.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                lvShare.setClickable(true);
            }
        }, 500);
    }

    /**
     * 微信分享
     */
    private void shareToWechat(final int shareScene) {
        String webUrl;
        PartyRouterSingleton.getInstance(0);
        // shareScene 0 uses channel 2, and any other value uses channel 3.
        if (shareScene == 0) {
            webUrl = Constants.shareOthers(mUserOtherBean.getData().getId(), PartyRouterSingleton.dbService.userModelList().get(0).getUserId(), 2);
        } else {
            webUrl = Constants.shareOthers(mUserOtherBean.getData().getId(), PartyRouterSingleton.dbService.userModelList().get(0).getUserId(), 3);
        }
        String imageUrl = mUserOtherBean.getData().getAvatar();
        // With an avatar, the share waits for BitmapUtil to load it; if loading fails or yields a
        // null bitmap, the app logo is used as the thumbnail instead.
        if (imageUrl != null) {
            // image存在时
            final String finalWebUrl = webUrl;
            // Captured as final so the asynchronous callbacks can still use these values after
            // this method returns.
            final String finalDescription = mUserOtherBean.getData().getUserName();
            BitmapUtil.getInstance().loadFromInternet(imageUrl, new BitmapUtil.BitmapResponseHandler() {
                @Override
                public void onFailure() {
                    //图片加载失败设置
                    weChatShareUtil.shareWebPage(finalWebUrl,
                            "很高兴认识你",
                            BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_base_logo),
                            finalDescription,
                            shareScene);

                }

                @Override
                public void onSuccess(Bitmap response) {
                    if (response == null) {
                        //图片加载为空设置
                        weChatShareUtil.shareWebPage(finalWebUrl,
                                "很高兴认识你",
                                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_base_logo),
                                finalDescription,
                                shareScene);
                    } else {
                        //图片加载成功设置
                        weChatShareUtil.shareWebPage(finalWebUrl,
                                "很高兴认识你",
                                response,
                                finalDescription,
                                shareScene);
                    }
                }
            });
        } else {
            // image不存在时
            weChatShareUtil.shareWebPage(webUrl,
                    "很高兴认识你",
                    BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_base_logo),
                    mUserOtherBean.getData().getUserName(),
                    shareScene);
        }

    }

    /**
     * QQ分享
     */
    private void doShareQQ(int i) {
        String webUrl;
        PartyRouterSingleton.getInstance(0);
        // 100 uses channel 1, and every other value, including 101, uses channel 0.
        if (i == 100) {
            webUrl = Constants.shareOthers(mUserOtherBean.getData().getId(), PartyRouterSingleton.dbService.userModelList().get(0).getUserId(), 1);
        } else {
            webUrl = Constants.shareOthers(mUserOtherBean.getData().getId(), PartyRouterSingleton.dbService.userModelList().get(0).getUserId(), 0);
        }

        Bundle params = new Bundle();
        // With no Tencent instance, the bundle is built but nothing is shared.
        if (null != mTencent) {
            params.putString(QQShare.SHARE_TO_QQ_TITLE, "很高兴认识你");
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, mUserOtherBean.getData().getUserName());
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, webUrl);
            // 100 sends one image URL string; 101 sends the avatar as a one-item list under the
            // same key; any other value sends nothing.
            if (i == 100) {
                params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, mUserOtherBean.getData().getAvatar());
                params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                // The cast requires mContext to be an Activity; any other Context throws
                // ClassCastException.
                mTencent.shareToQQ((Activity) mContext, params, qqShareListener);
            } else if (i == 101) {
                ArrayList<String> list = new ArrayList<String>();
                list.add(mUserOtherBean.getData().getAvatar());
                params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                params.putStringArrayList(QQShare.SHARE_TO_QQ_IMAGE_URL, list);
                mTencent.shareToQzone((Activity) mContext, params, qqShareListener);
            }
        }
    }

    public String value(String value) {
        // Anything StringUtil.isNotEmpty rejects, and the text "0", map to "无 " with a trailing
        // space; any other value is returned unchanged, so "175" stays "175".
        if (!StringUtil.isNotEmpty(value)) {
            return "无 ";
        } else if (value.equals("0")) {
            return "无 ";
        } else {
            return value;
        }
    }

    /**
     * Handles both QQ and Qzone shares. Only a warning with code -19 produces feedback, a toast
     * asking the user to let QQ read the shared file; every other event is ignored.
     */
    IUiListener qqShareListener = new DefaultUiListener() {
        @Override
        public void onCancel() {
        }

        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError e) {
        }

        @Override
        public void onWarning(int p) {
            if (p == -19) {
                KToast.showToast(0, "请授权手Q访问分享的文件的读取权限!");
            }
        }

    };
}
