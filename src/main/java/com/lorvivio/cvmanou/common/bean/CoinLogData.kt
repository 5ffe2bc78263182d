/*
 * Immutable record of four non-null strings; changeNum is held as text, not a number.
 */
package com.lorvivio.cvmanou.common.bean

data class CoinLogData(
    val changeNum: String,
    val createdTime: String,
    val detailDesc: String,
    val createdAt: String,
)
