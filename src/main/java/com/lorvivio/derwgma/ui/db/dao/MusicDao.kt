/*
 * Room access to the music table: saves songs, lists them as observable LiveData, and deletes one
 * song at a time.
 */
package com.lorvivio.derwgma.ui.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvivio.derwgma.ui.db.entity.MusicEntity

@Dao
interface MusicDao {

    /**
     * An entity whose id is already stored replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(musicEntity: MusicEntity)

    @Query("SELECT * FROM music")
    fun getMusics(): LiveData<MutableList<MusicEntity>>

    @Delete
    fun delete(musicEntity: MusicEntity)
}
