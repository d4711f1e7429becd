package org.galrato.vectorsigma.mvvm.view

import android.arch.lifecycle.ViewModelProvider
import android.content.Context
import android.support.v4.app.Fragment
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * A fragment that its activity's injector fills when it is attached; it hands its own injector on
 * to child fragments.
 */
abstract class BaseDIFragment : Fragment(), HasSupportFragmentInjector {
    /**
     * lateinit: reading it before onAttach throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context?) {
        // Injected before super.onAttach so both fields are set before any lifecycle code or child
        // fragment reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Child fragments of this one are injected by this injector rather than the activity's.
     */
    override fun supportFragmentInjector() = childFragmentInjector
}
