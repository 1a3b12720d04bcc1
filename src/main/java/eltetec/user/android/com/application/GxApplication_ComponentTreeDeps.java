/*
 * Declares, through one annotation on an empty class, the full set of inputs from which Hilt
 * assembles the dependency-injection component tree rooted at GxApplication. The root entry names
 * the application. The define-component entries name the standard Android component scopes and
 * their builders. The aggregated entries name the modules, entry points and injectors that feature
 * packages and the Hilt library contribute to those components. The class has no members, so
 * everything lives in the annotation's class literals, and each class named in the lists is
 * imported above; removing an import while its list entry stays breaks compilation.
 */
package eltetec.user.android.com.application;

import dagger.hilt.internal.aggregatedroot.codegen._eltetec_user_android_com_application_GxApplication;
import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent;

import hilt_aggregated_deps._com_eltetec_module_func_adhd_ui_aty_AdhdListActivity_GeneratedInjector;
import hilt_aggregated_deps._com_eltetec_module_func_adhd_ui_vm_AdhdListViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_eltetec_module_func_adhd_ui_vm_AdhdListViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_device_data_work_GlassesReportWorkerEntryPoint;
import hilt_aggregated_deps._com_bribelia_module_func_device_data_work_HeadphoneReportWorkerEntryPoint;
import hilt_aggregated_deps._com_bribelia_module_func_device_di_DeviceApiModule;
import hilt_aggregated_deps._com_bribelia_module_func_device_di_DeviceModule;
import hilt_aggregated_deps._com_bribelia_module_func_device_ui_activities_GlassesActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_device_ui_activities_GlassesConnectActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_device_ui_activities_HeadphoneActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_device_ui_activities_HeadphoneConnectActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_device_ui_activities_ReportActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_device_ui_activities_WearRecordActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_device_ui_viewmodels_GlassesViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_device_ui_viewmodels_GlassesViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_device_ui_viewmodels_HeadphoneViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_device_ui_viewmodels_HeadphoneViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_device_ui_viewmodels_ReportViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_device_ui_viewmodels_ReportViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_device_ui_viewmodels_WearRecordViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_device_ui_viewmodels_WearRecordViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_discover_di_DiscoverApiModule;
import hilt_aggregated_deps._com_bribelia_module_func_discover_ui_activities_AiTalkMoreActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_discover_ui_fragment_DiscoverFragment_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_discover_ui_viewmodels_DiscoverViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_discover_ui_viewmodels_DiscoverViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_estimate_fragment_EstimateV4Fragment_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_estimate_mvvm_viewmodel_EstimateV4ViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_estimate_mvvm_viewmodel_EstimateV4ViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_home_book_store_v2_di_BookStoreV2ApiModule;
import hilt_aggregated_deps._com_bribelia_module_func_home_book_store_v2_ui_activities_BookStoreV2AppointmentRecordActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_home_book_store_v2_ui_activities_BookStoreV2BookSuccessActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_home_book_store_v2_ui_activities_BookStoreV2StoreDetailActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_home_book_store_v2_ui_activities_BookStoreV2StoreListActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_home_book_store_v2_ui_viewmodels_BookStoreV2AppointmentRecordViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_home_book_store_v2_ui_viewmodels_BookStoreV2AppointmentRecordViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_home_book_store_v2_ui_viewmodels_BookStoreV2BookSuccessViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_home_book_store_v2_ui_viewmodels_BookStoreV2BookSuccessViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_home_book_store_v2_ui_viewmodels_BookStoreV2StoreDetailViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_home_book_store_v2_ui_viewmodels_BookStoreV2StoreDetailViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_home_book_store_v2_ui_viewmodels_BookStoreV2ViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_home_book_store_v2_ui_viewmodels_BookStoreV2ViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_home_home_page_v3_HomeMoreProductActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_home_home_page_v3_fragment_HomePageV3Fragment_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_home_home_page_v3_mvvm_viewmodel_HomeV3ViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_home_home_page_v3_mvvm_viewmodel_HomeV3ViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_home_home_page_v4_activities_HomeHealthReportActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_home_home_page_v4_di_HomeApiModule;
import hilt_aggregated_deps._com_bribelia_module_func_home_home_page_v4_fragments_TodayFragment_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_home_home_page_v4_mvvm_viewmodel_HomeHealthReportViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_home_home_page_v4_mvvm_viewmodel_HomeHealthReportViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_home_home_page_v4_mvvm_viewmodel_TodayViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_home_home_page_v4_mvvm_viewmodel_TodayViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_listen_di_ListenApiModule;
import hilt_aggregated_deps._com_bribelia_module_func_listen_ui_activities_ListenDetailActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_listen_ui_activities_ListenPaySuccessActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_listen_ui_viewmodels_ListenDetailViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_listen_ui_viewmodels_ListenDetailViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_listen_ui_viewmodels_ListenPaySuccessViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_listen_ui_viewmodels_ListenPaySuccessViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_mall_di_MallApiModule;
import hilt_aggregated_deps._com_bribelia_module_func_mall_ui_activities_MallActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_mall_ui_activities_MallSearchActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_mall_ui_fragments_MallFragment_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_mall_ui_viewmodels_MallListViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_mall_ui_viewmodels_MallListViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_mall_ui_viewmodels_MallSearchViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_mall_ui_viewmodels_MallSearchViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_msg_center_di_MessageCenterApiModule;
import hilt_aggregated_deps._com_bribelia_module_func_msg_center_ui_activitys_MessageCenterActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_msg_center_ui_viewmodels_MessageCenterViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_msg_center_ui_viewmodels_MessageCenterViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_profile_di_DigitalTwinApiModule;
import hilt_aggregated_deps._com_bribelia_module_func_profile_fragment_ProfileFragment_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_profile_fragment_ProfileV4Fragment_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_profile_mvvm_viewmodel_ProfileCenterViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_profile_mvvm_viewmodel_ProfileCenterViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_profile_mvvm_viewmodel_ProfileV4ViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_profile_mvvm_viewmodel_ProfileV4ViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_service_doctor_activity_DoctorHomeComposeActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_service_doctor_mvvm_viewmodel_DoctorComposeViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_service_doctor_mvvm_viewmodel_DoctorComposeViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_service_gather_style_ServiceV4Fragment_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_service_gather_style_mvvm_viewmodel_ServiceV4ViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_service_gather_style_mvvm_viewmodel_ServiceV4ViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_talk_di_TalkApiModule;
import hilt_aggregated_deps._com_bribelia_module_func_talk_ui_activitys_TalkAiActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_talk_ui_activitys_TalkCallingActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_talk_ui_activitys_TalkDetailActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_talk_ui_activitys_TalkWaitQuestionActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_talk_ui_activitys_TalkXinYaDetailActivity_GeneratedInjector;
import hilt_aggregated_deps._com_bribelia_module_func_talk_ui_viewmodels_AiTalkReportViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_talk_ui_viewmodels_AiTalkReportViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_talk_ui_viewmodels_TalkAiViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_talk_ui_viewmodels_TalkAiViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_talk_ui_viewmodels_TalkDetailViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_talk_ui_viewmodels_TalkDetailViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_talk_ui_viewmodels_TalkWaitQuestionViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_talk_ui_viewmodels_TalkWaitQuestionViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._com_bribelia_module_func_talk_ui_viewmodels_TalkXinYaDetailViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._com_bribelia_module_func_talk_ui_viewmodels_TalkXinYaDetailViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivitySavedStateHandleModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_ApplicationContextModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule;
import hilt_aggregated_deps._eltetec_user_android_com_application_GxApplication_GeneratedInjector;
import hilt_aggregated_deps._eltetec_user_android_com_application_di_HeadphoneEntryPoint;
import hilt_aggregated_deps._eltetec_user_android_com_home_HomeActivity_GeneratedInjector;
import hilt_aggregated_deps._eltetec_user_android_com_web_activity_WebViewShareActivity_GeneratedInjector;
import hilt_aggregated_deps._eltetec_user_android_com_web_talk_AiTalkReportWebActivity_GeneratedInjector;

