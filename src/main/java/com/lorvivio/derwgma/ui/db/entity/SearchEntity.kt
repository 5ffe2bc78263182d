/*
 * Room row for one search query, keyed by its creation time.
 */
package com.lorvivio.derwgma.ui.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search")
data class SearchEntity(
    @PrimaryKey val createTime:Long,
    @ColumnInfo val content: String
)
