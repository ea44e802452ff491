/*
 * Listens to an Animator for a SingleCallActivity; its start, end, cancel and repeat callbacks all
 * have empty bodies.
 */
package com.hyphenate.callkit.ui

import android.animation.Animator

// 结束动画监听器
class EndAnimatorListener(
    private val activity: SingleCallActivity
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