/**
 * The three lists have different roles. rootDeps marks GxApplication as the root whose
 * SingletonComponent tops the tree. defineComponentDeps pairs each of seven Android scopes with
 * its builder and adds SingletonComponent, which has no builder here. aggregatedDeps carries the
 * contributions: a GeneratedInjector entry gives an activity, fragment or the application its
 * injection method, an EntryPoint entry such as GlassesReportWorkerEntryPoint exposes bindings
 * outside constructor injection, the Module entries install bindings, and each view model appears
 * as a BindsModule and KeyModule pair. Dropping an entry removes that contribution from the built
 * components.
 */
@ComponentTreeDeps(
    rootDeps =
            {
                _eltetec_user_android_com_application_GxApplication.class,
            },
    defineComponentDeps =
            {
                _dagger_hilt_android_components_ActivityComponent.class,
                _dagger_hilt_android_components_ActivityRetainedComponent.class,
                _dagger_hilt_android_components_FragmentComponent.class,
                _dagger_hilt_android_components_ServiceComponent.class,
                _dagger_hilt_android_components_ViewComponent.class,
                _dagger_hilt_android_components_ViewModelComponent.class,
                _dagger_hilt_android_components_ViewWithFragmentComponent.class,
                _dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
                _dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
                _dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
                _dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
                _dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
                _dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
                _dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
                _dagger_hilt_components_SingletonComponent.class,
            },
    aggregatedDeps =
            {
                _com_eltetec_module_func_adhd_ui_aty_AdhdListActivity_GeneratedInjector.class,
                _com_eltetec_module_func_adhd_ui_vm_AdhdListViewModel_HiltModules_BindsModule.class,
                _com_eltetec_module_func_adhd_ui_vm_AdhdListViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_device_data_work_GlassesReportWorkerEntryPoint.class,
                _com_bribelia_module_func_device_data_work_HeadphoneReportWorkerEntryPoint.class,
                _com_bribelia_module_func_device_di_DeviceApiModule.class,
                _com_bribelia_module_func_device_di_DeviceModule.class,
                _com_bribelia_module_func_device_ui_activities_GlassesActivity_GeneratedInjector.class,
                _com_bribelia_module_func_device_ui_activities_GlassesConnectActivity_GeneratedInjector.class,
                _com_bribelia_module_func_device_ui_activities_HeadphoneActivity_GeneratedInjector.class,
                _com_bribelia_module_func_device_ui_activities_HeadphoneConnectActivity_GeneratedInjector.class,
                _com_bribelia_module_func_device_ui_activities_ReportActivity_GeneratedInjector.class,
                _com_bribelia_module_func_device_ui_activities_WearRecordActivity_GeneratedInjector.class,
                _com_bribelia_module_func_device_ui_viewmodels_GlassesViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_device_ui_viewmodels_GlassesViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_device_ui_viewmodels_HeadphoneViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_device_ui_viewmodels_HeadphoneViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_device_ui_viewmodels_ReportViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_device_ui_viewmodels_ReportViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_device_ui_viewmodels_WearRecordViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_device_ui_viewmodels_WearRecordViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_discover_di_DiscoverApiModule.class,
                _com_bribelia_module_func_discover_ui_activities_AiTalkMoreActivity_GeneratedInjector.class,
                _com_bribelia_module_func_discover_ui_fragment_DiscoverFragment_GeneratedInjector.class,
                _com_bribelia_module_func_discover_ui_viewmodels_DiscoverViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_discover_ui_viewmodels_DiscoverViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_estimate_fragment_EstimateV4Fragment_GeneratedInjector.class,
                _com_bribelia_module_func_estimate_mvvm_viewmodel_EstimateV4ViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_estimate_mvvm_viewmodel_EstimateV4ViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_home_book_store_v2_di_BookStoreV2ApiModule.class,
                _com_bribelia_module_func_home_book_store_v2_ui_activities_BookStoreV2AppointmentRecordActivity_GeneratedInjector.class,
                _com_bribelia_module_func_home_book_store_v2_ui_activities_BookStoreV2BookSuccessActivity_GeneratedInjector.class,
                _com_bribelia_module_func_home_book_store_v2_ui_activities_BookStoreV2StoreDetailActivity_GeneratedInjector.class,
                _com_bribelia_module_func_home_book_store_v2_ui_activities_BookStoreV2StoreListActivity_GeneratedInjector.class,
                _com_bribelia_module_func_home_book_store_v2_ui_viewmodels_BookStoreV2AppointmentRecordViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_home_book_store_v2_ui_viewmodels_BookStoreV2AppointmentRecordViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_home_book_store_v2_ui_viewmodels_BookStoreV2BookSuccessViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_home_book_store_v2_ui_viewmodels_BookStoreV2BookSuccessViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_home_book_store_v2_ui_viewmodels_BookStoreV2StoreDetailViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_home_book_store_v2_ui_viewmodels_BookStoreV2StoreDetailViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_home_book_store_v2_ui_viewmodels_BookStoreV2ViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_home_book_store_v2_ui_viewmodels_BookStoreV2ViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_home_home_page_v3_HomeMoreProductActivity_GeneratedInjector.class,
                _com_bribelia_module_func_home_home_page_v3_fragment_HomePageV3Fragment_GeneratedInjector.class,
                _com_bribelia_module_func_home_home_page_v3_mvvm_viewmodel_HomeV3ViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_home_home_page_v3_mvvm_viewmodel_HomeV3ViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_home_home_page_v4_activities_HomeHealthReportActivity_GeneratedInjector.class,
                _com_bribelia_module_func_home_home_page_v4_di_HomeApiModule.class,
                _com_bribelia_module_func_home_home_page_v4_fragments_TodayFragment_GeneratedInjector.class,
                _com_bribelia_module_func_home_home_page_v4_mvvm_viewmodel_HomeHealthReportViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_home_home_page_v4_mvvm_viewmodel_HomeHealthReportViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_home_home_page_v4_mvvm_viewmodel_TodayViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_home_home_page_v4_mvvm_viewmodel_TodayViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_listen_di_ListenApiModule.class,
                _com_bribelia_module_func_listen_ui_activities_ListenDetailActivity_GeneratedInjector.class,
                _com_bribelia_module_func_listen_ui_activities_ListenPaySuccessActivity_GeneratedInjector.class,
                _com_bribelia_module_func_listen_ui_viewmodels_ListenDetailViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_listen_ui_viewmodels_ListenDetailViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_listen_ui_viewmodels_ListenPaySuccessViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_listen_ui_viewmodels_ListenPaySuccessViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_mall_di_MallApiModule.class,
                _com_bribelia_module_func_mall_ui_activities_MallActivity_GeneratedInjector.class,
                _com_bribelia_module_func_mall_ui_activities_MallSearchActivity_GeneratedInjector.class,
                _com_bribelia_module_func_mall_ui_fragments_MallFragment_GeneratedInjector.class,
                _com_bribelia_module_func_mall_ui_viewmodels_MallListViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_mall_ui_viewmodels_MallListViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_mall_ui_viewmodels_MallSearchViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_mall_ui_viewmodels_MallSearchViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_msg_center_di_MessageCenterApiModule.class,
                _com_bribelia_module_func_msg_center_ui_activitys_MessageCenterActivity_GeneratedInjector.class,
                _com_bribelia_module_func_msg_center_ui_viewmodels_MessageCenterViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_msg_center_ui_viewmodels_MessageCenterViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_profile_di_DigitalTwinApiModule.class,
                _com_bribelia_module_func_profile_fragment_ProfileFragment_GeneratedInjector.class,
                _com_bribelia_module_func_profile_fragment_ProfileV4Fragment_GeneratedInjector.class,
                _com_bribelia_module_func_profile_mvvm_viewmodel_ProfileCenterViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_profile_mvvm_viewmodel_ProfileCenterViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_profile_mvvm_viewmodel_ProfileV4ViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_profile_mvvm_viewmodel_ProfileV4ViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_service_doctor_activity_DoctorHomeComposeActivity_GeneratedInjector.class,
                _com_bribelia_module_func_service_doctor_mvvm_viewmodel_DoctorComposeViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_service_doctor_mvvm_viewmodel_DoctorComposeViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_service_gather_style_ServiceV4Fragment_GeneratedInjector.class,
                _com_bribelia_module_func_service_gather_style_mvvm_viewmodel_ServiceV4ViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_service_gather_style_mvvm_viewmodel_ServiceV4ViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_talk_di_TalkApiModule.class,
                _com_bribelia_module_func_talk_ui_activitys_TalkAiActivity_GeneratedInjector.class,
                _com_bribelia_module_func_talk_ui_activitys_TalkCallingActivity_GeneratedInjector.class,
                _com_bribelia_module_func_talk_ui_activitys_TalkDetailActivity_GeneratedInjector.class,
                _com_bribelia_module_func_talk_ui_activitys_TalkWaitQuestionActivity_GeneratedInjector.class,
                _com_bribelia_module_func_talk_ui_activitys_TalkXinYaDetailActivity_GeneratedInjector.class,
                _com_bribelia_module_func_talk_ui_viewmodels_AiTalkReportViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_talk_ui_viewmodels_AiTalkReportViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_talk_ui_viewmodels_TalkAiViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_talk_ui_viewmodels_TalkAiViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_talk_ui_viewmodels_TalkDetailViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_talk_ui_viewmodels_TalkDetailViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_talk_ui_viewmodels_TalkWaitQuestionViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_talk_ui_viewmodels_TalkWaitQuestionViewModel_HiltModules_KeyModule.class,
                _com_bribelia_module_func_talk_ui_viewmodels_TalkXinYaDetailViewModel_HiltModules_BindsModule.class,
                _com_bribelia_module_func_talk_ui_viewmodels_TalkXinYaDetailViewModel_HiltModules_KeyModule.class,
                _dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint.class,
                _dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                _dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint.class,
                _dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint.class,
                _dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint.class,
                _dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                _dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class,
                _dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                _dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class,
                _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                _dagger_hilt_android_internal_managers_HiltWrapper_ActivitySavedStateHandleModule.class,
                _dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint.class,
                _dagger_hilt_android_internal_modules_ApplicationContextModule.class,
                _dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule.class,
                _eltetec_user_android_com_application_GxApplication_GeneratedInjector.class,
                _eltetec_user_android_com_application_di_HeadphoneEntryPoint.class,
                _eltetec_user_android_com_home_HomeActivity_GeneratedInjector.class,
                _eltetec_user_android_com_web_activity_WebViewShareActivity_GeneratedInjector.class,
                _eltetec_user_android_com_web_talk_AiTalkReportWebActivity_GeneratedInjector.class
            })
public final class GxApplication_ComponentTreeDeps {
}
