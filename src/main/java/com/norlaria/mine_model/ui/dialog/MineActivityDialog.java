/*
 * Shows a centred, screen-wide popup for one activity. It loads the activity cover and offers four
 * share targets (WeChat chat, WeChat moments, QQ, Qzone) plus copying a link. The first show()
 * runs onCreate, which inflates the binding, then runs initData to create the share helpers and
 * load the cover, then initView to wire the buttons. Every share path builds its link with
 * Constants.shareActivity from the activity URL, the first stored user's id, the activity id and a
 * channel code, and dismisses the dialog at once. QQ share results arrive in qqShareListener.
 */
package com.norlaria.mine_model.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.kutils.BitmapUtil;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.kutils.SizeUtils;
import com.norlaria.base_model.utils.ClipUtils;
import com.norlaria.base_model.wx.WeChatShareUtil;
import com.norlaria.http_model.bean.system.ActivityNormalInfoBean;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.DialogMineActivityBinding;
import com.norlaria.mine_model.singleton.MineRouterSingleton;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class MineActivityDialog extends AlertDialog {
    /**
     * Stays null until onCreate inflates it, which happens during the first show(), so no method
     * may touch it before then.
     */
    private DialogMineActivityBinding binding = null;
    private Context mContext;

    private WeChatShareUtil weChatShareUtil;
    private ActivityNormalInfoBean mHomePopupBean;
    /**
     * Created in initData; doShareQQ sends nothing while it is null.
     */
    public Tencent mTencent;//qq
    public MineActivityDialog(ActivityNormalInfoBean mHomePopupBean, Context context) {
        super(context);
        this.mContext = context;
        this.mHomePopupBean = mHomePopupBean;
    }


    /**
     * Shows the dialog, then stretches its window to the full display width and centres it; the
     * close button reports Result(false, false) to the caller before dismissing.
     */
    public void showOnClick(ResultListener clickListener) {

        Window dialogWindow = getWindow();
        // An empty drawable replaces the default dialog frame, so only the layout's own background
        // is visible.
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        //Dialgo的宽度等于屏幕宽度
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        // Display width in pixels, used unchanged: on a 1080-px-wide screen the dialog window
        // becomes 1080 px wide.
        int width = d.getWidth();
        params.width = width;
        dialogWindow.setAttributes(params);
        // Safe only after show() above, because show() is what triggers onCreate and fills
        // binding.
        binding.ivClose.setOnClickListener(v -> {
            clickListener.Result(false, false);
            dismiss();
        });
    }
    public void initData() {
        weChatShareUtil = WeChatShareUtil.getInstance(mContext);
        // The Tencent instance needs the app id and the file-provider authority; the QQ and Qzone
        // buttons depend on it.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext(), "com.cylenex.norlaria.fileProvider");
        // Glide loads the cover asynchronously, so the image may appear after the dialog is
        // already visible.
        Glide.with(mContext)
                .load(mHomePopupBean.getData().getCover())
                .into(binding.IvCover);


    }

    /**
     * Each button starts its share and dismisses immediately, without waiting for the share to
     * finish or fail.
     */
    public void initView() {
        binding.rvWeChat.setOnClickListener(v -> {
            shareToWechat(0);
            dismiss();
        });

        binding.rvCircle.setOnClickListener(v -> {
            shareToWechat(1);
            dismiss();
        });
        binding.rvQQ.setOnClickListener(v -> {
            doShareQQ(100);
            dismiss();
        });
        binding.rvQQSpace.setOnClickListener(v -> {
            doShareQQ(101);
            dismiss();
        });
        binding.rvAlbum.setOnClickListener(v -> {

            MineRouterSingleton.getInstance(0);
            // The user id comes from the first entry of userModelList; an empty list throws
            // IndexOutOfBoundsException here and in the other share paths.
            String s = Constants.shareActivity( mHomePopupBean.getData().getUrl(), MineRouterSingleton.dbService.userModelList().get(0).getUserId(), mHomePopupBean.getData().getId(),4);
            // This target copies the link to the clipboard instead of opening another app.
            ClipUtils.copyText(mContext,s);
            dismiss();
        });

    }

    /**
     * @param scence 分享到微信 or朋友圈
     */
    private void shareToWechat(int scence) {
       String url ;
       MineRouterSingleton.getInstance(0);
       // scence 0 uses channel code 2; any other value, including 1 from the moments button, uses
       // code 3.
       if (scence == 0){//微信
           url = Constants.shareActivity( mHomePopupBean.getData().getUrl(), MineRouterSingleton.dbService.userModelList().get(0).getUserId(), mHomePopupBean.getData().getId(),2);
       } else {
           url = Constants.shareActivity( mHomePopupBean.getData().getUrl(), MineRouterSingleton.dbService.userModelList().get(0).getUserId(), mHomePopupBean.getData().getId(),3);
       }
        // A null cover skips the download and goes straight to the logo thumbnail in the else
        // branch.
        String cover = mHomePopupBean.getData().getCover();
        if (cover != null) {
            String finalDescription =mHomePopupBean.getData().getName();
            String finalWebUrl = url;
            // On download failure or a null bitmap, the bundled logo is used, so every path still
            // shares with some thumbnail. Title, description, link and scene are the same in all
            // branches.
            BitmapUtil.getInstance().loadFromInternet(cover, new BitmapUtil.BitmapResponseHandler() {
                @Override
                public void onFailure() {
                    //分享微信消息
                    weChatShareUtil.shareWebPage(finalWebUrl, "很高兴认识你",
                            BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_base_logo), finalDescription, scence);
                }
                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap == null) {
                        //分享微信消息
                        weChatShareUtil.shareWebPage(finalWebUrl, "很高兴认识你",
                                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_base_logo), finalDescription, scence);
                    } else {
                        //分享微信消息
                        weChatShareUtil.shareWebPage(finalWebUrl, "很高兴认识你",
                                bitmap, finalDescription, scence);
                    }
                }
            });
        } else {
            //分享微信消息
            weChatShareUtil.shareWebPage(url, "很高兴认识你",
                    BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_base_logo), mHomePopupBean.getData().getName(), scence);
        }
    }
    /**
     * share 100 uses channel code 1, and any other value uses code 0. After that, only 100 (QQ)
     * and 101 (Qzone) actually send a share.
     */
    private void doShareQQ(int share) {
        String url;

        MineRouterSingleton.getInstance(0);
        if (share == 100) {

            url = Constants.shareActivity( mHomePopupBean.getData().getUrl(), MineRouterSingleton.dbService.userModelList().get(0).getUserId(), mHomePopupBean.getData().getId(),1);
        } else {

            url = Constants.shareActivity( mHomePopupBean.getData().getUrl(), MineRouterSingleton.dbService.userModelList().get(0).getUserId(), mHomePopupBean.getData().getId(),0);
        }

        Bundle params = new Bundle();
        // When mTencent is null nothing is sent, but the button handler still dismisses the
        // dialog.
        if (mTencent != null){
            params.putString("title", "很高兴认识你");
            params.putString("summary",  mHomePopupBean.getData().getName());
            params.putString("targetUrl", url);
            if (share == 100) {
                params.putString("imageUrl",mHomePopupBean.getData().getCover());
                params.putInt("req_type", 1);
                // The cast needs mContext to be an Activity; any other Context throws
                // ClassCastException.
                mTencent.shareToQQ((Activity) mContext, params, qqShareListener);

            } else if (share == 101) {



                //分享多图到QQ空间
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(mHomePopupBean.getData().getCover());
                imageUrls.add(mHomePopupBean.getData().getCover());
                params.putInt("req_type", 1);
                // Qzone takes the image as a string list under the same key that the QQ branch
                // fills with a single string.
                params.putStringArrayList("imageUrl", imageUrls);
                mTencent.shareToQzone((Activity) mContext, params, qqShareListener);
            }
        }

    }
    /**
     * All callbacks ignore their result except onWarning, where code -19 shows a toast asking the
     * user to grant QQ read access to the shared file.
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
        public void onWarning(int i) {
            if (i==-19){
                KToast.showToast(0,"请授权手Q访问分享的文件的读取权限!");
            }

        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before initData and initView run, since both write to its
        // views.
        binding = DialogMineActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Not cancelable, so the back key does not close it; only the close or share buttons do.
        setCancelable(false);
        initData();
        initView();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        int width = d.getWidth();
        int height = d.getHeight();
        // The cast assumes lvParentLayout sits inside a LinearLayout; otherwise this line throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.lvParentLayout.getLayoutParams();
        layoutParams.width = width;
        // Height is the display height minus 297 dp in pixels. For example, a 2340-px-tall display
        // at density 3 gives about 2340 − 891 = 1449 px.
        layoutParams.height = height - SizeUtils.dip2px(mContext,297);
        binding.lvParentLayout.setLayoutParams(layoutParams);

    }
}
