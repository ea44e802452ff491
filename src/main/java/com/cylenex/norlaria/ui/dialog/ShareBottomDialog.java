/*
 * Bottom sheet for one contribution that offers share targets, downloads, feedback, reporting and
 * deletion. The caller must pass the contribution, its play files and an entry flag to
 * setmContributionBean before the view is built, because init reads them to fill two horizontal
 * rows. The first row always holds the same six share targets. The second row is filtered by the
 * contribution's download permission and by whether the session user is its author. A tapped label
 * is matched as a string in shareAction or otherAction, which then starts a share, request or
 * activity and dismisses, or opens a child dialog.
 */
package com.cylenex.norlaria.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.PlayFileBean;
import com.cylenex.norlaria.bean.ShareBean;
import com.cylenex.norlaria.http.api.ApiTrack;
import com.cylenex.norlaria.http.httptool.RxCallback;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.ui.activity.contribution.ReportContrbutionActivity;
import com.cylenex.norlaria.ui.adapter.CommonAdapter;
import com.cylenex.norlaria.ui.onSaveImp;
import com.cylenex.norlaria.util.BitmapUtil;
import com.cylenex.norlaria.util.CommonUtils;
import com.cylenex.norlaria.util.EventUtil;
import com.cylenex.norlaria.util.SessionUtil;
import com.cylenex.norlaria.util.ToastUtil;
import com.cylenex.norlaria.util.WeChatShareUtil;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 应用中的分享、举报、生成图片
 */
public class ShareBottomDialog extends BaseBottomDialog implements onSaveImp {

