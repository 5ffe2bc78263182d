/*
 * Sets a chosen sound as the alarm. It first records type 1 and the entity on the fragment. If the
 * app may not write system settings, it asks through a dialog and the system settings screen.
 * Otherwise it loads the sound in the fragment's lifecycle scope.
 */
package com.lorvivio.derwgma.ui.home

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.lorvivio.cvmanou.common.utils.kt.getMMKVString
import com.lorvivio.derwgma.ui.db.entity.MusicEntity
import com.lorvivio.derwgma.ui.dialog.PermissionDialog
import com.lorvivio.derwgma.utils.ALARM
import com.lorvivio.derwgma.utils.load
import kotlinx.coroutines.launch

internal class SetAlarmAction(private val fragment: RingFragment, private val bean: MusicEntity) :
    () -> Unit {
    override fun invoke() {
        // Type 1 matches the type passed to load below for the alarm.
        fragment.type = 1
        fragment.musicEntity = bean
        if (!Settings.System.canWrite(fragment.requireContext())) {
            PermissionDialog.show(fragment.childFragmentManager, "") { agree ->
                if (agree) {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    )
                    val uri = Uri.parse("package:${fragment.requireContext().packageName}")
                    intent.data = uri
                    // Opens this package's write-settings page, and the fragment's launcher gets
                    // the result; nothing is loaded on this path.
                    fragment.systemLauncher.launch(intent)
                }
            }
        } else {
            // A sound whose title matches the title saved under ALARM is not loaded again.
            if (getMMKVString(ALARM) == bean.title) {
                ToastUtils.showLong("当前闹铃已设置")
                return
            }
            // The load is a suspend call, so it runs in a coroutine tied to the fragment's
            // lifecycle.
            fragment.lifecycleScope.launch {
                load(fragment.requireContext(), bean, 1)
            }
        }
    }
}
