/*
 * Receives a request's result; onSuccess must be written, onFail does nothing unless overridden.
 */
package com.lorvivio.derwgma.utils

interface NetCallBack<T> {
    fun onSuccess(data: T?)
    fun onFail(e: Throwable) {
    }
}
