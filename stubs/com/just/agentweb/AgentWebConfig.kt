// Stand-in for AgentWeb's AgentWebConfig (com.just.agentweb): the library is not served by the registry.
package com.just.agentweb

import android.content.Context
import android.webkit.WebView

object AgentWebConfig {
    /** Clears the WebView cache of the whole app (memory and disk). */
    @JvmStatic
    fun clearDiskCache(context: Context) {
        WebView(context).apply {
            clearCache(true)
            destroy()
        }
    }
}
