package org.galrato.alphabrowser.ui.account.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.repository.SignInRepository;

/**
 * Creates SignInViewModel with its repository taken from repositoryProvider when get() runs, not
 * when the factory is made.
 */
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<SignInRepository> repositoryProvider;

  public SignInViewModel_Factory(Provider<SignInRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignInViewModel get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Returns a new SignInViewModel on every call; only the repository behind it is shared, when its
   * provider is scoped.
   */
  public static SignInViewModel provideInstance(Provider<SignInRepository> repositoryProvider) {
    return new SignInViewModel(repositoryProvider.get());
  }

  /**
   * The provider is stored as is; a null provider fails only at the first get().
   */
  public static SignInViewModel_Factory create(Provider<SignInRepository> repositoryProvider) {
    return new SignInViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a caller-supplied repository, skipping the provider.
   */
  public static SignInViewModel newSignInViewModel(SignInRepository repository) {
    return new SignInViewModel(repository);
  }
}
