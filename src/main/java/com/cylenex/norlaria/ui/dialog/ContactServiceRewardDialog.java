/*
 * Shows a small bottom dialog with a close button and a contact-service button. The
 * contact-service button fetches the user's contact-service details and opens a chat with them.
 * The request goes straight to HttpRequest, scheduled through HttpFactory.schedulers. The dialog
 * closes only after a successful reply has started the chat.
 */
package com.cylenex.norlaria.ui.dialog;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseDialogFragment;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.bean.user.UserInfoDetailsBean;
import com.cylenex.norlaria.databinding.DialogContactServiceRewardBinding;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.ui.activity.chat.ChatActivity;
import com.cylenex.norlaria.ui.activity.model.MystakModel;

import q.rorbin.verticaltablayout.util.DisplayUtil;

public class ContactServiceRewardDialog extends BaseDialogFragment<DialogContactServiceRewardBinding, MystakModel> {
    @Override
    protected void initViewModel() {
    mViewModel = new ViewModelProvider(requireActivity()).get(MystakModel.class);
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_contact_service_reward;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window is full width, 180dp tall and bottom-aligned, with dim 0 so the screen behind
        // stays undimmed.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = DisplayUtil.dp2px(requireContext(), 180);
        window.setAttributes(windowParams);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_sheet_dialog_22dp_bg, null));
        getDialog().getWindow().setDimAmount((float) 0);
    }
    @Override
    protected void init() {
        mDataBinding.ivClose.setOnClickListener(v->dismiss());
        mDataBinding.contactService.setOnClickListener(v->{
            // Each tap sends a new request, and the reply is handled in the HttpDisposable's
            // success callback.
            HttpRequest.getInstance().getMyContactService()
                    .compose(HttpFactory.schedulers()) //网络调度转换
                    .subscribe(new HttpDisposable<ApiResponse<UserInfoDetailsBean>>() {
                        @Override
                        public void success(ApiResponse<UserInfoDetailsBean> data) {
                            // Logs the whole response serialized as JSON, at error level.
                            Log.e("UserInfoDetailsBean", JSON.toJSONString(data));
                            // Only return code "0000" counts as success, and then the code field
                            // of the returned UserInfoDetailsBean is passed to ChatActivity to
                            // start the contact-service chat. Any other code leaves the dialog
                            // open and shows no message.
                            if ("0000".equals(data.getReturnCode())) {
                                ChatActivity.startContactServiceChat(getContext(), data.getData().getCode());
                                dismiss();
                            }
                        }
                    });
        });
    }
}
