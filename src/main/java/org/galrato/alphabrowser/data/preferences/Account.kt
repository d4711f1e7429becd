/*
 * Keeps the login token in the default shared preferences; every read of token goes to storage,
 * with no cached copy.
 */
package org.galrato.alphabrowser.data.preferences

import android.preference.PreferenceManager
import org.galrato.alphabrowser.App
import org.galrato.alphabrowser.data.room.Personal

object Account {

    val KEY_TOKEN = "token"

    var token: String?
        get() = PreferenceManager.getDefaultSharedPreferences(App.instance).getString(KEY_TOKEN, null)
        set(value) {
            // commit writes synchronously, so a later read sees the value; putting null removes
            // the key.
            PreferenceManager.getDefaultSharedPreferences(App.instance)
                .edit().putString(KEY_TOKEN, value).commit()
        }

    fun isLogin(): Boolean = token != null

    fun cleanAccount() {
        token = null
    }

    fun updateAccount(personal: Personal) {
        token = personal.token
    }
}
