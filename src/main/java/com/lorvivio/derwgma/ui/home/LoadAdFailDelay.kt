package com.lorvivio.derwgma.ui.home

import kotlinx.coroutines.delay

// Runs the callback after a short delay
internal suspend fun loadAdFailDelay(callback: () -> Unit) {
    // Waits 100 ms first, and cancellation during the wait drops the callback.
    delay(100)
    callback.invoke()
}
