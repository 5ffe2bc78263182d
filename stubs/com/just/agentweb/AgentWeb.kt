// Stand-in for AgentWeb (com.just.agentweb): the library is not served by the registry.
// It hands on to a plain android.webkit.WebView; only the members H5WebViewActivity calls.
package com.just.agentweb

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

class AgentWeb private constructor(webView: WebView) {
    val webCreator = WebCreator(webView)
    val urlLoader = UrlLoader(webView)
    val agentWebSettings = AgentWebSettings(webView.settings)
    val jsInterfaceHolder = JsInterfaceHolder(webView)

    class WebCreator(val webView: WebView)

    class UrlLoader(private val webView: WebView) {
        fun loadUrl(url: String) = webView.loadUrl(url)
    }

    class AgentWebSettings(val webSettings: WebSettings)

    class JsInterfaceHolder(private val webView: WebView) {
        @SuppressLint("JavascriptInterface")
        fun addJavaObject(name: String, any: Any): JsInterfaceHolder {
            webView.addJavascriptInterface(any, name)
            return this
        }
    }

    /** The builder chain of the library in one class: parent, indicator, create, ready, go. */
    class AgentBuilder(private val activity: Activity) {
        private lateinit var parent: ViewGroup
        private lateinit var layoutParams: ViewGroup.LayoutParams
        private var webView: WebView? = null

        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) = apply {
            this.parent = parent
            this.layoutParams = layoutParams
        }

        fun useDefaultIndicator() = this

        fun createAgentWeb() = apply {
            webView = WebView(activity).also {
                // Links open inside this WebView rather than in a browser.
                it.webViewClient = WebViewClient()
                parent.addView(it, layoutParams)
            }
        }

        fun ready() = this

        fun go(url: String): AgentWeb {
            val view = webView ?: createAgentWeb().webView!!
            view.loadUrl(url)
            return AgentWeb(view)
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = AgentBuilder(activity)
    }
}
