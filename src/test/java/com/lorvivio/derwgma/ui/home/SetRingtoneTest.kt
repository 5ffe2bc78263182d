/*
 * Tests setting a song as the ringtone or alarm from a row's popup menu. The download is saved
 * through MediaStore, made the system default, remembered in MMKV and shown on MineFragment.
 * FakeMediaStore is registered under MediaStore's authority and records each inserted row and the
 * bytes written to it, which assertSetAs then compares with the adapter, RingtoneManager, MMKV and
 * Mine's labels. Further tests cover the write-settings dialog and its round trip through system
 * settings, a download that ends early, the copy-and-scan path for SDK 28, and the reward-ad path
 * taken when lowEcpmUser is 1.
 */
package com.lorvivio.derwgma.ui.home

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvivio.TestServer
import com.lorvivio.app
import com.lorvivio.cvmanou.common.utils.kt.UserInfoManager
import com.lorvivio.cvmanou.common.utils.kt.getMMKVString
import com.lorvivio.derwgma.R
import com.lorvivio.derwgma.ui.TaskMainActivity
import com.lorvivio.derwgma.ui.adapter.RingAdapter
import com.lorvivio.derwgma.ui.dialog.PermissionDialog
import com.lorvivio.derwgma.ui.mine.MineFragment
import com.lorvivio.derwgma.utils.DangUtils
import com.lorvivio.idleUntil
import com.lorvivio.idleFor
import com.lorvivio.toasted
import com.lorvivio.forgetMusicDatabase
import com.lorvivio.popup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.ServerSocket
import kotlin.concurrent.thread

/** MediaStore's audio table, just enough for DangUtils and Ringtone.getTitle; [files] gets what is written. */
private class FakeMediaStore : ContentProvider() {
    /**
     * One copy of the values per insert; a row's id is its 1-based position in this list.
     */
    val rows = mutableListOf<ContentValues>()
    /**
     * One stream per inserted row, at the same index, receiving the bytes written to that row's
     * uri.
     */
    val files = mutableListOf<ByteArrayOutputStream>()
    /**
     * A uri ending in id n maps to index n - 1, so the first insert, id 1, is index 0.
     */
    private fun index(uri: Uri) = ContentUris.parseId(uri).toInt() - 1
    override fun onCreate() = true
    override fun getType(uri: Uri) = "audio/aac"
    /**
     * Copies the values, returns the uri with id equal to the new row count, and registers a fresh
     * output stream for that uri with the shadow resolver, so opening it for writing fills files.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        rows += ContentValues(values)
        return ContentUris.withAppendedId(uri, rows.size.toLong()).also {
            files += ByteArrayOutputStream().also { out -> shadowOf(context!!.contentResolver).registerOutputStream(it, out) }
        }
    }
    /**
     * Updates report one changed row but store nothing; deletes report none.
     */
    override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<out String>?) = 1
    override fun delete(uri: Uri, where: String?, args: Array<out String>?) = 0
    /**
     * Returns one row for the uri's id, giving the id for _id and the stored value for every other
     * requested column; a column never inserted comes back null. It needs a non-null column list.
     */
    override fun query(uri: Uri, columns: Array<out String>?, where: String?, args: Array<out String>?, order: String?): Cursor =
        MatrixCursor(columns).apply { addRow(columns!!.map { if (it == "_id") index(uri) + 1 else rows[index(uri)].get(it) }) }
}

@RunWith(RobolectricTestRunner::class)
class SetRingtoneTest {
    private lateinit var main: ActivityController<TaskMainActivity>
    private lateinit var list: RecyclerView
    private lateinit var media: FakeMediaStore
    private lateinit var mine: MineFragment
    private val adapter get() = list.adapter as RingAdapter
    /**
     * The home RingFragment is the only child of the first top-level fragment, and
     * PermissionDialog is shown among its own children.
     */
    private val ring get() = main.get().supportFragmentManager.fragments.first().childFragmentManager.fragments.single() as RingFragment
    private fun permissionDialog() = ring.childFragmentManager.fragments.filterIsInstance<PermissionDialog>().singleOrNull()

