/*
 * Observer base that unwraps BaseResult: code 200 hands the data to onSuccess, while any other
 * code and any stream error both reach onFail.
 */
package com.lorvivio.cvmanou.common.utils.http

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseObserver<T> : Observer<BaseResult<T>> {
    abstract fun onSuccess(data: T)

    abstract fun onFail(e: Throwable)

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: BaseResult<T>) {
        if (t.code == 200) {
            @Suppress("UNCHECKED_CAST")
            onSuccess(t.data as T)
        } else {
            // With no message, code 500 becomes 请求失败(500).
            onFail(RuntimeException(t.message ?: "请求失败(${t.code})"))
        }
    }

    override fun onError(e: Throwable) {
        onFail(e)
    }

    override fun onComplete() {
    }
}
