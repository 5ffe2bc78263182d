package com.lorvivio.cvmanou.common.utils.kt

import com.alibaba.android.arouter.launcher.ARouter

object MyActivityUtils {

    fun toHomeSplashActivity(jump: Int = -1) {
        ARouter.getInstance().build("/home/SplashActivity").withInt("jump", jump).navigation()
    }

    fun toAuditMainActivity(position: Int) {
        ARouter.getInstance().build("/Ring14/MainActivity").withInt("position", position).navigation()
    }

    fun toTaskMySettingActivity(isBindWx: Boolean) {
        ARouter.getInstance().build("/Ring14/MySettingActivity").withBoolean("isBindWx", isBindWx).navigation()
    }

    fun toTaskMyPrivacySettingActivity() {
        ARouter.getInstance().build("/Ring14/MyPrivacySettingActivity").navigation()
    }

    fun toAuditAboutUsActivity() {
        ARouter.getInstance().build("/audit/AboutUsActivity").navigation()
    }

    fun startBaseWebViewActivity(title: String, url: String, flag: Boolean) {
        ARouter.getInstance().build("/base/BaseWebViewActivity")
            .withString("title", title)
            .withString("url", url)
            .withBoolean("flag", flag)
            .navigation()
    }
}
