/*
 * Same shape as Chenlian: three nullable string fields, kept as a separate type.
 */
package com.lorvivio.cvmanou.common.bean

data class Chuanyi(
    val desc: String?,
    val level: String?,
    val name: String?
)