    @Before
    fun setUp() {
        TestServer.use()
        forgetMusicDatabase()
        // Registering under MediaStore.AUTHORITY routes the app's MediaStore inserts, queries and
        // writes to this instance.
        media = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // Write settings are allowed by default; individual tests turn it off before opening the
        // screen.
        writeSettings(true)
        // Mine opens the default sounds to read their names.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun tearDown() {
        UserInfoManager.lowEcpmUser = 0
        if (::main.isInitialized) main.pause().stop().destroy()
        forgetMusicDatabase()
    }

    /**
     * Sets the write-settings app op for this app's uid and package to allowed or errored.
     */
    private fun writeSettings(allowed: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName,
        if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)

    /** Main screen with Mine visited once (so it listens for new titles), back on the home collection. */
    private fun open() {
        main = Robolectric.buildActivity(TaskMainActivity::class.java).setup()
        // Visiting tab 4 once creates MineFragment before returning to the home collection on tab
        // 1.
        main.get().findViewById<View>(R.id.ll_tab_4).performClick()
        main.get().findViewById<View>(R.id.ll_tab_1).performClick()
        list = main.get().findViewById(R.id.recyclerView)
        idleUntil { adapter.itemCount > 1 }
        mine = main.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    private fun popup(position: Int, entry: Int) = popup(list, position, entry)

    /**
     * Setting a sound finishes in the background, so poll in 100 ms looper steps until the toast
     * appears.
     */
    private fun awaitToast(text: String) = idleUntil { idleFor(100); toasted(text) }

    /** The song at [position] became the default sound of [type], saved through MediaStore as the last entry. */
    private fun assertSetAs(position: Int, type: Int, key: String, shown: TextView) {
        val title = adapter.data[position].title
        assertEquals(title, media.rows.last().getAsString(MediaStore.Audio.Media.TITLE))
        // 8044 bytes is the whole download, the same length the early-ending download test
        // announces in its header.
        assertEquals(8044, media.files.last().size())
        // The default uri for the type is the last inserted row's content uri, whose id equals the
        // row count.
        assertEquals(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, media.rows.size.toLong()),
            RingtoneManager.getActualDefaultRingtoneUri(app, type))
        assertEquals(title, getMMKVString(key))
        assertTrue(shown.text.toString(), shown.text.contains(title))
    }

    @Test
    fun setAsRingtoneAndAlarmSaveTheDownloadAndMakeItTheDefault() {
        open()
        popup(1, R.id.set_ring)
        awaitToast("已将${adapter.data[1].title}设置为来电铃声")
        assertSetAs(1, RingtoneManager.TYPE_RINGTONE, "RING", mine.mBindView.tvRingTitle)
        // Asking again for the same song only toasts that it is already set and inserts no row.
        popup(1, R.id.set_ring)
        assertTrue(toasted("当前铃声已设置"))

        popup(2, R.id.set_alarm)
        awaitToast("已将${adapter.data[2].title}设置为闹铃")
        assertSetAs(2, RingtoneManager.TYPE_ALARM, "ALARM", mine.mBindView.tvAlarmTitle)
        popup(2, R.id.set_alarm)
        assertTrue(toasted("当前闹铃已设置"))
        // Two rows, one for each sound actually set; the repeated requests added none.
        assertEquals(2, media.rows.size)
    }

