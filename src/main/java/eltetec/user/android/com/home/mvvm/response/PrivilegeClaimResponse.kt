/*
 * Gson-mapped reply for a privilege claim that pairs a numeric id with first interview info; @Keep
 * stops shrinking from renaming or removing it.
 */
package eltetec.user.android.com.home.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.bribelia.module_func_talk.data.models.FirstInterviewInfoResponse

@Keep
data class PrivilegeClaimResponse(
    @SerializedName("id")                 val id: Int,
    @SerializedName("first_interview_info") val firstInterviewInfo: FirstInterviewInfoResponse)
