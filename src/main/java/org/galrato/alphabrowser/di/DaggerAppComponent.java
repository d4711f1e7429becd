/*
 * Wires the app's objects by hand-written providers. initialize chains Application to database to
 * personal DAO, and Gson plus OkHttp to Retrofit to web service to repositories to view-model
 * factories. Those factories are gathered into a class-keyed map that backs one shared
 * ViewModelFactory. inject(App) gives the App a dispatching injector keyed by four activity
 * classes, where each key yields a new subcomponent builder that must be seeded with its activity
 * before build. Activity subcomponents pass the shared ViewModelFactory to their activity, and the
 * MainActivity subcomponent also injects three fragment classes the same way.
 */
package org.galrato.alphabrowser.di;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.v4.app.Fragment;

import com.a78x56.bumblebee.ui.main.MeFragment;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.galrato.alphabrowser.App;
import org.galrato.alphabrowser.App_MembersInjector;
import org.galrato.alphabrowser.common.utill.ViewModelFactory;
import org.galrato.alphabrowser.common.utill.ViewModelFactory_Factory;
import org.galrato.alphabrowser.data.remote.WebService;
import org.galrato.alphabrowser.data.repository.ArticleRepository;
import org.galrato.alphabrowser.data.repository.ArticleRepository_Factory;
import org.galrato.alphabrowser.data.repository.FollowRepository;
import org.galrato.alphabrowser.data.repository.FollowRepository_Factory;
import org.galrato.alphabrowser.data.repository.PasswordRepository;
import org.galrato.alphabrowser.data.repository.PasswordRepository_Factory;
import org.galrato.alphabrowser.data.repository.SignInRepository;
import org.galrato.alphabrowser.data.repository.SignInRepository_Factory;
import org.galrato.alphabrowser.data.repository.SignUpRepository;
import org.galrato.alphabrowser.data.repository.SignUpRepository_Factory;
import org.galrato.alphabrowser.data.room.AppDataSource;
import org.galrato.alphabrowser.data.room.PersonalDao;
import org.galrato.alphabrowser.ui.account.SignInActivity;
import org.galrato.alphabrowser.ui.account.SignUpActivity;
import org.galrato.alphabrowser.ui.account.vm.PasswordViewModel;
import org.galrato.alphabrowser.ui.account.vm.PasswordViewModel_Factory;
import org.galrato.alphabrowser.ui.account.vm.SignInViewModel;
import org.galrato.alphabrowser.ui.account.vm.SignInViewModel_Factory;
import org.galrato.alphabrowser.ui.account.vm.SignUpViewModel;
import org.galrato.alphabrowser.ui.account.vm.SignUpViewModel_Factory;
import org.galrato.alphabrowser.ui.main.ArticlesFragment;
import org.galrato.alphabrowser.ui.main.FollowedFragment;
import org.galrato.alphabrowser.ui.main.MainActivity;
import org.galrato.alphabrowser.ui.main.MainActivity_MembersInjector;
import org.galrato.alphabrowser.ui.main.vm.ArticlesVM;
import org.galrato.alphabrowser.ui.main.vm.ArticlesVM_Factory;
import org.galrato.alphabrowser.ui.main.vm.FollowedVM;
import org.galrato.alphabrowser.ui.main.vm.FollowedVM_Factory;
import org.galrato.alphabrowser.ui.main.vm.MeVM;
import org.galrato.alphabrowser.ui.main.vm.MeVM_Factory;
import org.galrato.alphabrowser.ui.me.EnergyActivity;
import org.galrato.alphabrowser.ui.me.vm.EnergyVM;
import org.galrato.alphabrowser.ui.me.vm.EnergyVM_Factory;
import org.galrato.vectorsigma.mvvm.view.BaseDIActivity_MembersInjector;
import org.galrato.vectorsigma.mvvm.view.BaseDIFragment_MembersInjector;

import retrofit2.Retrofit;

