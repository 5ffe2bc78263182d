/*
 * Pins two things that depend on the app code. The first is AppCodeUtils' fifteen isRing flags,
 * read from the code stored under "appCode". The second is the texts and colours that
 * SplashBottomUtils.handleBottom puts on the splash bottom views. The first test rewrites the
 * stored code and checks which flag index is on. The second replaces HttpHeaderUtils.getAppCode
 * with ShadowAppCode, whose companion code each bottom() call sets before styling fresh views.
 * tearDown restores "170013" because the companion field outlives each test.
 */
package com.lorvivio.cvmanou.common

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lorvivio.app
import com.lorvivio.cvmanou.common.splash.SplashBottomUtils
import com.lorvivio.cvmanou.common.utils.HttpHeaderUtils
import com.lorvivio.cvmanou.common.utils.kt.AppCodeUtils
import com.lorvivio.cvmanou.common.utils.kt.saveMMKVString
import com.lorvivio.cvmanou.common.widget.MyProgressView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
class AppCodeRulesTest {
    /** This build's app code is fixed (170013); the splash bottom's other branches are reached by answering another. */
    @Implements(HttpHeaderUtils::class)
    class ShadowAppCode {
        /**
         * Robolectric runs this in place of HttpHeaderUtils.getAppCode only while that class is
         * instrumented, hence instrumentedPackages on the test that uses it.
         */
        @Implementation
        fun getAppCode(): String = code

        companion object {
            var code = "170013"
        }
    }

    @After
    fun tearDown() {
        ShadowAppCode.code = "170013"
    }

    @Test
    fun flagsFollowTheStoredAppCode() {
        // A lambda rather than a list, so each call re-reads the flags after saveMMKVString
        // changes the stored code.
        val flags = with(AppCodeUtils) {
            { listOf(isRingOne, isRingTwo, isRingThree, isRingFour, isRingFive, isRingSix, isRingSeven, isRingEight,
                isRingNine, isRingTen, isRingEleven, isRingTwelve, isRingThirteen, isRingFourteen, isRingFifteen) }
        }
        assertEquals("170013", AppCodeUtils.appCode)
        // Indices start at 0, so index 13 is isRingFourteen; with 170013 only that flag is on.
        assertEquals(listOf(13), flags().withIndex().filter { it.value }.map { it.index })
        saveMMKVString("170000", "appCode")
        // With 170000 only index 0, isRingOne, is on.
        assertEquals(listOf(0), flags().withIndex().filter { it.value }.map { it.index })
        saveMMKVString("170015", "appCode")
        // With 170015 only index 14, isRingFifteen, is on.
        assertEquals(listOf(14), flags().withIndex().filter { it.value }.map { it.index })
        saveMMKVString("170014", "appCode")
        // With 170014 none of the fifteen flags is on.
        assertEquals(emptyList<Int>(), flags().withIndex().filter { it.value }.map { it.index })
        // Checked while 170014 is still the stored code.
        assertFalse(AppCodeUtils.isWiFiCode)
    }

    @Test
    @Config(shadows = [ShadowAppCode::class], instrumentedPackages = ["com.lorvivio.cvmanou.common.utils.HttpHeaderUtils"])
    fun splashBottomIsStyledPerAppCode() {
        fun bottom(code: String): List<Any> {
            ShadowAppCode.code = code
            // top starts with text "x", black text and GONE, so an unchanged result shows that
            // handleBottom left it alone.
            val top = AppCompatTextView(app).apply { text = "x"; setTextColor(Color.BLACK); visibility = View.GONE }
            val uid = AppCompatTextView(app).apply { setTextColor(Color.BLACK) }
            val progress = MyProgressView(app)
            SplashBottomUtils.handleBottom(AppCompatImageView(app), AppCompatTextView(app), AppCompatImageView(app), top, uid, progress)
            // Both paints are private to MyProgressView, so paint() reads them by reflection.
            return listOf(top.visibility, top.text.toString(), top.currentTextColor, uid.currentTextColor,
                paint(progress, "progressPaint"), paint(progress, "bgPaint"))
        }
        val c = Color::parseColor
        // For 170013, top becomes visible with its own text, and #F14795 colours both top and the
        // progress paint; uid stays black.
        assertEquals(listOf(View.VISIBLE, "加载中...", c("#F14795"), Color.BLACK, c("#F14795"), c("#F5F5F5")), bottom("170013"))
        assertEquals(listOf(View.VISIBLE, "正在加载", c("#998CFF"), Color.BLACK, c("#998CFF"), Color.WHITE), bottom("170011"))
        // 170005 is the only code in this test that turns uid white.
        assertEquals(listOf(View.VISIBLE, "加载中...", c("#6AB4FF"), Color.WHITE, c("#6AB4FF"), c("#E1F0FF")), bottom("170005"))
        // For 170000 and 170014, top and uid are untouched; only the progress paints differ:
        // #57E4B0 on white versus blue on light grey.
        assertEquals(listOf(View.GONE, "x", Color.BLACK, Color.BLACK, c("#57E4B0"), Color.WHITE), bottom("170000"))
        assertEquals(listOf(View.GONE, "x", Color.BLACK, Color.BLACK, Color.BLUE, Color.LTGRAY), bottom("170014"))
    }

    private fun paint(view: MyProgressView, name: String): Int =
        (MyProgressView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view) as Paint).color
}
