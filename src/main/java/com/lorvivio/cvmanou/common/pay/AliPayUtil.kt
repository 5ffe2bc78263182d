/*
 * Starts an Alipay payment on a new thread and posts the SDK's result to the caller's Handler as a
 * Message whose what is SDK_PAY_FLAG and whose obj is the result. payV2 builds and signs the order
 * on the device from the constants below through OrderInfoUtil2_0. payV2WithOrderInfo sends an
 * order string it receives as already built. Both then take the same thread-and-message path.
 */
package com.lorvivio.cvmanou.common.pay

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.lorvivio.cvmanou.common.utils.HttpHeaderUtils

object AliPayUtil {

    //****************************************************** 默认参数
    /**
     * 支付结果消息标识
     */
    private val SDK_PAY_FLAG = 1

    private val SDK_AUTH_FLAG = 2

    /**
     * 账号APPID
     */
    val APPID: String = ""

    /**
     * 账号PID
     */
    val PID: String = ""

    /**
     *签约合作者身份ID
     */
    val TARGET_ID: String = ""

    /**
     * 商户私钥,rsa2
     */
    val RSA2_PRIVATE: String = ""

    /**
     * 商户私钥
     */
    val RSA_PRIVATE: String = ""

    fun payV2(context: Activity, mHandler: Handler) {
        // Because && binds tighter than ||, this stops when APPID is empty or when both private
        // keys are empty, so one key of either kind is enough.
        if (TextUtils.isEmpty(APPID) || TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE)) {
            ToastUtils.showLong("支付组件启动失败！")
            return
        }
        // RSA2 wins when both keys are set, and this one flag picks both the key and the signing
        // mode passed to getSign.
        val rsa2 = RSA2_PRIVATE.isNotEmpty()
        val params = OrderInfoUtil2_0.buildOrderParamMap(APPID, rsa2)
        val orderParam = OrderInfoUtil2_0.buildOrderParam(params)
        val privateKey = if (rsa2) RSA2_PRIVATE else RSA_PRIVATE
        val sign = OrderInfoUtil2_0.getSign(params, privateKey, rsa2)
        val orderInfo = "$orderParam&$sign"

        // PayTask.payV2 blocks until the user leaves the payment page, so it runs off the calling
        // thread, and the result map reaches the Handler's own thread as msg.obj.
        val payRunnable = Runnable {
            val alipay = PayTask(context)
            val result = alipay.payV2(orderInfo, true)
            Log.i("msp", result.toString())

            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 在子线程中调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * 使用服务端下发的订单信息发起支付
     */
    fun payV2WithOrderInfo(context: Activity, mHandler: Handler, orderInfo: String) {
        // 在子线程中调用
        val payRunnable = Runnable {
            val alipay = PayTask(context)
            val result = alipay.payV2(orderInfo, true)
            Log.i("msp", result.toString())

            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
        //全局标识：支付宝支付
        HttpHeaderUtils.setWxOrZfb(false)
    }
}
