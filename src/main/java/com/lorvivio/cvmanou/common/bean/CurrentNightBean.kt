/*
 * Same shape as CurrentDayBean, nullable phrase and phrase_img, kept as its own type.
 */
package com.lorvivio.cvmanou.common.bean

data class CurrentNightBean(
    val phrase: String?,
    val phrase_img: String?
)
