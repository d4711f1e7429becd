package org.galrato.alphabrowser.ui.main.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.repository.FollowRepository;

public final class FollowedVM_Factory implements Factory<FollowedVM> {
  /**
   * Read anew by every get(); whether view models share a repository depends only on how this
   * provider is scoped.
   */
  private final Provider<FollowRepository> repositoryProvider;

  public FollowedVM_Factory(Provider<FollowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Delegates to provideInstance so the instance and static paths build the view model the same
   * way.
   */
  @Override
  public FollowedVM get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Makes a new FollowedVM per call. EnergyVM_Factory takes the same repository type, so both view
   * models share one FollowRepository when the provider is scoped.
   */
  public static FollowedVM provideInstance(Provider<FollowRepository> repositoryProvider) {
    return new FollowedVM(repositoryProvider.get());
  }

  /**
   * Stores the provider only; no FollowRepository is made until get() runs.
   */
  public static FollowedVM_Factory create(Provider<FollowRepository> repositoryProvider) {
    return new FollowedVM_Factory(repositoryProvider);
  }

  /**
   * Builds FollowedVM from a caller-supplied repository, bypassing the provider.
   */
  public static FollowedVM newFollowedVM(FollowRepository repository) {
    return new FollowedVM(repository);
  }
}
