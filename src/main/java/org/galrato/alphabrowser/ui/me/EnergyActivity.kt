/*
 * Shows each followed user's energy as a list, rendering the injected view model's LiveData
 * through the shared list helper.
 */
package org.galrato.alphabrowser.ui.me

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.ui.me.vm.EnergyVM
import org.galrato.alphabrowser.ui.showList
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity

/**
 * The followed users, each with its energy.
 */
class EnergyActivity : BaseDIActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class injects viewModelFactory in onCreate, so this call must come before the
        // view model is fetched.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_list)
        setTitle(R.string.energy)
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(EnergyVM::class.java)
        viewModel.followed.observe(this, Observer { resource ->
            window.decorView.showList(resource, { getString(R.string.energy_item, it.name, it.alpha_value) })
        })
    }
}
