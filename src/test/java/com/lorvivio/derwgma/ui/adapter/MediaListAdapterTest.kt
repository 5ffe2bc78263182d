/*
 * Checks MediaListAdapter selection in both modes. It puts three media items in a three-column
 * grid inside a bare activity and taps the rows as a user would. In single mode a tap moves the
 * one selection; in multi mode each tap toggles its own row. masks reads each row's R.id.view
 * visibility as that row's selected state, and getSelectData is compared in list order.
 */
package com.lorvivio.derwgma.ui.adapter

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvivio.derwgma.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediaListAdapterTest {
    /**
     * The middle item has a null path, which shows how getSelectData reports an item without a
     * path.
     */
    private fun grid(isSingle: Boolean): Pair<RecyclerView, MediaListAdapter> {
        val media = listOf(MyLocalMedia("/a.jpg", false), MyLocalMedia(null, false), MyLocalMedia("/c.jpg", false))
        val adapter = MediaListAdapter(media, isSingle)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rv = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 3); this.adapter = adapter }
        activity.setContentView(rv)
        return rv to adapter
    }

    /** Taps row [position] as a user would, then lets the list redraw. */
    private fun RecyclerView.tap(position: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Reads positions 0 to 2 only, matching the three items grid builds; each must have a bound
     * view holder.
     */
    private fun RecyclerView.masks() = (0 until 3).map {
        findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.view).visibility == View.VISIBLE
    }

    @Test
    fun singleSelectionKeepsOneAndMultiSelectionToggles() {
        val (single, singleAdapter) = grid(true)
        // Idling lets the grid lay out, so view holders exist before the first tap.
        shadowOf(getMainLooper()).idle()
        single.tap(0)
        single.tap(2)
        // Single mode, tapping 0 then 2: the second tap clears row 0, so only row 2 is masked and
        // selected.
        assertEquals(listOf(false, false, true), single.masks())
        assertEquals(listOf("/c.jpg"), singleAdapter.getSelectData())

        val (multi, multiAdapter) = grid(false)
        shadowOf(getMainLooper()).idle()
        multi.tap(2)
        multi.tap(1)
        // Multi mode: rows 2 and 1 are toggled on once, and row 0 is toggled on and then off
        // again, leaving rows 1 and 2 selected.
        multi.tap(0)
        multi.tap(0)
        assertEquals(listOf(false, true, true), multi.masks())
        // list order, not tap order; the null path counts as ""
        assertEquals(listOf("", "/c.jpg"), multiAdapter.getSelectData())
    }
}
