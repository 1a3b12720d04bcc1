/*
 * Builds the local tab list for the service gather screen and forwards pageUiCheck to a
 * ServiceGatherApiService proxy created lazily on first use. generateLocalTab builds a
 * ServiceGatherTabBean for each page with shared colors and text size. Each tab holds a factory
 * lambda, so its fragment is only built when that lambda is invoked, and the doctor tab is
 * included only when AppKit reports isBribeLia. The lazy apiService is the only held state, and
 * the tab list is rebuilt on every call.
 */
package com.bribelia.module_func_service.gather_style.mvvm.repository;

import com.bribelia.module_base.AppKit;
import com.bribelia.module_business_base.fragment.BaseFragment;
import com.bribelia.module_func_service.gather_style.course_page.ServiceCourseFragment;
import com.bribelia.module_func_service.gather_style.doctor_page.ServiceDoctorFragment;
import com.bribelia.module_func_service.gather_style.healing_plan_page.HealingPlanFragment;
import com.bribelia.module_func_service.gather_style.mindfulness_practice.MindfulnessTabFragment;
import com.bribelia.module_func_service.gather_style.mvvm.ServiceGatherApiService;
import com.bribelia.module_func_service.gather_style.mvvm.response.RequestType;
import com.bribelia.module_func_service.gather_style.mvvm.response.ServiceGatherTabBean;
import com.bribelia.module_func_service.gather_style.todo_page.ServiceTodoFragment;
import com.bribelia.module_func_service.gather_style.tutor_page.ServiceTutorFragment;
import com.bribelia.module_net.retrofit.RetrofitFactory;
import com.bribelia.module_resource.R;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ServiceGatherRepository extends com.bribelia.module_net.mvvm.repository.BaseRepository {
    public static final int $stable = 8;
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy apiService = LazyKt.lazy(() -> createApiService());
    public ServiceGatherRepository() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.bribelia.module_func_service.gather_style.mvvm.response.ServiceGatherTabBean> generateLocalTab() {
        // A single boxed Float is shared by every tab as its text size.
        Float textSize = 16.0F;
        // Fragment creation is deferred: newInstance runs each time the lambda is invoked, not
        // while the list is being built.
        Function0 healingPlanFactory = () -> createHealingPlanFragment();
        // Each tab's request type is the constructor's default, TYPE_FOR_NONE.
        ServiceGatherTabBean healingPlanTab = new ServiceGatherTabBean("\u4eca\u65e5\u8ba1\u5212",
                R.color.gx_text_primary_color, R.color.mr_color_72767E, textSize, Boolean.TRUE,
                healingPlanFactory, RequestType.TYPE_FOR_NONE);
        Function0 todoFactory = () -> createTodoFragment();
        ServiceGatherTabBean todoTab = new ServiceGatherTabBean("\u5f85\u529e",
                R.color.gx_text_primary_color, R.color.mr_color_72767E, textSize, Boolean.TRUE,
                todoFactory, RequestType.TYPE_FOR_NONE);
        Function0 mindfulnessFactory = () -> createMindfulnessFragment();
        ServiceGatherTabBean mindfulnessTab = new ServiceGatherTabBean("\u6bcf\u65e5\u6b63\u5ff5",
                R.color.gx_text_primary_color, R.color.mr_color_72767E, textSize, Boolean.TRUE,
                mindfulnessFactory, RequestType.TYPE_FOR_NONE);
        Function0 tutorFactory = () -> createTutorFragment();
        // From this tab on, the Boolean argument is FALSE, while the first three tabs pass TRUE.
        ServiceGatherTabBean tutorTab = new ServiceGatherTabBean("\u54a8\u8be2",
                R.color.gx_text_primary_color, R.color.mr_color_72767E, textSize, Boolean.FALSE,
                tutorFactory, RequestType.TYPE_FOR_NONE);
        // The doctor tab only exists in the BribeLia app
        ServiceGatherTabBean doctorTab;
        if (AppKit.INSTANCE.isBribeLia()) {
            Function0 doctorFactory = () -> createDoctorFragment();
            doctorTab = new ServiceGatherTabBean("\u95ee\u8bca",
                    R.color.gx_text_primary_color, R.color.mr_color_72767E, textSize, Boolean.FALSE,
                    doctorFactory, RequestType.TYPE_FOR_NONE);
        } else {
            doctorTab = null;
        }
        // Six slots leave room for a possibly null doctor tab, and its index fixes the doctor
        // tab's position just before the course tab.
        ServiceGatherTabBean[] tabs = new ServiceGatherTabBean[6];
        tabs[0] = healingPlanTab;
        tabs[1] = todoTab;
        tabs[2] = mindfulnessTab;
        tabs[3] = tutorTab;
        Function0 courseFactory = () -> createCourseFragment();
        ServiceGatherTabBean courseTab = new ServiceGatherTabBean("\u8bad\u7ec3\u8425",
                R.color.gx_text_primary_color, R.color.mr_color_72767E, textSize, Boolean.FALSE,
                courseFactory, RequestType.TYPE_FOR_NONE);
        // The doctor tab takes index 4 even though courseTab was built first, which keeps course
        // last in the list.
        tabs[4] = doctorTab;
        tabs[5] = courseTab;
        // listOfNotNull skips the null doctor slot instead of failing, and a new list is returned
        // on each call.
        return CollectionsKt.listOfNotNull(tabs);
    }
    
    public final com.bribelia.module_func_service.gather_style.mvvm.ServiceGatherApiService getApiService() {
        // The cast is needed because apiService is declared as a raw kotlin.Lazy.
        return (ServiceGatherApiService) apiService.getValue();
    }
    
    public final java.lang.Object pageUiCheck(@org.jetbrains.annotations.NotNull()
    java.lang.String type, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<com.bribelia.module_func_service.gather_style.mvvm.response.PageCheckInfo>> continuation) {
        // The type string is placed unchanged into the path segment of the check request.
        return getApiService().pageUiCheck(type, continuation);
    }
    public static final ServiceGatherApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(ServiceGatherApiService.class);
    }
    
    /**
     * 描述：：创建今日计划页面实例。
     *
     * @return 今日计划 Fragment。
     */
    private static final BaseFragment createHealingPlanFragment() {
        return HealingPlanFragment.Companion.newInstance();
    }
    
    /**
     * 描述：：创建待办事项页面实例。
     *
     * @return 待办事项 Fragment。
     */
    private static final BaseFragment createTodoFragment() {
        return ServiceTodoFragment.Companion.newInstance();
    }
    
    /**
     * 描述：：创建正念训练页面实例。
     *
     * @return 正念训练 Fragment。
     */
    public static final BaseFragment createMindfulnessFragment() {
        return MindfulnessTabFragment.Companion.newInstance();
    }
    
    /**
     * 描述：：创建导师页面实例。
     *
     * @return 导师 Fragment。
     */
    public static final BaseFragment createTutorFragment() {
        return ServiceTutorFragment.Companion.newInstance();
    }
    
    /**
     * 描述：：创建问诊页面实例。
     *
     * @return 问诊 Fragment。
     */
    public static final BaseFragment createDoctorFragment() {
        return ServiceDoctorFragment.Companion.newInstance();
    }
    
    /**
     * 描述：：创建服务课程页面实例。
     *
     * @return 服务课程 Fragment。
     */
    public static final BaseFragment createCourseFragment() {
        return ServiceCourseFragment.Companion.newInstance();
    }
}
