package org.galrato.alphabrowser;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets App's activity injector; App has no other injected members.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * The provider is kept rather than its value, so the activity injector is resolved at each
   * injectMembers call, not at construction.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
  }

  /**
   * This static factory is equivalent to the constructor, and the component calls it.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    return new App_MembersInjector(activityInjectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each injection makes exactly one get() on the provider.
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  /**
   * Writes the lateinit backing field directly; Kotlin exposes it as a public field, so no setter
   * is involved.
   */
  public static void injectActivityInjector(
      App instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
