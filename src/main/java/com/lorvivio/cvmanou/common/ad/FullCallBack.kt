/*
 * Full-screen ad listener; only closeFullAd lacks a default empty body.
 */
package com.lorvivio.cvmanou.common.ad

interface FullCallBack {
    fun closeFullAd()

    fun showFullSuccess(code: String) {}

    fun loadFullFail() {}
}
