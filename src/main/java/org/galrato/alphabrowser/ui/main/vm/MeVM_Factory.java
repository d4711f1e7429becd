package org.galrato.alphabrowser.ui.main.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.room.PersonalDao;

public final class MeVM_Factory implements Factory<MeVM> {
  /**
   * Consulted once per get(); a scoped provider gives every MeVM the same DAO.
   */
  private final Provider<PersonalDao> personalDaoProvider;

  public MeVM_Factory(Provider<PersonalDao> personalDaoProvider) {
    this.personalDaoProvider = personalDaoProvider;
  }

  /**
   * Same build path as provideInstance, so the two cannot drift apart.
   */
  @Override
  public MeVM get() {
    return provideInstance(personalDaoProvider);
  }

  /**
   * MeVM depends on the DAO rather than a repository; each call makes a new view model around the
   * DAO the provider returns.
   */
  public static MeVM provideInstance(Provider<PersonalDao> personalDaoProvider) {
    return new MeVM(personalDaoProvider.get());
  }

  /**
   * Only stores the provider; the DAO is first requested in get().
   */
  public static MeVM_Factory create(Provider<PersonalDao> personalDaoProvider) {
    return new MeVM_Factory(personalDaoProvider);
  }

  /**
   * Builds MeVM from a caller-supplied DAO, skipping the provider.
   */
  public static MeVM newMeVM(PersonalDao personalDao) {
    return new MeVM(personalDao);
  }
}
