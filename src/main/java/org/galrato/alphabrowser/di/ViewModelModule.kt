/*
 * Fills a Dagger multibinding map keyed by ViewModel class with seven view models and binds
 * ViewModelFactory as the ViewModelProvider.Factory. Each @Binds entry takes the view model built
 * by its injectable constructor and files it under its ViewModelKey. AppModule includes this
 * module, so the map and the factory belong to the singleton graph.
 */
package org.galrato.alphabrowser.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.a78x56.bumblebee.tool.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import org.galrato.alphabrowser.common.utill.ViewModelFactory
import org.galrato.alphabrowser.ui.account.vm.PasswordViewModel
import org.galrato.alphabrowser.ui.account.vm.SignInViewModel
import org.galrato.alphabrowser.ui.account.vm.SignUpViewModel
import org.galrato.alphabrowser.ui.main.vm.ArticlesVM
import org.galrato.alphabrowser.ui.main.vm.FollowedVM
import org.galrato.alphabrowser.ui.main.vm.MeVM
import org.galrato.alphabrowser.ui.me.vm.EnergyVM

@Module
abstract class ViewModelModule {
    /**
     * Keys must be unique: two bindings with the same ViewModelKey class make Dagger fail at
     * compile time with a duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MeVM::class)
    internal abstract fun bindMeVM(meVM: MeVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FollowedVM::class)
    internal abstract fun bindFollowedVM(followedVM: FollowedVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EnergyVM::class)
    internal abstract fun bindEnergyVM(energyVM: EnergyVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArticlesVM::class)
    internal abstract fun bindArticlesVM(articlesVM: ArticlesVM): ViewModel

    /**
     * The method name differs from the bound class, but only the ViewModelKey decides which map
     * entry this fills.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SignInViewModel::class)
    internal abstract fun bindLoginViewModel(signInViewModel: SignInViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    internal abstract fun bindSignUpViewModel(signUpViewModel: SignUpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PasswordViewModel::class)
    internal abstract fun bindPasswordViewModel(passwordViewModel: PasswordViewModel): ViewModel

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
