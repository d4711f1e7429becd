/*
 * One article: its numeric id, its title and its url.
 */
package org.galrato.alphabrowser.data.room

data class Article(
    var id: Int,
    var title: String,
    var url: String
)
