/*
 * Shows a full-width dialog at the bottom of the screen, listing candidate questions beside the
 * reply text and the recipient's circular avatar, and hands the tapped question back to a
 * listener. showOnclick drives it: it shows the dialog, which runs onCreate and builds the
 * adapter, then attaches the click handler to that adapter. The same messages list feeds the
 * adapter and supplies the item returned on click.
 */
package com.hyphenate.easeui.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.ChatProblemMessageAdapter;
import com.hyphenate.easeui.bean.AskQuestionBean;
import com.hyphenate.easeui.callback.ResultListener;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.kutils.GlideCircleTransform;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.util.DensityUtil;

import java.util.List;

public class AgreeChooseDialog extends AlertDialog {

    private List<AskQuestionBean> messages ;
    private ChatProblemMessageAdapter adapter;
    private RecyclerView rvMessage;
    private TextView tv_chatcontent;
    private EaseImageView iv_userhead;

    private Context mContext;
    private EMMessage mEaseUser;
    private String mReply ;  // 聊天内容

    public AgreeChooseDialog(List<AskQuestionBean> messages,EMMessage EaseUser,String reply, Context mContext) {
        super(mContext);
        this.messages = messages;
        this.mContext = mContext;
        this.mEaseUser =EaseUser;
        this.mReply =reply;

    }

    /**
     * Sets the background and calls show() before reading the window attributes, then stretches
     * the window to the display's full width and pins it to the bottom.
     */
    public void configurationShow(){
        Window mWindow = getWindow();
        mWindow.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        attributes.width = defaultDisplay.getWidth();
        mWindow.setAttributes(attributes);

    }



    public void showOnclick(ResultListener resultListener){
        // Must come first: show() triggers onCreate and initData, which create the adapter used on
        // the next line; before that the adapter field is null.
        configurationShow();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Position indexes the same list handed to the adapter, so tapping row 2 returns
                // messages.get(2).
                resultListener.Result(true,messages.get(position));
            }
        });

    }


    /**
     * Left empty, so the back key does not close the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        // Setting this to true makes the dialog cancelable again, so only the empty onBackPressed
        // stops the back key. A touch outside still dismisses the dialog.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_agree_choose_dialog);
        initData();
    }

    /**
     * 初始化数据
     */

    private void initData() {
        rvMessage = findViewById(R.id.message_list);
        tv_chatcontent =findViewById(R.id.tv_chatcontent);
        iv_userhead =findViewById(R.id.iv_userhead);

        tv_chatcontent.setText(mReply);

        adapter = new ChatProblemMessageAdapter();
        rvMessage.setAdapter(adapter);
        adapter.setNewData(messages);

        // The avatar belongs to the user the message was sent to. It is scaled to 64dp and cropped
        // to a circle.
        EaseUser userInfo = EaseUserUtils.getUserInfo(mEaseUser.getTo());
        Glide.with(mContext).load(userInfo.getAvatar())
                .override(DensityUtil.dip2px(mContext,64))
                .transform(new GlideCircleTransform(mContext)).into(iv_userhead);
        rvMessage.setLayoutManager(new LinearLayoutManager(mContext));
    }
}
