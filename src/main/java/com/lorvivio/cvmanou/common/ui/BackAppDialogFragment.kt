package com.lorvivio.cvmanou.common.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Asked after the privacy terms are declined: "stay" closes only this dialog, so the consent dialog remains;
 * "leave" calls close() and finishes the host activity.
 */
class BackAppDialogFragment : DialogFragment() {

    interface BackAppCallBack {
        fun close()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle("温馨提示")
            .setMessage("您需要同意《用户协议》和《隐私政策》才能使用本应用。确定要退出吗？")
            .setPositiveButton("再看看", null)
            .setNegativeButton("退出应用") { _, _ ->
                val host = activity
                callBack?.close()
                callBack = null
                host?.finish()
            }
            .create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The static callback holds the calling screen; it is released with the dialog.
        callBack = null
    }

    companion object {
        private var callBack: BackAppCallBack? = null

        fun showBackAppDialog(fm: FragmentManager, callBack: BackAppCallBack) {
            this.callBack = callBack
            BackAppDialogFragment().show(fm, "BackAppDialogFragment")
        }
    }
}
