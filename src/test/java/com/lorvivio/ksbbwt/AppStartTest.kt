/*
 * Drives app start-up under Robolectric from ScreenActivity in four cases: consent accepted,
 * consent declined, consent already stored, and an account with a pending deletion. The tests wait
 * with idleUntil for a dialog fragment or a started activity and click a dialog button. Then they
 * either follow the started activities with startNext or check that the splash finishes without
 * starting one. Consent and ids are stored flags, written and read through the MMKV helpers.
 */
package com.lorvivio.ksbbwt

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorvivio.TestServer
import com.lorvivio.app
import com.lorvivio.cvmanou.common.PrivacyAgreementDialogFragment1
import com.lorvivio.cvmanou.common.repository.CommonRepository
import com.lorvivio.cvmanou.common.splash.SplashBottomUtils
import com.lorvivio.cvmanou.common.ui.BackAppDialogFragment
import com.lorvivio.cvmanou.common.ui.DeleteAccountDialog
import com.lorvivio.cvmanou.common.utils.kt.getMMKVBool
import com.lorvivio.cvmanou.common.utils.kt.getMMKVString
import com.lorvivio.cvmanou.common.utils.kt.saveMMKVBool
import com.lorvivio.cvmanou.common.utils.kt.saveMMKVString
import com.lorvivio.cvmanou.common.widget.MyProgressView
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.ui.TaskMainActivity
import com.lorvivio.idleUntil
import com.lorvivio.ksbbwt.splash.ScreenActivity
import com.lorvivio.ksbbwt.splash.SplashTwiceActivity
import com.lorvivio.startNext
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun setUp() = TestServer.use()

    @Test
    fun agreeingToPrivacyLeadsToTheMainScreenWithTheHomeCollection() {
        val splash = Robolectric.buildActivity(ScreenActivity::class.java).setup()
        // The consent dialog is added after setup, so the test waits for it; single() then fails
        // if two were added.
        idleUntil { splash.get().supportFragmentManager.fragments.any { it is PrivacyAgreementDialogFragment1 } }
        val consent = splash.get().supportFragmentManager.fragments.filterIsInstance<PrivacyAgreementDialogFragment1>().single()
        consent.requireDialog().findViewById<View>(R.id.btn_go_home).performClick()
        // peekNextStartedActivity leaves the intent queued, so startNext can still take it.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val twice = startNext(SplashTwiceActivity::class.java)
        val main = startNext(TaskMainActivity::class.java)
        var list: RecyclerView? = null
        // The list is looked up on every pass because the view can appear later. More than one
        // item is needed because the first item is dropped below.
        idleUntil {
            list = main.get().findViewById(R.id.recyclerView)
            (list?.adapter?.itemCount ?: 0) > 1
        }
        val titles = (list!!.adapter as com.lorvivio.derwgma.ui.adapter.RingAdapter).data.drop(1).take(5).map { it.title }
        println("Main screen, home collection: $titles")
        assertTrue(titles.isNotEmpty())
    }

    @Test
    fun decliningPrivacyAsksToLeaveAndLeavingFinishesTheSplash() {
        val splash = Robolectric.buildActivity(ScreenActivity::class.java).setup()
        val consent = dialog<PrivacyAgreementDialogFragment1>(splash.get().supportFragmentManager)
        consent.requireDialog().findViewById<View>(R.id.tv_back).performClick()
        // The leave dialog belongs to the consent dialog's child fragment manager, not to the
        // activity's.
        val leave = dialog<BackAppDialogFragment>(consent.childFragmentManager)
        assertFalse(getMMKVBool("isAgreePrivacy"))
        (leave.requireDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The negative button leaves: the splash finishes and no activity is started.
        idleUntil { splash.get().isFinishing }
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        splash.pause().stop().destroy()
    }

    @Test
    fun storedConsentGoesStraightOnUnderTheStyledSplashBottom() {
        // Consent stored before setup means no consent dialog appears, which the check that no
        // DialogFragment is present confirms.
        saveMMKVBool(true, "isAgreePrivacy")
        val splash = Robolectric.buildActivity(ScreenActivity::class.java).setup()
        val screen = splash.get()
        val desc = screen.findViewById<TextView>(com.lorvivio.ksbbwt.R.id.tv_desc)
        assertEquals(View.VISIBLE, desc.visibility)
        assertEquals("加载中...", desc.text.toString())
        assertEquals(Color.parseColor("#F14795"), desc.currentTextColor)
        val progress = screen.findViewById<MyProgressView>(com.lorvivio.ksbbwt.R.id.my_progress)
        // MyProgressView keeps its colors in private Paint fields. #FFF14795 is #F14795 with full
        // alpha, which is the same int that parseColor gives for the six-digit form.
        assertEquals(Color.parseColor("#FFF14795"), paint(progress, "progressPaint"))
        assertEquals(Color.parseColor("#F5F5F5"), paint(progress, "bgPaint"))
        assertTrue(screen.supportFragmentManager.fragments.none { it is DialogFragment })
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        startNext(SplashTwiceActivity::class.java)
        assertTrue(screen.isFinishing)
        assertTrue(getMMKVString("userId").isNotEmpty())
        // The splash bottom holds on to none of the splash's views.
        assertTrue(SplashBottomUtils::class.java.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }
            .all { it.apply { isAccessible = true }.get(SplashBottomUtils) == null })
    }

    @Test
    fun pendingDeletionOffersLeavingOrWithdrawingTheRequest() {
        saveMMKVBool(true, "isAgreePrivacy")
        // The value comes first and the key second, as in saveMMKVBool, so this stores a fixed id
        // under deviceId before the deletion request.
        saveMMKVString("start-test-device", "deviceId")
        val repository = CommonRepository()
        // blockingFirst waits for the first emission, so the deletion is pending before any splash
        // is built.
        assertTrue(repository.applyDelete().blockingFirst().data!!.isApplyDelete)

        val first = Robolectric.buildActivity(ScreenActivity::class.java).setup()
        // With a deletion pending, the splash shows DeleteAccountDialog; its negative button
        // leaves without starting anything.
        val leave = dialog<DeleteAccountDialog>(first.get().supportFragmentManager)
        (leave.requireDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idleUntil { first.get().isFinishing }
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        first.pause().stop().destroy()

        // Leaving did not withdraw the request, so a second splash shows the dialog again. Its
        // positive button withdraws the request and start-up goes on.
        val second = Robolectric.buildActivity(ScreenActivity::class.java).setup()
        val withdraw = dialog<DeleteAccountDialog>(second.get().supportFragmentManager)
        (withdraw.requireDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        startNext(SplashTwiceActivity::class.java)
        assertFalse(repository.initLogin().blockingFirst().data!!.isApplyDelete)
    }

    /**
     * Waits until a fragment of type T is added with its dialog showing, then returns it. Because
     * T is reified, the is-check and filterIsInstance can test the type at run time, and single()
     * fails if two are present.
     */
    private inline fun <reified T : DialogFragment> dialog(fm: FragmentManager): T {
        idleUntil { fm.fragments.any { it is T && it.dialog?.isShowing == true } }
        return fm.fragments.filterIsInstance<T>().single()
    }

    /**
     * Reads a private Paint field of MyProgressView by name and returns its ARGB color.
     */
    private fun paint(view: MyProgressView, name: String): Int =
        (MyProgressView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view) as Paint).color
}
