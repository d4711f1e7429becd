package org.galrato.alphabrowser.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.main.MainActivity;

@Module(
subcomponents = ActivityModule_ContributeMainActivity$app_release.MainActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeMainActivity$app_release {
  /**
   * Never instantiated; Dagger reads only the annotations, and the private constructor keeps it
   * that way.
   */
  private ActivityModule_ContributeMainActivity$app_release() {}

  /**
   * Puts the subcomponent builder into the injector factory map under MainActivity, so injecting
   * a MainActivity builds MainActivitySubcomponent for it.
   */
  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  /**
   * Unlike the other activity subcomponents, this one installs MainModule, which contributes the
   * fragment injectors available inside MainActivity.
   */
  @Subcomponent(modules = MainModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * AndroidInjector.Builder adds the seedInstance step, which binds the MainActivity being
     * injected so its dependencies can receive it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
