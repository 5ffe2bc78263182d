package com.lorvivio.derwgma.ui.home

import kotlinx.coroutines.delay

// Runs the callback after a short delay
internal suspend fun rewardFailDelay(callback: () -> Unit) {
    // Waits 100 ms first, and the callback is skipped if the coroutine is cancelled.
    delay(100)
    callback.invoke()
}
