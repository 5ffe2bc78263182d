package com.lorvivio.cvmanou.common.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.lorvivio.cvmanou.R

/**
 * A small floating entry that bobs up and down by [setHeightDistance] dp while started. Without a background
 * from the layout it shows a 48dp dot.
 */
class FloatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var distance = 0f
    private var animator: ObjectAnimator? = null

    init {
        if (background == null) setBackgroundResource(R.drawable.common_bg_floating)
    }

    fun initFloating(activity: Activity) {
        visibility = View.VISIBLE
        initMove()
    }

    fun setHeightDistance(dp: Int) {
        distance = dp * resources.displayMetrics.density
        initMove()
    }

    fun initMove() {
        stopViewMove()
        animator = ObjectAnimator.ofFloat(this, "translationY", 0f, -distance, 0f).apply {
            duration = 1200
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    fun startMove() {
        if (animator == null) initMove()
        if (animator?.isStarted == false) animator?.start()
    }

    fun stopViewMove() {
        animator?.cancel()
        translationY = 0f
    }

    override fun onDetachedFromWindow() {
        stopViewMove()
        super.onDetachedFromWindow()
    }
}
