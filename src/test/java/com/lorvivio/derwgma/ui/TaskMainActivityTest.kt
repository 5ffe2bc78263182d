/*
 * Walks TaskMainActivity's four bottom tabs against the test server. After every step it checks
 * three things: exactly one fragment in fl_main_container is visible, only the matching tab view
 * is selected, and "tab_select_position" stores the same index. Tabs 0 and 2 each get their own
 * HomeFragment, tab 1 gets a BulletFragment and tab 3 a MineFragment, four fragments in all. Both
 * replace buttons on MineFragment switch to tab 1, and returning to tab 3 shows the same
 * MineFragment.
 */
package com.lorvivio.derwgma.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.lorvivio.TestServer
import com.lorvivio.cvmanou.common.utils.kt.getMMKVInt
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.ui.bullet.BulletFragment
import com.lorvivio.derwgma.ui.home.HomeFragment
import com.lorvivio.derwgma.ui.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskMainActivityTest {

    @Test
    fun tabsSwitchFragmentsAndMineReplaceJumpsToTheSecondTab() {
        // Points the app's base URL at the local server before the activity makes any request.
        TestServer.use()
        val main = Robolectric.buildActivity(TaskMainActivity::class.java).setup()
        val activity = main.get()
        val tabs = listOf(R.id.ll_tab_1, R.id.ll_tab_2, R.id.ll_tab_3, R.id.ll_tab_4).map { activity.findViewById<View>(it) }
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        // The one fragment shown; the checks also hold the tab marks and the stored position to it.
        fun shown(position: Int): Fragment {
            idle()
            assertEquals(position, getMMKVInt("tab_select_position"))
            // For position 2 the expected list is [false, false, true, false].
            assertEquals(List(4) { it == position }, tabs.map { it.isSelected })
            val visible = activity.supportFragmentManager.fragments.filter { it.id == R.id.fl_main_container && !it.isHidden }
            // The visible list is the failure message, so a mismatch shows which fragments were on
            // screen.
            assertEquals(visible.toString(), 1, visible.size)
            return visible[0]
        }

        val home = shown(0)
        assertTrue(home is HomeFragment)
        tabs[1].performClick()
        assertTrue(shown(1) is BulletFragment)
        tabs[2].performClick()
        val secondHome = shown(2)
        assertTrue(secondHome is HomeFragment)
        // Separate instances: tab 2 does not reuse tab 0's HomeFragment.
        assertNotSame(home, secondHome)
        tabs[3].performClick()
        val mine = shown(3) as MineFragment
        // Four fragments after visiting every tab: each tab's fragment is kept and hidden, not
        // replaced.
        assertEquals(4, activity.supportFragmentManager.fragments.count { it.id == R.id.fl_main_container })

        for (replace in listOf(mine.mBindView.tvReplace1, mine.mBindView.tvReplace2)) {
            replace.performClick()
            assertTrue(shown(1) is BulletFragment)
            tabs[3].performClick()
            assertTrue(shown(3) === mine)
        }
        // Tapping the tab already shown changes nothing.
        tabs[3].performClick()
        assertTrue(shown(3) === mine)
        main.pause().stop().destroy()
    }
}
