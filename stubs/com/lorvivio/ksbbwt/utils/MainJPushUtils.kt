// Stand-in for the push service start (JPush): no push service is part of this build, so starting it
// only logs the request.
package com.lorvivio.ksbbwt.utils

import com.lorvivio.cvmanou.common.utils.java.L

object MainJPushUtils {
    fun startJPush(type: Int) {
        L.i("MainJPushUtils", "push not available, start type $type")
    }
}
