/*
 * Runs view models and repository calls against the test server under Robolectric. Answers arrive
 * later, so each test starts a request, waits with idleUntil until a LiveData value or a variable
 * set by a callback changes, and then checks it. The tests cover paging a 28-item collection as 20
 * plus 8, searching rings by title and by singer, a server error and a refused connection reaching
 * onFail, and the Wi-Fi data.
 */
package com.lorvivio.derwgma.ui.vm

import com.lorvivio.TestServer
import com.lorvivio.cvmanou.common.bean.ColRes
import com.lorvivio.cvmanou.common.bean.WifiPreBean
import com.lorvivio.cvmanou.common.repository.CommonRepository
import com.lorvivio.cvmanou.common.utils.http.NetCallBack
import com.lorvivio.cvmanou.common.utils.http.handleRequest
import com.lorvivio.derwgma.ui.OptimizeViewModel
import com.lorvivio.derwgma.utils.NetCallBack as RingNetCallBack
import com.lorvivio.derwgma.utils.handleRequest as ringHandleRequest
import com.lorvivio.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class BackendTest {
    @Before
    fun setUp() = TestServer.use()

    @Test
    fun ringViewModelPagesACollectionAndSearchesTitlesAndSingers() {
        val vm = RingViewModel(CommonRepository())
        vm.queryColRes("315497", 0)
        idleUntil { vm.colRes.value != null }
        val page0 = vm.colRes.value!!
        assertEquals(20, page0.listData!!.size)
        assertEquals(28, page0.pageInfo.total)
        vm.queryColRes("315497", 1)
        // Waits for a different object, not just a non-null one, because the value still holds
        // page 0 when page 1 is requested.
        idleUntil { vm.colRes.value !== page0 }
        val page1 = vm.colRes.value!!.listData!!
        assertEquals(8, page1.size)
        // The 20 + 8 ids make a set of 28 only if no id appears on both pages.
        assertEquals(28, (page0.listData!! + page1).map { it.id }.toSet().size)

        // Remembers the current value and waits until another object replaces it, so each search
        // waits for its own answer even when two searches return the same items.
        fun search(word: String): List<Pair<String, String>> {
            val before = vm.ring.value
            vm.searchRing(word, 0)
            idleUntil { vm.ring.value !== before }
            return vm.ring.value!!.listData!!.map { it.title to it.singer }
        }
        val byTitle = search("萤火")
        assertEquals(4, byTitle.size)
        assertTrue(byTitle.all { it.first.contains("萤火") })
        val bySinger = search("阿杰")
        assertEquals(7, bySinger.size)
        assertTrue(bySinger.all { it.second == "阿杰" })
        // A word that matches nothing must still give a non-null listData, because search
        // dereferences it with !!, and that list must hold no rows.
        assertEquals(emptyList<Pair<String, String>>(), search("没有这首"))
    }

    @Test
    fun serverErrorAndNetworkFailureReachOnFailWithoutACrash() {
        var failure: Throwable? = null
        var bound: Boolean? = null
        val callBack = object : NetCallBack<Boolean> {
            override fun onSuccess(data: Boolean?) { bound = data }
            override fun onFail(e: Throwable) { failure = e }
        }
        // The empty code is answered with an error whose message reaches onFail, and bound is
        // still null afterwards.
        CommonRepository().bindWx("").handleRequest(null, callBack)
        idleUntil { failure != null }
        assertEquals("微信授权码为空", failure!!.message)
        assertNull(bound)
        // The same callback object is reused, so failure still holds the first error; this time
        // the test waits on bound instead.
        CommonRepository().bindWx("wx-code").handleRequest(null, callBack)
        idleUntil { bound != null }
        assertEquals(true, bound)

        // nothing listens on port 1: the request fails in the network layer
        System.setProperty("app.base.url", "http://localhost:1/")
        try {
            // RingViewModel's own callbacks ignore failures: its data stays unset and nothing throws
            val vm = RingViewModel(CommonRepository())
            // This search starts before the failing queryColRes request; once that request has
            // failed, ring is expected to still be unset.
            vm.searchRing("阿杰", 0)
            var netFailure: Throwable? = null
            CommonRepository().queryColRes("315497", 0).ringHandleRequest(null,
                object : RingNetCallBack<ColRes> {
                    override fun onSuccess(data: ColRes?) = error("no answer expected")
                    override fun onFail(e: Throwable) { netFailure = e }
                })
            idleUntil { netFailure != null }
            assertTrue(netFailure is IOException)
            assertNull(vm.ring.value)
        } finally {
            TestServer.use()
        }
    }

    @Test
    fun optimizeViewModelFillsWifiDataFromTheServer() {
        val vm = OptimizeViewModel(CommonRepository())
        vm.getWifiPreData()
        idleUntil { vm.wifiPreData.value != null }
        assertEquals(WifiPreBean("Home-WiFi", 4, "36.5", 18, true), vm.wifiPreData.value)
    }
}
