/*
 * Pairs a nullable phrase with a nullable phrase_img; either may be absent.
 */
package com.lorvivio.cvmanou.common.bean

data class CurrentDayBean(
    val phrase: String?,
    val phrase_img: String?
)
