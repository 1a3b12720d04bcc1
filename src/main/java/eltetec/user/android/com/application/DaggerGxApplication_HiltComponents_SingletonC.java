/*
 * Builds the application's object graph with Dagger and Hilt on Android. A singleton component
 * owns shared API objects, remote data sources, repositories and device objects, and child
 * components for retained activity state, activities, fragments, views, view models and services
 * sit beneath it. Callers start at builder(), supply an ApplicationContextModule and build the
 * singleton, then reach each child only through the builder its parent returns. Singleton bindings
 * are cached so every later request gets the first instance, while view-model bindings construct a
 * new object per request, each chosen by an integer id in a SwitchingProvider.
 */
package eltetec.user.android.com.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.eltetec.module_func_adhd.ui.aty.AdhdListActivity;
import com.eltetec.module_func_adhd.ui.vm.AdhdListViewModel;
import com.eltetec.module_func_adhd.ui.vm.AdhdListViewModel_HiltModules;
import com.eltetec.module_func_adhd.ui.vm.AdhdListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.eltetec.module_func_adhd.ui.vm.AdhdListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_device.data.api.DeviceApi;
import com.bribelia.module_func_device.data.datasource.Device;
import com.bribelia.module_func_device.data.datasource.DeviceRemoteDataSource;
import com.bribelia.module_func_device.data.datasource.GlassesDataReporter;
import com.bribelia.module_func_device.data.datasource.GlassesDevice;
import com.bribelia.module_func_device.data.datasource.HeadphoneDataReporter;
import com.bribelia.module_func_device.data.datasource.HeadphoneDevice;
import com.bribelia.module_func_device.data.datasource.PillowDevice;
import com.bribelia.module_func_device.data.datasource.WristbandDevice;
import com.bribelia.module_func_device.data.repository.DeviceDataRepository;
import com.bribelia.module_func_device.data.repository.DeviceRepository;
import com.bribelia.module_func_device.data.repository.GlassesReportRepository;
import com.bribelia.module_func_device.data.repository.HeadphoneReportRepository;
import com.bribelia.module_func_device.data.repository.ReportRepository;
import com.bribelia.module_func_device.di.DeviceApiModule;
import com.bribelia.module_func_device.di.DeviceApiModule_DeviceApiFactory;
import com.bribelia.module_func_device.ui.activities.GlassesActivity;
import com.bribelia.module_func_device.ui.activities.GlassesConnectActivity;
import com.bribelia.module_func_device.ui.activities.HeadphoneActivity;
import com.bribelia.module_func_device.ui.activities.HeadphoneConnectActivity;
import com.bribelia.module_func_device.ui.activities.ReportActivity;
import com.bribelia.module_func_device.ui.activities.WearRecordActivity;
import com.bribelia.module_func_device.ui.viewmodels.GlassesViewModel;
import com.bribelia.module_func_device.ui.viewmodels.GlassesViewModel_HiltModules;
import com.bribelia.module_func_device.ui.viewmodels.GlassesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_device.ui.viewmodels.GlassesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_device.ui.viewmodels.HeadphoneViewModel;
import com.bribelia.module_func_device.ui.viewmodels.HeadphoneViewModel_HiltModules;
import com.bribelia.module_func_device.ui.viewmodels.HeadphoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_device.ui.viewmodels.HeadphoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_device.ui.viewmodels.ReportViewModel;
import com.bribelia.module_func_device.ui.viewmodels.ReportViewModel_HiltModules;
import com.bribelia.module_func_device.ui.viewmodels.ReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_device.ui.viewmodels.ReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_device.ui.viewmodels.WearRecordViewModel;
import com.bribelia.module_func_device.ui.viewmodels.WearRecordViewModel_HiltModules;
import com.bribelia.module_func_device.ui.viewmodels.WearRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_device.ui.viewmodels.WearRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_discover.data.api.DiscoverApi;
import com.bribelia.module_func_discover.data.datasource.DiscoverRemoteDataSource;
import com.bribelia.module_func_discover.data.repository.DiscoverRepository;
import com.bribelia.module_func_discover.di.DiscoverApiModule;
import com.bribelia.module_func_discover.di.DiscoverApiModule_DiscoverApiFactory;
import com.bribelia.module_func_discover.ui.activities.AiTalkMoreActivity;
import com.bribelia.module_func_discover.ui.fragment.DiscoverFragment;
import com.bribelia.module_func_discover.ui.viewmodels.DiscoverViewModel;
import com.bribelia.module_func_discover.ui.viewmodels.DiscoverViewModel_HiltModules;
import com.bribelia.module_func_discover.ui.viewmodels.DiscoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_discover.ui.viewmodels.DiscoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_estimate.fragment.EstimateV4Fragment;
import com.bribelia.module_func_estimate.mvvm.viewmodel.EstimateV4ViewModel;
import com.bribelia.module_func_estimate.mvvm.viewmodel.EstimateV4ViewModel_HiltModules;
import com.bribelia.module_func_estimate.mvvm.viewmodel.EstimateV4ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_estimate.mvvm.viewmodel.EstimateV4ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_home.book_store_v2.data.api.BookStoreV2Api;
import com.bribelia.module_func_home.book_store_v2.data.datasource.BookStoreV2RemoteDataSource;
import com.bribelia.module_func_home.book_store_v2.data.repository.BookStoreV2Repository;
import com.bribelia.module_func_home.book_store_v2.di.BookStoreV2ApiModule;
import com.bribelia.module_func_home.book_store_v2.di.BookStoreV2ApiModule_BookStoreV2ApiFactory;
import com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2AppointmentRecordActivity;
import com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2BookSuccessActivity;
import com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2StoreDetailActivity;
import com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2StoreListActivity;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2AppointmentRecordViewModel;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2AppointmentRecordViewModel_HiltModules;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2AppointmentRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2AppointmentRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2BookSuccessViewModel;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2BookSuccessViewModel_HiltModules;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2BookSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2BookSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2StoreDetailViewModel;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2StoreDetailViewModel_HiltModules;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2StoreDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2StoreDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2ViewModel;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2ViewModel_HiltModules;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_home.home_page_v3.HomeMoreProductActivity;
import com.bribelia.module_func_home.home_page_v3.mvvm.repository.HomeV3Repository;
import com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel.HomeV3ViewModel;
import com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel.HomeV3ViewModel_HiltModules;
import com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel.HomeV3ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel.HomeV3ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_home.home_page_v4.activities.HomeHealthReportActivity;
import com.bribelia.module_func_home.home_page_v4.data.api.HomeApi;
import com.bribelia.module_func_home.home_page_v4.data.datasource.HomeRemoteDataSource;
import com.bribelia.module_func_home.home_page_v4.data.repository.HomeRepository;
import com.bribelia.module_func_home.home_page_v4.di.HomeApiModule;
import com.bribelia.module_func_home.home_page_v4.di.HomeApiModule_HomeApiFactory;
import com.bribelia.module_func_home.home_page_v4.fragments.TodayFragment;
import com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel.HomeHealthReportViewModel;
import com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel.HomeHealthReportViewModel_HiltModules;
import com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel.HomeHealthReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel.HomeHealthReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel.TodayViewModel;
import com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel.TodayViewModel_HiltModules;
import com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel.TodayViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel.TodayViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_listen.data.api.ListenApi;
import com.bribelia.module_func_listen.data.datasource.ListenRemoteDataSource;
import com.bribelia.module_func_listen.data.repository.ListenRepository;
import com.bribelia.module_func_listen.di.ListenApiModule;
import com.bribelia.module_func_listen.di.ListenApiModule_ListenApiFactory;
import com.bribelia.module_func_listen.ui.activities.ListenDetailActivity;
import com.bribelia.module_func_listen.ui.activities.ListenPaySuccessActivity;
import com.bribelia.module_func_listen.ui.viewmodels.ListenDetailViewModel;
import com.bribelia.module_func_listen.ui.viewmodels.ListenDetailViewModel_HiltModules;
import com.bribelia.module_func_listen.ui.viewmodels.ListenDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_listen.ui.viewmodels.ListenDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_listen.ui.viewmodels.ListenPaySuccessViewModel;
import com.bribelia.module_func_listen.ui.viewmodels.ListenPaySuccessViewModel_HiltModules;
import com.bribelia.module_func_listen.ui.viewmodels.ListenPaySuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_listen.ui.viewmodels.ListenPaySuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_mall.data.api.MallApi;
import com.bribelia.module_func_mall.data.datasource.MallRemoteDataSource;
import com.bribelia.module_func_mall.data.repository.MallRepository;
import com.bribelia.module_func_mall.di.MallApiModule;
import com.bribelia.module_func_mall.di.MallApiModule_MallApiFactory;
import com.bribelia.module_func_mall.ui.activities.MallActivity;
import com.bribelia.module_func_mall.ui.activities.MallSearchActivity;
import com.bribelia.module_func_mall.ui.fragments.MallFragment;
import com.bribelia.module_func_mall.ui.viewmodels.MallListViewModel;
import com.bribelia.module_func_mall.ui.viewmodels.MallListViewModel_HiltModules;
import com.bribelia.module_func_mall.ui.viewmodels.MallListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_mall.ui.viewmodels.MallListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_mall.ui.viewmodels.MallSearchViewModel;
import com.bribelia.module_func_mall.ui.viewmodels.MallSearchViewModel_HiltModules;
import com.bribelia.module_func_mall.ui.viewmodels.MallSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_mall.ui.viewmodels.MallSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_msg_center.data.api.MessageCenterApi;
import com.bribelia.module_func_msg_center.data.datasource.MessageCenterRemoteDataSource;
import com.bribelia.module_func_msg_center.data.repository.MessageCenterRepository;
import com.bribelia.module_func_msg_center.di.MessageCenterApiModule;
import com.bribelia.module_func_msg_center.di.MessageCenterApiModule_MessageCenterApiFactory;
import com.bribelia.module_func_msg_center.ui.activitys.MessageCenterActivity;
import com.bribelia.module_func_msg_center.ui.viewmodels.MessageCenterViewModel;
import com.bribelia.module_func_msg_center.ui.viewmodels.MessageCenterViewModel_HiltModules;
import com.bribelia.module_func_msg_center.ui.viewmodels.MessageCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_msg_center.ui.viewmodels.MessageCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_profile.data.api.DigitalTwinApi;
import com.bribelia.module_func_profile.data.datasource.DigitalTwinRemoteDataSource;
import com.bribelia.module_func_profile.data.repository.DigitalTwinRepository;
import com.bribelia.module_func_profile.di.DigitalTwinApiModule;
import com.bribelia.module_func_profile.di.DigitalTwinApiModule_DigitalTwinApiFactory;
import com.bribelia.module_func_profile.fragment.ProfileFragment;
import com.bribelia.module_func_profile.fragment.ProfileV4Fragment;
import com.bribelia.module_func_profile.mvvm.repository.ProfileCenterRepository;
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileCenterViewModel;
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileCenterViewModel_HiltModules;
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileV4ViewModel;
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileV4ViewModel_HiltModules;
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileV4ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileV4ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_profile.scale.data.ScaleRepository;
import com.bribelia.module_func_service.doctor.activity.DoctorHomeComposeActivity;
import com.bribelia.module_func_service.doctor.mvvm.repository.DoctorRepository;
import com.bribelia.module_func_service.doctor.mvvm.viewmodel.DoctorComposeViewModel;
import com.bribelia.module_func_service.doctor.mvvm.viewmodel.DoctorComposeViewModel_HiltModules;
import com.bribelia.module_func_service.doctor.mvvm.viewmodel.DoctorComposeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_service.doctor.mvvm.viewmodel.DoctorComposeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_service.gather_style.ServiceV4Fragment;
import com.bribelia.module_func_service.gather_style.mvvm.viewmodel.ServiceV4ViewModel;
import com.bribelia.module_func_service.gather_style.mvvm.viewmodel.ServiceV4ViewModel_HiltModules;
import com.bribelia.module_func_service.gather_style.mvvm.viewmodel.ServiceV4ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_service.gather_style.mvvm.viewmodel.ServiceV4ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_talk.data.api.TalkApi;
import com.bribelia.module_func_talk.data.datasource.TalkRemoteDataSource;
import com.bribelia.module_func_talk.data.repository.TalkRepository;
import com.bribelia.module_func_talk.di.TalkApiModule;
import com.bribelia.module_func_talk.di.TalkApiModule_TalkApiFactory;
import com.bribelia.module_func_talk.ui.activitys.TalkAiActivity;
import com.bribelia.module_func_talk.ui.activitys.TalkCallingActivity;
import com.bribelia.module_func_talk.ui.activitys.TalkDetailActivity;
import com.bribelia.module_func_talk.ui.activitys.TalkWaitQuestionActivity;
import com.bribelia.module_func_talk.ui.activitys.TalkXinYaDetailActivity;
import com.bribelia.module_func_talk.ui.viewmodels.AiTalkReportViewModel;
import com.bribelia.module_func_talk.ui.viewmodels.AiTalkReportViewModel_HiltModules;
import com.bribelia.module_func_talk.ui.viewmodels.AiTalkReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_talk.ui.viewmodels.AiTalkReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_talk.ui.viewmodels.TalkAiViewModel;
import com.bribelia.module_func_talk.ui.viewmodels.TalkAiViewModel_HiltModules;
import com.bribelia.module_func_talk.ui.viewmodels.TalkAiViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_talk.ui.viewmodels.TalkAiViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_talk.ui.viewmodels.TalkDetailViewModel;
import com.bribelia.module_func_talk.ui.viewmodels.TalkDetailViewModel_HiltModules;
import com.bribelia.module_func_talk.ui.viewmodels.TalkDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_talk.ui.viewmodels.TalkDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_talk.ui.viewmodels.TalkWaitQuestionViewModel;
import com.bribelia.module_func_talk.ui.viewmodels.TalkWaitQuestionViewModel_HiltModules;
import com.bribelia.module_func_talk.ui.viewmodels.TalkWaitQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_talk.ui.viewmodels.TalkWaitQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bribelia.module_func_talk.ui.viewmodels.TalkXinYaDetailViewModel;
import com.bribelia.module_func_talk.ui.viewmodels.TalkXinYaDetailViewModel_HiltModules;
import com.bribelia.module_func_talk.ui.viewmodels.TalkXinYaDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bribelia.module_func_talk.ui.viewmodels.TalkXinYaDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eltetec.user.android.com.home.HomeActivity;
import eltetec.user.android.com.home.HomeActivity_MembersInjector;
import eltetec.user.android.com.web.activity.WebViewShareActivity;
import eltetec.user.android.com.web.talk.AiTalkReportWebActivity;

