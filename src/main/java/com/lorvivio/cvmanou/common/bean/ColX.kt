/*
 * Holds five non-null String fields, including both id and targetid.
 */
package com.lorvivio.cvmanou.common.bean

data class ColX(
    val id: String,
    val name: String,
    val simg: String,
    val targetid: String,
    val type: String
)
