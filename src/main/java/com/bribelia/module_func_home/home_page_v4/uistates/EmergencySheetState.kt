/*
 * Holds the emergency actions shown in a sheet, empty by default.
 */
package com.bribelia.module_func_home.home_page_v4.uistates

import com.bribelia.module_func_home.home_page_v4.data.models.GetEmergencyResponse

data class EmergencySheetState(
	val actions: List<GetEmergencyResponse.Action> = emptyList()
)
