/*
 * Shows a custom limit-tip message as one line of text. The row inflates its layout and finds the
 * content view. It then converts the message body's parameter map into a tip bean and picks which
 * of the bean's two texts to display, based on which side of the conversation the message belongs
 * to.
 */
package com.hyphenate.easeui.delegate;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.ChatCusttomLimitTipBean;
import com.hyphenate.easeui.utils.MapToObj;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class EaseCustomLimitTipMessage extends EaseChatRow {
    private TextView tv_content;

    public EaseCustomLimitTipMessage(Context context, boolean showSenderType) {
        super(context, showSenderType);

    }

    public EaseCustomLimitTipMessage(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_limit_tip_message : R.layout.ease_row_limit_tip_message, this);
    }

    @Override
    protected void onFindViewById() {
        tv_content=findViewById(R.id.tv_content);
    }

    @Override
    protected void onSetUpView() {
        EMCustomMessageBody imgBody = (EMCustomMessageBody) message.getBody();
        ChatCusttomLimitTipBean bean = MapToObj.mapToObj(imgBody.getParams(), ChatCusttomLimitTipBean.class);

        // The same message params carry both wordings. The sending side shows the sender text and
        // every other row shows the recipient text, so each participant reads its own version.
        if (isSender){
            tv_content.setText(bean.getSendShowContent());
        }else {
            tv_content.setText(bean.getAcceptShowContent());
        }



    }
}
