/*
 * Keeps a single LoadingDialog per activity, created on the first showDialog call. Later calls
 * show it again only when it is not added, resumed or visible. hideDialog dismisses it, allowing
 * state loss.
 */
package com.lorvivio.derwgma.ui

import androidx.databinding.ViewDataBinding

import com.lorvivio.cvmanou.common.base.BaseMVVMActivity
import com.lorvivio.derwgma.ui.dialog.LoadingDialog

abstract class BaseLoadingActivity<VDB : ViewDataBinding> : BaseMVVMActivity<VDB>() {
    private var loadingDialog: LoadingDialog? = null
    //展示加载弹窗
    fun showDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance()
            loadingDialog?.show(supportFragmentManager)
        } else if (!loadingDialog!!.isVisible && !loadingDialog!!.isResumed && !loadingDialog!!.isAdded) {
            loadingDialog?.show(supportFragmentManager)
        }
    }

    //关闭加载弹窗
    fun hideDialog() {
        if (loadingDialog != null && (loadingDialog!!.isVisible || loadingDialog!!.isResumed || loadingDialog!!.isAdded)) {
            loadingDialog?.dismissAllowingStateLoss()
        }
    }
}
