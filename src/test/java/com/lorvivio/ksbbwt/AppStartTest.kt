package com.lorvivio.ksbbwt

import android.view.View
import com.lorvivio.TestServer
import com.lorvivio.app
import com.lorvivio.cvmanou.common.PrivacyAgreementDialogFragment1
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.ui.TaskMainActivity
import com.lorvivio.idleUntil
import com.lorvivio.ksbbwt.splash.ScreenActivity
import com.lorvivio.ksbbwt.splash.SplashTwiceActivity
import com.lorvivio.startNext
import androidx.recyclerview.widget.RecyclerView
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
        idleUntil { splash.get().supportFragmentManager.fragments.any { it is PrivacyAgreementDialogFragment1 } }
        val consent = splash.get().supportFragmentManager.fragments.filterIsInstance<PrivacyAgreementDialogFragment1>().single()
        consent.requireDialog().findViewById<View>(R.id.btn_go_home).performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val twice = startNext(SplashTwiceActivity::class.java)
        val main = startNext(TaskMainActivity::class.java)
        var list: RecyclerView? = null
        idleUntil {
            list = main.get().findViewById(R.id.recyclerView)
            (list?.adapter?.itemCount ?: 0) > 1
        }
        val titles = (list!!.adapter as com.lorvivio.derwgma.ui.adapter.RingAdapter).data.drop(1).take(5).map { it.title }
        println("Main screen, home collection: $titles")
        assertTrue(titles.isNotEmpty())
    }
}
