/*
 * Declares Dagger Android injectors for three fragments; because only MainActivity's injector
 * includes this module, these fragment subcomponents are children of it and can use its bindings.
 */
package org.galrato.alphabrowser.di

import com.a78x56.bumblebee.ui.main.MeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector
import org.galrato.alphabrowser.ui.main.ArticlesFragment
import org.galrato.alphabrowser.ui.main.FollowedFragment

@Module
abstract class MainModule {
    @ContributesAndroidInjector
    abstract fun articlesFragment(): ArticlesFragment
    @ContributesAndroidInjector
    abstract fun contributeFollowedFragment(): FollowedFragment
    @ContributesAndroidInjector
    abstract fun meFragment(): MeFragment
}
