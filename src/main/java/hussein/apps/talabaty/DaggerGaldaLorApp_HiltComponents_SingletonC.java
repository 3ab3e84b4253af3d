/*
 * Builds and holds the app's dependency graph. A root component keeps application-wide cached
 * objects and hands out builders for the retained-activity and service components, and further
 * builders and implementations cover the activity, fragment, view, view-with-fragment and
 * view-model components beneath them. Every child keeps references to each of its ancestors, so a
 * request at any level ends by calling up into the root's providers. Objects are made lazily by
 * SwitchingProvider classes that map an integer id to a construction method. A DoubleCheck wrapper
 * keeps the first result for the life of its component.
 */
package hussein.apps.talabaty;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.galdalor.core.common.RetrofitFactory;
import com.galdalor.core.common.RetrofitFactory_Factory;
import com.galdalor.core.common.RetrofitFactory_MembersInjector;
import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.core.di.AppModule;
import com.galdalor.core.di.AppModule_ProvideCustomSharedPreferencesFactory;
import com.galdalor.core.di.AppModule_ProvideGsonFactory;
import com.galdalor.core.di.AppModule_ProvideIoDispatcherFactory;
import com.galdalor.core.di.AppModule_ProvideSharedPreferencesFactory;
import com.galdalor.payment.data.remote.WalletApiInterface;
import com.galdalor.payment.data.remote.WalletRemoteDataSource;
import com.galdalor.payment.data.remote.WalletRemoteDataSourceImpl;
import com.galdalor.payment.data.repo.WalletRepository;
import com.galdalor.payment.data.repo.WalletRepositoryImpl;
import com.galdalor.payment.di.NetworkModule;
import com.galdalor.payment.di.NetworkModule_ProvideRemoteDataSourceFactory;
import com.galdalor.payment.di.RepositoryModule_ProvideWalletRepositoryFactory;
import com.galdalor.payment.presentation.ewallet.EWalletFragment;
import com.galdalor.payment.presentation.ewallet.EWalletViewModel;
import com.galdalor.payment.presentation.ewallet.EWalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galdalor.payment.presentation.ewalletpay.EWalletPayFragment;
import com.galdalor.payment.presentation.fawry.FawryPayFragment;
import com.galdalor.payment.presentation.fawry.FawryPayViewModel;
import com.galdalor.payment.presentation.fawry.FawryPayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galdalor.payment.presentation.instalment.InstalmentFragment;
import com.galdalor.payment.presentation.instalment.InstalmentViewModel;
import com.galdalor.payment.presentation.instalment.InstalmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galdalor.payment.presentation.instalmentpay.InstalmentPayFragment;
import com.galdalor.payment.presentation.otp.OtpFragment;
import com.galdalor.payment.presentation.pointsredemption.PointsRedemptionFragment;
import com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel;
import com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galdalor.payment.presentation.rechargewallet.RechargeWalletFragment;
import com.galdalor.payment.presentation.rechargewallet.RechargeWalletViewModel;
import com.galdalor.payment.presentation.rechargewallet.RechargeWalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galdalor.remote.data.remote.ApiInterface;
import com.galdalor.remote.data.remote.AuthApi;
import com.galdalor.remote.data.remote.ChangeAddressApi;
import com.galdalor.remote.data.remote.ReminderApi;
import com.galdalor.remote.data.remote.RemoteDataSource;
import com.galdalor.remote.data.remote.RemoteDataSourceImpl;
import com.galdalor.remote.data.repo.RemoteRepository;
import com.galdalor.remote.data.repo.RemoteRepositoryImpl;
import com.galdalor.remote.data.repo.authrepo.AuthRepo;
import com.galdalor.remote.data.repo.authrepo.AuthRepoImp;
import com.galdalor.remote.data.repo.changeaddress.ChangeAddressReposImp;
import com.galdalor.remote.data.repo.reminder.ReminderReposImp;
import com.galdalor.remote.di.NetworkModule_ProvideAuthApiServiceFactory;
import com.galdalor.remote.di.NetworkModule_ProvideChangeAddressApiServiceFactory;
import com.galdalor.remote.di.NetworkModule_ProvideReminderApiServiceFactory;
import com.galdalor.remote.di.RepositoryModule_ProvideAuthRepoFactory;
import com.galdalor.remote.di.RepositoryModule_ProvideRepositoryFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import hussein.apps.talabaty.Fragments.ChangeLanguageFragment;
import hussein.apps.talabaty.Fragments.Menu.MenuFragment;
import hussein.apps.talabaty.Fragments.Menu.MenuFragment_MembersInjector;
import hussein.apps.talabaty.Fragments.Wallet.OnlinePayment;
import hussein.apps.talabaty.Fragments.Wallet.OnlinePayment_MembersInjector;
import hussein.apps.talabaty.Fragments.Wallet.WalletDateDetailsFragment;
import hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel;
import hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Fragments.Wallet.WalletFragment;
import hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressFragment;
import hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressViewModel;
import hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Fragments.faqs.FAQsFragment;
import hussein.apps.talabaty.Fragments.faqs.FAQsViewModel;
import hussein.apps.talabaty.Fragments.faqs.FAQsViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Fragments.orderreminder.OrderReminderFragment;
import hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel;
import hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderFragment;
import hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderViewModel;
import hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Fragments.subscriptions.ChangeCreditCardFragment;
import hussein.apps.talabaty.Fragments.subscriptions.ChangeCreditCardFragment_MembersInjector;
import hussein.apps.talabaty.Fragments.subscriptions.unactiveusersubscription.SubscriptionBundlesFragment;
import hussein.apps.talabaty.Viewmodels.MainViewModel;
import hussein.apps.talabaty.Viewmodels.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Viewmodels.SharedViewModel;
import hussein.apps.talabaty.Viewmodels.SharedViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.dialog.missingproduct.MissingProductBottomSheet;
import hussein.apps.talabaty.dialog.missingproduct.MissingProductViewModel;
import hussein.apps.talabaty.dialog.missingproduct.MissingProductViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.dialog.profiles.ManageProfilesDialog;
import hussein.apps.talabaty.dialog.profiles.ManageProfilesDialog_MembersInjector;
import hussein.apps.talabaty.dialog.profiles.UpdateProfileDetailsDialog;
import hussein.apps.talabaty.dialog.profiles.UpdateProfileDetailsDialog_MembersInjector;
import hussein.apps.talabaty.dialog.topicon.GaldalorTopIconViewModel;
import hussein.apps.talabaty.dialog.topicon.GaldalorTopIconViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel;
import hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.dialog.verify.VerifyUserDialog;
import hussein.apps.talabaty.dialog.verify.VerifyUserDialogViewModel;
import hussein.apps.talabaty.dialog.verify.VerifyUserDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.gpay.data.remote.GPayApiInterface;
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSource;
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSourceImpl;
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository;
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepositoryImpl;
import hussein.apps.talabaty.gpay.di.NetworkModule_ProvideGPayApiServiceFactory;
import hussein.apps.talabaty.gpay.di.NetworkModule_ProvideGPayDataSourceFactory;
import hussein.apps.talabaty.gpay.di.RepositoryModule_ProvideGPayRepositoryFactory;
import hussein.apps.talabaty.gpay.ui.categories.CategoriesFragment;
import hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel;
import hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel;
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.gpay.ui.services.GPayServicesFragment;
import hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity;
import hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity_MembersInjector;
import hussein.apps.talabaty.points.data.remote.PointsApiInterface;
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource;
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSourceImpl;
import hussein.apps.talabaty.points.di.NetworkModule_ProvideApiServiceFactory;
import hussein.apps.talabaty.points.di.NetworkModule_ProvideDataSourceFactory;
import hussein.apps.talabaty.points.ui.challenges.ChallengesFragment;
import hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel;
import hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.points.ui.history.PointsHistoryFragment;
import hussein.apps.talabaty.points.ui.history.PointsHistoryViewModel;
import hussein.apps.talabaty.points.ui.history.PointsHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.points.ui.points.PointsFragment;
import hussein.apps.talabaty.points.ui.points.PointsViewModel;
import hussein.apps.talabaty.points.ui.points.PointsViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.points.ui.redempition.RedemptionsFragment;
import hussein.apps.talabaty.points.ui.redempition.RedemptionsTypesFragment;
import hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel;
import hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.survey.SurveyQuestionFragment;
import hussein.apps.talabaty.survey.SurveyViewModel;
import hussein.apps.talabaty.survey.SurveyViewModel_HiltModules_KeyModule_ProvideFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Root dependency graph for GaldaLorApp. It holds the application-wide cached bindings and builds
 * the retained-activity and service child components. Those children, and their own children,
 * reach back here through singletonC.
 */
