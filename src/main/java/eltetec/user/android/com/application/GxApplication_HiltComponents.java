/*
 * Builds the app's Hilt dependency graph as a tree of Dagger components. SingletonC is the root.
 * ActivityRetainedC and ServiceC hang under it, ActivityC and ViewModelC under ActivityRetainedC,
 * FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. Each parent adopts a
 * child through a small @Module whose subcomponents attribute names the child and whose @Binds
 * exposes the child's Builder under Hilt's generic builder type. Each parent also implements a
 * builder entry point, which Hilt's component managers use to reach those builders at run time.
 * Feature injectors, API modules and ViewModel modules are attached by listing them on the
 * component at the level where they belong.
 */
package eltetec.user.android.com.application;

import com.eltetec.module_func_adhd.ui.aty.AdhdListActivity_GeneratedInjector;
import com.eltetec.module_func_adhd.ui.vm.AdhdListViewModel_HiltModules;
import com.bribelia.module_func_device.data.work.GlassesReportWorkerEntryPoint;
import com.bribelia.module_func_device.data.work.HeadphoneReportWorkerEntryPoint;
import com.bribelia.module_func_device.di.DeviceApiModule;
import com.bribelia.module_func_device.di.DeviceModule;
import com.bribelia.module_func_device.ui.activities.GlassesActivity_GeneratedInjector;
import com.bribelia.module_func_device.ui.activities.GlassesConnectActivity_GeneratedInjector;
import com.bribelia.module_func_device.ui.activities.HeadphoneActivity_GeneratedInjector;
import com.bribelia.module_func_device.ui.activities.HeadphoneConnectActivity_GeneratedInjector;
import com.bribelia.module_func_device.ui.activities.ReportActivity_GeneratedInjector;
import com.bribelia.module_func_device.ui.activities.WearRecordActivity_GeneratedInjector;
import com.bribelia.module_func_device.ui.viewmodels.GlassesViewModel_HiltModules;
import com.bribelia.module_func_device.ui.viewmodels.HeadphoneViewModel_HiltModules;
import com.bribelia.module_func_device.ui.viewmodels.ReportViewModel_HiltModules;
import com.bribelia.module_func_device.ui.viewmodels.WearRecordViewModel_HiltModules;
import com.bribelia.module_func_discover.di.DiscoverApiModule;
import com.bribelia.module_func_discover.ui.activities.AiTalkMoreActivity_GeneratedInjector;
import com.bribelia.module_func_discover.ui.fragment.DiscoverFragment_GeneratedInjector;
import com.bribelia.module_func_discover.ui.viewmodels.DiscoverViewModel_HiltModules;
import com.bribelia.module_func_estimate.fragment.EstimateV4Fragment_GeneratedInjector;
import com.bribelia.module_func_estimate.mvvm.viewmodel.EstimateV4ViewModel_HiltModules;
import com.bribelia.module_func_home.book_store_v2.di.BookStoreV2ApiModule;
import com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2AppointmentRecordActivity_GeneratedInjector;
import com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2BookSuccessActivity_GeneratedInjector;
import com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2StoreDetailActivity_GeneratedInjector;
import com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2StoreListActivity_GeneratedInjector;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2AppointmentRecordViewModel_HiltModules;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2BookSuccessViewModel_HiltModules;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2StoreDetailViewModel_HiltModules;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2ViewModel_HiltModules;
import com.bribelia.module_func_home.home_page_v3.HomeMoreProductActivity_GeneratedInjector;
import com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel.HomeV3ViewModel_HiltModules;
import com.bribelia.module_func_home.home_page_v4.activities.HomeHealthReportActivity_GeneratedInjector;
import com.bribelia.module_func_home.home_page_v4.di.HomeApiModule;
import com.bribelia.module_func_home.home_page_v4.fragments.TodayFragment_GeneratedInjector;
import com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel.HomeHealthReportViewModel_HiltModules;
import com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel.TodayViewModel_HiltModules;
import com.bribelia.module_func_listen.di.ListenApiModule;
import com.bribelia.module_func_listen.ui.activities.ListenDetailActivity_GeneratedInjector;
import com.bribelia.module_func_listen.ui.activities.ListenPaySuccessActivity_GeneratedInjector;
import com.bribelia.module_func_listen.ui.viewmodels.ListenDetailViewModel_HiltModules;
import com.bribelia.module_func_listen.ui.viewmodels.ListenPaySuccessViewModel_HiltModules;
import com.bribelia.module_func_mall.di.MallApiModule;
import com.bribelia.module_func_mall.ui.activities.MallActivity_GeneratedInjector;
import com.bribelia.module_func_mall.ui.activities.MallSearchActivity_GeneratedInjector;
import com.bribelia.module_func_mall.ui.fragments.MallFragment_GeneratedInjector;
import com.bribelia.module_func_mall.ui.viewmodels.MallListViewModel_HiltModules;
import com.bribelia.module_func_mall.ui.viewmodels.MallSearchViewModel_HiltModules;
import com.bribelia.module_func_msg_center.di.MessageCenterApiModule;
import com.bribelia.module_func_msg_center.ui.activitys.MessageCenterActivity_GeneratedInjector;
import com.bribelia.module_func_msg_center.ui.viewmodels.MessageCenterViewModel_HiltModules;
import com.bribelia.module_func_profile.di.DigitalTwinApiModule;
import com.bribelia.module_func_profile.fragment.ProfileFragment_GeneratedInjector;
import com.bribelia.module_func_profile.fragment.ProfileV4Fragment_GeneratedInjector;
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileCenterViewModel_HiltModules;
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileV4ViewModel_HiltModules;
import com.bribelia.module_func_service.doctor.activity.DoctorHomeComposeActivity_GeneratedInjector;
import com.bribelia.module_func_service.doctor.mvvm.viewmodel.DoctorComposeViewModel_HiltModules;
import com.bribelia.module_func_service.gather_style.ServiceV4Fragment_GeneratedInjector;
import com.bribelia.module_func_service.gather_style.mvvm.viewmodel.ServiceV4ViewModel_HiltModules;
import com.bribelia.module_func_talk.di.TalkApiModule;
import com.bribelia.module_func_talk.ui.activitys.TalkAiActivity_GeneratedInjector;
import com.bribelia.module_func_talk.ui.activitys.TalkCallingActivity_GeneratedInjector;
import com.bribelia.module_func_talk.ui.activitys.TalkDetailActivity_GeneratedInjector;
import com.bribelia.module_func_talk.ui.activitys.TalkWaitQuestionActivity_GeneratedInjector;
import com.bribelia.module_func_talk.ui.activitys.TalkXinYaDetailActivity_GeneratedInjector;
import com.bribelia.module_func_talk.ui.viewmodels.AiTalkReportViewModel_HiltModules;
import com.bribelia.module_func_talk.ui.viewmodels.TalkAiViewModel_HiltModules;
import com.bribelia.module_func_talk.ui.viewmodels.TalkDetailViewModel_HiltModules;
import com.bribelia.module_func_talk.ui.viewmodels.TalkWaitQuestionViewModel_HiltModules;
import com.bribelia.module_func_talk.ui.viewmodels.TalkXinYaDetailViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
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
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import eltetec.user.android.com.application.di.HeadphoneEntryPoint;
import eltetec.user.android.com.home.HomeActivity_GeneratedInjector;
import eltetec.user.android.com.web.activity.WebViewShareActivity_GeneratedInjector;
import eltetec.user.android.com.web.talk.AiTalkReportWebActivity_GeneratedInjector;

