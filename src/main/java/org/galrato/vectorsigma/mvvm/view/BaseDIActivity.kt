package org.galrato.vectorsigma.mvvm.view

import android.arch.lifecycle.ViewModelProvider
import android.os.Bundle
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * An activity that the app's component injects before it is created, with the shared view model
 * factory.
 */
abstract class BaseDIActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before anything in
        // super.onCreate or a subclass can read it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
