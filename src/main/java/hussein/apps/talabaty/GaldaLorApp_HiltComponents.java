/*
 * Builds the app's dependency-injection component tree with Dagger and Hilt. A singleton root
 * holds the application-wide modules, and nested subcomponents add the modules and injection
 * targets for each narrower lifetime: activity-retained, activity, view model, fragment, view,
 * view-with-fragment and service. Each child is attached through a small module that lists it
 * under subcomponents and binds its Builder to Hilt's matching builder type. The parent then
 * exposes that builder through an entry point so Hilt's component managers can create the child at
 * runtime. Bindings flow downward only: a child sees everything its ancestors provide, but a
 * parent never sees a child's modules. The chain runs SingletonC, ActivityRetainedC, ActivityC,
 * FragmentC, ViewWithFragmentC, with ViewModelC under ActivityRetainedC, ViewC under ActivityC and
 * ServiceC under SingletonC.
 */
package hussein.apps.talabaty;

import com.galdalor.core.di.AppModule;
import com.galdalor.payment.di.NetworkModule;
import com.galdalor.payment.di.RepositoryModule;
import com.galdalor.payment.di.ViewModelModule;
import com.galdalor.payment.presentation.ewallet.EWalletFragment_GeneratedInjector;
import com.galdalor.payment.presentation.ewallet.EWalletViewModel_HiltModules;
import com.galdalor.payment.presentation.ewalletpay.EWalletPayFragment_GeneratedInjector;
import com.galdalor.payment.presentation.fawry.FawryPayFragment_GeneratedInjector;
import com.galdalor.payment.presentation.fawry.FawryPayViewModel_HiltModules;
import com.galdalor.payment.presentation.instalment.InstalmentFragment_GeneratedInjector;
import com.galdalor.payment.presentation.instalment.InstalmentViewModel_HiltModules;
import com.galdalor.payment.presentation.instalmentpay.InstalmentPayFragment_GeneratedInjector;
import com.galdalor.payment.presentation.otp.OtpFragment_GeneratedInjector;
import com.galdalor.payment.presentation.pointsredemption.PointsRedemptionFragment_GeneratedInjector;
import com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel_HiltModules;
import com.galdalor.payment.presentation.rechargewallet.RechargeWalletFragment_GeneratedInjector;
import com.galdalor.payment.presentation.rechargewallet.RechargeWalletViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import hussein.apps.talabaty.Fragments.ChangeLanguageFragment_GeneratedInjector;
import hussein.apps.talabaty.Fragments.Menu.MenuFragment_GeneratedInjector;
import hussein.apps.talabaty.Fragments.Wallet.OnlinePayment_GeneratedInjector;
import hussein.apps.talabaty.Fragments.Wallet.WalletDateDetailsFragment_GeneratedInjector;
import hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel_HiltModules;
import hussein.apps.talabaty.Fragments.Wallet.WalletFragment_GeneratedInjector;
import hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressFragment_GeneratedInjector;
import hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressViewModel_HiltModules;
import hussein.apps.talabaty.Fragments.faqs.FAQsFragment_GeneratedInjector;
import hussein.apps.talabaty.Fragments.faqs.FAQsViewModel_HiltModules;
import hussein.apps.talabaty.Fragments.orderreminder.OrderReminderFragment_GeneratedInjector;
import hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel_HiltModules;
import hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderFragment_GeneratedInjector;
import hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderViewModel_HiltModules;
import hussein.apps.talabaty.Fragments.subscriptions.ChangeCreditCardFragment_GeneratedInjector;
import hussein.apps.talabaty.Fragments.subscriptions.unactiveusersubscription.SubscriptionBundlesFragment_GeneratedInjector;
import hussein.apps.talabaty.Viewmodels.MainViewModel_HiltModules;
import hussein.apps.talabaty.Viewmodels.SharedViewModel_HiltModules;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel_HiltModules;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog_GeneratedInjector;
import hussein.apps.talabaty.dialog.missingproduct.MissingProductBottomSheet_GeneratedInjector;
import hussein.apps.talabaty.dialog.missingproduct.MissingProductViewModel_HiltModules;
import hussein.apps.talabaty.dialog.profiles.ManageProfilesDialog_GeneratedInjector;
import hussein.apps.talabaty.dialog.profiles.UpdateProfileDetailsDialog_GeneratedInjector;
import hussein.apps.talabaty.dialog.topicon.GaldalorTopIconViewModel_HiltModules;
import hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel_HiltModules;
import hussein.apps.talabaty.dialog.verify.VerifyUserDialogViewModel_HiltModules;
import hussein.apps.talabaty.dialog.verify.VerifyUserDialog_GeneratedInjector;
import hussein.apps.talabaty.gpay.ui.categories.CategoriesFragment_GeneratedInjector;
import hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel_HiltModules;
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel_HiltModules;
import hussein.apps.talabaty.gpay.ui.services.GPayServicesFragment_GeneratedInjector;
import hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity_GeneratedInjector;
import hussein.apps.talabaty.points.ui.challenges.ChallengesFragment_GeneratedInjector;
import hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel_HiltModules;
import hussein.apps.talabaty.points.ui.history.PointsHistoryFragment_GeneratedInjector;
import hussein.apps.talabaty.points.ui.history.PointsHistoryViewModel_HiltModules;
import hussein.apps.talabaty.points.ui.points.PointsFragment_GeneratedInjector;
import hussein.apps.talabaty.points.ui.points.PointsViewModel_HiltModules;
import hussein.apps.talabaty.points.ui.redempition.RedemptionsFragment_GeneratedInjector;
import hussein.apps.talabaty.points.ui.redempition.RedemptionsTypesFragment_GeneratedInjector;
import hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel_HiltModules;
import hussein.apps.talabaty.survey.SurveyQuestionFragment_GeneratedInjector;
import hussein.apps.talabaty.survey.SurveyViewModel_HiltModules;

