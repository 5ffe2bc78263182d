package com.lorvivio.derwgma.ui.home

import com.lorvivio.derwgma.ui.db.entity.MusicEntity
import com.lorvivio.derwgma.utils.load

// Type 1 loads the entity as the alarm sound
internal suspend fun setAlarmLoad(fragment: RingFragment, bean: MusicEntity) {
    // requireContext throws if the fragment is no longer attached.
    load(fragment.requireContext(), bean, 1)
}
