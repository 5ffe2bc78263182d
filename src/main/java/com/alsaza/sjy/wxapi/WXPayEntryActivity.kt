/*
 * Receives WeChat payment results sent back to the app and rebroadcasts them as events on the
 * default EventBus. When the activity is created, and on each new intent, an SDK handle built from
 * the app id stored under "wx_app_id" parses the intent and calls back onResp. Payment responses
 * are mapped to events, and then the activity closes. A static helper checks whether the WeChat
 * package is installed.
 */
package com.alsaza.sjy.wxapi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.util.Log
import com.lorvivio.cvmanou.common.event.PayBackEvent
import com.lorvivio.cvmanou.common.event.WxPayState
import com.lorvivio.cvmanou.common.utils.kt.getMMKVString
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler{
    /**
     * Stays null until onCreate builds it, so onNewIntent relies on onCreate having run first.
     */
    private var mIWXAPI: IWXAPI? = null

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        Log.d(TAG, "onCreate: 微信回调com.sq.earning")
        mIWXAPI = WXAPIFactory.createWXAPI(this, getMMKVString("wx_app_id"))
        if (mIWXAPI != null) {
            mIWXAPI!!.handleIntent(intent, this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see this callback rather than
        // the launch intent.
        setIntent(intent)
        Log.d(TAG, "onCreate: 微信回调com.sq.earning")
        mIWXAPI!!.handleIntent(intent, this)//必须调用此句话
    }

    //微信发送的请求将回调到onReq方法
    override fun onReq(req: BaseReq) {
        req.type
    }

    //微信返回的响应将回调到onResp方法
    override fun onResp(resp: BaseResp) {
        Log.e(TAG, "onResp---> " + resp.errCode)
        // Responses that are not payments are ignored and leave the activity open.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX)
        {
            // Success posts PayBackEvent, ERR_COMM posts WxPayState(1) and user cancel posts
            // WxPayState(2). Any other code posts nothing but still finishes.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(PayBackEvent())
                Log.e(TAG, "onResp---> 支付成功com.sq.earning" + resp.errCode)
            } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
                EventBus.getDefault().post(WxPayState(1))
                Log.e(TAG, "onResp---> 支付失败com.sq.earning" + resp.errCode)
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                EventBus.getDefault().post(WxPayState(2))
                Log.e(TAG, "onResp---> 用户取消com.sq.earning" + resp.errCode)
            }
            this.finish()
        }
    }

    companion object {
        private const val TAG = "WXPayEntryActivity"
        /**
         * Scans the installed packages in order and returns true on the first one named exactly
         * "com.tencent.mm". Returns false if the list is empty or nothing matches.
         */
        fun isWxAvailable(context: Context): Boolean {
            val packageInfoList: List<PackageInfo> =
                context.packageManager.getInstalledPackages(0)
            for (i in packageInfoList.indices) {
                val pn = packageInfoList[i].packageName
                if (pn == "com.tencent.mm") {
                    return true
                }
            }
            return false
        }
    }
}
