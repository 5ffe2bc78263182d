/*
 * Wraps one non-null ListData, adding data-class equality, copy and toString.
 */
package com.lorvivio.cvmanou.common.bean

data class ColSub(
    val listData: ListData
)
