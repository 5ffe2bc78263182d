/*
 * Covers AliPayUtil, WxPayUtil and OrderInfoUtil2_0. payV2 must refuse with a toast and start
 * nothing. payV2WithOrderInfo must deliver one message, with what 1 and resultStatus "6001", to
 * the caller's Handler. WxPayUtil.askForPay must store true under "isWxPay". Order strings must
 * list their parameters in sorted key order, and getSign's signature must verify over exactly
 * those decoded pairs.
 */
package com.lorvivio.cvmanou.common.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Base64
import com.lorvivio.cvmanou.common.bean.AskForPayBean
import com.lorvivio.cvmanou.common.utils.kt.getMMKVBool
import com.lorvivio.idleUntil
import com.lorvivio.latestToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder
import java.security.KeyPairGenerator
import java.security.Signature

@RunWith(RobolectricTestRunner::class)
class PayTest {
    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Test
    fun alipayWithoutKeysRefusesAndWithAnOrderHandsTheUnpaidAnswerToTheHandler() {
        val got = mutableListOf<Message>()
        // Message.obtain(it) copies the message because the Looper recycles the original after
        // dispatch; returning true marks it as handled.
        val handler = Handler(Looper.getMainLooper()) { got += Message.obtain(it); true }
        AliPayUtil.payV2(activity, handler)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("支付组件启动失败！", latestToast())
        assertTrue(got.isEmpty() && shadowOf(activity).nextStartedActivity == null)

        AliPayUtil.payV2WithOrderInfo(activity, handler, "app_id=1&biz_content=%7B%7D&sign=x")
        // The answer arrives from another thread, so the looper keeps running until the handler
        // has recorded it.
        idleUntil { got.isNotEmpty() }
        assertEquals(1, got.single().what)
        assertEquals("6001", (got.single().obj as Map<*, *>)["resultStatus"])
        // The AliPayUtil path leaves "isWxPay" false.
        assertFalse(getMMKVBool("isWxPay"))
    }

    @Test
    fun wechatPayAsksWeChatAndRecordsTheWay() {
        val bean = AskForPayBean.WechatApp("wx1", "p1", "prepay1", "Sign=WXPay", "nonce", "1700000000", "sign")
        WxPayUtil.initSDK(activity, "wx1").askForPay(bean)
        assertTrue(getMMKVBool("isWxPay"))
    }

    @Test
    fun orderIsInKeyOrderAndItsSignatureVerifiesWithTheMatchingKey() {
        // Both signature types are tried, each with a fresh 2048-bit RSA key pair.
        for (rsa2 in listOf(true, false)) {
            val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
            val params = OrderInfoUtil2_0.buildOrderParamMap("2021000000000000", rsa2)
            val order = OrderInfoUtil2_0.buildOrderParam(params)
            // getSign receives the private key as Base64 of PrivateKey.encoded, which for RSA is
            // the PKCS#8 form.
            val sign = OrderInfoUtil2_0.getSign(params, Base64.encodeToString(keys.private.encoded, Base64.DEFAULT), rsa2)
            // Each pair is split at its first '=' and its value is URL-decoded, so values that
            // contain '=' survive intact.
            val pairs = order.split("&").map { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            assertEquals(params.keys.sorted(), pairs.map { it.first })
            assertEquals(params, pairs.toMap())
            assertEquals(if (rsa2) "RSA2" else "RSA", params["sign_type"])
            assertTrue(sign.startsWith("sign="))
            val verifier = Signature.getInstance(if (rsa2) "SHA256WithRSA" else "SHA1WithRSA")
            verifier.initVerify(keys.public)
            // Verifies over key=value pairs joined by '&' with the decoded values, so the
            // signature must cover the raw values, not their URL-encoded form.
            verifier.update(pairs.joinToString("&") { "${it.first}=${it.second}" }.toByteArray())
            // The sign string is "sign=" followed by a URL-encoded Base64 signature, and both
            // layers are undone before verifying.
            assertTrue(verifier.verify(Base64.decode(URLDecoder.decode(sign.removePrefix("sign="), "UTF-8"), Base64.DEFAULT)))
        }
    }
}
