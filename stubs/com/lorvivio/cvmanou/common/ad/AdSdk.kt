// Stands in for the ad network's SDK start-up: the ad network is not rebuilt, so there is nothing to start.
package com.lorvivio.cvmanou.common.ad

import android.content.Context

object AdSdk {
    fun init(context: Context, appId: String) {
    }
}
