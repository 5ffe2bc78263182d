/*
 * Modal account-deletion prompt whose wording and button labels depend on the type argument.
 * Arguments travel in the fragment's bundle, but the answer goes to a callback held in the
 * companion, which showDeleteAccountDialog sets and onDestroy clears.
 */
package com.lorvivio.cvmanou.common.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorvivio.cvmanou.common.utils.kt.CommonDialogCallBack

/**
 * type 1: asks to confirm a deletion request. type 2: a deletion is pending (at deleteTime); cancel leaves,
 * confirm withdraws the request.
 */
class DeleteAccountDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        // Throws if the fragment was created without arguments, so it must be opened through
        // showDeleteAccountDialog.
        val args = requireArguments()
        // Any type other than 2, including 0 from a missing key, gets the confirm wording.
        val pending = args.getInt("type") == 2
        val message = if (pending) {
            "您的账号已申请注销，将于${args.getString("deleteTime")}完成注销。是否撤销注销申请并继续使用？"
        } else {
            "注销后，账号信息及相关数据将被清除且无法恢复。确定要申请注销账号吗？"
        }
        // The buttons dismiss the dialog after their listener runs; when no callback is set, the
        // ?. calls let them just close it.
        return AlertDialog.Builder(requireContext())
            .setTitle(if (pending) "账号注销中" else "注销账号")
            .setMessage(message)
            .setNegativeButton(if (pending) "退出" else "取消") { _, _ -> callBack?.cancel() }
            .setPositiveButton(if (pending) "撤销注销" else "确定注销") { _, _ -> callBack?.confirm() }
            .create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The static callback holds the calling screen; it is released with the dialog.
        callBack = null
    }

    companion object {
        private var callBack: CommonDialogCallBack? = null

        fun showDeleteAccountDialog(fm: FragmentManager, type: Int, deleteTime: String, callBack: CommonDialogCallBack) {
            this.callBack = callBack
            DeleteAccountDialog().apply {
                arguments = bundleOf("type" to type, "deleteTime" to deleteTime)
            }.show(fm, "DeleteAccountDialog")
        }
    }
}
