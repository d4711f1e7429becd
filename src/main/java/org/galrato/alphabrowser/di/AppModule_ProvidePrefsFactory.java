/*
 * Supplies SharedPreferences by calling AppModule.providePrefs with the Application taken from
 * appProvider. get() defers to the static provideInstance, which resolves the provider and hands
 * off to proxyProvidePrefs. This class keeps no instance of its own, so each get() calls
 * providePrefs again.
 */
package org.galrato.alphabrowser.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrefsFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvidePrefsFactory(
      AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, appProvider);
  }

  public static SharedPreferences provideInstance(
      AppModule module, Provider<Application> appProvider) {
    return proxyProvidePrefs(module, appProvider.get());
  }

  public static AppModule_ProvidePrefsFactory create(
      AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvidePrefsFactory(module, appProvider);
  }

  public static SharedPreferences proxyProvidePrefs(AppModule instance, Application app) {
    return Preconditions.checkNotNull(
        instance.providePrefs(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
