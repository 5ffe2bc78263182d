// Stands in for the app's full-screen ad wrapper: the ad network behind it is not rebuilt, so no ad loads and the
// caller hears loadFullFail().
package com.lorvivio.cvmanou.common.ad

import android.app.Activity
import javax.inject.Inject

class FullAdUtils @Inject constructor() {

    fun showFullAd(type: Int, activity: Activity, adId: String, tag: String, callBack: FullCallBack) {
        callBack.loadFullFail()
    }

    fun onDestroy() {
    }
}