/**
 * Root component whose fields are each set once in initialize. The inner subcomponent classes read
 * viewModelFactoryProvider from this enclosing instance, so every activity and fragment shares
 * this one graph.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<ArticleRepository> articleRepositoryProvider;

  /**
   * Kept as the raw factory rather than wrapped in DoubleCheck, so each get() builds a new
   * ArticlesVM over the shared repository. The other view-model factory fields follow the same
   * pattern.
   */
  private ArticlesVM_Factory articlesVMProvider;

  private Provider<AppDataSource> provideDbProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<WebService> provideWebServiceProvider;

  private Provider<SignInRepository> signInRepositoryProvider;

  private SignInViewModel_Factory signInViewModelProvider;

  private Provider<SignUpRepository> signUpRepositoryProvider;

  private SignUpViewModel_Factory signUpViewModelProvider;

  private Provider<PasswordRepository> passwordRepositoryProvider;

  private PasswordViewModel_Factory passwordViewModelProvider;

  private Provider<FollowRepository> followRepositoryProvider;

  private FollowedVM_Factory followedVMProvider;

  private Provider<PersonalDao> providePersonalDaoProvider;

  private MeVM_Factory meVMProvider;

  private EnergyVM_Factory energyVMProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Provider of the class-to-provider map handed to ViewModelFactory. Its values are the unscoped
   * view-model factories, so each lookup through a value creates a new view model.
   */
  private Provider<
          Map<
              Class<? extends ViewModel>,
              Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each of the four builder providers returns a new builder on every get(), so each activity
   * instance gets its own subcomponent.
   */
  private Provider<
          ActivityModule_ContributeMainActivity$app_release.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityModule_ContributeSignInActivity$app_release.SignInActivitySubcomponent.Builder>
      signInActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityModule_ContributeSignUpActivity$app_release.SignUpActivitySubcomponent.Builder>
      signUpActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityModule_ContributeEnergyActivity$app_release.EnergyActivitySubcomponent.Builder>
      energyActivitySubcomponentBuilderProvider;

  /**
   * Private, so the only way in is builder().build(), which has already checked that an
   * Application was supplied.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Keys are the concrete activity classes, and an activity class not listed here has no entry in
   * the dispatching injector. The raw (Provider) casts widen each typed builder provider to the
   * map's value type. The expected size of 4 matches the four put calls.
   */
  private Map<
          Class<? extends Activity>,
          Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(4)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(SignInActivity.class, (Provider) signInActivitySubcomponentBuilderProvider)
        .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentBuilderProvider)
        .put(EnergyActivity.class, (Provider) energyActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Builds a new map and a new injector on each call; injectApp calls it once per inject(App).
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The builder providers are assigned first because they are anonymous classes that only create
    // a builder when get() runs. They read no other field, so their position in this method does
    // not matter.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMainActivity$app_release.MainActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityModule_ContributeMainActivity$app_release.MainActivitySubcomponent.Builder
              get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.signInActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSignInActivity$app_release.SignInActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityModule_ContributeSignInActivity$app_release
                  .SignInActivitySubcomponent.Builder
              get() {
            return new SignInActivitySubcomponentBuilder();
          }
        };
    this.signUpActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSignUpActivity$app_release.SignUpActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityModule_ContributeSignUpActivity$app_release
                  .SignUpActivitySubcomponent.Builder
              get() {
            return new SignUpActivitySubcomponentBuilder();
          }
        };
    this.energyActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeEnergyActivity$app_release.EnergyActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityModule_ContributeEnergyActivity$app_release
                  .EnergyActivitySubcomponent.Builder
              get() {
            return new EnergyActivitySubcomponentBuilder();
          }
        };
    // From here on, each provider must be created after the providers it is passed, because
    // create() receives the field's current value. Moving a line above its dependency would hand a
    // still-null field to create().
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck memoizes, so the database is built on the first get() from the Application given
    // to the builder, and that same instance is returned afterwards.
    this.provideDbProvider =
        DoubleCheck.provider(AppModule_ProvideDbFactory.create(builder.appModule, applicationProvider));
    // The DAO is scoped too, so SignInRepository and MeVM read the same DAO from the same
    // database.
    this.providePersonalDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvidePersonalDaoFactory.create(builder.appModule, provideDbProvider));
    this.provideGsonProvider =
        DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(builder.appModule));
    // Retrofit takes both the Gson and OkHttp singletons, so those two fields must already be
    // assigned above this line.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            AppModule_ProvideRetrofitFactory.create(
                builder.appModule, provideGsonProvider, provideOkHttpClientProvider));
    // One web service instance, shared by all five repositories created below.
    this.provideWebServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideWebServiceFactory.create(
                builder.appModule, provideRetrofitProvider));
    // SignInRepository is the only repository given both the local personal DAO and the web
    // service; the others receive just the web service.
    this.signInRepositoryProvider =
        DoubleCheck.provider(
            SignInRepository_Factory.create(providePersonalDaoProvider, provideWebServiceProvider));
    this.signInViewModelProvider = SignInViewModel_Factory.create(signInRepositoryProvider);
    this.signUpRepositoryProvider =
        DoubleCheck.provider(SignUpRepository_Factory.create(provideWebServiceProvider));
    this.signUpViewModelProvider = SignUpViewModel_Factory.create(signUpRepositoryProvider);
    this.passwordRepositoryProvider =
        DoubleCheck.provider(PasswordRepository_Factory.create(provideWebServiceProvider));
    this.passwordViewModelProvider = PasswordViewModel_Factory.create(passwordRepositoryProvider);
    this.followRepositoryProvider =
        DoubleCheck.provider(FollowRepository_Factory.create(provideWebServiceProvider));
    this.followedVMProvider = FollowedVM_Factory.create(followRepositoryProvider);
    // MeVM receives the DAO directly, with no repository between them.
    this.meVMProvider = MeVM_Factory.create(providePersonalDaoProvider);
    // EnergyVM reuses the scoped follow repository that FollowedVM also receives, so both view
    // models work against the same repository object.
    this.energyVMProvider = EnergyVM_Factory.create(followRepositoryProvider);
    this.articleRepositoryProvider =
        DoubleCheck.provider(ArticleRepository_Factory.create(provideWebServiceProvider));
    this.articlesVMProvider = ArticlesVM_Factory.create(articleRepositoryProvider);
    // Seven entries, matching the expected size passed to builder. A view-model class missing from
    // this map has no provider here for ViewModelFactory to find.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7)
            .put(SignInViewModel.class, (Provider) signInViewModelProvider)
            .put(SignUpViewModel.class, (Provider) signUpViewModelProvider)
            .put(PasswordViewModel.class, (Provider) passwordViewModelProvider)
            .put(FollowedVM.class, (Provider) followedVMProvider)
            .put(MeVM.class, (Provider) meVMProvider)
            .put(EnergyVM.class, (Provider) energyVMProvider)
            .put(ArticlesVM.class, (Provider) articlesVMProvider)
            .build();
    // Scoped with DoubleCheck, so every activity and fragment injected below receives the same
    // ViewModelFactory instance.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Returns the instance only for chaining; inject ignores the result.
   */
  private App injectApp(App instance) {
    // The App receives a fresh dispatching injector covering MainActivity, SignInActivity,
    // SignUpActivity and EnergyActivity.
    App_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Collects the root component's inputs. Only application has a setter here, so appModule is
   * still null when build runs and a default AppModule is created.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // A missing Application fails here with IllegalStateException instead of later, when the
      // database provider first runs.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // checkNotNull rejects a null argument at the call, so build's null check only catches the
      // case where application() was never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Per-activity builder: seedInstance must be called before build, otherwise build throws
   * IllegalStateException naming EnergyActivity.
   */
  private final class EnergyActivitySubcomponentBuilder
      extends ActivityModule_ContributeEnergyActivity$app_release.EnergyActivitySubcomponent
          .Builder {
    private EnergyActivity seedInstance;

    @Override
    public ActivityModule_ContributeEnergyActivity$app_release.EnergyActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EnergyActivity.class.getCanonicalName() + " must be set");
      }
      return new EnergyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EnergyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds no state of its own; injection reads the root component's shared ViewModelFactory
   * provider.
   */
  private final class EnergyActivitySubcomponentImpl
      implements ActivityModule_ContributeEnergyActivity$app_release.EnergyActivitySubcomponent {
    private EnergyActivitySubcomponentImpl(EnergyActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(EnergyActivity activity) {
      injectEnergyActivity(activity);
    }

    /**
     * EnergyActivity gets only the ViewModelFactory through the BaseDIActivity injector and no
     * fragment injector.
     */
    private EnergyActivity injectEnergyActivity(EnergyActivity instance) {
      BaseDIActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seeding rule as the other activity builders: build without a prior seedInstance throws
   * IllegalStateException.
   */
  private final class SignUpActivitySubcomponentBuilder
      extends ActivityModule_ContributeSignUpActivity$app_release.SignUpActivitySubcomponent
          .Builder {
    private SignUpActivity seedInstance;

    @Override
    public ActivityModule_ContributeSignUpActivity$app_release.SignUpActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SignUpActivity.class.getCanonicalName() + " must be set");
      }
      return new SignUpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignUpActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless, like the EnergyActivity subcomponent; each inject call fetches the scoped
   * ViewModelFactory.
   */
  private final class SignUpActivitySubcomponentImpl
      implements ActivityModule_ContributeSignUpActivity$app_release.SignUpActivitySubcomponent {
    private SignUpActivitySubcomponentImpl(SignUpActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    /**
     * SignUpActivity receives only the shared ViewModelFactory.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      BaseDIActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * build fails with IllegalStateException unless seedInstance has been given a non-null
   * SignInActivity.
   */
  private final class SignInActivitySubcomponentBuilder
      extends ActivityModule_ContributeSignInActivity$app_release.SignInActivitySubcomponent
          .Builder {
    private SignInActivity seedInstance;

    @Override
    public ActivityModule_ContributeSignInActivity$app_release.SignInActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SignInActivity.class.getCanonicalName() + " must be set");
      }
      return new SignInActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignInActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless subcomponent whose only work is handing the shared ViewModelFactory to
   * SignInActivity.
   */
  private final class SignInActivitySubcomponentImpl
      implements ActivityModule_ContributeSignInActivity$app_release.SignInActivitySubcomponent {
    private SignInActivitySubcomponentImpl(SignInActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SignInActivity activity) {
      injectSignInActivity(activity);
    }

    private SignInActivity injectSignInActivity(SignInActivity instance) {
      BaseDIActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seeding rule as the other activity builders, but the subcomponent it builds also owns
   * fragment builder providers.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity$app_release.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityModule_ContributeMainActivity$app_release.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Unlike the other activity subcomponents, this one carries state: three fragment builder
   * providers set in initialize. They back the fragment injector given to MainActivity and to each
   * fragment it hosts.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity$app_release.MainActivitySubcomponent {
    private Provider<MainModule_ContributeFollowedFragment.FollowedFragmentSubcomponent.Builder>
        followedFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_MeFragment.MeFragmentSubcomponent.Builder>
        meFragmentSubcomponentBuilderProvider;

    private Provider<MainModule_ArticlesFragment.ArticlesFragmentSubcomponent.Builder>
        articlesFragmentSubcomponentBuilderProvider;

    /**
     * initialize has to run in the constructor because injectMainActivity reads the fragment
     * builder providers, which would otherwise still be null when placed in the map.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps the three fragment classes to their builder providers. Like the activity map, it is
     * rebuilt on every call, and its expected size of 3 matches the put calls.
     */
    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(3)
          .put(FollowedFragment.class, (Provider) followedFragmentSubcomponentBuilderProvider)
          .put(MeFragment.class, (Provider) meFragmentSubcomponentBuilderProvider)
          .put(ArticlesFragment.class, (Provider) articlesFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Each call returns a new injector over a newly built map, so MainActivity and each injected
     * fragment get separate injector objects with the same entries.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider creates a new builder on get(), so each fragment instance gets its own
     * subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.followedFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_ContributeFollowedFragment.FollowedFragmentSubcomponent
              .Builder>() {
            @Override
            public MainModule_ContributeFollowedFragment.FollowedFragmentSubcomponent.Builder get() {
              return new FollowedFragmentSubcomponentBuilder();
            }
          };
      this.meFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_MeFragment.MeFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_MeFragment.MeFragmentSubcomponent.Builder get() {
              return new MeFragmentSubcomponentBuilder();
            }
          };
      this.articlesFragmentSubcomponentBuilderProvider =
          new Provider<MainModule_ArticlesFragment.ArticlesFragmentSubcomponent.Builder>() {
            @Override
            public MainModule_ArticlesFragment.ArticlesFragmentSubcomponent.Builder get() {
              return new ArticlesFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Injects the ViewModelFactory first, then the support fragment injector, which picks a
     * builder by fragment class from the three-entry map above.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseDIActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Inner class of the MainActivity subcomponent, so the fragment subcomponents it builds can
     * reach both that subcomponent's fragment map and the root's ViewModelFactory.
     */
    private final class FollowedFragmentSubcomponentBuilder
        extends MainModule_ContributeFollowedFragment.FollowedFragmentSubcomponent.Builder {
      private FollowedFragment seedInstance;

      @Override
      public MainModule_ContributeFollowedFragment.FollowedFragmentSubcomponent build() {
        // A missing seed ends here with IllegalStateException naming FollowedFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(FollowedFragment.class.getCanonicalName() + " must be set");
        }
        return new FollowedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FollowedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; each inject call goes back to the enclosing subcomponent for the fragment map and
     * to the root for the factory.
     */
    private final class FollowedFragmentSubcomponentImpl
        implements MainModule_ContributeFollowedFragment.FollowedFragmentSubcomponent {
      private FollowedFragmentSubcomponentImpl(FollowedFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FollowedFragment fragment) {
        injectFollowedFragment(fragment);
      }

      /**
       * The child fragment injector is backed by the same three-entry map, so nested fragments of
       * those three classes are resolved through the same builders. A nested fragment of any other
       * class has no entry.
       */
      private FollowedFragment injectFollowedFragment(FollowedFragment instance) {
        BaseDIFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseDIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MeFragment with the same rule: seedInstance must be called with a non-null
     * fragment before build.
     */
    private final class MeFragmentSubcomponentBuilder
        extends MainModule_MeFragment.MeFragmentSubcomponent.Builder {
      private MeFragment seedInstance;

      @Override
      public MainModule_MeFragment.MeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MeFragment.class.getCanonicalName() + " must be set");
        }
        return new MeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent for MeFragment, built fresh for each fragment instance.
     */
    private final class MeFragmentSubcomponentImpl
        implements MainModule_MeFragment.MeFragmentSubcomponent {
      private MeFragmentSubcomponentImpl(MeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MeFragment fragment) {
        injectMeFragment(fragment);
      }

      /**
       * Injects the same two members, in the same order, as the FollowedFragment injector: child
       * injector first, then ViewModelFactory.
       */
      private MeFragment injectMeFragment(MeFragment instance) {
        BaseDIFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseDIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ArticlesFragment; build throws IllegalStateException if no fragment was seeded.
     */
    private final class ArticlesFragmentSubcomponentBuilder
        extends MainModule_ArticlesFragment.ArticlesFragmentSubcomponent.Builder {
      private ArticlesFragment seedInstance;

      @Override
      public MainModule_ArticlesFragment.ArticlesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ArticlesFragment.class.getCanonicalName() + " must be set");
        }
        return new ArticlesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ArticlesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent for ArticlesFragment, reading shared state only through the enclosing
     * instances.
     */
    private final class ArticlesFragmentSubcomponentImpl
        implements MainModule_ArticlesFragment.ArticlesFragmentSubcomponent {
      private ArticlesFragmentSubcomponentImpl(ArticlesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ArticlesFragment fragment) {
        injectArticlesFragment(fragment);
      }

      /**
       * ArticlesFragment receives its own new child injector over the three-entry map and the one
       * scoped ViewModelFactory.
       */
      private ArticlesFragment injectArticlesFragment(ArticlesFragment instance) {
        BaseDIFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BaseDIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
