/*
 * Order parameters flow from buildOrderParamMap into both buildOrderParam and getSign. Each sorts
 * the same keys, so the sent text and the signed text list the fields in one order. The seven keys
 * are already inserted in sorted order, from app_id to version.
 */
package com.lorvivio.cvmanou.common.pay

import android.util.Base64
import org.json.JSONObject
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

/**
 * Builds and signs an Alipay app-payment order (alipay.trade.app.pay) on the client.
 */
object OrderInfoUtil2_0 {

    fun buildOrderParamMap(appId: String, rsa2: Boolean): Map<String, String> {
        // Amount, subject and body are fixed, so only out_trade_no and the timestamp change
        // between calls.
        val bizContent = JSONObject()
            .put("timeout_express", "30m")
            .put("product_code", "QUICK_MSECURITY_PAY")
            .put("total_amount", "0.01")
            .put("subject", "铃声")
            .put("body", "铃声服务")
            .put("out_trade_no", outTradeNo())
        return linkedMapOf(
            "app_id" to appId,
            "biz_content" to bizContent.toString(),
            "charset" to "utf-8",
            "method" to "alipay.trade.app.pay",
            "sign_type" to if (rsa2) "RSA2" else "RSA",
            "timestamp" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()),
            "version" to "1.0"
        )
    }

    /**
     * key=urlencoded(value) pairs joined by '&', in key order.
     */
    fun buildOrderParam(map: Map<String, String>): String =
        map.keys.sorted().joinToString("&") { "$it=${URLEncoder.encode(map[it], "UTF-8")}" }

    /**
     * "sign=" + the urlencoded base64 signature of the unencoded key=value pairs in key order.
     */
    fun getSign(map: Map<String, String>, privateKey: String, rsa2: Boolean): String {
        val content = map.keys.sorted().joinToString("&") { "$it=${map[it]}" }
        // privateKey is base64 PKCS#8 text; a malformed key makes generatePrivate throw
        // InvalidKeySpecException.
        val key = KeyFactory.getInstance("RSA")
            .generatePrivate(PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)))
        val signature = Signature.getInstance(if (rsa2) "SHA256WithRSA" else "SHA1WithRSA")
        signature.initSign(key)
        signature.update(content.toByteArray(Charsets.UTF_8))
        // NO_WRAP keeps line breaks out of the signature.
        val sign = Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
        // Base64 text may contain +, / and =, which are encoded as %2B, %2F and %3D.
        return "sign=" + URLEncoder.encode(sign, "UTF-8")
    }

    /**
     * Time of day plus random digits: 15 characters, unique enough for a test order.
     */
    private fun outTradeNo(): String =
        SimpleDateFormat("MMddHHmmss", Locale.CHINA).format(Date()) + Random.nextInt(10000, 100000)
}
