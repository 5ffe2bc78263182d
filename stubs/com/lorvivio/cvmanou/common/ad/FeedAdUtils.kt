// Stands in for the app's feed ad wrapper: the ad network behind it is not rebuilt, so nothing is put in the
// container.
package com.lorvivio.cvmanou.common.ad

import android.app.Activity
import android.widget.FrameLayout
import javax.inject.Inject

class FeedAdUtils @Inject constructor() {

    fun showOtherSimpleFeed(activity: Activity, container: FrameLayout, tag: String, isList: Boolean = false) {
    }

    fun onDestroy() {
    }
}
