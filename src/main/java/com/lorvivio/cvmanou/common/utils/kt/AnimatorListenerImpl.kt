/*
 * Animator listener with empty bodies for all four callbacks, so an open subclass can override
 * only the events it needs.
 */
package com.lorvivio.cvmanou.common.utils.kt

import android.animation.Animator

open class AnimatorListenerImpl : Animator.AnimatorListener{
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
