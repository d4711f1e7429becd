/*
 * Asks Dagger to generate an injector subcomponent for each of four activities, so each activity
 * can have its dependencies injected from the app graph.
 */
package org.galrato.alphabrowser.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import org.galrato.alphabrowser.ui.account.SignInActivity
import org.galrato.alphabrowser.ui.account.SignUpActivity
import org.galrato.alphabrowser.ui.main.MainActivity
import org.galrato.alphabrowser.ui.me.EnergyActivity

@Module
abstract class ActivityModule {
    /**
     * Only MainActivity's subcomponent includes MainModule, so the fragment injectors declared
     * there are reachable only through it.
     */
    @ContributesAndroidInjector(modules = [MainModule::class])
    internal abstract fun contributeMainActivity(): MainActivity

    @ContributesAndroidInjector
    internal abstract fun contributeSignInActivity(): SignInActivity
    @ContributesAndroidInjector
    internal abstract fun contributeSignUpActivity(): SignUpActivity

    @ContributesAndroidInjector
    internal abstract fun contributeEnergyActivity(): EnergyActivity
}
