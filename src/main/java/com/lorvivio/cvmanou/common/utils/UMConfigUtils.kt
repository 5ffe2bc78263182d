/*
 * Wraps Umeng SDK setup: init reads the stored channel and calls preInit, then init.
 * submitPolicyGrantResult forwards the user's privacy answer to the SDK.
 */
package com.lorvivio.cvmanou.common.utils

import android.content.Context
import com.lorvivio.cvmanou.common.utils.kt.getMMKVString
import com.umeng.commonsdk.UMConfigure

object UMConfigUtils {
    private const val APP_KEY = ""

    fun init(context: Context) {
        val channel = getMMKVString("appChannel")
        UMConfigure.preInit(context, APP_KEY, channel)
        UMConfigure.init(context, APP_KEY, channel, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    fun submitPolicyGrantResult(context: Context?, granted: Boolean) {
        UMConfigure.submitPolicyGrantResult(context, granted)
    }
}
