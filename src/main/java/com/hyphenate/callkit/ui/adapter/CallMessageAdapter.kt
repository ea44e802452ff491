/*
 * Shows the call chat's messages in a list, one white TextView line each, built from a string
 * resource taking the sender and the text. setData replaces the whole list and redraws every row.
 * The sender is the "me" string for the current user, and otherwise the cached name, or the user
 * id when no name is known.
 */
package com.hyphenate.callkit.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.callkit.CallKitClient
import com.hyphenate.callkit.R
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody

/**
 * The texts of the call's chat, one line each: "me: ..." or the other user's name.
 */
class CallMessageAdapter : RecyclerView.Adapter<CallMessageAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Replaced whole by setData and never changed in place.
     */
    private var data: List<EMMessage> = emptyList()

    fun setData(messages: List<EMMessage>) {
        data = messages
        /**
         * Redraws every row, since the new list is not compared with the old one.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        text.setTextColor(0xFFFFFFFF.toInt())
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = data[position]
        val context = holder.text.context
        // The current user's own messages get the "me" label.
        val who = if (message.from == CallKitClient.currentUserID) {
            context.getString(R.string.callkit_message_me)
        } else {
            CallKitClient.cache.getUserInfoById(message.from).name ?: message.from
        }
        // A message without a text body shows an empty text after the sender.
        val body = (message.body as? EMTextMessageBody)?.message ?: ""
        holder.text.text = context.getString(R.string.callkit_message_line, who, body)
    }
}
