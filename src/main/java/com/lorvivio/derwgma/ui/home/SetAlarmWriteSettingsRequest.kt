/*
 * Handles a dialog answer for the alarm flow. On agreement it opens the system screen where this
 * package can be allowed to modify system settings; refusal does nothing.
 */
package com.lorvivio.derwgma.ui.home

import android.content.Intent
import android.net.Uri
import android.provider.Settings

internal class SetAlarmWriteSettingsRequest(
    private val fragment: RingFragment
) : (Boolean) -> Unit {
    override fun invoke(agree: Boolean) {
        if (agree) {
            val intent = Intent(
                Settings.ACTION_MANAGE_WRITE_SETTINGS,
            )
            // The package URI points the settings screen at this app.
            val uri = Uri.parse("package:${fragment.requireContext().packageName}")
            intent.data = uri
            fragment.systemLauncher.launch(intent)
        }
    }
}
