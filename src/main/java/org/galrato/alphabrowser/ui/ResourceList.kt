package org.galrato.alphabrowser.ui

import android.view.View
import android.widget.ArrayAdapter
import kotlinx.android.synthetic.main.fragment_list.view.*
import org.galrato.alphabrowser.common.retrofit.Resource

/**
 * Shows a list Resource in the views of fragment_list under this view: the spinner while it loads,
 * its message when it fails, and one line per item, which onClick receives when tapped.
 */
fun <T> View.showList(resource: Resource<List<T>>?, line: (T) -> String, onClick: ((T) -> Unit)? = null) {
    // A null resource or null data shows no rows and hides both the spinner and the message.
    val items = resource?.data.orEmpty()
    loading.visibility = if (resource?.status == Resource.Status.LOADING) View.VISIBLE else View.GONE
    message.visibility = if (resource?.status == Resource.Status.ERROR) View.VISIBLE else View.GONE
    message.text = resource?.message
    list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items.map(line))
    // Positions match items, the list the adapter was built from. A null onClick ignores taps.
    list.setOnItemClickListener { _, _, position, _ -> onClick?.invoke(items[position]) }
}
