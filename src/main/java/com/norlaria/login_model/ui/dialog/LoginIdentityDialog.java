/*
 * A full-width bottom dialog lists identity options in a wrapping flex grid and returns the chosen
 * entry with its index. The constructor keeps the caller's list without copying and takes a
 * starting index. onCreate, run by the show() inside configurationShow, builds the adapter. Any
 * entry whose num is "31" opens a second dialog for custom text, which then replaces that entry's
 * value; other entries are simply selected. Next-step reports the adapter's entry at mPosition.
 */
package com.norlaria.login_model.ui.dialog;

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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.login_model.databinding.DialogLoginIdentityBinding;
import com.norlaria.login_model.ui.adapter.LoginIdentityAdapter;

import java.util.List;

/**
 * 身份选择
 */
public class LoginIdentityDialog extends AlertDialog {
    private Context mContext;
    private DialogLoginIdentityBinding binding = null;
    private List<HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUSDICTDTO> mIdentityList;
    private LoginIdentityAdapter identityAdapter;
    private int mPosition;
    /**
     * Set in the constructor and on taps of entries other than "31"; next-step reads the adapter
     * at mPosition rather than this field.
     */
    private HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUSDICTDTO identity;
    public LoginIdentityDialog(@NonNull Context context, List<HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUSDICTDTO>mIdentityList,int mPosition) {
        super(context);
        this.mPosition =mPosition;
        this.mContext = context;
        this.mIdentityList = mIdentityList;
        // mPosition must be a valid index into the list, or construction throws.
        identity=mIdentityList.get(mPosition);

    }

    public void configurationShow() {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;//显示在底部
        int width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        params.width = width;
        window.setAttributes(params);
    }
    public void RecyclerViewConfigure() {
        //设置布局管理器
        final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvWhy.setLayoutManager(layoutManager);
    }

    public void showOnClick(ResultThreeListener<HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUSDICTDTO, String> resultListener) {
        configurationShow();
        // identityAdapter is created in onCreate, so configurationShow must run before this line.
        identityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                identityAdapter.setDefSelect(position);
                mPosition =position;
                // getNum() must not be null, since equals is called on it. The tapped entry is
                // selected before the custom dialog opens.
                if(identityAdapter.getData().get(position).getNum().equals("31")){
                    String m = identityAdapter.getData().get(position).getValue();
                    // The entry's current value goes to the custom dialog, with "其他" replaced by
                    // "自定义".
                    if(m.equals("其他")){
                        m = "自定义";
                    }
                    LoginWhyCustomDialog loginWhyCustomDialog =new LoginWhyCustomDialog(mContext,1,m);
                    loginWhyCustomDialog.showOnClick(new ResultListener() {
                        @Override
                        public void Result(boolean isOk, Object message) {
                            // When confirmed, non-empty text becomes the entry's value and an
                            // empty result restores "其他". When not confirmed, the entry is left as
                            // it is. message must not be null when isOk is true, or toString()
                            // throws.
                            if(isOk){
                                if(StringUtil.isNotEmpty(message.toString())){
                                    //修改数据
                                    HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUSDICTDTO userInterestDTO = identityAdapter.getData().get(position);
                                    userInterestDTO.setValue(message.toString());
                                    // The edited object goes back into the adapter at the same
                                    // position so that row shows the new value.
                                    identityAdapter.setData(position, userInterestDTO);
                                }else {
                                    HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUSDICTDTO userInterestDTO = identityAdapter.getData().get(position);
                                    userInterestDTO.setValue("其他");
                                    identityAdapter.setData(position, userInterestDTO);
                                }
                            }
                        }
                    });
                }else {
                    // Only entries other than "31" update identity.
                    identity = identityAdapter.getData().get(position);
                }

            }
        });
        binding.tvPreview.setOnClickListener(view -> {
            dismiss();
        });
        binding.tvNextStep.setOnClickListener(view -> {
            // The listener runs before the dialog closes. It receives the adapter's entry at
            // mPosition and that index as a string, so a tap on the first entry gives "0".
            resultListener.Result(true, identityAdapter.getData().get(mPosition),String.valueOf(mPosition));
            dismiss();
        });
    }


    public void intData() {
        identityAdapter = new LoginIdentityAdapter();
        // The checked index is set before the data arrives, so the first binding of the rows
        // already sees it.
        identityAdapter.checkedPosition=mPosition;
        identityAdapter.setNewData(mIdentityList);
        binding.rvWhy.setAdapter(identityAdapter);
        RecyclerViewConfigure();
        RecyclerViewConfigure();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The only assignment of binding, made during the first show(); intData below needs it.
        binding = DialogLoginIdentityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intData();
    }


}
