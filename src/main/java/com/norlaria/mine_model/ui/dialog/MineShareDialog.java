/*
 * Shows a profile card for one user (avatar, nickname, sex styling, height and weight) with a QR
 * code for a share link, and lets the viewer share that link to WeChat friends, WeChat Moments, QQ
 * or Qzone, or save the card to the gallery. The constructor only stores the context and the
 * profile bean. onCreate builds the binding, the WeChat helper and the Tencent instance, then
 * calls initView to fill the views and wire every button. Every share link comes from
 * Constants.shareOthers, using the profile id, the first locally stored user's id and a different
 * code for each channel.
 */
package com.norlaria.mine_model.ui.dialog;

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
import android.view.Display;
import android.view.Gravity;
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
import com.norlaria.http_model.bean.user.UserUpBean;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.DialogMineShareBinding;
import com.norlaria.mine_model.singleton.MineRouterSingleton;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

/**
 * The QQ buttons cast mContext to Activity, so the dialog must be built with an Activity context
 * if those buttons can be tapped.
 */
public class MineShareDialog extends AlertDialog {
    private Context mContext;
    private DialogMineShareBinding binding = null;
    private WeChatShareUtil weChatShareUtil;
    /**
     * Both sizes are in dp and are converted with SizeUtils.dip2px before the QR bitmap is
     * generated, so the code is 108dp square on any density.
     */
    private int mWidth = 108;
    private int mHeight = 108;

    private Bitmap qrcodeBitmap;
    private UserUpBean mUserUpBean;

    /**
     * This is null until onCreate runs, and doShareQQ shares nothing while it is null.
     */
    public Tencent mTencent;

    public MineShareDialog(Context context, UserUpBean userUpBean) {
        super(context);
        mContext = context;
        mUserUpBean = userUpBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is null until here, and onCreate only runs on the first show(), so initView and
        // every click handler depend on the dialog having been shown.
        binding = DialogMineShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        weChatShareUtil = WeChatShareUtil.getInstance(mContext);
        // The third argument is the FileProvider authority that the QQ SDK uses for files it
        // shares.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getContext(), "com.cylenex.norlaria.fileProvider");
        initView();
    }

