/*
 * Room access to the search history table: saves entries, observes them all as LiveData, and
 * deletes a batch at once.
 */
package com.lorvivio.derwgma.ui.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvivio.derwgma.ui.db.entity.SearchEntity

@Dao
interface SearchDao {

    /**
     * An entry with the same createTime overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(searchEntity: SearchEntity)

    @Query("SELECT * FROM search")
    fun getSearch(): LiveData<MutableList<SearchEntity>>

    @Delete
    fun delete(searchEntity: List<SearchEntity>)
}
