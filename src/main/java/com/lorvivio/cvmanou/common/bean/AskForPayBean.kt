/*
 * Payment reply holding optional WeChat app-pay parameters; package is backticked because it is a
 * Kotlin keyword.
 */
package com.lorvivio.cvmanou.common.bean

data class AskForPayBean(val wechatApp: WechatApp?) {
    data class WechatApp(
        val appid: String,
        val partnerid: String,
        val prepayid: String,
        val `package`: String,
        val noncestr: String,
        val timestamp: String,
        val sign: String
    )
}
