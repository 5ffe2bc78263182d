package com.lorvivio.cvmanou.common.utils.kt

import android.content.res.Resources

object ScreenUtil {
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
