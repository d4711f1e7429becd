package org.galrato.alphabrowser.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds Gson through AppModule.provideGson. The module is held in a final field and is never
 * replaced.
 */
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGsonFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here. Each get() calls provideGson again and so builds a new Gson.
   */
  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(AppModule module) {
    return proxyProvideGson(module);
  }

  /**
   * The factory keeps the given module, so every Gson it returns comes from that one module.
   */
  public static AppModule_ProvideGsonFactory create(AppModule module) {
    return new AppModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(AppModule instance) {
    // If provideGson returns null, this throws NullPointerException with this message instead of
    // handing null to the caller.
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