    @Test
    fun withoutWriteSettingsTheDialogLeadsToSystemSettingsAndTheResultSetsTheSound() {
        writeSettings(false)
        open()
        val activity = main.get()
        // Clicks one button of the write-settings dialog and idles so its result is handled.
        fun answerDialog(button: Int) {
            permissionDialog()!!.requireView().findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        popup(1, R.id.set_ring)
        // Cancel starts nothing for a result and writes nothing to MediaStore.
        answerDialog(R.id.tv_cancel)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertTrue(media.rows.isEmpty())

        // For each sound type, confirm opens this app's write-settings page for a result. Write
        // settings are allowed before the OK result is delivered, so the waiting action can
        // complete.
        for ((position, entry) in listOf(1 to R.id.set_ring, 2 to R.id.set_alarm)) {
            // Denied again before each request, so the popup shows the dialog once more.
            writeSettings(false)
            popup(position, entry)
            answerDialog(R.id.tv_confirm)
            val request = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, request.action)
            assertEquals("package:${app.packageName}", request.dataString)
            writeSettings(true)
            // Delivering OK lets the pending set for this row resume.
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        }
        awaitToast("已将${adapter.data[1].title}设置为来电铃声")
        awaitToast("已将${adapter.data[2].title}设置为闹铃")
        // Only the alarm is checked in full, because assertSetAs reads the last inserted row,
        // which is the alarm's.
        assertSetAs(2, RingtoneManager.TYPE_ALARM, "ALARM", mine.mBindView.tvAlarmTitle)
    }

    @Test
    fun aDownloadThatBreaksOffSetsNothing() {
        // A local socket that announces an 8044-byte body, sends only four bytes and then closes.
        val server = ServerSocket(0)
        thread { server.accept().use { it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 8044\r\n\r\nRIFF".toByteArray()) } }
        open()
        adapter.setData(1, adapter.data[1].copy(audioUrl = "http://localhost:${server.localPort}/audio/1"))
        popup(1, R.id.set_ring)
        // 40 rounds of 50 ms of looper time and 25 ms of real sleep: 2000 ms for the app and about
        // 1000 ms for the background download thread to reach the early end.
        repeat(40) { idleFor(50); Thread.sleep(25) }
        server.close()
        assertTrue(media.rows.isEmpty())
        assertFalse(toasted("已将${adapter.data[1].title}设置为来电铃声"))
    }

    @Test
    fun beforeAndroid10TheSoundIsCopiedIntoItsOwnFolderAndScanned() {
        val source = File(app.cacheDir, "song.aac").apply { writeText("aac data") }
        // SDK_INT is set to 28 just for this call, and the finally block sets it back to 35 so
        // later code in the run sees that level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try {
            assertTrue(DangUtils.setMYRingtone(app, source.path, 0, "song"))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        // The copy goes to DCIM/<package name>/song.aac, and that one path is the only one handed
        // to the media scanner.
        val copy = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "${app.packageName}/song.aac")
        assertEquals("aac data", copy.readText())
        assertEquals(setOf(copy.absolutePath), ShadowMediaScannerConnection.getSavedPaths())
    }

    @Test
    fun lowEcpmUsersGoThroughTheRewardAdAndItsFailureFallbackStillActs() {
        // With lowEcpmUser at 1, actions go through the reward ad first; tearDown resets it to 0.
        UserInfoManager.lowEcpmUser = 1
        writeSettings(false)
        open()
        popup(1, R.id.set_ring)
        // The popup's item_start1 view is shown for these users.
        assertEquals(View.VISIBLE, shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.item_start1).visibility)
        // The action waits for the ad: it runs 100 ms after the load failure (here it asks for write-settings).
        assertNull(permissionDialog())
        idleFor(100)
        assertTrue(permissionDialog() != null)

        // With write settings allowed, ringtone, alarm and download each still complete through
        // the same fallback.
        writeSettings(true)
        popup(1, R.id.set_ring)
        awaitToast("已将${adapter.data[1].title}设置为来电铃声")
        assertSetAs(1, RingtoneManager.TYPE_RINGTONE, "RING", mine.mBindView.tvRingTitle)
        popup(2, R.id.set_alarm)
        awaitToast("已将${adapter.data[2].title}设置为闹铃")
        popup(3, R.id.download)
        awaitToast("已将${adapter.data[3].title}下载到应用")
    }
}
