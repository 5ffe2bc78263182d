package com.lorvivio.cvmanou.common.utils.http

import com.blankj.utilcode.util.Utils
import com.lorvivio.cvmanou.R

object HttpConfig {
    /**
     * The system property app.base.url wins over the base_url resource; read on each access.
     */
    val baseUrl: String
        get() {
            val url = System.getProperty("app.base.url")?.takeIf { it.isNotBlank() }
                ?: Utils.getApp().getString(R.string.base_url)
            return if (url.endsWith("/")) url else "$url/"
        }
}
