/*
 * Login callback that receives an auth code; its default body does nothing.
 */
package com.lorvivio.cvmanou.common.utils.kt

interface AliLoginListener {
    fun loginCallBack(authCode: String) {}
}
