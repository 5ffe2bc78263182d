// Stands in for Umeng's analytics SDK (com.umeng.commonsdk.UMConfigure): no registry serves it and analytics is a
// service that is not rebuilt. The calls only record their state; nothing is collected or sent.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    @JvmStatic
    var isPreInit = false
        private set

    @JvmStatic
    var isInit = false
        private set

    @JvmStatic
    var policyGranted = false
        private set

    @JvmStatic
    fun preInit(context: Context?, appKey: String?, channel: String?) {
        isPreInit = true
    }

    @JvmStatic
    fun init(context: Context?, appKey: String?, channel: String?, deviceType: Int, pushSecret: String?) {
        isInit = true
    }

    @JvmStatic
    fun submitPolicyGrantResult(context: Context?, granted: Boolean) {
        policyGranted = granted
    }
}