    public void initView() {
        // The picture area's height is the screen width minus 28dp. For example, on a 1080px-wide
        // screen at density 3 it becomes 1080 - 84 = 996px.
        WindowManager mManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display mDisplay = mManager.getDefaultDisplay();
        int width = mDisplay.getWidth();
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.lvPicture.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = width - DensityUtil.dip2px(mContext, 28);// 控件的高设为屏幕宽度减去28dp
        binding.lvPicture.setLayoutParams(linearParams);
        // The avatar loads only when isNotEmpty accepts it. Removing "_thumb" from the URL
        // requests the full-size image instead of the thumbnail.
        if (StringUtil.isNotEmpty(mUserUpBean.getData().getAvatar())) {
            Glide.with(mContext)
                    .load(mUserUpBean.getData().getAvatar().replaceAll("_thumb", ""))
                    .into(binding.rvCover);
        }

        binding.tvNickname.setText(mUserUpBean.getData().getUserName());

        // Only the exact string "男" gets the blue boy styling; any other value, including an empty
        // one, gets the pink styling.
        if (mUserUpBean.getData().getSex().equals("男")) {
            binding.tvAge.setTextColor(mContext.getResources().getColor(R.color.base_blue_FF1A8CFF));
            binding.ivSex.setBackground(mContext.getResources().getDrawable(R.drawable.ic_mine_boy));
            binding.lvSex.setBackground(mContext.getResources().getDrawable(R.drawable.mine_shape_fillet_4dp_blue_whole));
        } else {
            binding.tvAge.setTextColor(mContext.getResources().getColor(R.color.base_main));
            binding.ivSex.setBackground(mContext.getResources().getDrawable(R.drawable.ic_mine_female));
            binding.lvSex.setBackground(mContext.getResources().getDrawable(R.drawable.mine_shape_fillet_4dp_pink_whole));
        }

        // The height and weight are joined as they are, for example 175 and 60 give "175cm 60kg".
        binding.tvWeightHeight.setText(mUserUpBean.getData().getHeight() + "cm " + mUserUpBean.getData().getWeight() + "kg");

        String id = mUserUpBean.getData().getId();
        // The result of getInstance(0) is discarded; the call is made before the static dbService
        // is read, as in each share path below.
        MineRouterSingleton.getInstance(0);
        // The QR content is the share link with channel code 4. The user ids are read before the
        // bitmap is built, so an empty local user list throws here, while the dialog is being
        // created.
        qrcodeBitmap = QRCodeUtil.generateBitmap(
                Constants.shareOthers(id, MineRouterSingleton.dbService.userModelList().get(0).getUserId(), 4),
                SizeUtils.dip2px(getContext(), mWidth), SizeUtils.dip2px(getContext(), mHeight));
        Glide.with(mContext).load(qrcodeBitmap).into(binding.ivQRCode);

        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        // Each share button dismisses the dialog right after starting the share. The WeChat share
        // goes on in the download callback after the dialog has closed.
        binding.rvWeChat.setOnClickListener(view -> {
            shareToWechat(0);
            dismiss();
        });
        binding.rvCircle.setOnClickListener(view -> {
            shareToWechat(1);
            dismiss();
        });

        // The values 100 and 101 are the only types that doShareQQ acts on: 100 shares to QQ and
        // 101 to Qzone.
        binding.rvQQ.setOnClickListener(view -> {
            doShareQQ(100);
            dismiss();
        });
        binding.rvQQSpace.setOnClickListener(view -> {
            doShareQQ(101);
            dismiss();
        });

        binding.rvAlbum.setOnClickListener(view -> {
            // The card is captured from the view's drawing cache, so it must already be laid out.
            // The cache is turned off after the insert, which drops the cached bitmap so the next
            // save captures the view again.
            binding.lvBusiness.setDrawingCacheEnabled(true);
            Bitmap bitmap = binding.lvBusiness.getDrawingCache();
            // insertImage returns the new image's content URI as a string, or null when the insert
            // fails; the toast below depends on that.
            String savedUrl = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, "这是title", "这是description");
            // The toast reports whether insertImage succeeded.
            if (savedUrl != null) {
                KToast.showToast(1, "保存成功");
            } else {
                KToast.showToast(0, "保存失败");
            }
            binding.lvBusiness.setDrawingCacheEnabled(false);
            // The broadcast asks the media scanner to scan the external storage root, whatever the
            // insert's outcome.
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            dismiss();
        });
    }

    /**
     * Use this instead of a plain show(): the bottom gravity and full-screen width are applied to
     * the window attributes after show() has created the window. Dismissing and calling this again
     * keeps the binding and listeners from the first creation.
     */
    public void showOnClick(View view, ResultListener clickListener) {
        Window window = getWindow();
        // 消除边框
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        // 设置窗口位置
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        //设置进入和退出伴随动画
        window.setWindowAnimations(R.style.BaseDialog);
        // The triggering view is made clickable again 500ms after the dialog appears.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500);
    }

    /**
     * 分享到微信（0 为好友，其他为朋友圈）
     */
    private void shareToWechat(int type) {
        // A type of 0 builds the link with channel code 2. Any other type uses code 3 and is
        // passed on as the WeChat scene.
        String webUrl;
        if (type == 0) {
            String id = mUserUpBean.getData().getId();
            MineRouterSingleton.getInstance(0);
            webUrl = Constants.shareOthers(id, MineRouterSingleton.dbService.userModelList().get(0).getUserId(),
                    2);
        } else {
            String id = mUserUpBean.getData().getId();
            MineRouterSingleton.getInstance(0);
            webUrl = Constants.shareOthers(id, MineRouterSingleton.dbService.userModelList().get(0).getUserId(),
                    3);
        }

        // The thumbnail is chosen as follows. A non-null avatar URL is downloaded first, and its
        // bitmap is used if one arrives. A null bitmap, a failed download or a null URL all fall
        // back to the app logo.
        String url = mUserUpBean.getData().getAvatar();
        if (url != null) {
            // The values are copied into locals so the anonymous handler below can capture them.
            int shareScene = type;
            String finalWebUrl = webUrl;
            String finalDescription = mUserUpBean.getData().getUserName();
            BitmapUtil.getInstance().loadFromInternet(url, new BitmapUtil.BitmapResponseHandler() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap == null) {
                        weChatShareUtil.shareWebPage(finalWebUrl, "很高兴认识你", BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_base_logo),
                                finalDescription, shareScene);
                    } else {
                        weChatShareUtil.shareWebPage(finalWebUrl, "很高兴认识你", bitmap,
                                finalDescription, shareScene);
                    }
                }

                @Override
                public void onFailure() {
                    weChatShareUtil.shareWebPage(finalWebUrl, "很高兴认识你", BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_base_logo),
                            finalDescription, shareScene);
                }
            });
        } else {
            weChatShareUtil.shareWebPage(webUrl, "很高兴认识你", BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_base_logo),
                    mUserUpBean.getData().getUserName(), type);
        }
    }

    /**
     * Only onWarning does anything: warning code -19 shows a toast asking for read access to the
     * shared file. Complete, cancel, error and other warnings are ignored.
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

        /**
         * 分享警告提示。
         */
        @Override
        public void onWarning(int code) {
            if (code == -19) {
                KToast.showToast(0, "请授权手Q访问分享的文件的读取权限!");
            }
        }
    };

    /**
     * With type 100 the link uses code 1 and is shared to QQ with the avatar as a single imageUrl
     * string. Every other type builds the link with code 0, but only type 101 shares, to Qzone,
     * with the avatar wrapped in a one-element list. Any other type therefore sends nothing.
     */
    private void doShareQQ(int type) {
        String webUrl;
        if (type == 100) {
            String id = mUserUpBean.getData().getId();
            MineRouterSingleton.getInstance(0);
            webUrl = Constants.shareOthers(id, MineRouterSingleton.dbService.userModelList().get(0).getUserId(),
                    1);
        } else {
            String id = mUserUpBean.getData().getId();
            MineRouterSingleton.getInstance(0);
            webUrl = Constants.shareOthers(id, MineRouterSingleton.dbService.userModelList().get(0).getUserId(),
                    0);
        }

        Bundle qqParams = new Bundle();
        if (mTencent != null) {
            qqParams.putString("title", "很高兴认识你");
            qqParams.putString("summary", mUserUpBean.getData().getUserName());
            qqParams.putString("targetUrl", webUrl);

            if (type == 100) {
                qqParams.putString("imageUrl", mUserUpBean.getData().getAvatar());
                qqParams.putInt("req_type", 1);
                mTencent.shareToQQ((Activity) mContext, qqParams, qqShareListener);
            } else {
                if (type == 101) {
                    ArrayList<String> imageUrls = new ArrayList<>();
                    imageUrls.add(mUserUpBean.getData().getAvatar());

                    qqParams.putInt("req_type", 1);
                    qqParams.putStringArrayList("imageUrl", imageUrls);
                    mTencent.shareToQzone((Activity) mContext, qqParams, qqShareListener);
                }
            }
        }
    }
}