import java.util.Map;
import java.util.Set;

/**
 * Outer holder whose only public member is builder(); every component implementation is a private
 * nested class, so a graph can be created only by going through Builder and the child builders
 * each component hands out.
 */
@DaggerGenerated
public final class DaggerGxApplication_HiltComponents_SingletonC {

  /**
   * Each call returns a fresh Builder with no modules set. Calling build() on two builders, or
   * twice on one, yields two independent SingletonCImpl objects whose cached singletons differ, so
   * code that must share a HeadphoneDevice or repository has to use the same built component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the ten module instances before build(). Each setter rejects null with a
   * NullPointerException through Preconditions.checkNotNull and returns this for chaining; calling
   * the same setter twice keeps only the later module.
   */
  public static final class Builder {
    /**
     * Required: build() throws IllegalStateException if this is still null, because both the
     * Application and the Context bindings used across the graph are read from this module.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * This and the eight API module fields below are optional; build() replaces any that are still
     * null with a module made by its no-argument constructor, so a caller sets one only to supply
     * a different instance.
     */
    private BookStoreV2ApiModule bookStoreV2ApiModule;

    private DeviceApiModule deviceApiModule;

    private DigitalTwinApiModule digitalTwinApiModule;

    private DiscoverApiModule discoverApiModule;

    private HomeApiModule homeApiModule;

    private ListenApiModule listenApiModule;

    private MallApiModule mallApiModule;

    private MessageCenterApiModule messageCenterApiModule;

    private TalkApiModule talkApiModule;

    private Builder() {
    }

    /**
     * The one setter a caller must invoke before build(); the module given here is stored in
     * SingletonCImpl and read on every Application or Context request.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The module set here is the one handed to BookStoreV2ApiModule_BookStoreV2ApiFactory when the
     * BookStoreV2Api binding (singleton id 16) is first requested.
     */
    public Builder bookStoreV2ApiModule(BookStoreV2ApiModule bookStoreV2ApiModule) {
      this.bookStoreV2ApiModule = Preconditions.checkNotNull(bookStoreV2ApiModule);
      return this;
    }

    /**
     * The module set here feeds DeviceApiModule_DeviceApiFactory for the DeviceApi binding
     * (singleton id 2), which in turn backs the shared DeviceRemoteDataSource.
     */
    public Builder deviceApiModule(DeviceApiModule deviceApiModule) {
      this.deviceApiModule = Preconditions.checkNotNull(deviceApiModule);
      return this;
    }

    /**
     * The module set here feeds DigitalTwinApiModule_DigitalTwinApiFactory for the DigitalTwinApi
     * binding (singleton id 38).
     */
    public Builder digitalTwinApiModule(DigitalTwinApiModule digitalTwinApiModule) {
      this.digitalTwinApiModule = Preconditions.checkNotNull(digitalTwinApiModule);
      return this;
    }

