package com.lorvivio

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.ui.db.MusicDatabase
import com.lorvivio.ksbbwt.App
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import standin.server.AppServer

/** The backend stand-in, started once on a free port; the app's base URL setting points at it. */
object TestServer {
    private val server: AppServer by lazy { AppServer().apply { start() } }

    fun use() {
        System.setProperty("app.base.url", "http://localhost:${server.port}/")
    }
}

val app: App get() = ApplicationProvider.getApplicationContext()

/** Runs the main looper until [done] holds (network answers arrive from other threads). */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) fail("condition not reached in $timeoutMs ms")
        Thread.sleep(10)
    }
}

/** The next activity the app started, launched as the system would. */
fun <T : Activity> startNext(type: Class<T>): ActivityController<T> {
    val intent: Intent = shadowOf(app).nextStartedActivity ?: error("no activity was started")
    if (intent.component?.className != type.name) error("started ${intent.component?.className}, not ${type.name}")
    return Robolectric.buildActivity(type, intent).setup()
}

fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** blankj's ToastUtils shows a Toast with its own view: the text sits in android:id/message. */
fun latestToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

fun toasted(text: String) = shadowOf(app).shownToasts.any {
    it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == text
} || ShadowToast.showedToast(text)

/** MusicDatabase.INSTANCE outlives a test's app: drop it so the next use opens this test's database. */
fun forgetMusicDatabase() =
    MusicDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)

/** The row at [position] of a laid-out list. */
fun row(list: RecyclerView, position: Int): View {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Opens the ring row's popup and taps one of its entries (a second later, past singleClick's guard). */
fun popup(list: RecyclerView, position: Int, entry: Int) {
    idleFor(1000)
    row(list, position).findViewById<View>(R.id.iv_develop).performClick()
    shadowOf(app).latestPopupWindow.contentView.findViewById<View>(entry).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
