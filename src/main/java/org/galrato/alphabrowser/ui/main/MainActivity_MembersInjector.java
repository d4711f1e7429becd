/*
 * Injects MainActivity's two fields. The view model factory declared in BaseDIActivity goes
 * through that class's own injector, and the fragment dispatcher is set here. Each injectMembers
 * call takes a fresh value from each provider, so whether instances are shared depends on how
 * those providers are scoped.
 */
package org.galrato.alphabrowser.ui.main;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.galrato.vectorsigma.mvvm.view.BaseDIActivity_MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public MainActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  /**
   * Static entry point used in place of the constructor. It only stores the providers, which are
   * not read until injectMembers runs.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new MainActivity_MembersInjector(
        viewModelFactoryProvider, supportFragmentInjectorProvider);
  }

  /**
   * The inherited field from BaseDIActivity is set before MainActivity's own field, superclass
   * members first.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseDIActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  /**
   * Writes the lateinit property's backing field directly. Kotlin exposes that field with the
   * property's public visibility, which is what lets this class assign it.
   */
  public static void injectSupportFragmentInjector(
      MainActivity instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
