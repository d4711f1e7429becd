package org.galrato.alphabrowser.ui.account.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.repository.PasswordRepository;

/**
 * Provider-based factory for PasswordViewModel. The repository is resolved at each get(), not when
 * the factory is built.
 */
public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  private final Provider<PasswordRepository> repositoryProvider;

  public PasswordViewModel_Factory(Provider<PasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PasswordViewModel get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * A new PasswordViewModel is made per call; nothing is cached in this factory.
   */
  public static PasswordViewModel provideInstance(Provider<PasswordRepository> repositoryProvider) {
    return new PasswordViewModel(repositoryProvider.get());
  }

  /**
   * Only stores the provider, so building the factory never touches PasswordRepository.
   */
  public static PasswordViewModel_Factory create(Provider<PasswordRepository> repositoryProvider) {
    return new PasswordViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from an already constructed repository instead of a provider.
   */
  public static PasswordViewModel newPasswordViewModel(PasswordRepository repository) {
    return new PasswordViewModel(repository);
  }
}
