package com.bribelia.module_func_service.counselor.mvvm.viewmodel

import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_func_login.LocalApi
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The counsellor list's loading: it ends when the consult categories come with none, as no tutor page is asked for, and when a tutor page comes with no data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class CounselorViewModelTest {

    @Test
    fun noCategoriesEndTheTutorListsLoading() {
        // A back end with no data for any path: no consult categories.
        LocalApi().use { api ->
            val model = CounselorViewModel(ApplicationProvider.getApplicationContext())
            model.ensureConsultPageInitialData()
            api.await { !model.tutorListLoadingFlow.value }
        }
    }

    @Test
    fun aTutorPageWithNoDataEndsTheLoadingAndRefreshing() {
        // The back end answers the tutor page with success and no data.
        LocalApi().use { api ->
            api.data["consult/types/2/tutors"] = "null"
            val model = CounselorViewModel(ApplicationProvider.getApplicationContext())
            model.setRefreshing(true)
            model.counselorContentData("1", "2", 1)
            api.await { !model.tutorListLoadingFlow.value && !model.isRefreshingFlow.value }
        }
    }
}
