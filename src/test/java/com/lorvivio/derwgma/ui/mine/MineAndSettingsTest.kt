/*
 * Tests the Mine tab and the screens it leads to, against the test server. It checks Mine's user
 * rows, default sound titles and the screen or web url each row opens. It checks the bind state on
 * MySettingActivity and binding through posted WXLoginEvent events. On MyPrivacySettingActivity it
 * checks the pages, the personalization switch, the app-details link and consent withdrawal, and
 * on DeleteAccountActivity the deletion request. The private View helpers click a view, wait for
 * the next started activity and check its class or url extra, and withExitTrapped records a
 * System.exit status instead of letting the process exit.
 */
package com.lorvivio.derwgma.ui.mine

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper.getMainLooper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lorvivio.TestServer
import com.lorvivio.app
import com.lorvivio.cvmanou.common.base.BaseWebActivity
import com.lorvivio.cvmanou.common.event.WXLoginEvent
import com.lorvivio.cvmanou.common.repository.CommonRepository
import com.lorvivio.cvmanou.common.ui.AboutUsActivity
import com.lorvivio.cvmanou.common.ui.DeleteAccountActivity
import com.lorvivio.cvmanou.common.ui.DeleteAccountDialog
import com.lorvivio.cvmanou.common.utils.kt.*
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.ui.TaskMainActivity
import com.lorvivio.derwgma.ui.activity.MyDownloadActivity
import com.lorvivio.derwgma.ui.mine.activity.MyPrivacySettingActivity
import com.lorvivio.derwgma.ui.mine.activity.MySettingActivity
import com.lorvivio.idleUntil
import com.lorvivio.ksbbwt.splash.ScreenActivity
import com.lorvivio.latestToast
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class MineAndSettingsTest {
    @Before
    fun setUp() = TestServer.use()

    @Test
    fun mineShowsTheUserAndEachRowOpensItsScreen() {
        saveMMKVString("654321", "userId")
        val main = Robolectric.buildActivity(TaskMainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.ll_tab_4).performClick()
        // Waits until the fragment is visible, not just added, so its views are bound.
        idleUntil { main.get().supportFragmentManager.fragments.any { it is MineFragment && it.isVisible } }
        val mine = main.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        assertEquals("铃声", mine.text(R.id.app_name))
        assertEquals("ID：654321", mine.text(R.id.app_id))
        // With no sound set yet, both title rows show the system default label.
        assertEquals(listOf("系统默认", "系统默认"), listOf(mine.text(R.id.tv_ring_title), mine.text(R.id.tv_alarm_title)))
        // Drains activities started while building the screen, so each opens call reads only the
        // one its own click starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        mine.opensPage(R.id.tvUserPrivacy, USER_AGREEMENT_URL)
        mine.opensPage(R.id.tvPrivacyPolicy, PRIVACY_AGREEMENT_URL)
        mine.opensPage(R.id.tvFeedback, FEED_BACK)
        mine.opensPage(R.id.tvCommonProblem, NORMAL_QUESTION)
        mine.opensPage(R.id.tvContact, ONLINE_SERVICE)
        mine.opens(R.id.tvAppAbout, AboutUsActivity::class.java)
        // getBooleanExtra defaults to true here, so a false result shows the extra is present and
        // set to false.
        assertFalse(mine.opens(R.id.tvSetting, MySettingActivity::class.java).getBooleanExtra("isBindWx", true))
        mine.opens(R.id.tvMyDownload, MyDownloadActivity::class.java)

        // A new view of the same fragment listens for new titles again.
        val fragment = main.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // Detaching and attaching rebuild the fragment's view; the fragment must register with
        // EventBus again and show the id again.
        main.get().supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        main.get().supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertTrue(EventBus.getDefault().isRegistered(fragment))
        assertEquals("ID：654321", fragment.requireView().text(R.id.app_id))
        main.pause().stop().destroy()
    }

    @Test
    fun settingsShowTheBindStateAndBindThroughTheServer() {
        fun open(bound: Boolean) = Robolectric.buildActivity(MySettingActivity::class.java,
            Intent(app, MySettingActivity::class.java).putExtra("isBindWx", bound)).setup()
        val bound = open(true)
        // The true extra alone decides the unbind label.
        assertEquals("取消绑定微信", bound.get().window.decorView.text(R.id.tv_bind_wx_status))
        bound.pause().stop().destroy()

        val settings = open(false)
        val page = settings.get().window.decorView
        assertEquals("绑定微信", page.text(R.id.tv_bind_wx_status))
        // A login event with an empty code leaves the label unchanged once the progress dialog
        // closes.
        EventBus.getDefault().post(WXLoginEvent(""))
        // Waits until the latest dialog has been dismissed, so the label is read after the
        // empty-code handling ends.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertEquals("绑定微信", page.text(R.id.tv_bind_wx_status))
        // A non-empty code binds through the server, and the label switches once the reply
        // arrives.
        EventBus.getDefault().post(WXLoginEvent("code"))
        idleUntil { page.text(R.id.tv_bind_wx_status) == "取消绑定微信" }
        page.opens(R.id.rl_privacy, MyPrivacySettingActivity::class.java)
        settings.pause().stop().destroy()
    }

    @Test
    fun privacySettingsOpenPagesStoreTheSwitchAndWithdrawConsent() {
        // Stored before launch so the screen starts with consent given and the personalization
        // switch on.
        saveMMKVBool(true, "isAgreePrivacy")
        saveMMKVBool(true, "special_rec")
        saveMMKVString("vivo", "appChannel")
        val screen = Robolectric.buildActivity(MyPrivacySettingActivity::class.java).setup()
        val page = screen.get().window.decorView
        page.opensPage(R.id.rl_privacy, PRIVACY_AGREEMENT_URL)
        page.opensPage(R.id.rl_agreement, USER_AGREEMENT_URL)
        page.opensPage(R.id.rl_sdk, THIRD_SDK_LIST)
        page.opensPage(R.id.rl_info, USER_INFO_AGREEMENT)
        page.opensPage(R.id.rl_permissions, PERMISSION_LIST)
        page.opens(R.id.tv_remove, DeleteAccountActivity::class.java)

        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.rl_personalization).visibility)
        val switch = page.findViewById<android.widget.ImageView>(R.id.iv_switch)
        // createdFromResId tells which drawable the switch currently shows.
        assertEquals(R.drawable.img_privacy_personalization_on, shadowOf(switch.drawable).createdFromResId)
        // Each click flips both the icon and the stored special_rec flag: on, off, then on again.
        switch.performClick()
        assertEquals(R.drawable.img_privacy_personalization_off, shadowOf(switch.drawable).createdFromResId)
        assertFalse(getMMKVBool("special_rec"))
        switch.performClick()
        assertTrue(getMMKVBool("special_rec"))

        // A resolvable activity is registered for the app-details intent, so the row's click can
        // start it; only its action and package uri are compared.
        val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${app.packageName}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(details, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppDetails" }
        })
        val system = page.opensIntent(R.id.rl_system)
        assertEquals(details.action, system.action)
        assertEquals(details.data, system.data)

        // Withdrawing asks for confirmation first; nothing changes until the positive button is
        // pressed.
        page.findViewById<View>(R.id.rl_withdraw).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(confirm.isShowing)
        // Confirming clears consent, starts ScreenActivity with FLAG_ACTIVITY_CLEAR_TASK, kills
        // this process and asks for exit status 0.
        val exit = withExitTrapped { confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        assertEquals(0, exit)
        assertFalse(getMMKVBool("isAgreePrivacy"))
        val relaunch = shadowOf(app).nextStartedActivity
        assertEquals(ScreenActivity::class.java.name, relaunch.component?.className)
        assertTrue(relaunch.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        screen.pause().stop().destroy()
    }

    @Test
    fun deletionScreenAppliesForDeletionOnTheServer() {
        // The deletion request and the later initLogin call go to the same test server, which then
        // reports isApplyDelete for this device id.
        saveMMKVString("delete-screen-device", "deviceId")
        val screen = Robolectric.buildActivity(DeleteAccountActivity::class.java).setup()
        screen.get().findViewById<View>(R.id.common_btn_delete).performClick()
        idleUntil { screen.get().supportFragmentManager.fragments.any { it is DeleteAccountDialog } }
        val ask = screen.get().supportFragmentManager.fragments.filterIsInstance<DeleteAccountDialog>().single()
        (ask.requireDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { screen.get().isFinishing }
        assertEquals("注销申请已提交", latestToast())
        // blockingFirst waits for the first emission, so the server's stored state is read
        // synchronously.
        assertTrue(CommonRepository().initLogin().blockingFirst().data!!.isApplyDelete)
        screen.pause().stop().destroy()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Polls with peek so the started intent stays queued, then takes it with nextStartedActivity.
     */
    private fun View.opensIntent(id: Int): Intent {
        findViewById<View>(id).performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    private fun View.opens(id: Int, type: Class<out Activity>): Intent =
        opensIntent(id).also { assertEquals(type.name, it.component?.className) }

    private fun View.opensPage(id: Int, url: String) =
        assertEquals(url, opens(id, BaseWebActivity::class.java).getStringExtra("url"))

    /** Runs [block] with System.exit turned into an exception; returns the status asked for, or null. */
    private fun withExitTrapped(block: () -> Unit): Int? {
        // Stays null if the block never calls exit.
        var status: Int? = null
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission check passes, so only exit is intercepted.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(code: Int) {
                status = code
                // Throwing stops the exit from happening; the status has already been recorded.
                throw SecurityException("exit $code")
            }
        })
        try {
            block()
            // Posted work runs here; runCatching absorbs the exception checkExit throws if exit is
            // called from that work.
            runCatching { shadowOf(getMainLooper()).idle() }
        } finally {
            // Removed in finally, so exit behaves normally again even when the block throws.
            System.setSecurityManager(null)
        }
        return status
    }
}