import jakarta.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules below.
 */
public final class GxApplication_HiltComponents {
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extending the generic ViewWithFragmentComponentBuilder lets ViewWithFragmentCBinds alias
     * this Builder under that type, which is the type Hilt's managers request. Every Builder in
     * this holder follows the same pattern.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level child of ActivityC, attached through FragmentCBinds. Each *_GeneratedInjector
   * interface adds the inject method for one fragment class, so only the seven fragments listed
   * have an inject method on this component. Listing ViewWithFragmentCBinds makes
   * ViewWithFragmentC its child. ViewComponentManager reaches that child's builder from an
   * existing FragmentC through ViewWithFragmentComponentBuilderEntryPoint.
   * DefaultViewModelFactories.FragmentEntryPoint lets a fragment obtain its ViewModel factory
   * setup from this component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBinds.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements DiscoverFragment_GeneratedInjector,
      EstimateV4Fragment_GeneratedInjector,
      TodayFragment_GeneratedInjector,
      MallFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ProfileV4Fragment_GeneratedInjector,
      ServiceV4Fragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level child of ActivityC, attached through ViewCBinds, for views that are not tied to a
   * fragment. It lists no modules or injectors, so it sees only the bindings of ActivityC and its
   * ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AdhdListViewModel_HiltModules.BindsModule.class,
          AiTalkReportViewModel_HiltModules.BindsModule.class,
          BookStoreV2AppointmentRecordViewModel_HiltModules.BindsModule.class,
          BookStoreV2BookSuccessViewModel_HiltModules.BindsModule.class,
          BookStoreV2StoreDetailViewModel_HiltModules.BindsModule.class,
          BookStoreV2ViewModel_HiltModules.BindsModule.class,
          DiscoverViewModel_HiltModules.BindsModule.class,
          DoctorComposeViewModel_HiltModules.BindsModule.class,
          EstimateV4ViewModel_HiltModules.BindsModule.class,
          GlassesViewModel_HiltModules.BindsModule.class,
          HeadphoneViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeHealthReportViewModel_HiltModules.BindsModule.class,
          HomeV3ViewModel_HiltModules.BindsModule.class,
          ListenDetailViewModel_HiltModules.BindsModule.class,
          ListenPaySuccessViewModel_HiltModules.BindsModule.class,
          MallListViewModel_HiltModules.BindsModule.class,
          MallSearchViewModel_HiltModules.BindsModule.class,
          MessageCenterViewModel_HiltModules.BindsModule.class,
          ProfileCenterViewModel_HiltModules.BindsModule.class,
          ProfileV4ViewModel_HiltModules.BindsModule.class,
          ReportViewModel_HiltModules.BindsModule.class,
          ServiceV4ViewModel_HiltModules.BindsModule.class,
          TalkAiViewModel_HiltModules.BindsModule.class,
          TalkDetailViewModel_HiltModules.BindsModule.class,
          TalkWaitQuestionViewModel_HiltModules.BindsModule.class,
          TalkXinYaDetailViewModel_HiltModules.BindsModule.class,
          TodayViewModel_HiltModules.BindsModule.class,
          WearRecordViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level child of ActivityRetainedC, attached through ActivityCBinds. Each
   * *_GeneratedInjector interface adds the inject method for one activity class, and an activity's
   * Hilt base reaches that method by casting this component to the interface. A new injectable
   * activity therefore needs its injector listed here. FragmentCBinds and ViewCBinds make
   * FragmentC and ViewC its children, and FragmentComponentManager and ViewComponentManager open
   * them through the two builder entry points. The DefaultViewModelFactories and
   * HiltViewModelFactory entry points hand out the activity's ViewModel factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBinds.class,
          ViewCBinds.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AdhdListActivity_GeneratedInjector,
      GlassesActivity_GeneratedInjector,
      GlassesConnectActivity_GeneratedInjector,
      HeadphoneActivity_GeneratedInjector,
      HeadphoneConnectActivity_GeneratedInjector,
      ReportActivity_GeneratedInjector,
      WearRecordActivity_GeneratedInjector,
      AiTalkMoreActivity_GeneratedInjector,
      BookStoreV2AppointmentRecordActivity_GeneratedInjector,
      BookStoreV2BookSuccessActivity_GeneratedInjector,
      BookStoreV2StoreDetailActivity_GeneratedInjector,
      BookStoreV2StoreListActivity_GeneratedInjector,
      HomeMoreProductActivity_GeneratedInjector,
      HomeHealthReportActivity_GeneratedInjector,
      ListenDetailActivity_GeneratedInjector,
      ListenPaySuccessActivity_GeneratedInjector,
      MallActivity_GeneratedInjector,
      MallSearchActivity_GeneratedInjector,
      MessageCenterActivity_GeneratedInjector,
      DoctorHomeComposeActivity_GeneratedInjector,
      TalkAiActivity_GeneratedInjector,
      TalkCallingActivity_GeneratedInjector,
      TalkDetailActivity_GeneratedInjector,
      TalkWaitQuestionActivity_GeneratedInjector,
      TalkXinYaDetailActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      HomeActivity_GeneratedInjector,
      WebViewShareActivity_GeneratedInjector,
      AiTalkReportWebActivity_GeneratedInjector {
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, attached through ActivityRetainedBindingModule. It outlives a single
   * activity instance across configuration changes. Through ActivityCBinds and ViewModelCBinds it
   * parents both ActivityC and ViewModelC, so its bindings reach activities, fragments, views and
   * ViewModels but not services. Each KeyModule registers one ViewModel's key, which
   * HiltViewModelFactory checks to decide whether it builds that ViewModel through ViewModelC. The
   * two wrapper modules back the saved-state and retained-lifecycle support read through
   * ActivityRetainedLifecycleEntryPoint.
   */
  @Subcomponent(
      modules = {
          AdhdListViewModel_HiltModules.KeyModule.class,
          AiTalkReportViewModel_HiltModules.KeyModule.class,
          BookStoreV2AppointmentRecordViewModel_HiltModules.KeyModule.class,
          BookStoreV2BookSuccessViewModel_HiltModules.KeyModule.class,
          BookStoreV2StoreDetailViewModel_HiltModules.KeyModule.class,
          BookStoreV2ViewModel_HiltModules.KeyModule.class,
          DiscoverViewModel_HiltModules.KeyModule.class,
          DoctorComposeViewModel_HiltModules.KeyModule.class,
          EstimateV4ViewModel_HiltModules.KeyModule.class,
          GlassesViewModel_HiltModules.KeyModule.class,
          ActivityCBinds.class,
          ViewModelCBinds.class,
          HeadphoneViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          HomeHealthReportViewModel_HiltModules.KeyModule.class,
          HomeV3ViewModel_HiltModules.KeyModule.class,
          ListenDetailViewModel_HiltModules.KeyModule.class,
          ListenPaySuccessViewModel_HiltModules.KeyModule.class,
          MallListViewModel_HiltModules.KeyModule.class,
          MallSearchViewModel_HiltModules.KeyModule.class,
          MessageCenterViewModel_HiltModules.KeyModule.class,
          ProfileCenterViewModel_HiltModules.KeyModule.class,
          ProfileV4ViewModel_HiltModules.KeyModule.class,
          ReportViewModel_HiltModules.KeyModule.class,
          ServiceV4ViewModel_HiltModules.KeyModule.class,
          TalkAiViewModel_HiltModules.KeyModule.class,
          TalkDetailViewModel_HiltModules.KeyModule.class,
          TalkWaitQuestionViewModel_HiltModules.KeyModule.class,
          TalkXinYaDetailViewModel_HiltModules.KeyModule.class,
          TodayViewModel_HiltModules.KeyModule.class,
          WearRecordViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level child of SingletonC, attached through ServiceBindingModule. It lists no modules
   * and no injector interfaces, so it declares no inject method for any service class. Its graph
   * is only the singleton bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          BookStoreV2ApiModule.class,
          DeviceApiModule.class,
          DeviceModule.class,
          DigitalTwinApiModule.class,
          DiscoverApiModule.class,
          ActivityRetainedBindingModule.class,
          ServiceBindingModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HomeApiModule.class,
          ListenApiModule.class,
          MallApiModule.class,
          MessageCenterApiModule.class,
          TalkApiModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements GlassesReportWorkerEntryPoint,
      HeadphoneReportWorkerEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      GxApplication_GeneratedInjector,
      HeadphoneEntryPoint {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBinds {
    /**
     * Aliases the concrete Builder as the generic builder type without creating anything new. This
     * is the type ViewComponentManager requests through FragmentC's entry point.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Same pattern, attaching FragmentC under ActivityC, which lists this module.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBinds {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Attaches ViewC under ActivityC, which lists this module.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBinds {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Attaches ViewModelC under ActivityRetainedC, so each ViewModelC inherits the bindings of
   * ActivityRetainedC and SingletonC but not those of any ActivityC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBinds {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Attaches ActivityC under ActivityRetainedC, which lists this module. ActivityComponentManager
   * gets the builder through ActivityRetainedC's entry point.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBinds {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Attaches ActivityRetainedC under SingletonC. It works like the *CBinds modules despite its
   * different name.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedBindingModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Attaches ServiceC under SingletonC. ServiceComponentManager reaches this builder through
   * SingletonC's ServiceComponentBuilderEntryPoint.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceBindingModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
