package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseStringUtil;

import java.util.Map;

/**
 * A grey line in the middle of the chat: the app's tips ("dating_msg"), and any message no other
 * row shows. A tip naming a help page (param "dictName") opens it on a tap.
 */
public class EaseChatRowTip extends EaseChatRow {

    private TextView contentView;

    public EaseChatRowTip(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_tip_message, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    protected void onSetUpView() {
        String dictName = null;
        if (message.getBody() instanceof EMCustomMessageBody) {
            Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
            dictName = params == null ? null : params.get("dictName");
        }
        contentView.setText(EaseCommonUtils.getMessageDigest(message, context));
        final String page = dictName;
        if (EaseStringUtil.isNotBlank(page)) {
            contentView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onTipMessageClick(page);
                }
            });
        } else {
            contentView.setOnClickListener(null);
        }
    }
}
