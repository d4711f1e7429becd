package org.galrato.alphabrowser.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.main.FollowedFragment;

@Module(
subcomponents = MainModule_ContributeFollowedFragment.FollowedFragmentSubcomponent.class
)
public abstract class MainModule_ContributeFollowedFragment {
  /**
   * Private so the module is never instantiated; Dagger uses only its annotations.
   */
  private MainModule_ContributeFollowedFragment() {}

  /**
   * Puts the subcomponent builder into the fragment injector map under FollowedFragment, so
   * injecting a FollowedFragment builds FollowedFragmentSubcomponent for it. The key is the support
   * library's FragmentKey, matching the android.support.v4 Fragment the map is typed on.
   */
  @Binds
  @IntoMap
  @FragmentKey(FollowedFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FollowedFragmentSubcomponent.Builder builder);

  /**
   * It installs no modules, so FollowedFragment can only get bindings the enclosing components
   * already provide. A new dependency must be bound there or in a module added here.
   */
  @Subcomponent
  public interface FollowedFragmentSubcomponent extends AndroidInjector<FollowedFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FollowedFragment> {}
  }
}
