/*
 * Maps the Room table "user" to a User row keyed by id; UserDao reads and writes these rows.
 */
package org.galrato.alphabrowser.data.room

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "user")
data class User(
    var donates: Int,
    var name: String,
    var uv: Int,
    var email: String,
    var alpha_value: Int,
    var vc: Int,
    var regist_date: Int,
    var follower_count: Int,
    var balance: Double,
    @PrimaryKey var id: Int,
    var icon: String
)
