/*
 * Holds one record of thirteen non-null String fields; even number-like ones such as duration and
 * listencount stay Strings, so callers must parse them.
 */
package com.lorvivio.cvmanou.common.bean

data class ColResData(
    val audiourl: String,
    val aword: String,
    val charge: String,
    val duration: String,
    val icon: String,
    val id: String,
    val imgurl: String,
    val listencount: String,
    val mp3sz: String,
    val rtst: String,
    val singer: String,
    val tfns: String,
    val title: String
)
