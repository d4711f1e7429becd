package org.galrato.alphabrowser.common.utill

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * This object holds no state; callers pass the context each time.
 */
object PreferenceHelper {
    /**
     * The app's default shared preferences, the same file that Account keeps the token in.
     */
    fun defaultPrefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
