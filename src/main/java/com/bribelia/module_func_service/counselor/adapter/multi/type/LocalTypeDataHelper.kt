/*
 * Expands one home response into a list holding one copy for each CounselorHomeViewType, where
 * each copy differs only in holderType.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.type

import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse

/**
 * 按每种 CounselorHomeViewType 生成一条首页数据
 */
object LocalTypeDataHelper {

    /**
     * The result has one entry per enum constant, in declaration order, and the input object is
     * left unchanged.
     */
    fun mockViewHolderData(homeResponse: CounselorHomeResponse): List<CounselorHomeResponse> {
        val list by lazy { createEmptyList() }
        // Because a data class copy is shallow, all entries share the input's tutor reference.
        CounselorHomeViewType.entries.forEach { type ->
            list.add(
                homeResponse.copy(
                    date = homeResponse.date,
                    tutor = homeResponse.tutor,
                    holderType = type
                )
            )
        }
        return list
    }

    private fun createEmptyList(): MutableList<CounselorHomeResponse> {
        return mutableListOf()
    }
}
