package com.lorvivio.cvmanou.common.bean

/**
 * level is the signal in bars (0-4), speed in MB/s as text, delay in ms.
 */
data class WifiPreBean(
    val ssid: String,
    val level: Int,
    val speed: String,
    val delay: Int,
    val safe: Boolean
)
