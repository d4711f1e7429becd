/*
 * Builds ArticleRepository objects for Dagger from a WebService provider. The provider is held,
 * not resolved, so the WebService is fetched at the moment each repository is made.
 */
package org.galrato.alphabrowser.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.remote.WebService;

public final class ArticleRepository_Factory implements Factory<ArticleRepository> {
  private final Provider<WebService> serviceProvider;

  public ArticleRepository_Factory(Provider<WebService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ArticleRepository get() {
    // Each call makes a new ArticleRepository; this factory does not cache the result.
    return provideInstance(serviceProvider);
  }

  public static ArticleRepository provideInstance(Provider<WebService> serviceProvider) {
    // serviceProvider.get() runs once per repository, so whether repositories share one WebService
    // depends on how that provider is scoped.
    return new ArticleRepository(serviceProvider.get());
  }

  public static ArticleRepository_Factory create(Provider<WebService> serviceProvider) {
    return new ArticleRepository_Factory(serviceProvider);
  }

  /**
   * Skips providers altogether; the caller hands in a WebService that already exists.
   */
  public static ArticleRepository newArticleRepository(WebService service) {
    return new ArticleRepository(service);
  }
}
