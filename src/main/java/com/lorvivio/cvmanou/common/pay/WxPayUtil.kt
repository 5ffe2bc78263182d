/*
 * Passes an order's prepay fields to the WeChat app through the WeChat open SDK and then marks
 * WeChat as the current payment channel. initSDK must run before askForPay, because askForPay
 * reads the lateinit api and throws if it was never set. initSDK returns the object so the two
 * calls can be chained.
 */
package com.lorvivio.cvmanou.common.pay

import android.app.Activity

import com.lorvivio.cvmanou.common.bean.AskForPayBean
import com.lorvivio.cvmanou.common.utils.HttpHeaderUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxPayUtil {

    private lateinit var api: IWXAPI

    fun initSDK(context: Activity, appId: String): WxPayUtil {
        api = WXAPIFactory.createWXAPI(context, appId, true)
        api.registerApp(appId)
        return this
    }

    fun askForPay(wechatApp: AskForPayBean.WechatApp) {
        val payRequest = PayReq()
        payRequest.appId = wechatApp.appid
        payRequest.partnerId = wechatApp.partnerid
        payRequest.prepayId = wechatApp.prepayid
        payRequest.packageValue = wechatApp.`package`
        payRequest.nonceStr = wechatApp.noncestr
        payRequest.timeStamp = wechatApp.timestamp
        payRequest.sign = wechatApp.sign
        api.sendReq(payRequest)


        //全局标识：微信支付
        HttpHeaderUtils.setWxOrZfb(true)
    }
}
