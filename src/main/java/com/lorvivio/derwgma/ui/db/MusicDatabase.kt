/*
 * Declares the Room database that holds music and search entities and hands out one shared
 * instance per process through getInstance. Callers reach MusicDao and SearchDao from that
 * instance.
 */
package com.lorvivio.derwgma.ui.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lorvivio.derwgma.ui.db.dao.MusicDao
import com.lorvivio.derwgma.ui.db.dao.SearchDao
import com.lorvivio.derwgma.ui.db.entity.MusicEntity
import com.lorvivio.derwgma.ui.db.entity.SearchEntity

@Database(entities = [MusicEntity::class, SearchEntity::class], version = 1, exportSchema = false)
abstract class MusicDatabase : RoomDatabase() {
    abstract fun musicDao(): MusicDao

    abstract fun searchDao(): SearchDao

    companion object {
        @Volatile
        private var INSTANCE: MusicDatabase? = null

        /**
         * The volatile read skips the lock once the database exists. The second check inside the
         * lock stops two threads that both saw null from building two databases.
         */
        fun getInstance(context: Context): MusicDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        /**
         * Opens or creates music_play.db at schema version 1 with default builder settings.
         */
        private fun buildDatabase(context: Context): MusicDatabase {
            return Room.databaseBuilder(
                context,
                MusicDatabase::class.java,
                "music_play.db"
            ).build()
        }
    }
}
