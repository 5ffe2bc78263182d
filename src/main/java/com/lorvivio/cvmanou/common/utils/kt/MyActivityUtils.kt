package com.lorvivio.cvmanou.common.utils.kt

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils

object MyActivityUtils {

    fun toHomeSplashActivity(jump: Int = -1) {
        ARouter.getInstance().build("/home/SplashActivity").withInt("jump", jump).navigation(Utils.getApp())
    }

    fun toAuditMainActivity(position: Int) {
        ARouter.getInstance().build("/Ring14/MainActivity").withInt("position", position).navigation(Utils.getApp())
    }

    fun toTaskMySettingActivity(isBindWx: Boolean) {
        ARouter.getInstance().build("/Ring14/MySettingActivity").withBoolean("isBindWx", isBindWx).navigation(Utils.getApp())
    }

    fun toTaskMyPrivacySettingActivity() {
        ARouter.getInstance().build("/Ring14/MyPrivacySettingActivity").navigation(Utils.getApp())
    }

    fun toAuditAboutUsActivity() {
        ARouter.getInstance().build("/audit/AboutUsActivity").navigation(Utils.getApp())
    }

    fun startBaseWebViewActivity(title: String, url: String, flag: Boolean) {
        ARouter.getInstance().build("/base/BaseWebViewActivity")
            .withString("title", title)
            .withString("url", url)
            .withBoolean("flag", flag)
            .navigation(Utils.getApp())
    }
}
