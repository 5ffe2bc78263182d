/*
 * Pairs an optional list of ColResData with a required OtherData value.
 */
package com.lorvivio.cvmanou.common.bean

data class SearchRing(
    val listData: List<ColResData>?,
    val otherData: OtherData
)
