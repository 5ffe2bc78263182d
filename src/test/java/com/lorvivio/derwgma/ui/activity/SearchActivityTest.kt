/*
 * Drives the search screen end to end under Robolectric against the test server. An empty query
 * only toasts. A typed query shows a RingFragment of results in fl_container, hides the top area
 * and stores the word in history. Back closes the results first, a history row searches again, and
 * the delete dialog empties the history. setUp has to run before the activity is built, so the
 * server is in use and the history database starts empty; the local helpers advance or poll the
 * main looper because toasts, fragments and history writes all land asynchronously.
 */
package com.lorvivio.derwgma.ui.activity

import android.os.Looper.getMainLooper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.lorvivio.TestServer
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.ui.adapter.RingAdapter
import com.lorvivio.derwgma.ui.adapter.SearchAdapter
import com.lorvivio.derwgma.ui.dialog.DeleteDialogFragment
import com.lorvivio.derwgma.ui.home.RingFragment
import com.lorvivio.idleUntil
import com.lorvivio.forgetMusicDatabase
import com.lorvivio.latestToast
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @Before
    fun setUp() {
        TestServer.use()
        // an empty history: drop the Room database an earlier test bound to its app
        forgetMusicDatabase()
    }

    @Test
    fun searchStoresHistoryShowsResultsAndBackClosesResultsThenScreen() {
        val controller = Robolectric.buildActivity(SearchActivity::class.java).setup()
        val activity = controller.get()
        val b = activity.mBindView
        val history = b.recyclerView.adapter as SearchAdapter
        // Advances the main looper clock by one second, so posted toasts, fragment transactions
        // and delayed work run before the next assertion.
        fun tick() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Polls until the RingFragment in fl_container has a RingAdapter with rows, then returns
        // their singers. A missing fragment, view or adapter counts as no rows, so the helper
        // keeps waiting instead of failing.
        fun results(): List<String> {
            var rows = emptyList<String>()
            idleUntil {
                val page = activity.supportFragmentManager.findFragmentById(R.id.fl_container) as? RingFragment
                rows = (page?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? RingAdapter)
                    ?.data?.map { it.singer } ?: emptyList()
                rows.isNotEmpty()
            }
            return rows
        }

        // Searching with the field still empty only shows the prompt toast, and the results
        // container stays hidden.
        b.tvSearch.performClick()
        tick()
        assertEquals("请输入搜索内容", latestToast())
        assertEquals(View.GONE, b.flContainer.visibility)

        b.content.setText("阿杰")
        // The search starts from the keyboard's search action on the text field, not from the
        // search button.
        b.content.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(View.VISIBLE, b.flContainer.visibility)
        assertEquals(View.GONE, b.llTop.visibility)
        // The test server answers this query with seven rows, all by the same singer.
        assertEquals(List(7) { "阿杰" }, results())
        // History is written in the background, so poll until it holds exactly this one word.
        idleUntil { history.data.map { it.content } == listOf("阿杰") }

        // The first back press only removes the results fragment and shows the top area again; the
        // activity stays open.
        activity.onBackPressedDispatcher.onBackPressed()
        tick()
        assertEquals(View.GONE, b.flContainer.visibility)
        assertEquals(View.VISIBLE, b.llTop.visibility)
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.fl_container))

        // tapping a history word searches it again (and stores it again)
        b.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("阿杰", b.content.text.toString())
        assertEquals(List(7) { "阿杰" }, results())
        // Searching the same word again adds a second history entry rather than merging with the
        // first, so the size goes from 1 to 2.
        idleUntil { history.data.size == 2 }

        // ivBack closes the results the same way back does, and the delete icon shows because the
        // history is not empty.
        b.ivBack.performClick()
        tick()
        assertEquals(View.VISIBLE, b.llTop.visibility)
        assertEquals(View.VISIBLE, b.ivDelete.visibility)

        b.ivDelete.performClick()
        tick()
        // The dialog is found by the tag the activity shows it under; confirming it clears the
        // history in the background.
        val dialog = activity.supportFragmentManager.findFragmentByTag("DeleteDialogFragment") as DeleteDialogFragment
        dialog.mBindView.tvConfirm.performClick()
        idleUntil { history.data.isEmpty() }
        assertEquals(View.VISIBLE, b.ivEmpty.visibility)
        assertEquals(View.GONE, b.ivDelete.visibility)

        // With no results open, back finishes the activity instead of changing views.
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
    }
}
