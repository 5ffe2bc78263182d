/*
 * Opens the main activity, switches to the second bottom tab and checks that BulletFragment builds
 * one tab and one RingFragment page for each category the test server returns, except the first.
 * It then checks that tapping a tab moves the selection flag, the indicator and the pager
 * together. Category names, ids and row counts asserted here are those the test server serves, and
 * every read of tab or page rows polls through idleUntil because they arrive asynchronously.
 */
package com.lorvivio.derwgma.ui.bullet

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvivio.TestServer
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.ui.TaskMainActivity
import com.lorvivio.derwgma.ui.adapter.MyFragmentStateAdapter
import com.lorvivio.derwgma.ui.adapter.RingAdapter
import com.lorvivio.derwgma.ui.adapter.TabLayoutAdapter
import com.lorvivio.derwgma.ui.home.RingFragment
import com.lorvivio.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BulletFragmentTest {
    @Test
    fun categoriesTabShowsOnePagePerServerCategoryAndTabsSwitchPages() {
        TestServer.use()
        val main = Robolectric.buildActivity(TaskMainActivity::class.java).setup()
        // ll_tab_2 is the bottom tab that shows BulletFragment; idling commits that fragment
        // transaction so the fragment can be found.
        main.get().findViewById<View>(R.id.ll_tab_2).performClick()
        shadowOf(getMainLooper()).idle()
        val bullet = main.get().supportFragmentManager.fragments.filterIsInstance<BulletFragment>().single()
        val tabs = bullet.mBindView.recyclerView
        val pager = bullet.mBindView.viewPager
        // The tab list fills only after the category response arrives, so wait until it has any
        // item before casting its adapter.
        idleUntil { (tabs.adapter?.itemCount ?: 0) > 0 }
        val tabAdapter = tabs.adapter as TabLayoutAdapter
        // the first server category (315497) has no tab
        assertEquals(listOf("流行", "影视", "轻音乐", "游戏"), tabAdapter.data.map { it.name })
        // Only the first tab starts selected, and the pager starts on its page.
        assertEquals(listOf(true, false, false, false), tabAdapter.data.map { it.select })
        val pages = (pager.adapter as MyFragmentStateAdapter).fragment.map { it as RingFragment }
        assertEquals(4, pages.size)

        // Waits until the page's view exists and its RingAdapter holds rows, then returns their
        // titles. A page that was not yet created keeps the loop waiting.
        fun rowsOf(page: RingFragment): List<String> {
            var rows = emptyList<String>()
            idleUntil {
                rows = (page.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? RingAdapter)?.data?.map { it.title } ?: emptyList()
                rows.isNotEmpty()
            }
            return rows
        }
        // page 0 (流行, 320101) loads its own rows
        assertEquals(5, rowsOf(pages[0]).size)

        // Measuring and laying out the tab strip at 1080 by 200 makes view holders exist for the
        // visible positions, so position 1 can be found and clicked.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        tabs.layout(0, 0, 1080, 200)
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(getMainLooper()).idle()
        // The click moves the selection flag to tab 1 and clears it from tab 0.
        assertEquals(listOf(false, true, false, false), tabAdapter.data.map { it.select })
        val shown = tabs.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.view_indicator).visibility)
        assertEquals("影视", shown.findViewById<TextView>(R.id.tv_name).text.toString())
        // The pager follows the tab to page 1, which starts that page's own load.
        assertEquals(1, pager.currentItem)
        // page 1 (影视, 320102) holds that category's 9 rows
        assertEquals(9, rowsOf(pages[1]).size)
        // Calling rowsOf again returns at once, because the rows were already loaded by the
        // previous wait.
        assertEquals("清晨之歌", rowsOf(pages[1]).first())
        main.pause().stop().destroy()
    }
}
