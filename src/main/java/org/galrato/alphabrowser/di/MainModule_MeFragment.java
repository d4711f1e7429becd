package org.galrato.alphabrowser.di;

import android.support.v4.app.Fragment;

import com.a78x56.bumblebee.ui.main.MeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
subcomponents = MainModule_MeFragment.MeFragmentSubcomponent.class
)
public abstract class MainModule_MeFragment {
  /**
   * Private constructor: the class exists only for its annotations.
   */
  private MainModule_MeFragment() {}

  /**
   * Puts the subcomponent builder into the fragment injector map under MeFragment, so injecting a
   * MeFragment builds MeFragmentSubcomponent for it, even though the fragment lives outside the
   * app's own package.
   */
  @Binds
  @IntoMap
  @FragmentKey(MeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MeFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MeFragmentSubcomponent extends AndroidInjector<MeFragment> {
    /**
     * Through AndroidInjector.Builder, seedInstance binds the MeFragment being injected, so the
     * subcomponent can hand that same fragment to its dependencies.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeFragment> {}
  }
}
