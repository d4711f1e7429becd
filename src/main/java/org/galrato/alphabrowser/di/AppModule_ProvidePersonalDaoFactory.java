/*
 * Supplies PersonalDao by calling AppModule.providePersonalDao with the AppDataSource taken from
 * dbProvider. get() defers to the static provideInstance, which resolves the provider and hands
 * off to proxyProvidePersonalDao. This class keeps no instance itself, so each get() fetches the
 * database and calls the module again.
 */
package org.galrato.alphabrowser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.room.AppDataSource;
import org.galrato.alphabrowser.data.room.PersonalDao;

public final class AppModule_ProvidePersonalDaoFactory implements Factory<PersonalDao> {
  private final AppModule module;

  private final Provider<AppDataSource> dbProvider;

  public AppModule_ProvidePersonalDaoFactory(
      AppModule module, Provider<AppDataSource> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PersonalDao get() {
    return provideInstance(module, dbProvider);
  }

  public static PersonalDao provideInstance(
      AppModule module, Provider<AppDataSource> dbProvider) {
    return proxyProvidePersonalDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePersonalDaoFactory create(
      AppModule module, Provider<AppDataSource> dbProvider) {
    return new AppModule_ProvidePersonalDaoFactory(module, dbProvider);
  }

  public static PersonalDao proxyProvidePersonalDao(AppModule instance, AppDataSource db) {
    return Preconditions.checkNotNull(
        instance.providePersonalDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
