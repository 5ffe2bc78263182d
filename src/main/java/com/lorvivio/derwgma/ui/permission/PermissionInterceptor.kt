/*
 * Puts a text banner with the given message over the top of the activity while a permission
 * request runs, and removes it when the request finishes. tipView carries the banner from
 * launchPermissionRequest to finishPermissionRequest.
 */
package com.lorvivio.derwgma.ui.permission

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.lorvivio.cvmanou.common.utils.kt.getDpToPx

/**
 * Shows why the permission is asked for at the top of the screen while the system request runs.
 */
class PermissionInterceptor(private val message: String) : IPermissionInterceptor {
    private var tipView: TextView? = null

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        val padding = getDpToPx(15)
        val view = TextView(activity).apply {
            text = message
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#CC333333"))
            // The top padding adds the status bar height so the text starts below the status bar.
            // With a 15 dp padding, the text begins 15 dp under the bar.
            setPadding(padding, padding + BarUtils.getStatusBarHeight(), padding, padding)
        }
        (activity.window.decorView as ViewGroup).addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
        )
        tipView = view
        // The banner is added first, so it is already showing when the system request starts.
        super.launchPermissionRequest(activity, allPermissions, callback)
    }

    override fun finishPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        skipRequest: Boolean,
        callback: OnPermissionCallback?
    ) {
        // The as? cast lets a banner that has no parent be skipped instead of throwing.
        tipView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        tipView = null
    }
}
