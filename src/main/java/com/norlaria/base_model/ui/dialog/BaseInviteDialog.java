/*
 * Shows an invite card for another user, taken from a chat message's extension fields, as a
 * full-width dialog at the bottom of the screen, and reports the user's choice through a
 * ResultListener. showOnClick calls show() first, which runs onCreate to inflate the binding. It
 * then turns the message's ext map into a CallingCardTwoBean, fills the views in initData and
 * wires the three buttons. Only the invite and remind buttons call the listener; all three
 * dismiss. Because onCreate sets the dialog non-cancellable, only the buttons can close it.
 */
package com.norlaria.base_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.bean.CallingCardTwoBean;
import com.norlaria.base_model.R;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.databinding.DialogBaseInviteBinding;
import com.norlaria.base_model.kutils.DensityUtil;
import com.norlaria.base_model.kutils.GlideCircleTransform;
import com.norlaria.base_model.utils.StringUtil;

public class BaseInviteDialog extends AlertDialog {

    private DialogBaseInviteBinding binding = null;
    /**
     * Stays null until showOnClick parses the message, so initData and the invite listener depend
     * on that call having run.
     */
    private CallingCardTwoBean callingCardBean;
    private Context mContext;
    private EMMessage messages;

    public BaseInviteDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public void showOnClick(EMMessage messages,final ResultListener mResultListener) {
        this.messages=messages;
        Window window = getWindow();
        // A BitmapDrawable with no bitmap draws nothing, so the default dialog frame is replaced
        // by a transparent one and only the layout's own background shows.
        window.setBackgroundDrawable(new BitmapDrawable());
        // This must come before any binding access: show() triggers onCreate, which creates the
        // binding, and touching binding earlier would throw a NullPointerException.
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        params.width = windowManager.getDefaultDisplay().getWidth();
        window.setAttributes(params);
        Gson gson = new Gson();
        // Serialising the ext map to JSON and parsing it back maps its keys onto the bean's fields
        // by name; keys with no matching field are dropped and missing keys leave fields null.
        callingCardBean = gson.fromJson(gson.toJson(this.messages.ext()), CallingCardTwoBean.class);

        initData();
        binding.tvInvite.setOnClickListener(v -> {
            mResultListener.Result(true,callingCardBean.getUserCode());
            dismiss();
        });
        binding.tvRemind.setOnClickListener(v -> {
            mResultListener.Result(false,false);
            dismiss();
        });
        // Closing reports nothing to the listener, so the caller sees neither a true nor a false
        // result.
        binding.ivClose.setOnClickListener(v -> dismiss());
    }
    public void initData(){
        // Reads type, age, city, distance, avatar and sex from the bean, so showOnClick must have
        // set it first.
        if(StringUtil.isNotEmpty(callingCardBean.getType()) && callingCardBean.getType().equals("datingMatch")){
            // For the datingMatch type the remind button is removed, leaving only invite and
            // close.
            binding.tvRemind.setVisibility(View.GONE);
        }
        // Distance must be a decimal integer string: Integer.parseInt throws NumberFormatException
        // for null, empty or non-numeric text, which would abort the rest of showOnClick before
        // any listener is set.
        binding.tvInformation.setText(callingCardBean.getAge()+"岁 "+ callingCardBean.getCity()+"距离"+ StringUtil.kilometers(Integer.parseInt(callingCardBean.getDistance())));
        if (StringUtil.isNotEmpty(callingCardBean.getAvatar())){
            // The avatar is requested at 50dp converted to pixels and passed through
            // GlideCircleTransform; an empty avatar leaves the layout's default image.
            Glide.with(getContext()).load(callingCardBean.getAvatar()).override(DensityUtil.dip2px(getContext(),50)).transform(new GlideCircleTransform(getContext())).into(binding.imPhoto);
        }
        if (StringUtil.isNotEmpty(callingCardBean.getSex())){
            // An exact match on this literal selects the male background, and any other non-empty
            // value selects the female one; an empty sex keeps the layout's background.
            if (callingCardBean.getSex().equals("男")){
                binding.ivBackground.setBackground(getContext().getResources().getDrawable(R.drawable.ic_base_male));
            }else {
                binding.ivBackground.setBackground(getContext().getResources().getDrawable(R.drawable.ic_base_female));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBaseInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
    }
}
