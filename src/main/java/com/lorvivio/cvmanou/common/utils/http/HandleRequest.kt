package com.lorvivio.cvmanou.common.utils.http

import com.lorvivio.cvmanou.common.utils.kt.simpleObservable
import com.lorvivio.cvmanou.common.widget.LoadingDialog
import io.reactivex.rxjava3.core.Observable

/**
 * Runs the request off the main thread and answers on it; the dialog is dismissed after the
 * callback on both paths.
 */
fun <T> Observable<BaseResult<T>>.handleRequest(
    loadingDialog: LoadingDialog? = null,
    callBack: NetCallBack<T>
) {
    simpleObservable(this).subscribe(object : BaseObserver<T>() {
        override fun onSuccess(data: T) {
            callBack.onSuccess(data)
            loadingDialog?.dismissDialog()
        }

        override fun onFail(e: Throwable) {
            callBack.onFail(e)
            loadingDialog?.dismissDialog()
        }
    })
}
