/*
 * Immutable record of three nullable strings: desc, level and name.
 */
package com.lorvivio.cvmanou.common.bean

data class Chenlian(
    val desc: String?,
    val level: String?,
    val name: String?
)
