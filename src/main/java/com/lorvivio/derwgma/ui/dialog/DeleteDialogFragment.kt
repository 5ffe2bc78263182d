package com.lorvivio.derwgma.ui.dialog

import androidx.fragment.app.FragmentManager
import com.lorvivio.cvmanou.common.base.BaseDialogFragment
import com.lorvivio.cvmanou.common.utils.kt.singleClick
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.DialogDayDeleteBinding

class DeleteDialogFragment : BaseDialogFragment<DialogDayDeleteBinding>() {

    override fun setLayout(): Int = R.layout.dialog_day_delete

    override fun initView() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // A blank description keeps the layout's default text.
        if (mDes.isNotBlank()) {
            mBindView.tvDes.text = mDes
        }
    }

    override fun initClick() {
        mBindView.tvCancel.singleClick {
            dismissAllowingStateLoss()
        }
        // Confirm dismisses first, then calls whichever callback was passed to the latest show().
        mBindView.tvConfirm.singleClick {
            dismissAllowingStateLoss()
            mCallback?.onConfirm()
        }
    }

    override fun initRequest() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The static callback holds the caller; it is released with the dialog.
        mCallback = null
    }

    fun interface CallBack {
        fun onConfirm()
    }

    companion object {
        private var mCallback: CallBack? = null
        private var mDes = ""
        /**
         * The callback and text are static and shared by every instance until the dialog is
         * destroyed; show() commits later, so setting them after it still reaches initView.
         */
        fun show(manager: FragmentManager, des: String, callback: CallBack) {
            DeleteDialogFragment().show(manager, "DeleteDialogFragment")
            mCallback = callback
            mDes = des
        }
    }
}
