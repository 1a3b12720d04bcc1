/*
 * Loads recommended course cards and a mindfulness topic list and exposes them to observers.
 * courseContent fetches the card beans, converts them to CourseCardUiState and posts them to a
 * LiveData, or posts null when the request fails. mindfulnessAutonomy stores its result in a
 * StateFlow that is exposed through stateIn.
 */
package om.gxlabj.module_func_course_content

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.bribelia.module_net.AppEnvHelper
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class CourseContentVm(application: Application) : BaseViewModel<CourseContentRepository>(application) {
    /**
     * The LiveData is created on first access through courseContentLiveData.
     */
    private val courseContentLiveDataHolder = lazy {
        MutableLiveData<List<CourseCardUiState>?>()
    }

    val courseContentLiveData get() = courseContentLiveDataHolder.value

    // 正念自主选题列表
    private val mindfulnessState = MutableStateFlow<List<MindfulnessCourseBean>>(emptyList())
    /**
     * With Lazily, sharing starts when the first collector arrives. Until then the value is null,
     * which is distinct from an empty list.
     */
    val mindfulnessFlow = mindfulnessState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = null
    )
    var currentFrom: String? = "服务页"
    override fun initRepository(): CourseContentRepository {
        return CourseContentRepository()
    }

    fun courseContent(recommendId: String?) {
        // The TypeToken supplies the generic List type used to parse the response. The key map
        // describes the request, with a null recommendId mapped to an empty string.
        singleLoadWithCache(object : TypeToken<List<CourseCardBean>>(){}.type, {
            repository.courseContent(recommendId)
        }, logicKeyMap = mutableMapOf(
            Pair("base_url", AppEnvHelper.APP.getAppBaseUrl()),
            Pair("method", "homepage-recomment"),
            Pair("method_type", "GET"),
            Pair("recommendId", recommendId.orEmpty())
        ), success = {
            courseContentLiveData?.postValue(CourseContentBean2UiStateCovert.INSTANCE.convertCourseCard(it.data))
        }, error = {
            courseContentLiveData?.postValue(null)
        })
    }

    /**
     * 正念自主选题
     */
    fun mindfulnessAutonomy() {
        launchRequest({
            repository.mindfulnessAuto()
        }, {
            // A null response body is stored as an empty list, so the state never holds null.
            mindfulnessState.value = it.responseData() ?: emptyList()
        })
    }
}
