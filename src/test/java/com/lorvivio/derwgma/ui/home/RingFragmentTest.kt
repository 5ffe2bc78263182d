/*
 * Tests RingFragment's home collection inside TaskMainActivity against the test server. It covers
 * the header row and its entry buttons, paging by load-more, and row preview playback with
 * progress and pause. It also covers downloads being listed in and deleted from
 * MyDownloadActivity, and the ring-back-tone menu entry. setUp selects the test server, clears the
 * music database and stores a user id; tearDown destroys every activity added to started, newest
 * first, and clears the database again. list is reassigned when a test moves to another screen,
 * and adapter, row, tap, popup and titles all read whichever list is current.
 */
package com.lorvivio.derwgma.ui.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.lorvivio.TestServer
import com.lorvivio.app
import com.lorvivio.cvmanou.common.utils.kt.saveMMKVString
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.ui.TaskMainActivity
import com.lorvivio.derwgma.ui.activity.H5WebViewActivity
import com.lorvivio.derwgma.ui.activity.MyDownloadActivity
import com.lorvivio.derwgma.ui.activity.RankingActivity
import com.lorvivio.derwgma.ui.activity.RankingHomeListActivity
import com.lorvivio.derwgma.ui.activity.SearchActivity
import com.lorvivio.derwgma.ui.adapter.RingAdapter
import com.lorvivio.derwgma.ui.dialog.DeleteDialogFragment
import com.lorvivio.derwgma.ui.mine.MineFragment
import com.lorvivio.derwgma.utils.AudioPlayer
import com.lorvivio.idleUntil
import com.lorvivio.startNext
import com.lorvivio.idleFor
import com.lorvivio.toasted
import com.lorvivio.forgetMusicDatabase
import com.lorvivio.popup
import com.lorvivio.row
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class RingFragmentTest {
    /**
     * Controllers of activities opened by home or startNext; tearDown destroys them in reverse
     * order so later screens close before the main one.
     */
    private val started = mutableListOf<ActivityController<out Activity>>()
    private lateinit var list: RecyclerView
    /**
     * Recomputed on each access, so it follows whichever list was assigned last.
     */
    private val adapter get() = list.adapter as RingAdapter

    @Before
    fun setUp() {
        TestServer.use()
        forgetMusicDatabase()
        // The header row shows this stored id in tv_uid.
        saveMMKVString("654321", "userId")
    }

    @After
    fun tearDown() {
        started.reversed().forEach { it.pause().stop().destroy() }
        forgetMusicDatabase()
    }

    /** Opens the main screen and waits for page 0 of the home collection. */
    private fun home(): TaskMainActivity {
        val main = Robolectric.buildActivity(TaskMainActivity::class.java).setup().also { started += it }.get()
        list = main.findViewById(R.id.recyclerView)
        // More than one item means at least one server row arrived after the header row at
        // position 0.
        idleUntil { adapter.itemCount > 1 }
        return main
    }

    private fun row(position: Int) = row(list, position)

    private fun tap(position: Int, id: Int) = row(position).findViewById<View>(id).performClick()

    private fun popup(position: Int, entry: Int) = popup(list, position, entry)

    private fun titles() = adapter.data.map { it.title }

    @Test
    fun homeCollectionShowsTheHeaderThenPagesFromTheServer() {
        home()
        // 21 items: the header plus a first page of 20 songs.
        assertEquals(21, adapter.itemCount)
        assertEquals("首页", adapter.data[0].title)
        assertEquals("654321", row(0).findViewById<TextView>(R.id.tv_uid).text.toString())
        // Every song row carries the channel standin and an audio url on the test server's audio
        // path.
        assertTrue(adapter.data.drop(1).all { it.channel == "standin" && it.audioUrl.contains("/audio/") })
        val entries = mapOf(R.id.iv_search to SearchActivity::class.java, R.id.ll_tab1 to RankingActivity::class.java,
            R.id.ll_tab2 to RankingHomeListActivity::class.java, R.id.ll_tab3 to RankingHomeListActivity::class.java,
            R.id.ll_tab4 to RankingHomeListActivity::class.java)
        // Each header entry is tapped in map order and the next started activity's class is
        // checked. The collected colId extras show that search and the first tab pass none, while
        // the three list tabs pass their collection ids.
        val colIds = entries.keys.map { id ->
            tap(0, id)
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(entries[id]!!.name, intent.component!!.className)
            intent.getStringExtra("colId")
        }
        assertEquals(listOf(null, null, "317133", "317145", "317141"), colIds)

        // Page 1 of 315497 holds the last 8 of its 28 ringtones; a short page ends loading more.
        val refresh = (list.parent as View).parent as SmartRefreshLayout
        val firstPage = titles()
        // autoLoadMore returns true here because it starts a load of the next page.
        assertTrue(refresh.autoLoadMore())
        // Steps the looper 100 ms at a time until the second page is appended.
        idleUntil { idleFor(100); adapter.itemCount > 21 }
        // 29 = 21 + the remaining 8 songs. The first 21 titles are unchanged, and 28 distinct song
        // titles mean no row repeats across the pages.
        assertEquals(29, adapter.itemCount)
        assertEquals(firstPage, titles().take(21))
        assertEquals(28, titles().drop(1).distinct().size)
        // After the short page, no more data is expected, so a further autoLoadMore call does not
        // start a load.
        idleFor(3000)
        assertFalse(refresh.autoLoadMore())
    }

    @Test
    fun tappingARowPreviewsItWithProgressPauseAndCollapse() {
        home()
        val song = adapter.data[1]
        // Gives the preview url a 6000 ms length in the shadow player, so playback reports
        // progress and later completes.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.audioUrl), ShadowMediaPlayer.MediaInfo(6000, 0))
        row(1).performClick()
        idleFor(2500)
        assertTrue(song.expand && song.isPlaying && AudioPlayer.isPlaying)
        assertEquals(song.audioUrl, AudioPlayer.path)
        // Traced: 2500 ms of playback gives a progress of 2, then after pausing and resuming 1500
        // ms more gives 3. Progress therefore moves in whole steps while playing and holds during
        // a pause.
        assertEquals(2, song.playProgress)
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.llPlay).visibility)
        assertEquals(2, row(1).findViewById<CircularProgressIndicator>(R.id.progressBar).progress)

        // The first tap on llPlay pauses; three idle seconds leave both the row and the player
        // stopped with the progress still at 2.
        tap(1, R.id.llPlay)
        idleFor(3000)
        assertFalse(song.isPlaying || AudioPlayer.isPlaying)
        assertEquals(2, song.playProgress)
        // The second tap resumes the same track rather than restarting it.
        tap(1, R.id.llPlay)
        idleFor(1500)
        assertTrue(song.isPlaying && AudioPlayer.isPlaying)
        assertEquals(3, song.playProgress)

        // The track ends 4 s after resuming: the row collapses.
        idleFor(4000)
        assertFalse(song.expand || song.isPlaying || AudioPlayer.isPlaying)
        // previousPos -1 means no row is expanded any more, so the next tap expands fresh.
        assertEquals(-1, adapter.previousPos)
        assertEquals(View.GONE, row(1).findViewById<View>(R.id.llPlay).visibility)
    }

    @Test
    fun downloadsAreListedInMyDownloadsAndDeletedAfterConfirming() {
        val main = home()
        // Titles of rows 1 to 3 are taken now, because the download list may show them in another
        // order.
        val songs = (1..3).map { adapter.data[it].title }
        for (position in 1..3) {
            // Each download is confirmed by its own toast before the next one starts.
            popup(position, R.id.download)
            assertTrue(toasted("已将${songs[position - 1]}下载到应用"))
        }
        // ll_tab_4 shows MineFragment, whose download row opens MyDownloadActivity.
        main.findViewById<View>(R.id.ll_tab_4).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        mine.mBindView.tvMyDownload.performClick()
        val downloads = startNext(MyDownloadActivity::class.java).also { started += it }.get()
        list = downloads.findViewById(R.id.recyclerView)
        // Four items: the three downloaded songs plus one ad row.
        idleUntil { adapter.itemCount == 4 }
        // The ad row goes after the second song (downloads land in any order: they are written in parallel).
        assertEquals("信息流广告", titles()[2])
        assertEquals(songs.toSet(), (titles() - "信息流广告").toSet())

        val deleted = titles()[0]
        popup(0, R.id.iv_delete)
        // The delete confirmation is a child dialog of the RingFragment hosted by the download
        // activity.
        val ring = downloads.supportFragmentManager.fragments.single() as RingFragment
        val confirm = ring.childFragmentManager.fragments.filterIsInstance<DeleteDialogFragment>().single()
        // Nothing is removed until the user confirms: the count stays at 4 after a second.
        idleFor(1000)
        assertEquals(4, adapter.itemCount)
        confirm.requireDialog().findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { adapter.itemCount == 3 }
        // The two remaining songs stay ahead of the ad row, which is now at position 2.
        assertEquals((songs - deleted).toSet(), titles().take(2).toSet())
        assertEquals("信息流广告", titles()[2])

        // A new view of the list, under the same view model, gets the same rows and one ad row.
        downloads.supportFragmentManager.beginTransaction().detach(ring).commitNow()
        downloads.supportFragmentManager.beginTransaction().attach(ring).commitNow()
        // The old RecyclerView went with the old view, so list is taken from the new binding.
        list = ring.mBindView.recyclerView
        assertEquals(listOf("信息流广告"), titles().drop(2))
    }

    @Test
    fun ringBackToneOpensTheChannelPageOrToastsWithoutAChannel() {
        home()
        val song = adapter.data[1]
        popup(1, R.id.set_ring_back_tone)
        // The web page url is built from the row's channel and song id.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(H5WebViewActivity::class.java.name, intent.component!!.className)
        assertEquals("https://iring.diyring.cc/friend/standin?wno=${song.id}#login", intent.getStringExtra("url"))

        // Replacing row 1 with a copy whose channel is empty makes the same entry toast instead,
        // and no activity is started.
        adapter.setData(1, song.copy(channel = ""))
        popup(1, R.id.set_ring_back_tone)
        assertTrue(toasted("未获取到渠道号，请刷新"))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
