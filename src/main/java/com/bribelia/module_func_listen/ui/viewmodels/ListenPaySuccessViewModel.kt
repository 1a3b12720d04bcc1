/*
 * Backs a form screen that collects name, ID card, subject and emergency contact details and
 * submits them through ListenRepository.tutorPlanForm. On creation it reads navigation arguments
 * from SavedStateHandle, prefills each non-empty field and locks it through inputEnableState, and
 * stores a WeChat image URL. Each update method copies one new value into uiState and then
 * recomputes isFormValid, so the flag follows the latest fields. submit checks that flag, sets
 * loading, and writes the request outcome back into uiState.
 */
package com.bribelia.module_func_listen.ui.viewmodels

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bribelia.module_func_listen.data.models.TutorPlanFormRequest
import com.bribelia.module_func_listen.data.repository.ListenRepository
import com.bribelia.module_func_listen.ui.uistates.ListenPaySuccessInfoEnableState
import com.bribelia.module_func_listen.ui.uistates.ListenPaySuccessUiState
import com.bribelia.module_func_statistics.version.Log178
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ListenPaySuccessViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val listenRepository: ListenRepository,
    application: Application
) : BaseViewModel<BaseRepository>(application) {
    override fun initRepository() = BaseRepository()

    // 微信图片
    private val _wxImageUrl = MutableStateFlow("")
    val wxImageUrl: StateFlow<String> = _wxImageUrl
    /**
     * Read from the saved arguments on first access and may be null; it is passed unchanged to the
     * assistant page.
     */
    val workUrl by lazy { savedStateHandle.get<String>("workUrl") }


    // 用于跟踪哪些字段应该可编辑
    private val _inputEnableState = MutableStateFlow(ListenPaySuccessInfoEnableState())
    val inputEnableState: StateFlow<ListenPaySuccessInfoEnableState> = _inputEnableState


    // 表单数据
    private val _uiState = MutableStateFlow(ListenPaySuccessUiState())
    val uiState: StateFlow<ListenPaySuccessUiState> = _uiState

    /**
     * Each prefill goes through the matching update method, so isFormValid is recomputed, and only
     * then disables that field. For example, a name argument "A" sets uiState.name to "A" and
     * nameEnable to false.
     */
    init {
        // 预填的字段设为不可编辑
        savedStateHandle.get<String>("name")?.let {
            // An empty argument is skipped, so that field stays blank and editable.
            if (!it.isNullOrEmpty()) {
                updateName(it)
                _inputEnableState.value = _inputEnableState.value.copy(nameEnable = false)
            }
        }
        savedStateHandle.get<String>("cardId")?.let {
            if (!it.isNullOrEmpty()) {
                updateIdCard(it)
                _inputEnableState.value = _inputEnableState.value.copy(idCardEnable = false)
            }
        }
        savedStateHandle.get<String>("emergencyName")?.let {
            if (!it.isNullOrEmpty()) {
                updateEmergencyContact(it)
                _inputEnableState.value =
                    _inputEnableState.value.copy(emergencyContactEnable = false)
            }
        }
        savedStateHandle.get<String>("contactPhone")?.let {
            if (!it.isNullOrEmpty()) {
                updateEmergencyPhone(it)
                _inputEnableState.value =
                    _inputEnableState.value.copy(emergencyPhoneEnable = false)
            }
        }

        savedStateHandle.get<String>("wxImageUrl")?.let {
            if (!it.isNullOrEmpty()) {
                _wxImageUrl.value = it
            }
        }
    }


    /**
     * Opens the assistant page route and passes workUrl along.
     */
    fun onErCodeLongProgress() {
        TheRouter.build("/course/assistant_page")
            .withString("workUrl", workUrl)
            .navigation()
    }

    fun updateName(name: String) {
        _uiState.value = _uiState.value.copy(name = name)
        // Runs after the copy so validity is computed from the value just written.
        updateFormValidity()
    }

    fun updateIdCard(idCard: String) {
        _uiState.value = _uiState.value.copy(idCard = idCard)
        updateFormValidity()
    }

    fun updateSubject(subject: String) {
        _uiState.value = _uiState.value.copy(subject = subject)
        updateFormValidity()
    }

    fun updateEmergencyContact(contact: String) {
        _uiState.value = _uiState.value.copy(emergencyContact = contact)
        updateFormValidity()
    }

    fun updateEmergencyPhone(phone: String) {
        _uiState.value = _uiState.value.copy(emergencyPhone = phone)
        updateFormValidity()
    }

    fun submit() {

        Log178.INSTANCE.pourOutUserinfoClick()
        // All three result callbacks build the new state from this snapshot rather than from the
        // current uiState value.
        val state = _uiState.value
        // Only subject and name are required here. ID card and emergency fields may be empty and
        // still pass.
        if (!state.isFormValid) {
            Toaster.showLong("请填写必填项")
            return
        }

        _uiState.value = state.copy(isLoading = true)

        launchRequest(
            {
                listenRepository.tutorPlanForm(
                    TutorPlanFormRequest(
                        desc = state.subject,
                        idCard = state.idCard,
                        realName = state.name,
                        emergencyName = state.emergencyContact,
                        contactPhone = state.emergencyPhone
                    )
                )
            },
            {
                // Success requires the response message to equal "success" exactly. Any other
                // message is shown as errorMessage, and submitSuccess keeps the snapshot's value.
                if (it.message == "success") {
                    _uiState.value = state.copy(
                        isLoading = false,
                        errorMessage = "提交成功",
                        submitSuccess = true
                    )
                } else {
                    _uiState.value = state.copy(
                        isLoading = false,
                        errorMessage = it.message
                    )
                }
            },
            { e ->
                _uiState.value = state.copy(
                    isLoading = false,
                    errorMessage = e.message
                )
                false
            }
        )

    }

    /**
     * isFormValid is true only when both subject and name contain a non-whitespace character. For
     * example, subject "  " with name "A" gives false.
     */
    private fun updateFormValidity() {
        val state = _uiState.value
        _uiState.value = state.copy(
            isFormValid = state.subject.isNotBlank() && state.name.isNotBlank()
        )
    }
}
