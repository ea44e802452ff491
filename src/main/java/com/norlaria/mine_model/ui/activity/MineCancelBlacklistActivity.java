/*
 * Lists the user's blocked chat contacts and lets the user unblock one after confirming. initData
 * creates the request helper and the list adapter, then asks the router singleton's service for
 * the blocked contacts and fills the adapter. An empty or failed fetch shows the lvNoData view
 * instead. A row click opens a confirm dialog. On confirm, the user is removed from the chat SDK's
 * block list, the server is told with black flag "2", the row is dropped, and the empty view
 * returns if no rows remain.
 */
package com.norlaria.mine_model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.norlaria.base_model.base.BaseActivity;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.kutils.ReturnTitleUtils;
import com.norlaria.base_model.singleton.BaseRouterSingleton;
import com.norlaria.base_model.ui.dialog.BaseCurrencyDialog;
import com.norlaria.http_model.bean.others.CoupleActivityCollectBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.others.UserBlackListModel;
import com.norlaria.http_model.request.others.OthersRequest;
import com.norlaria.mine_model.R;
import com.norlaria.mine_model.databinding.ActivityMineCancelBlacklistBinding;
import com.norlaria.mine_model.ui.adapter.MineCancelBlacklistAdapter;
import com.luck.picture.lib.tools.DoubleUtils;

import java.util.List;

public class MineCancelBlacklistActivity extends BaseActivity {

    /**
     * Assigned in bindingXml; every view access in this class goes through it.
     */
    ActivityMineCancelBlacklistBinding binding = null;
    private OthersRequest othersRequest;

    /**
     * Opens the screen with no extras; the list is always fetched fresh in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineCancelBlacklistActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // initData must run first because initView registers click handling on the adapter that
        // initData creates.
        initData();
        initView();
    }

    /**
     * Shared by the fetch callback and the unblock flow; its data list is the source of usernames
     * for unblocking.
     */
    MineCancelBlacklistAdapter blacklistAdapter;

    public void initData() {

        othersRequest = new OthersRequest();
        blacklistAdapter = new MineCancelBlacklistAdapter();
        binding.rvUser.setAdapter(blacklistAdapter);


        ReturnTitleUtils.MineReturnTitle(this, binding.Head.rvReturn, true, "黑名单", binding.Head.tvTitle);
        //拉取黑名单列表；
        BaseRouterSingleton.getInstance(0);
        // getInstance(0) is called just before so singletonService is read after it. Both branches
        // post view changes through runOnUiThread, so the callback may arrive on any thread.
        BaseRouterSingleton.singletonService.getBlackContactList(new ResultListener<List<EaseUser>>() {
            @Override
            public void Result(boolean isMatched, List<EaseUser> easeUsers) {

                // A failed fetch leaves the adapter as it was and only shows the empty view.
                if (isMatched) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            blacklistAdapter.setList(easeUsers);

                            // Treats a zero-size list like a failed fetch: rows stay empty and
                            // lvNoData is shown.
                            if (easeUsers.size() > 0) {
                                binding.lvNoData.setVisibility(View.GONE);
                            } else {
                                binding.lvNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.lvNoData.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        });
    }

    public void initView() {

        // Only views whose ids are registered here reach onItemChildClick, so the row's
        // rvBlacklist view must be listed.
        blacklistAdapter.addChildClickViewIds(R.id.rvBlacklist);
        blacklistAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // A second tap within the double-click window is dropped, so only one confirm
                // dialog opens.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }

                if (view.getId() == R.id.rvBlacklist) {
                    BaseCurrencyDialog currencyDialog = new BaseCurrencyDialog(MineCancelBlacklistActivity.this);
                    currencyDialog.showOnClick("温馨提示",
                            "是否确定取消拉黑？",
                            new ResultListener() {
                                @Override
                                public void Result(boolean b, Object o) {
                                    // b is true only when the user confirms; any other answer just
                                    // closes the dialog and keeps the block.
                                    if (b) {
                                        //取消拉黑
                                        EMClient.getInstance().contactManager().asyncRemoveUserFromBlackList(blacklistAdapter.getData().get(position).getUsername(), new EMCallBack() {
                                            @Override
                                            public void onSuccess() {
                                                // The SDK success callback can come off the main
                                                // thread, so adapter and view changes are posted to
                                                // it; position is the one captured at click time.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        //取消拉黑成功
                                                        UserBlackListModel model = new UserBlackListModel();

                                                        // The server record is keyed by the same SDK
                                                        // username that was just unblocked; "2" is the black
                                                        // value sent for an unblock.
                                                        model.setUserCode(blacklistAdapter.getData().get(position).getUsername());
                                                        model.setBlack("2");

                                                        // The server response is ignored, so the local row
                                                        // is removed whether or not the server call
                                                        // succeeds.
                                                        othersRequest.userBlackList(model, new RequestResultListener<CoupleActivityCollectBean>() {
                                                            @Override
                                                            public void onRequestResult(boolean isMatched, int resultCode, CoupleActivityCollectBean coupleActivityCollectBean) {
                                                            }
                                                        });


                                                        // The username is read for the model before removal,
                                                        // because removing the row shifts every later
                                                        // position down by one.
                                                        blacklistAdapter.remove(blacklistAdapter.getData().get(position));
                                                        // When the last row goes, for example after
                                                        // unblocking the only contact, the empty view is
                                                        // shown again.
                                                        if (blacklistAdapter.getData().size() < 1) {
                                                            binding.lvNoData.setVisibility(View.VISIBLE);
                                                        }

                                                        currencyDialog.dismiss();

                                                    }
                                                });
                                            }

                                            @Override
                                            public void onError(int i, String s) {
                                                // On failure the row stays in the list and the user
                                                // is told nothing; the error code and message are
                                                // only logged.
                                                Log.e(TAG, "onError: " + i + "-" + s);
                                                //取消拉黑失败
                                                currencyDialog.dismiss();
                                            }
                                        });
                                    } else {
                                        currencyDialog.dismiss();
                                    }
                                }
                            });
                }

            }
        });


    }


    @Override
    protected View bindingXml() {
        // Sets the binding field that init and every listener rely on.
        binding = ActivityMineCancelBlacklistBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

}
