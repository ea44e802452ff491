/*
 * Writes each emitted user info into the call title bar, setting the name text and loading the
 * avatar through Glide.
 */
package com.hyphenate.callkit.ui

import com.bumptech.glide.Glide
import com.hyphenate.callkit.R
import com.hyphenate.callkit.bean.CallKitUserInfo

import kotlinx.coroutines.flow.FlowCollector

/**
 * 职责：更新UI上的用户名和头像
 */
class CallingUserInfoCollector(
    private val activity: SingleCallActivity
) : FlowCollector<CallKitUserInfo> {
    override suspend fun emit(value: CallKitUserInfo) {
        activity.binding.callkitTitlebarView.tvUsername.text = value.name
        // The default avatar shows while the image loads and again if the load fails.
        Glide.with(activity.binding.callkitTitlebarView.ivAvatar)
            .load(value.avatar)
            .placeholder(R.drawable.callkit_default_avatar)
            .error(R.drawable.callkit_default_avatar)
            .into(activity.binding.callkitTitlebarView.ivAvatar)
    }
}
