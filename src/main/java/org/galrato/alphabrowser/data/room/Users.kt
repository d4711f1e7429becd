/*
 * Wraps a mutable list of User objects in one data class.
 */
package org.galrato.alphabrowser.data.room

import java.util.ArrayList

data class Users(
    var users: ArrayList<User>
)