import javax.inject.Singleton;

/**
 * Holds no state of its own and serves only as the enclosing scope for the component and module
 * types below, which refer to one another by their nested simple names.
 */
public final class GaldaLorApp_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated; Dagger works only with the
   * nested types.
   */
  private GaldaLorApp_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppModule.class,
          NetworkModule.class,
          com.galdalor.remote.di.NetworkModule.class,
          hussein.apps.talabaty.gpay.di.NetworkModule.class,
          hussein.apps.talabaty.points.di.NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements GaldaLorApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Outlives configuration changes of one activity and parents both ActivityC and ViewModelC
   * through ActivityCBuilderModule and ViewModelCBuilderModule. Each view model's KeyModule here
   * has a BindsModule for the same view model in ViewModelC. In Hilt the key modules supply the
   * set of view model classes the Hilt factory builds itself, and the binds modules map each class
   * to an instance, so a new view model must be added to both lists.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          AppTutorialViewModel_HiltModules.KeyModule.class,
          CategoriesViewModel_HiltModules.KeyModule.class,
          ChallengesViewModel_HiltModules.KeyModule.class,
          ChangeAddressViewModel_HiltModules.KeyModule.class,
          CreateReminderViewModel_HiltModules.KeyModule.class,
          EWalletViewModel_HiltModules.KeyModule.class,
          FAQsViewModel_HiltModules.KeyModule.class,
          FastChargeDialogViewModel_HiltModules.KeyModule.class,
          FawryPayViewModel_HiltModules.KeyModule.class,
          GPayServiceViewModel_HiltModules.KeyModule.class,
          GaldalorTopIconViewModel_HiltModules.KeyModule.class,
          InstalmentViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MissingProductViewModel_HiltModules.KeyModule.class,
          OrderReminderViewModel_HiltModules.KeyModule.class,
          PointsHistoryViewModel_HiltModules.KeyModule.class,
          PointsRedemptionViewModel_HiltModules.KeyModule.class,
          PointsViewModel_HiltModules.KeyModule.class,
          RechargeWalletViewModel_HiltModules.KeyModule.class,
          RedemptionsViewModel_HiltModules.KeyModule.class,
          SharedViewModel_HiltModules.KeyModule.class,
          SurveyViewModel_HiltModules.KeyModule.class,
          VerifyUserDialogViewModel_HiltModules.KeyModule.class,
          ViewModelCBuilderModule.class,
          WalletDayDetailsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      ActivityRetainedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Hilt's retained-component manager obtains this builder from SingletonC through the builder
    // entry point that SingletonC implements; ActivityRetainedCBuilderModule supplies the binding.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per injected activity, created from ActivityRetainedC so activity bindings can
   * draw on retained and singleton ones. Implementing each activity's injector interface adds that
   * activity's members-injection method to this component; HomeActivity, LoginActivity,
   * RegisterActivity and SplashActivity need no import because they share this package.
   * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children, matching
   * the two builder entry points, and the default-factories entry point gives activities the Hilt
   * view model factory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements HomeActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      CollectCardInfoActivity_GeneratedInjector,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent {
    // Hilt's activity manager requests this builder through the ActivityComponentBuilderEntryPoint
    // that ActivityRetainedC implements, since ActivityCBuilderModule is installed there.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A fresh instance is built per view model under ActivityRetainedC, so it sees retained and
   * singleton bindings but none from activities or fragments. The three RepositoryModule classes
   * are installed only here. Because parents never see a child's modules, their bindings can be
   * injected into view models but not directly into activities, fragments or services. Two of them
   * clash by simple name with the imported one and are fully qualified.
   */
  @Subcomponent(
      modules = {
          AppTutorialViewModel_HiltModules.BindsModule.class,
          CategoriesViewModel_HiltModules.BindsModule.class,
          ChallengesViewModel_HiltModules.BindsModule.class,
          ChangeAddressViewModel_HiltModules.BindsModule.class,
          InstalmentViewModel_HiltModules.BindsModule.class,
          CreateReminderViewModel_HiltModules.BindsModule.class,
          EWalletViewModel_HiltModules.BindsModule.class,
          FAQsViewModel_HiltModules.BindsModule.class,
          FastChargeDialogViewModel_HiltModules.BindsModule.class,
          FawryPayViewModel_HiltModules.BindsModule.class,
          GPayServiceViewModel_HiltModules.BindsModule.class,
          GaldalorTopIconViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MissingProductViewModel_HiltModules.BindsModule.class,
          OrderReminderViewModel_HiltModules.BindsModule.class,
          PointsHistoryViewModel_HiltModules.BindsModule.class,
          PointsRedemptionViewModel_HiltModules.BindsModule.class,
          PointsViewModel_HiltModules.BindsModule.class,
          RechargeWalletViewModel_HiltModules.BindsModule.class,
          RedemptionsViewModel_HiltModules.BindsModule.class,
          RepositoryModule.class,
          com.galdalor.remote.di.RepositoryModule.class,
          hussein.apps.talabaty.gpay.di.RepositoryModule.class,
          SharedViewModel_HiltModules.BindsModule.class,
          SurveyViewModel_HiltModules.BindsModule.class,
          VerifyUserDialogViewModel_HiltModules.BindsModule.class,
          WalletDayDetailsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this builder inside ActivityRetainedC, so ActivityC, as a
    // child of that component, can also request it.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Created from FragmentC for views that need fragment-level bindings; it installs no modules, so
   * it offers only what FragmentC and its ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule, installed in FragmentC, makes this builder reachable through
     * the entry point FragmentC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One instance per injected fragment and a child of ActivityC. The injector list covers
   * fragments, dialogs and a bottom sheet from both the app and the payment package, all injected
   * through this same component; a class dropped from the list would lose its members-injection
   * method here. The payment ViewModelModule is installed at this level, so its bindings reach
   * FragmentC and ViewWithFragmentC but not activities or view models.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelModule.class
      }
  )
  public abstract static class FragmentC implements EWalletFragment_GeneratedInjector,
      EWalletPayFragment_GeneratedInjector,
      FawryPayFragment_GeneratedInjector,
      InstalmentFragment_GeneratedInjector,
      InstalmentPayFragment_GeneratedInjector,
      OtpFragment_GeneratedInjector,
      PointsRedemptionFragment_GeneratedInjector,
      RechargeWalletFragment_GeneratedInjector,
      ChangeLanguageFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      OnlinePayment_GeneratedInjector,
      WalletDateDetailsFragment_GeneratedInjector,
      WalletFragment_GeneratedInjector,
      ChangeAddressFragment_GeneratedInjector,
      FAQsFragment_GeneratedInjector,
      OrderReminderFragment_GeneratedInjector,
      CreateReminderFragment_GeneratedInjector,
      ChangeCreditCardFragment_GeneratedInjector,
      SubscriptionBundlesFragment_GeneratedInjector,
      FastChargeDialog_GeneratedInjector,
      MissingProductBottomSheet_GeneratedInjector,
      ManageProfilesDialog_GeneratedInjector,
      UpdateProfileDetailsDialog_GeneratedInjector,
      VerifyUserDialog_GeneratedInjector,
      CategoriesFragment_GeneratedInjector,
      GPayServicesFragment_GeneratedInjector,
      ChallengesFragment_GeneratedInjector,
      PointsHistoryFragment_GeneratedInjector,
      PointsFragment_GeneratedInjector,
      RedemptionsFragment_GeneratedInjector,
      RedemptionsTypesFragment_GeneratedInjector,
      SurveyQuestionFragment_GeneratedInjector,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    // Hilt's fragment manager asks ActivityC for this builder through
    // FragmentComponentBuilderEntryPoint; FragmentCBuilderModule supplies the binding.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views injected without a fragment; it has no modules, so it only
   * re-exposes activity and ancestor bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewCBuilderModule, installed in ActivityC, supplies the binding behind
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of SingletonC with one instance per injected service; no service injector or module is
   * listed, so it carries only singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Reached from SingletonC through ServiceComponentBuilderEntryPoint, backed by
     * ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Listing ViewWithFragmentC under subcomponents lets Dagger create its builder in whichever
   * component installs this module, here FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragment components are always children of an activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases the concrete fragment builder to FragmentComponentBuilder, the type Hilt's fragment
     * manager requests.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a sibling of FragmentC under the same activity.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases the concrete view builder to ViewComponentBuilder so Hilt's view manager can obtain
     * it.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so view model components outlive a
   * recreated activity just as their parent does.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases the concrete view model builder to ViewModelComponentBuilder, the type the Hilt view
     * model factory works with.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is built beneath the retained
   * component of that activity.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases the concrete activity builder to ActivityComponentBuilder, exposed through the entry
     * point ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making the retained component a direct child of the application root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases the concrete retained builder to ActivityRetainedComponentBuilder, exposed through
     * the entry point SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components sit directly under the root, not under any
   * activity.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases the concrete service builder to ServiceComponentBuilder, which Hilt's service
     * manager requests through SingletonC's entry point.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
