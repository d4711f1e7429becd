/*
 * Shows one user's articles as a plain list in fragment_list, using ArticlesVM from the injected
 * factory. The user id travels in the fragment arguments, so it survives recreation.
 */
package org.galrato.alphabrowser.ui.main

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.ui.main.vm.ArticlesVM
import org.galrato.alphabrowser.ui.showList
import org.galrato.vectorsigma.mvvm.view.BaseDIFragment
import org.galrato.vectorsigma.mvvm.view.WebViewActivity

/**
 * The articles of the user whose id is the pid argument; tapping one opens it in WebViewActivity.
 */
class ArticlesFragment : BaseDIFragment() {
    companion object {
        const val PARA_PID = "pid"

        /**
         * Use this rather than the constructor, because onViewCreated reads PARA_PID through
         * arguments!!, which throws when no arguments were set.
         */
        fun newInstance(pid: Int) = ArticlesFragment().apply {
            arguments = Bundle().apply { putInt(PARA_PID, pid) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(ArticlesVM::class.java)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // return from the back stack binds the new view with no stale observer.
        viewModel.articles(arguments!!.getInt(PARA_PID)).observe(viewLifecycleOwner, Observer { resource ->
            view.showList(resource, { it.title }) { article ->
                WebViewActivity.intent(requireContext(), article.title, article.url, true)
            }
        })
    }
}
