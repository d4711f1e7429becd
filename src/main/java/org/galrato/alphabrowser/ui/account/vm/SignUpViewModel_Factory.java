package org.galrato.alphabrowser.ui.account.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.repository.SignUpRepository;

/**
 * Factory for SignUpViewModel that waits until get() to resolve SignUpRepository, so creating the
 * factory only stores the provider.
 */
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<SignUpRepository> repositoryProvider;

  public SignUpViewModel_Factory(Provider<SignUpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Each call constructs a new SignUpViewModel around whatever repository the provider returns.
   */
  public static SignUpViewModel provideInstance(Provider<SignUpRepository> repositoryProvider) {
    return new SignUpViewModel(repositoryProvider.get());
  }

  /**
   * Static creation path, equivalent to calling the constructor.
   */
  public static SignUpViewModel_Factory create(Provider<SignUpRepository> repositoryProvider) {
    return new SignUpViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that takes the repository as is, with no provider lookup.
   */
  public static SignUpViewModel newSignUpViewModel(SignUpRepository repository) {
    return new SignUpViewModel(repository);
  }
}
