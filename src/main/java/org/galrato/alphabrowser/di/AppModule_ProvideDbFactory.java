/*
 * Supplies AppDataSource by calling AppModule.provideDb with the Application taken from
 * appProvider. get() defers to the static provideInstance, which resolves the provider and hands
 * off to proxyProvideDb. This class keeps no instance of its own, so each get() calls provideDb
 * again.
 */
package org.galrato.alphabrowser.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.room.AppDataSource;

public final class AppModule_ProvideDbFactory implements Factory<AppDataSource> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppDataSource get() {
    return provideInstance(module, appProvider);
  }

  public static AppDataSource provideInstance(
      AppModule module, Provider<Application> appProvider) {
    return proxyProvideDb(module, appProvider.get());
  }

  public static AppModule_ProvideDbFactory create(
      AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider);
  }

  public static AppDataSource proxyProvideDb(AppModule instance, Application app) {
    return Preconditions.checkNotNull(
        instance.provideDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
