/*
 * Has the same shape as Sagittarius: a nullable star count and tips text.
 */
package com.lorvivio.cvmanou.common.bean

data class Scorpio(
    val star: Int?,
    val tips: String?
)
