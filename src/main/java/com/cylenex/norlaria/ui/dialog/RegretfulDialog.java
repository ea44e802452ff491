/*
 * Bottom sheet that loads regret tags from the server into a single-choice list. On OK it submits
 * a completion for the appointment id from its arguments, with type "4" and the chosen tag id. A
 * successful submit calls the RegretfulImp callback and then dismisses. A failure shows the server
 * message and leaves the dialog open for another try.
 */
package com.cylenex.norlaria.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseDialogFragment;
import com.cylenex.norlaria.bean.RegretBean;
import com.cylenex.norlaria.databinding.DialogRegretfulBinding;
import com.cylenex.norlaria.http.httptool.RxCallback;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.ui.activity.model.MystakModel;
import com.cylenex.norlaria.ui.adapter.RegrefulAdapter;
import com.cylenex.norlaria.util.ToastUtil;
import com.cylenex.norlaria.util.WindowManagerUtil;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import q.rorbin.verticaltablayout.util.DisplayUtil;

public class RegretfulDialog extends BaseDialogFragment<DialogRegretfulBinding, MystakModel> {

    private RegrefulAdapter regrefulAdapter;
    /**
     * This is null until a row is tapped. Gson omits null map values by default, so an unselected
     * submit sends no regretId key.
     */
    private String regretId;
    /**
     * Read from the "id" argument in init. It must be non-null, because the OK handler calls
     * isEmpty on it.
     */
    private String id;
    private RegretfulImp regretfulImp;


    @Override
    protected void initViewModel() {
        // The view model comes from the activity scope, so it is shared with the host activity.
        mViewModel = new ViewModelProvider(getActivity()).get(MystakModel.class);
    }

    @Override
    protected void bindViewModel() {


    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_regretful;
    }

    /**
     * This must be set before a submit can succeed, because onSuccess calls the callback without a
     * null check.
     */
    public void setregretfulImp(RegretfulImp regretfulImp) {
        this.regretfulImp = regretfulImp;
    }
    public interface  RegretfulImp{
        public void RegretfulSuccess();
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManagerUtil.getActivityScreenHeight(requireActivity());
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);  //消除边距
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度填充屏幕
        // The height is a fixed 350dp in pixels. The window has no dim and is aligned to the
        // bottom.
        lp.height = DisplayUtil.dp2px(getContext(), 350);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);  //基于底部显示
        dialogWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_sheet_dialog_22dp_bg));
        //设置背景颜透明
        getDialog().getWindow().setDimAmount(0f);
    }

    @Override
    protected void init() {
        id = getArguments().getString("id");
        mDataBinding.rvRegretful.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        regrefulAdapter = new RegrefulAdapter();
        mDataBinding.rvRegretful.setAdapter(regrefulAdapter);
        //完成
        mDataBinding.btnOk.setOnClickListener(view -> {
             // With an empty id the tap does nothing, and no request is sent.
             if (!id.isEmpty()){
                 appointmentFinish(id,"4",regretId);
             }
        });

        //关闭
        mDataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //item 选择
        regrefulAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap stores the tag id for the next submit and moves the highlight to that row
                // through setDefSelect.
                RegretBean bean = (RegretBean) adapter.getData().get(position);
                regretId = bean.getId();
                regrefulAdapter.setDefSelect(position);
            }
        });

        // Tags are fetched each time init runs, and the response replaces the adapter data.
        getRegret();
    }
    //遗憾标签
    public void getRegret() {

        // An error in the request leaves the list as it is.
        HttpRequest.getInstance().getRegret()
                .compose(HttpFactory.schedulers())
                .subscribe(response -> regrefulAdapter.setNewData(response.getData()),
                        throwable -> { });
    }

    //完成
    public void appointmentFinish(String id,String type,String regretId) {
        // The body is a JSON object with three string fields, for example
        // {"id":"…","type":"4","regretId":"…"}.
        Gson gson = new Gson();
        HashMap<Object, Object> hashMap = new HashMap<>();
        hashMap.put("id",id);
        hashMap.put("type",type);
        hashMap.put("regretId",regretId);
        String json = gson.toJson(hashMap);
        // The JSON is sent as an okhttp body with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        HttpRequest.getInstance().appointmentFinish(body)
                .compose(HttpFactory.schedulers())
                .subscribe(new RxCallback<String>(getActivity()) {
                    @Override
                    public void onSuccess(String data, String message) {
                        // The host is notified before the dialog closes.
                        regretfulImp.RegretfulSuccess();
                        dismiss();

                    }

                    @Override
                    public void onFailure(String message) {
                        // On failure the dialog stays open, so the user can pick again and
                        // resubmit.
                        ToastUtil.showMessage(message);

                    }
                });
    }
}
