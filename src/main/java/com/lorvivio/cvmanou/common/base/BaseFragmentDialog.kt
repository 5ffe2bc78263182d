/*
 * Dialog base that lets subclasses fill in views through convertView before the root is returned.
 * It sizes and places the window each time the dialog starts, so changes to the placement fields
 * made before show take effect.
 */
package com.lorvivio.cvmanou.common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Dialog whose window is placed by [gravity], [margin] dp from each side, with [animStyle] as its window
 * animation; [outCancel] false keeps it open on back and outside taps.
 */
abstract class BaseFragmentDialog<VDB : ViewDataBinding> : DialogFragment() {
    var margin: Int = 0
    var outCancel: Boolean = true
    var gravity: Int = Gravity.CENTER
    var animStyle: Int = 0

    abstract fun convertView(binding: VDB)
    abstract fun setLayout(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: VDB = DataBindingUtil.inflate(inflater, setLayout(), container, false)
        convertView(binding)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, so outCancel set any time before the dialog starts is honoured.
        isCancelable = outCancel
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        params.gravity = gravity
        // Margin is in dp: on a 1080 px screen at density 3 with margin 16, each side takes 48 px,
        // giving a width of 984 px.
        params.width = resources.displayMetrics.widthPixels - 2 * (margin * resources.displayMetrics.density).toInt()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 0 keeps the window's default animation.
        if (animStyle != 0) params.windowAnimations = animStyle
        window.attributes = params
    }

    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }
}
