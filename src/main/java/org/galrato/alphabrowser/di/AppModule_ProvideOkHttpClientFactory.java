package org.galrato.alphabrowser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Builds OkHttpClient through AppModule.provideOkHttpClient. Reusing one client depends on
 * whatever wraps this factory, since the factory keeps no instance.
 */
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public AppModule_ProvideOkHttpClientFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here. Each get() calls provideOkHttpClient again, so an unwrapped factory
   * would create a new client, with its own connection pool, per call.
   */
  @Override
  public OkHttpClient get() {
    return provideInstance(module);
  }

  public static OkHttpClient provideInstance(AppModule module) {
    return proxyProvideOkHttpClient(module);
  }

  /**
   * Takes the module as is. Both get() and provideInstance end in proxyProvideOkHttpClient, so the
   * null check applies to both.
   */
  public static AppModule_ProvideOkHttpClientFactory create(AppModule module) {
    return new AppModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient proxyProvideOkHttpClient(AppModule instance) {
    // If provideOkHttpClient returns null, this throws NullPointerException with this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
