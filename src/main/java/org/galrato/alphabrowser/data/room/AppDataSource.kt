/*
 * Room database holding the Personal and User tables at schema version 2, exposing one DAO per
 * entity.
 */
package org.galrato.alphabrowser.data.room

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase

@Database(
        entities = [(Personal::class), (User::class)],
        version = 2,
        exportSchema = false
)
abstract class AppDataSource: RoomDatabase() {
    abstract fun personalDao(): PersonalDao
    abstract fun userDao(): UserDao
}
