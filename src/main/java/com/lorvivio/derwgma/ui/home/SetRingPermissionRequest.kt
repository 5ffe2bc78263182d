/*
 * Dialog answer handler that, on agreement, sends the user through the fragment's launcher to the
 * screen granting this package write access to system settings; otherwise it does nothing.
 */
package com.lorvivio.derwgma.ui.home

import android.content.Intent
import android.net.Uri
import android.provider.Settings

internal class SetRingPermissionRequest(
    private val fragment: RingFragment
) : (Boolean) -> Unit {
    override fun invoke(agree: Boolean) {
        if (agree) {
            val intent = Intent(
                Settings.ACTION_MANAGE_WRITE_SETTINGS,
            )
            val uri = Uri.parse("package:${fragment.requireContext().packageName}")
            intent.data = uri
            fragment.systemLauncher.launch(intent)
        }
    }
}
