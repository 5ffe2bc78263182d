package com.lorvivio.cvmanou.common.utils.kt

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

fun parseColor(color: String): Int = Color.parseColor(color)

@JvmName("parseColorOf")
fun String.parseColor(): Int = Color.parseColor(this)

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

/**
 * A tap within [interval] ms of the last accepted one is ignored.
 */
fun View.singleClick(interval: Long = 500, block: () -> Unit) {
    var last: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == null || now - last!! >= interval) {
            last = now
            block()
        }
    }
}

fun isVivo(): Boolean = Build.MANUFACTURER.equals("vivo", ignoreCase = true)

fun isLessAdMode(): Boolean = getMMKVBool("isLessAdMode")

fun getDpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * Vertical list: [space] dp below every row but the last.
 */
fun bindDivider(rv: RecyclerView, space: Int) {
    rv.addItemDecoration(SpaceDecoration(getDpToPx(space), false))
}

/**
 * Horizontal strip: [space] dp after every item but the last.
 */
fun RecyclerView.bindDividerFL(space: Int) {
    addItemDecoration(SpaceDecoration(getDpToPx(space), true))
}

fun RecyclerView.initLinearRecycler(adapter: RecyclerView.Adapter<*>, horizontal: Boolean) {
    layoutManager = LinearLayoutManager(
        context, if (horizontal) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, false
    )
    this.adapter = adapter
}

private class SpaceDecoration(private val space: Int, private val horizontal: Boolean) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        if (horizontal) outRect.right = space else outRect.bottom = space
    }
}
