/*
 * Shows a non-cancelable popup whose banner carousel is built from the entries of a rotation bean.
 * Tapping an entry opens a web page for type "1", a raffle screen for type "2", and otherwise just
 * closes the popup. onCreate, which runs when show() is first called, creates the binding and
 * fills the banner, so showOnClick must call show() before it touches the binding. The close
 * button reports false, false to the caller's listener, while the entry taps never call it.
 */
package com.norlaria.home_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.base_model.kutils.UIKit;
import com.norlaria.home_model.databinding.DialogHomeActivityBinding;
import com.norlaria.home_model.singleton.HomeRouterSingleton;
import com.norlaria.home_model.ui.adapter.ImageAdapter;
import com.norlaria.http_model.bean.system.HomeRotationBean;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeActivityDialog extends AlertDialog {

    private Context mContext;
    private DialogHomeActivityBinding binding = null;
    private HomeRotationBean mHomePopupListBean;

    public HomeActivityDialog(HomeRotationBean homePopupListBean, Context context) {
        super(context);
        this.mContext = context;
        this.mHomePopupListBean = homePopupListBean;
    }

    /**
     * The binding is created only in onCreate, which show() triggers, so both click listeners are
     * attached after show(). The window width is then set to the full display width.
     */
    public void showOnClick(ResultListener clickListener) {
        Window window = getWindow();
        // A BitmapDrawable with no bitmap draws nothing, so it replaces the default dialog
        // background.
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        params.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(params);

        //关闭
        binding.ivClose.setOnClickListener(v -> {
            clickListener.Result(false, false);
            dismiss();
        });

        //轮播图设置
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The banner position indexes getData() directly, because initData adds the image
                // URLs in that same order.
                String activityUrl = mHomePopupListBean.getData().get(position).getActivityUrl();
                String name = mHomePopupListBean.getData().get(position).getName();
                String activityId = mHomePopupListBean.getData().get(position).getActivityId();
                String relatedActivityId = mHomePopupListBean.getData().get(position).getRelatedActivityId();

                //点击跳转逻辑
                if (mHomePopupListBean.getData().get(position).getType() != null) {
                    if (mHomePopupListBean.getData().get(position).getType().equals("1")) {
                        //活动
                        if (activityUrl.contains("?isEmbeddedApp=true")) {
                            // Only removes the flag when it is the first query parameter. For
                            // example, "page?isEmbeddedApp=true&b=1" becomes "page?b=1" and
                            // "page?isEmbeddedApp=true" becomes "page?".
                            activityUrl = activityUrl.replaceAll("\\?isEmbeddedApp=true(&|$)", "?");
                        }
                        // Picks how to append: "" after a trailing "?", "&" if a query already
                        // exists, else "?". For example, "page?b=1" leads to
                        // "page?b=1&isEmbeddedApp=true&activityId=7", so the flag appears once and
                        // always at the end.
                        String separator = activityUrl.endsWith("?") ? "" : activityUrl.contains("?") ? "&" : "?";
                        HomeRouterSingleton.getInstance(1).startKService.startMineActivityWebViewActivity(mContext, activityUrl + separator + "isEmbeddedApp=true&activityId=" + activityId, name, "1", activityId);
                    } else if (mHomePopupListBean.getData().get(position).getType().equals("2")) {
                        //抽奖
                        HomeRouterSingleton.getInstance(1).startKService.startMineRaffleActivity(mContext, activityId, relatedActivityId);
                    } else {
                        // An unknown type closes the popup without opening anything and without
                        // calling the listener.
                        dismiss();
                    }
                } else {
                    dismiss();
                }
            }

        });
    }

    /**
     * Runs from onCreate once the binding exists. An empty data list gives the banner an empty
     * adapter.
     */
    public void initData() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mHomePopupListBean.getData().size(); i++) {
            list.add(mHomePopupListBean.getData().get(i).getBannerUrl());
        }
        binding.banner.setAdapter(new ImageAdapter(list, mContext));
        binding.banner.setBannerGalleryEffect(50, 10); //设置首张和末张不完全显示
    }

    public void initView() {
        UIKit.setViewWidthByHeight(binding.lvParentClass);//设置宽高一致
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogHomeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside taps do not close the popup, so only the close button or a tap
        // path can dismiss it.
        setCancelable(false);
        initData();
        initView();
    }

}
