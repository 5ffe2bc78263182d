/*
 * Room row for a saved song keyed by id, with playback state for the UI that is never stored.
 */
package com.lorvivio.derwgma.ui.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "music")
data class MusicEntity(
    val createTime: Long,
    @PrimaryKey @ColumnInfo val id: String,
    val audioUrl: String,
    val title: String,
    val singer: String,
    val duration: Int,
    val channel:String = ""
) {
    /**
     * Room skips these fields, so each row read back starts with these defaults.
     */
    @Ignore var expand = false
    @Ignore var isPlaying = false
    @Ignore var playProgress = 0
}
