/*
 * Holds an author's profile counts, contact details, balance and optional icon, and passes it
 * between Android components as a Parcelable. writeToParcel writes the eleven fields in one fixed
 * order, and CREATOR's Parcel constructor reads them back in that same order.
 */
package org.galrato.alphabrowser.data.room

import android.os.Parcel
import android.os.Parcelable

data class AutherProfile(
    var donates: Int,
    var name: String,
    var uv: Int,
    var email: String,
    var alpha_value: Int,
    var vc: Int,
    var regist_date: Int,
    var follower_count: Int,
    var balance: Double,
    var id: Int,
    var icon: String?
) : Parcelable {
    /**
     * Reads must match writeToParcel's order and types exactly. Null name or email throws on the
     * !! assertion, while icon may stay null.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readInt(),
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readDouble(),
        source.readInt(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(donates)
        writeString(name)
        writeInt(uv)
        writeString(email)
        writeInt(alpha_value)
        writeInt(vc)
        writeInt(regist_date)
        writeInt(follower_count)
        writeDouble(balance)
        writeInt(id)
        writeString(icon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutherProfile> = object : Parcelable.Creator<AutherProfile> {
            override fun createFromParcel(source: Parcel): AutherProfile = AutherProfile(source)
            override fun newArray(size: Int): Array<AutherProfile?> = arrayOfNulls(size)
        }
    }
}
