package com.lorvivio.derwgma.ui.home

import com.lorvivio.derwgma.ui.db.entity.MusicEntity
import com.lorvivio.derwgma.utils.load

// Type 0 loads the entity as the ringtone
internal suspend fun setRingLoad(fragment: RingFragment, bean: MusicEntity) {
    // requireContext throws if the fragment has been detached.
    load(fragment.requireContext(), bean, 0)
}
