/*
 * Bottom sheet that lists activities from an activity-list bean and lets the user agree to one or
 * open its details. The constructor stores the user id and the bean. onCreate builds the request
 * object and an adapter filled from the bean's list2, and showOnClick shows the window and wires
 * the row listeners. An agree tap sends a request through coupleActivityAgree and, on success,
 * marks that row locally and notifies the caller. A row tap opens the details screen and closes
 * the dialog.
 */
package com.norlaria.party_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.http_model.bean.im.ActivityGetIMCoupleActivityListBean;
import com.norlaria.http_model.bean.im.CoupleActivityAgreeBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.im.ImRequest;
import com.norlaria.party_model.R;
import com.norlaria.party_model.databinding.DialogPartyAgreeDateBinding;
import com.norlaria.party_model.ui.activity.PartyDetailsActivity;
import com.norlaria.party_model.ui.adapter.AgreeDateAdapter;

public class PartyAgreeDateDialog extends AlertDialog {

    private DialogPartyAgreeDateBinding binding = null;
    private Context mContext = null;
    private ActivityGetIMCoupleActivityListBean mActivityListBean;
    private AgreeDateAdapter agreeDateAdapter;
    private ImRequest imRequest = null;
    /**
     * Passed to the adapter and recorded as the attending user code after a successful agree.
     */
    private String mUserId;

    /**
     * @param userId             我的Id
     * @param activityListBean   同意活动
     */
    public PartyAgreeDateDialog(@NonNull Context context, String userId, ActivityGetIMCoupleActivityListBean activityListBean) {
        super(context);
        this.mContext = context;
        this.mActivityListBean = activityListBean;
        this.mUserId = userId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPartyAgreeDateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initData must run before initView; the request object is used by agree clicks wired
        // later in showOnClick.
        initData();
        initView();
    }

    public void initData() {
        imRequest = new ImRequest();
    }

    public void initView() {
        initAdapter(mUserId);
    }

    /**
     * @param userId  我的Id
     */

    public void initAdapter(String userId) {
        agreeDateAdapter = new AgreeDateAdapter(userId);
        // With the item animator off, rewriting one row in place does not play a change animation.
        binding.rvDate.setItemAnimator(null);
        binding.rvDate.setAdapter(agreeDateAdapter);
        // Rows come from the list2 of the bean's data object.
        agreeDateAdapter.setNewData(mActivityListBean.getData().getList2());
        agreeDateAdapter.addChildClickViewIds(R.id.tvAgree);
    }

    /**
     * Sends the agree request for the row's activity id and attend id. Only a successful result
     * changes anything: the row at position gets meet status "2" and userCode, is written back to
     * the adapter, and the listener gets (true, true). On failure no row is updated and the
     * listener is not called.
     */
    public void coupleActivityAgree(String activityId, String attendId, String userCode, int position, ResultListener resultListener) {
        imRequest.coupleActivityAgreeRequest(activityId, attendId, new RequestResultListener<CoupleActivityAgreeBean>() {
            @Override
            public void onRequestResult(boolean isResult, int code, CoupleActivityAgreeBean data) {
                if (isResult) {
                    ActivityGetIMCoupleActivityListBean.DataDTO.List2DTO dataDTO = agreeDateAdapter.getData().get(position);
                    dataDTO.setMeetStatus("2");
                    dataDTO.setAttendUserCode(userCode);
                    agreeDateAdapter.setData(position, dataDTO);
                    resultListener.Result(true, true);
                }
            }
        });
    }


    /**
     * 设置Dialog显示位置和宽高
     */
    public void showOnClick(View view, ResultListener clickListener) {
        Window window = this.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        // On the first call, show() runs onCreate, so the adapter used below exists only after
        // this line.
        this.show();
        //设置dialog的位置在底部
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        //设置dialog占满屏幕宽度
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        lp.width = m.getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.BaseDialog);

        // The caller's view becomes clickable again 500 ms after the dialog opens.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500);

        agreeDateAdapter.addChildClickViewIds(R.id.tvAgree);
        agreeDateAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tvAgree){
                    // Passes the row's id and attend id, plus this dialog's user id as the code
                    // stored on success.
                    coupleActivityAgree(agreeDateAdapter.getData().get(position).getId(), agreeDateAdapter.getData().get(position).getAttendId(), mUserId, position, clickListener);
                }
            }
        });

        agreeDateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Opens the details screen with the row's id, then closes the sheet.
                PartyDetailsActivity.start(getContext(),agreeDateAdapter.getData().get(i).getId());
                dismiss();
            }
        });
    }
}
