/*
 * Serves the doctor pages in two ways: it forwards paged doctor and record queries to a lazily
 * created DoctorChildApiService, and it builds the tab descriptors those pages display. Each
 * ServiceGatherTabBean carries a title, two color resources, a text size, a selected flag, a
 * fragment factory lambda and a RequestType. A tab's fragment is therefore only created when its
 * lambda is invoked. Each record factory passes its own RequestType value into
 * RealDoctorRecordFragment, tying every record tab to one status constant.
 */
package com.bribelia.module_func_service.gather_style.doctor_page.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.fragment.BaseFragment;
import com.bribelia.module_func_service.gather_style.doctor_page.child.ChildPageForDoctorFragment;
import com.bribelia.module_func_service.gather_style.doctor_page.child.ChildPageForDoctorRecordFragment;
import com.bribelia.module_func_service.gather_style.doctor_page.child.RealDoctorRecordFragment;
import com.bribelia.module_func_service.gather_style.doctor_page.mvvm.DoctorChildApiService;
import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorInfo;
import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorRecord;
import com.bribelia.module_func_service.gather_style.mvvm.response.RequestType;
import com.bribelia.module_func_service.gather_style.mvvm.response.ServiceGatherTabBean;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;
import com.bribelia.module_resource.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class DoctorChildRepository extends BaseRepository {
    @NotNull
    public final Lazy apiService = LazyKt.lazy(() -> createApiService());
    public static final int $stable = 8;
    public DoctorChildRepository() {
        super();
    }
    public static final DoctorChildApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(DoctorChildApiService.class);
    }
    public final DoctorChildApiService getApiService() {
        return (DoctorChildApiService) apiService.getValue();
    }
    
    public final Object doctorList(@Nullable
    Integer page, @Nullable
    Integer size, @NotNull
    Continuation<? super CommonResponse<DoctorAndTutorInfo>> continuation) {
        return getApiService().doctorList(page, size, continuation);
    }
    
    /**
     * Parameters arrive as page, size, status, and the call below moves status to the front to
     * match the interface. All three are positional Integers, so a wrong order still compiles and
     * silently sends the wrong query values.
     */
    public final Object doctorRecord(@Nullable
    Integer page, @Nullable
    Integer size, @Nullable
    Integer status, @NotNull
    Continuation<? super CommonResponse<DoctorAndTutorRecord>> continuation) {
        return getApiService().doctorRecord(status, page, size, continuation);
    }
    
    @NotNull
    public final List<ServiceGatherTabBean> generateLocalTab() {
        // One boxed Float is shared by every tab in the list, since the bean takes the boxed type.
        Float textSize = Float.valueOf(13.0F);
        // Two tabs, and only the first carries Boolean.TRUE as its selected flag.
        ServiceGatherTabBean[] tabs = new ServiceGatherTabBean[2];
        // 64 marks the request type as defaulted
        tabs[0] = new ServiceGatherTabBean("\u6211\u7684\u533b\u751f",
                Integer.valueOf(R.color.gx_text_primary_green_color), Integer.valueOf(R.color.mr_color_72767E),
                textSize, Boolean.TRUE, () -> myDoctorFragment(), RequestType.TYPE_FOR_NONE);
        // Both local tabs use RequestType.TYPE_FOR_NONE because their fragment factories take no
        // request type.
        tabs[1] = new ServiceGatherTabBean("\u95ee\u8bca\u8bb0\u5f55",
                Integer.valueOf(R.color.gx_text_primary_green_color), Integer.valueOf(R.color.mr_color_72767E),
                textSize, Boolean.FALSE, () -> consultRecordFragment(), RequestType.TYPE_FOR_NONE);
        return CollectionsKt.listOf(tabs);
    }
    
    @NotNull
    public final List<ServiceGatherTabBean> generateDoctorTab() {
        Float textSize = Float.valueOf(13.0F);
        // Four record tabs in a fixed order, each matched to one RequestType constant: ALL, END,
        // CANCEL, FAILURE. Only the first starts with Boolean.TRUE.
        ServiceGatherTabBean[] tabs = new ServiceGatherTabBean[4];
        // The lambda builds a new fragment each time it is called, so the consumer of the list
        // decides when, and how often, fragments are created.
        tabs[0] = new ServiceGatherTabBean("\u5168\u90e8",
                Integer.valueOf(R.color.gx_text_primary_green_color), Integer.valueOf(R.color.mr_color_72767E),
                textSize, Boolean.TRUE, () -> allRecordFragment(), RequestType.TYPE_FOR_ALL);
        tabs[1] = new ServiceGatherTabBean("\u5df2\u5b8c\u6210",
                Integer.valueOf(R.color.gx_text_primary_green_color), Integer.valueOf(R.color.mr_color_72767E),
                textSize, Boolean.FALSE, () -> endedRecordFragment(), RequestType.TYPE_FOR_END);
        tabs[2] = new ServiceGatherTabBean("\u5df2\u53d6\u6d88",
                Integer.valueOf(R.color.gx_text_primary_green_color), Integer.valueOf(R.color.mr_color_72767E),
                textSize, Boolean.FALSE, () -> canceledRecordFragment(), RequestType.TYPE_FOR_CANCEL);
        tabs[3] = new ServiceGatherTabBean("\u5df2\u5931\u6548",
                Integer.valueOf(R.color.gx_text_primary_green_color), Integer.valueOf(R.color.mr_color_72767E),
                textSize, Boolean.FALSE, () -> failedRecordFragment(), RequestType.TYPE_FOR_FAILURE);
        return CollectionsKt.listOf(tabs);
    }
    
    /**
     * The four record factories differ only in the RequestType value passed to newInstance. Adding
     * a status means adding a factory here and a matching tab in generateDoctorTab.
     */
    public static final BaseFragment allRecordFragment() {
        return RealDoctorRecordFragment.Companion.newInstance(RequestType.TYPE_FOR_ALL.getValue());
    }
    public static final BaseFragment endedRecordFragment() {
        return RealDoctorRecordFragment.Companion.newInstance(RequestType.TYPE_FOR_END.getValue());
    }
    public static final BaseFragment canceledRecordFragment() {
        return RealDoctorRecordFragment.Companion.newInstance(RequestType.TYPE_FOR_CANCEL.getValue());
    }
    public static final BaseFragment failedRecordFragment() {
        return RealDoctorRecordFragment.Companion.newInstance(RequestType.TYPE_FOR_FAILURE.getValue());
    }
    
    /**
     * The two local tabs use separate fragment classes whose newInstance takes no arguments,
     * unlike the record factories above.
     */
    public static final BaseFragment myDoctorFragment() {
        return ChildPageForDoctorFragment.Companion.newInstance();
    }
    public static final BaseFragment consultRecordFragment() {
        return ChildPageForDoctorRecordFragment.Companion.newInstance();
    }
}
