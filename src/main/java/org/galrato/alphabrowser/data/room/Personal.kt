/*
 * Room entity for a row of the personal table keyed by id. It adds a token to the profile fields,
 * lets name be null and requires an icon.
 */
package org.galrato.alphabrowser.data.room

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = RoomContract.TABLE_PERSONAL)
data class Personal(
    @PrimaryKey val id: Long,
    var donates: Int,
    var name: String?,
    var uv: Int,
    var email: String,
    var alpha_value: Int,
    var token: String,
    var vc: Int,
    var regist_date: Int,
    var follower_count: Int,
    var balance: Double,
    var icon: String
)
