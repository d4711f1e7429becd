/*
 * Declares the Room queries for the user table; Room generates the implementation, and reads come
 * back as observable LiveData.
 */
package org.galrato.alphabrowser.data.room

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

@Dao
abstract class UserDao {
    /**
     * The query has no ORDER BY, so when several rows exist, which row it returns is not fixed.
     */
    @Query("select * from user Limit 1")
    abstract fun getUser(): LiveData<User>

    @Query("SELECT * FROM user")
    abstract fun getAll(): LiveData<List<User>>

    /**
     * With REPLACE, inserting a User whose id already exists overwrites that row; insertAll keeps
     * Room's default ABORT strategy and fails instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(user: User)

    @Insert
    abstract fun insertAll(vararg users: User)

    @Delete
    abstract fun delete(vararg users: User)

    @Query("DELETE FROM user")
    abstract fun deleteAll()
}
