/*
 * Click action that marks a track to become the ringtone. It stores mode 0 and the track on the
 * fragment, then opens a permission dialog if the app cannot write system settings. If the track
 * is already the saved ringtone it only shows a toast; otherwise it runs load in the fragment's
 * coroutine scope.
 */
package com.lorvivio.derwgma.ui.home

import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.lorvivio.cvmanou.common.utils.kt.getMMKVString
import com.lorvivio.derwgma.ui.db.entity.MusicEntity
import com.lorvivio.derwgma.ui.dialog.PermissionDialog
import com.lorvivio.derwgma.utils.RING
import com.lorvivio.derwgma.utils.load
import kotlinx.coroutines.launch

internal class SetRingAction(
    private val fragment: RingFragment,
    private val bean: MusicEntity
) : () -> Unit {
    override fun invoke() {
        // SystemRingLoader later passes fragment.type to load, so this mode must be set first.
        fragment.type = 0
        fragment.musicEntity = bean
        // Writing system settings needs the user's permission first
        if (!Settings.System.canWrite(fragment.requireContext())) {
            PermissionDialog.show(
                fragment.childFragmentManager, "",
                SetRingPermissionRequest(fragment)
            )
        } else {
            val ring = getMMKVString(RING)
            // The match is by title only, so two tracks with the same title count as already set.
            if (ring == bean.title) {
                ToastUtils.showLong("当前铃声已设置")
            } else {
                // lifecycleScope cancels this job when the fragment's lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    load(fragment.requireContext(), bean, 0)
                }
            }
        }
    }
}
