/*
 * Fills a fragment's two injected members, a child-fragment injector and a view-model factory.
 * Both are set through the base fragment's member injector. The two Providers are stored at
 * construction, and get is called on each only when injectMembers runs, once per call. create is a
 * static factory that does the same as the constructor.
 */
package com.a78x56.bumblebee.ui.main;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.galrato.vectorsigma.mvvm.view.BaseDIFragment_MembersInjector;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MeFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // Both members are set before injectMembers returns, so the fragment should not read either
    // field until it has been injected.
    BaseDIFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseDIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
