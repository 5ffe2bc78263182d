/*
 * Response holder for a list of Col entries.
 */
package com.lorvivio.cvmanou.common.bean

data class ListData(
    val cols: List<Col>
)
