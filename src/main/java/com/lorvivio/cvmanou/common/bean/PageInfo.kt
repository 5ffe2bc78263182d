package com.lorvivio.cvmanou.common.bean

/**
 * pageNo starts at 0; a page holds at most pageSize rows of total.
 */
data class PageInfo(
    val channel: String?,
    val pageNo: Int,
    val pageSize: Int,
    val total: Int
)
