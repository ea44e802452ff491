/*
 * Builds a share card for one party from a PartyShareModel: cover image, theme text, a deadline
 * countdown and a QR code. The card can be sent to a WeChat chat, WeChat Moments, a QQ friend or
 * Qzone, or saved to the gallery. Each target builds its link with Constants.shareDetails from the
 * party id, the first stored user's id and a number for that channel. onCreate creates the WeChat
 * helper and the Tencent client before initView wires the buttons. showOnClick places the window
 * at the bottom and makes the triggering view clickable again 500 ms later. Every button dismisses
 * the dialog after it acts.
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
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.AttendeeUtils;
import com.norlaria.base_model.kutils.BitmapUtil;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.QRCodeUtil;
import com.norlaria.base_model.kutils.SizeUtils;
import com.norlaria.base_model.model.PartyShareModel;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.base_model.utils.TimeUtil;
import com.norlaria.base_model.wx.WeChatShareUtil;
import com.norlaria.party_model.R;
import com.norlaria.party_model.databinding.DialogPartyShareBinding;
import com.norlaria.party_model.singleton.PartyRouterSingleton;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class PartyShareDialog extends AlertDialog {
    private Context mContext;
    private WeChatShareUtil weChatShareUtil;
    /**
     * Created in onCreate; doShareQQ only builds and sends QQ parameters while this is non-null.
     */
    public Tencent mTencent;

    private DialogPartyShareBinding binding = null;

    /**
     * The QR code's size in dp; it is converted to pixels when the code is generated, giving
     * 108×108 dp.
     */
    private int mWidth = 108;
    private int mHeight = 108;

    /**
     * Generated once in initView and then handed to Glide for display.
     */
    private Bitmap qrcodeBitmap;

    private PartyShareModel mPartyShareModel;

    public PartyShareDialog(Context context, PartyShareModel model) {
        super(context);
        mContext = context;
        mPartyShareModel = model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //使用view binding
        binding = DialogPartyShareBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // The share helpers are created before initView because the click handlers set up there
        // use them.
        weChatShareUtil = WeChatShareUtil.getInstance(mContext);
        //QQ 对象
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext(), "com.cylenex.norlaria.fileProvider");
        initView();
    }

    /**
     * 初始化加载数据
     */
    public void initView() {
        int width = ((WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        //动态宽高
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.lvPicture.getLayoutParams();
        // The picture area's height is the screen width minus 28 dp, which keeps it about as tall
        // as it is wide. For example, a 1080 px screen at density 3 gives 1080 − 84 = 996 px.
        layoutParams.height = width - DensityUtil.dip2px(mContext, 28);
        binding.lvPicture.setLayoutParams(layoutParams);
        //封面
        Glide.with(mContext).load(mPartyShareModel.getPicPerson()).into(binding.rvCover);

        //主题
        if (StringUtil.isNotEmpty(mPartyShareModel.getMeetSex())) {
            AttendeeUtils.setAttendee(binding.tvContent, mPartyShareModel.getMeetSex(), mPartyShareModel.getContent());
        } else {
            binding.tvContent.setText(mPartyShareModel.getContent());
        }
        //报名截止
        binding.tvDeadline.setText("报名截止 " + TimeUtil.timeLeft(mPartyShareModel.getEnrollEndTime() + ":00"));
        //二维码
        PartyRouterSingleton.getInstance(0);
        // The QR code encodes the link built with channel number 4.
        qrcodeBitmap = QRCodeUtil.generateBitmap(Constants.shareDetails(mPartyShareModel.getId(), PartyRouterSingleton.dbService.userModelList().get(0).getUserId(),
                4), SizeUtils.dip2px(getContext(), mWidth), SizeUtils.dip2px(getContext(), mHeight));
        Glide.with(mContext).load(qrcodeBitmap).into(binding.ivQRCode);
        //关闭
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        //分享至微信
        binding.rvWeChat.setOnClickListener(v -> {
            // Type 0 sends to a WeChat chat and type 1 to Moments; the dialog closes right away
            // while the share continues.
            shareToWechat(0);
            dismiss();
        });
        //分享至朋友圈
        binding.rvCircle.setOnClickListener(v -> {
            shareToWechat(1);
            dismiss();
        });
        //分享至QQ好友
        binding.rvQQ.setOnClickListener(v -> {
            // 100 means a QQ friend and 101 means Qzone, the two values doShareQQ checks.
            doShareQQ(100);
            dismiss();
        });
        //分享至QQ空间
        binding.rvQQSpace.setOnClickListener(v -> {
            doShareQQ(101);
            dismiss();
        });
        //保存到相册
        binding.rvAlbum.setOnClickListener(v -> {
            // The drawing cache renders lvBusiness into a bitmap. getDrawingCache can return null,
            // and in that case nothing is saved and the failure toast is shown.
            binding.lvBusiness.setDrawingCacheEnabled(true);
            Bitmap bmp = binding.lvBusiness.getDrawingCache();
            String savedUri = bmp == null ? null : MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bmp, "这是title", "这是description");
            // The success toast is shown only when insertImage returned a location.
            if (savedUri != null) {
                KToast.showToast(1, "保存成功");
            } else {
                KToast.showToast(0, "保存失败");
            }
            // Turning the cache off afterwards releases the captured bitmap.
            binding.lvBusiness.setDrawingCacheEnabled(false);
            // Asks the media scanner to rescan the external storage root so gallery apps can pick
            // up the new image.
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            dismiss();
        });
    }

    /**
     * 配置Dialog宽度和底部位置
     */
    public void showOnClick(View view, ResultListener listener) {
        // The listener argument is not called anywhere in this method.
        final Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        //配置dialog宽度和底部位置
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ((WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        // The window animation style is set after the layout attributes, once the window is
        // already showing.
        window.setWindowAnimations(R.style.BaseDialog);
        //500ms后恢复view可点击
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500);
    }

    /**
     * 微信分享
     *
     * @param type 0 微信聊天界面, 1 朋友圈
     */
    private void shareToWechat(int type) {
        // A chat share uses channel number 2 and any other type uses 3. Both the title and the
        // description come from getContent.
        String shareToken;
        if (type == 0) {
            PartyRouterSingleton.getInstance(0);
            shareToken = Constants.shareDetails(mPartyShareModel.getId(), PartyRouterSingleton.dbService.userModelList().get(0).getUserId(), 2);
        } else {
            PartyRouterSingleton.getInstance(0);
            shareToken = Constants.shareDetails(mPartyShareModel.getId(), PartyRouterSingleton.dbService.userModelList().get(0).getUserId(), 3);
        }
        String title = mPartyShareModel.getContent();
        String imgUrl = mPartyShareModel.getPicPersonThumb();
        String webUrl = shareToken;
        // With a thumbnail URL, the image is downloaded asynchronously and the share is sent from
        // the callback. A failed download or a null bitmap falls back to the app logo, and a null
        // URL goes straight to the logo.
        if (imgUrl != null) {
            String finalDescription = mPartyShareModel.getContent();
            // These copies are captured by the anonymous handler, which runs after this method
            // returns.
            String finalWebUrl = webUrl;
            BitmapUtil.getInstance().loadFromInternet(imgUrl, new BitmapUtil.BitmapResponseHandler() {
                @Override
                public void onFailure() {
                    weChatShareUtil.shareWebPage(finalWebUrl, title, BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_base_logo), finalDescription, type);
                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap == null) {
                        weChatShareUtil.shareWebPage(finalWebUrl, title, BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_base_logo), finalDescription, type);
                    } else {
                        weChatShareUtil.shareWebPage(finalWebUrl, title, bitmap, finalDescription, type);
                    }
                }
            });
        } else {
            weChatShareUtil.shareWebPage(webUrl, title, BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_base_logo), mPartyShareModel.getContent(), type);
        }
    }

    /**
     * qq分享 分享给好友/qq空间
     *
     * @param typePalette 100 QQ好友, 101 QQ空间
     */
    private void doShareQQ(int typePalette) {
        // QQ friends use channel number 1 and any other value uses 0. A value other than 100 or
        // 101 builds the link but sends nothing.
        Bundle params;
        String shareToken;
        if (typePalette == 100) {
            PartyRouterSingleton.getInstance(0);
            shareToken = Constants.shareDetails(mPartyShareModel.getId(), PartyRouterSingleton.dbService.userModelList().get(0).getUserId(), 1);
        } else {
            PartyRouterSingleton.getInstance(0);
            shareToken = Constants.shareDetails(mPartyShareModel.getId(), PartyRouterSingleton.dbService.userModelList().get(0).getUserId(), 0);
        }
        params = new Bundle();
        if (null != mTencent) {
            params.putString(QQShare.SHARE_TO_QQ_TITLE, "很高兴认识你");//标题
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, mPartyShareModel.getContent());//摘要
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareToken); //这条分享消息被好友点击后的跳转URL。
            if (typePalette == 100) {
                // A friend share carries one cover URL, the thumbnail.
                params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, mPartyShareModel.getPicPersonThumb());//封面
                params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);//分享默认
                // mContext is cast to Activity, so the dialog must have been created with an
                // Activity context; any other context throws ClassCastException here.
                mTencent.shareToQQ((Activity) mContext, params, qqShareListener);
            } else if (typePalette == 101) {
                // Qzone receives an image list with the full picture first and the thumbnail
                // second.
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(mPartyShareModel.getPicPerson());
                imageUrls.add(mPartyShareModel.getPicPersonThumb());
                params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                params.putStringArrayList(QzoneShare.SHARE_TO_QZONE_KEY_IMAGE_URL, imageUrls);
                //分享到QQ空间
                mTencent.shareToQzone((Activity) mContext, params, qqShareListener);
            }
        }

    }

    /**
     * Of all the callbacks, only a warning with code -19 does anything: it shows a toast asking
     * the user to grant mobile QQ read access to the shared file.
     */
    IUiListener qqShareListener = new DefaultUiListener() {
        /**
         * 分享成功回调
         */
        @Override
        public void onComplete(Object o) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onWarning(int i) {
            //IUiListener 警告数字码
            switch (i) {
                case -19:
                    KToast.showToast(0, "请授权手Q访问分享的文件的读取权限!");
                    break;
            }
        }

        @Override
        public void onError(UiError uiError) {
        }
    };
}