    /**
     * The module set here feeds DiscoverApiModule_DiscoverApiFactory for the DiscoverApi binding
     * (singleton id 19).
     */
    public Builder discoverApiModule(DiscoverApiModule discoverApiModule) {
      this.discoverApiModule = Preconditions.checkNotNull(discoverApiModule);
      return this;
    }

    /**
     * The module set here feeds HomeApiModule_HomeApiFactory for the HomeApi binding (singleton id
     * 24), used by HomeRemoteDataSource and then HomeRepository.
     */
    public Builder homeApiModule(HomeApiModule homeApiModule) {
      this.homeApiModule = Preconditions.checkNotNull(homeApiModule);
      return this;
    }

    /**
     * The module set here feeds ListenApiModule_ListenApiFactory for the ListenApi binding
     * (singleton id 28).
     */
    public Builder listenApiModule(ListenApiModule listenApiModule) {
      this.listenApiModule = Preconditions.checkNotNull(listenApiModule);
      return this;
    }

    /**
     * The module set here feeds MallApiModule_MallApiFactory for the MallApi binding (singleton id
     * 31).
     */
    public Builder mallApiModule(MallApiModule mallApiModule) {
      this.mallApiModule = Preconditions.checkNotNull(mallApiModule);
      return this;
    }

    /**
     * The module set here feeds MessageCenterApiModule_MessageCenterApiFactory for the
     * MessageCenterApi binding (singleton id 34).
     */
    public Builder messageCenterApiModule(MessageCenterApiModule messageCenterApiModule) {
      this.messageCenterApiModule = Preconditions.checkNotNull(messageCenterApiModule);
      return this;
    }

    /**
     * The module set here feeds TalkApiModule_TalkApiFactory for the TalkApi binding (singleton id
     * 13), the bottom of the TalkRemoteDataSource and TalkRepository chain.
     */
    public Builder talkApiModule(TalkApiModule talkApiModule) {
      this.talkApiModule = Preconditions.checkNotNull(talkApiModule);
      return this;
    }

