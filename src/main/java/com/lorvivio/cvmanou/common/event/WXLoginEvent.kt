/*
 * Event carrying a login code; data-class equality compares that code.
 */
package com.lorvivio.cvmanou.common.event

data class WXLoginEvent(val code: String)
