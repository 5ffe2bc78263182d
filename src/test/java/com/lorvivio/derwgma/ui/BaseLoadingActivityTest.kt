/*
 * Drives BaseLoadingActivity's showDialog and hideDialog through a minimal Host whose setup hooks
 * do nothing and which uses the activity_my_setting layout. The test counts LoadingDialog
 * fragments whose dialog is showing. A hide before any show must not throw, and two shows in a row
 * must give one visible dialog. After a hide the count is empty, and the next show brings back the
 * same fragment instance.
 */
package com.lorvivio.derwgma.ui

import android.os.Looper.getMainLooper
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.databinding.ActivityMySettingBinding
import com.lorvivio.derwgma.ui.dialog.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseLoadingActivityTest {
    class Host : BaseLoadingActivity<ActivityMySettingBinding>() {
        override fun setLayout() = R.layout.activity_my_setting
        override fun initView() {}
        override fun initClick() {}
        override fun initRequest() {}
        override fun initLiveData() {}
    }

    @Test
    fun loadingDialogShowsOnceHidesAndShowsAgain() {
        val host = Robolectric.buildActivity(Host::class.java).setup()
        val fm = host.get().supportFragmentManager
        fun shown() = fm.fragments.filterIsInstance<LoadingDialog>().filter { it.dialog?.isShowing == true }

        host.get().hideDialog()
        host.get().showDialog()
        // The dialog fragment is shown through a posted transaction, so the looper is idled before
        // counting.
        shadowOf(getMainLooper()).idle()
        host.get().showDialog()
        shadowOf(getMainLooper()).idle()
        assertEquals(1, shown().size)
        val first = shown().single()

        host.get().hideDialog()
        shadowOf(getMainLooper()).idle()
        assertTrue(shown().isEmpty())

        host.get().showDialog()
        shadowOf(getMainLooper()).idle()
        // Fragment equality is identity, so this proves the fragment is reused rather than
        // recreated.
        assertEquals(listOf(first), shown())
        host.pause().stop().destroy()
    }
}