public final class DaggerGaldaLorApp_HiltComponents_SingletonC extends GaldaLorApp_HiltComponents.SingletonC {
  /**
   * Supplies the Context used to open SharedPreferences and the Application handed to the view
   * model factory; it is the only module the Builder insists on before build().
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference passed into every SwitchingProvider and child builder; those nested classes are
   * static, so this is how they reach the root's provider fields and private factory methods.
   */
  private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Each provider field here is assigned once in initialize() and wrapped in DoubleCheck. Its
   * object is built on the first get(), and the same instance comes back on every later get() for
   * the life of this component. The id given to SwitchingProvider picks the switch case that
   * builds it.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * PreferencesUtils (id 0), made from the cached SharedPreferences (id 1) and Gson (id 2). This
   * one instance goes to the application, the five activities, five fragments, every
   * RetrofitFactory and ten view models, so they all read and write through the same object.
   */
  private Provider<PreferencesUtils> provideCustomSharedPreferencesProvider;

  /**
   * GPayApiInterface (id 4); the first get() builds a RetrofitFactory, and later gets reuse the
   * interface without making another factory.
   */
  private Provider<GPayApiInterface> provideGPayApiServiceProvider;

  /**
   * GPayRemoteDataSource (id 3), built over the cached GPayApiInterface; the view model component
   * wraps it in GPayServicesRepositoryImpl.
   */
  private Provider<GPayRemoteDataSource> provideGPayDataSourceProvider;

  /**
   * IO CoroutineDispatcher (id 5), shared by most view models and by WalletRepositoryImpl; one
   * instance per root component.
   */
  private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

  /**
   * Numeric suffixes only tell apart bindings of different types from different modules: this one
   * holds PointsApiInterface (id 7), the suffix-2 field the remote ApiInterface (id 9), and the
   * suffix-3 field WalletApiInterface (id 14). Check the generic type, not the name, before
   * reusing one.
   */
  private Provider<PointsApiInterface> provideApiServiceProvider;

  /**
   * PointsRemoteDataSource (id 6). The Challenges, PointsHistory, Points and Redemptions view
   * models read it directly, with no repository between them.
   */
  private Provider<PointsRemoteDataSource> provideDataSourceProvider;

  private Provider<ApiInterface> provideApiServiceProvider2;

  /**
   * ReminderApi (id 10), one of four API interfaces combined into the remote data source.
   */
  private Provider<ReminderApi> provideReminderApiServiceProvider;

  private Provider<ChangeAddressApi> provideChangeAddressApiServiceProvider;

  private Provider<AuthApi> provideAuthApiServiceProvider;

  /**
   * RemoteDataSource (id 8), built from four API interfaces. ChangeAddressReposImp,
   * ReminderReposImp, RemoteRepositoryImpl and AuthRepoImp all receive this one cached instance,
   * however many of those repositories get built.
   */
  private Provider<RemoteDataSource> provideDataSourceProvider2;

  private Provider<WalletApiInterface> provideApiServiceProvider3;

  /**
   * WalletRemoteDataSource (id 13), the only source behind WalletRepositoryImpl.
   */
  private Provider<WalletRemoteDataSource> provideRemoteDataSourceProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module. initialize() runs before the constructor returns, so every provider field is set
   * before any caller can call get().
   */
  private DaggerGaldaLorApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  /**
   * Entry point for creating the root graph; each Builder yields a separate component with its own
   * cached objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Assignment order puts dependencies ahead of their dependents, for example SharedPreferences
    // and Gson before PreferencesUtils, and each API before its data source. SwitchingProvider
    // reads the fields only inside get(), so what really matters is that all fifteen are set
    // before the first get(). Ids are not in field order; the switch in SwitchingProvider is the
    // only mapping from id to type.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonC, 1));
    this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 2));
    this.provideCustomSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesUtils>(singletonC, 0));
    this.provideGPayApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<GPayApiInterface>(singletonC, 4));
    this.provideGPayDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<GPayRemoteDataSource>(singletonC, 3));
    this.provideIoDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonC, 5));
    this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PointsApiInterface>(singletonC, 7));
    this.provideDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PointsRemoteDataSource>(singletonC, 6));
    this.provideApiServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(singletonC, 9));
    this.provideReminderApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReminderApi>(singletonC, 10));
    this.provideChangeAddressApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ChangeAddressApi>(singletonC, 11));
    this.provideAuthApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(singletonC, 12));
    this.provideDataSourceProvider2 = DoubleCheck.provider(new SwitchingProvider<RemoteDataSource>(singletonC, 8));
    this.provideApiServiceProvider3 = DoubleCheck.provider(new SwitchingProvider<WalletApiInterface>(singletonC, 14));
    this.provideRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<WalletRemoteDataSource>(singletonC, 13));
  }

  /**
   * Receives the application object and sets its PreferencesUtils to the component's cached
   * instance, so the application and the activities and fragments injected below share one object.
   */
  @Override
  public void injectGaldaLorApp(GaldaLorApp galdaLorApp) {
    injectGaldaLorApp2(galdaLorApp);
  }

