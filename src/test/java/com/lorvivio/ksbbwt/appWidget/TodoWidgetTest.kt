/*
 * Checks the step widget under Robolectric in three steps. A widget created through the shadow
 * AppWidgetManager shows the step count stored under user_step and the gap to 8000.
 * WidgetController.update redraws it after the count changes. Tapping it starts ScreenActivity
 * with FLAG_ACTIVITY_CLEAR_TASK set.
 */
package com.lorvivio.ksbbwt.appWidget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import com.lorvivio.app
import com.lorvivio.cvmanou.common.utils.kt.saveMMKVInt
import com.lorvivio.ksbbwt.R
import com.lorvivio.ksbbwt.splash.ScreenActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TodoWidgetTest {
    @Test
    fun widgetShowsTheStoredStepsFollowsUpdatesAndOpensTheApp() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        assertEquals(0, WidgetController.getAppWidgetIds(app).size)
        saveMMKVInt(3000, "user_step")
        val id = widgets.createWidget(TodoWidget::class.java, R.layout.app_widget)
        assertArrayEquals(intArrayOf(id), WidgetController.getAppWidgetIds(app))
        val view = widgets.getViewFor(id)
        assertEquals("今天走了3000步", view.text(R.id.tv_today_step))
        // 3000 steps leaves 8000 - 3000 = 5000 to go.
        assertEquals("建议每天8000步，目前还差5000步", view.text(R.id.tv_step_diff))

        saveMMKVInt(9000, "user_step")
        WidgetController.update(app)
        // Idles the main looper so any work queued on it has run before the view is read again.
        shadowOf(getMainLooper()).idle()
        val updated = widgets.getViewFor(id)
        assertEquals("今天走了9000步", updated.text(R.id.tv_today_step))
        // 9000 is above 8000, and the gap reads 0 rather than -1000, so it does not go below zero.
        assertEquals("建议每天8000步，目前还差0步", updated.text(R.id.tv_step_diff))

        updated.findViewById<View>(R.id.rl_app_widget).performClick()
        shadowOf(getMainLooper()).idle()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(ScreenActivity::class.java.name, open.component?.className)
        assertTrue(open.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}
