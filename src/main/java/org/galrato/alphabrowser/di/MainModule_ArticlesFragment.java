/*
 * Registers how ArticlesFragment gets injected. The module declares a subcomponent for it and
 * binds that subcomponent's builder into the fragment injector map, keyed by the ArticlesFragment
 * class.
 */
package org.galrato.alphabrowser.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.main.ArticlesFragment;

@Module(
subcomponents = MainModule_ArticlesFragment.ArticlesFragmentSubcomponent.class
)
public abstract class MainModule_ArticlesFragment {
  private MainModule_ArticlesFragment() {}

  /**
   * Puts the subcomponent builder into the fragment injector map under ArticlesFragment, so
   * injecting an ArticlesFragment builds ArticlesFragmentSubcomponent for it.
   */
  @Binds
  @IntoMap
  @FragmentKey(ArticlesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ArticlesFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules of its own, so the fragment gets only what the enclosing component already
   * provides.
   */
  @Subcomponent
  public interface ArticlesFragmentSubcomponent extends AndroidInjector<ArticlesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ArticlesFragment> {}
  }
}
