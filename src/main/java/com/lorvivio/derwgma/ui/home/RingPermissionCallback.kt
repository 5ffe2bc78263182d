/*
 * Permission listener that runs the callback on any grant, even a partial one, and leaves denials
 * to the interface's default handling.
 */
package com.lorvivio.derwgma.ui.home

import com.hjq.permissions.OnPermissionCallback

internal class RingPermissionCallback(
    private val success: () -> Unit
) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        success()
    }

    override fun onDenied(permissions: List<String>, never: Boolean) {
        super.onDenied(permissions, never)
    }
}
