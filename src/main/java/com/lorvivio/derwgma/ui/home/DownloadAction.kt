/*
 * When invoked, saves a copy of the entity stamped with the current time through the fragment's
 * view model, then toasts its title.
 */
package com.lorvivio.derwgma.ui.home

import com.blankj.utilcode.util.ToastUtils
import com.lorvivio.derwgma.ui.db.entity.MusicEntity

internal class DownloadAction(
    private val fragment: RingFragment,
    private val entity: MusicEntity
) : () -> Unit {
    override fun invoke() {
        fragment.ringViewModel.insertMusic(entity.copy(createTime = System.currentTimeMillis()))
        ToastUtils.showLong("已将${entity.title}下载到应用")
    }
}
