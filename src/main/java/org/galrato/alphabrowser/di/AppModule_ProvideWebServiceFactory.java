/*
 * Supplies WebService by calling AppModule.provideWebService with the Retrofit instance taken from
 * retrofitProvider. get() defers to the static provideInstance, which resolves the provider and
 * hands off to proxyProvideWebService. This class keeps no instance itself, so each get() fetches
 * Retrofit and calls the module again.
 */
package org.galrato.alphabrowser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.remote.WebService;

import retrofit2.Retrofit;

public final class AppModule_ProvideWebServiceFactory implements Factory<WebService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideWebServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static WebService provideInstance(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideWebService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideWebServiceFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideWebServiceFactory(module, retrofitProvider);
  }

  public static WebService proxyProvideWebService(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideWebService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
