/*
 * Builds SignInRepository objects for Dagger from two providers, one for the local PersonalDao and
 * one for the WebService. Both are resolved each time a repository is made, and the DAO is always
 * passed first.
 */
package org.galrato.alphabrowser.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.remote.WebService;
import org.galrato.alphabrowser.data.room.PersonalDao;

public final class SignInRepository_Factory implements Factory<SignInRepository> {
  private final Provider<PersonalDao> userDaoProvider;

  private final Provider<WebService> serviceProvider;

  /**
   * The parameter order here (DAO, then service) must match the order used by create and
   * provideInstance.
   */
  public SignInRepository_Factory(Provider<PersonalDao> userDaoProvider,
      Provider<WebService> serviceProvider) {
    this.userDaoProvider = userDaoProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SignInRepository get() {
    // Each call makes a new SignInRepository; this factory does not cache the result.
    return provideInstance(userDaoProvider, serviceProvider);
  }

  public static SignInRepository provideInstance(Provider<PersonalDao> userDaoProvider,
      Provider<WebService> serviceProvider) {
    // Both providers are asked once per repository, DAO first, so how widely the DAO and service
    // are shared depends on each provider's scoping.
    return new SignInRepository(userDaoProvider.get(), serviceProvider.get());
  }

  public static SignInRepository_Factory create(Provider<PersonalDao> userDaoProvider,
      Provider<WebService> serviceProvider) {
    return new SignInRepository_Factory(userDaoProvider, serviceProvider);
  }

  /**
   * Skips providers; the caller supplies a PersonalDao and a WebService that already exist.
   */
  public static SignInRepository newSignInRepository(PersonalDao personalDao,
      WebService service) {
    return new SignInRepository(personalDao, service);
  }
}
