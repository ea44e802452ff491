/*
 * Adapter delegate that claims custom messages whose event is match_card_msg. For those it builds
 * an EaseRowCustomBusinessOldCard row and wraps it in an EaseBusinessCardViewHolder that receives
 * the item click listener. Any other message is left to other delegates.
 */
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseBusinessCardViewHolder;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class EaseBusinessCardAdapterOldDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

	private MessageListItemClickListener mItemClickListener;

	@Override
	public boolean isForViewType(EMMessage item, int position) {
		// Checking the type first means the EMCustomMessageBody cast below runs only on custom
		// messages; every other type returns false.
		if (item.getType() == EMMessage.Type.CUSTOM) {
			EMCustomMessageBody messageBody = (EMCustomMessageBody) item.getBody();
			// A null event does not match.
			String event = messageBody.event();
			return "match_card_msg".equals(event);
		}
		return false;
	}

	@Override
	protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
		return new EaseRowCustomBusinessOldCard(parent.getContext(), isSender);
	}

	@Override
	protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
		return new EaseBusinessCardViewHolder(view, itemClickListener);
	}
}
