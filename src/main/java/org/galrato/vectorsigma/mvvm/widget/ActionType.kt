/*
 * Integer action codes, -1 meaning none, and a key name for them.
 */
package org.galrato.vectorsigma.mvvm.widget

object ActionType {
    val PARA_ACTION_KEY="PARA_ACTION_KEY"
    const val ACTION_NONE=-1
    const val ACTION_ADD=1
    const val ACTION_DELETE=2
    const val ACTION_UPDATE=3
    const val ACTION_UNFAVORITE=4

}
