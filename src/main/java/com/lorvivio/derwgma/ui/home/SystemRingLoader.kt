/*
 * Suspending helper that loads one track with the fragment's current type, for example 0 set by
 * SetRingAction.
 */
package com.lorvivio.derwgma.ui.home

import com.lorvivio.derwgma.ui.db.entity.MusicEntity
import com.lorvivio.derwgma.utils.load

internal class SystemRingLoader(
    private val fragment: RingFragment,
    private val item: MusicEntity
) {
    suspend fun loadRing() {
        load(fragment.requireContext(), item, fragment.type)
    }
}
