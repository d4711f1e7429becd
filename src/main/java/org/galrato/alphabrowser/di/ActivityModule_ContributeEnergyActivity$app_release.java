/*
 * Registers an injector factory for EnergyActivity in a multibound map keyed by activity class.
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

import org.galrato.alphabrowser.ui.me.EnergyActivity;

@Module(
subcomponents = ActivityModule_ContributeEnergyActivity$app_release.EnergyActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeEnergyActivity$app_release {
  private ActivityModule_ContributeEnergyActivity$app_release() {}

  /**
   * Binds the subcomponent builder as the map entry, so an injection request for EnergyActivity
   * finds this key and uses the builder to create its injector.
   */
  @Binds
  @IntoMap
  @ActivityKey(EnergyActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      EnergyActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface EnergyActivitySubcomponent extends AndroidInjector<EnergyActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EnergyActivity> {}
  }
}
