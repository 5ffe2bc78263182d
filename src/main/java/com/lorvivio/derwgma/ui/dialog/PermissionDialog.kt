/*
 * Confirmation dialog for a permission request. show stores the caller's callback statically,
 * passes the text through the arguments bundle, and displays a centered dialog that cannot be
 * cancelled from outside. Each button reports true or false to the callback, then dismisses the
 * dialog.
 */
package com.lorvivio.derwgma.ui.dialog

import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.lorvivio.cvmanou.common.base.BaseFragmentDialog
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.DialogPermissionBinding

class PermissionDialog : BaseFragmentDialog<DialogPermissionBinding>() {

    companion object {
        private var click: ((isSure: Boolean) -> Unit)? = null

        fun show(
            fragmentManager: FragmentManager,
            content: String,
            click: (isSure: Boolean) -> Unit
        ) {
            // The callback is static, so a later call to show replaces it for any dialog still
            // open.
            this.click = click
            PermissionDialog().apply {
                // The text travels in the arguments bundle, and convertView reads it back from
                // there.
                arguments = bundleOf("content" to content)
                animStyle = R.style.DialogCentreAnim
                gravity = Gravity.CENTER
                margin = 40
                outCancel = false
                show(fragmentManager)
            }
        }
    }

    private var content = ""

    override fun convertView(binding: DialogPermissionBinding) {
        content = arguments?.getString("content", "") ?: ""
        // Blank content keeps the layout's default text.
        if (!content.isBlank()) {
            binding.tvDes.text = content
        }
        binding.tvCancel.setOnClickListener {
            // The callback runs before the dialog is dismissed.
            click?.invoke(false)
            dismissAllowingStateLoss()
        }
        binding.tvConfirm.setOnClickListener {
            click?.invoke(true)
            dismissAllowingStateLoss()
        }
    }

    override fun setLayout(): Int = R.layout.dialog_permission

    override fun onDestroy() {
        super.onDestroy()
        // The static callback holds the calling screen; it is released with the dialog.
        click = null
    }
}
