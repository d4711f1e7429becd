/*
 * Builds PasswordRepository objects for Dagger from a WebService provider. The provider is held,
 * not resolved, so the WebService is fetched at the moment each repository is made.
 */
package org.galrato.alphabrowser.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.remote.WebService;

public final class PasswordRepository_Factory implements Factory<PasswordRepository> {
  private final Provider<WebService> serviceProvider;

  public PasswordRepository_Factory(Provider<WebService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PasswordRepository get() {
    // Each call makes a new PasswordRepository; this factory does not cache the result.
    return provideInstance(serviceProvider);
  }

  public static PasswordRepository provideInstance(Provider<WebService> serviceProvider) {
    // serviceProvider.get() runs once per repository, so whether repositories share one WebService
    // depends on how that provider is scoped.
    return new PasswordRepository(serviceProvider.get());
  }

  public static PasswordRepository_Factory create(Provider<WebService> serviceProvider) {
    return new PasswordRepository_Factory(serviceProvider);
  }

  /**
   * Skips providers altogether; the caller hands in a WebService that already exists.
   */
  public static PasswordRepository newPasswordRepository(WebService service) {
    return new PasswordRepository(service);
  }
}
