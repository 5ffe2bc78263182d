/*
 * Web page shown inside the shared title bar. A WebView is created in code, given JavaScript and
 * DOM storage, and added to the container. The title bar's left button and system back both go
 * through goBack.
 */
package com.lorvivio.cvmanou.common.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.lorvivio.cvmanou.R
import com.lorvivio.cvmanou.common.widget.HeadView

/**
 * Route /base/BaseWebViewActivity: shows the "title" extra in the title bar and loads the "url" extra. Back walks
 * the page history before it closes the screen.
 */
class BaseWebActivity : AppCompatActivity() {
    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_base)
        val headView = findViewById<HeadView>(R.id.common_head_view)
        headView.setTitle(intent.getStringExtra("title") ?: "")
        headView.setLeftClick { goBack() }
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        findViewById<FrameLayout>(R.id.common_container).addView(webView)
        webView.loadUrl(intent.getStringExtra("url") ?: "")
        // Registered with this activity as owner and enabled from the start, and nothing disables
        // it, so every back press reaches goBack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })
    }

    private fun goBack() {
        if (webView.canGoBack()) webView.goBack() else finish()
    }

    override fun onDestroy() {
        // Releases the WebView's native resources when the screen goes away.
        webView.destroy()
        super.onDestroy()
    }
}