    /**
     * Checks the required context module first, so a missing one fails before any default module
     * is created. It then fills defaults and passes all ten modules to SingletonCImpl, whose
     * constructor only stores them and creates provider wrappers; no API, data source or
     * repository object exists until something calls get().
     */
    public GxApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (bookStoreV2ApiModule == null) {
        this.bookStoreV2ApiModule = new BookStoreV2ApiModule();
      }
      if (deviceApiModule == null) {
        this.deviceApiModule = new DeviceApiModule();
      }
      if (digitalTwinApiModule == null) {
        this.digitalTwinApiModule = new DigitalTwinApiModule();
      }
      if (discoverApiModule == null) {
        this.discoverApiModule = new DiscoverApiModule();
      }
      if (homeApiModule == null) {
        this.homeApiModule = new HomeApiModule();
      }
      if (listenApiModule == null) {
        this.listenApiModule = new ListenApiModule();
      }
      if (mallApiModule == null) {
        this.mallApiModule = new MallApiModule();
      }
      if (messageCenterApiModule == null) {
        this.messageCenterApiModule = new MessageCenterApiModule();
      }
      if (talkApiModule == null) {
        this.talkApiModule = new TalkApiModule();
      }
      // Argument order must match the SingletonCImpl constructor; all ten parameter types differ,
      // so a swapped pair fails to compile rather than wiring the wrong module.
      return new SingletonCImpl(applicationContextModule, bookStoreV2ApiModule, deviceApiModule, digitalTwinApiModule, discoverApiModule, homeApiModule, listenApiModule, mallApiModule, messageCenterApiModule, talkApiModule);
    }
  }

  /**
   * Builds the component that lives across an activity's recreation; its only parent is the
   * singleton, and it needs the SavedStateHandleHolder before build().
   */
  private static final class ActivityRetainedCBuilder implements GxApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public GxApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException when savedStateHandleHolder() was never called, so a retained
      // component cannot exist without it.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Obtained from ActivityRetainedCImpl.activityComponentBuilder() with both ancestors already
   * fixed; the caller supplies only the Activity, which build() requires.
   */
  private static final class ActivityCBuilder implements GxApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public GxApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries all three ancestors so the fragment component can reach singleton bindings and hand
   * view-model creation to its activity component; the Fragment itself is required at build().
   */
  private static final class FragmentCBuilder implements GxApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public GxApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view attached under a fragment, the deepest level here; it is reached from
   * FragmentCImpl.viewWithFragmentComponentBuilder() and build() requires the View.
   */
  private static final class ViewWithFragmentCBuilder implements GxApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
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
    public GxApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view hung directly from the activity component instead of a fragment; like the
   * fragment-level variant, build() requires the View.
   */
  private static final class ViewCBuilder implements GxApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GxApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Parents are the singleton and retained components only, with no activity or fragment, so a
   * view model made from this builder can reach singleton bindings but nothing tied to one
   * activity instance. Both the SavedStateHandle and the ViewModelLifecycle must be set, or
   * build() throws IllegalStateException.
   */
  private static final class ViewModelCBuilder implements GxApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public GxApplication_HiltComponents.ViewModelC build() {
      // The handle is checked before the lifecycle, so when both are missing the first failure
      // reported concerns SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Services get a component directly under the singleton, with no retained or activity parent;
   * the Service is required at build().
   */
  private static final class ServiceCBuilder implements GxApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public GxApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Keeps references to all four ancestors but declares no bindings or inject methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends GxApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component: offers member injection for fragments, shares its activity's
   * view-model factory and hands out builders for views nested under the fragment.
   */
  private static final class FragmentCImpl extends GxApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Returns the activity component's factory instead of building its own, so a fragment and its
     * host activity see the same 28 view-model keys and create view models under the same retained
     * component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call yields a new builder bound to this fragment component and its ancestors; the
     * fragmentCImpl self-reference is what marks the new view component as sitting under this
     * fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * This and the six fragment inject methods after it have empty bodies, so calling them sets no
     * field on the fragment; giving one of these fragments an injected member would need a body
     * here like injectHomeActivity's.
     */
    @Override
    public void injectMallFragment(MallFragment mallFragment) {
    }

    @Override
    public void injectDiscoverFragment(DiscoverFragment discoverFragment) {
    }

    @Override
    public void injectTodayFragment(TodayFragment todayFragment) {
    }

    @Override
    public void injectEstimateV4Fragment(EstimateV4Fragment estimateV4Fragment) {
    }

    @Override
    public void injectServiceV4Fragment(ServiceV4Fragment serviceV4Fragment) {
    }

    @Override
    public void injectProfileV4Fragment(ProfileV4Fragment profileV4Fragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }
  }

  /**
   * Per-view component under an activity; it keeps its three ancestors and declares no bindings or
   * inject methods of its own.
   */
  private static final class ViewCImpl extends GxApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component: performs member injection for activities and is the source of the
   * view-model factory and of the fragment and view builders. Its activityCImpl self-reference is
   * what those child builders receive as their activity parent.
   */
  private static final class ActivityCImpl extends GxApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Every activity inject method in this class has an empty body except injectHomeActivity; for
     * the others the call sets nothing on the activity.
     */
    @Override
    public void injectAiTalkReportWebActivity(AiTalkReportWebActivity aiTalkReportWebActivity) {
    }

    @Override
    public void injectWebViewShareActivity(WebViewShareActivity webViewShareActivity) {
    }

    @Override
    public void injectHomeHealthReportActivity(HomeHealthReportActivity homeHealthReportActivity) {
    }

    @Override
    public void injectHomeMoreProductActivity(HomeMoreProductActivity homeMoreProductActivity) {
    }

    @Override
    public void injectAdhdListActivity(AdhdListActivity adhdListActivity) {
    }

    /**
     * Sets HomeActivity's headphone device member through HomeActivity_MembersInjector using the
     * singleton HeadphoneDevice, so the activity holds the same object that HeadphoneViewModel
     * (view-model id 10), HeadphoneDataReporter (singleton id 9) and the "headphone" entry of
     * DeviceRepository's map receive. The instance is returned for chaining, which the caller here
     * ignores.
     */
    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      // get() on the cached provider creates the HeadphoneDevice on the first request only; every
      // later HomeActivity, including one recreated after a configuration change, is handed that
      // same object.
      HomeActivity_MembersInjector.injectHeadphoneDevice(instance, singletonCImpl.headphoneDeviceProvider.get());
      return instance;
    }

    /**
     * Public entry point for HomeActivity; it delegates so that all assignment steps stay in the
     * helper above.
     */
    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectTalkCallingActivity(TalkCallingActivity talkCallingActivity) {
    }

    @Override
    public void injectAiTalkMoreActivity(AiTalkMoreActivity aiTalkMoreActivity) {
    }

    @Override
    public void injectTalkDetailActivity(TalkDetailActivity talkDetailActivity) {
    }

    @Override
    public void injectTalkWaitQuestionActivity(TalkWaitQuestionActivity talkWaitQuestionActivity) {
    }

    @Override
    public void injectTalkXinYaDetailActivity(TalkXinYaDetailActivity talkXinYaDetailActivity) {
    }

    @Override
    public void injectTalkAiActivity(TalkAiActivity talkAiActivity) {
    }

    @Override
    public void injectReportActivity(ReportActivity reportActivity) {
    }

    @Override
    public void injectHeadphoneActivity(HeadphoneActivity headphoneActivity) {
    }

    @Override
    public void injectGlassesActivity(GlassesActivity glassesActivity) {
    }

    @Override
    public void injectWearRecordActivity(WearRecordActivity wearRecordActivity) {
    }

    @Override
    public void injectGlassesConnectActivity(GlassesConnectActivity glassesConnectActivity) {
    }

    @Override
    public void injectHeadphoneConnectActivity(HeadphoneConnectActivity headphoneConnectActivity) {
    }

    @Override
    public void injectDoctorHomeComposeActivity(
        DoctorHomeComposeActivity doctorHomeComposeActivity) {
    }

    @Override
    public void injectListenDetailActivity(ListenDetailActivity listenDetailActivity) {
    }

    @Override
    public void injectListenPaySuccessActivity(ListenPaySuccessActivity listenPaySuccessActivity) {
    }

    @Override
    public void injectMallActivity(MallActivity mallActivity) {
    }

    @Override
    public void injectMallSearchActivity(MallSearchActivity mallSearchActivity) {
    }

    @Override
    public void injectMessageCenterActivity(MessageCenterActivity messageCenterActivity) {
    }

    @Override
    public void injectBookStoreV2AppointmentRecordActivity(
        BookStoreV2AppointmentRecordActivity bookStoreV2AppointmentRecordActivity) {
    }

    @Override
    public void injectBookStoreV2BookSuccessActivity(
        BookStoreV2BookSuccessActivity bookStoreV2BookSuccessActivity) {
    }

    @Override
    public void injectBookStoreV2StoreDetailActivity(
        BookStoreV2StoreDetailActivity bookStoreV2StoreDetailActivity) {
    }

    @Override
    public void injectBookStoreV2StoreListActivity(
        BookStoreV2StoreListActivity bookStoreV2StoreListActivity) {
    }

    /**
     * Builds a new factory on every call from the current key map and a fresh ViewModelCBuilder
     * tied to this activity's retained component. The builder is not built here, so no
     * ViewModelCImpl exists until a view model is actually requested with its own SavedStateHandle
     * and lifecycle.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the 28 view-model classes this graph can create, keyed by the class-name string held
     * in each KeyModule_Provide_LazyMapKey class; LazyClassKeyMap then answers lookups by Class.
     * The 28 only presizes the builder, but the entries must stay in step with getHiltViewModelMap
     * and the 28 cases of ViewModelCImpl.SwitchingProvider, or a class could be listed without a
     * provider. A duplicated key makes ImmutableMap's build() throw IllegalArgumentException.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(28).put(AdhdListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AdhdListViewModel_HiltModules.KeyModule.provide()).put(AiTalkReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AiTalkReportViewModel_HiltModules.KeyModule.provide()).put(BookStoreV2AppointmentRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BookStoreV2AppointmentRecordViewModel_HiltModules.KeyModule.provide()).put(BookStoreV2BookSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BookStoreV2BookSuccessViewModel_HiltModules.KeyModule.provide()).put(BookStoreV2StoreDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BookStoreV2StoreDetailViewModel_HiltModules.KeyModule.provide()).put(BookStoreV2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BookStoreV2ViewModel_HiltModules.KeyModule.provide()).put(DiscoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DiscoverViewModel_HiltModules.KeyModule.provide()).put(DoctorComposeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DoctorComposeViewModel_HiltModules.KeyModule.provide()).put(EstimateV4ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EstimateV4ViewModel_HiltModules.KeyModule.provide()).put(GlassesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GlassesViewModel_HiltModules.KeyModule.provide()).put(HeadphoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HeadphoneViewModel_HiltModules.KeyModule.provide()).put(HomeHealthReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeHealthReportViewModel_HiltModules.KeyModule.provide()).put(HomeV3ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeV3ViewModel_HiltModules.KeyModule.provide()).put(ListenDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ListenDetailViewModel_HiltModules.KeyModule.provide()).put(ListenPaySuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ListenPaySuccessViewModel_HiltModules.KeyModule.provide()).put(MallListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MallListViewModel_HiltModules.KeyModule.provide()).put(MallSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MallSearchViewModel_HiltModules.KeyModule.provide()).put(MessageCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MessageCenterViewModel_HiltModules.KeyModule.provide()).put(ProfileCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileCenterViewModel_HiltModules.KeyModule.provide()).put(ProfileV4ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileV4ViewModel_HiltModules.KeyModule.provide()).put(ReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReportViewModel_HiltModules.KeyModule.provide()).put(ServiceV4ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ServiceV4ViewModel_HiltModules.KeyModule.provide()).put(TalkAiViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TalkAiViewModel_HiltModules.KeyModule.provide()).put(TalkDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TalkDetailViewModel_HiltModules.KeyModule.provide()).put(TalkWaitQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TalkWaitQuestionViewModel_HiltModules.KeyModule.provide()).put(TalkXinYaDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TalkXinYaDetailViewModel_HiltModules.KeyModule.provide()).put(TodayViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TodayViewModel_HiltModules.KeyModule.provide()).put(WearRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WearRecordViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns an unbuilt ViewModelCBuilder tied to this activity's retained component, the same
     * kind of builder the factory above wraps.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call returns a new FragmentCBuilder carrying this activity component, so every fragment
     * component built from it shares this activity's view-model factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each call returns a new ViewCBuilder for views attached directly to this activity rather
     * than to a fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * One instance per view-model creation request: it holds that request's SavedStateHandle and 28
   * providers, one per view-model class. None of these providers is wrapped in DoubleCheck, so
   * every get() constructs a new view model; keeping one alive is up to whatever calls get().
   */
  private static final class ViewModelCImpl extends GxApplication_HiltComponents.ViewModelC {
    /**
     * Read by the SwitchingProvider cases that pass a handle to a view-model constructor; because
     * it lives on this component, every view model made from one ViewModelCImpl receives this same
     * handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of the 28 provider fields below is assigned in initialize() with its case number in
     * SwitchingProvider.get() as id; this one is 0 and wearRecordViewModelProvider is 27.
     */
    private Provider<AdhdListViewModel> adhdListViewModelProvider;

    private Provider<AiTalkReportViewModel> aiTalkReportViewModelProvider;

    private Provider<BookStoreV2AppointmentRecordViewModel> bookStoreV2AppointmentRecordViewModelProvider;

    private Provider<BookStoreV2BookSuccessViewModel> bookStoreV2BookSuccessViewModelProvider;

    private Provider<BookStoreV2StoreDetailViewModel> bookStoreV2StoreDetailViewModelProvider;

    private Provider<BookStoreV2ViewModel> bookStoreV2ViewModelProvider;

    private Provider<DiscoverViewModel> discoverViewModelProvider;

    private Provider<DoctorComposeViewModel> doctorComposeViewModelProvider;

    private Provider<EstimateV4ViewModel> estimateV4ViewModelProvider;

    private Provider<GlassesViewModel> glassesViewModelProvider;

    private Provider<HeadphoneViewModel> headphoneViewModelProvider;

    private Provider<HomeHealthReportViewModel> homeHealthReportViewModelProvider;

    private Provider<HomeV3ViewModel> homeV3ViewModelProvider;

    private Provider<ListenDetailViewModel> listenDetailViewModelProvider;

    private Provider<ListenPaySuccessViewModel> listenPaySuccessViewModelProvider;

    private Provider<MallListViewModel> mallListViewModelProvider;

    private Provider<MallSearchViewModel> mallSearchViewModelProvider;

    private Provider<MessageCenterViewModel> messageCenterViewModelProvider;

    private Provider<ProfileCenterViewModel> profileCenterViewModelProvider;

    private Provider<ProfileV4ViewModel> profileV4ViewModelProvider;

    private Provider<ReportViewModel> reportViewModelProvider;

    private Provider<ServiceV4ViewModel> serviceV4ViewModelProvider;

    private Provider<TalkAiViewModel> talkAiViewModelProvider;

    private Provider<TalkDetailViewModel> talkDetailViewModelProvider;

    private Provider<TalkWaitQuestionViewModel> talkWaitQuestionViewModelProvider;

    private Provider<TalkXinYaDetailViewModel> talkXinYaDetailViewModelProvider;

    private Provider<TodayViewModel> todayViewModelProvider;

    private Provider<WearRecordViewModel> wearRecordViewModelProvider;

    /**
     * Stores the parents and the handle before initialize(), because initialize() gives
     * viewModelCImpl to every SwitchingProvider and those providers read savedStateHandle from it
     * when get() runs.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each id is a case number in SwitchingProvider.get(). The field, the type argument inferred
      // from it and the case number must agree; if they do not, the unchecked cast in get() hands
      // back an object of the wrong class, and a ClassCastException appears where the caller uses
      // it.
      this.adhdListViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.aiTalkReportViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.bookStoreV2AppointmentRecordViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.bookStoreV2BookSuccessViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bookStoreV2StoreDetailViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.bookStoreV2ViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.discoverViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.doctorComposeViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.estimateV4ViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.glassesViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.headphoneViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.homeHealthReportViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.homeV3ViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.listenDetailViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.listenPaySuccessViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.mallListViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.mallSearchViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.messageCenterViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.profileCenterViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.profileV4ViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.reportViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.serviceV4ViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.talkAiViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.talkDetailViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.talkWaitQuestionViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.talkXinYaDetailViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.todayViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.wearRecordViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
    }

    /**
     * Empty map: no view model in this graph is created through an assisted factory, so all
     * creation goes through getHiltViewModelMap.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Pairs each view-model class name from a BindsModule_Binds_LazyMapKey class with the matching
     * provider field; the raw Provider casts let a provider of one concrete view model sit in a
     * map typed for Provider of ViewModel. A new map is built on each call, but the values are
     * this component's fields, so lookups reach the same SwitchingProvider objects.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(28).put(AdhdListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) adhdListViewModelProvider)).put(AiTalkReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) aiTalkReportViewModelProvider)).put(BookStoreV2AppointmentRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bookStoreV2AppointmentRecordViewModelProvider)).put(BookStoreV2BookSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bookStoreV2BookSuccessViewModelProvider)).put(BookStoreV2StoreDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bookStoreV2StoreDetailViewModelProvider)).put(BookStoreV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bookStoreV2ViewModelProvider)).put(DiscoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) discoverViewModelProvider)).put(DoctorComposeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) doctorComposeViewModelProvider)).put(EstimateV4ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) estimateV4ViewModelProvider)).put(GlassesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) glassesViewModelProvider)).put(HeadphoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) headphoneViewModelProvider)).put(HomeHealthReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeHealthReportViewModelProvider)).put(HomeV3ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeV3ViewModelProvider)).put(ListenDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) listenDetailViewModelProvider)).put(ListenPaySuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) listenPaySuccessViewModelProvider)).put(MallListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mallListViewModelProvider)).put(MallSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mallSearchViewModelProvider)).put(MessageCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) messageCenterViewModelProvider)).put(ProfileCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileCenterViewModelProvider)).put(ProfileV4ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileV4ViewModelProvider)).put(ReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reportViewModelProvider)).put(ServiceV4ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) serviceV4ViewModelProvider)).put(TalkAiViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) talkAiViewModelProvider)).put(TalkDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) talkDetailViewModelProvider)).put(TalkWaitQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) talkWaitQuestionViewModelProvider)).put(TalkXinYaDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) talkXinYaDetailViewModelProvider)).put(TodayViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) todayViewModelProvider)).put(WearRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) wearRecordViewModelProvider)).build());
    }

    /**
     * One class stands in for the 28 view-model providers: the id fixed in initialize() decides in
     * get() which constructor runs. Dependencies are read from the component references when get()
     * runs rather than when the provider is made, so the order of assignments in initialize() does
     * not matter as long as all finish before the first get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and only switched on; valid values run from 0 to 27.
       */
      private final int id;

      private SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Singleton dependencies come from the singleton component's cached providers, while the
       * view model itself and its SavedStateHandle belong to this request. For example
       * TalkAiViewModel (22) and TalkDetailViewModel (23) built in different requests get two
       * distinct view models that share one TalkRepository.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.eltetec.module_func_adhd.ui.vm.AdhdListViewModel 
          // The Application comes from the context module on each call through its static factory
          // method; no provider on this path caches it.
          return (T) new AdhdListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 1: // com.bribelia.module_func_talk.ui.viewmodels.AiTalkReportViewModel 
          // The first TalkRepository request anywhere in the graph runs the singleton talk chain
          // (ids 11, 12, 13); later requests, from this or any other talk view model, return the
          // cached repository.
          return (T) new AiTalkReportViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.talkRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2AppointmentRecordViewModel 
          // Takes no SavedStateHandle, unlike BookStoreV2StoreDetailViewModel and
          // BookStoreV2ViewModel; all four book-store view models share one BookStoreV2Repository.
          return (T) new BookStoreV2AppointmentRecordViewModel(singletonCImpl.bookStoreV2RepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 3: // com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2BookSuccessViewModel 
          return (T) new BookStoreV2BookSuccessViewModel(singletonCImpl.bookStoreV2RepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 4: // com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2StoreDetailViewModel 
          return (T) new BookStoreV2StoreDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.bookStoreV2RepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5: // com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2ViewModel 
          return (T) new BookStoreV2ViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.bookStoreV2RepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 6: // com.bribelia.module_func_discover.ui.viewmodels.DiscoverViewModel 
          return (T) new DiscoverViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.discoverRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 7: // com.bribelia.module_func_service.doctor.mvvm.viewmodel.DoctorComposeViewModel 
          return (T) new DoctorComposeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.doctorRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 8: // com.bribelia.module_func_estimate.mvvm.viewmodel.EstimateV4ViewModel 
          return (T) new EstimateV4ViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 9: // com.bribelia.module_func_device.ui.viewmodels.GlassesViewModel 
          // Takes neither a SavedStateHandle nor the Application, only the shared GlassesDevice
          // and the shared DeviceDataRepository, so two GlassesViewModel objects observe the same
          // device object.
          return (T) new GlassesViewModel(singletonCImpl.glassesDeviceProvider.get(), singletonCImpl.deviceDataRepositoryProvider.get());

          case 10: // com.bribelia.module_func_device.ui.viewmodels.HeadphoneViewModel 
          // Mirrors the glasses case with the HeadphoneDevice singleton, the same object injected
          // into HomeActivity.
          return (T) new HeadphoneViewModel(singletonCImpl.headphoneDeviceProvider.get(), singletonCImpl.deviceDataRepositoryProvider.get());

          case 11: // com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel.HomeHealthReportViewModel 
          // Asking for DeviceRepository the first time runs singleton case 4, which creates or
          // reuses all four devices and both data reporters before this view model is built;
          // TodayViewModel (26) and ProfileV4ViewModel (19) later reuse that one repository.
          return (T) new HomeHealthReportViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.deviceRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 12: // com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel.HomeV3ViewModel 
          return (T) new HomeV3ViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.homeV3RepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 13: // com.bribelia.module_func_listen.ui.viewmodels.ListenDetailViewModel 
          return (T) new ListenDetailViewModel(singletonCImpl.listenRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 14: // com.bribelia.module_func_listen.ui.viewmodels.ListenPaySuccessViewModel 
          return (T) new ListenPaySuccessViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.listenRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 15: // com.bribelia.module_func_mall.ui.viewmodels.MallListViewModel 
          return (T) new MallListViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.mallRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 16: // com.bribelia.module_func_mall.ui.viewmodels.MallSearchViewModel 
          return (T) new MallSearchViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.mallRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 17: // com.bribelia.module_func_msg_center.ui.viewmodels.MessageCenterViewModel 
          return (T) new MessageCenterViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.messageCenterRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 18: // com.bribelia.module_func_profile.mvvm.viewmodel.ProfileCenterViewModel 
          return (T) new ProfileCenterViewModel(singletonCImpl.profileCenterRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 19: // com.bribelia.module_func_profile.mvvm.viewmodel.ProfileV4ViewModel 
          // ScaleRepository is constructed inline instead of through a provider, so each
          // ProfileV4ViewModel gets its own instance, unlike the four other repositories passed
          // beside it, which are singletons shared across the graph.
          return (T) new ProfileV4ViewModel(singletonCImpl.profileCenterRepositoryProvider.get(), singletonCImpl.digitalTwinRepositoryProvider.get(), new ScaleRepository(), singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.deviceDataRepositoryProvider.get(), viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 20: // com.bribelia.module_func_device.ui.viewmodels.ReportViewModel 
          // ReportViewModel and WearRecordViewModel (27) both receive the singleton
          // ReportRepository, which itself wraps the DeviceRemoteDataSource shared by the other
          // device repositories.
          return (T) new ReportViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.reportRepositoryProvider.get());

          case 21: // com.bribelia.module_func_service.gather_style.mvvm.viewmodel.ServiceV4ViewModel 
          return (T) new ServiceV4ViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 22: // com.bribelia.module_func_talk.ui.viewmodels.TalkAiViewModel 
          return (T) new TalkAiViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.talkRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 23: // com.bribelia.module_func_talk.ui.viewmodels.TalkDetailViewModel 
          return (T) new TalkDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.talkRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 24: // com.bribelia.module_func_talk.ui.viewmodels.TalkWaitQuestionViewModel 
          return (T) new TalkWaitQuestionViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.talkRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 25: // com.bribelia.module_func_talk.ui.viewmodels.TalkXinYaDetailViewModel 
          return (T) new TalkXinYaDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.talkRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 26: // com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel.TodayViewModel 
          // Takes the same home and device repositories as HomeHealthReportViewModel (11), so both
          // view models work against one HomeRepository and one DeviceRepository.
          return (T) new TodayViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.homeRepositoryProvider.get(), singletonCImpl.deviceRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 27: // com.bribelia.module_func_device.ui.viewmodels.WearRecordViewModel 
          return (T) new WearRecordViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.reportRepositoryProvider.get());

          // Reached only for an id outside 0 to 27, which initialize() never assigns; the
          // AssertionError carries the id so a mismatch is easy to trace.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that outlives a single activity instance; it is the parent passed to both activity
   * and view-model components, and it owns one ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends GxApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached in initialize() so that every call to getActivityRetainedLifecycle() on this
     * component returns one lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle unique per retained component: the first get() builds it
      // through case 0 and every later get() returns that object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedCImpl.SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // New builder per call; every activity component made from it shares this retained component
      // and therefore its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle; later calls, including ones from recreated
      // activities under this same retained component, return the same object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case provider: id 0 is the only value used, and any other value ends in the
     * AssertionError below.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      private SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Obtains the lifecycle from the static factory of Hilt's lifecycle module; the
          // DoubleCheck wrapper in initialize(), not this method, is what makes it unique.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Keeps only a link to the singleton component; it declares no inject methods or bindings of its
   * own.
   */
  private static final class ServiceCImpl extends GxApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root of the graph, one per build() call. It owns the ten modules and 40 singleton providers,
   * ids 0 to 39 in its SwitchingProvider, each wrapped in DoubleCheck so the first get() builds
   * the object and every later get() returns it. Child components receive this object and read its
   * provider fields directly.
   */
  private static final class SingletonCImpl extends GxApplication_HiltComponents.SingletonC {
    /**
     * Module fields are read by SwitchingProvider cases when get() runs; case 2, for example,
     * passes deviceApiModule to DeviceApiModule_DeviceApiFactory, so every module must be assigned
     * in the constructor before any provider is used.
     */
    private final DeviceApiModule deviceApiModule;

    private final BookStoreV2ApiModule bookStoreV2ApiModule;

    private final DiscoverApiModule discoverApiModule;

    private final HomeApiModule homeApiModule;

    private final ListenApiModule listenApiModule;

    private final MallApiModule mallApiModule;

    private final MessageCenterApiModule messageCenterApiModule;

    private final TalkApiModule talkApiModule;

    private final DigitalTwinApiModule digitalTwinApiModule;

    /**
     * Source of both the Application, passed to most view models, and the Context, passed to the
     * two report repositories and the two data reporters; each request calls a static factory on
     * this module instead of a cached provider.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Handed to every SwitchingProvider and child builder; since it is this object, providers see
     * fields assigned later in the constructor.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields stay null until initialize() or initialize2() assigns them; both run inside
     * the constructor, so no caller ever sees them unset.
     */
    private Provider<BookStoreV2RemoteDataSource> bookStoreV2RemoteDataSourceProvider;

    private Provider<BookStoreV2Repository> bookStoreV2RepositoryProvider;

    private Provider<DiscoverApi> discoverApiProvider;

    private Provider<DiscoverRemoteDataSource> discoverRemoteDataSourceProvider;

    private Provider<DiscoverRepository> discoverRepositoryProvider;

    private Provider<DoctorRepository> doctorRepositoryProvider;

    private Provider<DeviceDataRepository> deviceDataRepositoryProvider;

    private Provider<HomeApi> homeApiProvider;

    private Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<HomeV3Repository> homeV3RepositoryProvider;

    private Provider<ListenApi> listenApiProvider;

    private Provider<ListenRemoteDataSource> listenRemoteDataSourceProvider;

    private Provider<ListenRepository> listenRepositoryProvider;

    private Provider<MallApi> mallApiProvider;

    private Provider<MallRemoteDataSource> mallRemoteDataSourceProvider;

    private Provider<MallRepository> mallRepositoryProvider;

    private Provider<MessageCenterApi> messageCenterApiProvider;

    private Provider<MessageCenterRemoteDataSource> messageCenterRemoteDataSourceProvider;

    private Provider<MessageCenterRepository> messageCenterRepositoryProvider;

    private Provider<ProfileCenterRepository> profileCenterRepositoryProvider;

    private Provider<DigitalTwinApi> digitalTwinApiProvider;

    private Provider<DigitalTwinRemoteDataSource> digitalTwinRemoteDataSourceProvider;

    private Provider<DigitalTwinRepository> digitalTwinRepositoryProvider;

    private Provider<DeviceApi> deviceApiProvider;

    private Provider<DeviceRemoteDataSource> deviceRemoteDataSourceProvider;

    private Provider<GlassesReportRepository> glassesReportRepositoryProvider;

    private Provider<HeadphoneReportRepository> headphoneReportRepositoryProvider;

    /**
     * Shared by four consumers: HomeActivity's injected member, HeadphoneViewModel,
     * HeadphoneDataReporter and the "headphone" entry of mapOfStringAndDevice; all of them receive
     * one instance.
     */
    private Provider<HeadphoneDevice> headphoneDeviceProvider;

    private Provider<GlassesDevice> glassesDeviceProvider;

    private Provider<WristbandDevice> wristbandDeviceProvider;

    private Provider<PillowDevice> pillowDeviceProvider;

    private Provider<HeadphoneDataReporter> headphoneDataReporterProvider;

    private Provider<GlassesDataReporter> glassesDataReporterProvider;

    private Provider<DeviceRepository> deviceRepositoryProvider;

    private Provider<TalkApi> talkApiProvider;

    private Provider<TalkRemoteDataSource> talkRemoteDataSourceProvider;

    private Provider<TalkRepository> talkRepositoryProvider;

    private Provider<BookStoreV2Api> bookStoreV2ApiProvider;

    private Provider<ReportRepository> reportRepositoryProvider;

    /**
     * Stores the modules first, then assigns providers. initialize() and initialize2() together
     * assign all 40 provider fields, and neither calls get(), so constructing the component
     * creates no repository, data source or device.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        BookStoreV2ApiModule bookStoreV2ApiModuleParam, DeviceApiModule deviceApiModuleParam,
        DigitalTwinApiModule digitalTwinApiModuleParam, DiscoverApiModule discoverApiModuleParam,
        HomeApiModule homeApiModuleParam, ListenApiModule listenApiModuleParam,
        MallApiModule mallApiModuleParam, MessageCenterApiModule messageCenterApiModuleParam,
        TalkApiModule talkApiModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.deviceApiModule = deviceApiModuleParam;
      this.talkApiModule = talkApiModuleParam;
      this.bookStoreV2ApiModule = bookStoreV2ApiModuleParam;
      this.discoverApiModule = discoverApiModuleParam;
      this.homeApiModule = homeApiModuleParam;
      this.listenApiModule = listenApiModuleParam;
      this.mallApiModule = mallApiModuleParam;
      this.messageCenterApiModule = messageCenterApiModuleParam;
      this.digitalTwinApiModule = digitalTwinApiModuleParam;
      // Both halves must run: a field left unassigned stays null, and the first get() that reaches
      // it would throw NullPointerException.
      initialize(applicationContextModuleParam, bookStoreV2ApiModuleParam, deviceApiModuleParam, digitalTwinApiModuleParam, discoverApiModuleParam, homeApiModuleParam, listenApiModuleParam, mallApiModuleParam, messageCenterApiModuleParam, talkApiModuleParam);
      initialize2(applicationContextModuleParam, bookStoreV2ApiModuleParam, deviceApiModuleParam, digitalTwinApiModuleParam, discoverApiModuleParam, homeApiModuleParam, listenApiModuleParam, mallApiModuleParam, messageCenterApiModuleParam, talkApiModuleParam);


    }

    /**
     * Assigns the first 25 providers, ids 0 to 24. Assignment order differs from id order and from
     * field order; that is harmless because each SwitchingProvider looks up its dependencies only
     * when get() runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final BookStoreV2ApiModule bookStoreV2ApiModuleParam,
        final DeviceApiModule deviceApiModuleParam,
        final DigitalTwinApiModule digitalTwinApiModuleParam,
        final DiscoverApiModule discoverApiModuleParam, final HomeApiModule homeApiModuleParam,
        final ListenApiModule listenApiModuleParam, final MallApiModule mallApiModuleParam,
        final MessageCenterApiModule messageCenterApiModuleParam,
        final TalkApiModule talkApiModuleParam) {
      // DeviceApi feeds DeviceRemoteDataSource, which is shared by GlassesReportRepository,
      // HeadphoneReportRepository, DeviceDataRepository and ReportRepository (ids 0, 3, 21 and
      // 39), so all four reach the device API through one data source object.
      this.deviceApiProvider = DoubleCheck.provider(new SwitchingProvider<DeviceApi>(singletonCImpl, 2));
      this.deviceRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DeviceRemoteDataSource>(singletonCImpl, 1));
      this.glassesReportRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GlassesReportRepository>(singletonCImpl, 0));
      this.headphoneReportRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HeadphoneReportRepository>(singletonCImpl, 3));
      this.headphoneDeviceProvider = DoubleCheck.provider(new SwitchingProvider<HeadphoneDevice>(singletonCImpl, 5));
      this.glassesDeviceProvider = DoubleCheck.provider(new SwitchingProvider<GlassesDevice>(singletonCImpl, 6));
      this.wristbandDeviceProvider = DoubleCheck.provider(new SwitchingProvider<WristbandDevice>(singletonCImpl, 7));
      this.pillowDeviceProvider = DoubleCheck.provider(new SwitchingProvider<PillowDevice>(singletonCImpl, 8));
      this.headphoneDataReporterProvider = DoubleCheck.provider(new SwitchingProvider<HeadphoneDataReporter>(singletonCImpl, 9));
      this.glassesDataReporterProvider = DoubleCheck.provider(new SwitchingProvider<GlassesDataReporter>(singletonCImpl, 10));
      // Assigned after the device and reporter providers here, though case 4 would work in any
      // order because it calls their get() only on the first DeviceRepository request.
      this.deviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceRepository>(singletonCImpl, 4));
      this.talkApiProvider = DoubleCheck.provider(new SwitchingProvider<TalkApi>(singletonCImpl, 13));
      this.talkRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<TalkRemoteDataSource>(singletonCImpl, 12));
      // The talk chain in three steps: repository (11) over data source (12) over API (13). A
      // first TalkRepository request runs all three cases once; afterwards none of them runs
      // again.
      this.talkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TalkRepository>(singletonCImpl, 11));
      this.bookStoreV2ApiProvider = DoubleCheck.provider(new SwitchingProvider<BookStoreV2Api>(singletonCImpl, 16));
      this.bookStoreV2RemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<BookStoreV2RemoteDataSource>(singletonCImpl, 15));
      this.bookStoreV2RepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BookStoreV2Repository>(singletonCImpl, 14));
      this.discoverApiProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverApi>(singletonCImpl, 19));
      this.discoverRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverRemoteDataSource>(singletonCImpl, 18));
      this.discoverRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverRepository>(singletonCImpl, 17));
      this.doctorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DoctorRepository>(singletonCImpl, 20));
      this.deviceDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceDataRepository>(singletonCImpl, 21));
      this.homeApiProvider = DoubleCheck.provider(new SwitchingProvider<HomeApi>(singletonCImpl, 24));
      this.homeRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<HomeRemoteDataSource>(singletonCImpl, 23));
      this.homeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, 22));
    }

    /**
     * Assigns the remaining 15 providers, ids 25 to 39, under the same rules as initialize().
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final BookStoreV2ApiModule bookStoreV2ApiModuleParam,
        final DeviceApiModule deviceApiModuleParam,
        final DigitalTwinApiModule digitalTwinApiModuleParam,
        final DiscoverApiModule discoverApiModuleParam, final HomeApiModule homeApiModuleParam,
        final ListenApiModule listenApiModuleParam, final MallApiModule mallApiModuleParam,
        final MessageCenterApiModule messageCenterApiModuleParam,
        final TalkApiModule talkApiModuleParam) {
      // HomeV3Repository takes no constructor arguments, yet it is still cached, so every
      // HomeV3ViewModel shares one instance; ProfileCenterRepository (35) and DoctorRepository
      // (20) are handled the same way.
      this.homeV3RepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeV3Repository>(singletonCImpl, 25));
      this.listenApiProvider = DoubleCheck.provider(new SwitchingProvider<ListenApi>(singletonCImpl, 28));
      this.listenRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ListenRemoteDataSource>(singletonCImpl, 27));
      this.listenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ListenRepository>(singletonCImpl, 26));
      this.mallApiProvider = DoubleCheck.provider(new SwitchingProvider<MallApi>(singletonCImpl, 31));
      this.mallRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<MallRemoteDataSource>(singletonCImpl, 30));
      this.mallRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MallRepository>(singletonCImpl, 29));
      this.messageCenterApiProvider = DoubleCheck.provider(new SwitchingProvider<MessageCenterApi>(singletonCImpl, 34));
      this.messageCenterRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<MessageCenterRemoteDataSource>(singletonCImpl, 33));
      this.messageCenterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MessageCenterRepository>(singletonCImpl, 32));
      this.profileCenterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileCenterRepository>(singletonCImpl, 35));
      this.digitalTwinApiProvider = DoubleCheck.provider(new SwitchingProvider<DigitalTwinApi>(singletonCImpl, 38));
      this.digitalTwinRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DigitalTwinRemoteDataSource>(singletonCImpl, 37));
      this.digitalTwinRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DigitalTwinRepository>(singletonCImpl, 36));
      // ReportRepository reuses the shared DeviceRemoteDataSource instead of creating its own.
      this.reportRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReportRepository>(singletonCImpl, 39));
    }

    /**
     * Empty body: the application object receives no members from this component.
     */
    @Override
    public void injectGxApplication(GxApplication gxApplication) {
    }

    /**
     * Returns an empty set, so nothing in this graph contributes an entry to it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder; every ActivityRetainedCImpl built from it shares this
     * singleton component and its cached objects.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new builder for a service component whose only parent is this singleton
     * component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Exposes the cached singleton directly; the returned object is the same one held inside
     * GlassesDataReporter (id 10).
     */
    @Override
    public GlassesReportRepository glassesReportRepository() {
      return glassesReportRepositoryProvider.get();
    }

    /**
     * Exposes the cached singleton; it is the same object held inside HeadphoneDataReporter (id
     * 9).
     */
    @Override
    public HeadphoneReportRepository headphoneReportRepository() {
      return headphoneReportRepositoryProvider.get();
    }

    /**
     * Returns the cached DeviceRepository, building it and its devices and reporters on the first
     * call, as traced at singleton case 4.
     */
    @Override
    public DeviceRepository deviceRepository() {
      return deviceRepositoryProvider.get();
    }

    /**
     * Builds the string-keyed device map passed to DeviceRepository; calling get() on four cached
     * providers means the map holds the same device objects used elsewhere in the graph.
     * ImmutableMap.of keeps the order headphone, glasses, wristband, pillow and rejects null
     * values or duplicate keys. Only case 4 calls it, and because DeviceRepository is cached, the
     * map is built once per graph after a successful first request.
     */
    private Map<String, Device> mapOfStringAndDevice() {
      return ImmutableMap.<String, Device>of("headphone", headphoneDeviceProvider.get(), "glasses", glassesDeviceProvider.get(), "wristband", wristbandDeviceProvider.get(), "pillow", pillowDeviceProvider.get());
    }

    /**
     * One class stands in for all 40 singleton providers; each instance is wrapped in DoubleCheck
     * at assignment, so a case body here runs at most once per successful id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      private SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases that need another binding call that binding's cached provider, which may re-enter
        // this switch with another id: TalkRepository (11) runs case 12 for TalkRemoteDataSource,
        // which runs case 13 to make TalkApi from the talk module. The three results are then
        // cached, so a second TalkRepository request runs no case.
        switch (id) {
          case 0: // com.bribelia.module_func_device.data.repository.GlassesReportRepository 
          // Takes the Context rather than the Application, plus the shared DeviceRemoteDataSource,
          // whose first request in turn runs case 2 for DeviceApi.
          return (T) new GlassesReportRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.deviceRemoteDataSourceProvider.get());

          case 1: // com.bribelia.module_func_device.data.datasource.DeviceRemoteDataSource 
          return (T) new DeviceRemoteDataSource(singletonCImpl.deviceApiProvider.get());

          case 2: // com.bribelia.module_func_device.data.api.DeviceApi 
          // Calls the module's static factory with the module set in Builder, or the default one
          // build() created.
          return (T) DeviceApiModule_DeviceApiFactory.deviceApi(singletonCImpl.deviceApiModule);

          case 3: // com.bribelia.module_func_device.data.repository.HeadphoneReportRepository 
          return (T) new HeadphoneReportRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.deviceRemoteDataSourceProvider.get());

          case 4: // com.bribelia.module_func_device.data.repository.DeviceRepository 
          // Needs the device map and both reporters. The first request runs cases 5 to 8 for the
          // devices, then 9, which reuses 5 and runs 3, which runs 1, which runs 2, then 10, which
          // reuses 6 and runs 0, reusing 1; so every id from 0 to 10 is resolved before this
          // returns.
          return (T) new DeviceRepository(singletonCImpl.mapOfStringAndDevice(), singletonCImpl.headphoneDataReporterProvider.get(), singletonCImpl.glassesDataReporterProvider.get());

          case 5: // com.bribelia.module_func_device.data.datasource.HeadphoneDevice 
          // The four devices take no arguments; their single instances come only from the
          // DoubleCheck wrappers, so creating one with new elsewhere would give an object outside
          // this graph's sharing.
          return (T) new HeadphoneDevice();

          case 6: // com.bribelia.module_func_device.data.datasource.GlassesDevice 
          return (T) new GlassesDevice();

          case 7: // com.bribelia.module_func_device.data.datasource.WristbandDevice 
          return (T) new WristbandDevice();

          case 8: // com.bribelia.module_func_device.data.datasource.PillowDevice 
          return (T) new PillowDevice();

          case 9: // com.bribelia.module_func_device.data.datasource.HeadphoneDataReporter 
          // Combines the shared HeadphoneDevice with the headphone report repository and the
          // Context; because the device comes from its cached provider, this reporter and
          // HomeActivity refer to one device object.
          return (T) new HeadphoneDataReporter(singletonCImpl.headphoneDeviceProvider.get(), singletonCImpl.headphoneReportRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.bribelia.module_func_device.data.datasource.GlassesDataReporter 
          // Glasses counterpart of case 9: shared GlassesDevice, shared GlassesReportRepository
          // and the Context.
          return (T) new GlassesDataReporter(singletonCImpl.glassesDeviceProvider.get(), singletonCImpl.glassesReportRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.bribelia.module_func_talk.data.repository.TalkRepository 
          return (T) new TalkRepository(singletonCImpl.talkRemoteDataSourceProvider.get());

          case 12: // com.bribelia.module_func_talk.data.datasource.TalkRemoteDataSource 
          return (T) new TalkRemoteDataSource(singletonCImpl.talkApiProvider.get());

          case 13: // com.bribelia.module_func_talk.data.api.TalkApi 
          return (T) TalkApiModule_TalkApiFactory.talkApi(singletonCImpl.talkApiModule);

          case 14: // com.bribelia.module_func_home.book_store_v2.data.repository.BookStoreV2Repository 
          return (T) new BookStoreV2Repository(singletonCImpl.bookStoreV2RemoteDataSourceProvider.get());

          case 15: // com.bribelia.module_func_home.book_store_v2.data.datasource.BookStoreV2RemoteDataSource 
          return (T) new BookStoreV2RemoteDataSource(singletonCImpl.bookStoreV2ApiProvider.get());

          case 16: // com.bribelia.module_func_home.book_store_v2.data.api.BookStoreV2Api 
          return (T) BookStoreV2ApiModule_BookStoreV2ApiFactory.bookStoreV2Api(singletonCImpl.bookStoreV2ApiModule);

          case 17: // com.bribelia.module_func_discover.data.repository.DiscoverRepository 
          return (T) new DiscoverRepository(singletonCImpl.discoverRemoteDataSourceProvider.get());

          case 18: // com.bribelia.module_func_discover.data.datasource.DiscoverRemoteDataSource 
          return (T) new DiscoverRemoteDataSource(singletonCImpl.discoverApiProvider.get());

          case 19: // com.bribelia.module_func_discover.data.api.DiscoverApi 
          return (T) DiscoverApiModule_DiscoverApiFactory.discoverApi(singletonCImpl.discoverApiModule);

          case 20: // com.bribelia.module_func_service.doctor.mvvm.repository.DoctorRepository 
          // No dependencies, yet cached, so every DoctorComposeViewModel shares this one
          // repository.
          return (T) new DoctorRepository();

          case 21: // com.bribelia.module_func_device.data.repository.DeviceDataRepository 
          // Reuses the DeviceRemoteDataSource created for the report repositories, or creates it
          // if this is the first device-related request.
          return (T) new DeviceDataRepository(singletonCImpl.deviceRemoteDataSourceProvider.get());

          case 22: // com.bribelia.module_func_home.home_page_v4.data.repository.HomeRepository 
          return (T) new HomeRepository(singletonCImpl.homeRemoteDataSourceProvider.get());

          case 23: // com.bribelia.module_func_home.home_page_v4.data.datasource.HomeRemoteDataSource 
          return (T) new HomeRemoteDataSource(singletonCImpl.homeApiProvider.get());

          case 24: // com.bribelia.module_func_home.home_page_v4.data.api.HomeApi 
          return (T) HomeApiModule_HomeApiFactory.homeApi(singletonCImpl.homeApiModule);

          case 25: // com.bribelia.module_func_home.home_page_v3.mvvm.repository.HomeV3Repository 
          // Constructed with no arguments and cached, like DoctorRepository and
          // ProfileCenterRepository.
          return (T) new HomeV3Repository();

          case 26: // com.bribelia.module_func_listen.data.repository.ListenRepository 
          return (T) new ListenRepository(singletonCImpl.listenRemoteDataSourceProvider.get());

          case 27: // com.bribelia.module_func_listen.data.datasource.ListenRemoteDataSource 
          return (T) new ListenRemoteDataSource(singletonCImpl.listenApiProvider.get());

          case 28: // com.bribelia.module_func_listen.data.api.ListenApi 
          return (T) ListenApiModule_ListenApiFactory.listenApi(singletonCImpl.listenApiModule);

          case 29: // com.bribelia.module_func_mall.data.repository.MallRepository 
          return (T) new MallRepository(singletonCImpl.mallRemoteDataSourceProvider.get());

          case 30: // com.bribelia.module_func_mall.data.datasource.MallRemoteDataSource 
          return (T) new MallRemoteDataSource(singletonCImpl.mallApiProvider.get());

          case 31: // com.bribelia.module_func_mall.data.api.MallApi 
          return (T) MallApiModule_MallApiFactory.mallApi(singletonCImpl.mallApiModule);

          case 32: // com.bribelia.module_func_msg_center.data.repository.MessageCenterRepository 
          return (T) new MessageCenterRepository(singletonCImpl.messageCenterRemoteDataSourceProvider.get());

          case 33: // com.bribelia.module_func_msg_center.data.datasource.MessageCenterRemoteDataSource 
          return (T) new MessageCenterRemoteDataSource(singletonCImpl.messageCenterApiProvider.get());

          case 34: // com.bribelia.module_func_msg_center.data.api.MessageCenterApi 
          return (T) MessageCenterApiModule_MessageCenterApiFactory.messageCenterApi(singletonCImpl.messageCenterApiModule);

          case 35: // com.bribelia.module_func_profile.mvvm.repository.ProfileCenterRepository 
          return (T) new ProfileCenterRepository();

          case 36: // com.bribelia.module_func_profile.data.repository.DigitalTwinRepository 
          return (T) new DigitalTwinRepository(singletonCImpl.digitalTwinRemoteDataSourceProvider.get());

          case 37: // com.bribelia.module_func_profile.data.datasource.DigitalTwinRemoteDataSource 
          return (T) new DigitalTwinRemoteDataSource(singletonCImpl.digitalTwinApiProvider.get());

          case 38: // com.bribelia.module_func_profile.data.api.DigitalTwinApi 
          return (T) DigitalTwinApiModule_DigitalTwinApiFactory.digitalTwinApi(singletonCImpl.digitalTwinApiModule);

          case 39: // com.bribelia.module_func_device.data.repository.ReportRepository 
          // Same data source as cases 0, 3 and 21, so report reads and device data reads go
          // through one DeviceRemoteDataSource.
          return (T) new ReportRepository(singletonCImpl.deviceRemoteDataSourceProvider.get());

          // Reached only for an id outside 0 to 39, which neither initialize() nor initialize2()
          // assigns; the AssertionError carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
