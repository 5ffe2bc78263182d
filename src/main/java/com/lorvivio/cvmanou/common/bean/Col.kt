/*
 * Immutable record of fourteen non-null string fields plus a nested list of ColX entries.
 */
package com.lorvivio.cvmanou.common.bean

data class Col(
    val cols: List<ColX>,
    val desc: String,
    val detimg: String,
    val detimgheight: String,
    val detimgwidth: String,
    val id: String,
    val intro: String,
    val loctp: String,
    val name: String,
    val rankround: String,
    val ranksrc: String,
    val ranktime: String,
    val simg: String,
    val targetid: String,
    val type: String
)
