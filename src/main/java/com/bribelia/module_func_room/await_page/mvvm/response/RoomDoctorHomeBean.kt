/*
 * Serializable holder of an optional doctor detail and an optional date list, both null by
 * default.
 */
package com.bribelia.module_func_room.await_page.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RoomDoctorHomeBean(
    var doctor: DoctorDetailInfo? = null,var date: List<DoctorDetailDateInfo>? = null ):
    Serializable {
}
