package com.lorvivio.ksbbwt.utils

import android.app.Activity
import android.app.Application
import android.provider.Settings
import com.lorvivio.cvmanou.common.ad.AdSdk
import com.lorvivio.cvmanou.common.bean.InitModel
import com.lorvivio.cvmanou.common.utils.UMConfigUtils
import com.lorvivio.cvmanou.common.utils.kt.getMMKVString
import com.lorvivio.cvmanou.common.utils.kt.saveMMKVString
import java.util.UUID

/**
 * Keeps the device id under "deviceId" (the platform's ANDROID_ID, or a random one where the
 * platform gives none), then runs onDone.
 */
fun getOaIDOrImei(activity: Activity, onDone: () -> Unit) {
    if (getMMKVString("deviceId").isEmpty()) {
        val id = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
        saveMMKVString(if (id.isNullOrEmpty()) UUID.randomUUID().toString() else id, "deviceId")
    }
    onDone()
}

fun initAllSdk(initModel: InitModel, application: Application) {
    AdSdk.init(application, initModel.pangleLinkAppId)
    UMConfigUtils.init(application)
}
