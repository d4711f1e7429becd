package org.galrato.alphabrowser.ui.main.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.repository.ArticleRepository;

public final class ArticlesVM_Factory implements Factory<ArticlesVM> {
  /**
   * Held unresolved; the repository is only requested from it when a view model is built.
   */
  private final Provider<ArticleRepository> repositoryProvider;

  public ArticlesVM_Factory(Provider<ArticleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call returns a new ArticlesVM, so reuse across rotations comes from the
   * ViewModelProvider, not from here.
   */
  @Override
  public ArticlesVM get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Returns a new ArticlesVM on each call, built from a repository taken from the provider.
   */
  public static ArticlesVM provideInstance(Provider<ArticleRepository> repositoryProvider) {
    return new ArticlesVM(repositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it, so creating the factory builds no repository.
   */
  public static ArticlesVM_Factory create(Provider<ArticleRepository> repositoryProvider) {
    return new ArticlesVM_Factory(repositoryProvider);
  }

  /**
   * Direct construction from a ready repository, with no provider involved.
   */
  public static ArticlesVM newArticlesVM(ArticleRepository repository) {
    return new ArticlesVM(repository);
  }
}
