/*
 * Sets an activity's view model factory from a provider: injectMembers fetches one factory and
 * passes it to the static setter, which writes the inherited field.
 */
package org.galrato.vectorsigma.mvvm.view;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Generated even though BaseDIActivity is abstract: subclass injectors and the component call the
 * static injectViewModelFactory method to fill the inherited field.
 */
public final class BaseDIActivity_MembersInjector implements MembersInjector<BaseDIActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseDIActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseDIActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseDIActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseDIActivity instance) {
    // The provider is asked again on each injection, so whether every activity gets the same
    // factory depends on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      BaseDIActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // The Kotlin lateinit property exposes its backing field, so it is assigned directly with no
    // setter.
    instance.viewModelFactory = viewModelFactory;
  }
}
