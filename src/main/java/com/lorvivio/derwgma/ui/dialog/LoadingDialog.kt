/*
 * Centered, non-cancelable loading dialog whose image spins continuously while it is shown.
 * newInstance sets the base class's layout options, convertView builds and starts the rotation,
 * and tearing down the view cancels it.
 */
package com.lorvivio.derwgma.ui.dialog

import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.animation.LinearInterpolator
import com.lorvivio.cvmanou.common.base.BaseFragmentDialog
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.DialogLoadingBinding

class LoadingDialog : BaseFragmentDialog<DialogLoadingBinding>() {

    companion object {
        fun newInstance(): LoadingDialog {
            return LoadingDialog().apply {
                margin = 100
                outCancel = false
                gravity = Gravity.CENTER
                animStyle = R.style.DialogCentreAnim
            }
        }
    }

    override fun convertView(binding: DialogLoadingBinding) {
        // The image turns a full circle each second at constant speed, so each repeat follows the
        // last without a pause.
        val animator = ObjectAnimator.ofFloat(binding.image, "rotation", 0f, 360f)
        animator.duration = 1000 // 设置动画持续时间为1秒
        animator.interpolator = LinearInterpolator() // 设置动画插值器
        animator.repeatCount = ObjectAnimator.INFINITE // 设置重复次数为无限循环
        animator.start()
        this.animator = animator
    }

    /**
     * Kept so onDestroyView can stop the infinite animation.
     */
    private var animator: ObjectAnimator? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // The spin repeats forever, so it ends with the dismissed dialog's view.
        animator?.cancel()
    }

    override fun setLayout(): Int = R.layout.dialog_loading
}
