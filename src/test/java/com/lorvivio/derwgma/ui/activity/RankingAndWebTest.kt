/*
 * Checks the ranking screens against the test server, plus H5WebViewActivity's back handling. The
 * first test opens TaskMainActivity and taps the home list header's four entries. It follows the
 * first entry into RankingActivity and taps its six cards. Each captured intent is replayed
 * through listed(), which reads the HeadView title and waits until the RingFragment's adapter
 * holds rows. The second test loads USER_AGREEMENT_URL and checks the KuYinExt JavaScript
 * interface. It then presses back once with WebView history, which calls into the page, and once
 * without, which finishes the activity.
 */
package com.lorvivio.derwgma.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorvivio.TestServer
import com.lorvivio.app
import com.lorvivio.cvmanou.common.utils.kt.USER_AGREEMENT_URL
import com.lorvivio.cvmanou.common.widget.HeadView
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.ui.TaskMainActivity
import com.lorvivio.derwgma.ui.adapter.RingAdapter
import com.lorvivio.derwgma.ui.home.RingFragment
import com.lorvivio.idleUntil
import com.lorvivio.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RankingAndWebTest {
    @Before
    fun setUp() = TestServer.use()

    private fun laidOut(rv: RecyclerView) = rv.apply {
        // An exact height of 6000 pixels lets the list bind enough rows for
        // findViewHolderForAdapterPosition to reach the first six items without scrolling.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
    }

    /**
     * Each call takes the next intent off the shadow's queue; once the queue is empty, !! throws a
     * NullPointerException.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity!!

    /** Opens [intent] and returns its header title and the rows its RingFragment got from the server. */
    private fun <T : AppCompatActivity> listed(type: Class<T>, intent: Intent): Pair<String, Int> {
        val c = Robolectric.buildActivity(type, intent).setup()
        val hv = c.get().findViewById<HeadView>(R.id.hv)
        // The HeadView must hold exactly one TextView child, or single() throws.
        val title = (0 until hv.childCount).map { hv.getChildAt(it) }.filterIsInstance<TextView>().single().text
        var rows = 0
        idleUntil {
            // Re-read on every pass; rows stays 0 until the adapter is a RingAdapter with data,
            // which keeps the loop waiting.
            val page = c.get().supportFragmentManager.findFragmentById(R.id.fl_container) as RingFragment
            rows = (page.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? RingAdapter)?.data?.size ?: 0
            rows > 0
        }
        // Torn down before returning, so no listed call leaves an activity running.
        c.pause().stop().destroy()
        return title.toString() to rows
    }

    @Test
    fun rankingCardsAndHomeHeaderOpenTheirStyledServerLists() {
        val main = Robolectric.buildActivity(TaskMainActivity::class.java).setup()
        val home = main.get().requireViewById<RecyclerView>(R.id.recyclerView)
        // More than one item means the header at position 0 plus at least one list row have
        // arrived.
        idleUntil { (home.adapter?.itemCount ?: 0) > 1 }
        val header = laidOut(home).findViewHolderForAdapterPosition(0)!!.itemView
        // Entries 2 to 4 start their list screens directly, and their intents are collected in tap
        // order.
        val homeLists = listOf(R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4).map {
            header.findViewById<View>(it).performClick()
            started()
        }
        header.findViewById<View>(R.id.ll_tab1).performClick()
        // The first entry must start RankingActivity; startNext relaunches that intent as the
        // system would.
        val ranking = startNext(RankingActivity::class.java)
        main.pause().stop().destroy()

        val cards = laidOut(ranking.get().requireViewById(R.id.recyclerView))
        val lists = (0 until 6).map {
            cards.findViewHolderForAdapterPosition(it)!!.itemView.performClick()
            // Every card must open RankingListActivity, and the intents are kept for replay below.
            started().also { i -> assertEquals(RankingListActivity::class.java.name, i.component!!.className) }
        }
        ranking.pause().stop().destroy()
        // The colId sent to the list screen follows card order.
        assertEquals(listOf("317149", "317137", "324817", "324813", "310301", "315497"),
            lists.map { it.getStringExtra("colId") })
        // title per id; rows = that collection's page 0 from the server (at most 20)
        assertEquals(listOf("新歌榜" to 9, "飙升榜" to 6, "伤感榜" to 5, "甜歌榜" to 5, "最新榜" to 6, "最热榜" to 20),
            lists.map { listed(RankingListActivity::class.java, it) })

        assertEquals(listOf("317133", "317145", "317141"), homeLists.map { it.getStringExtra("colId") })
        // The three home-header intents are replayed the same way, opened in
        // RankingHomeListActivity.
        assertEquals(listOf("抖音热门" to 9, "搞笑铃声" to 6, "怀旧经典" to 6),
            homeLists.map { listed(RankingHomeListActivity::class.java, it) })
    }

    @Test
    fun h5PageLoadsTheUrlExposesKuYinExtAndBackWalksHistoryFirst() {
        val c = Robolectric.buildActivity(H5WebViewActivity::class.java,
            Intent(app, H5WebViewActivity::class.java).putExtra("url", USER_AGREEMENT_URL)).setup()
        val activity: Activity = c.get()
        // The WebView is the container's first child.
        val web = shadowOf(c.get().mBindView.container.getChildAt(0) as WebView)
        assertEquals(USER_AGREEMENT_URL, web.lastLoadedUrl)
        assertTrue(web.getJavascriptInterface("KuYinExt") is H5WebViewActivity.WebViewJsInject)

        // With canGoBack true, back goes to the page script instead of finishing the activity.
        web.setCanGoBack(true)
        c.get().onBackPressedDispatcher.onBackPressed()
        // Back loads a javascript: URL that calls the page's own goBack.
        assertEquals("javascript:KY.ine.goBack()", web.lastLoadedUrl)
        assertFalse(activity.isFinishing)

        web.setCanGoBack(false)
        c.get().onBackPressedDispatcher.onBackPressed()
        // Without history, the same back press finishes the activity.
        assertTrue(activity.isFinishing)
        c.pause().stop().destroy()
    }
}
