package com.lorvivio.cvmanou.common.event

/**
 * 1: payment failed, 2: cancelled by the user.
 */
data class WxPayState(val state: Int)
