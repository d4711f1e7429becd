package org.galrato.vectorsigma.extensions

import android.content.res.AssetManager

/**
 * Reads the asset at folder/name as UTF-8 text.
 */
fun AssetManager.fileAsString(folder: String, name: String): String =
    open("$folder/$name").bufferedReader(Charsets.UTF_8).use { it.readText() }
