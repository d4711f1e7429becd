/*
 * Builds SignUpRepository objects for Dagger from a WebService provider. The provider is held, not
 * resolved, so the WebService is fetched at the moment each repository is made.
 */
package org.galrato.alphabrowser.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.remote.WebService;

public final class SignUpRepository_Factory implements Factory<SignUpRepository> {
  private final Provider<WebService> serviceProvider;

  public SignUpRepository_Factory(Provider<WebService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SignUpRepository get() {
    // Each call makes a new SignUpRepository; this factory does not cache the result.
    return provideInstance(serviceProvider);
  }

  public static SignUpRepository provideInstance(Provider<WebService> serviceProvider) {
    // serviceProvider.get() runs once per repository, so whether repositories share one WebService
    // depends on how that provider is scoped.
    return new SignUpRepository(serviceProvider.get());
  }

  public static SignUpRepository_Factory create(Provider<WebService> serviceProvider) {
    return new SignUpRepository_Factory(serviceProvider);
  }

  /**
   * Skips providers altogether; the caller hands in a WebService that already exists.
   */
  public static SignUpRepository newSignUpRepository(WebService service) {
    return new SignUpRepository(service);
  }
}
