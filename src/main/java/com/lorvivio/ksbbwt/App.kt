package com.lorvivio.ksbbwt

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$audit`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$base`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$home`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$ring_fourteen_module`
import com.blankj.utilcode.util.Utils
import com.lorvivio.cvmanou.common.BaseApplication
import com.lorvivio.cvmanou.common.utils.HttpHeaderUtils
import com.lorvivio.cvmanou.common.utils.kt.saveMMKVString
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(BaseApplication::class)
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        MMKV.initialize(this)
        saveMMKVString(HttpHeaderUtils.getAppCode(), "appCode")
        registerRoutes()
        ARouter.init(this)
    }

    /**
     * ARouter finds its route roots by scanning the dex files (or through its Gradle plugin); neither
     * exists on this host, so the roots and the groups of the other modules are handed to it here.
     */
    private fun registerRoutes() {
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$arouterapi`().loadInto(groups)
        `ARouter$$Root$$ring_fourteen_module`().loadInto(groups)
        groups.forEach { (name, group) -> LogisticsCenter.addRouteGroupDynamic(name, group.newInstance()) }
        LogisticsCenter.addRouteGroupDynamic("audit", `ARouter$$Group$$audit`())
        LogisticsCenter.addRouteGroupDynamic("base", `ARouter$$Group$$base`())
        LogisticsCenter.addRouteGroupDynamic("home", `ARouter$$Group$$home`())
    }
}
