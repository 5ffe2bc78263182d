package com.lorvivio

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lorvivio.ksbbwt.App
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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
