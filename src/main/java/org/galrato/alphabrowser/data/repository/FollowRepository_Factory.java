/*
 * Builds FollowRepository objects for Dagger from a WebService provider. The provider is held, not
 * resolved, so the WebService is fetched at the moment each repository is made.
 */
package org.galrato.alphabrowser.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.remote.WebService;

public final class FollowRepository_Factory implements Factory<FollowRepository> {
  private final Provider<WebService> serviceProvider;

  public FollowRepository_Factory(Provider<WebService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FollowRepository get() {
    // Each call makes a new FollowRepository; this factory does not cache the result.
    return provideInstance(serviceProvider);
  }

  public static FollowRepository provideInstance(Provider<WebService> serviceProvider) {
    // serviceProvider.get() runs once per repository, so whether repositories share one WebService
    // depends on how that provider is scoped.
    return new FollowRepository(serviceProvider.get());
  }

  public static FollowRepository_Factory create(Provider<WebService> serviceProvider) {
    return new FollowRepository_Factory(serviceProvider);
  }

  /**
   * Skips providers altogether; the caller hands in a WebService that already exists.
   */
  public static FollowRepository newFollowRepository(WebService service) {
    return new FollowRepository(service);
  }
}