  /**
   * Every call makes a new builder, and each of its build() calls makes a new
   * ActivityRetainedCImpl with its own lifecycle object; only the root's cached bindings are
   * shared between them.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Returns a new ServiceCBuilder bound to this root; the caller must supply the Service before
   * build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Reached only through SwitchingProvider case 1, which sits behind DoubleCheck, so the
   * preferences are fetched from the application Context once per component.
   */
  private SharedPreferences sharedPreferences() {
    return AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Takes its inputs from the cached SharedPreferences and Gson providers rather than calling
   * sharedPreferences() or the Gson factory again, so those stay single instances too.
   */
  private PreferencesUtils preferencesUtils() {
    return AppModule_ProvideCustomSharedPreferencesFactory.provideCustomSharedPreferences(provideSharedPreferencesProvider.get(), provideGsonProvider.get());
  }

  /**
   * Returns the instance it was given; injectGaldaLorApp ignores the result, so only the field
   * assignment matters.
   */
  private GaldaLorApp injectGaldaLorApp2(GaldaLorApp instance) {
    GaldaLorApp_MembersInjector.injectPreferencesUtils(instance, provideCustomSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Not cached: each call makes a new RetrofitFactory and injects the shared PreferencesUtils into
   * it. The seven API interface methods are its only callers, and each sits behind a DoubleCheck
   * provider, so a component holds at most seven factories, one per API interface.
   */
  private RetrofitFactory retrofitFactory() {
    return injectRetrofitFactory(RetrofitFactory_Factory.newInstance());
  }

  /**
   * Field injection happens after newInstance() returns, so the factory's constructor runs before
   * sharedPrefHelper is set; only code that runs after this call sees the value.
   */
  private RetrofitFactory injectRetrofitFactory(RetrofitFactory instance) {
    RetrofitFactory_MembersInjector.injectSharedPrefHelper(instance, provideCustomSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Reached only through case 4, so the interface and the RetrofitFactory it needs are made once
   * per component.
   */
  private GPayApiInterface gPayApiInterface() {
    return NetworkModule_ProvideGPayApiServiceFactory.provideGPayApiService(retrofitFactory());
  }

  /**
   * Uses the cached GPayApiInterface rather than calling gPayApiInterface(), so building the data
   * source never creates a second RetrofitFactory.
   */
  private GPayRemoteDataSourceImpl gPayRemoteDataSourceImpl() {
    return new GPayRemoteDataSourceImpl(provideGPayApiServiceProvider.get());
  }

  /**
   * The module method takes the concrete Impl and returns it as the interface type. The Points,
   * remote and Wallet data sources repeat this pairing of an Impl builder and a provide method.
   */
  private GPayRemoteDataSource gPayRemoteDataSource() {
    return NetworkModule_ProvideGPayDataSourceFactory.provideGPayDataSource(gPayRemoteDataSourceImpl());
  }

  private PointsApiInterface pointsApiInterface() {
    return NetworkModule_ProvideApiServiceFactory.provideApiService(retrofitFactory());
  }

  private PointsRemoteDataSourceImpl pointsRemoteDataSourceImpl() {
    return new PointsRemoteDataSourceImpl(provideApiServiceProvider.get());
  }

  private PointsRemoteDataSource pointsRemoteDataSource() {
    return NetworkModule_ProvideDataSourceFactory.provideDataSource(pointsRemoteDataSourceImpl());
  }

  /**
   * Fully qualified because the remote, payment and points modules each have a
   * NetworkModule_ProvideApiServiceFactory and only the points one is imported; this call returns
   * the remote ApiInterface.
   */
  private ApiInterface apiInterface() {
    return com.galdalor.remote.di.NetworkModule_ProvideApiServiceFactory.provideApiService(retrofitFactory());
  }

  private ReminderApi reminderApi() {
    return NetworkModule_ProvideReminderApiServiceFactory.provideReminderApiService(retrofitFactory());
  }

  private ChangeAddressApi changeAddressApi() {
    return NetworkModule_ProvideChangeAddressApiServiceFactory.provideChangeAddressApiService(retrofitFactory());
  }

  private AuthApi authApi() {
    return NetworkModule_ProvideAuthApiServiceFactory.provideAuthApiService(retrofitFactory());
  }

  /**
   * Pulls all four remote API interfaces from their cached providers. If some were not yet built,
   * these get() calls build them, each with its own RetrofitFactory. For example, the first
   * RemoteDataSource request on a fresh component triggers ids 9, 10, 11 and 12 and creates four
   * factories.
   */
  private RemoteDataSourceImpl remoteDataSourceImpl() {
    return new RemoteDataSourceImpl(provideApiServiceProvider2.get(), provideReminderApiServiceProvider.get(), provideChangeAddressApiServiceProvider.get(), provideAuthApiServiceProvider.get());
  }

  /**
   * Fully qualified for the same reason as apiInterface(): the points module's provideDataSource
   * factory is the one imported.
   */
  private RemoteDataSource remoteDataSource() {
    return com.galdalor.remote.di.NetworkModule_ProvideDataSourceFactory.provideDataSource(remoteDataSourceImpl());
  }

  /**
   * Fully qualified because it comes from the payment module's NetworkModule, which shares the
   * factory name with the imported points one.
   */
  private WalletApiInterface walletApiInterface() {
    return com.galdalor.payment.di.NetworkModule_ProvideApiServiceFactory.provideApiService(retrofitFactory());
  }

  /**
   * Built over the cached WalletApiInterface, so the data source and every WalletRepositoryImpl
   * over it share one API object.
   */
  private WalletRemoteDataSourceImpl walletRemoteDataSourceImpl() {
    return new WalletRemoteDataSourceImpl(provideApiServiceProvider3.get());
  }

  private WalletRemoteDataSource walletRemoteDataSource() {
    return NetworkModule_ProvideRemoteDataSourceFactory.provideRemoteDataSource(walletRemoteDataSourceImpl());
  }

  /**
   * Collects the modules for the root component. Only applicationContextModule is required; the
   * other setters reject null and otherwise keep nothing, so the graph comes out the same whether
   * or not they are called.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Throws NullPointerException for a null module; a non-null one is checked and then dropped.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Must be called before build(). A null argument throws NullPointerException here, at the
     * setter, rather than later in build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The four networkModule overloads differ only in parameter type, one per module package; each
     * throws on null and stores nothing.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(com.galdalor.remote.di.NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(hussein.apps.talabaty.gpay.di.NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(hussein.apps.talabaty.points.di.NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Throws IllegalStateException when applicationContextModule was never set. Otherwise it
     * returns a fully initialized component; calling it again yields a second, independent graph
     * with its own singletons.
     */
    public GaldaLorApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerGaldaLorApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * One class serves all fifteen root bindings: the id chosen in initialize() selects which
   * factory method get() calls. get() itself caches nothing; single instances come only from the
   * DoubleCheck wrapper around each provider.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The unchecked casts rely on initialize() pairing each id with the matching type argument.
      // A mismatched pair still compiles but fails with ClassCastException where the value is
      // used. Example: id 4 calls gPayApiInterface(), which makes a RetrofitFactory and asks the
      // GPay network module for the API.
      switch (id) {
        case 0: // com.galdalor.core.data.local.PreferencesUtils 
        // PreferencesUtils depends on ids 1 and 2, so the first get() here also builds and caches
        // SharedPreferences and Gson.
        return (T) singletonC.preferencesUtils();

        case 1: // android.content.SharedPreferences 
        return (T) singletonC.sharedPreferences();

        case 2: // com.google.gson.Gson 
        return (T) AppModule_ProvideGsonFactory.provideGson();

        case 3: // hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSource 
        return (T) singletonC.gPayRemoteDataSource();

        case 4: // hussein.apps.talabaty.gpay.data.remote.GPayApiInterface 
        return (T) singletonC.gPayApiInterface();

        case 5: // kotlinx.coroutines.CoroutineDispatcher 
        return (T) AppModule_ProvideIoDispatcherFactory.provideIoDispatcher();

        case 6: // hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource 
        return (T) singletonC.pointsRemoteDataSource();

        case 7: // hussein.apps.talabaty.points.data.remote.PointsApiInterface 
        return (T) singletonC.pointsApiInterface();

        case 8: // com.galdalor.remote.data.remote.RemoteDataSource 
        return (T) singletonC.remoteDataSource();

        case 9: // com.galdalor.remote.data.remote.ApiInterface 
        return (T) singletonC.apiInterface();

        case 10: // com.galdalor.remote.data.remote.ReminderApi 
        return (T) singletonC.reminderApi();

        case 11: // com.galdalor.remote.data.remote.ChangeAddressApi 
        return (T) singletonC.changeAddressApi();

        case 12: // com.galdalor.remote.data.remote.AuthApi 
        return (T) singletonC.authApi();

        case 13: // com.galdalor.payment.data.remote.WalletRemoteDataSource 
        return (T) singletonC.walletRemoteDataSource();

        case 14: // com.galdalor.payment.data.remote.WalletApiInterface 
        return (T) singletonC.walletApiInterface();

        // Any id not listed, such as 15, throws AssertionError the first time get() is called.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs nothing but the root; every build() creates a fresh retained component with its own
   * lifecycle.
   */
  private static final class ActivityRetainedCBuilder implements GaldaLorApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public GaldaLorApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * service() must be called with a non-null Service before build(), or build() throws
   * IllegalStateException.
   */
  private static final class ServiceCBuilder implements GaldaLorApp_HiltComponents.ServiceC.Builder {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public GaldaLorApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Carries the whole ancestor chain (root, retained, activity and fragment components) so the
   * view-with-fragment component can reach bindings at every level. A non-null View is required
   * before build().
   */
  private static final class ViewWithFragmentCBuilder implements GaldaLorApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GaldaLorApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Handed out by an activity component. fragment() must receive a non-null Fragment before
   * build(), which then creates a FragmentCImpl under that activity.
   */
  private static final class FragmentCBuilder implements GaldaLorApp_HiltComponents.FragmentC.Builder {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public GaldaLorApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Sibling of the fragment builder under an activity: a plain view component gets the root,
   * retained and activity references but no fragment.
   */
  private static final class ViewCBuilder implements GaldaLorApp_HiltComponents.ViewC.Builder {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GaldaLorApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Handed out by a retained component; build() needs a non-null Activity and creates an
   * ActivityCImpl that shares the retained parent.
   */
  private static final class ActivityCBuilder implements GaldaLorApp_HiltComponents.ActivityC.Builder {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public GaldaLorApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Parented by the retained component rather than an activity component, so view model components
   * hold only the root and retained references, never an ActivityCImpl.
   */
  private static final class ViewModelCBuilder implements GaldaLorApp_HiltComponents.ViewModelC.Builder {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public GaldaLorApp_HiltComponents.ViewModelC build() {
      // Every build() makes a new ViewModelCImpl, so the repositories cached inside it are shared
      // only among view models from that one component, not app-wide.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Stores its ancestors but declares no bindings or injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends GaldaLorApp_HiltComponents.ViewWithFragmentC {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Of the inject methods here, five set a field: MenuFragment, OnlinePayment,
   * ChangeCreditCardFragment, ManageProfilesDialog and UpdateProfileDetailsDialog, each receiving
   * the root's cached PreferencesUtils. The others set nothing.
   */
  private static final class FragmentCImpl extends GaldaLorApp_HiltComponents.FragmentC {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment's view model factory gets the same keys
     * and retained parent as its host activity; a new factory object is still built on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component along, so views created inside it can reach fragment-level
     * bindings as well as those above.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectCategoriesFragment(CategoriesFragment categoriesFragment) {
    }

    @Override
    public void injectChallengesFragment(ChallengesFragment challengesFragment) {
    }

    @Override
    public void injectChangeAddressFragment(ChangeAddressFragment changeAddressFragment) {
    }

    @Override
    public void injectChangeLanguageFragment(ChangeLanguageFragment changeLanguageFragment) {
    }

    @Override
    public void injectCreateReminderFragment(CreateReminderFragment createReminderFragment) {
    }

    @Override
    public void injectEWalletFragment(EWalletFragment eWalletFragment) {
    }

    @Override
    public void injectEWalletPayFragment(EWalletPayFragment eWalletPayFragment) {
    }

    @Override
    public void injectFAQsFragment(FAQsFragment fAQsFragment) {
    }

    @Override
    public void injectFastChargeDialog(FastChargeDialog fastChargeDialog) {
    }

    @Override
    public void injectFawryPayFragment(FawryPayFragment fawryPayFragment) {
    }

    @Override
    public void injectGPayServicesFragment(GPayServicesFragment gPayServicesFragment) {
    }

    @Override
    public void injectInstalmentFragment(InstalmentFragment instalmentFragment) {
    }

    @Override
    public void injectInstalmentPayFragment(InstalmentPayFragment instalmentPayFragment) {
    }

    /**
     * Assigns the root's single PreferencesUtils; injecting the same fragment again just assigns
     * the same instance.
     */
    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
      MenuFragment_MembersInjector.injectPreferencesUtils(menuFragment, singletonC.provideCustomSharedPreferencesProvider.get());
    }

    @Override
    public void injectMissingProductBottomSheet(
        MissingProductBottomSheet missingProductBottomSheet) {
    }

    @Override
    public void injectOrderReminderFragment(OrderReminderFragment orderReminderFragment) {
    }

    @Override
    public void injectOnlinePayment(OnlinePayment onlinePayment) {
      OnlinePayment_MembersInjector.injectPreferencesUtils(onlinePayment, singletonC.provideCustomSharedPreferencesProvider.get());
    }

    @Override
    public void injectOtpFragment(OtpFragment otpFragment) {
    }

    @Override
    public void injectPointsFragment(PointsFragment pointsFragment) {
    }

    @Override
    public void injectPointsHistoryFragment(PointsHistoryFragment pointsHistoryFragment) {
    }

    @Override
    public void injectPointsRedemptionFragment(
        PointsRedemptionFragment pointsRedemptionFragment) {
    }

    @Override
    public void injectRechargeWalletFragment(RechargeWalletFragment rechargeWalletFragment) {
    }

    @Override
    public void injectRedemptionsFragment(RedemptionsFragment redemptionsFragment) {
    }

    @Override
    public void injectRedemptionsTypesFragment(RedemptionsTypesFragment redemptionsTypesFragment) {
    }

    @Override
    public void injectSubscriptionBundlesFragment(
        SubscriptionBundlesFragment subscriptionBundlesFragment) {
    }

    @Override
    public void injectVerifyUserDialog(VerifyUserDialog verifyUserDialog) {
    }

    @Override
    public void injectChangeCreditCardFragment(
        ChangeCreditCardFragment changeCreditCardFragment) {
      ChangeCreditCardFragment_MembersInjector.injectPreferencesUtils(changeCreditCardFragment, singletonC.provideCustomSharedPreferencesProvider.get());
    }

    @Override
    public void injectManageProfilesDialog(ManageProfilesDialog manageProfilesDialog) {
      ManageProfilesDialog_MembersInjector.injectPreferencesUtils(manageProfilesDialog, singletonC.provideCustomSharedPreferencesProvider.get());
    }

    @Override
    public void injectUpdateProfileDetailsDialog(
        UpdateProfileDetailsDialog updateProfileDetailsDialog) {
      UpdateProfileDetailsDialog_MembersInjector.injectPreferencesUtils(updateProfileDetailsDialog, singletonC.provideCustomSharedPreferencesProvider.get());
    }

    @Override
    public void injectSurveyQuestionFragment(SurveyQuestionFragment surveyQuestionFragment) {
    }

    @Override
    public void injectWalletDateDetailsFragment(
        WalletDateDetailsFragment walletDateDetailsFragment) {
    }

    @Override
    public void injectWalletFragment(WalletFragment walletFragment) {
    }
  }

  /**
   * Like ViewWithFragmentCImpl, it keeps references to its ancestors and adds nothing else.
   */
  private static final class ViewCImpl extends GaldaLorApp_HiltComponents.ViewC {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component: injects the five activities, makes view model factories, and creates
   * fragment and view components beneath the activity.
   */
  private static final class ActivityCImpl extends GaldaLorApp_HiltComponents.ActivityC {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each public inject method forwards to a private variant ending in 2. All five activities
     * (Home, Login, Register, Splash, CollectCardInfo) receive only the root's cached
     * PreferencesUtils.
     */
    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
      injectRegisterActivity2(registerActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectCollectCardInfoActivity(CollectCardInfoActivity collectCardInfoActivity) {
      injectCollectCardInfoActivity2(collectCardInfoActivity);
    }

    /**
     * Combines the Application from the root's context module, the set of view model keys and a
     * new ViewModelCBuilder tied to this activity's retained component. Any new view model needs a
     * key in getViewModelKeys() as well as an entry in ViewModelCImpl's map, so the two stay in
     * step.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Returns twenty-four class-name keys, one for each entry in
     * ViewModelCImpl.getHiltViewModelMap(). ImmutableSet.of drops duplicates silently, so a
     * repeated key would shrink the set instead of raising an error.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AppTutorialViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChallengesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EWalletViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FAQsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FastChargeDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FawryPayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GPayServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GaldalorTopIconViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InstalmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MissingProductViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderReminderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PointsHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PointsRedemptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PointsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RechargeWalletViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RedemptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SurveyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerifyUserDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WalletDayDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Builds view model components under the same retained parent as the builder inside
     * getHiltInternalFactoryFactory().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Passes this activity component down, so fragments reach the same retained parent and root.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Returns the instance for chaining; the field it sets holds the same object as the
     * application's.
     */
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      HomeActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.provideCustomSharedPreferencesProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.provideCustomSharedPreferencesProvider.get());
      return instance;
    }

    private RegisterActivity injectRegisterActivity2(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.provideCustomSharedPreferencesProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.provideCustomSharedPreferencesProvider.get());
      return instance;
    }

    private CollectCardInfoActivity injectCollectCardInfoActivity2(
        CollectCardInfoActivity instance) {
      CollectCardInfoActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.provideCustomSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Holds one provider per view model plus four repository providers. The view model providers are
   * plain SwitchingProviders, so each get() builds a new view model. Only the
   * GPayServicesRepository, WalletRepository, RemoteRepository and AuthRepo providers are wrapped
   * in DoubleCheck, and so they are shared by every view model this component builds.
   */
  private static final class ViewModelCImpl extends GaldaLorApp_HiltComponents.ViewModelC {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AppTutorialViewModel> appTutorialViewModelProvider;

    private Provider<CategoriesViewModel> categoriesViewModelProvider;

    private Provider<ChallengesViewModel> challengesViewModelProvider;

    private Provider<ChangeAddressViewModel> changeAddressViewModelProvider;

    private Provider<CreateReminderViewModel> createReminderViewModelProvider;

    private Provider<EWalletViewModel> eWalletViewModelProvider;

    private Provider<FAQsViewModel> fAQsViewModelProvider;

    private Provider<FastChargeDialogViewModel> fastChargeDialogViewModelProvider;

    private Provider<FawryPayViewModel> fawryPayViewModelProvider;

    private Provider<GPayServiceViewModel> gPayServiceViewModelProvider;

    private Provider<GaldalorTopIconViewModel> galdalorTopIconViewModelProvider;

    private Provider<InstalmentViewModel> instalmentViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MissingProductViewModel> missingProductViewModelProvider;

    private Provider<OrderReminderViewModel> orderReminderViewModelProvider;

    private Provider<PointsHistoryViewModel> pointsHistoryViewModelProvider;

    private Provider<PointsRedemptionViewModel> pointsRedemptionViewModelProvider;

    private Provider<PointsViewModel> pointsViewModelProvider;

    private Provider<RechargeWalletViewModel> rechargeWalletViewModelProvider;

    private Provider<RedemptionsViewModel> redemptionsViewModelProvider;

    private Provider<SharedViewModel> sharedViewModelProvider;

    private Provider<SurveyViewModel> surveyViewModelProvider;

    private Provider<VerifyUserDialogViewModel> verifyUserDialogViewModelProvider;

    private Provider<WalletDayDetailsViewModel> walletDayDetailsViewModelProvider;

    private Provider<GPayServicesRepository> provideGPayRepositoryProvider;

    private Provider<RemoteRepository> provideRepositoryProvider;

    private Provider<AuthRepo> provideAuthRepoProvider;

    private Provider<WalletRepository> provideWalletRepositoryProvider;

    /**
     * The SavedStateHandle goes only to initialize(); the constructor finishes wiring before the
     * builder returns the component.
     */
    private ViewModelCImpl(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Each repository provider is assigned just ahead of its first consumer: GPay before
      // Categories, wallet before EWallet, remote before GPayService, auth before
      // VerifyUserDialog. Lookup is lazy, so only completeness before the first get() matters.
      // These ids are this class's own 0 to 27 numbering, unrelated to the root's ids.
      this.appTutorialViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.provideGPayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GPayServicesRepository>(singletonC, activityRetainedCImpl, viewModelCImpl, 2));
      this.categoriesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.challengesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.changeAddressViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.createReminderViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.provideWalletRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WalletRepository>(singletonC, activityRetainedCImpl, viewModelCImpl, 7));
      this.eWalletViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.fAQsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.fastChargeDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.fawryPayViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteRepository>(singletonC, activityRetainedCImpl, viewModelCImpl, 12));
      this.gPayServiceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.galdalorTopIconViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.instalmentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.missingProductViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.orderReminderViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.pointsHistoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.pointsRedemptionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.pointsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.rechargeWalletViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.redemptionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.sharedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.surveyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.provideAuthRepoProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepo>(singletonC, activityRetainedCImpl, viewModelCImpl, 26));
      this.verifyUserDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.walletDayDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
    }

    /**
     * Keys are fully qualified class names and must match getViewModelKeys().
     * builderWithExpectedSize(24) only presizes the map, but a repeated key makes build() throw
     * IllegalArgumentException. The raw Provider casts let typed providers fit a
     * Provider<ViewModel> map. A new map is built on each call, yet it wraps the same provider
     * objects, so caching is unchanged.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(24).put("hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel", ((Provider) appTutorialViewModelProvider)).put("hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel", ((Provider) categoriesViewModelProvider)).put("hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel", ((Provider) challengesViewModelProvider)).put("hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressViewModel", ((Provider) changeAddressViewModelProvider)).put("hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderViewModel", ((Provider) createReminderViewModelProvider)).put("com.galdalor.payment.presentation.ewallet.EWalletViewModel", ((Provider) eWalletViewModelProvider)).put("hussein.apps.talabaty.Fragments.faqs.FAQsViewModel", ((Provider) fAQsViewModelProvider)).put("hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel", ((Provider) fastChargeDialogViewModelProvider)).put("com.galdalor.payment.presentation.fawry.FawryPayViewModel", ((Provider) fawryPayViewModelProvider)).put("hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel", ((Provider) gPayServiceViewModelProvider)).put("hussein.apps.talabaty.dialog.topicon.GaldalorTopIconViewModel", ((Provider) galdalorTopIconViewModelProvider)).put("com.galdalor.payment.presentation.instalment.InstalmentViewModel", ((Provider) instalmentViewModelProvider)).put("hussein.apps.talabaty.Viewmodels.MainViewModel", ((Provider) mainViewModelProvider)).put("hussein.apps.talabaty.dialog.missingproduct.MissingProductViewModel", ((Provider) missingProductViewModelProvider)).put("hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel", ((Provider) orderReminderViewModelProvider)).put("hussein.apps.talabaty.points.ui.history.PointsHistoryViewModel", ((Provider) pointsHistoryViewModelProvider)).put("com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel", ((Provider) pointsRedemptionViewModelProvider)).put("hussein.apps.talabaty.points.ui.points.PointsViewModel", ((Provider) pointsViewModelProvider)).put("com.galdalor.payment.presentation.rechargewallet.RechargeWalletViewModel", ((Provider) rechargeWalletViewModelProvider)).put("hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel", ((Provider) redemptionsViewModelProvider)).put("hussein.apps.talabaty.Viewmodels.SharedViewModel", ((Provider) sharedViewModelProvider)).put("hussein.apps.talabaty.survey.SurveyViewModel", ((Provider) surveyViewModelProvider)).put("hussein.apps.talabaty.dialog.verify.VerifyUserDialogViewModel", ((Provider) verifyUserDialogViewModelProvider)).put("hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel", ((Provider) walletDayDetailsViewModelProvider)).build();
    }

    /**
     * Uses the root's cached GPayRemoteDataSource. This runs only through case 2, which is cached,
     * so there is one Impl per view model component.
     */
    private GPayServicesRepositoryImpl gPayServicesRepositoryImpl() {
      return new GPayServicesRepositoryImpl(singletonC.provideGPayDataSourceProvider.get());
    }

    private GPayServicesRepository gPayServicesRepository() {
      return RepositoryModule_ProvideGPayRepositoryFactory.provideGPayRepository(gPayServicesRepositoryImpl());
    }

    /**
     * The repository comes from the cached provider, so the Categories, GPayService and
     * WalletDayDetails view models made from one component share one GPayServicesRepository.
     */
    private CategoriesViewModel categoriesViewModel() {
      return new CategoriesViewModel(provideGPayRepositoryProvider.get(), singletonC.provideIoDispatcherProvider.get());
    }

    /**
     * Reads the points data source straight from the root, as the PointsHistory, Points and
     * Redemptions view models also do; no repository sits in between.
     */
    private ChallengesViewModel challengesViewModel() {
      return new ChallengesViewModel(singletonC.provideDataSourceProvider.get(), singletonC.provideIoDispatcherProvider.get());
    }

    /**
     * Not cached: each ChangeAddressViewModel gets its own ChangeAddressReposImp, though all of
     * them wrap the root's single RemoteDataSource.
     */
    private ChangeAddressReposImp changeAddressReposImp() {
      return new ChangeAddressReposImp(singletonC.provideDataSourceProvider2.get());
    }

    /**
     * Pairs an uncached repository with the root's cached PreferencesUtils.
     */
    private ChangeAddressViewModel changeAddressViewModel() {
      return new ChangeAddressViewModel(changeAddressReposImp(), singletonC.provideCustomSharedPreferencesProvider.get());
    }

    /**
     * New on each call, so CreateReminderViewModel and OrderReminderViewModel each get a separate
     * ReminderReposImp over the same RemoteDataSource.
     */
    private ReminderReposImp reminderReposImp() {
      return new ReminderReposImp(singletonC.provideDataSourceProvider2.get());
    }

    /**
     * Takes only the reminder repository, with no preferences or dispatcher.
     */
    private CreateReminderViewModel createReminderViewModel() {
      return new CreateReminderViewModel(reminderReposImp());
    }

    /**
     * Combines the root's wallet data source and IO dispatcher. It is reached only through case 7,
     * so one WalletRepository serves the EWallet, FastCharge, FawryPay, Instalment,
     * PointsRedemption and RechargeWallet view models of this component.
     */
    private WalletRepositoryImpl walletRepositoryImpl() {
      return new WalletRepositoryImpl(singletonC.provideRemoteDataSourceProvider.get(), singletonC.provideIoDispatcherProvider.get());
    }

    private WalletRepository walletRepository() {
      return RepositoryModule_ProvideWalletRepositoryFactory.provideWalletRepository(walletRepositoryImpl());
    }

    /**
     * Argument order is cached WalletRepository first, PreferencesUtils second; FawryPay,
     * Instalment, PointsRedemption and RechargeWallet use the same order.
     */
    private EWalletViewModel eWalletViewModel() {
      return new EWalletViewModel(provideWalletRepositoryProvider.get(), singletonC.provideCustomSharedPreferencesProvider.get());
    }

    /**
     * Used in two ways: through case 12 for the cached RemoteRepository that only
     * GPayServiceViewModel takes, and directly by the FAQs, Main, MissingProduct and Survey view
     * models, each of which therefore gets its own uncached RemoteRepositoryImpl.
     */
    private RemoteRepositoryImpl remoteRepositoryImpl() {
      return new RemoteRepositoryImpl(singletonC.provideDataSourceProvider2.get());
    }

    /**
     * Each FAQsViewModel gets a new RemoteRepositoryImpl plus the root's shared IO dispatcher.
     */
    private FAQsViewModel fAQsViewModel() {
      return new FAQsViewModel(remoteRepositoryImpl(), singletonC.provideIoDispatcherProvider.get());
    }

    /**
     * Argument order is reversed from the other wallet view models: PreferencesUtils first,
     * WalletRepository second.
     */
    private FastChargeDialogViewModel fastChargeDialogViewModel() {
      return new FastChargeDialogViewModel(singletonC.provideCustomSharedPreferencesProvider.get(), provideWalletRepositoryProvider.get());
    }

    private FawryPayViewModel fawryPayViewModel() {
      return new FawryPayViewModel(provideWalletRepositoryProvider.get(), singletonC.provideCustomSharedPreferencesProvider.get());
    }

    /**
     * Wraps a fresh RemoteRepositoryImpl in the module's provide method. Only case 12 calls this,
     * and it is cached, so it runs at most once per component.
     */
    private RemoteRepository remoteRepository() {
      return RepositoryModule_ProvideRepositoryFactory.provideRepository(remoteRepositoryImpl());
    }

    /**
     * The only view model here with four dependencies. Both repositories come from cached
     * providers, so a second GPayServiceViewModel from the same component reuses them.
     */
    private GPayServiceViewModel gPayServiceViewModel() {
      return new GPayServiceViewModel(provideGPayRepositoryProvider.get(), provideRepositoryProvider.get(), singletonC.provideCustomSharedPreferencesProvider.get(), singletonC.provideIoDispatcherProvider.get());
    }

    private InstalmentViewModel instalmentViewModel() {
      return new InstalmentViewModel(provideWalletRepositoryProvider.get(), singletonC.provideCustomSharedPreferencesProvider.get());
    }

    /**
     * Passes a new RemoteRepositoryImpl rather than the cached RemoteRepository that
     * GPayServiceViewModel receives, and puts PreferencesUtils first.
     */
    private MainViewModel mainViewModel() {
      return new MainViewModel(singletonC.provideCustomSharedPreferencesProvider.get(), remoteRepositoryImpl(), singletonC.provideIoDispatcherProvider.get());
    }

    private MissingProductViewModel missingProductViewModel() {
      return new MissingProductViewModel(remoteRepositoryImpl(), singletonC.provideIoDispatcherProvider.get());
    }

    /**
     * Gets its own ReminderReposImp, separate from any CreateReminderViewModel's, over the shared
     * RemoteDataSource.
     */
    private OrderReminderViewModel orderReminderViewModel() {
      return new OrderReminderViewModel(reminderReposImp());
    }

    /**
     * Same inputs as ChallengesViewModel: the root's points data source and IO dispatcher.
     */
    private PointsHistoryViewModel pointsHistoryViewModel() {
      return new PointsHistoryViewModel(singletonC.provideDataSourceProvider.get(), singletonC.provideIoDispatcherProvider.get());
    }

    private PointsRedemptionViewModel pointsRedemptionViewModel() {
      return new PointsRedemptionViewModel(provideWalletRepositoryProvider.get(), singletonC.provideCustomSharedPreferencesProvider.get());
    }

    private PointsViewModel pointsViewModel() {
      return new PointsViewModel(singletonC.provideDataSourceProvider.get(), singletonC.provideIoDispatcherProvider.get());
    }

    private RechargeWalletViewModel rechargeWalletViewModel() {
      return new RechargeWalletViewModel(provideWalletRepositoryProvider.get(), singletonC.provideCustomSharedPreferencesProvider.get());
    }

    private RedemptionsViewModel redemptionsViewModel() {
      return new RedemptionsViewModel(singletonC.provideDataSourceProvider.get(), singletonC.provideIoDispatcherProvider.get());
    }

    /**
     * Another consumer of an uncached RemoteRepositoryImpl, paired with the shared dispatcher.
     */
    private SurveyViewModel surveyViewModel() {
      return new SurveyViewModel(remoteRepositoryImpl(), singletonC.provideIoDispatcherProvider.get());
    }

    /**
     * Wraps the root's RemoteDataSource; it runs only through case 26, cached, and
     * VerifyUserDialogViewModel is its only consumer here.
     */
    private AuthRepoImp authRepoImp() {
      return new AuthRepoImp(singletonC.provideDataSourceProvider2.get());
    }

    private AuthRepo authRepo() {
      return RepositoryModule_ProvideAuthRepoFactory.provideAuthRepo(authRepoImp());
    }

    /**
     * PreferencesUtils first, then the cached AuthRepo.
     */
    private VerifyUserDialogViewModel verifyUserDialogViewModel() {
      return new VerifyUserDialogViewModel(singletonC.provideCustomSharedPreferencesProvider.get(), provideAuthRepoProvider.get());
    }

    /**
     * Reads from the GPay repository rather than the wallet repository, and shares the cached
     * instance with the Categories and GPayService view models.
     */
    private WalletDayDetailsViewModel walletDayDetailsViewModel() {
      return new WalletDayDetailsViewModel(provideGPayRepositoryProvider.get(), singletonC.provideIoDispatcherProvider.get());
    }

    /**
     * Uses the same id dispatch as the root's SwitchingProvider, numbered 0 to 27 here:
     * twenty-four view models and four repositories. View model construction goes through
     * viewModelCImpl, whose factory methods reach up into the root as needed.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: id 15 calls mainViewModel(), which reads PreferencesUtils and the dispatcher
        // from the root and builds a new RemoteRepositoryImpl over the root's RemoteDataSource. If
        // none of these were built yet, that first call also runs root ids 0, 1, 2, 5 and 8
        // through 12.
        switch (id) {
          case 0: // hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel 
          // AppTutorial, GaldalorTopIcon and Shared view models are built with no dependencies.
          return (T) new AppTutorialViewModel();

          case 1: // hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel 
          return (T) viewModelCImpl.categoriesViewModel();

          case 2: // hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository 
          return (T) viewModelCImpl.gPayServicesRepository();

          case 3: // hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel 
          return (T) viewModelCImpl.challengesViewModel();

          case 4: // hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressViewModel 
          return (T) viewModelCImpl.changeAddressViewModel();

          case 5: // hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderViewModel 
          return (T) viewModelCImpl.createReminderViewModel();

          case 6: // com.galdalor.payment.presentation.ewallet.EWalletViewModel 
          return (T) viewModelCImpl.eWalletViewModel();

          case 7: // com.galdalor.payment.data.repo.WalletRepository 
          return (T) viewModelCImpl.walletRepository();

          case 8: // hussein.apps.talabaty.Fragments.faqs.FAQsViewModel 
          return (T) viewModelCImpl.fAQsViewModel();

          case 9: // hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel 
          return (T) viewModelCImpl.fastChargeDialogViewModel();

          case 10: // com.galdalor.payment.presentation.fawry.FawryPayViewModel 
          return (T) viewModelCImpl.fawryPayViewModel();

          case 11: // hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel 
          return (T) viewModelCImpl.gPayServiceViewModel();

          case 12: // com.galdalor.remote.data.repo.RemoteRepository 
          return (T) viewModelCImpl.remoteRepository();

          case 13: // hussein.apps.talabaty.dialog.topicon.GaldalorTopIconViewModel 
          return (T) new GaldalorTopIconViewModel();

          case 14: // com.galdalor.payment.presentation.instalment.InstalmentViewModel 
          return (T) viewModelCImpl.instalmentViewModel();

          case 15: // hussein.apps.talabaty.Viewmodels.MainViewModel 
          return (T) viewModelCImpl.mainViewModel();

          case 16: // hussein.apps.talabaty.dialog.missingproduct.MissingProductViewModel 
          return (T) viewModelCImpl.missingProductViewModel();

          case 17: // hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel 
          return (T) viewModelCImpl.orderReminderViewModel();

          case 18: // hussein.apps.talabaty.points.ui.history.PointsHistoryViewModel 
          return (T) viewModelCImpl.pointsHistoryViewModel();

          case 19: // com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel 
          return (T) viewModelCImpl.pointsRedemptionViewModel();

          case 20: // hussein.apps.talabaty.points.ui.points.PointsViewModel 
          return (T) viewModelCImpl.pointsViewModel();

          case 21: // com.galdalor.payment.presentation.rechargewallet.RechargeWalletViewModel 
          return (T) viewModelCImpl.rechargeWalletViewModel();

          case 22: // hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel 
          return (T) viewModelCImpl.redemptionsViewModel();

          case 23: // hussein.apps.talabaty.Viewmodels.SharedViewModel 
          return (T) new SharedViewModel();

          case 24: // hussein.apps.talabaty.survey.SurveyViewModel 
          return (T) viewModelCImpl.surveyViewModel();

          case 25: // hussein.apps.talabaty.dialog.verify.VerifyUserDialogViewModel 
          return (T) viewModelCImpl.verifyUserDialogViewModel();

          case 26: // com.galdalor.remote.data.repo.authrepo.AuthRepo 
          return (T) viewModelCImpl.authRepo();

          case 27: // hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel 
          return (T) viewModelCImpl.walletDayDetailsViewModel();

          // Any id outside 0 to 27 throws AssertionError on get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Parent of the activity and view model components; holds the single ActivityRetainedLifecycle
   * for its scope.
   */
  private static final class ActivityRetainedCImpl extends GaldaLorApp_HiltComponents.ActivityRetainedC {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    /**
     * initialize() runs before the constructor returns, so lifecycleProvider is set before any
     * child builder can ask for it.
     */
    private ActivityRetainedCImpl(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The DoubleCheck wrapper makes getActivityRetainedLifecycle() return one lifecycle object
      // to every caller of this retained component.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Every activity component built here shares this retained component, and with it the
     * lifecycle object.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Only id 0 exists; anything else throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Keeps a reference to the root but adds no bindings or injection methods of its own; its
   * builder still requires a non-null Service.
   */
  private static final class ServiceCImpl extends GaldaLorApp_HiltComponents.ServiceC {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }
}
