/*
 * Room access to the personal table. getAll observes every row as LiveData, getPersonal reads at
 * most one row synchronously, insert overwrites any row with the same id, and deleteAll empties
 * the table.
 */
package org.galrato.alphabrowser.data.room

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

@Dao
abstract class PersonalDao {

    @Query(RoomContract.SELECT_LOGIN)
    abstract fun getAll(): LiveData<List<Personal>>

    /**
     * Returns null on an empty table; with several rows, no ORDER BY fixes which one is returned.
     */
    @Query("select * from personal Limit 1")
    abstract fun getPersonal(): Personal?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(personal: Personal)

    @Query(RoomContract.DELETE_LOGIN)
    abstract fun deleteAll()
}
