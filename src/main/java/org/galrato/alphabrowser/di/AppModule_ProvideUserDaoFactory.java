/*
 * Supplies UserDao by calling AppModule.provideUserDao with the AppDataSource taken from
 * dbProvider. get() defers to the static provideInstance, which resolves the provider and hands
 * off to proxyProvideUserDao. This class keeps no instance itself, so each get() fetches the
 * database and calls the module again.
 */
package org.galrato.alphabrowser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.room.AppDataSource;
import org.galrato.alphabrowser.data.room.UserDao;

public final class AppModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final AppModule module;

  private final Provider<AppDataSource> dbProvider;

  public AppModule_ProvideUserDaoFactory(AppModule module, Provider<AppDataSource> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    return provideInstance(module, dbProvider);
  }

  public static UserDao provideInstance(
      AppModule module, Provider<AppDataSource> dbProvider) {
    return proxyProvideUserDao(module, dbProvider.get());
  }

  public static AppModule_ProvideUserDaoFactory create(
      AppModule module, Provider<AppDataSource> dbProvider) {
    return new AppModule_ProvideUserDaoFactory(module, dbProvider);
  }

  public static UserDao proxyProvideUserDao(AppModule instance, AppDataSource db) {
    return Preconditions.checkNotNull(
        instance.provideUserDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
