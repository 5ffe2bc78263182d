/*
 * Holds one optional channel string, which may be null.
 */
package com.lorvivio.cvmanou.common.bean

data class OtherData(
    val channel: String?
)
