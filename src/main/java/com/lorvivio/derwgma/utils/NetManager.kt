/*
 * Subscribes an Observable of BaseResult through simpleObservable with a BaseObserver, passing the
 * success data or the failure to the NetCallBack and dismissing the optional loading dialog in
 * both cases. The callback always runs before the dismiss.
 */
package com.lorvivio.derwgma.utils

import com.lorvivio.cvmanou.common.utils.http.BaseObserver
import com.lorvivio.cvmanou.common.utils.http.BaseResult
import com.lorvivio.cvmanou.common.utils.kt.simpleObservable
import com.lorvivio.cvmanou.common.widget.LoadingDialog
import io.reactivex.rxjava3.core.Observable

/**
 * 用来处理请求和处理数据回调
 */
fun<T> Observable<BaseResult<T>>.handleRequest(
    loadingDialog: LoadingDialog? = null,
    callBack: NetCallBack<T>) {
    simpleObservable(this)
        .doOnError {

        }.subscribe(object : BaseObserver<T>() {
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
