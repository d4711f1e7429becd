package org.galrato.alphabrowser.ui.me.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.repository.FollowRepository;

public final class EnergyVM_Factory implements Factory<EnergyVM> {
  /**
   * Read on every get(); sharing a FollowRepository with FollowedVM happens only if this provider
   * is scoped.
   */
  private final Provider<FollowRepository> repositoryProvider;

  public EnergyVM_Factory(Provider<FollowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Forwards to provideInstance, so the instance and static paths stay identical.
   */
  @Override
  public EnergyVM get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Makes a new EnergyVM per call; it takes the same FollowRepository type as FollowedVM, so the
   * two share an instance when the provider is scoped.
   */
  public static EnergyVM provideInstance(Provider<FollowRepository> repositoryProvider) {
    return new EnergyVM(repositoryProvider.get());
  }

  /**
   * Keeps the provider unresolved until the first get().
   */
  public static EnergyVM_Factory create(Provider<FollowRepository> repositoryProvider) {
    return new EnergyVM_Factory(repositoryProvider);
  }

  /**
   * Builds EnergyVM from an already constructed repository instead of a provider.
   */
  public static EnergyVM newEnergyVM(FollowRepository repository) {
    return new EnergyVM(repository);
  }
}
