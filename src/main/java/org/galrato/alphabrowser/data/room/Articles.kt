/*
 * Wraps a mutable ArrayList of Article under the name contents.
 */
package org.galrato.alphabrowser.data.room

import java.util.ArrayList

data class Articles(
    var contents: ArrayList<Article>
)
