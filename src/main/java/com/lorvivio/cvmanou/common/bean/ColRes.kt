/*
 * Pairs a list of ColResData with a PageInfo; only the list may be null.
 */
package com.lorvivio.cvmanou.common.bean

data class ColRes(
    val listData: List<ColResData>?,
    val pageInfo: PageInfo
)
