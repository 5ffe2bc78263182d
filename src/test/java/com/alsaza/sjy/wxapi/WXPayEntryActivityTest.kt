/*
 * Checks how WXPayEntryActivity handles SDK answers. Each PayResp tried, whatever its error code,
 * makes the activity finish, while a SendAuth.Resp leaves it open. Events collects what the
 * activity posts to the default EventBus, in arrival order. Across all five answers the test
 * expects exactly one PayBackEvent followed by WxPayState(1) and WxPayState(2). Registration is
 * undone in finally, so a failed assertion does not leave the subscriber on the shared bus.
 */
package com.alsaza.sjy.wxapi

import com.lorvivio.cvmanou.common.event.PayBackEvent
import com.lorvivio.cvmanou.common.event.WxPayState
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {
    class Events {
        val got = mutableListOf<Any>()

        @Subscribe
        fun paid(event: PayBackEvent) { got += event }

        @Subscribe
        fun state(event: WxPayState) { got += event }
    }

    @Test
    fun payAnswersPostTheirEventAndFinishOtherAnswersDoNot() {
        val events = Events()
        EventBus.getDefault().register(events)
        // Each answer gets a freshly set-up activity, so one response's finish cannot leak into
        // the next. isFinishing is read before the controller tears the activity down.
        fun answer(resp: BaseResp): Boolean {
            val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup()
            entry.get().onResp(resp)
            return entry.get().isFinishing.also { entry.pause().stop().destroy() }
        }
        try {
            assertTrue(answer(PayResp().apply { errCode = ErrCode.ERR_OK }))
            assertTrue(answer(PayResp().apply { errCode = ErrCode.ERR_COMM }))
            assertTrue(answer(PayResp().apply { errCode = ErrCode.ERR_USER_CANCEL }))
            assertTrue(answer(PayResp().apply { errCode = ErrCode.ERR_SENT_FAILED }))
            // An auth answer, even with ERR_OK, must neither finish the activity nor, by the count
            // checked below, post any event.
            assertFalse(answer(SendAuth.Resp().apply { errCode = ErrCode.ERR_OK }))
            assertTrue(events.got[0] is PayBackEvent)
            // drop(1) skips the PayBackEvent. The comparison needs WxPayState to compare by value,
            // so WxPayState(1) equals WxPayState(1).
            assertEquals(listOf(WxPayState(1), WxPayState(2)), events.got.drop(1))
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }
}
