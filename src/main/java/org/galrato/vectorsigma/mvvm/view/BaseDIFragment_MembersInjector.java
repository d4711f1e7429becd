/*
 * Fills a fragment's child-fragment injector and its view model factory from two providers;
 * injectMembers pulls one value from each and passes it to the matching static setter, which
 * assigns the field directly.
 */
package org.galrato.vectorsigma.mvvm.view;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injector for the two fields every BaseDIFragment subclass inherits; the subclass injectors call
 * the static methods here rather than setting the fields themselves.
 */
public final class BaseDIFragment_MembersInjector implements MembersInjector<BaseDIFragment> {
  /**
   * Supplies the injector the fragment returns from supportFragmentInjector for its child
   * fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the factory the fragment uses to obtain its view models.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseDIFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseDIFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseDIFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Fields are set in declaration order: the child injector first, then the factory.
   */
  @Override
  public void injectMembers(BaseDIFragment instance) {
    // Each provider is queried once per call, so two injections of the same fragment can receive
    // different objects when the providers are unscoped.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectChildFragmentInjector(
      BaseDIFragment instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    // Reading a lateinit field before it is set throws, so injection must finish before any child
    // fragment asks for an injector.
    instance.childFragmentInjector = childFragmentInjector;
  }

  public static void injectViewModelFactory(
      BaseDIFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
