package com.lorvivio.cvmanou.common.utils

import com.blankj.utilcode.util.AppUtils
import com.lorvivio.cvmanou.common.utils.kt.saveMMKVBool

object HttpHeaderUtils {
    /**
     * The manifest versionCode as text. Both this field and getVersionCode() are read by callers.
     */
    @JvmField
    val versionCode: String = AppUtils.getAppVersionCode().toString()

    fun getVersionCode(): String = versionCode

    // ring_fourteen_module
    fun getAppCode(): String = "170013"

    /**
     * true: the last payment went through WeChat, false: through Alipay.
     */
    fun setWxOrZfb(isWx: Boolean) {
        saveMMKVBool(isWx, "isWxPay")
    }

    fun setHomeSplashFinish(isFinish: Boolean) {
        saveMMKVBool(isFinish, "isHomeSplashFinish")
    }
}