    /**
     * rv_one shows the fixed share targets and rv_two shows the filtered action row.
     */
    private RecyclerView rv_one, rv_two;
    private WeChatShareUtil weChatShareUtil;
    private ContributionBean mContributionBean;
    /**
     * Entry flag: 0 builds the full download, feedback and delete row, and any other value offers
     * only the report entry, and only for contributions by other users.
     */
    private int toInlet;
    /**
     * Child dialogs are created lazily and reused, and the isAdded checks keep a second tap from
     * showing one that is already on screen.
     */
    private GeneratePicturesDialog picturesDialog;
    private DownloadFileFragmentDialog downloadDialog;
    /**
     * Static and reassigned on every init, so all instances share the most recent Tencent
     * instance; doShareQQ does nothing while it is null.
     */
    public static Tencent mTencent;
    /**
     * Set when any play file has media type "audio"; under the ALL permission this decides whether
     * the download-music entry appears.
     */
    private boolean isShowBgm;
    private DeleteContributionDialog deleteDialog;
    private List<PlayFileBean> playFileBeans;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_share;
    }


    /**
     * Creates the Tencent SDK instance with the app's file provider authority, then builds both
     * rows, which dereferences the contribution set through setmContributionBean.
     */
    @Override
    protected void init(View view) {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext(), "com.cylenex.norlaria.fileProvider");
        weChatShareUtil = WeChatShareUtil.getInstance(requireContext());
        rv_one = view.findViewById(R.id.rv_one);
        rv_two = view.findViewById(R.id.rv_two);
        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> dismiss());

        setRecyclerView();
    }

    /**
     * Example: with toInlet 0, permission ALL, one audio file and a viewer who is not the author,
     * the second row reads download music, download pictures, dislike, report, block. The author
     * instead sees only the download entries plus delete.
     */
    private void setRecyclerView() {
        List<ShareBean> list_one = new ArrayList<>();
        list_one.add(new ShareBean("微信", R.mipmap.icon_wechat));
        list_one.add(new ShareBean("朋友圈", R.mipmap.icon_combined_shape));
        list_one.add(new ShareBean("QQ", R.mipmap.icon_qq));
        list_one.add(new ShareBean("QQ空间", R.mipmap.icon_qqzone));
        list_one.add(new ShareBean("复制链接", R.mipmap.icon_copy_link));
        list_one.add(new ShareBean("生成图片", R.mipmap.icon_generate_pictures));

        List<ShareBean> list_two = new ArrayList<>();
        if (toInlet == 0) {
            if (mContributionBean.getDownloadAble().equals("ALL")) {//音乐和图片都可以下载
                for (PlayFileBean temp : playFileBeans) {
                    if (temp.getMediaType().equals("audio")) {
                        isShowBgm = true;
                    }
                }
                if (isShowBgm) {
                    list_two.add(new ShareBean("下载音乐", R.mipmap.icon_download_music));
                }
                list_two.add(new ShareBean("下载图片", R.mipmap.icon_download_pictures));
            } else if (mContributionBean.getDownloadAble().equals("ONLY_PICTURE")) {//下载图片
                list_two.add(new ShareBean("下载图片", R.mipmap.icon_download_pictures));
            } else if (mContributionBean.getDownloadAble().equals("ONLY_BGM")) {//下载音乐
                list_two.add(new ShareBean("下载音乐", R.mipmap.icon_download_music));
            }

            // The three non-author checks are separate, so their order here fixes the on-screen
            // order: dislike, report, block.
            if (!SessionUtil.getUserId().equals(mContributionBean.getAuthor().getId())) {
                list_two.add(new ShareBean("不喜欢", R.mipmap.icon_dislike));
            }
            if (!SessionUtil.getUserId().equals(mContributionBean.getAuthor().getId())) {
                list_two.add(new ShareBean("举报", R.mipmap.icon_report));
            }
            if (!SessionUtil.getUserId().equals(mContributionBean.getAuthor().getId())) {
                list_two.add(new ShareBean("屏蔽此人", R.mipmap.icon_dislike));
            }

            if (SessionUtil.getUserId().equals(mContributionBean.getAuthor().getId())) {
                list_two.add(new ShareBean("删除", R.mipmap.icon_delete_contribution));
            }

        } else {
            //如果点击的是别人的作品
            if (!SessionUtil.getUserId().equals(mContributionBean.getAuthor().getId())) {
                list_two.add(new ShareBean("举报", R.mipmap.icon_report));
            }
        }

        // The adapters bind each bean's name and icon and route taps by the visible label, so
        // these label strings must match the case strings in shareAction and otherAction exactly.
        CommonAdapter<ShareBean> commonAdapterOne = new CommonAdapter<ShareBean>(R.layout.item_bottom_share, 14) {

            @Override
            public void addListener(View view, ShareBean homeTableBean, int position) {
                TextView share_text = view.findViewById(R.id.tv_share);
                ImageView icon = view.findViewById(R.id.iv_share);
                share_text.setText(homeTableBean.getName());
                icon.setImageResource(homeTableBean.getShareImg());
                view.setOnClickListener(view1 -> shareAction(homeTableBean.getName()));
            }
        };


        CommonAdapter<ShareBean> commonAdapterTwo = new CommonAdapter<ShareBean>(R.layout.item_bottom_share, 14) {

            @Override
            public void addListener(View view, ShareBean shareBean, int position) {
                TextView share_text = view.findViewById(R.id.tv_share);
                ImageView icon = view.findViewById(R.id.iv_share);
                share_text.setText(shareBean.getName());
                icon.setImageResource(shareBean.getShareImg());
                view.setOnClickListener(view1 -> otherAction(shareBean.getName()));
            }
        };
        rv_one.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rv_one.setAdapter(commonAdapterOne);
        rv_two.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rv_two.setAdapter(commonAdapterTwo);
        // Data is inserted only after both adapters are attached to their RecyclerViews.
        commonAdapterOne.onItemInserted(list_one);
        commonAdapterTwo.onItemInserted(list_two);
    }

    /**
     * Converts the label to an index first and then dispatches on it; an unmatched label leaves -1
     * and nothing happens. Generating a picture does not dismiss: the picture dialog gets this
     * sheet as its save callback, and onSaveSucess closes it.
     */
    private void shareAction(String type) {
        int temp = -1;
        switch (type) {
            case "微信":
                temp = 0;
                break;
            case "朋友圈":
                temp = 1;
                break;
            case "QQ":
                temp = 2;
                break;
            case "QQ空间":
                temp = 3;
                break;
            case "复制链接":
                temp = 4;
                break;
            case "生成图片":
                temp = 5;
                break;
        }
        switch (temp) {
            case 0:
                shareToWechat(0);
                dismiss();
                break;
            case 1:
                shareToWechat(1);
                dismiss();
                break;
            case 2:
                // 100 and 101 are this class's own codes: doShareQQ sends 100 to shareToQQ and 101
                // to shareToQzone.
                doShareQQ(100);
                dismiss();
                break;
            case 3:
                //QQ空间分享
                doShareQQ(101);
                dismiss();
                break;
            case 4:
                copyLink();
                ToastUtil.showMessage("链接已复制");
                dismiss();
                break;
            case 5:
                Bundle bundle = new Bundle();
                // The picture dialog receives the whole contribution under the key "param_1".
                bundle.putSerializable("param_1", mContributionBean);
                if (picturesDialog == null) {
                    picturesDialog = new GeneratePicturesDialog();
                }
                if (!picturesDialog.isAdded()) {
                    picturesDialog.setOnSaveImp(this);
                    picturesDialog.setArguments(bundle);
                    picturesDialog.show(getChildFragmentManager(), "");
                }
                break;
        }
    }

    /**
     * Builds a share URL stamped with the current millisecond time and puts it on the clipboard as
     * plain text.
     */
    private void copyLink() {
        String url = generateContributionShareUrl(System.currentTimeMillis() + "");

        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", url);
        cmb.setPrimaryClip(clipData);
    }


    /**
     * Shared by both Tencent share calls; each outcome only shows a toast with the raw response or
     * error message.
     */
    IUiListener qqShareListener = new DefaultUiListener() {
        @Override
        public void onCancel() {
            ToastUtil.showMessage("onCancel: ");
        }

        @Override
        public void onComplete(Object response) {
            ToastUtil.showMessage("onComplete: " + response.toString());
        }

        @Override
        public void onError(UiError e) {
            ToastUtil.showMessage("onError: " + e.errorMessage + "e");
        }

        @Override
        public void onWarning(int errCode) {     //错误警告
            if (errCode == -19) {   //如果未开启SD卡读写权限，会抛出此错误
                ToastUtil.showMessage("onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    };

    /**
     * Shares a link to the contribution with a fixed title and the content as summary. Type 100
     * passes the cover as a single imageUrl string. Type 101 wraps it in a list, which stays empty
     * when there is no cover. Any other type, or a null mTencent, sends nothing.
     */
    private void doShareQQ(int type) {
        String shareUrl = generateContributionShareUrl(System.currentTimeMillis() + "");

        final Bundle params = new Bundle();
        if (mTencent != null) {
            params.putString("title", "很高兴认识你");
            params.putString("summary", mContributionBean.getContent());
            params.putString("targetUrl", shareUrl);
            if (type == 100) {
                params.putString("imageUrl", mContributionBean.getCover());
                params.putInt("req_type", 1);//设置分享类型
                mTencent.shareToQQ(getActivity(), params, qqShareListener);
            } else if (type == 101) {
                ArrayList<String> arrayList = new ArrayList<>();
                if (mContributionBean.getCover() != null) {
                    arrayList.add(mContributionBean.getCover());
                }
                params.putInt("req_type", 1);// 设置分享类型
                params.putStringArrayList("imageUrl", arrayList);
                mTencent.shareToQzone(getActivity(), params, qqShareListener);
            }
        }
    }

    /**
     * Label indices do not follow row order: report maps to 4 and block to 3, and the dispatch
     * below matches on these numbers.
     */
    private void otherAction(String type) {
        int temp = -1;
        switch (type) {
            case "下载图片":
                temp = 0;
                break;
            case "下载音乐":
                temp = 1;
                break;
            case "不喜欢":
                temp = 2;
                break;
            case "举报":
                temp = 4;
                break;
            case "屏蔽此人":
                temp = 3;
                break;
            case "删除":
                temp = 5;
                break;
        }

        switch (temp) {
            // Both download entries reuse one DownloadFileFragmentDialog and differ only in the
            // mode passed with the play files: 1 for pictures, 2 for music.
            case 0:
                if (downloadDialog == null) {
                    downloadDialog = new DownloadFileFragmentDialog();
                }
                if (!downloadDialog.isAdded()) {
                    downloadDialog.setPlayBeans(playFileBeans, 1);
                    downloadDialog.show(getChildFragmentManager(), "tag");
                }
                break;
            case 1:
                if (downloadDialog == null) {
                    downloadDialog = new DownloadFileFragmentDialog();
                }
                if (!downloadDialog.isAdded()) {
                    downloadDialog.setPlayBeans(playFileBeans, 2);
                    downloadDialog.show(getChildFragmentManager(), "tag");
                }
                break;

            // Dislike and block post the same request keyed by the contribution id, with type
            // "contribution" or "user". The sheet dismisses whether or not the id is null.
            case 2:
                if (mContributionBean.getId() != null) {
                    disgusetContribution(mContributionBean.getId(), "contribution");
                }
                dismiss();
                break;
            case 4:
                ReportContrbutionActivity.toReportActivity(getContext(), mContributionBean);
                dismiss();
                break;
            case 3:
                if (mContributionBean.getId() != null) {
                    disgusetContribution(mContributionBean.getId(), "user");
                }
                dismiss();
                break;
            // Delete does not dismiss here: the delete dialog gets this sheet as its save
            // callback, and onSaveSucess closes it.
            case 5:
                if (deleteDialog == null) {
                    deleteDialog = new DeleteContributionDialog();
                }
                if (!deleteDialog.isAdded()) {
                    deleteDialog.setOnSaveImp(this);
                    deleteDialog.setContributionId(mContributionBean.getId());
                    deleteDialog.show(getChildFragmentManager(), "");
                }
                break;
        }
    }


    /**
     * The same millisecond timestamp is used as the URL's t parameter and as the tracking id, so
     * the share and its record can be matched. When a cover exists, the thumbnail loads
     * asynchronously and the share happens in the callback. It falls back to the bundled icon on
     * failure or a null bitmap, while tracking is recorded right away.
     */
    private void shareToWechat(int type) {
        long timestamp = System.currentTimeMillis();
        String dataReport = "";
        String outId = "" + timestamp;
        String shareWebUrl = generateContributionShareUrl(outId);
        String description = mContributionBean.getContent();
        if (CommonUtils.isStringEmpty(description)) {
            description = "很高兴认识你";
        }

        if (mContributionBean.getCover() != null) {
            try {
                String urlCover = URLEncoder.encode(mContributionBean.getCover(), StandardCharsets.UTF_8.toString());
                // If encoding fails, only a log entry is written and the share continues without
                // the thumb parameter.
                shareWebUrl += "&thumb=" + urlCover;
            } catch (Exception e) {
                Log.e("Contribution", "Impact thumb failed when sharing!", e);
            }
            String finalShareWebUrl = shareWebUrl;
            String finalDescription = description;
            // Resources are captured before the asynchronous load, so the callbacks do not call
            // the fragment's getResources later.
            Resources res = getResources();
            BitmapUtil.getInstance().loadFromInternet(mContributionBean.getCover(), new BitmapUtil.BitmapResponseHandler() {

                @Override
                public void onFailure() {
                    Bitmap defaultThumb = BitmapFactory.decodeResource(res, R.mipmap.icon_jie_s);
                    weChatShareUtil.shareWebPage(finalShareWebUrl, "很高兴认识你", defaultThumb, finalDescription, type);
                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap == null) {
                        Bitmap defaultThumb = BitmapFactory.decodeResource(res, R.mipmap.icon_jie_s);
                        weChatShareUtil.shareWebPage(finalShareWebUrl, "很高兴认识你", defaultThumb, finalDescription, type);
                    } else {
                        weChatShareUtil.shareWebPage(finalShareWebUrl, "很高兴认识你", bitmap, finalDescription, type);
                    }
                }
            });
        } else {
            Bitmap defaultThumb = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_jie_s);
            weChatShareUtil.shareWebPage(shareWebUrl, "很高兴认识你", defaultThumb, description, type);
        }
        // Type 0 is recorded as WX_SESSION and 1 as WX_TIMELINE_CONNECTION; any other type records
        // an empty string. A tracking failure is only logged.
        try {
            if (type == 0) {
                dataReport = "WX_SESSION";
            } else if (1 == type) {
                dataReport = "WX_TIMELINE_CONNECTION";
            }
            ApiTrack.instance().shareRecord(dataReport, outId);
        } catch (Exception e) {
            Log.e("Contribution", "Record sharing behavior failed!", e);
        }

    }

    /**
     * Must be called before the dialog's view is created, since setRecyclerView reads all three
     * values.
     */
    public void setmContributionBean(ContributionBean mContributionBean, List<PlayFileBean> playFileBeans, int toInlet) {
        this.toInlet = toInlet;
        this.mContributionBean = mContributionBean;
        this.playFileBeans = playFileBeans;
    }

    /**
     * Sends a JSON body of the form {"id":..., "type":...}. On success it posts info event 20 with
     * the contribution id and shows a toast chosen by type; the failure callback is empty.
     */
    public void disgusetContribution(String id, String type) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        String route = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        HttpRequest.getInstance().disgusetContribution(body)
                .compose(HttpFactory.schedulers())
                .subscribe(new RxCallback<Boolean>(getActivity()) {
                    @Override
                    public void onSuccess(Boolean status, String message) {
                        EventUtil.postInfoEvent(20, mContributionBean.getId());
                        if (type.equals("contribution")) {
                            ToastUtil.showMessage("将减少相似内容推荐");
                        } else if (type.equals("user")) {
                            ToastUtil.showMessage("已屏蔽此人");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
    }

    /**
     * Example: contribution id 42, user 7 and outId 123 give the query "?id=42&u=7&t=123".
     */
    private String generateContributionShareUrl(String outId) {
        return "https://share.example/h5/contribution" + "?id=" + mContributionBean.getId() + "&u=" + SessionUtil.getUserId() + "&t=" + outId;
    }

    /**
     * Called back by the picture or delete child dialog when it reports a save, and closes this
     * sheet as well.
     */
    @Override
    public void onSaveSucess() {
        dismiss();
    }
}
