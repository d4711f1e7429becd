/*
 * Builds the Me tab's view from its generated binding, gives the binding a MeVM from the
 * fragment's view model factory, and sets the version text itself from the package manager. Sign
 * out runs in a fixed order: Account.cleanAccount on the main thread, then personalDao.deleteAll
 * on the shared IO thread, then, back on the main thread, SignInActivity is started and the
 * hosting activity is finished.
 */
package com.a78x56.bumblebee.ui.main

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.common.retrofit.ioThread
import org.galrato.alphabrowser.common.retrofit.mainThread
import org.galrato.alphabrowser.data.preferences.Account
import org.galrato.alphabrowser.databinding.FragmentMeBinding
import org.galrato.alphabrowser.ui.account.SignInActivity
import org.galrato.alphabrowser.ui.main.vm.MeVM
import org.galrato.vectorsigma.mvvm.view.BaseDIFragment

/**
 * The Me tab: the signed-in user's name and email, energy, feedback, the app's version and sign out.
 */
class MeFragment : BaseDIFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentMeBinding.inflate(inflater, container, false)
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(MeVM::class.java)
        binding.viewModel = viewModel
        // Without a lifecycle owner the binding would not observe LiveData values used in its
        // expressions.
        binding.setLifecycleOwner(this)
        val context = inflater.context
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        binding.versionInfo.text = getString(R.string.version_info, version)
        binding.actionSignOut.setOnClickListener {
            // Taken at click time, while the fragment is attached; requireActivity throws once it
            // is not.
            val activity = requireActivity()
            Account.cleanAccount()
            ioThread {
                viewModel.personalDao.deleteAll()
                mainThread {
                    activity.startActivity(Intent(activity, SignInActivity::class.java))
                    activity.finish()
                }
            }
        }
        return binding.root
    }
}
