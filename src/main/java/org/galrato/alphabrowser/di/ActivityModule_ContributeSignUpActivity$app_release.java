/*
 * Registers an injector factory for SignUpActivity in a multibound map keyed by activity class.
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

import org.galrato.alphabrowser.ui.account.SignUpActivity;

@Module(
subcomponents = ActivityModule_ContributeSignUpActivity$app_release.SignUpActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeSignUpActivity$app_release {
  private ActivityModule_ContributeSignUpActivity$app_release() {}

  /**
   * Binds the subcomponent builder as the map entry, so an injection request for SignUpActivity
   * finds this key and uses the builder to create its injector.
   */
  @Binds
  @IntoMap
  @ActivityKey(SignUpActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SignUpActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignUpActivity> {}
  }
}
