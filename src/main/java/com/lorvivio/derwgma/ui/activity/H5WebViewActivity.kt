/*
 * Shows a web page in an AgentWeb view that fills the layout's container, loading the URL passed
 * in the "url" extra of the start intent. initView reads that extra before calling initWeb,
 * because initWeb loads whatever url holds at that moment. The web settings and the "KuYinExt"
 * bridge object are applied right after the load is started. The system back press and the
 * header's left button follow the same rule: if the WebView has history, they call the page's own
 * goBack script instead of WebView navigation; otherwise the activity finishes.
 */
package com.lorvivio.derwgma.ui.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.lorvivio.cvmanou.common.base.BaseMVVMActivity
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.ActivityH5WebViewBinding
import android.webkit.CookieManager

class H5WebViewActivity : BaseMVVMActivity<ActivityH5WebViewBinding>() {
    companion object {
        fun start(context: Context, url: String) {
            val intent = Intent(context, H5WebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    private var url: String = ""

    private var mAgentWeb:AgentWeb?= null

    override fun setLayout() = R.layout.activity_h5_web_view

    override fun initView() {
        hideToolBar()
        setTransparentStatusBar()
        // A missing extra becomes an empty string, which is still passed to go(url).
        url = intent.getStringExtra("url")?: ""

         initWeb()

        // The callback is enabled from the start, so it takes every back press from the default
        // handling. Back navigation is left to the page's script, and the activity closes only
        // when there is no history.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Let the page handle back navigation while it has history
                if (mAgentWeb?.webCreator?.webView?.canGoBack() == true) {
                    mAgentWeb?.urlLoader?.loadUrl("javascript:KY.ine.goBack()")
                } else {
                    finish()
                }
            }
        })

    }

    private fun initWeb() {
        // The disk cache is cleared before each creation, so every opening of this screen starts
        // with no stored web cache.
        AgentWebConfig.clearDiskCache(this)
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mBindView.container,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)
        // This works on the view created by the chain above, so it must stay after createAgentWeb.
        CookieManager.getInstance().setAcceptThirdPartyCookies(mAgentWeb?.webCreator?.webView, true)
        mAgentWeb?.agentWebSettings?.webSettings?.setMediaPlaybackRequiresUserGesture(false)
        mAgentWeb?.agentWebSettings?.webSettings?.setJavaScriptEnabled(true)
        mAgentWeb?.agentWebSettings?.webSettings?.setDomStorageEnabled(true)
        mAgentWeb?.agentWebSettings?.webSettings?.setTextZoom(100)
        // Page scripts can reach this object as "KuYinExt". Only methods marked
        // @JavascriptInterface can be called from the page.
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("KuYinExt", WebViewJsInject())
    }

    override fun initClick() {
        mBindView.hv.setLeftClick {
            // This is the same history check as the back callback in initView. Keep the two in
            // step.
            if (mAgentWeb?.webCreator?.webView?.canGoBack() == true) {
                mAgentWeb?.urlLoader?.loadUrl("javascript:KY.ine.goBack()")
            } else {
                finish()
            }
        }
    }

    /**
     * The one bridge method only writes a log line and does nothing in the app.
     */
    class WebViewJsInject {
        @JavascriptInterface
        fun backToClient( ) {
            Log.e("测试", "backToClient")
        }

    }

    override fun initRequest() {
    }

    override fun initLiveData() {
    }
}
