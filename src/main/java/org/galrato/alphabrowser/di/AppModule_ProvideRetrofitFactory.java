package org.galrato.alphabrowser.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds Retrofit from a Gson and an OkHttpClient taken from the two providers, so whether they
 * are shared depends on those providers.
 */
public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * All three arguments are stored as given. A null provider fails only at the first get().
   */
  public AppModule_ProvideRetrofitFactory(
      AppModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Nothing is cached here. Each get() asks both providers for their values and calls
   * provideRetrofit again with them.
   */
  @Override
  public Retrofit get() {
    // For example, with unscoped Gson and OkHttp providers, two get() calls yield two Retrofit
    // objects, two Gson and two clients. Scoped providers make both calls share one of each.
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Gson is fetched before the OkHttpClient, in the order of provideRetrofit's parameters.
   */
  public static Retrofit provideInstance(
      AppModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(
      AppModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Only the returned Retrofit is null-checked. gson and okHttpClient go to provideRetrofit as
   * given.
   */
  public static Retrofit proxyProvideRetrofit(
      AppModule instance, Gson gson, OkHttpClient okHttpClient) {
    // If provideRetrofit returns null, this throws NullPointerException with this message instead
    // of handing null to the caller.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
