/*
 * Fills fragment_list from FollowedVM's followed LiveData, observed under the view lifecycle, and
 * renders each user by name through showList.
 */
package org.galrato.alphabrowser.ui.main

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.ui.main.vm.FollowedVM
import org.galrato.alphabrowser.ui.showList
import org.galrato.vectorsigma.mvvm.view.BaseDIFragment

/**
 * The Followed tab: the users that the signed-in user follows. Tapping one shows that user's
 * articles in this fragment's place; back returns here.
 */
class FollowedFragment : BaseDIFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(FollowedVM::class.java)
        // Here id is this fragment's own container id, so the articles replace it in the same
        // container. The back-stack entry lets back restore this list, and MainActivity.show pops
        // that entry when the tab changes.
        viewModel.followed.observe(viewLifecycleOwner, Observer { resource ->
            view.showList(resource, { it.name }) { user ->
                requireFragmentManager().beginTransaction()
                    .replace(id, ArticlesFragment.newInstance(user.id))
                    .addToBackStack(null)
                    .commit()
            }
        })
    }
}
