/*
 * Registers an injector factory for SignInActivity in a multibound map keyed by activity class.
 * The factory is backed by a subcomponent whose builder serves as that factory.
 */
package org.galrato.alphabrowser.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.account.SignInActivity;

@Module(
subcomponents = ActivityModule_ContributeSignInActivity$app_release.SignInActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeSignInActivity$app_release {
  private ActivityModule_ContributeSignInActivity$app_release() {}

  /**
   * Binds the subcomponent builder as the map entry, so an injection request for SignInActivity
   * finds this key and uses the builder to create its injector.
   */
  @Binds
  @IntoMap
  @ActivityKey(SignInActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SignInActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignInActivity> {}
  }
}
