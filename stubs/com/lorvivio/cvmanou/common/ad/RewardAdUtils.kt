// Stands in for the app's reward ad wrapper: the ad network behind it is not rebuilt, so the ad never loads and the
// caller hears loadAdFail(), which runs its own "ad failed" path.
package com.lorvivio.cvmanou.common.ad

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class RewardAdUtils @Inject constructor() {

    fun initAd(
        scope: CoroutineScope,
        type: Int,
        activity: FragmentActivity,
        adId: String,
        tag: String,
        fm: FragmentManager,
        callback: RewardAdInterface
    ) {
        callback.loadAdFail()
    }

    fun preLoadRewardAd() {
    }

    fun onDestroy() {
    }
}
