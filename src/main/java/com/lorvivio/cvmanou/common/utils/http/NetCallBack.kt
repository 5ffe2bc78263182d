package com.lorvivio.cvmanou.common.utils.http

interface NetCallBack<T> {
    fun onSuccess(data: T?)

    fun onFail(e: Throwable) {
    }
}
