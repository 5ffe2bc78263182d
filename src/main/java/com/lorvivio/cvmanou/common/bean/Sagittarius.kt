/*
 * Holds a star count and tips text, and either one may be null.
 */
package com.lorvivio.cvmanou.common.bean

data class Sagittarius(
    val star: Int?,
    val tips: String?
)
